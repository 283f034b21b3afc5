/*
 * Checks small module_home rules without any server answers: the match-state flags derived from
 * each sport's status codes, how player ratings are parsed and formatted, and which page the
 * bottom-sheet pager puts first among its children. Beans are built with Gson from minimal JSON,
 * so only the fields a rule reads are set.
 */
package com.ft.garnenia.module_home

import android.app.Application
import android.view.View
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import com.ft.garnenia.module_home.bean.SearchHotMatchBean
import com.ft.garnenia.module_home.bean.isEnd
import com.ft.garnenia.module_home.bean.isException
import com.ft.garnenia.module_home.bean.isNotStart
import com.ft.garnenia.module_home.bean.isPlaying
import com.ft.garnenia.module_home.worldcup.adapter.BottomSheetViewPager
import com.ft.garnenia.module_home.worldcup.bean.WorldCupPlayerRankingBean
import com.ft.garnenia.module_home.worldcup.binder.WorldCupHomePlayerBinder
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeRulesTest {

    /**
     * Only category and status_id are set, and the tests below use category 1 for football and 2
     * for basketball.
     */
    private fun match(category: Int, status: Int) = Gson().fromJson(
        """{"category":$category,"status_id":$status}""", SearchHotMatchBean::class.java
    )

    @Test
    fun matchStatesFollowTheSportsOwnCodes() {
        // football: half time is still playing, a postponed match is both not started and exceptional
        assertTrue(match(1, 3).isPlaying)
        // Football code 9 must set two flags at once while not counting as ended.
        assertTrue(match(1, 9).isNotStart && match(1, 9).isException && !match(1, 9).isEnd)
        assertTrue(match(1, 8).isEnd)
        // basketball: the break after a quarter is playing, code 10 is the end
        assertTrue(match(2, 5).isPlaying)
        assertTrue(match(2, 10).isEnd)
        assertFalse(match(2, 1).isPlaying || match(2, 1).isEnd)
    }

    @Test
    fun playerRatingsReadNumbersStringsAndBlanks() {
        fun player(rating: String) =
            Gson().fromJson("""{"player_rating":$rating,"my_player_rating":"7.6"}""", WorldCupPlayerRankingBean::class.java)
        // player_rating may come as a JSON string, a number or an empty string, and the empty one
        // must give null rather than 0.
        assertEquals(7.46, player("\"7.46\"").playerRating!!, 0.0)
        assertEquals(6.0, player("6").playerRating!!, 0.0)
        assertNull(player("\"\"").playerRating)
        // 7.46 shows with one decimal as 7.5, and a missing rating shows as 0.
        assertEquals("7.5", player("\"7.46\"").averageRatingText())
        assertEquals("0", player("\"\"").averageRatingText())
        // my_player_rating 7.6 must give 8, rounded rather than cut off, while a text that is no
        // number gives 0.
        assertEquals(8, player("6").myRatingValue())
        assertEquals(0, player("6").copy(myRating = "n/a").myRatingValue())
        // comment counts are shortened from a thousand on
        val binder = WorldCupHomePlayerBinder({}) { _, _ -> false }
        // 999 stays as it is, 1500 gives 1.5k, and the whole thousands in 2000 give 2k with no
        // trailing .0.
        assertEquals(listOf("999", "1.5k", "2k"), listOf(999, 1500, 2000).map { binder.formatCount(it) })
    }

    @Test
    fun bottomDrawerPagerHandsTheShownPageToTheSheetFirst() {
        // A bare FragmentActivity hosts the pager, so nothing but this adapter fills it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pager = BottomSheetViewPager(activity)
        val pages = listOf(TextView(activity), TextView(activity))
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = 2
            // The pages are plain views, so each view is its own key object.
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                pages[position].also { container.addView(it) }
        }
        activity.setContentView(pager)
        // Idling the main looper lets the layout pass run, in which the pager adds and orders its
        // pages.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(pages[0], pager.getChildAt(0))

        pager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        // After a jump without smooth scrolling, the newly shown page must have moved to child 0.
        assertSame(pages[1], pager.getChildAt(0))
        // every child is still reachable once
        assertEquals(pages.toSet(), (0 until pager.childCount).map { pager.getChildAt(it) }.toSet())
    }
}
