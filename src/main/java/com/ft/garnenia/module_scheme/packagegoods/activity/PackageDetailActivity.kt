/*
 * Shows the detail page of a package product and lets a logged-in user pay for it, with an
 * optional coupon and an optional expert-consult add-on. initViews sets up the skin, texts,
 * listeners and adapters, then starts loading. The subscriptions in bindingData route each
 * PackageDetailVM result to a handler: packageDetail goes to bindDetail, coupons go to
 * onCouponsLoaded, and the two purchase results and the expert-live lookup each have their own
 * handler. selectedCoupon, selectedCouponIndex and viewModel.loaded (used here as the "include
 * consult" toggle) are shared state read by the price helpers behind the bottom pay bar, the pay
 * click and payment tracking. A successful purchase, or a login, recharge or coupon-refresh
 * message, reloads the page data.
 */
package com.ft.garnenia.module_scheme.packagegoods.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyBackgroundColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.bean.GoodsPayResultBean
import com.ft.garnenia.lib_base.bean.PackageAuthor
import com.ft.garnenia.lib_base.bean.PackageSchemeIds
import com.ft.garnenia.lib_base.dialog.createHintActionDialog
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.dp
import com.ft.garnenia.lib_base.ext.observeWithLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_base.feature.coupons.coupon.CouponSelectDialog
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.loadDefault
import com.ft.garnenia.lib_extension.parseIntOrZero
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_localstore.AppInitStore
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.lib_util.toastInfo
import com.ft.garnenia.module_scheme.databinding.ActivityPackageDetailBinding
import com.ft.garnenia.module_scheme.packagegoods.adapter.PackageRecommendBannerAdapter
import com.ft.garnenia.module_scheme.packagegoods.bean.OtherInfoBean
import com.ft.garnenia.module_scheme.packagegoods.bean.PackageDetailBean
import com.ft.garnenia.module_scheme.packagegoods.bean.PackageExpertChatInfo
import com.ft.garnenia.module_scheme.packagegoods.bean.PackageMatchWarrper
import com.ft.garnenia.module_scheme.packagegoods.binder.PackageDetailMatchBinder
import com.ft.garnenia.module_scheme.packagegoods.binder.PackageTagBinder
import com.ft.garnenia.module_scheme.packagegoods.vm.PackageDetailVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.therouter.TheRouter
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

class PackageDetailActivity : BaseLoadSirActivity<PackageDetailVM, ActivityPackageDetailBinding>() {
    /**
     * The same value is also sent as sourcePage when opening expert detail and the consult dialog.
     */
    override fun pageName(): String = "套餐详情页"

    /**
     * llContent is the view handed to the base class as its register target.
     */
    override fun getRegisterTarget(): LinearLayout = binding.llContent

