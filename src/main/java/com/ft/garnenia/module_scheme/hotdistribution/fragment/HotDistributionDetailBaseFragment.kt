/*
 * Shared base for the football and basketball hot-distribution detail fragments. Subclasses build
 * their sport-specific sections in initViews. bindingData then observes viewModel.detailLiveData
 * and passes every bean to the abstract onDetailLoaded, where subclasses call renderMatchInfo for
 * the header and renderQbInfo for the QB counts. Both helpers write into the shared
 * FragmentHotDistributionDetailBinding and turn missing values into empty text or 0. applySkin
 * re-colours the QB row when the skin changes.
 */
package com.ft.garnenia.module_scheme.hotdistribution.fragment

import android.graphics.Color
import android.widget.TextView
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.ext.formatChatTime
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_scheme.databinding.FragmentHotDistributionDetailBinding
import com.ft.garnenia.module_scheme.databinding.LayoutHotDistributionDetailQbInfoBinding
import com.ft.garnenia.module_scheme.hotdistribution.bean.HotDistributionDetailBean
import com.ft.garnenia.module_scheme.hotdistribution.vm.HotDistributionDetailVM
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.hjq.shape.layout.ShapeLinearLayout

abstract class HotDistributionDetailBaseFragment :
    BaseLoadSirFragment<HotDistributionDetailVM, FragmentHotDistributionDetailBinding>() {

    /**
     * Empty, so subclasses can call super.initViews() first with no side effects.
     */
    override fun initViews() {

    }

    override fun applySkin() {
        super.applySkin()
        // Reads the nullable _binding, so a skin change while no view exists does nothing. Only
        // the QB lines, the title and the two tips are refreshed here.
        _binding?.laoutQBInfo?.let {
            it.viewLineQBLeft.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
            it.viewLineQBRight.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
            it.tvQBTitle.apply {
                applyTextColor(KBColor.title)
            }
            it.tvConcedePointsTip
                .apply {
                    applyTextColor(KBColor.title)
                    shapeDrawableBuilder.apply {
                        setStrokeColor(getSkinColor(KBColor.border))
                    }
                        .intoBackground()
                }

            it.tvSizesBallsTip
                .apply {
                    applyTextColor(KBColor.title)
                    shapeDrawableBuilder.apply {
                        setStrokeColor(getSkinColor(KBColor.border))
                    }
                        .intoBackground()
                }
        }
    }


    abstract fun onDetailLoaded(bean: HotDistributionDetailBean)

    /**
     * 比赛信息：主队在左、客队在右，赛事、开赛时间（秒），比分（未开赛显示 VS）和参与人数
     */
    protected fun renderMatchInfo(bean: HotDistributionDetailBean) {
        // A bean without matchInfo leaves the header as it was.
        val info = bean.matchInfo ?: return
        binding.laoutMatchInfo.apply {
            tvLeftTeamName.text = info.homeTeamName ?: ""
            tvRightTeamName.text = info.awayTeamName ?: ""
            ivLeftTeamLogo.loadTeamLogo(info.homeTeamLogo)
            ivRightTeamLogo.loadTeamLogo(info.awayTeamLogo)
            tvLeagueLogo.loadTeamLogo(info.competitionLogo)
            tvLeagueName.text = info.competitionName ?: ""
            // matchTime is in seconds, and multiplying by 1000L gives milliseconds as a Long: 90
            // becomes 90000. A null time becomes 0.
            tvMatchTime.text = formatChatTime((info.matchTime ?: 0) * 1000L, "MM/dd HH:mm")
            // A null statusId, 0 or 1 shows VS, and anything above shows the normal score. For
            // example, statusId 2 with scores 2 and null gives "2 : 0".
            tvMatchScore.text = if ((info.statusId ?: 0) <= 1) "VS" else "${info.homeNormalScore ?: 0} : ${info.awayNormalScore ?: 0}"
            tvRecommendNum.text = "${bean.contentCount ?: 0}"
        }
    }

    /**
     * 球本（让球/让分、大小球/大小分）两栏的人数：first 为上盘/大，second 为下盘/小
     */
    protected fun renderQbInfo(concede: List<Int?>?, sizes: List<Int?>?, info: LayoutHotDistributionDetailQbInfoBinding = binding.laoutQBInfo) {
        info.apply {
            // Index 0 feeds the upper/大 cell and index 1 the lower/小 cell. Null or short lists
            // read as 0, so concede = [12] gives 12 and 0. styleBetItem then sets the value text
            // again with 人 appended, so the final result is 12人.
            tvConcedePointsWinValue.text = "${concede?.getOrNull(0) ?: 0}"
            tvConcedePointsFailValue.text = "${concede?.getOrNull(1) ?: 0}"
            // Type 1 gives the first cell of each pair the success colour, and type 2 gives the
            // second cell the danger colour.
            styleBetItem(1, slConcedePointsWin, tvConcedePointsWinTip, tvConcedePointsWinValue, concede?.getOrNull(0) ?: 0)
            styleBetItem(2, slConcedePointsFail, tvConcedePointsFailTip, tvConcedePointsFailValue, concede?.getOrNull(1) ?: 0)
            styleBetItem(1, slSizesBallsBig, tvSizesBallsBigTip, tvSizesBallsBigValue, sizes?.getOrNull(0) ?: 0)
            styleBetItem(2, slSizesBallsSmall, tvSizesBallsSmallTip, tvSizesBallsSmallValue, sizes?.getOrNull(1) ?: 0)
        }
    }
    /**
     * Hooks that a subclass calls from its initViews: the sport-specific QB labels, the 北单
     * container and the 竞彩 section.
     */
    abstract fun setQbTipTexts()
    abstract fun hideBdContainer()
    abstract fun addQbInfoView()

    override fun bindingData() {
        super.bindingData()
        // Observed with the fragment as lifecycle owner; each new bean re-renders through
        // onDetailLoaded.
        viewModel.detailLiveData.observe(this) {
            onDetailLoaded(it)
        }
    }

    open fun styleBetItem(
        type: Int,
        shapeLinearLayout: ShapeLinearLayout,
        topText: TextView,
        bottomText: TextView,
        data: Int
    ) {
        // Colours both texts by type: 1 uses success, 2 uses danger, 3 uses a fixed colour and any
        // other value uses the title colour. bottomText always becomes the count plus 人, so 0
        // gives "0人". The background is rebuilt on every call with a white solid, a diagonal
        // orientation and a border-coloured stroke.
        val colorTop = KBSkinUtil.getColorValue(KBColor.title)
        val colorBottom = KBSkinUtil.getColorValue(KBColor.title)
        var startColor = Color.WHITE
        var endColor = Color.WHITE
        when (type) {
            1 -> {
                val color = KBSkinUtil.getColorValue(KBColor.success)
                topText.setTextColor(color)
                bottomText.setTextColor(color)
            }
            2 -> {
                val color = KBSkinUtil.getColorValue(KBColor.danger)
                topText.setTextColor(color)
                bottomText.setTextColor(color)
            }
            3 -> {
                val color = Color.parseColor("#1A28F1")
                topText.setTextColor(color)
                bottomText.setTextColor(color)
            }
            else -> {
                topText.setTextColor(colorTop)
                bottomText.setTextColor(colorBottom)
            }
        }
        bottomText.text = "${data}人"
        shapeLinearLayout.shapeDrawableBuilder.apply {
            setSolidGradientColors(startColor, endColor)
            setSolidGradientOrientation(ShapeGradientOrientation.TOP_START_TO_BOTTOM_END)
            setStrokeColor(KBSkinUtil.getColorValue(KBColor.border))
        }
            .intoBackground()
    }
}
