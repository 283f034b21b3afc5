/*
 * Shows one scheme's detail as a list with a pay bar, and handles buying it. Arguments from
 * newInstance are read lazily and copied into SchemeDetailVM in bindingData, which then calls
 * fetchSchemeDetail. The observed schemeDetail, coupons, buySuccess and livingStatus values drive
 * onSchemeLoaded, onCouponsLoaded, onBuySuccess and onExpertLivingChanged. renderPayBar and
 * renderPayDesc rebuild the pay bar from the current scheme, the coupon list and the
 * selectedCoupon field, which both onCouponsLoaded and the coupon dialog overwrite. Messenger
 * events either refetch the scheme or patch it in place, so each refetch passes through
 * onSchemeLoaded again, where firstLoad limits the detail tracking event to the first load.
 */
package com.ft.garnenia.module_scheme.detail

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.bean.ExpertLivingBean
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.bean.PackageSchemeIds
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.dialog.BuyGoodsDialog
import com.ft.garnenia.lib_base.dialog.GoodsType
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_base.feature.coupons.coupon.CouponSelectDialog
import com.ft.garnenia.lib_base.scheme.binder.SchemeItemSimpleBinder
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.ui.BaseFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.widget.ItemShowDetector
import com.ft.garnenia.lib_extension.applySpan
import com.ft.garnenia.lib_extension.setup
import com.ft.garnenia.lib_localstore.AppInitStore
import com.ft.garnenia.lib_network.configcenter.ConfigConstants
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_scheme.R
import com.ft.garnenia.module_scheme.bean.SchemeDetailContentWrapper
import com.ft.garnenia.module_scheme.databinding.FragmentSchemeDetailBinding
import com.ft.garnenia.module_scheme.detail.adapter.SchemeDetailBinderAdapter
import com.ft.garnenia.module_scheme.detail.adapter.SchemeDetailContentBinder
import com.ft.garnenia.module_scheme.detail.adapter.SchemeDetailTitleBinder
import com.ft.garnenia.module_scheme.detail.vm.SchemeDetailVM
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.therouter.TheRouter

/**
 * When smallVc is true the fragment is embedded: back removes only this fragment and the title bar
 * stops fitting system windows. Otherwise back finishes the activity.
 */
class SchemeDetailFragment : BaseFragment<SchemeDetailVM, FragmentSchemeDetailBinding>() {

    /**
     * Each argument is read once, on first access. A missing key yields the Bundle default (0,
     * false or null, and null becomes ""). The fallback after ?: applies only when no arguments
     * bundle is set at all.
     */
    val schemeId: Long by lazy { arguments?.getLong("id") ?: 0L }
    val liveId: Long by lazy { arguments?.getLong("liveId") ?: 0L }
    /**
     * newInstance puts neither skipLiveId nor topMargin, so for fragments built there these stay
     * false and 0. A topMargin of 0 makes the analysis page fall back to 255dp.
     */
    val skipLiveId by lazy { arguments?.getBoolean("skipLiveId") ?: false }
    val smallVc: Boolean by lazy { arguments?.getBoolean("smallVC") ?: false }
    val topMargin: Int by lazy { arguments?.getInt("topMargin") ?: 0 }
    val sourcePage: String by lazy { arguments?.getString("sourcePage") ?: "" }
    val sourceTab: String by lazy { arguments?.getString("sourceTab") ?: "" }
    val sourceLocation: String by lazy { arguments?.getString("sourceLocation") ?: "" }
    val matchId: Long by lazy { arguments?.getLong("matchId") ?: 0L }
    val source: Int by lazy { arguments?.getInt("source") ?: 0 }
    val operationUid: Long by lazy { arguments?.getLong("operation_uid") ?: 0L }

    /**
     * The coupon applied to the price, with null meaning no discount. onCouponsLoaded sets it to
     * the first loaded coupon and the coupon dialog replaces it. renderPayBar, renderPayDesc and
     * doBuyScheme read it.
     */
    var selectedCoupon: CouponBean? = null
    /**
     * Cleared after the first onSchemeLoaded, so the item-detail tracking event fires once even
     * though every refetch delivers the scheme again.
     */
    var firstLoad = true

