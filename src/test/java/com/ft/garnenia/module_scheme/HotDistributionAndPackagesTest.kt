/*
 * Robolectric tests for two scheme screens opened by route paths: the heat-distribution list with
 * its football detail, and the discount package list. Each test resets the server, starts the app
 * signed in or out, opens the page with TestApp.navigate, then waits on the page's view model
 * before reading the shown texts.
 */
package com.ft.garnenia.module_scheme

import android.app.Application
import com.ft.garnenia.lib_base.bean.DiscountPackageWrapper
import com.ft.garnenia.module_scheme.SchemeTestSupport.shownTexts
import com.ft.garnenia.module_scheme.SchemeTestSupport.waitUntil
import com.ft.garnenia.module_scheme.hotdistribution.activity.HotDistributionDetailFTActivity
import com.ft.garnenia.module_scheme.hotdistribution.activity.HotDistributionMainActivity
import com.ft.garnenia.module_scheme.packagegoods.activity.PackageDiscountActivity
import com.norverio.TestApp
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
class HotDistributionAndPackagesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    /**
     * Runs signed in, since the first match must count as bought.
     */
    @Test
    fun aBoughtHeatDistributionOpensItsMatchDetail() {
        StubServer.shared().reset()
        SchemeTestSupport.startApp(loggedIn = true)
        val main = TestApp.navigate(HotDistributionMainActivity::class.java, "flutter/heat/HeatDistributionHomePage")
        // Two entries are expected from the server; the row texts are read only once they have
        // loaded.
        waitUntil { main.viewModel.listLiveData.value?.size == 2 }
        val rv = main.binding.rvTodayHotDistribution
        val texts = shownTexts(rv)
        assertTrue(texts.toString(), texts.containsAll(listOf("阿森纳", "切尔西", "查看分布")))
        // the first match was bought: its row opens the football heat detail of that match
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picks up the detail activity that the row click started.
        val detail = TestApp.startNext(HotDistributionDetailFTActivity::class.java)
        waitUntil { shownTexts(detail.window.decorView).contains("阿森纳") }
        val detailTexts = shownTexts(detail.window.decorView)
        // the football page shows the counts of each market: handicap, BD and the lottery markets
        assertTrue(detailTexts.toString(), detailTexts.containsAll(listOf("阿森纳", "切尔西", "58人", "62人", "胜 55人")))
    }

    @Test
    fun theDiscountPackagesAreListed() {
        StubServer.shared().reset()
        SchemeTestSupport.startApp(loggedIn = false)
        val page = TestApp.navigate(PackageDiscountActivity::class.java, "flutter/discount/discountPackage")
        waitUntil { page.viewModel.adapterList.isNotEmpty() }
        // The first adapter entry is expected to be a DiscountPackageWrapper; the cast fails the
        // test if it is not, and its goods id must be 7101.
        assertEquals(7101L, (page.viewModel.adapterList.first() as DiscountPackageWrapper).data.goodsId)
        val texts = shownTexts(page.binding.rvPackageList)
        // Matched with contains, so the title may be part of a longer text.
        assertTrue(texts.toString(), texts.any { it.contains("周末套餐：5场连推") })
    }
}
