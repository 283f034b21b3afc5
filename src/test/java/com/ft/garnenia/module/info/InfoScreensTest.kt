/*
 * Covers the video grid tab, the news tab, the info home page, the followed-anchors tab and the
 * comment and reply dialogs. Fragments come from TheRouter routes with the arguments the home page
 * passes, are placed by InfoTestSupport.host, and are checked by the texts they show once
 * StubServer's answers arrive. Started activities are read from Robolectric's recorded intents or
 * through TestApp.launchNext. Posts the pages send are read back from StubServer.stored. Some
 * tests give one endpoint a different answer or push a socket message to see how a page reacts.
 */
package com.ft.garnenia.module.info

import android.app.Application
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.ft.garnenia.lib_base.bean.InfoBean
import com.ft.garnenia.lib_base.ext.formatRelativeTime
import com.ft.garnenia.lib_base.socket.ext.SocketAction
import com.ft.garnenia.module.info.InfoTestSupport.find
import com.ft.garnenia.module.info.InfoTestSupport.shownTexts
import com.ft.garnenia.module.info.InfoTestSupport.waitUntil
import com.ft.garnenia.module.info.dialog.DialogCommentList
import com.ft.garnenia.module.info.fragment.GridVideoInfoFragment
import com.ft.garnenia.module.info.fragment.InfoHomeFragment
import com.ft.garnenia.module.info.vm.MyFollowExpertVM
import com.ft.garnenia.module_home.HomeTestSupport
import com.google.gson.Gson
import com.jalrevik.lib_multilanguage.provider.MLang
import com.norverio.TestApp
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import com.ft.garnenia.module_match.detail.football_detail.FootballMatchDetailActivityV2

