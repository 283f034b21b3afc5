/*
 * Base screen for the match tab on the home page, left abstract for subclasses to finish.
 * applySkin paints the header background according to the build mark and the AB test. initViews
 * wires the search button, the data button and the index-mode toggle, then hands off to the
 * subclass through setupExtraViews. Index mode is saved in MatchStore and copied into the static
 * indexMode flags of the football and basketball list binders. A toggle is announced to the lists
 * through MsgSender. Subclasses supply backgroundResId and setupExtraViews.
 */
package com.ft.garnenia.module_match.match

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ResourceUtils
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.createGradientDrawableFromString
import com.ft.garnenia.com_skin.provider.setBackgroundGradient
import com.ft.garnenia.lib_base.bean.Configs
import com.ft.garnenia.lib_base.bean.EzTabWrapper
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.ui.BaseFragment
import com.ft.garnenia.lib_extension.AttrState
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.MatchTypeConfig
import com.ft.garnenia.module_match.databinding.FragmentHomeMatchBinding
import com.ft.garnenia.module_match.match.basketball.cell.BBMatchScoreBinder
import com.ft.garnenia.module_match.match.football.MatchFragment
import com.ft.garnenia.module_match.match.football.cell.FBMatchListItemBinder
import com.ft.garnenia.module_match.match.vm.HomeMatchVM
import com.ft.garnenia.module_match.store.MatchStore
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter

/**
 * 首页-比赛Tab
 */
abstract class HomeMatchFragment : BaseFragment<HomeMatchVM, FragmentHomeMatchBinding>() {
    var savedTabIndex = 0
    var pendingTabIndex = 0
    var currentTabIndex = 0

    // 是否支持指数模式：开启了指数功能，且为足球或篮球
    fun isPositionIndexable(currentPosition: Int): Boolean {
        // The tab is looked up before the config check, so a position outside the list throws even
        // when odds are turned off. With the default list, only 0 and 1 are valid.
        val item = chameleonTabList[currentPosition]
        val code = item.getTabCode()
        // A null config counts as off, because null != 1.
        if (configs?.matchListOdds != 1) {
            return false
        }
        return code == MatchTypeConfig.FootballMatch.code || code == MatchTypeConfig.BasketballMatch.code
    }

    // tab列表
    val chameleonTabList: MutableList<EzTabWrapper<Int>> by lazy {
        // Built on first access. Each entry pairs an Int, a title, a string tag and a lambda that
        // builds a MatchFragment from its argument. The list is mutable, so entries can be added
        // later.
        mutableListOf(
            EzTabWrapper(0, "足球", "matches_tab") { MatchFragment.newInstance(it) },
            EzTabWrapper(1, "篮球", "matches_tab") { MatchFragment.newInstance(it) },
        )
    }

    /**
     * Read from CommonStore once and cached for the fragment's lifetime, so later config updates
     * are not seen here.
     */
    val configs: Configs? by lazy { CommonStore.getAppConfig() }

    // 头部背景图片
    abstract val backgroundResId: Int?

    abstract fun setupExtraViews()

    override fun bindingData() {

    }

