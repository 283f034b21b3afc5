package com.ft.garnenia.module_match

import android.app.Application
import android.os.Bundle
import com.ft.garnenia.lib_base.dialog.WechatAuthHintDialog
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.module_match.live.LiveChatRoomFragment
import com.ft.garnenia.module_match.live.LiveDetailActivity
import com.norverio.AppStart
import com.norverio.GarneNiaApplication
import com.norverio.TestApp.shownTexts
import com.norverio.TestApp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.tencent.imsdk.v2.V2TIMManager
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveRoomTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    /** A signed-in member opens the live room of liveId, the server's stored posts dropped; it has its tabs once the live's detail came. */
    private fun openRoom(liveId: Long): LiveDetailActivity {
        MatchTestSupport.startApp()
        UserInfoStore.saveUserToken("tk-10086")
        MatchTestSupport.loginIm("10086")
        StubServer.shared().reset()
        val activity = MatchTestSupport.navigate(LiveDetailActivity::class.java, "native/common/live/detail",
            Bundle().apply { putLong("liveId", liveId) })
        waitUntil { activity.chatRoomFragment != null } // the tabs come with the live's detail from the server
        return activity
    }

    @Test
    @Config(application = GarneNiaApplication::class)
    fun fromTheStartASignedInMemberChatsInTheLiveRoom() {
        AppStart.firstStart()
        UserInfoStore.saveUserToken("tk-10086")
        AppStart.launchSplash()
        AppStart.followToMain()!!
        // chat_init_task starts the IM SDK with the config's im_id; MainActivity signs in with the server's user_sig
        waitUntil { V2TIMManager.getInstance().loginUser == "10086" }
        assertEquals("10086", V2TIMManager.getInstance().loginUser)
        val activity = MatchTestSupport.navigate(LiveDetailActivity::class.java, "native/common/live/detail",
            Bundle().apply { putLong("liveId", 8001) })
        // the member from the server may speak: no WeChat real-name hint stops the input
        assertTrue(WechatAuthHintDialog.checkWechatAuth(activity))
        val root = activity.window.decorView
        // the room's history comes once the chat group is joined
        waitUntil { shownTexts(root).any { it.endsWith("Kick-off soon, who wins?") } }
        val room = activity.chatRoomFragment as LiveChatRoomFragment
        room.getViewModel().sendTxtMsg("Go Harbor!")
        waitUntil { shownTexts(root).any { it.endsWith("Go Harbor!") } }
        val texts = shownTexts(root)
        // the anchor in the side menu, the history line, then the message that came back through the group
        assertTrue(texts.toString(), texts.contains("老王说球"))
        assertTrue(room.get_binding()!!.llFloatView.bind.ivAvatar.width < root.width / 4) // his avatar small beside the chat
        assertTrue(texts.toString(), texts.any { it.startsWith("Fan Zhou") && it.endsWith("Kick-off soon, who wins?") })
        assertTrue(texts.toString(), texts.any { it.contains("球迷小张") && it.endsWith("Go Harbor!") })
    }

    @Test
    fun liveRoomShowsTheAnchorsPanelsAndHandsOutHisCoupons() {
        val server = StubServer.shared()
        val activity = openRoom(8001)
        val root = activity.window.decorView
        val room = activity.chatRoomFragment as LiveChatRoomFragment
        waitUntil { room.menuAdapter.data.isNotEmpty() && shownTexts(root).any { it.startsWith("Harbor City's keeper") } }
        val texts = shownTexts(root)
        // the anchor's recommended scheme, the live's real-time intelligence, the prediction tab's scheme tabs
        assertTrue(texts.toString(), texts.any { it.endsWith("英超焦点：阿森纳主场必胜") })
        assertTrue(texts.toString(), texts.containsAll(listOf("推荐", "主播方案")))
        // the side menu: the anchor's coupons, his package, consulting him
        assertEquals(listOf(4, 7, 8), room.menuAdapter.data.map { it.type })
        // claiming the coupons the member has not received yet
        room.onClickReceiveCoupon()
        waitUntil { room.anchorCouponDialog?.isShowing == true }
        assertEquals("[61]", server.stored("/api/v1/coupons/batch-apply").last().asJsonObject["promotion_ids"].toString())
        assertTrue(shownTexts(room.anchorCouponDialog!!.binding.root, 2000).contains("直播间10K金券"))
        // the room asks for its coupons again: the server now answers the coupon as received, so nothing is left to claim
        waitUntil { room.getViewModel().anchorCoupons.value?.all { it.receivedAt > 0 } == true }
        room.onClickReceiveCoupon()
        waitUntil(2_000) { false }
        assertEquals(1, server.stored("/api/v1/coupons/batch-apply").size)
    }

    @Test
    fun paidLiveStaysLockedUntilBoughtWithKGold() {
        val server = StubServer.shared()
        val room = openRoom(8002).chatRoomFragment as LiveChatRoomFragment
        waitUntil { room.get_binding()?.flCover?.isShown == true }
        // locked: the chat is covered by the purchase button
        assertTrue(room.get_binding()!!.tvUnlockLiveBtn.isShown)
        // the unlock button's way in, after the free-minutes hint
        room.reloadLive()
        waitUntil { room.purchaseLiveDialog?.isShow == true }
        room.purchaseLiveDialog!!.binding.tvPay.performClick()
        waitUntil { server.stored("/api/v1/mall/goods/pay").isNotEmpty() }
        assertEquals("7501", server.stored("/api/v1/mall/goods/pay").last().asJsonObject["goods_id"].asString)
        // the room asks for its detail again and opens once the server has the purchase
        room.reloadData()
        waitUntil { room.get_binding()?.flCover?.isShown == false }
        assertEquals(true, room.getViewModel().lives?.userPay)
    }

    @Test
    fun notEnoughKGoldGoesToRechargeAndStaysLocked() {
        val server = StubServer.shared()
        val room = openRoom(8003).chatRoomFragment as LiveChatRoomFragment
        waitUntil { room.get_binding()?.flCover?.isShown == true }
        room.reloadLive()
        waitUntil { room.purchaseLiveDialog?.isShow == true }
        room.purchaseLiveDialog!!.binding.tvPay.performClick()
        // 888 K-gold against a balance of 520: no order, the recharge page instead
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        var next: android.content.Intent? = null
        waitUntil { org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity().also { next = it } != null }
        assertTrue(next.toString(), next!!.component!!.className.contains("Recharge"))
        assertTrue(server.stored("/api/v1/mall/goods/pay").isEmpty())
        assertTrue(room.get_binding()!!.flCover.isShown)
    }
}