    /**
     * Recolors every themed view from the current KBColor palette. initViews calls it before any
     * data is bound.
     */
    override fun applySkin() {
        super.applySkin()
        binding.apply {
            val color = KBColor

            tvPackageTitle.applyTextColor(color.title)
            tvExpertName.applyTextColor(color.title)
            tvHistoryRecordTip.applyTextColor(color.title)
            tvCheckMore.applyBackgroundColor(color.underline)
            tvPackageContent.applyTextColor(color.content)
            tvPackageRecommend.applyTextColor(color.title)
            tvCatoryType.apply {
                shapeDrawableBuilder.apply {
                    // The fill is the primary skin color with its alpha scaled by
                    // setAlphaComponent to 10%, so the tag gets a faint tint of the same color.
                    setSolidColor(ColorUtils.setAlphaComponent(KBSkinUtil.getColor(color.primary), 0.1f))
                }.intoBackground()
                applyBackgroundColor(color.primary)
            }
            // The consecutive-win container uses gradient1 at 10% alpha for the fill and 20% for
            // the stroke, so the border reads slightly stronger than the background.
            clContinuousRed.shapeDrawableBuilder.apply {
                setSolidColor(ColorUtils.setAlphaComponent(KBSkinUtil.getColor(color.gradient1), 0.1f))
                setStrokeColor(ColorUtils.setAlphaComponent(KBSkinUtil.getColor(color.gradient1), 0.2f))
            }.intoBackground()
            stContinuousRedTip.applyBackgroundColor(color.gradient1)
            tvRecentHit.apply {
                shapeDrawableBuilder.apply {
                    setSolidColor(ColorUtils.setAlphaComponent(KBSkinUtil.getColor(color.gradient1), 0.1f))
                    setStrokeColor(ColorUtils.setAlphaComponent(KBSkinUtil.getColor(color.gradient1), 0.2f))
                }.intoBackground()
                applyBackgroundColor(color.gradient1)
            }
            tvPackageRecommendTag.apply {
                shapeDrawableBuilder.apply {
                    setSolidColor(ColorUtils.setAlphaComponent(KBSkinUtil.getColor(color.gradient1), 0.15f))
                }.intoBackground()
                applyBackgroundColor(color.gradient1)
            }
            tvPackageTagOne.applyBackgroundColor(color.gradient1)
            tvPackageTagTwo.applyBackgroundColor(color.gradient1)
            tvPriceTip.applyTextColor(color.title)
            //原价
            tvOriginalPrice.apply {
                paint.apply {
                    // Assigning flags replaces every existing paint flag with the strike-through
                    // flag alone, which is why anti-aliasing is switched back on right after.
                    flags = Paint.STRIKE_THRU_TEXT_FLAG
                    isAntiAlias = true // 防锯齿
                }
                // This gray is fixed and does not follow the skin palette.
                setTextColor(Color.parseColor("#9E9E9E"))
            }
            tvDiscountPrice.applyBackgroundColor(color.pay)
            tvBuyNow.shapeDrawableBuilder.apply {
                setSolidColor(KBSkinUtil.getColor(color.pay))
            }.intoBackground()
            tvCouponDiscountAmount.applyBackgroundColor(color.primary)
            // All divider lines share the border color resolved at the time applySkin runs.
            viewLineTop.setBackgroundColor(KBSkinUtil.getColor(color.border))
            viewLine.setBackgroundColor(KBSkinUtil.getColor(color.border))
            viewLine1.setBackgroundColor(KBSkinUtil.getColor(color.border))
            viewLine2.setBackgroundColor(KBSkinUtil.getColor(color.border))
            viewLine3.setBackgroundColor(KBSkinUtil.getColor(color.border))
            viewLine4.setBackgroundColor(KBSkinUtil.getColor(color.border))

            //套餐咨询卡片
            sclPakageConsult.shapeDrawableBuilder.apply {
                // 多颜色渐变
                setSolidGradientColors(
                    intArrayOf(
                        Color.parseColor("#FEE2D6"),
                        Color.parseColor("#FFFDFC"),
                        Color.WHITE,
                        Color.WHITE,
                        Color.WHITE
                    )
                )
                // The five stops run top to bottom: two tinted stops, then white for the lower
                // part of the consult card.
                setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
                setStrokeColor(KBSkinUtil.getColorWithAlpha(color.gradient1, 0.1f))
            }.intoBackground()
            tvPackageConsultTitle.applyBackgroundColor(color.pay)
            tvPackageConsultContent.applyTextColor(color.title)
            tvPackageConsultPrice.applyBackgroundColor(color.pay)
            tvCouponDiscountAmount.applyBackgroundColor(color.pay)
            tvPackageConsultOriginPrice.apply {
                paint.apply {
                    flags = Paint.STRIKE_THRU_TEXT_FLAG
                    isAntiAlias = true // 防锯齿
                }
                applyBackgroundColor(color.subtitle)
            }
            tvCouponDiscountAmountTip.applyBackgroundColor(color.primary)
            //福利
            tvHasWelfareTip.applyBackgroundColor(color.pay)
            tvGetWelfareTip.applyBackgroundColor(color.primary)
        }
    }

    /**
     * White status bar with dark icons; fitsSystemWindows keeps the content below the bar.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColorInt(resources.getColor(R.color.white))
            .init()
    }

    /**
     * If nothing has set goodsId by this point, the view model receives 0.
     */
    override fun getData(intent: Intent?, savedInstanceState: Bundle?) {
        // goodsId is copied after the base getData runs, so any value set on the field up to then
        // reaches viewModel.packageId.
        super.getData(intent, savedInstanceState)
        viewModel.packageId = goodsId
    }

    /**
     * Order matters: initAdapter attaches the lazily built adapters to their lists before
     * loadData, so rows set later through viewModel.primaryAdapter and secondaryAdapter have a
     * view to appear in.
     */
    override fun initViews() {
        applySkin()
        initTitle(MLang.getString("Package_Details"))
        initBinding()
        initListener()
        initAdapter()
        loadData()
    }

    /**
     * The view model's page-loading state is shown before the base load runs, on every load
     * including the reloads after purchases and messages.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        viewModel.showPageLoading()
        super.loadData(loadingType, isRefresh)
    }

    /**
     * coupons is observed with plain observe; the other streams use observeWithLifecycle.
     * bindDetail and onCouponsLoaded both end in updateBottomPay, so the bar redraws after either
     * arrives.
     */
    override fun bindingData() {
        super.bindingData()
        observeWithLifecycle(viewModel.packageDetail) { bindDetail(it) }
        viewModel.coupons.observe(this) { onCouponsLoaded(it) }
        observeWithLifecycle(viewModel.packageBuyResult) { onPackagePaySuccess(it) }
        observeWithLifecycle(viewModel.consultBuyResult) { onConsultPaySuccess(it) }
        observeWithLifecycle(viewModel.expertLiving) { onExpertLivingResult(it) }
    }

    /**
     * Labels come from the language module. Non-Chinese languages stack the recommend row
     * vertically, and Chinese lays it out horizontally.
     */
    private fun initBinding() {
        binding.run {
            tvHistoryRecordTip.text = MLang.getString("Historical_Performance")
            tvCheckMore.text = MLang.getString("Click_to_view")
            tvPriceTip.text = MLang.getString("Need_to_pay")
            tvBuyNow.text = MLang.getString("Pay_now")
            llPackageRecommend.orientation =
                if (!langProvider.isChinese()) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        }
    }