    /**
     * Order matters: isBasicMark is checked before isFlowStation, so if both are true the
     * basic-mark look is used. Builds with neither mark use the subclass image instead of a
     * gradient.
     */
    override fun applySkin() {
        if (MarkUtils.isBasicMark()) {
            if (CommonStore.getAbTest() == 1) {
                // In the abTest 1 variant tabBg and bgTop get a fixed top-to-bottom gradient.
                binding.tabBg.background =
                    createGradientDrawableFromString(
                        "#C6D6F3|#EEF2F9",
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
                binding.bgTop.background =
                    createGradientDrawableFromString(
                        "#C6D6F3|#EEF2F9",
                        GradientDrawable.Orientation.TOP_BOTTOM
                    )
            } else {
                binding.tabBg.setBackgroundGradient(
                    KBColor.gradient1,
                    GradientDrawable.Orientation.LEFT_RIGHT
                ) // 背景
                binding.bgTop.setBackgroundGradient(
                    KBColor.gradient1,
                    GradientDrawable.Orientation.LEFT_RIGHT
                )
            }
        } else if (MarkUtils.isFlowStation()) {
            binding.tabBg.setBackgroundGradient(
                KBColor.gradient1,
                GradientDrawable.Orientation.LEFT_RIGHT
            ) // 背景
            binding.bgTop.setBackgroundGradient(
                KBColor.gradient1,
                GradientDrawable.Orientation.LEFT_RIGHT
            )
        } else {
            // A null backgroundResId leaves bgTop as the layout set it.
            backgroundResId?.let { binding.bgTop.setImageResource(it) }
        }
    }

    override fun fitsLayoutOverlap() {
        super.fitsLayoutOverlap()
        // Runs after the base handling so that matchIndicator is laid out as the title bar below
        // the status bar.
        ImmersionBar.setTitleBar(this, binding.matchIndicator)
    }

    /**
     * The data button is shown only when the AB test is 1, the audit status is "n" and
     * matchCompetitionButton is 1. A null audit switch makes the nullable equals return false,
     * which hides the button. setupExtraViews runs last, so subclasses see views that are already
     * configured.
     */
    override fun initViews() {
        // 搜索图标
        binding.ivSearch.onDefaultClick {
            TheRouter.build("native/home/search").withBoolean("only_match", true).navigation()
        }
        // 数据按钮
        binding.clJump2Data.setVisibleIf(
            CommonStore.getAbTest() == 1 && CommonStore.getNewAuditSwitch()?.status.equals("n")
                    && (configs?.matchCompetitionButton == 1)
        )

        // 指数模式
        binding.ivIndex.run {
            // This uses the same matchListOdds == 1 condition as isPositionIndexable, so the
            // button shows exactly when index mode is possible.
            if (configs?.matchListOdds == 1) {
                setVisible()
            } else {
                setGone()
            }
            // 指数按钮的图标
            val drawableUnSel: Drawable = ResourceUtils.getDrawable(if(CommonStore.getAbTest() == 1) {
                R.drawable.ic_index_off_black
            } else {
                R.drawable.ic_index_off
            })
            val drawableSelected: Drawable = ResourceUtils.getDrawable(if(CommonStore.getAbTest() == 1) {
                R.drawable.ic_index_on_black
            } else {
                R.drawable.ic_index_on
            })
            val states = arrayOf(AttrState.Select)
            val drawableList = ArrayList<Int>(states.size)
            drawableList.add(states[0].stateAttr)
            // A negated state attribute means "state must be false". The first entry therefore
            // matches only when the view is not selected, and the two entries never overlap.
            val unSelect = drawableList.map { -it }.toIntArray()
            val selector = StateListDrawable()
            selector.addState(unSelect, drawableUnSel)
            selector.addState(drawableList.toIntArray(), drawableSelected)
            setImageDrawable(selector)
            // 初始化指数模式，并同步到列表Binder
            isSelected = MatchStore.getMatchType() == 1
            FBMatchListItemBinder.indexMode = isSelected
            BBMatchScoreBinder.indexMode = isSelected
            onDefaultClick {
                // The toggle flips the mode. For example, if the button is selected, matchType
                // becomes 0, the store saves 0, the message carries isIndex false and the button
                // is deselected. The click itself leaves the static binder flags alone; only the
                // message carries the change.
                val matchType = if (isSelected) 0 else 1
                MatchStore.setMatchType(matchType)
                // 通知列表切换指数模式
                MsgSender.instance.dispatch(
                    "match_list_switch_change",
                    bundleOf(
                        "isIndex" to (matchType != 0)
                    )
                )
                // Updating isSelected after dispatch swaps the selector to the other icon.
                isSelected = matchType != 0
            }
        }
        setupExtraViews()
    }

    override fun pageName(): String? {
        return "比赛列表"
    }
}
