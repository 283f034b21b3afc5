/*
 * Shows one expert's paid one-on-one consultation sheet and drives its purchase. initViews gives
 * the view model the expert id, paints the background and then calls loadData2. bindingData routes
 * three observed streams: expertConsultInfo renders the expert and the price bar, onlineExpert
 * decides whether a balance check runs at once or after a notice dialog, and userInfo feeds
 * showPayDialog. showPayDialog compares the balance with the effective price, then either sends
 * the user to recharge or confirms the purchase. After a successful purchase it tracks the order,
 * broadcasts an event, closes the activity and opens the expert chat.
 */
package com.ft.garnenia.module_user.pay_consult

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.SpanUtils
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.dialog.BuyGoodsDialog
import com.ft.garnenia.lib_base.dialog.ConsultUnattendedTimeDialog
import com.ft.garnenia.lib_base.dialog.GoodsType
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.toWanCountFromInt
import com.ft.garnenia.lib_base.feature.consult.ExpertConsultBean
import com.ft.garnenia.lib_base.feature.consult.ExpertConsultOnline
import com.ft.garnenia.lib_base.loadmore.ILoadAble
import com.ft.garnenia.lib_base.ui.BaseFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_extension.loadDefault
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.lib_localstore.AppInitStore
import com.ft.garnenia.lib_network.configcenter.ConfigConstants
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.lib_widget.countdown.CountdownView
import com.ft.garnenia.module.user.databinding.FragmentPayConsultBinding
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.therouter.TheRouter

class PayConsultFragment : BaseFragment<PayConsultVM, FragmentPayConsultBinding>() {
    /**
     * Keys must match those written in newInstance. A null arguments Bundle gives 0L, and per
     * Bundle semantics a missing key also reads as 0L.
     */
    private val expertId by lazy { arguments?.getLong("expert_id") ?: 0L }
    private val sourcePage by lazy { arguments?.getString("sourcePage") ?: "" }
    /**
     * The true fallback applies only when arguments is null; a Bundle without the key makes
     * getBoolean return false, and the same holds for introduceMode.
     */
    private val showRadius by lazy { arguments?.getBoolean("showRadius") ?: true }
    private val introduceMode by lazy { arguments?.getBoolean("introduceMode") ?: true }

    // 是否中文状态 为了显示连红的标签
    private val isChineseStatus by lazy {
        // Falls back to false when no ILangProvider is registered, so bindExpert then shows the
        // foreign streak badge.
        TheRouter.get(ILangProvider::class.java)?.isChinese() ?: false
    }

    /**
     * Several of these texts are placeholders: tvExpertDesc, tvPayTips and tvConsultProtocol are
     * replaced with styled span text once bindExpert and bindBuyConsultView run.
     */
    override fun applyLanguage() {
        super.applyLanguage()
        binding.run {
            tvDialogTitle.text = MLang.getString("Deep_1v1_Consultation")
            stContinuousRedTip.text = MLang.getString("Continuous_Red1")
            tvExpertDesc.text = MLang.getString("Consult_Volume")
            tvGenerate002.text = MLang.getString("Online_Hours")
            tvVipTips.text = MLang.getString("black_gold_vip_off")
            tvGenerate003.text = MLang.getString("Learn_More")
            tvPayTips.text = MLang.getString("Need_to_pay")
            tvConfirm.text = MLang.getString("Consult_Now")
            tvConsultProtocol.text = MLang.getString("Expert_Service_Agreement")
            tvVipPop.text = MLang.getString("black_gold_vip_discount")
            stContinuousRedTipForeign.text = MLang.getString("streak")
        }
    }

    override fun bindingData() {
        // Observers are bound to the view lifecycle, so emissions after the view is destroyed do
        // not touch binding.
        observeInViewLifecycle(viewModel.expertConsultInfo) { bean ->
            bindExpert(bean)
        }

        observeInViewLifecycle(viewModel.onlineExpert) { online -> handleOnlineStatus(online) }
        observeInViewLifecycle(viewModel.userInfo) { userInfoBean ->
            showPayDialog(userInfoBean)
        }
    }

