/*
 * Shows one order's details: the order id is handed to the view model in getData, initViews styles
 * and localizes the fixed views and then calls loadData, and each orderDetail emission goes to
 * refreshOrderContent. That method picks one of four content cards by orderType, inflates it into
 * flOrderContent, and then fills the shared order-info and refund sections. The scheme and package
 * cards also drive the top-bar style and status banner, and they store their follow-button views
 * in fields that updateFollowButton restyles. A follow tap sends the opposite of the stored state
 * to the view model, and EXPERT_FOLLOW_EVENT messages reach this activity through
 * FollowEventReceiver, which can use the public getExpertId and updateFollowed.
 */
package com.ft.garnenia.module_user.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.formatChatTime
import com.ft.garnenia.lib_base.ext.observeWithLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setDrawableLeft
import com.ft.garnenia.lib_base.ext.setInvisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_extension.buildLink
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.lib_base.ext.setMargins
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module.user.R
import com.ft.garnenia.module.user.databinding.ActivityOrderDetailBinding
import com.ft.garnenia.module.user.databinding.LayoutOrderHeatDistributionContentBinding
import com.ft.garnenia.module.user.databinding.LayoutOrderPackageContentBinding
import com.ft.garnenia.module.user.databinding.LayoutOrderPayLiveContentBinding
import com.ft.garnenia.module.user.databinding.LayoutOrderSchemeContentBinding
import com.ft.garnenia.module_user.adapter.OrderMatchAdapter
import com.ft.garnenia.module_user.adapter.OrderMatchForeignAdapter
import com.ft.garnenia.module_user.bean.AnalyseInfo
import com.ft.garnenia.module_user.bean.LiveInfo
import com.ft.garnenia.module_user.bean.OrderAuthor
import com.ft.garnenia.module_user.bean.OrderDetailBean
import com.ft.garnenia.module_user.bean.OrderMatch
import com.ft.garnenia.module_user.binder.LiveOrderCommentatorBinder
import com.ft.garnenia.module_user.vm.OrderDetailVM
import com.hjq.shape.layout.ShapeLinearLayout
import com.umeng.socialize.utils.DeviceConfigInternal
import kotlin.jvm.internal.Ref
import com.ft.garnenia.lib_base.R as BaseR

/**
 * The base class is parameterized with the view model and the view binding, and it calls the
 * overridden hooks below. Content cards are added to flOrderContent at runtime, while the
 * order-info and refund sections are part of the main layout.
 */
class OrderDetailActivity : BaseLoadSirActivity<OrderDetailVM, ActivityOrderDetailBinding>() {
    
    @JvmField
    var orderId: Long = 0
    
    // 关注按钮相关视图及关注状态
    private var followLayout: ShapeLinearLayout? = null
    private var addIcon: ImageView? = null
    private var followText: TextView? = null
    /**
     * Set only when a follow button is tapped. It falls back to 0 when the author or the author id
     * is missing, and getExpertId returns it.
     */
    private var expertId: Long = 0L
    /**
     * Mirrors the last state passed to updateFollowButton. A follow tap sends !followed, so the
     * request always asks for the opposite of what the button shows.
     */
    private var followed = false

    // 懒加载的ILangProvider
    private val langProvider: ILangProvider by lazy(LangProviderLoader)

    /**
     * Called at the start of initViews, after super.applySkin(). The discount and actual-payment
     * labels get their texts here rather than in setOrderTipTexts, so reapplying the skin also
     * resets those two texts.
     */
    override fun applySkin() {
        super.applySkin()
        // 设置标题颜色
        binding.tvTitle.applyTextColor(KBColor.title)
        
        // 设置全局背景色
        binding.orderRoot.setBackgroundColor(
            KBSkinUtil.getColorValue(KBColor.cardBg)
        )

        // 设置订单信息标题颜色
        binding.tvOrderInfoTip.applyTextColor(KBColor.title)

        // 设置退款标签样式
        binding.tvRefundTip.shapeDrawableBuilder.apply {
            // setAlphaComponent with 0.1f keeps the warn color at 10% opacity for the refund tag
            // fill. The builder's changes take effect only when intoBackground() is called.
            setSolidColor(ColorUtils.setAlphaComponent(KBSkinUtil.getColorValue(KBColor.warn), 0.1f))
            intoBackground()
        }
        binding.tvRefundTip.applyTextColor(KBColor.warn)

        // 设置分割线颜色
        binding.viewLine.setBackgroundColor(
            KBSkinUtil.getColorValue(KBColor.cardBg)
        )
        // Divider lines use the same cardBg value as the root background set above.
        binding.viewRefoundLine.setBackgroundColor(
            KBSkinUtil.getColorValue(KBColor.cardBg)
        )

        // 设置订单信息文本颜色
        binding.tvOrderIdTip.applyTextColor(KBColor.content)
        binding.tvOrderId.applyTextColor(KBColor.content)
        
        binding.tvCouponNameTip.applyTextColor(KBColor.content)
        binding.tvCouponName.applyTextColor(KBColor.content)
        
        binding.tvDiscountTip.applyTextColor(KBColor.content)
        // getText returns a CharSequence, and toString() drops any spans before assignment.
        binding.tvDiscountTip.text = MLang.getText("Discount_coins").toString()
        binding.tvDiscount.applyTextColor(KBColor.content)
        
        binding.tvActualPaymentTip.text = MLang.getText("Actual_Payment_K_Gold").toString()
        binding.tvActualPaymentTip.applyTextColor(KBColor.content)
        binding.tvActualPayment.applyTextColor(KBColor.content)
        
        binding.tvPayTimeTip.applyTextColor(KBColor.content)
        binding.tvPayTime.applyTextColor(KBColor.content)

        // 设置退款信息文本颜色
        binding.tvOrderRefundInfoTip.applyTextColor(KBColor.title)
        binding.tvRefoundNumTip.applyTextColor(KBColor.content)
        binding.tvRefoundNum.applyTextColor(KBColor.content)
        binding.tvRefoundTimeTip.applyTextColor(KBColor.content)
        binding.tvRefoundTime.applyTextColor(KBColor.content)
    }

