/*
 * Opens the article and video detail screens as the app does. It builds a TheRouter route with an
 * infoId, takes the intent Robolectric recorded and starts that activity. It then waits on the
 * main looper until StubServer's answers reach the views. Tests that like, comment or share start
 * the app with a logged-in member. Assertions read shown texts, text colours, the WebView's loaded
 * URL, the clipboard and the JSON bodies StubServer stored for posts.
 */
package com.ft.garnenia.module.info

import android.app.Application
import android.app.Activity
import android.util.Base64
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.ft.garnenia.lib_base.bean.InfoBeanWrapper
import com.ft.garnenia.module.info.activity.detail.BaseVideoDetailFragment
import com.ft.garnenia.module.info.InfoTestSupport.find
import com.ft.garnenia.module.info.InfoTestSupport.shownTexts
import com.ft.garnenia.module.info.InfoTestSupport.waitUntil
import com.ft.garnenia.module.info.activity.detail.InformationDetailActivity
import com.ft.garnenia.module.info.activity.detail.InformationVideoDetailActivity
import com.therouter.TheRouter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
// a tall phone: the comment popups take 0.7 of the screen height
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class InfoDetailTest {
    companion object {
        /**
         * Calling StubServer.shared() once before any test makes the server exist before the app's
         * network setup runs in startApp.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    /**
     * Runs before every test. The later single() reads of stored support posts depend on earlier
     * tests' posts being gone.
     */
    @Before
    fun forgetPosts() = StubServer.shared().reset()

    /** Opens a route as the app does and starts the activity it asked for. */
    private fun <T : Activity> open(cls: Class<T>, path: String, infoId: Long): T {
        // Under Robolectric, navigation() only records the start on the application.
        // nextStartedActivity takes that intent, and the class check fails the test if the route
        // leads elsewhere.
        TheRouter.build(path).withLong("infoId", infoId).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // setup() takes the activity through create, start and resume and makes it visible. find
        // skips views that are not shown, so it needs this.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun articleDetailShowsItsCountsAndALikeCountsAtOnce() {
        InfoTestSupport.startApp(loggedIn = true)
        val root = open(InformationDetailActivity::class.java, "native/information/detail", 101).window.decorView
        // the bottom bar shows the article's likes and comments
        waitUntil { find<TextView>(root, R.id.tvLikeNum)?.text == "10" }
        assertEquals("3", find<TextView>(root, R.id.tvCommentNum)!!.text.toString())
        // Tapping the like count should raise 10 to 11 and send one support post for object 101
        // with is_support true. single() also proves there was exactly one post.
        find<TextView>(root, R.id.tvLikeNum)!!.performClick()
        waitUntil { find<TextView>(root, R.id.tvLikeNum)?.text == "11" }
        val like = StubServer.shared().stored("/api/v1/support").single().asJsonObject
        assertEquals(101, like["object_id"].asInt)
        assertTrue(like["is_support"].asBoolean)
        // the comment count opens the article's comments
        find<TextView>(root, R.id.tvCommentNum)!!.performClick()
        // Tapping the comment count opens the comment list, which shows a comment StubServer holds
        // for article 101.
        waitUntil { shownTexts(root).contains("下轮主场必须拿分。") }
    }

    @Test
    fun anArticlesLikeIsShownWhenItIsOpenedAgain() {
        InfoTestSupport.startApp(loggedIn = true)
        val first = open(InformationDetailActivity::class.java, "native/information/detail", 102).window.decorView
        waitUntil { find<TextView>(first, R.id.tvLikeNum)?.text == "10" }
        find<TextView>(first, R.id.tvLikeNum)!!.performClick()
        // Waiting for the stored post makes sure the second page's load comes after the like was
        // sent.
        waitUntil { StubServer.shared().stored("/api/v1/support").isNotEmpty() }
        // The second page is a new activity, so the count of 11 and the like colour it shows come
        // from its own load.
        val again = open(InformationDetailActivity::class.java, "native/information/detail", 102).window.decorView
        waitUntil { find<TextView>(again, R.id.tvLikeNum)?.text == "11" }
        // liked: the count in the like colour, and the next tap takes the like back
        assertEquals(android.graphics.Color.parseColor("#EC3E33"), find<TextView>(again, R.id.tvLikeNum)!!.currentTextColor)
        find<TextView>(again, R.id.tvLikeNum)!!.performClick()
        waitUntil { find<TextView>(again, R.id.tvLikeNum)?.text == "10" }
        // The second tap takes the like back: the count returns to 10, and the newest support post
        // has is_support false.
        assertEquals(false, StubServer.shared().stored("/api/v1/support").last().asJsonObject["is_support"].asBoolean)
    }

    @Test
    fun articleDetailLoadsTheArticleAskedFor() {
        InfoTestSupport.startApp()
        val root = open(InformationDetailActivity::class.java, "native/information/detail", 102).window.decorView
        val web = find<android.webkit.WebView>(root, R.id.webView)!!
        // lastLoadedUrl stays null until the WebView loads something. The check requires the
        // article path for id 102 followed by a query.
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("/info/article-102?"))
    }

    @Test
    fun videoDetailShowsTheOpenedVideoAndItsComments() {
        InfoTestSupport.startApp(loggedIn = true)
        val root = open(InformationVideoDetailActivity::class.java, "native/information/video_detail", 201).window.decorView
        waitUntil { shownTexts(root).contains("Late winner: every angle of the stoppage-time goal") }
        val texts = shownTexts(root)
        assertTrue(texts.toString(), texts.contains("@Match Desk"))
        // The comment entry opens the video's comments, which show a comment StubServer holds for
        // it.
        find<android.view.View>(root, R.id.llComment)!!.performClick()
        waitUntil { shownTexts(root).contains("最后那脚射门太漂亮了！") }
    }

    @Test
    fun aSharedVideosAppLinkOpensThatVideo() {
        InfoTestSupport.startApp(loggedIn = true)
        val page = open(InformationVideoDetailActivity::class.java, "native/information/video_detail", 201)
        // The page holds exactly one BaseVideoDetailFragment. Its adapter grows past one item once
        // the feed around video 201 arrives.
        val feed = page.supportFragmentManager.fragments.filterIsInstance<BaseVideoDetailFragment<*>>().single()
        waitUntil { feed.listAdapter.data.size > 1 }
        // swiped on to the next video, the member copies its share link
        val next = feed.listAdapter.data.indexOfFirst { (it as? InfoBeanWrapper)?.data?.id == 202L }
        // The pager's first child is its inner RecyclerView. After a jump without smooth
        // scrolling, the test waits until that position has a view holder before it taps the
        // holder's share view.
        val pages = feed.binding.videoViewPager.getChildAt(0) as RecyclerView
        feed.binding.videoViewPager.setCurrentItem(next, false)
        waitUntil { pages.findViewHolderForAdapterPosition(next) != null }
        pages.findViewHolderForAdapterPosition(next)!!.itemView.findViewById<android.view.View>(R.id.llShare).performClick()
        val copyLink = com.ft.garnenia.com_share.R.id.llItem
        // The share sheet's item is matched by id together with its "Copy link" text.
        waitUntil { find<android.view.View>(page.window.decorView, copyLink, "Copy link") != null }
        find<android.view.View>(page.window.decorView, copyLink, "Copy link")!!.performClick()
        // The copied link carries a router query parameter. Base64-decoded, it is JSON whose
        // infoId is 202, the video swiped to, not the 201 the page was opened with.
        val router = android.net.Uri.parse(ClipboardUtils.getText().toString()).getQueryParameter("router")
        assertEquals(202L, JSONObject(String(Base64.decode(router, Base64.DEFAULT))).getLong("infoId"))
    }
}
