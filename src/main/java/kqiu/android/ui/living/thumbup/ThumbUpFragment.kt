/*
 * Shows a bottom sheet where the user picks one of four gifts and one of the room's hosts, then
 * taps to send the gift to that host. Hosts come from the MatchLiveInfo argument read in onCreate.
 * A ThumbUpPresenter is created in onViewCreated and refreshed on resume and on each ThumbUpEvent;
 * account and gift data come back through bindBean and bindGifts. The tiles' click callbacks set
 * selectedGift, selectedHost and selectedHostLayout, and the send button reads these together with
 * the cached balance.
 */
package kqiu.android.ui.living.thumbup

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kqiu.android.R
import kqiu.android.account.LoginGate
import kqiu.android.dialog.ExchangeDialog
import kqiu.android.event.GiftSendEvent
import kqiu.android.event.ThumbUpEvent
import app.android.helper.MessageType
import app.android.helper.toast
import kqiu.android.model.mall.GoodsSku
import kqiu.android.model.match.LiveHost
import kqiu.android.model.match.MatchLiveInfo
import kqiu.android.model.pay.KAccount
import kqiu.android.ui.mine.money.MyKBeanActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ThumbUpFragment : BottomSheetDialogFragment(), ThumbUpView, HostSelectListener, GiftSelectListener {

    private var presenter: ThumbUpPresenter? = null

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Cached bean balance, set in bindBean and lowered locally on each send until the next
     * bindBean overwrites it.
     */
    private var balance = 0L

    private var selectedGift: GoodsSku? = null // 当前选择的礼物

    private var selectedHost: LiveHost? = null // 当前选择的主播

    private var selectedHostLayout: ThumbUpHostLayout? = null // 当前选择的主播 Layout

    private var gifts = listOf<GoodsSku>()

    /**
     * Filled once in onCreate; stays empty when the argument or its broadcaster list is missing.
     */
    private var hosts = listOf<LiveHost>()

    // 4个可选的 Gift Layout
    private var giftLayouts = listOf<ThumbUpGiftLayout>()

    /**
     * One layout per host, built in bindGifts in the same order as hosts, so a host index also
     * indexes this list.
     */
    private var hostLayouts = listOf<ThumbUpHostLayout>()

    // 用户这个用户身上的能够点赞的总部次数
    private val thumbUpCount: Long
        get() {
            // With no selected gift, or a missing or non-numeric showPrice, no sends are possible
            // and the count is 0. A price of 0 counts as unlimited. Otherwise the count is the
            // integer quotient, e.g. balance 35 and price 10 give 3.
            val price = selectedGift?.showPrice?.toIntOrNull() ?: return 0
            if (price == 0) return Long.MAX_VALUE
            if (balance == 0L) return 0
            return balance / price
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, garnenia.winpowerdata.R.style.style_chat_thumb)

        val args = arguments
        val liveBundle = args?.getParcelable<MatchLiveInfo>(ARG_LIVE_BUNDLE)
        hosts = liveBundle?.broadcastersList ?: listOf()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(garnenia.winpowerdata.R.layout.dialog_chat_thumb, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every global layout pass of the sheet's view: it looks up the
        // design_bottom_sheet container and its BottomSheetBehavior. It is kept in a field so
        // onDestroyView can remove it.
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val dialog = dialog as BottomSheetDialog
            val bottomSheetLayout = dialog.findViewById<FrameLayout>(garnenia.winpowerdata.R.id.design_bottom_sheet)
            // The cast and the !! require the dialog to be a BottomSheetDialog that contains
            // design_bottom_sheet.
            val behavior = BottomSheetBehavior.from(bottomSheetLayout!!)
            behavior.e(BottomSheetBehavior.STATE_EXPANDED)
            behavior.c(0)
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        // Opens MyKBeanActivity and closes the sheet.
        view.findViewById<TextView>(R.id.tvExchange)
            .setOnClickListener {
                MyKBeanActivity.start(context!!)
                dismiss()
            }

        presenter = ThumbUpPresenter(this)

        EventBus.getDefault().b(this)

        view.findViewById<Button>(R.id.thumbUp)
            .setOnClickListener {
                // bindGifts selects index 0 of each list, so this guard only blocks taps made
                // before that data arrives.
                if (selectedGift == null || selectedHost == null) return@setOnClickListener
                if (thumbUpCount < 1) { // 用户的余额不足，去兑换k豆
                    ExchangeDialog.newInstance()
                        .setCallback {
                            MyKBeanActivity.start(context!!)
                        }
                        .a(Q(), "ExchangeDialog")
                } else  {
                    if (X() != null) {
                        EventBus.getDefault().a(GiftSendEvent(selectedHost!!, selectedGift!!))
                    }
                    // Plays a ripple on the chosen host's tile as feedback for the send.
                    selectedHostLayout?.playRipple()
                    // Deducts locally so repeated taps see the new balance. An unparseable price
                    // deducts 0. For example, balance 35 and price 10 leave 25 on the label until
                    // the next bindBean.
                    balance -= selectedGift!!.showPrice?.toLongOrNull() ?: 0
                    requireView().findViewById<TextView>(R.id.tvKBean).text = balance.toString()
                }
            }
    }

    override fun onDestroyView() {
        // Releases the presenter and removes the layout listener before super, while view is still
        // non-null.
        presenter?.detach()
        EventBus.getDefault().c(this)
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so the balance reloads after returning from MyKBeanActivity.
        presenter?.refresh()
    }

    /**
     * Delivered on the main thread, so the refresh it triggers may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ThumbUpEvent) {
        presenter?.refresh()
    }

    override fun bindBean(data: KAccount) {
        // The label shows the passed account's balance, but the balance used for thumbUpCount
        // comes from LoginGate's current account. Both default to 0 when the bean data is missing.
        requireView().findViewById<TextView>(R.id.tvKBean).text = (data.kBean?.balance ?: 0).toString()
        balance = LoginGate.getLoginState().getAccount()?.kBean?.balance ?: 0
    }

    override fun bindGifts(data: List<GoodsSku>) {
        // Portrait selects dark text on the tiles; landscape selects white text, to go with the
        // dark background set in onStart.
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        gifts = data
        // Adds a new host tile to hostContainer for every host each time this runs.
        hostLayouts = hosts.mapIndexed { index, host ->
            ThumbUpHostLayout(context!!).apply {
                bind(index, host, isPortrait, this@ThumbUpFragment)
            }
        }
        hostLayouts.forEach {
            requireView().findViewById<LinearLayout>(R.id.hostContainer)
                .addView(it)
        }
        // The four gift tiles are fixed views that are filled by index. data needs at least four
        // entries and hosts at least one, because gifts[0..3] and hosts[0] are read directly.
        giftLayouts = listOf(
            requireView().findViewById(R.id.iv0),
            requireView().findViewById(R.id.iv1),
            requireView().findViewById(R.id.iv2),
            requireView().findViewById(R.id.iv3)
        )
        giftLayouts.forEachIndexed { index, giftLayout ->
            giftLayout.bind(index, gifts[index], isPortrait, this)
        }
        // 默认选中第一个礼物和第一个主播
        onPickGift(0, gifts[0])
        onSelectHost(0, hosts[0])
    }

    override fun onPickGift(
        index: Int,
        gift: GoodsSku
    ) {
        // Clears every tile before selecting one, so at most one gift tile is selected. index must
        // lie within the four tiles.
        giftLayouts.forEach { it.isSelected = false }
        giftLayouts[index].isSelected = true
        selectedGift = gift
    }

    override fun onSelectHost(
        index: Int,
        host: LiveHost
    ) {
        // Same single-selection rule as gifts; the layout is also kept so the send button can
        // ripple it.
        hostLayouts.forEach { it.isSelected = false }
        hostLayouts[index].isSelected = true
        selectedHost = host
        selectedHostLayout = hostLayouts[index]
    }

    override fun onMessage(message: String, type: MessageType) {
        // Every message is shown as a toast, whatever its type.
        toast(message)
    }

    override fun onStart() {
        super.onStart()
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Only landscape gets a translucent dark background on the sheet container.
        if (!isPortrait) {
            val dialog = dialog
            if (dialog != null) {
                dialog.window?.findViewById<View>(garnenia.winpowerdata.R.id.design_bottom_sheet)
                    ?.setBackgroundColor(Color.parseColor("#99000000"))
            }
        }
    }

    companion object {

        private const val ARG_LIVE_BUNDLE = "room_bundle"

        /**
         * Stores the MatchLiveInfo under the key that onCreate reads back.
         */
        fun newInstance(liveBundle: MatchLiveInfo): ThumbUpFragment {
            return ThumbUpFragment().apply {
                arguments = bundleOf(ARG_LIVE_BUNDLE to liveBundle)
            }
        }
    }
}