    /**
     * observeWithLifecycle ties collection of orderDetail to this activity's lifecycle. Each
     * emitted bean is passed to refreshOrderContent, which builds the whole content area from it.
     */
    override fun bindingData() {
        observeWithLifecycle(viewModel.orderDetail, action = ::refreshOrderContent)
    }

    /**
     * Runs the base implementation first and then copies orderId into the view model. If no id was
     * set, the view model receives 0.
     */
    override fun getData(intent: Intent?, savedInstanceState: Bundle?) {
        super.getData(intent, savedInstanceState)
        viewModel.orderId = orderId
    }

    /**
     * Skin and label texts are applied before loadData, so the fixed views are styled before any
     * order data arrives and fills them.
     */
    override fun initViews() {
        applySkin()
        setOrderTipTexts()
        binding.tvTitle.text = MLang.getText("Order_details")
        initListener()
        loadData()
    }

    /**
     * Returns the root layout as the view this base class registers as its target.
     */
    override fun getRegisterTarget(): ConstraintLayout = binding.orderRoot

    /**
     * Fills the fixed section labels from MLang keys. Discount and actual-payment labels are set
     * in applySkin instead.
     */
    private fun setOrderTipTexts() {
        // 订单信息
        binding.tvOrderInfoTip.text = MLang.getText("Order_Information")
        binding.tvOrderIdTip.text = MLang.getText("Order_ID")
        binding.tvCouponNameTip.text = MLang.getText("Coupon_Name")
        binding.tvPayTimeTip.text = MLang.getText("Payment_time")
        
        // 退款信息
        binding.tvOrderRefundInfoTip.text = MLang.getText("Refund_Information")
        binding.tvRefoundNumTip.text = MLang.getText("Refund_Amount")
        binding.tvRefoundTimeTip.text = MLang.getText("Refund_Time")
        binding.tvRefundCouponTip.text = MLang.getText("refund_coupon")
    }

    /**
     * The back arrow only closes this activity.
     */
    private fun initListener() {
        binding.ivBack.onDefaultClick {
            finish()
        }
    }

