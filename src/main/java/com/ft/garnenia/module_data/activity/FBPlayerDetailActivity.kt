/*
 * Shows one football player's details. After the base getData runs, getData copies playerId into
 * the view model. initViews styles and labels the views, attaches two binder adapters and starts a
 * load. Each detail value the view model emits passes through bindDetail, which fills the header
 * fields and shows either the list or the empty state for transfers and honors. Each section
 * refreshes by replacing the contents of its observable list. Null or non-positive numbers show
 * "-", except the shirt number, which is left blank.
 */
package com.ft.garnenia.module_data.activity

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.TimeUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.bean.PlayerDetailBean
import com.ft.garnenia.module_data.bean.PlayerHonorListBean
import com.ft.garnenia.module_data.bean.Transfer
import com.ft.garnenia.module_data.databinding.ActivityFbPlayerDetailBinding
import com.ft.garnenia.module_data.itembinder.PlayerHonorOuterBinder
import com.ft.garnenia.module_data.itembinder.PlayerTransferBinder
import com.ft.garnenia.module_data.vm.FBPlayerDetailVM
import com.gyf.immersionbar.ImmersionBar
import com.ft.garnenia.lib_base.ext.observeWithLifecycle

class FBPlayerDetailActivity :
    BaseLoadSirActivity<FBPlayerDetailVM, ActivityFbPlayerDetailBinding>() {

    @JvmField
    var playerId = 0L

    /**
     * Backing list for honorAdapter; updateHonorSection replaces its whole contents through
     * setList.
     */
    val honorItems = ObservableAdapterList<Any>()
    /**
     * Built on first read in setupRecyclers, and only PlayerHonorListBean items have a binder
     * registered.
     */
    private val honorAdapter by lazy {
        SLBaseBinderAdapter(honorItems).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(PlayerHonorListBean::class.java, PlayerHonorOuterBinder())
        }
    }

    val transferItems = ObservableAdapterList<Any>()
    /**
     * Same pattern as honorAdapter, but only Transfer items have a binder, so the list must hold
     * Transfer objects.
     */
    private val transferAdapter by lazy {
        SLBaseBinderAdapter(transferItems).apply {
            loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            addItemBinder(Transfer::class.java, PlayerTransferBinder())
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .init()
    }

    override fun getRegisterTarget(): ConstraintLayout {
        return binding.root
    }

    /**
     * loadData runs last, after the skin, label texts, back listener and both adapters are in
     * place.
     */
    override fun initViews() {
        applySkin()
        // 设置各种文本内容
        setLabelTexts()
        initListener()
        setupRecyclers()
        loadData()
    }

    private fun setupRecyclers() {
        binding.rvHonor.setupRecyclerView(honorAdapter)
        binding.rvTransfers.setupRecyclerView(transferAdapter)
    }

    private fun setLabelTexts() {
        with(binding) {
            tvPlayerAgeTip.text = MLang.getString("age")
            tvPlayerHeightTip.text = MLang.getString("height")
            tvPlayerWeightTip.text = MLang.getString("weight")
            tvPlayPositionTip.text = MLang.getString("Main_Location")
            tvPlayFootTip.text = MLang.getString("Dominant_foot")
            tvPlayPriceTip.text = MLang.getString("worth")
            tvPlayContractTip.text = MLang.getString("Contract_expiration")
            tvTransfersTip.text = MLang.getString("Transfer_history")
            tvPriceUnit.text = MLang.getString("Unit_Euro")
            tvDateTip.text = MLang.getString("date")
            tvTransfers.text = MLang.getString("transfers")
            tvTransfersEmpty.text = MLang.getString("No_data")
            tvHonorTip.text = MLang.getString("honor")
        }
    }

    /**
     * Only a NORMAL loading type shows the full-page loading state. isRefresh is unused, and every
     * call reloads the whole detail.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        if (loadingType == LoadingType.NORMAL) {
            viewModel.showPageLoading()
        }
        viewModel.loadData()
    }

    /**
     * The super call comes first, so the copy below picks up any playerId the base class set.
     */
    override fun getData(intent: Intent?, savedInstanceState: Bundle?) {
        super.getData(intent, savedInstanceState)
        viewModel.playerId = playerId
    }

    override fun bindingData() {
        super.bindingData()
        // bindDetail runs for every value detailLiveData emits, so a reload rebinds all sections.
        observeWithLifecycle(viewModel.detailLiveData, ::bindDetail)
    }

    private fun bindDetail(playerDetailBean: PlayerDetailBean) {
        // bind 球员信息
        bindPlayerInfo(playerDetailBean)
        updateTransferSection(playerDetailBean)
        updateHonorSection(playerDetailBean)

    }

    /**
     * Numeric fields map null and values ≤ 0 to "-". For example, age 25 gives "25" followed by
     * the years_old2 text, and height 180 gives "180cm".
     */
    private fun bindPlayerInfo(playerDetailBean: PlayerDetailBean) {
        binding.run {
            ivTeamLogo.loadTeamLogo(playerDetailBean.teamLogo)
            ivCountryFlag.run {
                // The flag is hidden when the URL is null or empty, but loadTeamLogo is still
                // called with that value.
                setVisibleIf(!playerDetailBean.countryLogo.isNullOrEmpty())
                loadTeamLogo(playerDetailBean.countryLogo)
            }
            // Missing names show as an empty string rather than "-".
            tvPlayerNameCn.text = playerDetailBean.nameZh ?: ""
            tvPlayerNameEn.text = playerDetailBean.nameEn ?: ""
            tvPlayerAge.text = (playerDetailBean.age ?: 0).takeIf { it > 0 }?.let {
                formatValue(playerDetailBean.age.toString(), MLang.getString("years_old2"))
            } ?: "-"
            tvPlayerHeight.text = (playerDetailBean.height ?: 0).takeIf { it > 0 }?.let {
                formatValue(playerDetailBean.height.toString(), "cm")
            } ?: "-"
            tvPlayerWeight.text = (playerDetailBean.weight ?: 0).takeIf { it > 0 }?.let {
                formatValue(playerDetailBean.weight.toString(), "kg")
            } ?: "-"

            tvPlayPosition.text = formatValue(playerDetailBean.positionStr)
            tvPlayFoot.text = formatValue(playerDetailBean.foot)
            // Example: a marketValue of 1500000 passes the > 0 check and is formatted by
            // formatMarketValue in the ten-thousand scale as 150.
            tvPlayPrice.text =
                (playerDetailBean.marketValue ?: 0L).takeIf { it > 0 }?.formatMarketValue()
                    ?: "-"
            // contractUntil is treated as seconds and multiplied by 1000 to get milliseconds
            // before formatting as yyyy/MM/dd.
            tvPlayContract.text = (playerDetailBean.contractUntil ?: 0L).takeIf { it > 0 }?.let {
                TimeUtils.millis2String(it * 1000, "yyyy/MM/dd")
            } ?: "-"
            //球员号码
            tvPlayerNum.text = (playerDetailBean.shirtNumber ?: 0).takeIf { it > 0 }?.let {
                // Reached only for a positive shirt number; otherwise the field is blank instead
                // of "-".
                formatValue(playerDetailBean.shirtNumber.toString())
            } ?: ""
        }
    }

    /**
     * The title, list and divider are shown or hidden together. In the empty case honorItems is
     * left as it was, and only the views are hidden.
     */
    private fun updateHonorSection(playerDetailBean: PlayerDetailBean) = with(binding) {
        if (playerDetailBean.honorList.isNullOrEmpty()) {
            tvHonorTip.setVisibleIf(false)
            rvHonor.setVisibleIf(false)
            viewLine.setVisibleIf(false)
        } else {
            honorItems.setList(playerDetailBean.honorList)
            tvHonorTip.setVisibleIf(true)
            rvHonor.setVisibleIf(true)
            viewLine.setVisibleIf(true)
        }
    }

    /**
     * Unlike honors, the transfer title stays visible, and llTransfersEmpty replaces the list when
     * there are no transfers.
     */
    private fun updateTransferSection(playerDetailBean: PlayerDetailBean) = with(binding) {
        if (playerDetailBean.transferList.isNullOrEmpty()) {
            rvTransfers.setVisibleIf(false)
            llTransfersEmpty.setVisibleIf(true)
        } else {
            transferItems.setList(playerDetailBean.transferList)
            rvTransfers.setVisibleIf(true)
            llTransfersEmpty.setVisibleIf(false)
        }
    }

    /**
     * super.applySkin runs first, then row labels get the subtitle color and their values the
     * title color.
     */
    override fun applySkin() {
        super.applySkin()

        binding.apply {
            tvPlayPositionTip.applyTextColor(KBColor.subtitle)
            tvPlayPosition.applyTextColor(KBColor.title)

            tvPlayFootTip.applyTextColor(KBColor.subtitle)
            tvPlayFoot.applyTextColor(KBColor.title)

            tvPlayPriceTip.applyTextColor(KBColor.subtitle)
            tvPlayPrice.applyTextColor(KBColor.title)

            tvPlayContractTip.applyTextColor(KBColor.subtitle)
            tvPlayContract.applyTextColor(KBColor.title)

            tvTransfersTip.applyTextColor(KBColor.title)
            tvPriceUnit.applyTextColor(KBColor.tip)

            tvHonorTip.applyTextColor(KBColor.title)
            tvDateTip.applyTextColor(KBColor.title)
            tvTransfers.applyTextColor(KBColor.title)
            tvTransfersEmpty.applyTextColor(KBColor.tip)

            viewLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
            // These containers draw shape backgrounds, so the skin color is set on their builders
            // and re-applied with intoBackground.
            llTransfersTitle.shapeDrawableBuilder.setSolidColor(KBSkinUtil.getColorValue(KBColor.cardBg)).intoBackground()
            llTransfersTable.shapeDrawableBuilder.setStrokeColor(KBSkinUtil.getColorValue(KBColor.border)).intoBackground()
            llTransfersEmpty.shapeDrawableBuilder.setSolidColor(KBSkinUtil.getColorValue(KBColor.underline)).intoBackground()
        }
    }

    fun initListener() {
        binding.ivBack.onDefaultClick {
            finish()
        }
    }

    /**
     * Null or empty input gives "-"; otherwise the unit is appended directly, so
     * formatValue("180", "cm") gives "180cm".
     */
    private fun formatValue(value: String?, unit: String = ""): String =
        value?.takeIf { it.isNotEmpty() }?.let { "$it$unit" } ?: "-"

}
