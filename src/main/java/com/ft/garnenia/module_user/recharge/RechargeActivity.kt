/*
 * Runs a coin-recharge screen. It loads recharge schemes and top banners through RechargeVM and
 * shows the schemes in a three-column grid. Picking a scheme opens a payment-method dialog, and
 * the chosen channel makes viewModel.coinRecharge run. The observed payParams then drive startPay,
 * which hands off to the Alipay or WeChat helper; the result is confirmed by polling
 * obtainDocStatus through pollHandler and feeding payStatus back into handlePayStatus. The two
 * Handlers share counters and the paying flag with the message observers. When a coinId and
 * presetPrice are passed in, the dialog opens at startup and a successful payment closes the
 * screen.
 */
package com.ft.garnenia.module_user.recharge

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.banner.adapter.KBBannerAdapter
import com.ft.garnenia.lib_base.bean.ActivityFeedbackBean
import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_base.customwidget.dialog.BaseDialog
import com.ft.garnenia.lib_base.dialog.NewPeoplePackageDialog
import com.ft.garnenia.lib_base.ext.withSpans
import com.ft.garnenia.lib_base.ext.observeWithLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.buildLink
import com.ft.garnenia.lib_localstore.AppInitStore
import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module.user.R
import com.ft.garnenia.module.user.databinding.DialogConfirmPayResultBinding
import com.ft.garnenia.module.user.databinding.UserLayoutRechargeBinding
import com.ft.garnenia.module_user.bean.CoinSchemeBean
import com.ft.garnenia.module_user.bean.PayParamsResp
import com.ft.garnenia.module_user.bean.PayStatusResp
import com.hjq.shape.layout.ShapeConstraintLayout
import com.idlefish.flutterboost.FlutterBoost
import com.therouter.TheRouter
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

