package com.ft.garnenia.module_match

import android.app.Application
import android.os.Looper
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.lib_base.dialog.WechatAuthHintDialog
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.module_match.detail.football_detail.live.dialog.GiftAnimalPop
import com.ft.garnenia.module_match.im.bean.ImMsgInfo
import com.ft.garnenia.module_match.live.LiveChatRoomFragment
import com.ft.garnenia.module_match.live.LiveDetailActivity
import com.norverio.AppStart
import com.norverio.GarneNiaApplication
import com.norverio.TestApp
import com.norverio.TestApp.shownTexts
import com.norverio.TestApp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.tencent.imsdk.v2.V2TIMManager
import com.google.gson.Gson
import stubserver.StubServer
import java.io.File
import java.time.Duration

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
    @Config(application = GarneNiaApplication::class, qualifiers = "w411dp-h891dp") // both lines in the chat above the anchor's card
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
    @Config(qualifiers = "w411dp-h891dp") // the chat list with room for its rows
    fun aGiftWhosePictureCannotBeHadStillShowsWhatWasSent() {
        val activity = openRoom(8001)
        val root = activity.window.decorView
        val room = activity.chatRoomFragment as LiveChatRoomFragment
        waitUntil { room.getViewModel().lives != null }
        // a plain text in the room's group is no message of the room: it is left out
        room.getViewModel().handleMsg(arrayOf("Go Harbor!"))
        // a fan's gift comes through the room's group; the server has no picture at its address
        room.getViewModel().handleMsg(arrayOf("""{"event":6,"memberId":20001,"roomId":"8001","info":{"nickName":"Fan Zhou","rewardName":"Trophy","rewardUrl":"${StubServer.shared().url()}/static/no-gift.png","count":3,"memberId":20001,"roomId":"8001"}}"""))
        waitUntil { shownTexts(root).any { it.endsWith(" Trophy") } }
        val texts = shownTexts(root)
        assertTrue(texts.toString(), texts.any { it.endsWith(" Trophy") } && texts.contains("x3"))
    }

    @Test
    fun aGiftAVipEntryAndACouponDrawEachShowTheirOwnPopup() {
        val activity = openRoom(8001)
        val room = activity.chatRoomFragment as LiveChatRoomFragment
        val vm = room.getViewModel()
        waitUntil { vm.lives != null }
        val bigGifts = TestApp.received("show_match_big_gift_anim")
        // through the room's group: a fan's gift (6), a member coming in (12), a coupon drawn (10)
        vm.handleMsg(arrayOf(
            """{"event":6,"memberId":20001,"roomId":"8001","info":{"nickName":"Zhou","rewardName":"Trophy","count":1,"memberId":20001,"roomId":"8001"}}""",
            """{"event":12,"memberId":20002,"roomId":"8001","info":{"nickName":"Li","memberId":20002,"roomId":"8001"}}""",
            """{"event":10,"memberId":20003,"roomId":"8001","info":{"nickName":"Wu","memberId":20003,"roomId":"8001"}}"""))
        // the member's own entry comes first on its channel, then Li's a second later
        val channels = listOf(vm.giftMsg, vm.vipEnterMsg, vm.drawCouponMsg)
        waitUntil { channels.map { it.value?.nickName } == listOf("Zhou", "Li", "Wu") && bigGifts.isNotEmpty() }
        assertEquals(listOf("Zhou", "Li", "Wu"), channels.map { it.value?.nickName })
        // only the gift's popup asks for the big gift animation
        assertEquals(listOf("Zhou"), bigGifts.map { Gson().fromJson(it.getString("msg"), ImMsgInfo::class.java).nickName })
    }

    @Test
    fun aBigGiftWithNoAnimationFileLeavesTheNextOnePlayingToItsEnd() {
        MatchTestSupport.startApp()
        val activity = Robolectric.buildActivity(MatchHostActivity::class.java).setup().get()
        // the animations of gifts 1, 3 and 4 are on the phone, gift 2's is not
        for (sku in listOf(1, 3, 4)) File(GiftFileTools.getGiftFilePath(activity, "$sku")).writeText("svga")
        val pop = GiftAnimalPop(activity).apply { show() }
        for (sku in 1L..3L) pop.enqueueGift(ImMsgInfo(sku = sku))
        TestApp.idle()
        // gift 1 plays its second to the end; gift 2 is skipped and gift 3 starts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        pop.enqueueGift(ImMsgInfo(sku = 4))
        // gift 4 waits for gift 3
        assertEquals(listOf(4L), pop.msgQueue.map { it.sku })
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

    @Test
    @Config(application = GarneNiaApplication::class)
    fun fromTheStartGiftsSpendTheirPriceInKGold() {
        val server = StubServer.shared()
        server.reset()
        AppStart.firstStart()
        UserInfoStore.saveUserToken("tk-10086")
        AppStart.launchSplash()
        AppStart.followToMain()!!
        // the start saves the member (520 K金) and the audit switches, in their passed state
        waitUntil { UserInfoStore.loadUserInfo()?.kMoney == 520L && CommonStore.getAuditSwitch() != null && CommonStore.getNewAuditSwitch() != null }
        val room = MatchTestSupport.navigate(LiveDetailActivity::class.java, "native/common/live/detail",
            Bundle().apply { putLong("liveId", 8001) }).let { waitUntil { it.chatRoomFragment != null }; it.chatRoomFragment as LiveChatRoomFragment }
        val binding = room.get_binding()!!
        waitUntil { room.getViewModel().lives != null }
        assertTrue(binding.llGift.isShown && binding.tvGift.text.isNotBlank() && binding.llScheme.isShown)
        binding.llGift.performClick()
        waitUntil { room.giftAndRankDialog?.giftFragment?.mAdapter?.data?.size == 3 }
        val gifts = room.giftAndRankDialog!!.giftFragment
        // the Trophy (10 K金), then the Flag (5 K金): each order takes its price from the balance
        for ((name, left) in listOf("Trophy" to 510L, "Flag" to 505L)) {
            gifts.mAdapter.data.forEach { it.isSelect = it.goodsName == name }
            Thread.sleep(800) // the send button takes no second tap within 800 ms
            gifts.binding.tvSend.performClick()
            waitUntil { UserInfoStore.loadUserInfo()?.kMoney == left }
            assertEquals(left, UserInfoStore.loadUserInfo()?.kMoney)
        }
        // with no gift picked, 发送 orders nothing
        gifts.mAdapter.data.forEach { it.isSelect = false }
        Thread.sleep(800)
        gifts.binding.tvSend.performClick()
        waitUntil(2_000) { false }
        assertEquals(listOf("9102", "9103"), server.stored("/api/v1/mall/order/gifts").map { it.asJsonObject["goods_id"].asString })
        assertTrue(room.giftAndRankDialog!!.tvKGold!!.text.startsWith("505"))
    }

    @Test
    fun thePaidRealTimeItemIsBoughtAndOpens() {
        val server = StubServer.shared()
        val activity = openRoom(8001)
        val root = activity.window.decorView
        val room = activity.chatRoomFragment as LiveChatRoomFragment
        waitUntil { room.get_binding()?.llExpertRealInfo?.isShown == true }
        room.get_binding()!!.llExpertRealInfo.performClick()
        // the paid item of the real-time list, locked at its price
        val shown = { id: Int -> TestApp.shownTextViews(root).firstOrNull { it.id == id } }
        waitUntil { (root.findViewById<RecyclerView>(R.id.rv)?.adapter?.itemCount ?: 0) >= 2 }
        root.findViewById<RecyclerView>(R.id.rv).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        waitUntil { shown(R.id.tvInfoPrice) != null }
        var item: View = shown(R.id.tvInfoPrice)!!
        while (item.parent !is RecyclerView) item = item.parent as View
        item.performClick()
        val confirm = { shown(com.ft.garnenia.lib_base.R.id.tvPositive) }
        waitUntil { confirm() != null }
        assertTrue(confirm()!!.width > 0)
        confirm()!!.performClick()
        waitUntil { server.stored("/api/v1/mall/goods/pay").isNotEmpty() }
        assertEquals("7601", server.stored("/api/v1/mall/goods/pay").last().asJsonObject["goods_id"].asString)
        // the list comes again with the item bought: its content shows, its price is gone
        waitUntil { shownTexts(root).contains("Northfield United switch to a back three for the last twenty minutes.") }
        assertTrue(shownTexts(root).contains("Northfield United switch to a back three for the last twenty minutes."))
        assertEquals(null, shown(R.id.tvInfoPrice))
    }
}