    /**
     * Orders 1 and 2 use a see-through title bar over ivTopBg: the back icon is white and the bar
     * and title start at alpha 0, fading in as the page scrolls. Every other value gives an opaque
     * bar, the default back icon and a hidden top image. The scroll listener is installed only for
     * 1 and 2, and the else branch does not remove one.
     */
    fun setTopBarStyle(orderType: Int = 1) {
        when (orderType) {
            1, 2 -> {
                binding.ivBack.setImageResource(BaseR.drawable.base_ic_back_white)
                binding.ivTopBg.setVisibleIf(true)
                // 配置滚动监听，改变标题栏样式
                binding.viewTitleBarBg.alpha = 0f
                binding.tvTitle.alpha = 0f
                // The listener forwards every scroll to the companion helper and passes binding
                // explicitly, because a companion function has no access to the instance.
                binding.orderScrollView.setOnScrollChangeListener(
                    NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                        updateTitleBarOnScroll(
                            binding,
                            v,
                            scrollX,
                            scrollY,
                            oldScrollX,
                            oldScrollY
                        )
                    }
                )
            }
            else -> {
                binding.ivBack.setImageResource(BaseR.drawable.base_ic_back)
                binding.viewTitleBarBg.alpha = 1f
                binding.ivTopBg.setVisibleIf(false)
            }
        }
    }

    /**
     * Dispatches on orderType, for example 3 to the heat-distribution card. An unknown type only
     * triggers showEmpty. Order info and refund info are filled for every type, including unknown
     * ones.
     */
    private fun refreshOrderContent(orderDetailBean: OrderDetailBean) {
        when (orderDetailBean.orderType) {
            1 -> refreshSchemeOrderContent(orderDetailBean)
            2 -> refreshPackageOrderContent(orderDetailBean)
            3 -> refreshHeatDistributionOrderContent(orderDetailBean)
            4 -> refreshPayLiveOrderContent(orderDetailBean)
            else -> {
                viewModel.showEmpty()
            }
        }
        refreshOrderInfo(orderDetailBean)
        refreshRefundInfo(orderDetailBean)
    }

    /**
     * The coupon row is shown only when promotionName is non-empty, and the discount row only when
     * discountAmount is above 0, with null counted as 0. orderTime is read as seconds and
     * multiplied by 1000 for millis2String, so 1700000000 becomes 1700000000000 ms, and null is
     * formatted as 0.
     */
    private fun refreshOrderInfo(orderDetailBean: OrderDetailBean) {
        binding.apply {
            tvOrderId.text = orderDetailBean.id.toString()
            llCouponNameTip.setVisibleIf(!orderDetailBean.promotionName.isNullOrEmpty())
            tvCouponName.text = orderDetailBean.promotionName
            llDiscountTip.setVisibleIf((orderDetailBean.discountAmount ?: 0) > 0)
            tvDiscount.text = orderDetailBean.discountAmount.toString()
            tvActualPayment.text = orderDetailBean.total.toString()
            tvPayTime.text = TimeUtils.millis2String((orderDetailBean.orderTime ?: 0L) * 1000L, "yyyy/MM/dd HH:mm")
        }
    }

    /**
     * Sets the banner image, the status line and the subtitle from the lottery result. Scheme
     * orders (type 1) read contentInfo and package orders (type 2) read packageInfo. For any other
     * type both texts end as empty strings and the banner is left unchanged. The clock icon is
     * added only in the waiting states.
     */
    private fun refreshOrderStatus(orderDetailBean: OrderDetailBean, tvOrderStatus: TextView, tvOrderEndTime: TextView) {
        var orderStatus = ""
        var orderEndTime: CharSequence = ""
        when {
            orderDetailBean.orderType == 1 -> {
                // 方案订单
                when (orderDetailBean.contentInfo?.lotteryResult) {
                    -1 -> {
                        orderStatus = MLang.getText("To_be_determined")
                        val anomaly = MLang.getText("any_abnormality")
                        val link = MLang.getText("Customer_Service")
                        // Uses the skin's primary color string when there is one, and a fixed hex
                        // color when it is empty. Color.parseColor throws IllegalArgumentException
                        // on a string it cannot parse.
                        val colorPrimary = KBSkinUtil.getColorString(KBColor.primary)
                        val color = if (colorPrimary.isEmpty()) {
                            Color.parseColor("#FF0E46")
                        } else {
                            Color.parseColor(colorPrimary)
                        }
                        // Passes the customer-service text, the link color and a click callback to
                        // buildLink on the anomaly sentence. The callback runs
                        // orderStatusClickAction.
                        orderEndTime = SpannableString.valueOf(anomaly).buildLink(link, color) {
                            orderStatusClickAction()
                        }
                        // TextView only sends taps to ClickableSpans when a LinkMovementMethod is
                        // set, so without this line the link would not respond.
                        tvOrderEndTime.movementMethod = LinkMovementMethod.getInstance()
                        binding.ivTopBg.setImageResource(R.drawable.bg_order_detail_top_exception)
                    }
                    0 -> {
                        orderStatus = MLang.getText("Prize_draw1")
                        orderEndTime = MLang.getText("wait_for_results")
                        binding.ivTopBg.setImageResource(R.drawable.bg_order_detail_top_wait)
                        tvOrderStatus.setDrawableLeft(resources.getDrawable(R.drawable.ic_clock))
                    }
                    1 -> {
                        orderStatus = MLang.getText("Congratulations")
                        orderEndTime = MLang.getText("Congratulations_hit")
                        binding.ivTopBg.setImageResource(R.drawable.bg_order_detail_top_hit)
                    }
                    2 -> {
                        // A null contentInfo or name gives an empty status line.
                        orderStatus = orderDetailBean.contentInfo?.lotteryResultName ?: ""
                        orderEndTime = MLang.getText("been_drawn")
                        binding.ivTopBg.setImageResource(R.drawable.bg_order_detail_top_hit)
                    }
                    3 -> {
                        orderStatus = MLang.getText("miss")
                        orderEndTime = MLang.getText("Good_luck_often")
                        binding.ivTopBg.setImageResource(R.drawable.bg_order_detail_top_miss)
                    }
                    else -> {
                        orderStatus = MLang.getText("Prize_draw1")
                        orderEndTime = MLang.getText("wait_ for_ results")
                        binding.ivTopBg.setImageResource(R.drawable.bg_order_detail_top_wait)
                        tvOrderStatus.setDrawableLeft(resources.getDrawable(R.drawable.ic_clock))
                    }
                }
            }
            orderDetailBean.orderType == 2 -> {
                // 套餐订单
                when (orderDetailBean.packageInfo?.lotteryResult) {
                    0 -> {
                        orderStatus = MLang.getText("Prize_draw1")
                        orderEndTime = MLang.getText("Wait_Package_Result")
                        binding.ivTopBg.setImageResource(R.drawable.bg_order_detail_top_wait)
                        tvOrderStatus.setDrawableLeft(resources.getDrawable(R.drawable.ic_clock))
                    }
                    1 -> {
                        orderStatus = orderDetailBean.packageInfo?.lotteryResultName ?: ""
                        orderEndTime = MLang.getText("Package_Hit")
                        binding.ivTopBg.setImageResource(R.drawable.bg_order_detail_top_hit)
                    }
                    2 -> {
                        orderStatus = MLang.getText("miss")
                        orderEndTime = MLang.getText("Package_Miss")
                        binding.ivTopBg.setImageResource(R.drawable.bg_order_detail_top_miss)
                    }
                    else -> {
                        orderStatus = MLang.getText("Prize_draw1")
                        orderEndTime = MLang.getText("Wait_Package_Result")
                        binding.ivTopBg.setImageResource(R.drawable.bg_order_detail_top_wait)
                        tvOrderStatus.setDrawableLeft(resources.getDrawable(R.drawable.ic_clock))
                    }
                }
            }
        }
        // Both texts are assigned once after the branches, so any branch that leaves them
        // untouched writes empty strings.
        tvOrderStatus.text = orderStatus
        tvOrderEndTime.text = orderEndTime
    }

    /**
     * Shows showEmpty when analyseInfo is null. Otherwise it selects the opaque title bar (type
     * 3), inflates the card, styles it, fills in the match data, wires the click and appends the
     * card with a 12dp top margin.
     */
    private fun refreshHeatDistributionOrderContent(orderDetailBean: OrderDetailBean) {
        // 热度分布订单
        if (orderDetailBean.analyseInfo == null) {
            viewModel.showEmpty()
        } else {
            setTopBarStyle(3)
            val heatDistributionContentBinding = LayoutOrderHeatDistributionContentBinding.inflate(layoutInflater)
            val ref: AnalyseInfo? = orderDetailBean.analyseInfo
            // 设置热度分布标题颜色
            heatDistributionContentBinding.tvHeatDistributionInfoTip.applyTextColor(KBColor.title)
            
            // 设置分割线颜色
            heatDistributionContentBinding.viewHeatDistributionLine.setBackgroundColor(
                KBSkinUtil.getColorValue(KBColor.cardBg)
            )
            
            // 设置热度分布信息卡片背景色
            heatDistributionContentBinding.clHeatDistributionInfo.shapeDrawableBuilder.apply {
                setSolidColor(ColorUtils.setAlphaComponent(KBSkinUtil.getColorValue(KBColor.primary), 0.05f))
                intoBackground()
            }
            
            // 设置推荐标签样式
            heatDistributionContentBinding.tvHeatDistributionRecommend.apply {
                shapeDrawableBuilder.apply {
                    setStrokeColor(KBSkinUtil.getColorValue(KBColor.primary))
                    intoBackground()
                }
                applyTextColor(KBColor.primary)
            }
            
            // 设置赛事时间和状态颜色
            heatDistributionContentBinding.tvHeatDistributionTime.applyTextColor(KBColor.subtitle)
            heatDistributionContentBinding.leftTeamName.applyTextColor(KBColor.title)
            heatDistributionContentBinding.rightTeamName.applyTextColor(KBColor.title)
            // The VS/score color follows match status: 1 uses primary, 2 uses title, and anything
            // else, including a missing matchInfo (mapped to -1), uses tip.
            heatDistributionContentBinding.tvVsTip.applyTextColor(
                when (ref?.matchInfo?.status ?: -1) {
                    1 -> KBColor.primary
                    2 -> KBColor.title
                    else -> KBColor.tip
                }
            )
            // matchTime is in seconds and is multiplied by 1000 before formatChatTime. A missing
            // time becomes 0. The competition name follows after a space.
            heatDistributionContentBinding.tvHeatDistributionTime.text = "${((ref?.matchInfo?.matchTime ?: 0L) * 1000).formatChatTime("MM/dd HH:mm")} ${ref?.matchInfo?.competitionName}"
            
            heatDistributionContentBinding.tvHeatDistributionStatus.apply {
                shapeDrawableBuilder.apply {
                    // Status 1 tints both fill and stroke with primary at 10% opacity and colors
                    // the text primary. Every other status uses the background fill, a subtitle
                    // stroke and subtitle text.
                    setSolidColor(if (ref?.matchInfo?.status == 1) ColorUtils.setAlphaComponent(KBSkinUtil.getColorValue(KBColor.primary), 0.1f) else KBSkinUtil.getColorValue(KBColor.background))
                    setStrokeColor(if (ref?.matchInfo?.status == 1) ColorUtils.setAlphaComponent(KBSkinUtil.getColorValue(KBColor.primary), 0.1f) else KBSkinUtil.getColorValue(KBColor.subtitle))
                    intoBackground()
                }
                setTextColor(
                    if (ref?.matchInfo?.status == 1)
                        KBSkinUtil.getColorValue(KBColor.primary)
                    else
                        KBSkinUtil.getColorValue(KBColor.subtitle)
                )
                // The status label is chosen as follows: 0 not yet started, 1 in progress, 2 over.
                // Null or any other code uses the Exception key.
                text = when (ref?.matchInfo?.status) {
                    0 -> MLang.getText("not_yet")
                    1 -> MLang.getText("in_progress")
                    2 -> MLang.getText("over")
                    else -> MLang.getText("Exception")
                }
            }

            // Category 1 puts the home team on the left. Every other category puts the away team
            // on the left, and the score text below uses the same order so numbers line up with
            // the logos.
            if (ref?.matchInfo?.category == 1) {
                // 足球
                binding.apply {
                    heatDistributionContentBinding.leftTeamName.text = ref.matchInfo?.homeTeamName
                    heatDistributionContentBinding.rightTeamName.text = ref.matchInfo?.awayTeamName
                    heatDistributionContentBinding.leftTeamIcon.loadTeamLogo(ref.matchInfo?.homeTeamLogo)
                    heatDistributionContentBinding.rightTeamIcon.loadTeamLogo(ref.matchInfo?.awayTeamLogo)
                }
            } else {
                // 篮球
                binding.apply {
                    heatDistributionContentBinding.leftTeamName.text = ref?.matchInfo?.awayTeamName
                    heatDistributionContentBinding.rightTeamName.text = ref?.matchInfo?.homeTeamName
                    heatDistributionContentBinding.leftTeamIcon.loadTeamLogo(ref?.matchInfo?.awayTeamLogo)
                    heatDistributionContentBinding.rightTeamIcon.loadTeamLogo(ref?.matchInfo?.homeTeamLogo)
                }
            }

            heatDistributionContentBinding.tvHeatDistributionRecommend.apply {
                // The recommend tag is visible only when count is above 0, and a null count hides
                // it.
                setVisibleIf((ref?.count ?: 0) > 0)
                text = MLang.getDynamicString("recommended", ref?.count.toString(), 0)
            }
            
            // Status -1 or 0 shows "VS". Otherwise the score is shown in the same side order as
            // the teams, so home 2 and away 1 reads "2-1" for category 1 and "1-2" for any other
            // category.
            heatDistributionContentBinding.tvVsTip.text = if (ref?.matchInfo?.status == -1 || ref?.matchInfo?.status == 0) {
                "VS"
            } else {
                if (ref?.matchInfo?.category == 1) {
                    "${ref.matchInfo?.homeScore}-${ref.matchInfo?.awayScore}"
                } else {
                    "${ref?.matchInfo?.awayScore}-${ref?.matchInfo?.homeScore}"
                }
            }

            // The nullable info is passed on as-is, and the handler wraps it before invoking the
            // listener.
            heatDistributionContentBinding.llHeatDistributionInfo.onDefaultClick{
                heatDistributionContentClick(ref, this@OrderDetailActivity)
            }

            // Only the heat-distribution and live cards set this 12dp top margin. Scheme and
            // package cards are added without changing it.
            binding.flOrderContent.setMargins(0, 12.dpToPx(), 0, 0)
            // addView appends to flOrderContent and nothing here removes earlier children, so
            // every emission adds one more card.
            binding.flOrderContent.addView(heatDistributionContentBinding.root)
        }
    }

    /**
     * Shows showEmpty when liveInfo is null. Otherwise it uses the opaque title bar (type 4) and
     * fills league, match or show title, commentators and the click handler before appending the
     * card with a 12dp top margin.
     */
    private fun refreshPayLiveOrderContent(orderDetailBean: OrderDetailBean) {
        // 直播订单

        if (orderDetailBean.liveInfo == null) {
            viewModel.showEmpty()
        } else {
            setTopBarStyle(4)
            val payLiveContentBinding = LayoutOrderPayLiveContentBinding.inflate(layoutInflater)
            val ref: LiveInfo? = orderDetailBean.liveInfo
            // 设置直播标题颜色
            payLiveContentBinding.tvPayLiveTip.text = MLang.getText("liveroom_message")
            payLiveContentBinding.tvPayLiveTip.applyTextColor(KBColor.title)
            
            // 设置VS标签颜色
            payLiveContentBinding.tvVsTip.applyTextColor(KBColor.tip)
            
            // 设置直播时间颜色
            payLiveContentBinding.tvLiveTime.applyTextColor(KBColor.subtitle)
            
            // 设置队名颜色
            payLiveContentBinding.leftTeamName.applyTextColor(KBColor.title)
            payLiveContentBinding.rightTeamName.applyTextColor(KBColor.title)
            
            // 设置节目标题颜色
            payLiveContentBinding.showTitleName.applyTextColor(KBColor.title)
            
            // 设置分割线颜色
            payLiveContentBinding.viewPayLiveLine.setBackgroundColor(
                KBSkinUtil.getColorValue(KBColor.cardBg)
            )
            
            // 设置预售标签样式
            payLiveContentBinding.tvPresale.apply {
                setTextColor(KBSkinUtil.getColorValue(KBColor.primary))
                shapeDrawableBuilder.apply {
                    // The presale tag uses a fixed background color instead of a skin color, while
                    // its text follows the skin primary.
                    setSolidColor(Color.parseColor("#FFF0F1"))
                    intoBackground()
                }
            }
            // The league text color comes from the competition's primary color when that is
            // non-empty, then from its secondary color, and otherwise from the skin primary. Both
            // parseColor calls throw on a string they cannot parse.
            if (!ref?.matchInfo?.competitionPrimaryColor.isNullOrEmpty()) {
                payLiveContentBinding.liveLeague.setTextColor(Color.parseColor(ref?.matchInfo?.competitionPrimaryColor))
            } else if (!ref?.matchInfo?.competitionSecondaryColor.isNullOrEmpty()) {
                payLiveContentBinding.liveLeague.setTextColor(Color.parseColor(ref?.matchInfo?.competitionSecondaryColor))
            } else {
                payLiveContentBinding.liveLeague.applyTextColor(KBColor.primary)
            }
            payLiveContentBinding.liveLeague.text = ref?.matchInfo?.competitionName
            
            // liveType 1 shows the match block with teams and match time, and hides the show
            // title. liveType 2 hides the match block and shows videoTitle with liveStartTime. Any
            // other value hides both, and tvLiveTime is left unset.
            if (ref?.liveType == 1) {
                // 赛事直播
                payLiveContentBinding.clMatchInfo.setVisibleIf(true)
                payLiveContentBinding.showTitleName.setVisibleIf(false)
                payLiveContentBinding.tvLiveTime.text = "${((ref.matchInfo?.matchTime ?: 0L) * 1000).formatChatTime("yyyy/MM/dd HH:mm")}"
                // Same side rule as the heat card: category 1 puts home on the left, and every
                // other category puts away on the left.
                if (ref.matchInfo?.category == 1) {
                    // 足球
                    payLiveContentBinding.apply {
                        leftTeamName.text = ref.matchInfo?.homeTeamName
                        rightTeamName.text = ref.matchInfo?.awayTeamName
                        payLiveContentBinding.leftTeamIcon.loadTeamLogo(
                            ref.matchInfo?.homeTeamLogo
                        )
                        payLiveContentBinding.rightTeamIcon.loadTeamLogo(
                            ref.matchInfo?.awayTeamLogo
                        )
                    }
                } else {
                    // 篮球
                    payLiveContentBinding.apply {
                        leftTeamName.text = ref?.matchInfo?.awayTeamName
                        rightTeamName.text = ref?.matchInfo?.homeTeamName
                        payLiveContentBinding.leftTeamIcon.loadTeamLogo(
                            ref?.matchInfo?.awayTeamLogo
                        )
                        payLiveContentBinding.rightTeamIcon.loadTeamLogo(
                            ref?.matchInfo?.homeTeamLogo
                        )
                    }
                }
            } else if (ref?.liveType == 2) {
                // 其他
                payLiveContentBinding.tvLiveTime.text = "${((ref?.liveStartTime ?: 0L) * 1000).formatChatTime("yyyy/MM/dd HH:mm")}"
                payLiveContentBinding.clMatchInfo.setVisibleIf(false)
                payLiveContentBinding.showTitleName.setVisibleIf(true)
                payLiveContentBinding.showTitleName.text = ref.videoTitle ?: ""
            } else {
                // 如果没有对应的数据
                payLiveContentBinding.clMatchInfo.setVisibleIf(false)
                payLiveContentBinding.showTitleName.setVisibleIf(false)
            }
            
            // 处理评论员列表
            if (ref?.author.isNullOrEmpty()) {
                payLiveContentBinding.rvCommentator.setVisibleIf(false)
            } else {
                payLiveContentBinding.rvCommentator.setVisibleIf(true)
                val dataList = ObservableAdapterList<Any>()
                val adapter = SLBaseBinderAdapter(dataList).apply {
                    // Items of class OrderAuthor are bound by LiveOrderCommentatorBinder. Items of
                    // any other class have no binder registered in this adapter.
                    addItemBinder(OrderAuthor::class.java, LiveOrderCommentatorBinder(), null)
                }
                payLiveContentBinding.rvCommentator.setupRecyclerView(
                    adapter = adapter,
                    layoutManager = LinearLayoutManager(
                        this,
                        RecyclerView.HORIZONTAL,
                        false
                    ),
                    itemDecoration = SpaceItemDecoration(12, -1),
                )
                // This branch is reached only after isNullOrEmpty returned false for author. The
                // items are added after setupRecyclerView so the adapter is already attached when
                // they arrive.
                dataList.addAllItems(ref?.author!!)
            }
            
            payLiveContentBinding.llPayLiveInfo.onDefaultClick{
                payLiveInfoClick(ref)
            }
            
            binding.flOrderContent.setMargins(0, 12.dpToPx(), 0, 0)
            binding.flOrderContent.addView(payLiveContentBinding.root)
        }
    }

    /**
     * The refund section and refund tag appear only when refundAmount is above 0, with null
     * counted as 0. refundTime is in seconds like the other timestamps.
     */
    private fun refreshRefundInfo(orderDetailBean: OrderDetailBean) {
        // 退款信息
        if ((orderDetailBean.refundAmount ?: 0) > 0) {
            // 如果退款总金额大于0，说明退款可见
            binding.llOrderRefundInfo.setVisibleIf(true)
            binding.tvRefoundNum.text = orderDetailBean.refundAmount.toString()
            binding.tvRefoundTime.text = TimeUtils.millis2String((orderDetailBean.refundTime ?: 0L) * 1000L, "yyyy/MM/dd HH:mm")
            binding.apply {
                // 退款标识
                tvRefundTip.setVisibleIf(true)
                // refundType 1 labels the order as refunded. Every other value, including null,
                // uses the refund-if-no-win text.
                when (orderDetailBean.refundType) {
                    1 -> {
                        tvRefundTip.text = MLang.getText("Refunded")
                    }
                    else -> {
                        tvRefundTip.text = MLang.getText("Refund_if_don't_win")
                    }
                }
                // The refund coupon row reuses promotionName from the order and is hidden when
                // that name is null or empty.
                if (orderDetailBean.promotionName.isNullOrEmpty()) {
                    llRefundCoupon.setVisibleIf(false)
                } else {
                    llRefundCoupon.setVisibleIf(true)
                    tvRefundCouponName.text = orderDetailBean.promotionName ?: ""
                }
            }
        } else {
            binding.llOrderRefundInfo.setVisibleIf(false)
            binding.tvRefundTip.setVisibleIf(false)
        }
    }

    /**
     * Shows showEmpty when packageInfo is null. Otherwise it uses the transparent title bar (type
     * 2), fills the status banner, registers and styles the follow button, fills the package card
     * and wires its clicks.
     */
    private fun refreshPackageOrderContent(c: OrderDetailBean) {
        // 套餐订单
        if (c.packageInfo == null) {
            viewModel.showEmpty()
        } else {
            setTopBarStyle(2)
            val packageContentBinding = LayoutOrderPackageContentBinding.inflate(layoutInflater)
            val tvOrderStatus = packageContentBinding.tvOrderStatus
            val tvOrderEndTime = packageContentBinding.tvOrderEndTime
            refreshOrderStatus(c, tvOrderStatus, tvOrderEndTime)
            // 设置关注/已关注按钮
            followLayout = packageContentBinding.llFollow
            followText = packageContentBinding.tvFollow
            addIcon = packageContentBinding.ivAdd
            updateFollowButton(c.packageInfo?.isSubAuthor ?: false)
            
            // 设置套餐信息标题颜色
            packageContentBinding.tvPackageInfoTip.text = MLang.getText("Package_Info")
            packageContentBinding.tvPackageInfoTip.applyTextColor(KBColor.title)
            
            // 设置套餐详细信息颜色
            packageContentBinding.tvPackageDetailInfo.applyTextColor(KBColor.subtitle)
            
            // 设置专家名称颜色
            packageContentBinding.tvExpertName.applyTextColor(KBColor.title)
            
            // 设置套餐标题颜色
            packageContentBinding.tvPackageTitle.applyTextColor(KBColor.title)
            
            // 设置套餐信息卡片背景色
            packageContentBinding.llPackageDetailInfo.shapeDrawableBuilder.apply {
                setSolidColor(KBSkinUtil.getColorValue(KBColor.cardBg))
                intoBackground()
            }
            
            // 设置套餐标签样式
            packageContentBinding.tvPackageTag.apply {
                shapeDrawableBuilder.apply {
                    setStrokeColor(KBSkinUtil.getColorValue(KBColor.primary))
                    intoBackground()
                }
                applyTextColor(KBColor.primary)
                // Category 1 selects the football package label, and any other category the
                // basketball one.
                text = MLang.getText(if (c.packageInfo?.category == 1) "Football_Package" else "Basketball_Package")
            }
            
            // 设置分割线颜色
            packageContentBinding.viewPackageLine.setBackgroundColor(
                KBSkinUtil.getColorValue(KBColor.cardBg)
            )
            
            packageContentBinding.ivExpertAvator.loadUserAvatarDefaults(c.packageInfo?.author?.avatar)
            packageContentBinding.tvExpertName.text = c.packageInfo?.author?.nickname
            packageContentBinding.tvPackageTitle.text = c.packageInfo?.title
            // createTime is in seconds and is formatted as MM/dd, then followed by the publish
            // text and a formatted string built from count and publishCount. A null count or
            // publishCount is passed as the text "null".
            packageContentBinding.tvPackageDetailInfo.text = "${TimeUtils.millis2String((c.packageInfo?.createTime ?: 0L) * 1000L, "MM/dd")}${MLang.getText("publish")} ${MLang.getFormattedString("Total_Plans_Released", c.packageInfo?.count.toString(), c.packageInfo?.publishCount.toString())}"
            packageContentBinding.llFollow.onDefaultClick {
                // Recording the author id before the request means getExpertId returns the expert
                // whose button was tapped. A missing id is sent as 0.
                expertId = c.packageInfo?.author?.id ?: 0L
                viewModel.followExpert(c.packageInfo?.author?.id ?: 0L, !followed)
            }
            packageContentBinding.llPackageInfo.onDefaultClick{
                packageInfoClick(c, this@OrderDetailActivity)
            }
            binding.flOrderContent.addView(packageContentBinding.root)
        }
    }

    /**
     * Shows showEmpty when contentInfo is null. Otherwise it uses the transparent title bar (type
     * 1) and registers the follow button, fills the status banner, builds the title with optional
     * sales and confidence badges, lists the matches and wires three click targets.
     */
    private fun refreshSchemeOrderContent(c: OrderDetailBean) {
        // 方案订单
        if (c.contentInfo == null) {
            viewModel.showEmpty()
        } else {
            setTopBarStyle(1)
            val schemeContentBinding = LayoutOrderSchemeContentBinding.inflate(layoutInflater)
            followLayout = schemeContentBinding.llFollow
            followText = schemeContentBinding.tvFollow
            addIcon = schemeContentBinding.ivAdd
            updateFollowButton(c.contentInfo?.isSubAuthor ?: false)
            val tvOrderStatus = schemeContentBinding.tvOrderStatus
            val tvOrderEndTime = schemeContentBinding.tvOrderEndTime
            refreshOrderStatus(c, tvOrderStatus, tvOrderEndTime)
            
            // 设置方案信息标题颜色
            schemeContentBinding.tvSchemeInfoTip.text = MLang.getText("Program_Information")
            schemeContentBinding.tvSchemeInfoTip.applyTextColor(KBColor.title)
            
            // 设置专家名称颜色
            schemeContentBinding.tvExpertName.applyTextColor(KBColor.title)
            
            // 设置方案标题颜色
            schemeContentBinding.tvSchemeTitle.applyTextColor(KBColor.title)
            
            // 设置分割线颜色
            schemeContentBinding.viewSchemeLine.setBackgroundColor(
                KBSkinUtil.getColorValue(KBColor.cardBg)
            )

            schemeContentBinding.ivExpertAvator.loadUserAvatarDefaults(c.contentInfo?.author?.avatar)
            schemeContentBinding.tvExpertName.text = c.contentInfo?.author?.nickname
            val contentInfo = c.contentInfo
            // contentType 2 uses the plain title. contentType 4 adds a sales-type icon for
            // salesType 1 to 3. Every other combination falls back to the plain title, with null
            // shown as empty.
            if (contentInfo?.contentType == 2) {
                schemeContentBinding.tvSchemeTitle.text = contentInfo.title.toString()
            } else {
                val title = contentInfo?.title ?: ""
                val isPurchased = contentInfo?.contentType == 4
                if (isPurchased) {
                    when (contentInfo?.salesType) {
                        1 -> {
                            // Icons are loaded with the context held by DeviceConfigInternal
                            // rather than this activity. When getDrawable returns null, the let
                            // block is skipped and the title is not set in this branch.
                            val drawable1 = ContextCompat.getDrawable(DeviceConfigInternal.context, R.drawable.ic_scheme_sales_type_1)
                            drawable1?.let {
                                // ImageSpan draws its drawable at the drawable's bounds, so the
                                // bounds are fixed to 35x20 dp here.
                                it.setBounds(0, 0, 35.dpToPx(), 20.dpToPx())
                                // 构造SpannableString
                                val containerId = "  $title"
                                val spannable = SpannableString(containerId)
                                val drawableSpan = ImageSpan(drawable1, ImageSpan.ALIGN_BOTTOM)
                                spannable.setSpan(drawableSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) // 图片占位符的索引范围
                                schemeContentBinding.tvSchemeTitle.text = spannable
                            }
                        }
                        2 -> {
                            val drawable1 = ContextCompat.getDrawable(DeviceConfigInternal.context, R.drawable.ic_scheme_sales_type_2)
                            drawable1?.let {
                                it.setBounds(0, 0, 35.dpToPx(), 20.dpToPx())
                                // 构造SpannableString
                                val containerId = "  $title"
                                val spannable = SpannableString(containerId)
                                val drawableSpan = ImageSpan(drawable1, ImageSpan.ALIGN_BOTTOM)
                                spannable.setSpan(drawableSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) // 图片占位符的索引范围
                                schemeContentBinding.tvSchemeTitle.text = spannable
                            }
                        }
                        3 -> {
                            val drawable1 = ContextCompat.getDrawable(DeviceConfigInternal.context, R.drawable.ic_scheme_sales_type_3)
                            drawable1?.let {
                                it.setBounds(0, 0, 35.dpToPx(), 20.dpToPx())
                                // 构造SpannableString
                                val containerId = "  $title"
                                val spannable = SpannableString(containerId)
                                val drawableSpan = ImageSpan(drawable1, ImageSpan.ALIGN_BOTTOM)
                                spannable.setSpan(drawableSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) // 图片占位符的索引范围
                                schemeContentBinding.tvSchemeTitle.text = spannable
                            }
                        }
                        else -> {
                            schemeContentBinding.tvSchemeTitle.text = title
                        }
                    }
                } else {
                    schemeContentBinding.tvSchemeTitle.text = title
                }
            }
            // 取所有比赛中大于0的最高信心值
            var confidence = 0
            contentInfo?.matches?.forEach { match ->
                val matchConfidence = match.confidence ?: 0
                if (matchConfidence > 0 && confidence < matchConfidence) {
                    confidence = matchConfidence
                }
            }
            Log.i("confidence", "convert: $confidence")
            // Confidence 5 adds a five-star badge whose image depends on isChinese(), 6 adds a
            // six-star badge, and any other value leaves the title as it is. The badge is prefixed
            // to whatever title text was set above, using the same two-space and index-0
            // placement.
            when (confidence) {
                5 -> {
                    val drawable1 = ContextCompat.getDrawable(
                        this,
                        if (langProvider.isChinese()) BaseR.drawable.ic_scheme_five_star_recommend else BaseR.drawable.ic_scheme_five_star_recommend_forigen
                    )
                    drawable1?.let {
                        // The badge is 54x16 dp and is aligned with ImageSpan.ALIGN_CENTER, unlike
                        // the sales icons, which use ALIGN_BOTTOM.
                        it.setBounds(0, 0, 54.dpToPx(), 16.dpToPx())
                        // 构造SpannableString
                        val containerId = "  ${schemeContentBinding.tvSchemeTitle.text}"
                        val spannable = SpannableString(containerId)
                        val drawableSpan = ImageSpan(drawable1, ImageSpan.ALIGN_CENTER)
                        spannable.setSpan(drawableSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) // 图片占位符的索引范围
                        schemeContentBinding.tvSchemeTitle.text = spannable
                    }
                }
                6 -> {
                    val drawable1 = ContextCompat.getDrawable(this, BaseR.drawable.ic_scheme_six_star_recommend)
                    drawable1?.let {
                        it.setBounds(0, 0, 54.dpToPx(), 16.dpToPx())
                        // 构造SpannableString
                        val containerId = "  ${schemeContentBinding.tvSchemeTitle.text}"
                        val spannable = SpannableString(containerId)
                        val drawableSpan = ImageSpan(drawable1, ImageSpan.ALIGN_CENTER)
                        spannable.setSpan(drawableSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) // 图片占位符的索引范围
                        schemeContentBinding.tvSchemeTitle.text = spannable
                    }
                }
                else -> schemeContentBinding.tvSchemeTitle.text = schemeContentBinding.tvSchemeTitle.text
            }
            // The match list is hidden when matches is null or empty. Otherwise the adapter is
            // chosen by language, and both adapters are typed as BaseQuickAdapter of OrderMatch.
            if (c.contentInfo?.matches.isNullOrEmpty()) {
                schemeContentBinding.rvSchemeMatch.setVisibleIf(false)
            } else {
                schemeContentBinding.rvSchemeMatch.setVisibleIf(true)
                val adapter: BaseQuickAdapter<OrderMatch, BaseViewHolder> =
                    if (langProvider.isChinese()) {
                        OrderMatchAdapter()
                    } else {
                        OrderMatchForeignAdapter()
                    }
                schemeContentBinding.rvSchemeMatch.setupRecyclerView(
                    adapter,
                    itemDecoration = object : RecyclerView.ItemDecoration() {}
                )
                // Each match is given the scheme's category, defaulting to 1, before setList, so
                // the adapters see it when binding. This changes the match objects inside the bean
                // itself.
                c.contentInfo?.matches!!.forEach {
                    it.category = c.contentInfo?.category ?: 1
                }
                adapter.setList(c.contentInfo?.matches!!)
            }
            
            // 方案信息点击
            schemeContentBinding.llSchemeInfo.onDefaultClick {
                schemeInfoClick(c, this@OrderDetailActivity)
            }
            
            // The match-cover view has a click target of its own, separate from the scheme-info
            // row.
            schemeContentBinding.viewMatchCover.onDefaultClick{
                matchCoverClick(c, this@OrderDetailActivity)
            }
            
            // Same follow flow as the package card: record the author id, then ask for the
            // opposite of the current followed state.
            schemeContentBinding.llFollow.onDefaultClick {
                expertId = c.contentInfo?.author?.id ?: 0L
                viewModel.followExpert(
                    expertId,
                    !followed
                )
            }
            
            binding.flOrderContent.addView(schemeContentBinding.root)
        }
    }

    /**
     * Returns the id recorded by the last follow tap, or 0 when no follow button has been tapped
     * yet.
     */
    fun getExpertId(): Long = expertId

    /**
     * Public entry point so code outside this class can set the follow button state. It also
     * updates followed.
     */
    fun updateFollowed(isFollowed: Boolean) = updateFollowButton(isFollowed)

    // The click actions of the cards and the status link.
    private fun orderStatusClickAction() = ServiceWebOpener.invoke()

    /**
     * The listener takes the info wrapped in a Kotlin Ref.ObjectRef holder, which can carry null,
     * and it is invoked at once with a null argument.
     */
    private fun heatDistributionContentClick(info: AnalyseInfo?, activity: OrderDetailActivity) =
        HeatDistributionDetailClickListener(Ref.ObjectRef<AnalyseInfo>().apply { element = info }, activity).invoke(null)

    private fun payLiveInfoClick(info: LiveInfo?) =
        LivePayClickListener(Ref.ObjectRef<LiveInfo>().apply { element = info }).invoke(null)

    private fun packageInfoClick(bean: OrderDetailBean, activity: OrderDetailActivity) =
        PackageDetailClickListener(bean, activity).invoke(null)

    private fun schemeInfoClick(bean: OrderDetailBean, activity: OrderDetailActivity) =
        SchemeDetailClickListener(bean, activity).invoke(null)

    private fun matchCoverClick(bean: OrderDetailBean, activity: OrderDetailActivity) =
        SchemeDetailClickListener2(bean, activity).invoke(null)

    /**
     * Stores the state first so the next tap sends its opposite. The followed state uses the skin
     * primary through getSkinColor(0.5f), hides the plus icon and shows the followed text. The
     * unfollowed state uses getSkinColor() with no argument, shows the icon and shows the follow
     * text.
     */
    private fun updateFollowButton(isFollowed: Boolean) {
        followed = isFollowed
        if (isFollowed) {
            followLayout?.shapeDrawableBuilder?.apply {
                setSolidColor(KBColor.primary.getSkinColor(0.5f))
                intoBackground()
            }
            addIcon?.setVisibleIf(false)
            followText?.text = MLang.getText("Already_followed")
        } else {
            // 未关注
            followLayout?.shapeDrawableBuilder?.apply {
                setSolidColor(KBColor.primary.getSkinColor())
                intoBackground()
            }
            addIcon?.setVisibleIf(true)
            followText?.text = MLang.getText("focuson")
        }
    }
    
    companion object {
        /**
         * Lives in the companion, so it reads nothing from the activity and works only on the
         * binding it is passed. Only the vertical values are used.
         */
        private fun updateTitleBarOnScroll(
            binding: ActivityOrderDetailBinding,
            v: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            // 按滚动距离换算标题栏透明度，滚动 200 时完全不透明
            val maxScroll = 200
            // Opacity grows linearly with vertical scroll: scrollY 100 gives 0.5 and scrollY 200
            // gives 1.
            val alpha = scrollY / maxScroll.toFloat()

            // 统一设置透明度
            binding.viewTitleBarBg.alpha = alpha
            binding.tvTitle.alpha = alpha

            // 单独处理返回图标的逻辑
            when {
                // 滚到顶部时立即恢复白色
                scrollY == 0 -> binding.ivBack.setImageResource(BaseR.drawable.base_ic_back_white)
                // 离开顶部时切换为默认返回图标
                oldScrollY == 0 -> binding.ivBack.setImageResource(BaseR.drawable.base_ic_back)
            }
        }
    }

    /**
     * Runs the base observers first, then subscribes through MsgWatcher to EXPERT_FOLLOW_EVENT.
     * Each message is handed to a new FollowEventReceiver built with this activity.
     */
    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher.channels(this) {
            observeChannels("EXPERT_FOLLOW_EVENT") {
                FollowEventReceiver(this@OrderDetailActivity).invoke(it)
            }
        }
    }

    /**
     * Returns a fixed page name for this screen.
     */
    override fun pageName(): String {
        return "订单详情页"
    }
}