    override fun initViews() {
        // Must be assigned before loadData2 below, which runs at the end of this method.
        viewModel.expertId = expertId
        binding.ivClose.onDefaultClick {
            requireActivity().finish()
        }
        binding.flContainer.shapeDrawableBuilder.apply {
            // Eight opaque colour stops, laid out top to bottom by the next call.
            setSolidGradientColors(
                0xFFFFE7BA.toInt(),
                0xFFFEF8EB.toInt(),
                0xFFFEF9EE.toInt(),
                0xFFFEFAF1.toInt(),
                0xFFFEFBF4.toInt(),
                0xFFFFFCF8.toInt(),
                0xFFFFFEFB.toInt(),
                0xFFFFFFFF.toInt(),
            )
            setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
            // Only the top corners are rounded, at 16dp each; with showRadius false the container
            // keeps square corners.
            if (showRadius) {
                setTopLeftRadius(16.dpToPx().toFloat())
                setTopRightRadius(16.dpToPx().toFloat())
            }
        }.intoBackground()

        loadData2()
    }


    private fun bindExpert(bean: ExpertConsultBean?) {
        // A null bean leaves every view as it was, so the sheet only appears after real data
        // arrives.
        if (bean == null) {
            return
        }
        binding.clDialogLayout.setVisible()
        // The countdown row is hidden on every bind; bindBuyConsultView shows it again only when
        // countdown is positive.
        binding.llCountdownLayout.setGone()

        bean.expert?.let {
            // 专家信息
            binding.ivExpertAvator.loadUserAvatarDefaults(it.avatar)
            binding.tvExpertName.text = it.nickname
            // 连红天数 中文使用正常的无需判断国际化
            binding.clContinuousRed.setVisibleIf(it.field_streak >= 3 && isChineseStatus)
            binding.clContinuousRedForeign.setVisibleIf(it.field_streak >= 3 && !isChineseStatus)
            binding.tvRedNum.text = it.field_streak.toString()
            binding.tvRedNumForeign.text = "w" + it.field_streak.toString()
            // The recent-hit label is shown only for a non-empty field_hit.
            binding.tvRecentHit.setVisibleIf(!it.field_hit.isNullOrEmpty())
            binding.tvRecentHit.text = it.field_hit
            binding.clAccuracy.apply {
                // Visibility depends only on tag.num. With num "85" and symbol "%", the next line
                // renders "85%".
                if (it.tag?.num.isNullOrEmpty()) setGone() else setVisible()
            }
            binding.tvAccuracyContent.text = "${it.tag?.num}${it.tag?.symbol}"
            binding.tvAccuracyTitle.text = it.tag?.desc
            binding.tvExpertDesc.apply {
                // Builds one line: a label in subtitle colour, a 4dp gap, the consult count in
                // danger colour at 14dp, a " | " separator, then the response-time label, a gap
                // and resp_time in the same highlighted style.
                SpanUtils.with(this)
                    .append(
                        MLang.getString("Consult_Volume").toString()
                    ).setForegroundColor(KBColor.subtitle.getSkinColor())
                    .appendSpace(4.dpToPx())
                    .append(it.consult_count.toWanCountFromInt().toString())
                    .setForegroundColor(KBColor.danger.getSkinColor())
                    .setFontSize(14.dpToPx())
                    .append(" | ")
                    .setForegroundColor(KBColor.subtitle.getSkinColor())
                    .append(
                        MLang.getString("Avg_Response_Time").toString()
                    ).setForegroundColor(KBColor.subtitle.getSkinColor())
                    .appendSpace(4.dpToPx())
                    .append(it.resp_time.toString())
                    .setForegroundColor(KBColor.danger.getSkinColor())
                    .setFontSize(14.dpToPx())
                    .create()
            }
            binding.tvOnlineTime.text = it.online_period
        }

        // 直接赋值的时候还没有宽，所以放到 post 里
        binding.ivExampleImage.post {
            // 根据ratio 设定图片的比例
            binding.ivExampleImage.apply {
                //根据比例调整imageView高度
                val params = layoutParams as ViewGroup.LayoutParams
                // The height-to-width ratio of the description image scales the view's measured
                // width. With a ratio of 0.5 and a width of 1000px, the height becomes 500px.
                val ratio = bean.desc_image?.height safeDivide bean.desc_image?.width
                params.height = (width * ratio).toInt()
                layoutParams = params
                loadDefault(bean.desc_image?.image)
            }
        }

        // 介绍模式下不显示支付栏
        binding.rlPayBar.apply {
            // The pay bar is visible only when introduceMode is false.
            if (!introduceMode) setVisible() else setGone()
        }
        bindBuyConsultView(bean)
    }