    /**
     * Submits the consult purchase using the goods id of the chat offer (0 when absent), not the
     * expert's id.
     */
    private fun loadConsultGoods(bean: PackageDetailBean?) {
        //加载私聊商品
        val expertId = bean?.expertChatInfo?.goodsId ?: 0L
        viewModel.buyConsult(expertId)
    }

    /**
     * Buys the package with the selected coupon id, or 0 when none is chosen. When the consult
     * toggle is on, the consult purchase is posted 1.5 s later through the root view, so the two
     * buy requests go out in that order.
     */
    private fun refreshPayStatus(bean: PackageDetailBean?) {
        val goodsId = bean?.goodsId ?: 0L
        val selectId = selectedCoupon?.id ?: 0L
        viewModel.buyPackage(goodsId, selectId)
        if (viewModel.loaded) {
            binding.root.postDelayed({
                loadConsultGoods(bean)
            }, 1500)
        }
    }

    /**
     * 咨询购买支付成功处理
     */
    private fun onConsultPaySuccess(bean: GoodsPayResultBean?) {
        if (bean == null) return
        // Only a positive order id counts as success; a null bean, a null id or 0 does nothing.
        val orderId = bean.id ?: 0L
        if (orderId > 0L) {
            // The dialog and tracking happen only while the consult toggle is on, but the reload
            // at the end runs for any positive order id.
            if (viewModel.loaded) {
                showConsultSuccessDialog()
                val detail = viewModel.packageDetail.value
                // The event carries the package's goods id and name together with the consult
                // price from getConsultPrice.
                trackPaymentSuccess(
                    "专家咨询",
                    orderId,
                    detail?.goodsId ?: 0L,
                    detail?.goodsName ?: "",
                    getConsultPrice(detail),
                    detail?.author?.nickname ?: "",
                    detail?.author?.id ?: 0L,
                    null,
                    bean.business
                )
            }
            viewModel.loadData()
        }
    }

    private fun onPackagePaySuccess(bean: GoodsPayResultBean?) {
        if (bean == null) return
        // As with consult purchases, only an order id above 0 triggers the toast, broadcast,
        // tracking and reload.
        val orderId = bean.id ?: 0L
        if (orderId > 0L) {
            ToastUtil.showSuccess(MLang.getString("Purchase_Successfully"))
            // Collects the ids of every scheme in the package, with null ids mapped to 0. Missing
            // contents yield an empty list in the broadcast, so listeners always receive a
            // PackageSchemeIds.
            val idList = viewModel.packageDetail.value?.contents?.map {
                it.id ?: 0L
            }
            // 同时发送刷新消息
            MsgSender.getInstance().dispatch(
                "SCHEME_PACKAGE_BUY_EVENT",
                Bundle().apply {
                    putParcelable(
                        "scheme_id_list",
                        PackageSchemeIds(idList ?: emptyList())
                    )
                }
            )
            //支付事件
            val detail = viewModel.packageDetail.value
            // The package price reported is getDiscountedPrice only (after coupon, without
            // consult), and the coupon reported is the current selectedCoupon.
            trackPaymentSuccess(
                "套餐",
                bean.id ?: 0L,
                detail?.goodsId ?: 0L,
                detail?.goodsName ?: "",
                getDiscountedPrice(detail),
                detail?.author?.nickname ?: "",
                detail?.author?.id ?: 0L,
                selectedCoupon,
                bean.business
            )
            viewModel.loadData()
        }
    }

    /**
     * Reached after the avatar click asks the view model for live status. A positive liveId opens
     * the room; otherwise a toast is shown and expert detail opens with the wrapper's expertId.
     */
    private fun onExpertLivingResult(wrraper: ExpertLivingWrraper) {
        val liveId = wrraper.expertLivingBean?.liveId ?: 0L
        if (liveId > 0L) {
            navigateToLiveRoom(
                wrraper
            )
        } else {
            toastInfo(MLang.getString("live_end"))
            // 没有liveId，跳转到专家详情页
            navigateToExpertDetail(wrraper.expertId)
        }
    }

    /**
     * Picks the route by videoType: 3 opens the general live room with liveId only, 2 and 1 open
     * the basketball or football match page with both matchId and liveId. Any other value, or a
     * null bean, navigates nowhere; missing ids are sent as 0.
     */
    private fun navigateToLiveRoom(wrraper: ExpertLivingWrraper) {
        //根据 1:足球2:篮球3:直播
        wrraper.expertLivingBean?.let { livingBean ->
            when (livingBean.videoType) {
                3 -> TheRouter.build("native/common/live/detail")
                    .withLong("liveId", livingBean.liveId ?: 0L)
                    .navigation()

                2 -> TheRouter.build("native/baseket/match/detail")
                    .withLong("matchId", livingBean.matchId ?: 0L)
                    .withLong("liveId", livingBean.liveId ?: 0L)
                    .navigation()

                1 -> TheRouter.build("native/football/match/detail")
                    .withLong("matchId", livingBean.matchId ?: 0L)
                    .withLong("liveId", livingBean.liveId ?: 0L)
                    .navigation()
            }
        }
    }

