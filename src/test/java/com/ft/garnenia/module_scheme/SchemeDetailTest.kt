/*
 * Robolectric tests for the scheme detail page: a locked paid scheme bought with K-gold, a history
 * scheme, a balance too low to buy, and opening a scheme's match. openScheme navigates to
 * SchemeDetailActivity by route, takes its single SchemeDetailFragment and waits until the view
 * model holds the detail; tests then check view visibility, shown texts and the requests the
 * server recorded. The server is reset before each start so the stored pay requests belong to the
 * current test, and one test overrides the member answer before startApp.
 */
package com.ft.garnenia.module_scheme

import android.app.Application
import android.os.Bundle
import android.view.View
import com.ft.garnenia.module_scheme.SchemeTestSupport.shownTexts
import com.ft.garnenia.module_scheme.SchemeTestSupport.waitUntil
import com.ft.garnenia.module_scheme.databinding.FragmentSchemeDetailBinding
import com.ft.garnenia.module_scheme.detail.SchemeDetailActivity
import com.ft.garnenia.module_scheme.detail.SchemeDetailFragment
import com.norverio.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import com.ft.garnenia.module_match.detail.football_detail.FootballMatchDetailActivityV2

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SchemeDetailTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }

        /**
         * The paid content: it must be absent while the scheme is locked and shown once it is
         * bought.
         */
        const val PAID_TEXT = "推荐：阿森纳胜（让一球平手），信心五星。"
    }

    /**
     * The route extras carry the scheme id and a source page; the wait on schemeDetail keeps
     * callers from reading the page before the detail has loaded.
     */
    private fun openScheme(id: Long): SchemeDetailFragment {
        val activity = TestApp.navigate(SchemeDetailActivity::class.java, "flutter/scheme/SchemeDetailPage") {
            withLong("id", id).withString("sourcePage", "爆料-K球彩经")
        }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SchemeDetailFragment>().single()
        waitUntil { fragment.viewModel.schemeDetail.value != null }
        return fragment
    }

    @Test
    fun aPaidSchemeStaysLockedUntilItIsBoughtWithKGold() {
        StubServer.shared().reset()
        SchemeTestSupport.startApp(loggedIn = true)
        val fragment = openScheme(5001)
        assertFalse(shownTexts(fragment.requireView()).contains(PAID_TEXT))
        // The pay bar is what offers the purchase while the scheme is locked.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.llPayBar).visibility)

        fragment.requireView().findViewById<View>(R.id.tvPayBtn).performClick()
        // the balance (520 K-gold) covers the price (58): the confirmation opens, and confirming buys
        waitUntil { fragment.requireActivity().window.decorView.findViewById<View>(com.ft.garnenia.lib_base.R.id.tvPositive) != null }
        fragment.requireActivity().window.decorView.findViewById<View>(com.ft.garnenia.lib_base.R.id.tvPositive).performClick()
        // user_pay turns true only after the pay request has answered.
        waitUntil { fragment.viewModel.schemeDetail.value?.user_pay == true }
        // Exactly one pay request may be stored, and it must name the scheme's goods id 7001.
        assertEquals(7001, StubServer.shared().stored("/api/v1/mall/goods/pay").single().asJsonObject["goods_id"].asInt)
        assertTrue(shownTexts(fragment.requireView()).toString(), shownTexts(fragment.requireView()).contains(PAID_TEXT))
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.llPayBar).visibility)
        // the pay button and its price go with the bar
        assertFalse(fragment.requireView().findViewById<View>(R.id.tvPayBtn).isShown)
        assertFalse(fragment.requireView().findViewById<View>(R.id.tvPayTitle).isShown)
    }

    @Test
    fun aHistorySchemeShowsItsOwnRecord() {
        StubServer.shared().reset()
        SchemeTestSupport.startApp(loggedIn = true)
        val fragment = openScheme(4901)
        // The loaded detail must be scheme 4901 itself, not the paid scheme 5001.
        assertEquals(4901L, fragment.viewModel.schemeDetail.value!!.id)
        val texts = shownTexts(fragment.requireView())
        assertTrue(texts.toString(), texts.contains("西甲：皇马客胜") && texts.none { it.contains("阿森纳") })
        // its sale has ended: nothing to pay
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.llPayBar).visibility)
    }

    @Test
    fun aBalanceShortOfThePriceOpensNoPurchaseAndKeepsTheSchemeLocked() {
        StubServer.shared().reset()
        // The member answer is set before startApp, so the balance the app reads is 10.
        StubServer.shared().answer("/api/v1/member", """{"code":0,"msg":"success","data":{"id":10086,"nickname":"球迷小张","k_money":10}}""")
        SchemeTestSupport.startApp(loggedIn = true)
        val fragment = openScheme(5001)
        fragment.requireView().findViewById<View>(R.id.tvPayBtn).performClick()
        // The balance is read from the member request after the pay click; waiting for it shows
        // the click was handled.
        waitUntil { StubServer.shared().lastRequest("/api/v1/member") != null }
        // The condition never holds, so this only lets its 2 000 limit pass, giving a confirmation
        // dialog time to appear if one would open.
        waitUntil(2_000) { false }
        // 10 K-gold does not cover 58: the app asks for a top-up instead of the confirmation, and nothing is bought
        assertEquals(null, fragment.requireActivity().window.decorView.findViewById<View>(com.ft.garnenia.lib_base.R.id.tvPositive))
        // No pay request reached the server.
        assertTrue(StubServer.shared().stored("/api/v1/mall/goods/pay").isEmpty())
        assertFalse(shownTexts(fragment.requireView()).contains(PAID_TEXT))
    }

    @Test
    fun aSchemesMatchOpensItsOwnDetail() {
        StubServer.shared().reset()
        SchemeTestSupport.startApp(loggedIn = true)
        val fragment = openScheme(5001)
        // The team text is searched with a limit of 8000 passed to shownTextViews.
        var row: View = TestApp.shownTextViews(fragment.requireView(), 8000).first { it.text.toString() == "切尔西" }
        // Climbs to the row view that the RecyclerView holds, since the row is what takes the
        // click.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        row.performClick()
        val detail = TestApp.launchNext(FootballMatchDetailActivityV2::class.java, 3_000)
        // The default 0 makes a missing matchId extra fail the check against 8801.
        assertEquals(8801L, detail.intent.getLongExtra("matchId", 0))
        waitUntil { TestApp.shownTexts(detail.window.decorView).contains("切尔西") }
        assertTrue(TestApp.shownTexts(detail.window.decorView).containsAll(listOf("阿森纳", "切尔西")))
    }
}
