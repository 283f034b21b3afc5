/*
 * Shows the basketball version of the hot-distribution detail screen. initViews gives the base QB
 * row points wording and inflates a second copy of the QB layout for 竞篮 counts into flJCContainer,
 * then calls loadData2. When the base observer delivers a bean, onDetailLoaded fills the match
 * header and both QB rows: qb counts go to the base layout, and jl counts go to the inflated copy.
 * matchId must be assigned before getData runs.
 */
package com.ft.garnenia.module_scheme.hotdistribution.fragment

import android.os.Bundle
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.module_scheme.databinding.LayoutHotDistributionDetailQbInfoBinding
import com.ft.garnenia.module_scheme.hotdistribution.bean.HotDistributionDetailBean

class HotDistributionDetailBKFragment :
    HotDistributionDetailBaseFragment() {

    /**
     * Plain field so the creator can assign it; getData copies it into viewModel.matchId, and 0
     * goes through if it is never set.
     */
    @JvmField
    var matchId: Long = 0
    /**
     * Null until addQbInfoView inflates it; renderBeanContent skips the jl row while it is null.
     */
    private var qbInfoBinding: LayoutHotDistributionDetailQbInfoBinding? = null

    /**
     * 篮球：球本（让分、大小分）的人数
     */
    private fun renderBeanContent(bean: HotDistributionDetailBean) {
        val basketball = bean.bet?.basketball
        renderQbInfo(basketball?.qb?.rf, basketball?.qb?.dxf)
        // Passes the extra binding in place of the default, so the same helper fills the 竞篮 copy
        // with its own 让分 and 大小分 pairs.
        qbInfoBinding?.let { renderQbInfo(basketball?.jl?.rf, basketball?.jl?.dxf, it) }
    }


    private fun renderBeanHeader(bean: HotDistributionDetailBean) = renderMatchInfo(bean)

    override fun onDetailLoaded(bean: HotDistributionDetailBean) {
        renderBeanHeader(bean)
        renderBeanContent(bean)
    }

    /**
     * super runs first, then matchId goes to the view model.
     */
    override fun getData(bundle: Bundle?) {
        super.getData(bundle)
        viewModel.matchId = matchId
    }

    override fun initViews() {
        super.initViews()
        // Labels and the extra view are set up before loadData2 is called; a bean reaching
        // onDetailLoaded while qbInfoBinding is null would leave the jl row unset.
        setQbTipTexts()
        addQbInfoView()
        loadData2()
    }

    override
    fun setQbTipTexts() {
        binding.laoutQBInfo.apply {
            tvConcedePointsTip.text = "让分"
            tvSizesBallsTip.text = "大小分"
            tvSizesBallsBigTip.text = "大分"
            tvSizesBallsSmallTip.text = "小分"
        }
    }

    override
    /**
     * Basketball has no 北单 section, so this override only hides the container; initViews in this
     * class does not call it.
     */
    fun hideBdContainer() {
        binding.flBDContainer.setVisibleIf(false)
    }

    /**
     * Each call inflates and appends another copy. Its colours are set only here, because the base
     * applySkin re-colours laoutQBInfo and not this copy.
     */
    override fun addQbInfoView() {
        qbInfoBinding =
            LayoutHotDistributionDetailQbInfoBinding.inflate(layoutInflater)
        qbInfoBinding?.let {
            it.viewLineQBLeft.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
            it.viewLineQBRight.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
            it.tvQBTitle.apply {
                text = "竞篮分布"
                applyTextColor(KBColor.title)
            }
            it.tvConcedePointsTip
                .apply {
                    text = "让分"
                    applyTextColor(KBColor.title)
                    shapeDrawableBuilder.apply {
                        setStrokeColor(getSkinColor(KBColor.border))
                    }
                        .intoBackground()
                }

            it.tvSizesBallsTip
                .apply {
                    text = "大小分"
                    applyTextColor(KBColor.title)
                    shapeDrawableBuilder.apply {
                        setStrokeColor(getSkinColor(KBColor.border))
                    }
                        .intoBackground()
                }

            it.tvSizesBallsBigTip
                .apply {
                    text = "大分"
                    applyTextColor(KBColor.title)
                }

            it.tvSizesBallsSmallTip
                .apply {
                    text = "小分"
                    applyTextColor(KBColor.title)

                }
            binding.flJCContainer.addView(it.root)
        }

    }


}
