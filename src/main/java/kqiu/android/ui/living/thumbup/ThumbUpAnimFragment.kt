/*
 * Shows animated gift banners for a live room. Other users' gifts come in as GiftEvent, are
 * batched every 500 ms on a computation thread and moved to the main thread. From there they go
 * into pendingGifts and play one at a time in whichever of two ThumbUpLayout slots is idle. The
 * user's own sends come in as GiftSendEvent and play in a separate thumbMyself slot, where
 * repeating the same host and SKU adds to a combo. EventBus registration and the pipeline start in
 * onViewCreated and end in onDestroyView, so events are handled only while the view exists.
 */
package kqiu.android.ui.living.thumbup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import garnenia.winpowerdata.R
import kqiu.android.core.PermissionChecker
import kqiu.android.core.UserManager
import kqiu.android.event.GiftEvent
import kqiu.android.event.GiftSendEvent
import app.android.helper.MessageType
import app.android.helper.toast
import kqiu.android.model.match.LiveHost
import kqiu.android.model.mall.GoodsSku
import kqiu.android.model.socket.GiftMessage
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.base.ToastHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 点赞动画
 */
@SensorsDataIgnoreTrackAppViewScreen
class ThumbUpAnimFragment : BaseFragment(), ThumbUpListener, ToastHelper {

    private lateinit var roomId: String
    private lateinit var roomType: String
    /**
     * goodsSku and liveHost hold the current own-gift target set by showMyselfThumb; both stay
     * null until the user sends a gift, and sendThumb does nothing while either is null.
     */
    private var goodsSku: GoodsSku? = null
    private var liveHost: LiveHost? = null

    /**
     * Created in onViewCreated and released in onDestroyView.
     */
    private var giftSender: GiftSender? = null
    private var subscription: Disposable? = null

    /**
     * Bounded to 5000. Gifts that do not fit are dropped.
     */
    private val pendingGifts = LinkedBlockingQueue<GiftMessage>(5000)
    // 用于将服务器推送的礼物
    // 缓冲，过滤，并派发到主线程
    private val giftPublisher =
        PublishProcessor.create<GiftMessage>().toSerialized()

    /**
     * onCreate reads these arguments with !!, so a fragment created without them throws on
     * creation.
     */
    companion object {
        fun newInstance(roomId: String, roomType: String) =
            ThumbUpAnimFragment().apply {
                arguments = bundleOf(
                    "room_id" to roomId,
                    "room_type" to roomType
                )
            }
    }

    /**
     * ThumbUpListener callback that drains the queue by one gift per call.
     */
    override fun onGiftTick() {
        showNextGift()
    }

    private fun showNextGift() {
        val thumbTop = requireView().findViewById<ThumbUpLayout>(kqiu.android.R.id.thumbTop)
        val thumbBelow = requireView().findViewById<ThumbUpLayout>(kqiu.android.R.id.thumbBelow)

        // With both slots busy the gift stays queued and a later call retries.
        if (thumbTop.state != ThumbUpState.IDLE && thumbBelow.state != ThumbUpState.IDLE)
            return
        // Polling only after an idle slot is known means no gift is removed without being shown;
        // the top slot wins when both are idle.
        val giftMessage = pendingGifts.poll() ?: return
        val thumbUpLayout = if (thumbTop.state == ThumbUpState.IDLE) thumbTop else thumbBelow

        thumbUpLayout.showGift(
            nickname = giftMessage.userName,
            anchorName = giftMessage.anchorName,
            number = giftMessage.count,
            thumbName = giftMessage.gifShowName.toString(),
            icon = giftMessage.rewardBeanImageUrl.toString(),
            listener = this
        )
    }

    /**
     * Clearing the queue drops gifts that were never shown; unregistering pairs with the register
     * call in onViewCreated.
     */
    override fun onDestroyView() {
        pendingGifts.clear()
        giftSender?.onDestroy()
        subscription?.dispose()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_chat_thumb, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        giftSender = GiftSender(this)
        // For example, three gifts pushed within one window reach the subscriber as one list of
        // three. Empty windows are filtered out. offer returns false once 5000 gifts are queued,
        // and that gift is lost. Each batch starts at most one banner; the rest wait for
        // onGiftTick.
        subscription = giftPublisher
            .buffer(500, TimeUnit.MILLISECONDS, Schedulers.computation())
            .filter { it.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                it.forEach { gift -> pendingGifts.offer(gift) }
                showNextGift()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        roomId = arguments!!.getString("room_id")!!
        roomType = arguments!!.getString("room_type")!!
    }

    override fun showToast(message: String, type: MessageType) {
        toast(message)
    }

    override fun sendThumb(number: Int) {
        val liveHost = this.liveHost ?: return
        val goodsSku = this.goodsSku ?: return
        val giftSender = this.giftSender ?: return
        giftSender.send(
            goodsSku = goodsSku,
            number = number,
            roomId = roomId,
            roomType = roomType,
            userModel = liveHost
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(giftEvent: GiftEvent) {
        // Gifts are dropped while the permission check fails or the user is gagged, and isMyself
        // gifts never enter this stream.
        if (PermissionChecker.isPermissionDenied(context!!)) return
        if (PermissionChecker.isGagged(context!!)) return
        giftEvent.gifts.filter { !it.isMyself }.forEach {
            giftPublisher.onNext(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(giftSendEvent: GiftSendEvent) {
        // 我送出的礼物
        val thumbMyself = requireView().findViewById<ThumbUpLayout>(kqiu.android.R.id.thumbMyself)
        // If the own slot is busy with a different host or SKU, sendThumb first sends that slot's
        // totalNumber for the previous target. This must happen before showMyselfThumb overwrites
        // liveHost and goodsSku.
        if (thumbMyself.state != ThumbUpState.IDLE) {
            val liveHost = this.liveHost ?: return
            val goodsSku = this.goodsSku ?: return
            if (liveHost.id == giftSendEvent.liveHost.id
                && goodsSku.id == giftSendEvent.goodsSku.id
            ) {
                // 增加连击
                thumbMyself.addCombo()
                return
            } else {
                sendThumb(thumbMyself.totalNumber)
            }
        }
        showMyselfThumb(giftSendEvent.liveHost, giftSendEvent.goodsSku)
    }

    private fun showMyselfThumb(liveHost: LiveHost, goodsSku: GoodsSku) {
        // These fields feed later sendThumb calls and the combo comparison in the GiftSendEvent
        // handler.
        this.goodsSku = goodsSku
        this.liveHost = liveHost
        // A missing attribute gives null, and toString() turns it into the text "null" passed to
        // showGift.
        val thumbName =
            goodsSku.goodsAttrPOS
                .firstOrNull { it.attrName == "kreward_bean_show_name" }
                ?.attrValue
        val thumbImageUrl =
            goodsSku.goodsAttrPOS
                .firstOrNull { it.attrName == "kreward_bean_image_url" }
                ?.attrValue
        val animLayout = requireView().findViewById<ThumbUpLayout>(kqiu.android.R.id.thumbMyself)
        val user = UserManager.getInstance().getUser()

        animLayout.showGift(
            nickname = user?.nickname,
            anchorName = liveHost.name,
            number = 1,
            thumbName = thumbName.toString(),
            icon = thumbImageUrl.toString(),
            listener = this
        )
    }
}