    /**
     * 获取价格，打了折就拿打了折的，没打折就拿全价
     */
    private fun getEffectivePrice(bean: ExpertConsultBean): String {
        // An empty or null discount_price falls back to the full price. For example, price "100"
        // with discount "80" gives "80", and with discount "" gives "100".
        return if (bean.discount_price.isNullOrEmpty()) {
            bean.price
        } else {
            bean.discount_price
        }
    }

    private fun handleOnlineStatus(online: ExpertConsultOnline?) {
        // A null value is ignored. An online expert triggers the balance check immediately;
        // otherwise the check waits until the unattended-time dialog, built from online.desc,
        // invokes its callback.
        if (online == null) return
        if (online.online) {
            viewModel.checkUserBalance()
        } else {
            ConsultUnattendedTimeDialog(requireContext(), online.desc) {
                viewModel.checkUserBalance()
            }.show()
        }
    }

    private fun bindBuyConsultView(bean: ExpertConsultBean) {
        binding.llProtocolLayout.setVisible()
        binding.tvConsultProtocol.apply {
            // The agreement title is the only clickable span; tapping it opens the general web
            // view with the configured agreement URL.
            SpanUtils.with(this)
                .append(MLang.getString("By_paying"))
                .appendSpace(4.dpToPx())
                .append(MLang.getString("Expert_Service_Agreement").toString())
                .setClickSpan(
                    KBSkinUtil.getColorValue(KBColor.primary), false
                ) {
                    val intent = TheRouter.build("native/web/generalWebView")
                        .withString("webUrl", ConfigConstants.consultAgreementUrl)
                    intent.navigation()
                }
                .create()
            // Keeps the tapped link from being tinted by the default highlight colour.
            setHighlightColor(Color.TRANSPARENT)
        }

        val clCountDown = binding.llCountdownLayout
        // countdown is in seconds; the start call below converts it to milliseconds, so 90 becomes
        // 90000.
        if (bean.countdown > 0) {
            clCountDown.setVisible()
        } else {
            clCountDown.setGone()
        }
        if (bean.countdown > 0) {
            binding.cvCountdown.start(
                bean.countdown * 1000L,
                object : CountdownView.CountdownCallback() {
                    override fun onFinish() {
                        // The bean is rebound with its countdown at zero, so the whole dialog is
                        // redrawn from it and the countdown row stays hidden.
                        bean.status = 1
                        bindExpert(bean.copy(countdown = 0))
                    }
                })
        }

        // popup和vip区域的dc折扣位
        binding.tvVipPop.text = bean.discount_desc
        binding.tvVipTips.text = bean.discount_desc
        // VIP users see the discount pop and no upsell bar. Other users get the bar, whose button
        // opens the black card page and closes this activity.
        if (UserInfoStore.isVip()) {
            binding.tvVipPop.setVisible()
            binding.llOpenVipBar.setGone()
        } else {
            binding.tvVipPop.setGone()
            binding.llOpenVipBar.setVisible()
            binding.llGoVip.onDefaultClick {
                val intent = TheRouter.build("native/mine/blackCardDetail")
                intent.navigation()
                requireActivity().finish()
            }
        }

        // 支付价格
        val pricePay = getEffectivePrice(bean)
        binding.tvPayTips.apply {
            // The effective price and goldAlias appear bold in warn colour. Only when a discount
            // exists does the full price follow struck through, e.g. "80" bold then "100" struck.
            val ssB = SpanUtils.with(binding.tvPayTips)
                .append(MLang.getString("Need_to_pay").toString())
                .setForegroundColor(KBColor.title.getSkinColor())
                .setFontSize(12.dpToPx())
                .appendSpace(4.dpToPx())
                .append(pricePay + AppInitStore.goldAlias)
                .setForegroundColor(KBColor.warn.getSkinColor())
                .setFontSize(15.dpToPx())
                .setBold()
            if (!bean.discount_price.isNullOrEmpty()) {
                // 拼接原价
                ssB.append(bean.price + AppInitStore.goldAlias)
                    .setForegroundColor(
                        KBColor.subtitle.getSkinColor()
                    )
                    .setStrikethrough()
                    .setFontSize(13.dpToPx())
            }
            ssB.create()
        }

        // 设置立即咨询按钮
        binding.tvConfirm.setText(
            MLang.getString("Consult_Now").toString()
        )
        // 点击后获取用户的余额
        binding.tvConfirm.onDefaultClick {
            // This button enters the same balance-check path as the online-status handler.
            viewModel.checkUserBalance()
        }
    }

