/*
 * Shows the football version of the hot-distribution detail screen. initViews gives the base QB
 * row ball wording, inflates a 北单 section into flBDContainer and a 竞彩 section into flJCContainer,
 * and then calls loadData2. Each bean from the base observer fills the QB counts through
 * renderQbInfo, the 北单 and 竞彩 counts in the inflated bindings, the match header and a fixed footer
 * tip. The two inflated bindings stay null until initViews runs, and their rows are skipped while
 * they are null.
 */
package com.ft.garnenia.module_scheme.hotdistribution.fragment

import android.os.Bundle
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.module_scheme.databinding.LayoutHotDistributionDetailBdInfoBinding
import com.ft.garnenia.module_scheme.databinding.LayoutHotDistributionDetailJzFbInfoBinding
import com.ft.garnenia.module_scheme.hotdistribution.bean.HotDistributionDetailBean

class HotDistributionDetailFTFragment :
    HotDistributionDetailBaseFragment() {

    /**
     * Assigned before getData, which forwards it to the view model. Left unset, it sends 0.
     */
    @JvmField
    var matchId: Long = 0
    /**
     * Set by addQbInfoView; renderBeanContent fills the 竞彩 tips only once it is non-null.
     */
    private var jzFbInfoBinding: LayoutHotDistributionDetailJzFbInfoBinding? = null
    /**
     * Ignores the bean, so the footer shows the same fixed text for every match.
     */
    private fun renderBeanFooter(bean: HotDistributionDetailBean) {
        binding.tvBottomTip.text = "热度分布为购买该场方案的人数统计，仅供参考"
    }

    /**
     * 足球：球本（让球、大小球）、北单（胜/负）、竞彩（胜平负、让球胜平负）的人数
     */
    private fun renderBeanContent(bean: HotDistributionDetailBean) {
        val football = bean.bet?.football
        renderQbInfo(football?.qb?.rq, football?.qb?.dxq)
        bdInfoBinding?.let {
            // bd index 0 is the win count and index 1 the loss count; a missing list or index
            // shows 0人.
            it.tvBDContentWinValue.text = "${football?.bd?.getOrNull(0) ?: 0}人"
            it.tvBDContentFailValue.text = "${football?.bd?.getOrNull(1) ?: 0}人"
        }
        jzFbInfoBinding?.let {
            // sf and rq are each read as win, draw and loss at indices 0, 1 and 2. For example, sf
            // = [5, 3] gives 胜 5人, 平 3人 and 负 0人.
            val sf = football?.jz?.sf
            val rq = football?.jz?.rq
            it.tvWinFailWinTip.text = "胜 ${sf?.getOrNull(0) ?: 0}人"
            it.tvWinFailDrawTip.text = "平 ${sf?.getOrNull(1) ?: 0}人"
            it.tvWinFailFailTip.text = "负 ${sf?.getOrNull(2) ?: 0}人"
            it.tvJCConcedePointsWinTip.text = "让胜 ${rq?.getOrNull(0) ?: 0}人"
            it.tvJCConcedePointsDrawTip.text = "让平 ${rq?.getOrNull(1) ?: 0}人"
            it.tvJCConcedePointsFailTip.text = "让负 ${rq?.getOrNull(2) ?: 0}人"
        }
    }

    private fun renderBeanHeader(bean: HotDistributionDetailBean) = renderMatchInfo(bean)

    override fun onDetailLoaded(bean: HotDistributionDetailBean) {
        // Content, header and footer write to separate views, so their order does not change the
        // result.
        renderBeanContent(bean)
        renderBeanHeader(bean)
        renderBeanFooter(bean)
    }

    override fun getData(bundle: Bundle?) {
        super.getData(bundle)
        viewModel.matchId = matchId
    }

    override fun initViews() {
        super.initViews()
        setQbTipTexts()
        // Both inflating hooks run before loadData2 is called. Each call appends another view, so
        // each runs once per view.
        hideBdContainer()
        addQbInfoView()
        loadData2()
    }

    override fun setQbTipTexts() {
        binding.laoutQBInfo.apply {
            tvConcedePointsTip.text = "让球"
            tvSizesBallsTip.text = "大小球"
            tvSizesBallsBigTip.text = "大球"
            tvSizesBallsSmallTip.text = "小球"
        }
    }

    /**
     * Set by hideBdContainer; while it is null, renderBeanContent skips the 北单 counts.
     */
    private var bdInfoBinding: LayoutHotDistributionDetailBdInfoBinding? = null

    override
    /**
     * This override builds the 北单 section rather than hiding it. It inflates the layout, colours
     * it once, adds it to flBDContainer and makes the container visible. The base applySkin does
     * not re-colour this view.
     */
    fun hideBdContainer() {
        bdInfoBinding = LayoutHotDistributionDetailBdInfoBinding.inflate(layoutInflater)
        bdInfoBinding?.let {
            it.viewLineBDLeft.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
            it.viewLineBDRight.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
            it.tvBDTitle.apply {
                applyTextColor(KBColor.title)
            }
            it.tvBDContentWinTip.apply {
                applyTextColor(KBColor.title)
            }
            it.tvBDContentWinValue.apply {
                applyTextColor(KBColor.title)
            }
            it.tvBDContentFailTip.apply {
                applyTextColor(KBColor.title)
            }
            it.tvBDContentFailValue.apply {
                applyTextColor(KBColor.title)
            }

            binding.flBDContainer.addView(it.root)
            binding.flBDContainer.setVisibleIf(true)
        }
    }

    override fun addQbInfoView() {
        // Builds the 竞彩 胜平负 and 让球胜平负 section. The WinDraw and DrawFail tips get colour here but
        // no counts; the 胜/平/负 and 让胜/让平/让负 tips get their counts in renderBeanContent.
        jzFbInfoBinding =
            LayoutHotDistributionDetailJzFbInfoBinding.inflate(layoutInflater)
        jzFbInfoBinding?.let {
            it.viewLineFbJCLeft.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
            it.viewLineFbJCRight.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
            it.tvFbJCTitle.apply {
                applyTextColor(KBColor.title)
            }
            it.tvWinFailWinTip.apply {
                applyTextColor(KBColor.title)
            }
            it.tvWinFailWinDrawTip.apply {
                applyTextColor(KBColor.title)
            }
            it.tvWinFailDrawTip.apply {
                applyTextColor(KBColor.title)
            }
            it.tvWinFailDrawFailTip.apply {
                applyTextColor(KBColor.title)
            }
            it.tvWinFailFailTip.apply {
                applyTextColor(KBColor.title)
            }

            it.tvJCConcedePointsWinTip.apply {
                applyTextColor(KBColor.title)
            }
            it.tvJCConcedePointsWinDrawTip.apply {
                applyTextColor(KBColor.title)
            }
            it.tvJCConcedePointsDrawTip.apply {
                applyTextColor(KBColor.title)
            }
            it.tvJCConcedePointsDrawFailTip.apply {
                applyTextColor(KBColor.title)
            }
            it.tvJCConcedePointsFailTip.apply {
                applyTextColor(KBColor.title)
            }

            // The two section labels also get a border-coloured stroke on their shape background,
            // as the QB tips do in the base applySkin.
            it.tvJCConcedePointsTip
                .apply {
                    applyTextColor(KBColor.title)
                    shapeDrawableBuilder.apply {
                        setStrokeColor(getSkinColor(KBColor.border))
                    }
                        .intoBackground()
                }

            it.tvWinFailTip
                .apply {
                    applyTextColor(KBColor.title)
                    shapeDrawableBuilder.apply {
                        setStrokeColor(getSkinColor(KBColor.border))
                    }
                        .intoBackground()
                }

            // The container is made visible after the view is added, in the same way as the 北单
            // container.
            binding.flJCContainer.addView(it.root)
            binding.flJCContainer.setVisibleIf(true)
        }
    }
}
