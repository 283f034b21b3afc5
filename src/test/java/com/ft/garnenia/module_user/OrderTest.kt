/*
 * Robolectric tests of the order screens, run against StubServer's canned answers: the order list
 * pager, its rows, the order detail page, the empty state and the screen an order row opens. Each
 * test resets the shared server and, when it needs other data, registers JSON for a path with
 * answer() before the page opens. It then starts the app logged in through
 * UserTestSupport.startApp, opens the page by route and polls with waitUntil until the view
 * model's adapter or LiveData holds the loaded data. Only after that does it read the views.
 * shownOrderList bundles the start, the navigation and the wait for the first tab.
 */
package com.ft.garnenia.module_user

import android.app.Application
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ft.garnenia.lib_base.loading.strategy.PageStateType
import com.ft.garnenia.lib_extension.getInstantiatedFragment
import com.ft.garnenia.module.user.R
import com.ft.garnenia.module_user.UserTestSupport.shownTexts
import com.ft.garnenia.module_match.detail.football_detail.FootballMatchDetailActivityV2
import com.ft.garnenia.module_match.live.LiveDetailActivity
import com.ft.garnenia.module_user.activity.OrderDetailActivity
import com.ft.garnenia.module_user.activity.OrderListActivity
import com.ft.garnenia.module_user.bean.OrderHeatDistributionWarrper
import com.ft.garnenia.module_user.bean.OrderListType
import com.ft.garnenia.module_user.bean.OrderPackageWarrper
import com.ft.garnenia.module_user.bean.OrderPayLiveWarrper
import com.ft.garnenia.module_user.bean.OrderSchemeWarrper
import com.ft.garnenia.module_user.fragment.OrderListFragment
import com.google.android.material.tabs.TabLayout
import com.norverio.TestApp
import com.norverio.TestApp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The plain Application keeps Robolectric from running the app's own Application class, so
 * UserTestSupport.startApp performs only the start steps these pages need.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Obtains the shared StubServer once, before any test of the class, so the instance
            // exists when startApp sets up the network.
            StubServer.shared()
        }
    }

    /** Opens My orders and waits until the first tab's list holds [size] orders. */
    private fun shownOrderList(size: Int): RecyclerView {
        UserTestSupport.startApp(loggedIn = true)
        val page = TestApp.navigate(OrderListActivity::class.java, "flutter/order/OrderListPage")
        // Index 0 is the fragment the pager made for the first tab. The !! fails the test at once
        // if the pager has not instantiated it.
        val fragment = page.findViewById<ViewPager>(R.id.viewPager).getInstantiatedFragment<OrderListFragment>(0)!!
        // The size must match exactly, so a caller passes the number of entries in its answered
        // list, for example 2 for a two-order answer. A wrong count makes the wait run out.
        waitUntil { fragment.viewModel.adapter.size == size }
        // shownTexts is called for its layout side effect: it lays the RecyclerView out so that
        // ViewHolders exist when callers then use findViewHolderForAdapterPosition. The returned
        // texts are discarded.
        return fragment.requireView().findViewById<RecyclerView>(R.id.rvOrderList).also { shownTexts(it) }
    }

    @Test
    fun myOrdersShowATabForEachListTypeWhoseOrdersOpenTheirDetail() {
        // Drops answers registered by earlier tests, so the server's default list of four orders
        // is served.
        StubServer.shared().reset()
        UserTestSupport.startApp(loggedIn = true)
        val page = TestApp.navigate(OrderListActivity::class.java, "flutter/order/OrderListPage")
        val pager = page.findViewById<ViewPager>(R.id.viewPager)
        // The TabLayout is taken as the first child of the pager's parent. One tab is expected for
        // each OrderListType value.
        assertEquals(OrderListType.values().size, ((pager.parent as ViewGroup).getChildAt(0) as TabLayout).tabCount)
        // The fragment at pager index 1 must carry OTHER's type, which ties the tab order to the
        // list types.
        assertEquals(OrderListType.OTHER.type, pager.getInstantiatedFragment<OrderListFragment>(1)!!.viewModel.listType)
        val fragment = pager.getInstantiatedFragment<OrderListFragment>(0)!!
        waitUntil { fragment.viewModel.adapter.size == 4 }
        // each order type gets its own row
        assertEquals(listOf(OrderSchemeWarrper::class, OrderPackageWarrper::class, OrderPayLiveWarrper::class, OrderHeatDistributionWarrper::class),
            fragment.viewModel.adapter.map { it::class })
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvOrderList)
        val rows = shownTexts(list)
        // any/contains is used for the scheme title because that row's text can hold more than the
        // title alone. The package title must match a whole row exactly.
        assertTrue(rows.toString(), rows.any { it.contains("英超焦点：阿森纳主场必胜") } && rows.contains("周末套餐：5场连推"))

        // Position 0 is the scheme order with id 900001, so the detail page must receive that id.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = TestApp.startNext(OrderDetailActivity::class.java)
        assertEquals(900001L, detail.orderId)
        // The detail is loaded after the activity starts, so its texts are read only once
        // orderDetail has a value.
        waitUntil { detail.viewModel.orderDetail.value != null }
        val texts = shownTexts(detail.window.decorView)
        // Expects the order id, the price, the coupon name and the author's nickname from the
        // default detail answer.
        assertTrue(texts.toString(), texts.containsAll(listOf("900001", "58", "新人立减券", "老王说球")))
    }

    @Test
    fun aTypeFourSchemeTitleKeepsItsSalesIconBesideTheStarIcon() {
        StubServer.shared().reset()
        // Two orders: the first has content_type 4 with sales_type 1 and a title, and the second
        // has content_type 2 and no title.
        StubServer.shared().answer("/api/v1/mall/order/list", """{"code":0,"msg":"success","data":{"total":2,"list":[
            {"id":900011,"order_type":1,"order_status":1,"order_price":58,"order_time":1760000000,"category":1,"content":{"id":5011,"content_type":4,"sales_type":1,"title":"临场方案","matches":[{"id":3001,"category":1,"confidence":5}]}},
            {"id":900012,"order_type":1,"order_status":1,"order_price":58,"order_time":1760000000,"category":1,"content":{"id":5012,"content_type":2,"matches":[{"id":3001,"category":1,"confidence":0}]}}]}}""")
        val list = shownOrderList(2)
        // The local function looks the row up again on each call, so both calls see the bound
        // views.
        fun title(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tvOrderTitle).text
        // the star icon goes in front of the sales-type icon, and an order without a title shows none
        assertEquals(2, (title(0) as Spanned).getSpans(0, title(0).length, ImageSpan::class.java).size)
        assertEquals("", title(1).toString())
    }

    @Test
    fun anUndeterminedSchemeOrderLinksToCustomerServiceAndAVideoOrderHidesTheMatch() {
        // A scheme order with content_type 2, lottery_result -1 and no matches.
        val order = """{"id":900001,"order_type":1,"order_time":1760000000,"total":58,"content_info":{"id":5001,"category":1,"title":"英超焦点","content_type":2,"lottery_result":-1,"author":{"id":3001,"nickname":"老王说球"},"matches":[]}}"""
        StubServer.shared().reset()
        StubServer.shared().answer("/api/v1/mall/order/detail", """{"code":0,"msg":"success","data":$order}""")
        UserTestSupport.startApp(loggedIn = true)
        // The order id travels as a long extra under "orderId", set through navigate's builder.
        val scheme = TestApp.navigate(OrderDetailActivity::class.java, "flutter/order/orderDetailPage") { withLong("orderId", 900001) }
        waitUntil { scheme.viewModel.orderDetail.value != null }
        // the hint keeps its link span (on the link's word, where the language's hint holds it) and takes taps
        val endTime = scheme.findViewById<TextView>(R.id.tvOrderEndTime)
        assertTrue(endTime.text is Spanned)
        // Without LinkMovementMethod, a ClickableSpan in the text would not receive taps.
        assertTrue(endTime.movementMethod is LinkMovementMethod)

        // Replacing the detail answer before the second navigation makes that page load order_type
        // 4 with live_info and live_type 2.
        StubServer.shared().answer("/api/v1/mall/order/detail", """{"code":0,"msg":"success","data":{"id":900003,"order_type":4,"order_time":1759800000,"total":30,
            "live_info":{"id":8002,"live_type":2,"live_start_time":1759810000,"video_title":"Premier Cup final (paid)","author":[]}}}""")
        val video = TestApp.navigate(OrderDetailActivity::class.java, "flutter/order/orderDetailPage") { withLong("orderId", 900003) }
        waitUntil { video.viewModel.orderDetail.value != null }
        // This order has no match, so the match block is GONE, not merely empty.
        assertEquals(View.GONE, video.findViewById<View>(R.id.clMatchInfo).visibility)
        assertTrue(shownTexts(video.window.decorView).contains("Premier Cup final (paid)"))
    }

    @Test
    fun anEmptyFirstPageShowsTheEmptyState() {
        StubServer.shared().reset()
        // An empty first page with total 0.
        StubServer.shared().answer("/api/v1/mall/order/list", """{"code":0,"msg":"success","data":{"total":0,"list":[]}}""")
        UserTestSupport.startApp(loggedIn = true)
        // A bare AppCompatActivity hosts the fragment, so the check covers OrderListFragment
        // alone, without the pager page.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = OrderListFragment.createInstance(OrderListType.ALL.type)
        // commitNow attaches the fragment synchronously, so its viewModel exists when waitUntil
        // starts reading it.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitUntil { fragment.viewModel.pageStateLiveData.value == PageStateType.EMPTY }
        assertEquals(PageStateType.EMPTY, fragment.viewModel.pageStateLiveData.value)
        assertEquals(0, fragment.viewModel.adapter.size)
    }

    @Test
    fun anInformationOrderOpensItsFirstMatchElseItsLiveRoom() {
        StubServer.shared().reset()
        // Two orders of type 33: the first has one match, and the second has no matches but a
        // live_id of 8002.
        StubServer.shared().answer("/api/v1/mall/order/list", """{"code":0,"msg":"success","data":{"total":2,"list":[
            {"id":900021,"order_type":33,"order_status":1,"order_price":18,"order_time":1760000000,"category":2,"content":{"title":"赛前情报","live_id":8001,"matches":[{"id":3001,"category":1}]}},
            {"id":900022,"order_type":33,"order_status":1,"order_price":18,"order_time":1760000000,"category":1,"content":{"title":"直播间情报","live_id":8002,"matches":[]}}]}}""")
        val list = shownOrderList(2)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val match = TestApp.nextStarted(FootballMatchDetailActivityV2::class.java, 3_000)
        // The first row opens the detail of its first match, 3001, and also sets the flow_balance
        // extra.
        assertEquals(3001L, match.getLongExtra("matchId", 0))
        assertTrue(match.getBooleanExtra("flow_balance", false))
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // With an empty match list, the second row opens the live room of its live_id instead.
        assertEquals(8002L, TestApp.nextStarted(LiveDetailActivity::class.java, 3_000).getLongExtra("liveId", 0))
    }
}