    /**
     * Held on the fragment rather than the view and backed by viewModel.contentList, so it
     * outlives a view recreation. onDestroyView cancels its countdown.
     */
    val adapter by lazy {
        SchemeDetailBinderAdapter(viewModel.contentList).apply {
            // A follow tap passes the loaded scheme's author id, or 0 before load, to
            // expertSubscribe. The analysis page takes the first match's id, or 0, and a top
            // margin of topMargin, or 255dp when topMargin is 0 or negative.
            addItemBinder(
                SchemeDetailContentWrapper::class.java,
                SchemeDetailContentBinder(
                    smallVC = smallVc,
                    clickFollow = {
                        val schemeData = viewModel.schemeDetail.value
                        viewModel.expertSubscribe(schemeData?.author?.id ?: 0L, it)
                    },
                    clickTakeCoupon = {
                        if (it.recv_status == 0) {
                            // Only a coupon with recv_status 0 triggers applyCoupon; taps on
                            // coupons with any other status are ignored.
                            viewModel.applyCoupon(it.promotionID)
                        }
                    },
                    openAnalyseDialog = {
                        val matchId = it.matches?.firstOrNull()?.matchId ?: 0L
                        TheRouter.build("native/web/transparencyWebView")
                            .withString("webUrl", "/vip-chart.html?matchId=$matchId&isDialog=1")
                            .withBoolean("isLocalPage", true)
                            .withInt("marginTop", if (topMargin <= 0) 255.dpToPx() else topMargin)
                            .navigation()
                    }
                ),
            )
            // Scheme list entries use the simple binder. Plain Strings in the list are rendered as
            // section titles by SchemeDetailTitleBinder.
            addItemBinder(
                SchemeItemWarrper::class.java,
                SchemeItemSimpleBinder(isSimple = true),
            )
            addItemBinder(String::class.java, SchemeDetailTitleBinder())
        }
    }

    override fun bindingData() {
        // The ids are copied into the view model before fetchSchemeDetail is called, so they are
        // in place when the fetch starts. When skipLiveId is true, the view model keeps its own
        // liveId.
        viewModel.schemeId = schemeId
        viewModel.source = source
        viewModel.operationUid = operationUid
        if (!skipLiveId) {
            viewModel.liveId = liveId
        }
        viewModel.fetchSchemeDetail()

        // Fires on each delivery of the scheme, including every refetch started from observeEvent
        // and onBuySuccess.
        observeInViewLifecycle(viewModel.schemeDetail) { schemeData ->
            onSchemeLoaded(schemeData)
        }

        // A null coupon list is treated as empty, which leaves selectedCoupon null.
        observeInViewLifecycle(viewModel.coupons) { coupons ->
            onCouponsLoaded(coupons ?: emptyList())
        }

        observeInViewLifecycle(viewModel.buySuccess) {
            onBuySuccess(it)
        }

        observeInViewLifecycle(viewModel.livingStatus) {
            onExpertLivingChanged(it)
        }
    }