    private fun showPayDialog(userInfoBean: UserInfoBean?) {
        if (userInfoBean == null) {
            return
        }
        val kMoney = userInfoBean.kMoney
        // Without loaded consult info there is no price to compare, so the method returns
        // silently.
        val bean = viewModel.expertConsultInfo.value ?: return
        val price = getEffectivePrice(bean)

        // kMoney is compared against the effective price as a double. For example, kMoney 50
        // against price "80" shows a toast and opens recharge tagged with sourcePage, while kMoney
        // 100 opens the purchase dialog.
        if (kMoney < price.toDouble()) {//用户的k金不足，弹框提示去充值
            ToastUtil.showNormal(MLang.getString("Insufficient_K_Gold").toString())
            TheRouter.build("native/mine/kgold/recharge")
                .withString("sourcePage", sourcePage)
                .navigation()
        } else {
            // The dialog receives the price as an Int, falling back to 0 when the string does not
            // parse as an integer.
            BuyGoodsDialog.show(
                requireContext(),
                price.toIntOrNull() ?: 0,
                kMoney,
                GoodsType.CONSULT
            ) { _ ->
                viewModel.buyConsult(bean.goods_id) { result ->
                    result ?: return@buyConsult
                    ToastUtil.showSuccess(MLang.getString("Purchase_Successfully").toString())
                    // The order id, price, user id, item and expert identifiers are reported;
                    // missing user or expert ids are sent as 0L or an empty string.
                    TrackTool.onEvent(
                        requireContext(),
                        "Um_Event_PaymentSuc",
                        mapOf(
                            "Um_Key_OrderID" to result.id,
                            "Um_Key_OrderPrice" to price,
                            "Um_Key_UserID" to (UserInfoStore.getUserInfo()?.id ?: 0L),
                            "Um_Key_ItemCategory" to "\u4e13\u5bb6\u54a8\u8be2", // 道具分类
                            "Um_Key_ItemID" to bean.goods_id,
                            "Um_Key_ExpertName" to (bean.expert?.nickname ?: ""),
                            "Um_Key_ExpertID" to (bean.expert?.id ?: ""),
                            "trackingBusiness" to result.business
                        )
                    )
                    //跳转回 专家页面，只用实现推出专家详情，打开新聊天即可
                    MsgSender.getInstance()
                        .dispatch("EVENT_BUY_CONSULT_SUCCESS", bundleOf("expertId" to expertId))
                    // The steps run in a fixed order: the success event is dispatched with this
                    // screen's expertId, the activity finishes, and then the chat opens. The chat
                    // is keyed by the expert's id as a string, or "0" when the expert is absent.
                    requireActivity().finish()
                    val chatId = bean.expert?.id ?: 0L
                    val navPage = TheRouter
                        .build("native/chat/c2cChat")
                    navPage.withString("chatId", chatId.toString()).navigation()
                }
            }
        }
    }

    companion object {
        /**
         * 创建专家咨询Fragment的实例
         * @param expertId
         * @return 返回一个PayConsultFragment的实例
         */
        fun newInstance(
            expertId: Long,
            sourcePage: String,
            showRadius: Boolean = true,
            introduceMode: Boolean
        ): PayConsultFragment {
            // Writes the same four keys that the lazy properties read; introduceMode has no
            // default, so every caller must choose it.
            val fragment = PayConsultFragment()
            // 将专家ID和数据存储为Bundle参数，以便在Fragment中使用
            val args = Bundle().apply {
                putLong("expert_id", expertId)
                putString("sourcePage", sourcePage)
                putBoolean("showRadius", showRadius)
                putBoolean("introduceMode", introduceMode)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