    /**
     * Opens the expert page with the id (0 when null), this page's name as sourcePage and flag -1.
     */
    private fun navigateToExpertDetail(expertId: Long?) {
        val navigator = TheRouter.build("flutter/expert/detail")
            .withLong("id", expertId ?: 0L)
            .withString("sourcePage", pageName())
        navigator.withInt("flag", -1)
        navigator.navigation()
    }

    /**
     * A non-empty list selects its first coupon. A null or empty list keeps whatever selection
     * existed. Unlike selectCoupon, this does not touch the coupons' isSelect flags. The pay bar
     * is redrawn in every case.
     */
    private fun onCouponsLoaded(coupons: List<CouponBean>?) {
        coupons?.let { safeCoupons ->
            if (safeCoupons.isNotEmpty()) {
                selectedCouponIndex = 0
                selectedCoupon = safeCoupons.first()
            }
        }
        updateBottomPay()
    }

    /**
     * The confirm action opens a one-to-one chat keyed by the author id as a string. With no
     * author id, confirming does nothing.
     */
    private fun showConsultSuccessDialog() {
        createHintActionDialog(
            MLang.getString("Unlocked_1v1_Service"),
            MLang.getString("Consult_Time_Reminder"),
            MLang.getString("Chat_Now"),
            MLang.getString("Isee")
        ) {
            viewModel.packageDetail.value?.author?.id?.let { expertId ->
                TheRouter.build("native/chat/c2cChat")
                    .withString("chatId", expertId.toString())
                    .navigation()
            }
        }.show()
    }

    /**
     * Runs only when checkLogin returns true and an author id exists. navigation(this) passes this
     * activity to the router.
     */
    private fun openChatWithExpert() {
        if (UserInfoStore.checkLogin()) {
            val expertId = viewModel.packageDetail.value?.author?.id
            expertId?.let {
                TheRouter.build("native/chat/buyConsultDialog")
                    .withLong("expertId", it)
                    .withBoolean("introduceMode", true)
                    .withString("sourcePage", pageName())
                    .navigation(this)
            }
        }
    }

    /**
     * Sends one payment event. The price is stored under two keys, and so is the coupon discount.
     * With no coupon the flag takes the "no" value and the discount and name are null.
     * userInfo?.id.toString() gives the text "null" when there is no user info.
     */
    fun trackPaymentSuccess(
        itemCategory: String,
        orderId: Long,
        goodsId: Long,
        goodsName:String,
        price: Int,
        authorName: String,
        authorId: Long,
        couponBean: CouponBean?,
        business: Int,
    ) {
        // getUserInfo is used here, while trackItemDetail reads getLocalUserInfo.
        val userInfo = UserInfoStore.getUserInfo()
        TrackTool.onEvent(
            this,
            "Um_Event_PaymentSuc",
            hashMapOf(
                "Um_Key_OrderID" to orderId.toString(),
                "Um_Key_OrderPrice" to price,
                "Um_Key_OrderPrice2" to price,
                "Um_Key_UseCoupon" to if (couponBean == null) "否" else "是",
                "Um_Key_CouponDiscount" to couponBean?.discount,
                "Um_Key_CouponDiscount2" to couponBean?.discount,
                "Um_Key_CouponName" to couponBean?.promotionName,
                "Um_Key_UserID" to userInfo?.id.toString(),
                "Um_Key_ItemName" to goodsName,
                "Um_Key_ItemID" to goodsId.toString(),
                "Um_Key_ItemCategory" to itemCategory, // 商品类目
                "Um_Key_ExpertName" to authorName, // 专家名字
                "Um_Key_ExpertID" to authorId.toString(), // 专家ID
                "trackingBusiness" to business
            )
        )
    }

    /**
     * Each of the four message channels triggers a full reload through loadData, which reruns
     * coupon loading and the pay-bar redraw.
     */
    override fun observeEvent() {
        super.observeEvent()
        MsgWatcher(this) {
            observeChannels("EVENT_LOGIN") {
                loadData()
            }
            observeChannels("kgold_first_recharge") {
                loadData()
            }
            observeChannels("event_recharge_success") {
                loadData()
            }
            observeChannels("refresh_user_coupons_event") {
                loadData()
            }
        }
    }

