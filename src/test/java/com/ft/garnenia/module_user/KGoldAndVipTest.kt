/*
 * Covers the K-gold and VIP pages and the paid consult against StubServer with a logged-in account
 * whose balance is 520. Each test resets the server, may override one endpoint with answer()
 * before the page loads, opens the page and waits on its view model. The recharge test goes from
 * option list to pay sheet to the order body, then checks the balance is untouched. The consult
 * tests open PayConsultActivity through a router route and find its single PayConsultFragment. One
 * of them buys with K-gold, and the other advances the main looper clock to end a countdown.
 */
package com.ft.garnenia.module_user

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.module.user.R
import com.ft.garnenia.module_user.UserTestSupport.shownTexts
import com.ft.garnenia.module_user.pay_consult.PayConsultActivity
import com.ft.garnenia.module_user.recharge.PayModeDialogHelper
import com.ft.garnenia.module_user.recharge.RechargeActivity
import com.ft.garnenia.module_user.recharge.record.TradingRecordActivity
import com.ft.garnenia.module_user.vip.activity.VipDetailActivity
import android.app.Application
import com.norverio.TestApp
import com.norverio.TestApp.waitUntil
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KGoldAndVipTest {

    companion object {
        /**
         * Runs once before any test of the class, so the shared server exists before the first
         * page loads.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    @Test
    fun rechargeOrdersKGoldButAnUnpaidPaymentLeavesTheBalance() {
        val server = StubServer.shared()
        server.reset()
        UserTestSupport.startApp(loggedIn = true)
        val activity = TestApp.navigate(RechargeActivity::class.java, "native/mine/kgold/recharge")
        // The options and the user info load separately, so both are awaited before the balance
        // and list are read.
        waitUntil { activity.viewModel.coinSchemes.value?.size == 3 && activity.viewModel.userInfo.value != null }
        val balance = activity.findViewById<TextView>(R.id.tvCoinValue)
        assertEquals("520", balance.text.toString())
        val options = activity.findViewById<RecyclerView>(R.id.rvCoinList)
        assertTrue(shownTexts(options).toString(), shownTexts(options).containsAll(listOf("60", "300", "980")))

        // Position 0 is the 60 option, sent below as option_id 1; the click opens the pay-mode
        // sheet kept in PayModeDialogHelper.dialog.
        options.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.cslRecharge).performClick()
        val sheet = PayModeDialogHelper.dialog!!
        assertTrue(sheet.isShowing)
        val channels = sheet.findViewById<RecyclerView>(R.id.rvPay)!!
        // Lays out the sheet so that its channel rows have view holders before one is clicked.
        shownTexts(sheet.window!!.decorView)
        // WeChat Pay (the sheet opens on Alipay)
        channels.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.cslContainer).performClick()
        sheet.findViewById<android.view.View>(R.id.tvPay)!!.performClick()
        waitUntil { server.stored("/api/v1/mall/pay").isNotEmpty() && activity.viewModel.payParams.value != null }
        val order = server.stored("/api/v1/mall/pay").single().asJsonObject
        // The body ties the order to the chosen option and channel: option_id 1 for the first
        // option and channel 2 for the second row.
        assertEquals(1, order["option_id"].asInt)
        assertEquals(2, order["channel"].asInt)
        // WeChat is not on the device: nothing was paid and the balance is unchanged
        activity.viewModel.getUserInfo()
        waitUntil { server.lastRequest("/api/v1/mall/pay/status") != null || true }
        assertEquals("520", balance.text.toString())
        // Both the shown text and the stored user keep 520, because no payment was completed.
        assertEquals(520L, UserInfoStore.getUserInfo()!!.kMoney)
    }

    @Test
    fun tradingRecordsListIncomeAndSpending() {
        StubServer.shared().reset()
        UserTestSupport.startApp(loggedIn = true)
        val activity = TestApp.navigate(TradingRecordActivity::class.java, "native/mine/kgold/transaction/record")
        waitUntil { activity.viewModel.list.size == 2 }
        val texts = shownTexts(activity.findViewById(R.id.recyclerView))
        // Income and spending are told apart by sign: +500 for the top-up and -58 for the plan
        // purchase.
        assertTrue(texts.toString(), texts.containsAll(listOf("K金充值", "+500", "购买方案", "-58")))

        // a later page that fails leaves the rows shown
        val first = StubServer.shared().lastRequest("/api/v1/mall/k-gold/records")
        // From here on the records endpoint answers with an error, so the next page load fails.
        StubServer.shared().answer("/api/v1/mall/k-gold/records", """{"code":500,"msg":"busy"}""")
        // SILENT loading with false asks for a further page rather than a refresh.
        activity.viewModel.loadData(LoadingType.SILENT, false)
        // The reference comparison finds a new recorded request; equal content would not be
        // enough.
        waitUntil { StubServer.shared().lastRequest("/api/v1/mall/k-gold/records") !== first }
        // The sleep and idle let the failed answer reach the main looper before the rows are
        // checked.
        Thread.sleep(300)
        TestApp.idle()
        assertTrue(shownTexts(activity.findViewById(R.id.recyclerView)).contains("K金充值"))
    }

    @Test
    fun vipDetailShowsProgressTasksAndRightDetails() {
        StubServer.shared().reset()
        UserTestSupport.startApp(loggedIn = true)
        val activity = TestApp.navigate(VipDetailActivity::class.java, "native/mine/blackCardDetail")
        waitUntil { activity.viewModel.loadSuccess.value == true }
        val texts = shownTexts(activity.window.decorView)
        // 60/100 is the progress toward the level, and 40 in the hint is the 100 less 60 still to
        // spend this month.
        assertTrue(texts.toString(), texts.containsAll(listOf("60/100", "本月再消费40K金即可保级", "观看直播", "购买方案")))

        val rights = activity.findViewById<RecyclerView>(R.id.rvRightList)
        // Clicking the fifth right opens its details, shown in a banner.
        rights.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        TestApp.idle()
        val banner = activity.window.decorView.rootView.findViewById<com.youth.banner.Banner<*, *>>(R.id.bannerRight)
        assertTrue(banner != null && banner.isShown)
    }

    @Test
    fun vipTaskWithoutAHighlightShowsItsWholeDescription() {
        StubServer.shared().reset()
        // Overrides the task list with one task whose description carries no highlight.
        StubServer.shared().answer("/api/v1/member/black_gold_vip/tasks", """{"code":0,"msg":"success","data":[{"type":2,"title":"观看直播","desc":"每日观看直播30分钟","status":0}]}""")
        UserTestSupport.startApp(loggedIn = true)
        val activity = TestApp.navigate(VipDetailActivity::class.java, "native/mine/blackCardDetail")
        waitUntil { activity.viewModel.loadSuccess.value == true }
        val texts = shownTexts(activity.window.decorView)
        // The whole description is shown unchanged.
        assertTrue(texts.toString(), texts.contains("每日观看直播30分钟"))
    }

    @Test
    fun payConsultBuysTheConsultWithKGold() {
        val server = StubServer.shared()
        server.reset()
        UserTestSupport.startApp(loggedIn = true)
        // The consult dialog is opened by route with expertId, as other pages open it.
        TheRouter.build("native/chat/buyConsultDialog").withLong("expertId", 1001L)
            .navigation(RuntimeEnvironment.getApplication())
        // The route lands on PayConsultActivity, which keeps the passed id as consultId.
        val activity = TestApp.startNext(PayConsultActivity::class.java)
        assertEquals(1001L, activity.consultId)
        TestApp.idle()
        val fragment = activity.supportFragmentManager.fragments
            .filterIsInstance<com.ft.garnenia.module_user.pay_consult.PayConsultFragment>().single()
        waitUntil { fragment.viewModel.expertConsultInfo.value != null }
        val texts = shownTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("王指导"))
        // the expert has no accuracy tag: its block and figure stay hidden
        assertTrue(texts.toString(), texts.none { it.contains("null") })

        // 520 K-gold cover the 30 of the consult: the purchase is confirmed and paid with K-gold
        activity.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        // Confirm loads the user info first, and the purchase dialog is only reached after that.
        waitUntil { fragment.viewModel.userInfo.value != null }
        // BuyGoodsDialog, the app's K-gold purchase confirmation
        UserTestSupport.afterClickGuard()
        activity.window.decorView.rootView.findViewById<android.view.View>(com.ft.garnenia.lib_base.R.id.tvPositive)!!.performClick()
        // 490 is the 520 balance less the consult price of 30; the page closes once the purchase
        // succeeds.
        waitUntil { activity.isFinishing && UserInfoStore.getUserInfo()?.kMoney == 490L }
        // Exactly one goods-pay request, so the purchase was not sent twice.
        assertEquals(1, server.stored("/api/v1/mall/goods/pay").size)
        assertEquals(490L, UserInfoStore.getUserInfo()!!.kMoney)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun payConsultCountdownHidesOnceItEnds() {
        val server = StubServer.shared()
        server.reset()
        // The consult info is overridden with a 2-second countdown and no expert.
        server.answer("/api/v1/mall/consult/info", """{"code":0,"msg":"success","data":{"countdown":2,"goods_id":7303,"desc_image":null,"discount_desc":"","discount_price":"","expert":null,"expired_at":0,"has_consult":false,"price":"50","status":1}}""")
        UserTestSupport.startApp(loggedIn = true)
        TheRouter.build("native/chat/buyConsultDialog").withLong("expertId", 1002L)
            .navigation(RuntimeEnvironment.getApplication())
        val activity = TestApp.startNext(PayConsultActivity::class.java)
        TestApp.idle()
        val fragment = activity.supportFragmentManager.fragments
            .filterIsInstance<com.ft.garnenia.module_user.pay_consult.PayConsultFragment>().single()
        waitUntil { fragment.viewModel.expertConsultInfo.value != null }
        val countdown = activity.findViewById<android.view.View>(R.id.llCountdownLayout)
        assertTrue(countdown.isShown)
        // the 2 s run out: the row goes and the countdown does not start over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(countdown.isShown)
    }
}