@RunWith(RobolectricTestRunner::class)
// a tall phone: the comment popups take 0.7 of the screen height
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class InfoScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    /**
     * Runs before every test. The single() reads of stored comment posts further down depend on an
     * empty store.
     */
    @Before
    fun forgetPosts() = StubServer.shared().reset()

    @Test
    fun gridVideoTabShowsTheVideosAndTheLiveRoom() {
        InfoTestSupport.startApp()
        // the home page builds a server tab of type 3 this way
        val tab = TheRouter.build("native/information/gridvideo").withString("TAB_NAME", "视频").createFragment<Fragment>()
        // createFragment returns a nullable fragment. The type check shows the gridvideo route,
        // given only a tab name, builds a GridVideoInfoFragment.
        assertTrue(tab is GridVideoInfoFragment)
        val root = InfoTestSupport.host(tab!!).window.decorView
        // The test waits on one video title first, then checks titles, names and time texts of
        // both the videos and the live room in a single pass.
        waitUntil { shownTexts(root).contains("Top five goals of the round") }
        val texts = shownTexts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Late winner: every angle of the stoppage-time goal", "Match Desk", "01:35",
            "Live: Harbor City vs Northfield United", "老王说球", "01:02:05")))
    }

    @Test
    fun aClosedGridVideoTabNoLongerTakesLivePushes() {
        InfoTestSupport.startApp()
        val tab = TheRouter.build("native/information/gridvideo").withString("TAB_NAME", "视频").createFragment<Fragment>()!!
        val host = InfoTestSupport.host(tab)
        waitUntil { shownTexts(host.window.decorView).contains("Live: Harbor City vs Northfield United") }
        // The live entry comes from the view model's previewItems, not from the views. Its
        // liveStatus is 1 before the push.
        val live = (tab as GridVideoInfoFragment).getViewModel().previewItems.filterIsInstance<InfoBean>().first { it.live != null }.live!!
        // the tab is left for good
        host.supportFragmentManager.beginTransaction().remove(tab).commitNow()
        // A Live_List push with this live's id and live_status 3 leaves the held object at 1. That
        // shows the removed tab no longer applies pushes to it.
        HomeTestSupport.push(SocketAction.Live_List, """{"id":${live.id},"live_status":3}""")
        assertEquals(1, live.liveStatus)
    }

    @Test
    fun newsTabShowsArticlesAndVideosAndOpensAnArticle() {
        InfoTestSupport.startApp()
        // the home page builds a server tab of type 2 this way
        val tab = TheRouter.build("native/information/mult").withInt("TAB", 1).withString("TAB_KEY", "hot")
            .withString("TAB_NAME", "热门").createFragment<Fragment>()
        val root = InfoTestSupport.host(tab!!).window.decorView
        waitUntil { shownTexts(root).contains("Coach: we take it one match at a time") }
        val texts = shownTexts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Transfer window: three signings to watch",
            "Keeper's triple save in the derby")))
        // the pinned first article of a refresh is the big picture on top
        assertTrue(texts.toString(), texts.indexOf("Harbor City beat Old Town with a late winner") in 0 until
            texts.indexOf("Transfer window: three signings to watch"))
        (find<TextView>(root, R.id.tvArticalTitle, "Transfer window: three signings to watch")!!.parent as android.view.View).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.ft.garnenia.module.info.activity.detail.InformationDetailActivity", intent.component!!.className)
        assertEquals(102L, intent.getLongExtra("infoId", 0))
    }

    @Test
    fun infoHomeOpensTheSubTabTheBundleNames() {
        InfoTestSupport.startApp()
        val home = TheRouter.build("native/information/home").createFragment<Fragment>() as InfoHomeFragment
        val root = InfoTestSupport.host(home).window.decorView
        // the main page passes {"subindex": "2"} to open the video tab
        home.switchTab(Bundle().apply { putString("subindex", "2") })
        // Idling lets the switch take effect before the wait for the video tab's content.
        TestApp.idle()
        waitUntil { shownTexts(root).contains("Top five goals of the round") }
        assertEquals(2, find<ViewPager>(root, R.id.infoViewPager)!!.currentItem)
        // an index out of range keeps the tab
        home.switchTab(Bundle().apply { putString("subindex", "7") })
        assertEquals(2, find<ViewPager>(root, R.id.infoViewPager)!!.currentItem)
    }

    @Test
    fun followTabShowsTheVideosAndTheFollowedAnchorsBar() {
        InfoTestSupport.startApp(loggedIn = true)
        // the feed holds the videos of the anchors the account follows
        MyFollowExpertVM().expertSubscribe(5001, true)
        waitUntil { StubServer.shared().stored("/api/v1/expert/subscribe").isNotEmpty() }
        // the live page's "followed" tab
        val tab = TheRouter.build("native/video/follow/fragment").createFragment<Fragment>()
        val root = InfoTestSupport.host(tab!!).window.decorView
        // with followed anchors the bar opens over the video, listing the followed anchor
        waitUntil { find<TextView>(root, R.id.tvAnchorName, "Coach Lin") != null }
        // Here the bar title shows the count as " (1)" with a space. The empty page in the next
        // test shows "(1)" without one.
        assertTrue(shownTexts(root).toString(), shownTexts(root).contains(MLang.getString("Followed_Anchors") + " (1)"))
        // a tap on the bar closes it and the video's info shows again
        find<android.view.View>(root, R.id.llExpertLive)!!.performClick()
        waitUntil { shownTexts(root).contains("Coach Lin: the pressing trap, explained") }
        assertTrue(shownTexts(root).toString(), find<TextView>(root, R.id.tvAnchorName) == null)
        // the video's date is its online_at
        assertTrue(shownTexts(root).toString(), shownTexts(root).contains(formatRelativeTime(1767250000_000L, "yyyy/MM/dd")))
    }

    @Test
    fun followTabWithoutVideosListsTheFollowedAnchors() {
        InfoTestSupport.startApp(loggedIn = true)
        MyFollowExpertVM().expertSubscribe(5002, true)
        waitUntil { StubServer.shared().stored("/api/v1/expert/subscribe").isNotEmpty() }
        // This answer gives a detail with id 0 and empty prev and next lists, so the tab has no
        // video and shows the followed anchors instead.
        StubServer.shared().answer("/api/v1/info/video_detail", """{"code":0,"msg":"success","data":{"detail":{"id":0},"prev":[],"next":[]}}""")
        val tab = TheRouter.build("native/video/follow/fragment").createFragment<Fragment>()
        val root = InfoTestSupport.host(tab!!).window.decorView
        waitUntil { shownTexts(root).contains("Tactics Tom") }
        val texts = shownTexts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf(MLang.getString("no_live_video"),
            MLang.getString("Followed_Anchors") + "(1)", MLang.getString("Already_followed"))))
    }

    @Test
    fun commentDialogShowsTheCommentsAndAPostedCommentComesBack() {
        InfoTestSupport.startApp(loggedIn = true)
        val activity = InfoTestSupport.host(Fragment())
        val info = Gson().fromJson("""{"id":101,"title":"Late winner","comment":3}""", InfoBean::class.java)
        // the article page's comment entry
        DialogCommentList.quickBuild(activity, info, selectEmoji = false, showInput = false)
        val root = activity.window.decorView
        waitUntil { shownTexts(root).contains("这球判得没毛病，看了三遍回放。") }
        var texts = shownTexts(root)
        // newest first, the reply shown under its comment
        assertTrue(texts.toString(), texts.indexOf("这球判得没毛病，看了三遍回放。") < texts.indexOf("下轮主场必须拿分。"))
        assertTrue(texts.toString(), texts.any { it.contains("同意，越位线画得很清楚。") })
        assertTrue(texts.toString(), texts.none { it.contains("最后那脚射门太漂亮了") })

        find<TextView>(root, R.id.tvCommentInput)!!.performClick()
        waitUntil { find<EditText>(root, R.id.etCommentInput) != null }
        find<EditText>(root, R.id.etCommentInput)!!.setText("主队这赛季稳了")
        // Sending shows the new comment with the nickname saved by startApp. The single stored
        // post has object_id 101 and comment_id 0, while the reply test's post carries the parent
        // comment's id.
        find<TextView>(root, R.id.tvSend)!!.performClick()
        waitUntil { shownTexts(root).contains("主队这赛季稳了") }
        texts = shownTexts(root)
        assertTrue(texts.toString(), texts.contains("球迷小张"))
        val posted = StubServer.shared().stored("/api/v1/comment").single().asJsonObject
        assertEquals(101, posted["object_id"].asInt)
        assertEquals(0, posted["comment_id"].asInt)
    }

    @Test
    fun anArticleWithoutCommentsShowsTheEmptyNote() {
        InfoTestSupport.startApp()
        val activity = InfoTestSupport.host(Fragment())
        // The info has only an id and no comment count. The dialog shows the empty note and a
        // count text built from the string "0".
        DialogCommentList.quickBuild(activity, Gson().fromJson("""{"id":103}""", InfoBean::class.java), selectEmoji = false, showInput = false)
        val root = activity.window.decorView
        waitUntil { shownTexts(root).contains(MLang.getString("no_comments_yet")) }
        assertTrue(shownTexts(root).toString(), shownTexts(root).contains(MLang.getDynamicString("comments_count", "0")))
    }

    @Test
    fun replyDialogShowsTheCommentAndItsRepliesAndTakesAReply() {
        InfoTestSupport.startApp(loggedIn = true)
        val activity = InfoTestSupport.host(Fragment())
        val info = Gson().fromJson("""{"id":101,"title":"Late winner"}""", InfoBean::class.java)
        DialogCommentList.quickBuild(activity, info, selectEmoji = false, showInput = false)
        val root = activity.window.decorView
        waitUntil { shownTexts(root).any { it.contains("同意，越位线画得很清楚。") } }
        // a tap on the replies under a comment opens them
        find<android.view.View>(root, R.id.sllChildComment)!!.performClick()
        waitUntil { find<TextView>(root, R.id.tvParentCommenterName, "老球迷") != null }
        // the reply page's input answers the comment on top
        find<TextView>(root, R.id.tvCommentInput)!!.performClick()
        waitUntil { find<EditText>(root, R.id.etCommentInput) != null }
        find<EditText>(root, R.id.etCommentInput)!!.setText("裁判这次没问题")
        find<TextView>(root, R.id.tvSend)!!.performClick()
        waitUntil { shownTexts(root).any { it.contains("裁判这次没问题") } }
        // The reply post carries comment_id 5001, the comment the reply page was opened for.
        assertEquals(5001, StubServer.shared().stored("/api/v1/comment").single().asJsonObject["comment_id"].asInt)
    }

    @Test
    fun theGridsLiveOpensItsMatch() {
        InfoTestSupport.startApp()
        val tab = TheRouter.build("native/information/gridvideo").withString("TAB_NAME", "视频").createFragment<Fragment>()
        val root = InfoTestSupport.host(tab!!).window.decorView
        waitUntil { shownTexts(root).contains("Live: Harbor City vs Northfield United") }
        // The title's TextView is found in the tree laid out 2340 px tall. The loop then climbs
        // parents to the first view with a click listener, so it relies on some ancestor having
        // one.
        var live: android.view.View = TestApp.shownTextViews(root, 2340, exactly = true).first { it.text.toString() == "Live: Harbor City vs Northfield United" }
        while (!live.hasOnClickListeners()) live = live.parent as android.view.View
        live.performClick()
        // the live's match, with its own record
        val detail = TestApp.launchNext(FootballMatchDetailActivityV2::class.java, 3_000)
        assertEquals(9001L, detail.intent.getLongExtra("matchId", 0))
        // Both team names shown on the detail page mean it loaded the match's own record.
        waitUntil { TestApp.shownTexts(detail.window.decorView).contains("Northfield United") }
        assertTrue(TestApp.shownTexts(detail.window.decorView).contains("Harbor City"))
    }
}