    /**
     * Horizontal list for history tags, vertical list for matches; both get an empty
     * ItemDecoration. The Banner is configured as follows: start position 1, touch interception
     * off, 1 s page scroll, 5 s auto-loop, gallery effect with 8 on each side and scale 1.0, and
     * playback tied to this activity's lifecycle by the observer.
     */
    private fun initAdapter(): Banner<*, *> = with(binding) {
        rvHistoryTag.setupRecyclerViewWithDefaults(
            tagAdapter,
            LinearLayoutManager(
                this@PackageDetailActivity,
                RecyclerView.HORIZONTAL,
                false
            ),
            itemDecoration = object : RecyclerView.ItemDecoration() {}
        )
        rvPackageMatch.setupRecyclerViewWithDefaults(
            matchAdapter,
            LinearLayoutManager(this@PackageDetailActivity),
            itemDecoration = object : RecyclerView.ItemDecoration() {}
        )
        bannerPackage.apply {
            setStartPosition(1)
            setIntercept(false)
            setAdapter(PackageRecommendBannerAdapter())
            addBannerLifecycleObserver(this@PackageDetailActivity)
            setScrollTime(1000)
            setLoopTime(5000L)
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
            })
            // Indicator sizes go through the dp extension, so they scale with screen density.
            setBannerGalleryEffect(8, 8, 1.0f)
            setIndicatorSelectedWidth(10.dp)
            setIndicatorHeight(4.dp)
        }
    }

    private fun initListener() {
        binding.run {
            // Only logged-in users proceed; the click is tracked first. A total of 0 or below
            // skips the balance check and buys directly. Otherwise checkPayMoney gets the total
            // and calls refreshPayStatus in its callback. Example: adjustment price 100, coupon
            // discount 30 and consult toggle on with promotional price 20 give 70 + 20 = 90.
            tvBuyNow.onDefaultClick {
                if (UserInfoStore.checkLogin()) {
                    TrackTool.onEvent(
                        this@PackageDetailActivity,
                        "Um_Event_ModularClick",
                        hashMapOf(
                            "Um_Key_UserID" to (UserInfoStore.getUserInfo()?.id ?: 0L).toString(),
                            "Um_Key_ButtonName" to "立即支付",
                            "Um_Key_SourcePage" to "套餐详情页"
                        )
                    )
                    val bean = viewModel.packageDetail.value
                    val totalPrice = calculateTotalPrice(bean)
                    if (totalPrice <= 0) {
                        refreshPayStatus(bean)
                        return@onDefaultClick
                    }
                    viewModel.checkPayMoney(totalPrice) {
                        refreshPayStatus(bean)
                    }
                }
            }
            tvCheckMore.onDefaultClick {
                //跳转到历史套餐
                val expertId = viewModel.packageDetail.value?.author?.id ?: 0L
                if (expertId > 0L)
                    TheRouter
                        .build("flutter/discount/historyPackage")
                        .withLong("expertId", viewModel.packageDetail.value?.author?.id ?: 0L)
                        .withBoolean("introduceMode", true)
                        .navigation(this@PackageDetailActivity)
            }
            // Does nothing with no coupons. The chosen coupon's position is looked up with indexOf
            // in the current list; a coupon not found gives -1, and selectCoupon(-1) clears the
            // selection.
            llCouponDiscountAmount.onDefaultClick {
                if (viewModel.coupons.value.isNullOrEmpty()) return@onDefaultClick
                // 在这里打开优惠券选择弹窗
                CouponSelectDialog.quickBuild(
                    this@PackageDetailActivity,
                    viewModel.coupons.value!!,
                ) { coupon -> selectCoupon(viewModel.coupons.value!!.indexOf(coupon)) }
            }
            // A living author triggers a live-status fetch whose result reaches
            // onExpertLivingResult. Any other author, including a null one, goes straight to
            // expert detail.
            ivExpertAvator.onDefaultClick {
                val bean = viewModel.packageDetail.value?.author
                if (bean?.living == true) {
                    viewModel.fetchExpertLivingStatus(bean.id ?: 0L)
                } else {
                    navigateToExpertDetail(bean?.id)
                }
            }
            clPakageConsult.onDefaultClick { openChatWithExpert() }
            // Flipping viewModel.loaded adds or removes the consult price in getTotalPrice,
            // getConsultPrice and refreshPayStatus, so the icon and bottom bar must be redrawn
            // right after.
            ivPackageConsultSelectStauts.onDefaultClick {
                viewModel.loaded = !viewModel.loaded
                updateConsultSelectIcon()
                updateBottomPay()
            }
            llHasWelfare.onDefaultClick { }
        }
    }

    /**
     * Tracking runs first, then author, package, banner and consult sections. Coupons are
     * requested only for a logged-in user who has not paid (userPay == false) while saleStatus is
     * 1, and the coupons observer then redraws the bar; in every other case the bar is redrawn
     * here directly.
     */
    private fun bindDetail(packageDetailBean: PackageDetailBean) {
        trackItemDetail(packageDetailBean)
        bindAuthorInfo(packageDetailBean)
        bindPackageInfo(packageDetailBean)
        bindRecommendBanner(packageDetailBean.otherInfos)
        bindConsultInfo(packageDetailBean.expertChatInfo)
        if (UserInfoStore.isLoggedIn() && packageDetailBean.userPay == false && packageDetailBean.saleStatus == 1) {
            viewModel.loadGoodsCoupons()
        } else {
            updateBottomPay()
        }
    }

    /***
     * 准备购买专家推荐套餐专家聊天
     */
    private fun bindConsultInfo(chatInfo: PackageExpertChatInfo?) {
        binding.run {
            // The consult card appears only when the chat offer's goodsId is above 0. The icon is
            // refreshed so it matches the current toggle.
            if ((chatInfo?.goodsId ?: 0) > 0) {
                clPakageConsult.setVisibleIf(true)
                tvPackageConsultTitle.text = chatInfo?.title
                tvPackageConsultContent.text = chatInfo?.content
                tvPackageConsultPrice.text =
                    MLang.getString("Bundle_Price") + chatInfo?.promotionalPrice + AppInitStore.getGoldAlias()
                tvPackageConsultOriginPrice.text =
                    chatInfo?.price.toString() + AppInitStore.getGoldAlias()
                updateConsultSelectIcon()
            } else {
                clPakageConsult.setVisibleIf(false)
            }
        }
    }

    /**
     * 绑定作者信息
     */
    private fun bindAuthorInfo(packageDetailBean: PackageDetailBean): PackageAuthor? {
        // With a null author the whole block is skipped and the author views keep whatever they
        // showed before; the author, or null, is returned.
        return packageDetailBean.author?.also {
            binding.run {
                // 作者头像
                ivExpertAvator.loadDefault(it.avatar)
                tvExpertName.text = it.nickname
                // The history row and its divider show only when rateList has items. The list is
                // pushed into viewModel.primaryAdapter, which backs tagAdapter.
                llHistoryRecord.setVisibleIf(!packageDetailBean.rateList.isNullOrEmpty())
                viewLine.setVisibleIf(!packageDetailBean.rateList.isNullOrEmpty())
                if (!packageDetailBean.rateList.isNullOrEmpty()) {
                    viewModel.primaryAdapter.setList(packageDetailBean.rateList)
                }
                //标签一 标签二
                tvPackageTagOne.text = it.packageTagOne
                tvPackageTagTwo.text = it.packageTagTwo
                llAuthorTag.setVisibleIf(!it.packageTagTwo.isNullOrEmpty())
                //显示赛事类别
                tvCatoryType.setVisibleIf(
                    !packageDetailBean.author?.fieldHit.isNullOrEmpty() ||
                            (packageDetailBean.author?.fieldStreak ?: 0) > 0
                )
                tvCatoryType.text =
                    MLang.getString(if (packageDetailBean.category == 1) "football" else "basketball1")
                // 近期命中
                tvRecentHit.setVisibleIf(!packageDetailBean.author?.fieldHit.isNullOrEmpty())
                tvRecentHit.text = packageDetailBean.author?.fieldHit
                // 连红
                if (langProvider.isChinese()) {
                    clContinuousRed.setVisibleIf((packageDetailBean.author?.fieldStreak ?: 0) > 2)
                    tvRedNum.text = (packageDetailBean.author?.fieldStreak ?: 0).toString()
                    clContinuousRedForeign.setVisibleIf(false)
                } else {
                    clContinuousRed.setVisibleIf(false)
                    clContinuousRedForeign.setVisibleIf((packageDetailBean.author?.fieldStreak ?: 0) > 2)
                    tvRedNumForeign.text = "w${packageDetailBean.author?.fieldStreak ?: 0}"
                    stContinuousRedTipForeign.text = MLang.getString("streak")
                }
                llTag.setVisibleIf(
                    !packageDetailBean.author?.fieldHit.isNullOrEmpty() ||
                            (packageDetailBean.author?.fieldStreak ?: 0) > 0
                )

                // The animation is stopped and hidden first, so a rebind never leaves a previous
                // animation running. The Lottie asset replays only for a living author.
                sclExpertLivingAnim.cancelAnimation()
                sclExpertLivingAnim.setVisibleOrInvisible(false)
                if (it.living == true) {
                    sclExpertLivingAnim.setVisibleOrInvisible(true)
                    sclExpertLivingAnim.setAnimation("expert_head.json")
                    sclExpertLivingAnim.playAnimation()
                } else {
                    sclExpertLivingAnim.cancelAnimation()
                    sclExpertLivingAnim.setVisibleOrInvisible(false)
                }
            }
        }
    }


    /**
     * The banner is hidden for a null or empty list; otherwise it takes the full list.
     */
    private fun bindRecommendBanner(recommendPackages: List<OtherInfoBean>?) {
        binding.run {
            if (recommendPackages.isNullOrEmpty()) {
                bannerPackage.setVisibleIf(false)
            } else {
                bannerPackage.setVisibleIf(true)
                bannerPackage.setDatas(recommendPackages)
            }
        }
    }

    private fun bindPackageInfo(packageDetailBean: PackageDetailBean) {
        binding.run {
            // 套餐标题
            tvPackageTitle.setVisibleIf(!packageDetailBean.goodsName.isNullOrEmpty())
            // 套餐内容
            tvPackageContent.setVisibleIf(!packageDetailBean.packageDesc.isNullOrEmpty())
            // 标题
            tvPackageTitle.text = packageDetailBean.goodsName
            // 内容
            tvPackageContent.text = packageDetailBean.packageDesc
            // 套餐更新
            tvPackageRecommend.text = if ((packageDetailBean.recommendCount
                    ?: 0) > 0
            ) MLang.getFormattedString(
                "Total_Plans_Released",
                packageDetailBean.count.toString(), packageDetailBean.recommendCount.toString()
            ) else MLang.getDynamicString(
                "Package_Coming_Soon",
                packageDetailBean.count.toString()
            )

            // 套餐标签 - 只有在有推荐方案时才显示推荐标签
            tvPackageRecommendTag.setVisibleIf(
                (packageDetailBean.recommendCount ?: 0) > 0 &&
                        !packageDetailBean.tag.isNullOrEmpty()
            )
            // The tag text is set even when its view stays hidden.
            tvPackageRecommendTag.text = packageDetailBean.tag

            // 比赛列表
            val showData = mutableListOf<PackageMatchWarrper>()
            // Flattens the matches of every content item into one list, keeping content order.
            // Each non-null match is wrapped with its content's category (default 1) and putOnTime
            // (default 0). For example, contents with 2 and 3 matches give 5 rows; contents with
            // null or empty matches add none.
            packageDetailBean.contents?.forEach { pack ->
                if (!pack.matches.isNullOrEmpty()) {
                    showData.addAll(pack.matches?.filterNotNull()?.map {
                        PackageMatchWarrper(
                            pack.category ?: 1,
                            pack.putOnTime ?: 0L,
                            it
                        )
                    } ?: emptyList())
                }
            }
            // With no rows the list is hidden and the adapter keeps its previous list.
            if (showData.isEmpty()) {
                rvPackageMatch.setVisibleIf(false)
            } else {
                rvPackageMatch.setVisibleIf(true)
                viewModel.secondaryAdapter.setList(showData)
            }
        }
    }

    /**
     * Computes the struck-through original price: package price, plus the consult's regular price
     * when the toggle is on, floored at 0. For example, "100" plus "50" gives 150; text that
     * parseIntOrZero cannot read counts as 0.
     */
    private fun getTotalPrice(packageDetailBean: PackageDetailBean?): Int {
        val packageGeneralPrice = (packageDetailBean?.price ?: "0").parseIntOrZero()
        val chatConsultPrice = if (viewModel.loaded) {
            (packageDetailBean?.expertChatInfo?.price ?: "0").parseIntOrZero()
        } else 0
        val total = packageGeneralPrice + chatConsultPrice
        return if (total < 0) 0 else total
    }


    /**
     * With no coupon chosen (index -1) this is the adjustment price. Otherwise the coupon discount
     * is subtracted and a negative result is raised to 0; for example, "80" minus a discount of
     * 100 gives 0.
     */
    private fun getDiscountedPrice(packageDetailBean: PackageDetailBean?): Int {
        // 计算扣减金额
        val packageGeneralPrice = if (selectedCouponIndex == -1) {
            packageDetailBean?.adjustmentPrice.parseIntOrZero()
        } else
            (packageDetailBean?.adjustmentPrice ?: "0").parseIntOrZero() -
                    selectedCoupon?.discount.parseIntOrZero()
        return if (packageGeneralPrice < 0) 0 else packageGeneralPrice
    }
    /**
     * Payable amount used by the bottom bar and the pay click: discounted package price plus the
     * consult's promotional price when the toggle is on.
     */
    private fun calculateTotalPrice(packageDetailBean: PackageDetailBean?): Int {
        return (getDiscountedPrice(packageDetailBean) + getConsultPrice(packageDetailBean))
    }

    /**
     * Returns the promotional consult price only while the toggle is on, with negatives turned
     * into 0.
     */
    private fun getConsultPrice(packageDetailBean: PackageDetailBean?): Int {
        val chatConsultPrice = if (viewModel.loaded) {
            (packageDetailBean?.expertChatInfo?.promotionalPrice ?: "0").parseIntOrZero()
        } else 0
        return chatConsultPrice.takeIf { it >= 0 } ?: 0
    }

    //更新下单状态跟按钮显示
    private fun updateBottomPay() {
        // A null detail or a null userPay also hides the bar, because the check requires userPay
        // to be exactly false.
        val bean = viewModel.packageDetail.value
        if (bean?.userPay != false || bean.saleStatus != 1) {
            //未购买且售卖期内才可以购买
            binding.clBottomPay.setVisibleIf(false)
            binding.viewLine4.setVisibleIf(false)
        } else {
            binding.clBottomPay.setVisibleIf(true)
            binding.viewLine4.setVisibleIf(true)
            // With no coupons, the welfare row follows viewModel.hasWelfare and its texts depend
            // on login state; with coupons, the coupon row replaces it.
            if (viewModel.coupons.value.isNullOrEmpty()) {
                // 没有优惠券 - 展示福利信息
                binding.llCouponDiscountAmount.setVisibleIf(false)
                binding.llHasWelfare.setVisibleIf(viewModel.hasWelfare)
                if (UserInfoStore.isLoggedIn()) {
                    binding.tvHasWelfareTip.text = MLang.getString("You_Have_Newbie_Gift")
                    binding.tvGetWelfareTip.text = MLang.getString("Go_Claim")
                } else {
                    binding.tvHasWelfareTip.text = MLang.getString("Register_Claim_Newbie_Gift")
                    binding.tvGetWelfareTip.text = MLang.getString("Go_To_Check")
                }
            } else {
                // 有优惠券 - 展示底部优惠券金额
                binding.llHasWelfare.setVisibleIf(false)
                binding.llCouponDiscountAmount.setVisibleIf(true)
            }
            // 更新优惠券信息
            if (selectedCouponIndex == -1) {
                binding.tvCouponDiscountAmountTip.text = MLang.getString("not_use_discount")
                binding.tvCouponDiscountAmount.setVisibleIf(false)
            } else {
                binding.tvCouponDiscountAmountTip.text = MLang.getString("Use_Coupon_to")
                binding.tvCouponDiscountAmount.setVisibleIf(true)
                binding.tvCouponDiscountAmount.text =
                    "${selectedCoupon?.discount.toString()}${AppInitStore.getGoldAlias()}"
            }
            // Both price texts are recomputed on every redraw, so coupon or toggle changes take
            // effect only through this method.
            binding.tvDiscountPrice.text =
                "${calculateTotalPrice(bean)}${AppInitStore.getGoldAlias()}"
            binding.tvOriginalPrice.text =
                "${getTotalPrice(bean)}${AppInitStore.getGoldAlias()}"
        }
    }

    /**
     * A checked or unchecked radio icon mirrors viewModel.loaded.
     */
    private fun updateConsultSelectIcon() {
        binding.ivPackageConsultSelectStauts.setImageResource(
            if (viewModel.loaded) R.drawable.ic_radio_checked_warn else R.drawable.ic_radio_uncheck
        )
    }

    private fun trackItemDetail(packageDetailBean: PackageDetailBean) {
        // The item-detail event fires once per activity instance; the first call clears
        // firstTrack, so later reloads skip it.
        if (!isFirstTrack()) {
            // 第一次进入执行埋点
            return
        }
        setFirstTrack(false)
        // Names longer than 50 characters are cut to their first 50; a null name stays null.
        val itemName = packageDetailBean.goodsName?.takeIf { (it.length) > 50 }
            ?.substring(0, 50) ?: packageDetailBean.goodsName
        // Both price values come from adjustmentPrice; text that toIntOrNull cannot read is
        // reported as 0.
        val itemPrice = packageDetailBean.adjustmentPrice?.toIntOrNull() ?: 0
        val itemPrice2 = packageDetailBean.adjustmentPrice?.toIntOrNull() ?: 0
        val userInfo = UserInfoStore.getLocalUserInfo()
        TrackTool.onEvent(
            this,
            "Um_Event_ItemDetail",
            hashMapOf(
                "Um_Key_ItemName" to itemName,
                "Um_Key_ItemID" to packageDetailBean.goodsId.toString(),
                "Um_Key_ItemCategory" to "套餐",
                "Um_Key_ItemPrice" to itemPrice,
                "Um_Key_ItemPrice2" to itemPrice2,
                "Um_Key_SourcePage" to sourcePage,
                "Um_Key_SourceLocation" to sourceLocation,
                "Um_Key_UserID" to userInfo?.id.toString(),
            )
        )
    }

    /**
     * Writes the once-only flag that trackItemDetail checks.
     */
    fun setFirstTrack(firstTrack: Boolean) {
        this.firstTrack = firstTrack
    }

    fun isFirstTrack(): Boolean {
        return firstTrack
    }

    /**
     * Marks only the coupon at index as selected, then takes selectedCoupon from those flags. An
     * index outside the list, such as -1, clears every flag, so selectedCoupon becomes null. The
     * bar is redrawn afterwards.
     */
    private fun selectCoupon(index: Int) {
        selectedCouponIndex = index
        viewModel.coupons.value?.forEachIndexed { tempIndex, coupon ->
            coupon.isSelect = tempIndex == selectedCouponIndex
        }
        selectedCoupon = viewModel.coupons.value?.find { it.isSelect }
        updateBottomPay()
    }

    // 历史战绩标签列表
    private val tagAdapter by lazy {
        // Created lazily on first use in initAdapter. It wraps viewModel.primaryAdapter and
        // renders String items with PackageTagBinder.
        SLBaseBinderAdapter(viewModel.primaryAdapter).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(String::class.java, PackageTagBinder())
        }
    }

    private val matchAdapter by lazy {
        // Wraps viewModel.secondaryAdapter, which bindPackageInfo fills with PackageMatchWarrper
        // rows.
        SLBaseBinderAdapter(viewModel.secondaryAdapter).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(PackageMatchWarrper::class.java, PackageDetailMatchBinder())
        }
    }

    /**
     * Read once in getData into viewModel.packageId; stays 0 unless assigned before then.
     */
    @JvmField
    var goodsId: Long = 0L

    /**
     * Coupon whose discount is subtracted in getDiscountedPrice, whose id goes into buyPackage,
     * and which is reported in payment tracking.
     */
    var selectedCoupon: CouponBean? = null

    /**
     * Sent as the source page in the item-detail event.
     */
    @JvmField
    var sourcePage: String = ""
    @JvmField
    var sourceTab: String = ""
    @JvmField
    var sourceLocation: String = ""
    /**
     * Stays true until the first trackItemDetail call.
     */
    @JvmField
    var firstTrack: Boolean = true

    /**
     * -1 means no coupon is applied; getDiscountedPrice and updateBottomPay branch on this value
     * rather than on selectedCoupon.
     */
    private var selectedCouponIndex: Int = -1

    /**
     * Resolved through TheRouter on first use; the !! throws if no ILangProvider is registered.
     */
    val langProvider: ILangProvider by lazy { TheRouter.get(ILangProvider::class.java)!! }
}