import garnenia.winpowerdata.third_pay.AliPayUtil
import garnenia.winpowerdata.third_pay.PayChannel
import garnenia.winpowerdata.third_pay.PayUtil
import garnenia.winpowerdata.third_pay.bean.PrePayBean

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RechargeActivity : BaseLoadSirActivity<RechargeVM, UserLayoutRechargeBinding>() {

    /**
     * Created in initViews and filled by setCoinList; until then it is null, so setCoinList's safe
     * call drops any list that arrives.
     */
    var coinAdapter: BaseQuickAdapter<CoinSchemeBean, BaseViewHolder>? = null
    //******************************页面参数传递*******************************************//

    /**
     * 页面来源（从哪个页面跳过来）
     */
    @JvmField
    var sourcePage: String = ""

    /**
     * 充值方案id，非0：直接进入支付方式dialog
     */
    @JvmField
    var coinId: Long = 0

    /**
     * 充值金额
     */
    @JvmField
    var presetPrice: String = ""

    /**
     * k币数量
     */
    @JvmField
    var presetAmount: String = ""

    //******************************页面参数传递*******************************************//


    /**
     *  轮询次数
     */
    var payQueryCount = 0

    /**
     *  已收到微信支付回调
     */
    var paying: Boolean = false

    //已选择支付方式并发起充值
    private var payCallbackReceived = false

    //支付失败或者支付超时
    private val payTimeoutHandler: Handler = @SuppressLint("HandlerLeak")
    /**
     * A 2-second self-rescheduling loop, started by startPay's WeChat branch. Each what == 0
     * message adds one to payQueryCount and posts the next one. The loop stops quietly once paying
     * is true, or after 150 ticks, when it shows the confirm dialog and a failure toast.
     */
    object : Handler() {
        override fun handleMessage(msg: Message) {
            // Both WeChat broadcasts in observeMessage set paying to true, so once either arrives
            // this message is dropped without a repost and the loop ends.
            if(paying){
                return
            }
            // The check comes before the increment. At one tick every 2000 ms, the limit is
            // reached after about 150 × 2 s = 300 s. Resetting to 0 gives a later payment a full
            // new window.
            if (payQueryCount == 150) {
                payQueryCount = 0
                hidePageLoading()
                showConfirmPayResultDialog()
                ToastUtil.showError(MLang.getString("Payment_failed"))
                return
            }
            // Only what 0 reposts; any other code falls through with no effect.
            if (msg.what == 0) {
                payQueryCount++
                sendEmptyMessageDelayed(0, 2000L)
            }
        }
    }
    /**
     * Holds the latest result dialog so that onDestroy can dismiss it; each call to
     * showConfirmPayResultDialog replaces it.
     */
    var confirmDialog : BaseDialog? = null

    //客服
    private fun getServiceChatUrl(): String {
        // Returns the chat route for the first aideData entry whose enable is 1, else an empty
        // string. Example: for entries [enable 0, enable 1 with imUid 42], indexOfFirst gives 1
        // and the route ends in chatId=42. A null entry never matches, because it?.enable is then
        // null.
        val aideData = CommonStore.instance.getAppConfig()?.aideData
        if(aideData.isNullOrEmpty()){
            return ""
        }
        val index = aideData.indexOfFirst { it?.enable == 1 }
        // indexOfFirst gives -1 when nothing matches, and the indices check turns that case down.
        if(index in aideData.indices){
            return "native/chat/c2cChat?needLogin=true&chatId=" + aideData[index]?.imUid
        }else {
            return ""
        }
    }

    /**
     *  轮询查询支付结果的次数
     */
    var payPollCount = 0

    /**
     * Unlike payTimeoutHandler, this one does not repost itself. Each what == 0 message counts one
     * poll, shows loading and asks obtainDocStatus. The reply comes back through payStatus to
     * handlePayStatus, which posts the next message 2 s later while the status is still pending.
     */
    private val pollHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            // The count is checked before it is raised, so 150 status requests go out and the
            // 151st message ends polling with the confirm dialog. startPay and the wx_pay_success
            // observer also reset the count, before they start a new chain.
            if (payPollCount == 150) {
                payPollCount = 0
                hidePageLoading()
                showConfirmPayResultDialog()
                return
            }
            if (msg.what == 0) {
                payPollCount++
                showPageLoading()
                viewModel.obtainDocStatus()
            }
        }
    }

    override fun getRegisterTarget(): ConstraintLayout {
        return binding.cslContainer
    }

    //选中的充值方案
    var selectedCoin : CoinSchemeBean? = null

    /**
     * The chosen channel code is stored in viewModel.pageNum, which startPay and trackPaySuccess
     * read later. A null c means a channel choice starts no recharge. On dismiss, every tile's
     * highlight is cleared, but selectedCoin keeps its value.
     */
    private fun choosePayMode(c: Long?,price: String?) {
      PayModeDialogHelper.init(this,
          price,
          chooseResult = { viewModel.pageNum = it
                if(c != null){
                    // The dismiss callback reads this flag and then resets it, so it must be set
                    // here for a chosen channel to keep coinId.
                    payCallbackReceived = true
                    viewModel.coinRecharge(c,it)
                }},
          dismissCallback = {
              if (!payCallbackReceived){
                 // Clearing coinId turns off the preset path: handlePayStatus no longer closes the
                 // screen, and trackPaySuccess falls back to selectedCoin values.
                 coinId = 0
              }
              payCallbackReceived = false
                val list = binding.rvCoinList.adapter as BaseQuickAdapter<CoinSchemeBean, BaseViewHolder>
                for(bean in list.data){
                    // The flags are cleared on every bean, and notifyDataSetChanged redraws, so no
                    // tile stays highlighted after the dialog closes.
                    bean.isSelect = false
                }
              list.notifyDataSetChanged()
          })
    }

    /**
     * In the preset flow, this marks the scheme that matches both coinId and presetPrice before
     * the list reaches the adapter, so the tile for the dialog opened in initViews shows as
     * selected. Example: with coinId 5 and presetPrice "6", scheme id 5 priced "6" is marked.
     * Priced "6.00", nothing is marked, because the comparison is string equality.
     */
    private fun setCoinList(data: List<CoinSchemeBean>?) {
        // A null list leaves the adapter's current data unchanged.
        if (data == null) return
        if (coinId.takeIf { it > 0 } != null){
            //充值金额
            var coinScheme : CoinSchemeBean? = null
            coinScheme = data.find { presetPrice.isNotEmpty() && it.price?.equals(presetPrice) == true && it.id == coinId }
            coinScheme?.isSelect = true
        }
        coinAdapter?.setList(data)
    }

    /**
     * Sends the first-recharge event to native observers through MsgSender and to Flutter with
     * empty params, then shows NewPeoplePackageDialog. Dismissing the dialog refreshes user info,
     * and its observer redraws the balance.
     */
    fun showNewPeoplePackage(feedbackBean: ActivityFeedbackBean?) {
        if(feedbackBean == null){
            return
        }
        // Only both values being 0 suppresses the package; one nonzero value is enough to show it.
        if(feedbackBean.value1 == 0 && feedbackBean.value2 == 0){
            return
        }
        MsgSender.getInstance().dispatch("kgold_first_recharge")
        val params: MutableMap<String, Any> = LinkedHashMap()
        FlutterBoost.instance().sendEventToFlutter("kgold_first_recharge", params)
        val dialog = NewPeoplePackageDialog(this, 1)
        dialog.bindFeedback(feedbackBean)
        dialog.setOnDismissListener {
            viewModel.getUserInfo()
        }
        dialog.show()
    }

    /**
     * 处理支付最新结果
     */
    private fun handlePayStatus(payStatusResp: PayStatusResp?) {
        // A null response counts as unknown. Loading is hidden and the user is asked to confirm
        // through the dialog, with no further poll.
        if(payStatusResp == null){
            hidePageLoading()
            showConfirmPayResultDialog()
            return
        }
        //只有充值成功和支付失败才隐藏loading
        if (payStatusResp.status == 2 || payStatusResp.status == 3) {
            hidePageLoading()
        }
        // Any status other than 2 or 3 schedules another poll. Polling therefore ends only on success,
        // on failure, on a null response, or at the 150-poll cap in pollHandler.
        when (payStatusResp.status) {
            1 -> {
                pollHandler.sendEmptyMessageDelayed(0, 2000)
            }
            2 -> {
                trackPaySuccess(payStatusResp.business)
                hidePageLoading()
                ToastUtil.showError(MLang.getString("Recharge_successful"))
                MsgSender.getInstance().dispatch("event_recharge_success")
               // Preset flow with coinId still set: the screen closes. Otherwise schemes and
               // balance are reloaded, and activity feedback is asked for the selected scheme id,
               // or 0 when none; its reply feeds showNewPeoplePackage.
               if ( coinId > 0 && presetPrice.isNotEmpty()){
                   finish()
               }else{
                   viewModel.obtainRechargeScheme()
                   viewModel.getUserInfo()
                   //活动反馈
                   viewModel.getActivityFeedback(selectedCoin?.id ?: 0)
               }
            }
            3 -> {
                ToastUtil.showError(MLang.getString("Payment_failed"))
            }
            else -> {
                pollHandler.sendEmptyMessageDelayed(0, 2000)
            }
        }
    }

    /**
     * The indicator stays white whatever the skin; unselected dots are white at 50% alpha.
     */
    override fun applySkin() {
        super.applySkin()
        //充值页换肤用固定色
        binding.topBanner.bannerLotterySchemeTop.setIndicatorSelectedColor(Color.WHITE)
        binding.topBanner.bannerLotterySchemeTop.setIndicatorNormalColor(ColorUtils.setAlphaComponent(Color.WHITE,0.5f))
    }

    /**
     * The banner starts at position 1, scroll animations take 1000 ms, and pages advance every
     * 5000 ms. The lifecycle observer ties autoplay to this activity. Each page selection reports
     * an ad exposure for the entry at that position in viewModel.banners; nothing is sent while
     * that value is null.
     */
    private fun initBanner() {
        val banner = binding.topBanner.bannerLotterySchemeTop
        banner.setStartPosition(1)
            .setAdapter(KBBannerAdapter())
            .addBannerLifecycleObserver(this)
            .setIndicator(RectangleIndicator(banner.context))
        banner.setScrollTime(1000)
        banner.setLoopTime(5000)
        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                val banners = viewModel.banners.value
                banners?.let {
                    trackAdvShowEvent(this@RechargeActivity,banners[position])
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Connects each view-model output to the method that consumes it. This is where the payment
     * chain from coinRecharge, through startPay and into handlePayStatus, is closed.
     */
    override fun bindingData() {
        viewModel.apply {
            coinSchemes.observe(this@RechargeActivity) {
                setCoinList(it)
            }
            payParams.observe(this@RechargeActivity) {
                startPay(it)
            }
            payStatus.observe(this@RechargeActivity) {
                handlePayStatus(it)
            }
            activityFeedback.observe(this@RechargeActivity) {
                showNewPeoplePackage(it)
            }
            observeWithLifecycle(banners) {
                setBannerList(it)
            }
        }
    }

    /**
     * 初始化支付协议文本
     */
    private fun initPayAgreement() {
        // The lead text uses the tip color. The bracketed agreement title is a ClickableSpan that
        // opens the web view at the server URL plus "top-up-agreement". updateDrawState replaces
        // the default link color with the tip color and keeps the underline.
        val spannableString = SpannableStringBuilder()
            .append(MLang.getString("By_paying").withSpans(ForegroundColorSpan(KBSkinUtil.getColorValue(KBColor.tip))))
            .append("《${MLang.getString("Recharge_Agreement")}》".withSpans(object : ClickableSpan(){
                override fun onClick(widget: View) {
                    TheRouter.build("native/web/generalWebView").withString("webUrl",ConfigCenter.getInstance().getServerUrl() + "top-up-agreement").navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = KBSkinUtil.getColorValue(KBColor.tip)
                    ds.isUnderlineText = true
                }
            }))
        binding.tvPaymentAgreement.text = spannableString
        // Without LinkMovementMethod, the ClickableSpan never receives taps.
        binding.tvPaymentAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initTips() {
        binding.tvTip.apply {
            text = MLang.getString("Warm_reminder_content5")
            setTextColor(KBSkinUtil.getColorValue(KBColor.tip))
        }
        // buildLink colors two phrases in the usage tips with the primary skin color. The
        // transparent highlightColor removes the background that LinkMovementMethod would paint on
        // tap.
        binding.tvTipContent.apply {
           text = SpannableString.valueOf(MLang.getString("Platform_Usage_Tips"))
               .buildLink(MLang.getString("Warm_reminder_content4"),Color.parseColor(KBSkinUtil.getColorString(KBColor.primary)), onClick = {
               })
               .buildLink(MLang.getString("Warm_reminder_content3"),Color.parseColor(KBSkinUtil.getColorString(KBColor.primary)), onClick = {
               })
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    private fun observeMessage() {
        MsgWatcher.observe(this) {
            // A WeChat success sets paying, which stops the timeout loop. It resets both counters
            // and sends the first poll at once, so the server status decides the outcome.
            observeChannels("wx_pay_success") {
                paying = true
                payQueryCount = 0
               payPollCount = 0
               pollHandler.sendEmptyMessage(0)
            }
            observeChannels("wx_pay_fail"){
                // The failure path also sets paying to stop the timeout loop, then waits 1 s
                // before hiding loading and toasting. It runs in lifecycleScope, so it is
                // cancelled if the activity is destroyed first.
                lifecycleScope.launch {
                    paying = true
                    payQueryCount = 0
                    delay(1000)
                    hidePageLoading()
                    ToastUtil.showError(MLang.getString("Payment_failed"))
                }
            }
            observeChannels("update_user_info"){
               // Reads the locally stored user and redraws the balance; if no user is stored, the
               // text stays as it was.
               val userInfoBean = UserInfoStore.instance.loadUserInfo()
               userInfoBean?.let {
                   binding.tvCoinValue.text = userInfoBean.kMoney.toString()
               }
            }
        }

        viewModel.apply {
            observeWithLifecycle(userInfo) {
                it?.let { binding.tvCoinValue.text = it.kMoney.toString() }
            }
        }
    }

    private fun setBannerList(bannerBeans: List<BannerBean>?) {
        // A null or empty list hides the whole banner block.
        binding.topBanner.root.setVisibleIf(!bannerBeans.isNullOrEmpty())
        binding.topBanner.bannerLotterySchemeTop.setDatas(bannerBeans)
    }

    fun initListener() {
        // Tapping does nothing when no enabled aide entry exists; the route is computed again for
        // navigation.
        binding.ivCustomerService.onDefaultClick {
            if (getServiceChatUrl().isNotEmpty()) {
                TheRouter.build(getServiceChatUrl()).navigation(this)
            }
        }
    }

    override fun initViews() {
        initTitle(MLang.getString("k_gold_recharge"),KBSkinUtil.getColorValue(KBColor.title))
        initRightTitle(MLang.getString("Transaction_records"),KBSkinUtil.getColorValue(KBColor.primary),13f, rightTitleOnClick = {
            TheRouter.build("native/mine/kgold/transaction/record").navigation()
        })
        binding.cslTitle.clTitle.setBackgroundColor(Color.TRANSPARENT)
        //背景渐变
        val gradientValue = GradientDrawable()
        // The two colors blend from top to bottom behind the header.
        gradientValue.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        gradientValue.gradientType = GradientDrawable.LINEAR_GRADIENT
        gradientValue.colors = intArrayOf(
            Color.parseColor("#331A28F1"),
            Color.parseColor("#0D1A28F1")
        )
        binding.ivHeadBg.background = gradientValue

        // The first balance shown comes from local storage, or 0 when no user is stored. The
        // userInfo flow and the update_user_info message replace it later.
        var userInfo = UserInfoStore.instance.loadUserInfo()
        val userCoin = if (userInfo != null) userInfo.kMoney.toInt() else 0
        binding.tvCoin.setTextColor(KBSkinUtil.getColorValue(KBColor.background))
        binding.tvCoin.text = MLang.getString("My_K_Gold")
        binding.tvCoinValue.setTextColor(KBSkinUtil.getColorValue(KBColor.background))
        binding.tvWarn.text = MLang.getString("No_cash_withdrawal")
        binding.tvWarn.setTextColor(KBSkinUtil.getColorValue(KBColor.background))
        binding.tvRecharge.text = MLang.getString("top_up")
        binding.tvRecharge.setTextColor(KBSkinUtil.getColorValue(KBColor.title))

        binding.tvCoinValue.text = "$userCoin"

        binding.rvCoinList.layoutManager = GridLayoutManager(this@RechargeActivity,3)
        binding.rvCoinList.addItemDecoration(SpaceItemDecoration(8))
        coinAdapter = object :
            BaseQuickAdapter<CoinSchemeBean, BaseViewHolder>(R.layout.user_item_coin_list_item) {
            // Selection changes the coin text color, fill and stroke. tvCoin shows
            // adjustmentPrice, tvPrice shows price, and the first-charge badge appears only when
            // preferential is non-empty.
            override fun convert(holder: BaseViewHolder, item: CoinSchemeBean) {
                holder.getView<TextView>(R.id.tvCoin).apply {
                    setTextColor(KBSkinUtil.getColorValue(if (item.isSelect) KBColor.primary else KBColor.title))
                    text = item.adjustmentPrice
                }
                holder.getView<TextView>(R.id.tvPrice).apply {
                    setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
                    text = item.price.toString()
                }

                holder.getView<ShapeConstraintLayout>(R.id.cslFirstCharge).apply {
                    setVisibleIf(!item.preferential.isNullOrEmpty())
                    shapeDrawableBuilder.setSolidGradientColors(KBSkinUtil.getColorList(KBColor.gradient1).toIntArray())
                    shapeDrawableBuilder.intoBackground()
                }
                holder.getView<TextView>(R.id.tvChargeTip).text = item.preferential
                holder.getView<TextView>(R.id.tvSymbol).setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
                holder.getView<ShapeConstraintLayout>(R.id.cslRecharge).apply {
                    shapeDrawableBuilder.setSolidColor(if (item.isSelect) KBSkinUtil.getColorValue(KBColor.primary,alpha = 0.05f) else KBSkinUtil.getColorValue(KBColor.cardBg))
                    shapeDrawableBuilder.setStrokeColor(KBSkinUtil.getColorValue(if (item.isSelect) KBColor.primary else KBColor.cardBg))
                    shapeDrawableBuilder.intoBackground()
                    isSelected = item.isSelect
                    // Deselects all tiles and selects this one. It records selectedCoin, which
                    // trackPaySuccess and getActivityFeedback read later, then opens the payment
                    // dialog and redraws.
                    onDefaultClick {
                        data.forEach {
                            it.isSelect = false
                        }
                        item.isSelect = true
                        selectedCoin = item
                        choosePayMode(item.id,item.price)
                        notifyDataSetChanged()
                    }
                }
            }
        }
        binding.rvCoinList.adapter = coinAdapter

        //支付即同意《充值协议》
        initPayAgreement()
        initTips()
        observeMessage()
        initBanner()
        viewModel.obtainRechargeScheme()
        viewModel.fetchSchemeTopBanner()

        // The preset flow opens the dialog at once from the passed values, without waiting for the
        // scheme list; setCoinList highlights the matching tile when the list arrives.
        if(coinId > 0 && presetPrice.isNotEmpty()){
            choosePayMode(coinId,presetPrice)
        }
        initListener()

    }

    override fun pageName(): String? {
        // Uses the gold alias from AppInitStore followed by a fixed Chinese suffix.
        return AppInitStore.getInstance().goldAlias + "充值页"
    }

    //充值二次确认弹窗
    fun showConfirmPayResultDialog() {
        confirmDialog = null
        // A fresh dialog is built on every call. Touching outside does not close it, so the user
        // must press a button; both buttons refresh user info and dismiss.
        confirmDialog = object : BaseDialog(this@RechargeActivity) {

            val binding: DialogConfirmPayResultBinding =
                DialogConfirmPayResultBinding.inflate(LayoutInflater.from(context))

            init {
                setContentView(binding.root)
                setWindowAttr(Gravity.CENTER, 0.8f)
                setCanceledOnTouchOutside(false)
                initView()
            }

            fun initView () {
                binding.tvConfirmPay.apply {
                    text = MLang.getString("confirm_whether")
                    setTextColor(KBSkinUtil.getColorValue(KBColor.title))
                }
                binding.tvPaySuccess.apply {
                    text = MLang.getString("pay_success")
                    setTextColor(KBSkinUtil.getColorValue(KBColor.primary))
                    applySolidColor(KBSkinUtil.getColorValue(KBColor.primary,0.05f))
                    applyStrokeColor(KBSkinUtil.getColorValue(KBColor.primary))
                    onDefaultClick {
                        viewModel.getUserInfo()
                        dismiss()
                    }
                }
                binding.tvPayAgain.apply {
                    text = MLang.getString("Payment_encountered")
                    setTextColor(KBSkinUtil.getColorValue(KBColor.content))
                    applyStrokeColor(KBSkinUtil.getColorValue(KBColor.cardBg))
                    onDefaultClick {
                        viewModel.getUserInfo()
                        dismiss()
                    }
                }
            }

        }
        confirmDialog?.show()
    }

    private fun trackPaySuccess (business: Int) {
        val params = HashMap<String,Any>()
        // pageNum 1 is labelled Alipay; any other value is labelled WeChat.
        params["Um_Key_PaymentMethod"] = if (viewModel.pageNum == 1) "支付宝" else "微信"
        params["Um_Key_SourcePage"] = sourcePage
        // With a preset coinId and a non-empty preset value the figures come from presetAmount
        // and presetPrice; otherwise they come from selectedCoin. A missing selectedCoin value is
        // tracked as 0.
        val rechargeAmount = if (coinId > 0 && presetAmount.isNotEmpty()) presetAmount.toFloat() else (selectedCoin?.adjustmentPrice ?: "0").toFloat()
        params["Um_Key_RechargeAmount"] = rechargeAmount
        // These strings must parse as numbers, because toFloat throws NumberFormatException
        // otherwise. Example: a selected scheme with adjustmentPrice "60" and price "6" tracks
        // 60.0 and 6.0.
        val rechargePrice = if (coinId > 0 && presetPrice.isNotEmpty()) presetPrice.toFloat() else (selectedCoin?.price ?: "0").toFloat()
        params["Um_Event_RechargePrice"] = rechargePrice
        params["Um_Key_UserID"] = (UserInfoStore.instance.userInfo?.id ?: 0L).toString()
        params["business"] = business
        TrackTool.instance.onEvent(this,"Um_Event_RechargeSuc",params.toMap())
        // The same params are spread into a Bundle, so native observers of the success event get
        // the tracked values.
        MsgSender.getInstance().dispatch("event_recharge_success", bundleOf(*params.toList().toTypedArray()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending messages stops any poll or timeout tick from running after
        // destruction. Dismissing the dialog keeps its window from outliving the activity.
        pollHandler.removeCallbacksAndMessages(null)
        payTimeoutHandler.removeCallbacksAndMessages(null)
        confirmDialog?.dismiss()

    }

    override fun onResume() {
        super.onResume()
        // Refreshes the balance on every return to the screen, for example after coming back from
        // a payment app.
        viewModel.getUserInfo()
    }

    /**
     * 开始支付
     */
    private fun startPay(payParamsResp: PayParamsResp) {
        // payParamsResp.id is stored as viewModel.userId before any payment starts.
        viewModel.userId = payParamsResp.id
        when (viewModel.pageNum) {
            PayChannel.CHANNEL_ALI_PAY.code -> {//支付宝支付
                // A result of -1 fails at once. Any other value starts polling right away, so the
                // server status, not the SDK code, decides success.
                AliPayUtil.getInstance().startPay(this, payParamsResp.param) {
                    if (it == -1) {
                        hidePageLoading()
                        ToastUtil.showError(MLang.getString("Payment_failed"))
                    } else {
                        payPollCount = 0
                        pollHandler.sendEmptyMessage(0)
                    }
                }
            }
            PayChannel.CHANNEL_WX_PAY.code -> {//微信支付
                // Resetting paying lets the timeout loop run. The SDK callback only hides loading;
                // the outcome arrives through the wx_pay_success and wx_pay_fail broadcasts. For
                // any other pageNum, startPay does nothing.
                paying = false
                val bean = GsonUtils.fromJson(payParamsResp.param, PrePayBean::class.java)
                val payUtil = PayUtil()
                payUtil.startWxPay(bean){
                    hidePageLoading()
                }
                payTimeoutHandler.sendEmptyMessageDelayed(0, 2000)
            }
        }
    }

    /**
     * 广告曝光
     */
    private fun trackAdvShowEvent(context: Context, bannerBean: BannerBean) {
        val params: MutableMap<String, Any?> =
            HashMap()
        // The ad location is always empty. The category falls back to an empty string when
        // fetchPlaceDesc returns null, and the user id falls back to "0".
        params["Um_key_ADID"] = bannerBean.id.toString()
        params["Um_key_ADLocation"] = ""
        params["Um_key_ADCategory"] =
            BannerBean.fetchPlaceDesc(bannerBean.place) ?: ""
        params["Um_Key_UserID"] =
            (UserInfoStore.instance.userInfo?.id ?: 0L).toString()
        TrackTool.instance.onEvent(
            context,
            "Um_Event_ADExposure",
            params.toMap()
        )
    }


}
