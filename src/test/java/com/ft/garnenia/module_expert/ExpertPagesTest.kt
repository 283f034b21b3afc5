/*
 * Checks the expert pages, starting the app through SchemeTestSupport with or without a login and
 * opening each page by its route with TestApp.navigate. Every test resets the shared server first,
 * then waits on the page's view-model state before it reads binding views or shown texts. The
 * follow and coupon tests also read the request bodies the server has stored, to check what the
 * page sent and in which order. The good-at test opens the list page, clicks its first league and
 * checks the detail page it starts.
 */
package com.ft.garnenia.module_expert

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.module_expert.activity.ExpertDetailActivity
import com.ft.garnenia.module_expert.activity.ExpertGootAtDetailActivity
import com.ft.garnenia.module_expert.activity.ExpertGootAtListActivity
import com.ft.garnenia.module_expert.bean.ExpertGoodAtLeagueItemBean
import com.ft.garnenia.module_expert.fragment.ExpertSchemeFragment
import com.ft.garnenia.module_user.coupon.vm.CouponCenterVM
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.module_scheme.SchemeTestSupport
import com.ft.garnenia.module_scheme.SchemeTestSupport.shownTexts
import com.ft.garnenia.module_scheme.SchemeTestSupport.waitUntil
import com.norverio.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpertPagesTest {

    /**
     * Creates the shared server once before the class's tests; every test then resets it first.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    @Test
    fun theExpertPageShowsTheExpertAndHisSchemeTabs() {
        // Starts from the default answers and an empty list of stored requests.
        StubServer.shared().reset()
        SchemeTestSupport.startApp(loggedIn = true)
        // the app opens the expert home only with this switch on
        LocalStore.getDefaultLocalStore().put("EXPERT_HOME", true)
        // The builder adds the route's extras; id 3001 is the expert whose answers the server
        // holds.
        val activity = TestApp.navigate(ExpertDetailActivity::class.java, "flutter/expert/detail") {
            withLong("id", 3001).withInt("flag", 0).withString("sourcePage", "方案详情页")
        }
        // expertId is read from the route's "id" extra, so this checks the extra reached the
        // activity.
        assertEquals(3001L, activity.expertId)
        // The detail LiveData is set only when the expert answer arrives, so texts read after this
        // wait are the expert's.
        waitUntil { activity.viewModel.detail.value != null }
        val texts = shownTexts(activity.window.decorView)
        // The expert's name, two counts and a style label must all be on the header.
        assertTrue(texts.toString(), texts.containsAll(listOf("老王说球", "1288", "36", "稳健型")))
        assertTrue(texts.toString(), texts.any { it.startsWith("十年英超观察") })
        // football schemes and the plans: the expert has no basketball record
        assertEquals(2, activity.binding.viewPager.adapter!!.count)
    }

    @Test
    fun theRouteCanOpenTheSchemesOnTheStarRecord() {
        StubServer.shared().reset()
        SchemeTestSupport.startApp(loggedIn = true)
        LocalStore.getDefaultLocalStore().put("EXPERT_HOME", true)
        val activity = TestApp.navigate(ExpertDetailActivity::class.java, "flutter/expert/detail") {
            // selectStar set to true should open the scheme tab on the star record rather than the
            // whole record.
            withLong("id", 3001).withInt("flag", 0).withBoolean("selectStar", true)
        }
        var schemes: ExpertSchemeFragment? = null
        // The fragment is looked up again on each poll, because it is only added once the pager is
        // built; the wait ends when its view exists.
        waitUntil { schemes = activity.supportFragmentManager.fragments.filterIsInstance<ExpertSchemeFragment>().firstOrNull(); schemes?.view != null }
        // the star record's hit rate (82), not the whole record's (78)
        assertEquals("82", schemes!!.binding.includeExpertRecord.tvRecent15HitNum.text.toString())
    }

    @Test
    fun followingTheExpertTurnsTheButtonToFollowedAndBack() {
        StubServer.shared().reset()
        SchemeTestSupport.startApp(loggedIn = true)
        LocalStore.getDefaultLocalStore().put("EXPERT_HOME", true)
        val activity = TestApp.navigate(ExpertDetailActivity::class.java, "flutter/expert/detail") {
            withLong("id", 3001).withInt("flag", 0)
        }
        waitUntil { activity.viewModel.detail.value != null }
        // The add icon is visible while the expert is not followed.
        assertEquals(View.VISIBLE, activity.binding.ivAdd.visibility)
        activity.binding.llFollow.performClick()
        // the page reloads the expert after the follow: the server's answer now says followed
        waitUntil { activity.viewModel.detail.value?.isSubscribe == true }
        assertEquals(View.GONE, activity.binding.ivAdd.visibility)
        // the button takes one tap in 800 ms
        waitUntil(1_000) { false }
        activity.binding.llFollow.performClick()
        waitUntil { activity.viewModel.detail.value?.isSubscribe == false }
        assertEquals(View.VISIBLE, activity.binding.ivAdd.visibility)
        // The server stored two subscribe requests: type 1 for the follow and then type 2 for the
        // unfollow.
        assertEquals(listOf(1, 2), StubServer.shared().stored("/api/v1/expert/subscribe").map { it.asJsonObject["type"].asInt })
    }

    @Test
    fun theToutsCouponIconGoesOnceItsCouponIsClaimed() {
        StubServer.shared().reset()
        SchemeTestSupport.startApp(loggedIn = true)
        LocalStore.getDefaultLocalStore().put("EXPERT_HOME", true)
        // Each call opens a new expert page and waits until its schemes fragment has the tout, so
        // the second call sees the state after the claim.
        fun openSchemes(): ExpertSchemeFragment {
            val activity = TestApp.navigate(ExpertDetailActivity::class.java, "flutter/expert/detail") {
                withLong("id", 3001).withInt("flag", 0)
            }
            var schemes: ExpertSchemeFragment? = null
            waitUntil {
                schemes = activity.supportFragmentManager.fragments.filterIsInstance<ExpertSchemeFragment>().firstOrNull()
                schemes?.viewModel?.toutLiveData?.value != null
            }
            return schemes!!
        }
        val schemes = openSchemes()
        // the expert's own tout: his scheme on sale, with a coupon to take
        assertEquals(5001L, schemes.viewModel.toutLiveData.value!!.id)
        assertEquals(View.VISIBLE, schemes.binding.includeExpertRecord.ivExpertToutGetCoupons.visibility)
        // the tout's coupon taken in the coupon centre
        CouponCenterVM().applyCoupon(51)
        waitUntil { StubServer.shared().stored("/api/v1/coupons/apply").isNotEmpty() }
        // The new page must not show the coupon icon; either GONE or INVISIBLE passes.
        assertNotEquals(View.VISIBLE, openSchemes().binding.includeExpertRecord.ivExpertToutGetCoupons.visibility)
    }

    @Test
    fun aGoodAtLeagueOpensItsHistoryForTheExpert() {
        StubServer.shared().reset()
        // The good-at pages are opened without a login.
        SchemeTestSupport.startApp(loggedIn = false)
        val list = TestApp.navigate(ExpertGootAtListActivity::class.java, "native/expert/goodAtLeague") {
            withLong("id", 3001)
        }
        // leagueList fills when the answer arrives, so the first row can be clicked next.
        waitUntil { list.viewModel.leagueList.isNotEmpty() }
        val rv = list.binding.rvListGoodAt
        assertTrue(shownTexts(rv).contains("英超"))
        // Clicking the first league's row starts ExpertGootAtDetailActivity with that expert and
        // league.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = TestApp.startNext(ExpertGootAtDetailActivity::class.java)
        assertEquals(3001L, detail.expertId)
        // 39 is the id of the first good-at league in the list answer.
        assertEquals(39L, detail.leagueId)
        // Waits until the history list holds the scheme 4901, which comes after the league header
        // and the scheme on sale.
        waitUntil { detail.viewModel.historyList.any { it is SchemeItemWarrper && it.bean.id == 4901L } }
        // league header, on-sale scheme and history scheme
        assertEquals(ExpertGoodAtLeagueItemBean::class.java, detail.viewModel.historyList.first().javaClass)
        val texts = shownTexts(detail.binding.rvGoodAtDetail)
        // One text holds the on-sale scheme's title and another exactly matches the history
        // scheme's title.
        assertTrue(texts.toString(), texts.any { it.contains("英超焦点：阿森纳主场必胜") } && texts.contains("西甲：皇马客胜"))
    }
}
