/*
 * Drives the coupon pages against StubServer while logged in. Each test resets the server, starts
 * the app, opens a page by its route and waits on the page's view model before it reads what is
 * shown. The claim tests click a row's get button, then check the request body the server stored
 * and the list the view model keeps. The first test also follows the claimed coupon onto the
 * my-coupons pager and into a reopened centre. The last test calls RealTimeInfoVM directly to see
 * which coupon is offered for a price and what a purchase charges.
 */
package com.ft.garnenia.module_user

import android.app.Application
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.getInstantiatedFragment
import com.ft.garnenia.module.user.R
import com.ft.garnenia.module_match.vm.RealTimeInfoVM
import com.ft.garnenia.module_user.UserTestSupport.shownTexts
import com.ft.garnenia.module_user.coupon.activity.CouponCenterActivity
import com.ft.garnenia.module_user.coupon.activity.MyCouponActivity
import com.ft.garnenia.module_user.coupon.fragment.MyCouponFragment
import com.google.android.material.tabs.TabLayout
import com.norverio.TestApp
import com.norverio.TestApp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CouponTest {

    companion object {
        /**
         * Runs once, before any test of the class, so the shared server exists before the first
         * page sends a request.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    @Test
    fun couponCentreClaimsACouponThatThenShowsUnderMyCoupons() {
        val server = StubServer.shared()
        // Reset first, so requests stored and answers set by other tests in this class do not
        // count here.
        server.reset()
        UserTestSupport.startApp(loggedIn = true)
        val activity = TestApp.navigate(CouponCenterActivity::class.java, "flutter/coupon/getCouponsPage")
        // Loading is asynchronous, so the test waits for both centre coupons to reach the view
        // model before it touches the list.
        waitUntil { activity.viewModel.couponList.size == 2 }
        val list = activity.findViewById<RecyclerView>(R.id.rvCouponList)
        assertTrue(shownTexts(list).containsAll(listOf("方案5元券", "套餐20元券")))

        // Position 0 is 方案5元券; the shownTexts call above has laid the list out, so its view holder
        // exists and the !! holds.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tvGet).performClick()
        waitUntil { activity.viewModel.couponList.size == 1 }
        // The claim is checked twice: the body the server received names promotion 51, and the
        // claimed row has left the view model's list.
        assertEquals(51, server.stored("/api/v1/coupons/apply").single().asJsonObject["promotion_id"].asInt)
        assertEquals("套餐20元券", (activity.viewModel.couponList.single() as com.ft.garnenia.module_user.coupon.bean.CouponCenterBean).promotionName)
        // the unused tab: the member's coupon and the one just claimed
        val page = TestApp.navigate(MyCouponActivity::class.java, "flutter/coupon/couponsListPage")
        // Index 0 of the pager is the unused tab; the fragment must already be instantiated, or
        // the !! fails.
        val unused = page.findViewById<ViewPager>(R.id.viewPager).getInstantiatedFragment<MyCouponFragment>(0)!!
        waitUntil { shownTexts(unused.requireView()).contains("方案5元券") }
        assertTrue(shownTexts(unused.requireView()).toString(), shownTexts(unused.requireView()).containsAll(listOf("新人立减券", "方案5元券")))
        // claimed once: the centre opened again lists only the other coupon
        val again = TestApp.navigate(CouponCenterActivity::class.java, "flutter/coupon/getCouponsPage")
        // The server remembers the claim across pages, so a fresh centre lists one coupon instead
        // of two.
        waitUntil { again.viewModel.couponList.isNotEmpty() }
        assertEquals(listOf("套餐20元券"), again.viewModel.couponList.map { (it as com.ft.garnenia.module_user.coupon.bean.CouponCenterBean).promotionName })
    }

    @Test
    fun aFailedClaimKeepsTheCoupon() {
        val server = StubServer.shared()
        server.reset()
        // Every claim now gets a non-zero code, so the app's error path runs instead of removing
        // the row.
        server.answer("/api/v1/coupons/apply", """{"code":5001,"msg":"已领完"}""")
        UserTestSupport.startApp(loggedIn = true)
        val activity = TestApp.navigate(CouponCenterActivity::class.java, "flutter/coupon/getCouponsPage")
        waitUntil { activity.viewModel.couponList.size == 2 }
        val list = activity.findViewById<RecyclerView>(R.id.rvCouponList)
        // Called only for its layout, because findViewHolderForAdapterPosition returns null for
        // rows that were never laid out.
        shownTexts(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tvGet).performClick()
        waitUntil { server.stored("/api/v1/coupons/apply").isNotEmpty() }
        // The stored request shows only that the call was sent; the sleep and idle let the failed
        // answer reach the main looper before the list is checked.
        Thread.sleep(300)
        TestApp.idle()
        assertEquals(2, activity.viewModel.couponList.size)
    }

    @Test
    fun myCouponsShowATabForEachStatusWithItsCoupons() {
        StubServer.shared().reset()
        UserTestSupport.startApp(loggedIn = true)
        val page = TestApp.navigate(MyCouponActivity::class.java, "flutter/coupon/couponsListPage")
        val pager = page.findViewById<ViewPager>(R.id.viewPager)
        // The TabLayout is taken as the first child of the pager's parent; it has one tab per
        // status.
        val tabs = (pager.parent as ViewGroup).getChildAt(0) as TabLayout
        assertEquals(3, tabs.tabCount)
        // unused, used and expired: each tab lists the coupons of its status
        listOf("新人立减券", "套餐20元券", "方案5元券").forEachIndexed { index, name ->
            tabs.getTabAt(index)!!.select()
            val fragment = pager.getInstantiatedFragment<MyCouponFragment>(index)!!
            // Selecting a tab does not load at once, so each fragment's adapter is awaited before
            // its texts are read.
            waitUntil { fragment.viewModel.adapter.isNotEmpty() }
            assertTrue(shownTexts(fragment.requireView()).toString(), shownTexts(fragment.requireView()).contains(name))
        }
    }

    @Test
    fun aCouponWhoseMinimumThePriceDoesNotReachIsNeitherOfferedNorTaken() {
        val server = StubServer.shared()
        server.reset()
        UserTestSupport.startApp(loggedIn = true)
        // what the live room's real-time list does before its buy dialog: 新人立减券 (301, 10 off from 30) is offered
        // on the 30 K金 item (7501), not on the 10 K金 one (7601)
        val vm = RealTimeInfoVM()
        val offered = mutableListOf<CouponBean?>()
        // checkPayMoney takes a price and a goods id and hands the chosen coupon, or null, to the
        // callback; 30 reaches the 30 minimum of coupon 301, and 10 does not.
        vm.checkPayMoney(30, 7501) { offered.add(it) }
        waitUntil { offered.size == 1 }
        vm.checkPayMoney(10, 7601) { offered.add(it) }
        waitUntil { offered.size == 2 }
        assertEquals(listOf(301L, null), offered.map { it?.id })
        // No coupon list is published to the live data by these checks.
        assertEquals(emptyList<CouponBean>(), vm.couponsLiveData.value)
        // named in the 10 K金 item's payment all the same, it is not taken: the whole price is paid, the coupon stays unused
        vm.buyRealTimeInfo(7601, offered[0])
        // 510 is the 520 balance less the full price of 10, so no discount was applied.
        waitUntil { UserInfoStore.getUserInfo()?.kMoney == 510L }
        assertEquals("[301]", server.stored("/api/v1/mall/goods/pay").single().asJsonObject["coupons"].toString())
        assertEquals(510L, UserInfoStore.getUserInfo()!!.kMoney)
        // The account still counts its one unused coupon after the purchase.
        assertEquals(1, UserInfoStore.getUserInfo()!!.coupons)
    }
}