    override fun initViews() {
        binding.apply {
            // In embedded mode the fragment commits its own removal only while it is still added.
            // In full-screen mode the whole activity finishes.
            ivBack.onDefaultClick {
                if (smallVc) {
                    if (isAdded) {
                        parentFragmentManager.beginTransaction().remove(this@SchemeDetailFragment)
                            .commit()
                    }
                } else {
                    requireActivity().finish()
                }
            }
            tvTitle.text = MLang.getString("Plan_Details").toString()
            clTitleLayout.fitsSystemWindows = !smallVc
            // Opens the support chat only when serviceChatUrl finds an enabled entry. An empty URL
            // makes the tap do nothing.
            ivService.onDefaultClick {
                val chatUrl = serviceChatUrl()
                if (chatUrl.isNotEmpty()) {
                    TheRouter.build(chatUrl)
                        .withString("sourcePage", "方案详情页")
                        .navigation()
                }
            }
        }
        adapter.apply {
            // These child views are routed to the listener below. All three branches share
            // lastClickTime, so a tap on any of them blocks the others for 1000 ms.
            addChildClickViewIds(
                R.id.ivExpertAvator,
                R.id.tvExpertName,
                R.id.llConsultBtn,
                R.id.llConsultBar
            )
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    // The tapped item must be a content wrapper with content. For a live author,
                    // the living status is fetched and onExpertLivingChanged picks the
                    // destination. Otherwise expert detail opens directly.
                    R.id.ivExpertAvator, R.id.tvExpertName -> {
                        if (System.currentTimeMillis() - lastClickTime < 1000) {
                            return@setOnItemChildClickListener
                        }
                        lastClickTime = System.currentTimeMillis()
                        val bean = (data.getOrNull(position) as? SchemeDetailContentWrapper) ?: return@setOnItemChildClickListener
                        val schemeData = bean.content ?: return@setOnItemChildClickListener
                        if (schemeData.author?.living == true) {
                            viewModel.fetchExpertLivingStatus(schemeData.author?.id ?: 0L)
                        } else {
                            openExpertDetail(schemeData)
                        }
                    }

                    // checkLoggedIn gates the chat. The chat id is the author id as text, or "0"
                    // when there is no author.
                    R.id.llConsultBtn -> {
                        if (System.currentTimeMillis() - lastClickTime < 1000) {
                            return@setOnItemChildClickListener
                        }
                        lastClickTime = System.currentTimeMillis()
                        if (!UserInfoStore.checkLoggedIn()) return@setOnItemChildClickListener
                        val schemeData = viewModel.schemeDetail.value ?: return@setOnItemChildClickListener
                        TheRouter.build("native/chat/c2cChat")
                            .withString("chatId", "${schemeData.author?.id ?: 0L}")
                            .navigation()
                    }

                    // Opens the consult purchase dialog. In embedded mode it gets the current root
                    // height as dialogHeight; otherwise it gets 0.
                    R.id.llConsultBar -> {
                        if (System.currentTimeMillis() - lastClickTime < 1000) {
                            return@setOnItemChildClickListener
                        }
                        lastClickTime = System.currentTimeMillis()
                        if (!UserInfoStore.checkLoggedIn()) return@setOnItemChildClickListener
                        val schemeData = viewModel.schemeDetail.value ?: return@setOnItemChildClickListener
                        TheRouter.build("native/chat/buyConsultDialog")
                            .withLong("expertId", schemeData.author?.id ?: 0L)
                            .withString("sourcePage", pageName())
                            .withInt("dialogHeight", if (smallVc) binding.root.height else 0)
                            .navigation()
                    }

                }
            }
        }
        // Item prefetch is turned off on the layout manager. Rows are separated by a gap of 8
        // drawn in the card background color.
        binding.rvSchemeFlow.setup(
            adapter,
            layoutManager = LinearLayoutManager(requireContext()).apply {
                isItemPrefetchEnabled = false
            },
            itemDecoration = SpaceItemDecoration(
                gap = 8,
                lineColor = KBSkinUtil.getColorInt(KBColor.cardBg)
            )
        )
        // Exposure is tracked only for scheme list entries. item.position + 1 is sent, so the
        // entry at index 0 is reported as location 1.
        val detector = ItemShowDetector(binding.rvSchemeFlow) { position ->
            val item = adapter.data.getOrNull(position)
            if (item is SchemeItemWarrper) {
                trackItemExposure(item.bean, item.position + 1)
            }
        }
        detector.setThreshold(2)
        detector.setRepeatable(false)
        detector.setAutoDetect(true)
    }

    override fun observeEvent() {
        super.observeEvent()

        // The watchers are tied to this fragment. Most events just refetch the scheme, which runs
        // onSchemeLoaded and renderPayBar again.
        MsgWatcher.watch(this) {
            observeChannels("EVENT_LOGIN") {
                // A login event whose state is tokenExpired is ignored; any other state triggers a
                // refetch.
                if (it.getString("state") == "tokenExpired") return@observeChannels
                viewModel.fetchSchemeDetail()
            }

            observeChannels("SCHEME_PACKAGE_BUY_EVENT") {
                // A null or empty id list returns early. Only a package purchase whose list
                // contains this schemeId triggers a refetch.
                val ids = it.getParcelable("scheme_id_list", PackageSchemeIds::class.java)
                Log.i("AAA", "on event buy package: ids=${ids?.schemeIds}")
                if (ids?.schemeIds.isNullOrEmpty()) {
                    return@observeChannels
                }
                if (ids?.schemeIds?.contains(schemeId) == true) {
                    viewModel.fetchSchemeDetail()
                }
            }

            observeChannels("EXPERT_FOLLOW_EVENT") {
                // Patches the loaded scheme in place instead of refetching. The event's id string
                // must equal the author id as text. isSubscribe is parsed from text, and a missing
                // value counts as false. The whole adapter is then redrawn.
                val schemeData = viewModel.schemeDetail.value ?: return@observeChannels
                if (schemeData.author?.id?.toString() != it.getString("id")) {
                    return@observeChannels
                }
                schemeData.author?.apply {
                    isSubscribe = (it.getString("isSubscribe") ?: "false").toBoolean()
                }
                adapter.notifyDataSetChanged()
            }

            observeChannels("refresh_user_coupons_event") {
                viewModel.fetchSchemeDetail()
            }
            observeChannels("event_recharge_success") {
                viewModel.fetchSchemeDetail()
            }
            observeChannels("EVENT_BUY_CONSULT_SUCCESS") {
                viewModel.fetchSchemeDetail()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so its countdown is cancelled together with the view.
        adapter.cancelCountdown()
    }

    /**
     * Shows the success toast with a 100dp vertical offset, then refetches so the pay bar reflects
     * the purchase.
     */
    private fun onBuySuccess(schemeData: Long?) {
        ToastUtil.showNormal(
            MLang.getString("Purchase_Successfully").toString(),
            offset = intArrayOf(0, 100.dpToPx())
        )
        viewModel.fetchSchemeDetail()
    }

    /**
     * When both ids are 0, the live has ended: a toast is shown and expert detail opens. A null
     * bean skips this case, because null never equals 0L.
     */
    private fun onExpertLivingChanged(data: ExpertLivingBean?) {
        val schemeData = viewModel.schemeDetail.value ?: return
        if (data?.liveId == 0L && data?.matchId == 0L) {
            ToastUtil.showNormal(MLang.getString("live_end").toString())
            openExpertDetail(schemeData)
            return
        }

        // In embedded mode, the live id is compared when matchId is 0, and the match id otherwise.
        // When the expert is live on the same live or match this fragment was opened for, expert
        // detail opens instead of that page.
        if (smallVc) {
            if (this.matchId == 0L) {
                if (data?.liveId == this.liveId) {
                    openExpertDetail(schemeData)
                    return
                }
            } else {
                if (data?.matchId == this.matchId) {
                    openExpertDetail(schemeData)
                    return
                }
            }
        }

        val liveId = data?.liveId ?: 0L
        // videoType 3 opens the live room, 2 the basketball match page and 1 the football match
        // page, each with the live id. Any other value, or a null bean, navigates nowhere.
        when (data?.videoType) {
            3 -> {
                TheRouter.build("native/common/live/detail")
                    .withLong("liveId", liveId)
                    .navigation()
            }

            2 -> {
                TheRouter.build("native/baseket/match/detail")
                    .withLong("matchId", data.matchId ?: 0L)
                    .withLong("liveId", liveId)
                    .navigation()
            }

            1 -> {
                TheRouter.build("native/football/match/detail")
                    .withLong("matchId", data.matchId ?: 0L)
                    .withLong("liveId", liveId)
                    .navigation()
            }
        }
    }

    private fun onSchemeLoaded(data: SchemeListItemBean) {
        // The fold keeps the last match whose confidence is at least 5, otherwise -1. Example:
        // confidences 6, 3, 5 step -1→6→6→5, so level is 5. Confidences 3 and null give -1, and so
        // do null matches.
        val level = data.matches?.fold(-1) { access, i ->
            if ((i.confidence ?: -1) >= 5) i.confidence ?: -1 else access
        } ?: -1
        // The fold only yields -1 or values of 5 and above. Level -1 gets a solid background,
        // exactly 5 gets the first gradient, and 6 or more gets the second gradient.
        when (level) {
            -1 -> {
                val shapeBuilder = binding.tvTopBg.shapeDrawableBuilder
                shapeBuilder.setSolidColor(-1)
                shapeBuilder.intoBackground()
            }

            5 -> {
                val shapeBuilder = binding.tvTopBg.shapeDrawableBuilder
                shapeBuilder.setSolidGradientColors(intArrayOf(-7480, -71985, -70952, -135197, -199444, -198668, -263430, -1))
                shapeBuilder.setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
                shapeBuilder.intoBackground()
            }

            else -> {
                val shapeBuilder = binding.tvTopBg.shapeDrawableBuilder
                shapeBuilder.setSolidGradientColors(intArrayOf(-14136, -11823, -75816, -139810, -137240, -200205, -263684, -1))
                shapeBuilder.setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
                shapeBuilder.intoBackground()
            }
        }
        // The pay bar is redrawn on every delivery, before the first-load check returns.
        renderPayBar()

        if (!firstLoad) {
            return
        }
        firstLoad = false

        // Titles longer than 50 characters are cut to their first 50. A price that is not an
        // integer is tracked as 0.
        val title = if ((data.title?.length ?: 0) > 50) data.title?.substring(0, 50) else data.title
        val price = data.price?.toIntOrNull() ?: 0
        val expertName = data.author?.nickname
        val expertId = data.author?.id
        TrackTool.onEvent(
            requireContext(),
            "Um_Event_ItemDetail",
            hashMapOf(
                "Um_Key_ItemName" to title,
                "Um_Key_ItemID" to "${data.id}",
                "Um_Key_ItemCategory" to MLang.getString("plan_service").toString(),
                "Um_Key_ItemPrice" to price,
                "Um_Key_SourcePage" to sourcePage,
                "Um_Key_SourceTab" to sourceTab,
                "Um_Key_SourceLocation" to sourceLocation,
                "Um_Key_ExpertName" to expertName,
                "Um_Key_ExpertID" to expertId,
                "Um_Key_UserID" to UserInfoStore.getUserInfo()?.id,
                "scheme_type" to data.getSchemeConfidentDesc()
            )
        )
    }

    private fun onCouponsLoaded(coupons: List<CouponBean>) {
        // The first coupon is marked selected and applied; an empty list leaves selectedCoupon
        // null. In both cases the pay bar is rendered again.
        selectedCoupon = coupons.firstOrNull()?.also {
            it.isSelect = true
        }
        renderPayBar()
    }

    private fun renderPayBar() {
        // The bar is hidden first, so each early return leaves it hidden: no scheme yet, already
        // paid, or a saleStatus other than 1.
        binding.llPayBar.setGone()

        val schemeData = viewModel.schemeDetail.value ?: return
        if (schemeData.user_pay == true) {
            return
        }
        if (schemeData.saleStatus != 1) {
            return
        }
        binding.llPayBar.setVisible()
        // The tag and the hint are shown only when their text is non-empty. The hint highlights
        // its light substring in the warn color.
        binding.tvSchemeTag.run {
            if (schemeData.activity_tag.isNullOrEmpty()) {
                setGone()
            } else {
                setVisible()
            }
            text = schemeData.activity_tag ?: ""
        }
        binding.tvNotHitBackHint.run {
            if (schemeData.activityDesc?.desc.isNullOrEmpty()) {
                setGone()
            } else {
                setVisible()
            }
            applySpan(
                schemeData.activityDesc?.desc ?: "",
                arrayOf(schemeData.activityDesc?.light ?: ""),
                listOf(getSkinColor(KBColor.warn))
            )
        }

        renderPayDesc(schemeData)
        // With the welfare flag set and no coupons, the tap opens the web page. Otherwise, a
        // logged-in user who has coupons picks one in the dialog; the choice replaces
        // selectedCoupon and the bar is rendered again.
        binding.clPayInfoLayout.onDefaultClick {
            if (viewModel.isHasWelfare && viewModel.coupons.value.isNullOrEmpty()) {
                TheRouter.build("native/web/generalWebView")
                    .withString("webUrl", ConfigConstants.webBaseUrl)
                    .withString("sourcePage", "方案详情页")
                    .navigation()
                return@onDefaultClick
            }
            if (!UserInfoStore.isLoggedIn()) return@onDefaultClick
            val coupons = viewModel.coupons.value
            if (coupons.isNullOrEmpty()) return@onDefaultClick

            CouponSelectDialog.quickBuild(requireContext(), coupons) {
                selectedCoupon = it
                renderPayBar()
            }
        }

        // The amount is the price minus the selected coupon's discount, floored at 0, and
        // unparsable values count as 0. Example: price "30" with discount "10" gives 20. Discount
        // "40" gives 0, and the button then reads Unlock_now.
        var needPayMoney = schemeData.price?.toIntOrNull() ?: 0
        if (selectedCoupon != null) {
            val discount = selectedCoupon?.discount?.toIntOrNull() ?: 0
            needPayMoney -= discount
            if (needPayMoney < 0) {
                needPayMoney = 0
            }
        }

        binding.tvPayBtn.text = MLang.getString(if (needPayMoney <= 0) "Unlock_now" else "Pay_now").toString()
        // The click closure keeps the needPayMoney from this render. Each renderPayBar call
        // replaces the listener, so the amount always follows the latest render.
        binding.tvPayBtn.onDefaultClick {
            // the scheme is read again at click time
            val payScheme = viewModel.schemeDetail.value ?: return@onDefaultClick
            if (!UserInfoStore.checkLoggedIn()) {
                return@onDefaultClick
            }
            val userInfo = UserInfoStore.loadUserInfo()
            TrackTool.onEvent(
                requireContext(),
                "Um_Event_ModularClick",
                hashMapOf(
                    "Um_Key_UserID" to "${userInfo?.id ?: 0L}",
                    "Um_Key_ButtonName" to MLang.getString("Pay_now").toString(),
                    "Um_Key_SourcePage" to MLang.getString("Plan_Details_Page").toString()
                )
            )

            // A zero amount buys directly, with no checkPayMoney and no purchase dialog. Otherwise
            // the dialog, showing the amount and the user's kMoney, is opened from checkPayMoney's
            // callback, and confirming it buys.
            if (needPayMoney <= 0) {
                doBuyScheme(payScheme, needPayMoney)
                return@onDefaultClick
            }
            viewModel.checkPayMoney(needPayMoney) {
                BuyGoodsDialog.show(
                    requireContext(),
                    needPayMoney,
                    UserInfoStore.getUserInfo()?.kMoney ?: 0L,
                    GoodsType.SCHEME
                ) {
                    doBuyScheme(payScheme, needPayMoney)
                }
            }
        }
    }

    fun renderPayDesc(schemeData: SchemeListItemBean) {
        // Both prices are parsed as integers; a missing or non-numeric value counts as 0.
        val originalGold = schemeData.originalPrice?.toIntOrNull() ?: 0
        val activityGold = schemeData.price?.toIntOrNull() ?: 0

        // Made visible up front; each branch below then sets its final visibility.
        binding.tvPayDesc.setVisible()
        // Logged-out users see the activity price, with the original price struck through only
        // when it is higher. The newbie-gift line appears only when isHasWelfare is set.
        if (!UserInfoStore.isLoggedIn()) {

            SpanUtils.with(binding.tvPayTitle)
                .append(MLang.getString("View_Full_Analysis").toString()).setForegroundColor(
                    getSkinColor(KBColor.title)).appendSpace(
                    4.dpToPx()
                )
                .append("${activityGold}${AppInitStore.goldAlias}")
                .setForegroundColor(getSkinColor(KBColor.warn)).setBold().setFontSize(15.dpToPx())
                .appendSpace(4.dpToPx())

                .apply {
                    if (originalGold > activityGold) {
                        append("${originalGold}${AppInitStore.goldAlias}").setForegroundColor(
                            getSkinColor(KBColor.tip)
                        ).setStrikethrough().setFontSize(13.dpToPx())
                    }
                }
                .create()

            binding.tvPayDesc.run {
                if (viewModel.isHasWelfare) {
                    setVisible()
                } else {
                    setGone()
                }
            }
            SpanUtils.with(binding.tvPayDesc)
                .append(MLang.getString("Register_Claim_Newbie_Gift").toString())
                .setForegroundColor(
                    getSkinColor(KBColor.warn)
                )
                .appendSpace(4.dpToPx())
                .append(MLang.getString("Go_To_Check").toString()).setForegroundColor(
                    getSkinColor(KBColor.primary)
                )
                .appendSpace(4.dpToPx())
                .create()
            return
        }

        SpanUtils.with(binding.tvPayTitle)
            .append(MLang.getString("View_Full_Analysis").toString()).setForegroundColor(
                getSkinColor(KBColor.title)
            )
            .appendSpace(4.dpToPx())
            .apply {
                // With a coupon, the shown price is the activity price minus the discount, not
                // below 0, and the original price is always struck through after it. Example:
                // price 30, original 50 and discount 10 show 20 followed by a struck 50.
                if (selectedCoupon != null) {
                    val couponGold = selectedCoupon?.discount?.toIntOrNull() ?: 0
                    val discountGold = (activityGold - couponGold).coerceAtLeast(0)
                    append("${discountGold}${AppInitStore.goldAlias}")
                        .setForegroundColor(getSkinColor(KBColor.warn)).setBold().setFontSize(15.dpToPx())
                        .appendSpace(4.dpToPx())
                        .append("${originalGold}${AppInitStore.goldAlias}").setForegroundColor(
                            getSkinColor(KBColor.tip)
                        ).setStrikethrough().setFontSize(13.dpToPx())
                } else if (viewModel.isHasWelfare && viewModel.coupons.value.isNullOrEmpty()) {
                    // Welfare with no coupons renders the same price layout as the logged-out
                    // title.
                    append("${activityGold}${AppInitStore.goldAlias}")
                        .setForegroundColor(getSkinColor(KBColor.warn)).setBold().setFontSize(15.dpToPx())
                        .appendSpace(4.dpToPx())
                        .apply {
                            if (originalGold > activityGold) {
                                append("${originalGold}${AppInitStore.goldAlias}").setForegroundColor(
                                    getSkinColor(KBColor.tip)
                                ).setStrikethrough().setFontSize(13.dpToPx())
                            }
                        }
                } else {
                    // Otherwise the raw price text is shown, with the original price struck
                    // through only when it is higher.
                    append("${schemeData.price}${AppInitStore.goldAlias}").setForegroundColor(
                        getSkinColor(
                            KBColor.warn
                        )
                    ).setBold().setFontSize(15.dpToPx())
                        .apply {
                            if (originalGold > activityGold) {
                                append("${originalGold}${AppInitStore.goldAlias}").setForegroundColor(
                                    getSkinColor(KBColor.tip)
                                ).setStrikethrough().setFontSize(13.dpToPx())
                            }
                        }
                }
            }
            .appendSpace(4.dpToPx())
            .create()


        SpanUtils.with(binding.tvPayDesc)
            .apply {
                // The subtitle names the selected coupon's discount. With coupons but none
                // selected, it shows the not-use text. With no coupons, it shows the welfare line
                // when isHasWelfare is set, and otherwise hides.
                if (selectedCoupon != null) {
                    binding.tvPayDesc.setVisible()
                    append(MLang.getString("Use_Coupon_to").toString()).setForegroundColor(getSkinColor(KBColor.primary))
                    append("${selectedCoupon?.discount?.toIntOrNull() ?: 0}${AppInitStore.goldAlias}")
                        .setForegroundColor(getSkinColor(KBColor.warn))
                    appendSpace(2.dpToPx())
                        .appendImage(com.ft.garnenia.lib_base.R.drawable.ic_goods_coupon_arrow, 2)
                } else {
                    if (!viewModel.coupons.value.isNullOrEmpty()) {
                        binding.tvPayDesc.setVisible()
                        append(MLang.getString("not_use_discount").toString()).setForegroundColor(getSkinColor(KBColor.primary))
                        appendSpace(2.dpToPx())
                        appendImage(com.ft.garnenia.lib_base.R.drawable.ic_goods_coupon_arrow, 2)
                    } else {
                        if (viewModel.isHasWelfare) {
                            binding.tvPayDesc.setVisible()
                            append(MLang.getString("You_Have_Newbie_Gift")).setForegroundColor(getSkinColor(KBColor.warn))
                            appendSpace(4.dpToPx())
                            append(MLang.getString("Go_Claim")).setForegroundColor(getSkinColor(KBColor.primary))
                        } else {
                            binding.tvPayDesc.setGone()
                        }
                    }
                }
            }

            .create()
    }

    /**
     * The flag is 0 for football schemes and 1 for any other category. A missing author sends id
     * 0.
     */
    fun openExpertDetail(schemeData: SchemeListItemBean) {
        TheRouter.build("flutter/expert/detail")
            .withLong("id", schemeData.author?.id ?: 0L)
            .withString("sourcePage", "方案详情页")
            .withString("sourceLocation", "1")
            .withInt("flag", if (schemeData.category == MatchType.football.category) 0 else 1)
            .navigation()
    }

    /**
     * Shared 1000 ms debounce timestamp for the three list child clicks.
     */
    var lastClickTime = 0L


    fun trackItemClick(item: SchemeListItemBean, position: Int) {
        trackItemEvent(item, position, "Um_Event_ItemClick")
    }

    private fun trackItemExposure(item: SchemeListItemBean, position: Int) {
        trackItemEvent(item, position, "Um_Event_ItemExposure")
    }

    /**
     * Shared by click and exposure tracking. The source page and tab are fixed localized strings,
     * the location is the given position, and titles are cut to 50 characters.
     */
    private fun trackItemEvent(item: SchemeListItemBean, position: Int, event: String) {
        val title = item.title ?: ""
        val name = if (title.length > 50) title.subSequence(0, 50) else title
        val id = (item.id ?: 0L).toString()
        val sourcePage = MLang.getString("Plan_Details_Page").toString()
        val sourceTab = MLang.getString("On_Sale_Plans").toString()
        val sourceLocation = position.toString()
        val typeCode = item.getSchemeConfidentDesc()

        // 埋点事件
        val map = hashMapOf<String, Any?>(
            "Um_Key_ItemName" to name,
            "Um_Key_ItemID" to id,
            "Um_Key_UserID" to "${UserInfoStore.getUserInfo()?.id ?: 0L}",
            "Um_Key_SourcePage" to sourcePage,
            "Um_Key_SourceTab" to sourceTab,
            "Um_Key_SourceLocation" to sourceLocation,
            "scheme_type" to typeCode
        )
        // Uses the nullable context property, so a call made while detached passes null.
        TrackTool.onEvent(context, event, map)
    }

    private fun doBuyScheme(data: SchemeListItemBean, needPayMoney: Int) {
        // The coupon is captured before the request, so buyScheme receives its id, or 0 when no
        // coupon is selected.
        val selectedCoupon = selectedCoupon
        // The callback tracks the payment with the paid amount and the coupon details, then
        // dispatches EVENT_BUY_SCHEME_SUCCESS carrying the author id.
        viewModel.buyScheme(data.goodsId ?: 0L, selectedCoupon?.id ?: 0L) { orderNo, activityType ->
            TrackTool.onEvent(
                requireContext(),
                "Um_Event_PaymentSuc",
                hashMapOf(
                    "Um_Key_OrderID" to "$orderNo",
                    "Um_Key_OrderPrice" to needPayMoney,
                    "Um_Key_OrderPrice2" to needPayMoney,
                    "Um_Key_UseCoupon" to if (this.selectedCoupon == null) "否" else "是",
                    "Um_Key_CouponDiscount" to this.selectedCoupon?.discount,
                    "Um_Key_CouponDiscount2" to this.selectedCoupon?.discount,
                    "Um_Key_CouponName" to this.selectedCoupon?.promotionName,
                    "Um_Key_UserID" to "${UserInfoStore.loadUserInfo()?.id}",
                    "Um_Key_ItemName" to data.title,
                    "Um_Key_ItemID" to "${data.id}",
                    "Um_Key_ItemCategory" to "方案",
                    "Um_Key_ExpertName" to data.author?.nickname,
                    "Um_Key_ExpertID" to "${data.author?.id}",
                    "scheme_type" to data.getSchemeConfidentDesc(),
                    "business" to activityType
                )
            )
            MsgSender.getInstance().dispatch(
                "EVENT_BUY_SCHEME_SUCCESS",
                bundleOf("expertId" to data.author?.id)
            )
        }
    }

    /**
     * Picks the first aide entry with enable equal to 1. A missing config, an empty list or no
     * enabled entry all return an empty string, which the service button ignores.
     */
    private fun serviceChatUrl(): String {
        val online = CommonStore.getAppConfig()?.aideData
        if (online.isNullOrEmpty()) {
            return ""
        }
        val idx = online.indexOfFirst {
            it.enable == 1
        }
        if (idx < 0 || idx > online.lastIndex) {
            return ""
        }
        return "native/chat/c2cChat?needLogin=true&chatId=${online[idx].imUid}"
    }

    companion object {
        /**
         * The keys written here must match the lazy readers above, such as smallVC and
         * operation_uid. liveId, matchId, source and operationUid default to 0, and smallVc
         * defaults to false.
         */
        fun newInstance(
            schemeId: Long,
            liveId: Long = 0L,
            smallVc: Boolean = false,
            sourcePage: String,
            sourceTab: String,
            sourceLocation: String,
            matchId: Long = 0L,
            source: Int = 0,
            operationUid: Long = 0
        ): SchemeDetailFragment {
            return SchemeDetailFragment().apply {
                arguments = Bundle().apply {
                    putLong("id", schemeId)
                    putLong("liveId", liveId)
                    putBoolean("smallVC", smallVc)
                    putString("sourcePage", sourcePage)
                    putString("sourceTab", sourceTab)
                    putString("sourceLocation", sourceLocation)
                    putLong("matchId", matchId)
                    putInt("source", source)
                    putLong("operation_uid", operationUid)
                }
            }
        }
    }
}
