/*
 * A full-screen dialog walks the user through chains of guide overlays inside binding.flCover, one
 * chain per tab code. showGuide stores the code in currentCode, clears the cover and adds the
 * first step for that code. Each step's tvNext either swaps the cover to the next step or, on the
 * last step, records currentCode as shown, calls markGuidesCompleted, clears the cover and invokes
 * dismissCallBack. The dialog itself is not dismissed on that path. markGuidesCompleted sets the
 * global completion flag once all four codes are recorded.
 */
package com.ft.garnenia.module_home

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.ft.garnenia.lib_base.customwidget.dialog.BaseDialog
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_home.databinding.HomeLayoutAnchorGuideBinding
import com.ft.garnenia.module_home.databinding.HomeLayoutHotSchemeGuideBinding
import com.ft.garnenia.module_home.databinding.HomeLayoutMatchDataEnterGuideBinding
import com.ft.garnenia.module_home.databinding.HomeLayoutMatchDataGuideBinding
import com.ft.garnenia.module_home.databinding.HomeLayoutMatchFilterGuideBinding
import com.ft.garnenia.module_home.databinding.HomeLayoutMatchIndexGuideBinding
import com.ft.garnenia.module_home.databinding.HomeLayoutPersonalInfoGuideBinding
import com.ft.garnenia.module_home.databinding.HomeLayoutSchemeFunctionGuideBinding
import com.ft.garnenia.module_home.databinding.HomeLayoutSwitchSchemeGuideBinding
import com.ft.garnenia.module_home.databinding.HomeViewNewPeopleGuideBinding

/**
 * 新人指引
 */
class NewPeopleGuidePop(
    mContext: Context,
    var dismissCallBack: () -> Unit
) :
    BaseDialog(mContext) {
    var binding: HomeViewNewPeopleGuideBinding =
        HomeViewNewPeopleGuideBinding.inflate(LayoutInflater.from(mContext))
    /**
     * Read only by the last-step handlers, so a builder used without a prior showGuide records
     * "home".
     */
    private var currentCode: String = "home"

    init {
        setContentView(binding.root)
        setWindowAttr(Gravity.CENTER, 1f, 1f)
        setupViews()
    }

    /**
     * Declared after the init block, so it is assigned only after init runs; a builder called from
     * setupViews would read an unassigned hostContext.
     */
    var hostContext: Context = mContext
    fun buildAnchorView(): View {
        val binding = HomeLayoutAnchorGuideBinding.inflate(LayoutInflater.from(hostContext))
        // "home" has a single step, so this button ends the chain the same way as the other last
        // steps.
        binding.tvNext.onDefaultClick {
            CommonStore.addShownTab(currentCode);
            markGuidesCompleted()
            // this.binding is the dialog's own binding; the local binding above holds only this
            // step's layout.
            this.binding.flCover.removeAllViews()
            dismissCallBack?.invoke()
        }

        return binding.root
    }

    fun buildSwitchSchemeView(): View {
        val binding = HomeLayoutSwitchSchemeGuideBinding.inflate(LayoutInflater.from(hostContext))
        binding.tvNext.onDefaultClick {
            this.binding.flCover.removeAllViews()
            this.binding.flCover.addView(buildSchemeFunctionView())
        }

        return binding.root
    }

    /**
     * First step of the longer "match" chain: data enter, index, filter, data.
     */
    fun buildMatchDataEnterView(): View {
        val binding = HomeLayoutMatchDataEnterGuideBinding.inflate(LayoutInflater.from(hostContext))
        binding.tvNext.onDefaultClick {
            this.binding.flCover.removeAllViews()
            this.binding.flCover.addView(buildMatchIndexView())
        }

        return binding.root
    }

    /**
     * First step of the "match" chain when MarkUtils.isGarneniaExcellent() is false, which skips
     * the data-enter step.
     */
    fun buildMatchIndexView(): View {
        val binding = HomeLayoutMatchIndexGuideBinding.inflate(LayoutInflater.from(hostContext))
        binding.tvNext.onDefaultClick {
            this.binding.flCover.removeAllViews()
            this.binding.flCover.addView(buildMatchFilterView())
        }

        return binding.root
    }

    fun buildMatchFilterView(): View {
        val binding = HomeLayoutMatchFilterGuideBinding.inflate(LayoutInflater.from(hostContext))
        binding.tvNext.onDefaultClick {
            this.binding.flCover.removeAllViews()
            this.binding.flCover.addView(buildMatchDataView())
        }

        return binding.root
    }

    fun buildMatchDataView(): View {
        val binding = HomeLayoutMatchDataGuideBinding.inflate(LayoutInflater.from(hostContext))
        binding.tvNext.onDefaultClick {
            // Records whatever code showGuide last stored, not a fixed "match".
            CommonStore.addShownTab(currentCode);
            markGuidesCompleted()
            this.binding.flCover.removeAllViews()
            dismissCallBack?.invoke()
        }

        return binding.root
    }

    /**
     * Entry point of the "scheme" chain when MarkUtils.isBasicMark() is false; otherwise it
     * follows the switch-scheme step.
     */
    fun buildSchemeFunctionView(): View {
        val binding = HomeLayoutSchemeFunctionGuideBinding.inflate(LayoutInflater.from(hostContext))
        binding.tvNext.onDefaultClick {
            this.binding.flCover.removeAllViews()
            this.binding.flCover.addView(buildHotSchemeView())
        }

        return binding.root
    }

    fun buildHotSchemeView(): View {
        val binding = HomeLayoutHotSchemeGuideBinding.inflate(LayoutInflater.from(hostContext))
        binding.tvNext.onDefaultClick {
            CommonStore.addShownTab(currentCode);
            markGuidesCompleted()
            this.binding.flCover.removeAllViews()
            dismissCallBack?.invoke()
        }

        return binding.root
    }

    fun buildPersonalInfoView(): View {
        val binding = HomeLayoutPersonalInfoGuideBinding.inflate(LayoutInflater.from(hostContext))
        binding.tvNext.onDefaultClick {
            CommonStore.addShownTab(currentCode);
            markGuidesCompleted()
            this.binding.flCover.removeAllViews()
            dismissCallBack?.invoke()
        }

        return binding.root
    }

    /**
     * 显示新人引导View，包含home,match,scheme,my
     */
    fun showGuide(code: String) {
        currentCode = code
        // Clearing first keeps at most one step on the cover; a code with no branch below leaves
        // the cover empty.
        binding.flCover.removeAllViews()
        when(code) {
            "home" -> {
                binding.flCover.addView(buildAnchorView())
            }

            "match" -> {
                if (MarkUtils.isGarneniaExcellent()) {
                    binding.flCover.addView(buildMatchDataEnterView())
                } else {
                    binding.flCover.addView(buildMatchIndexView())
                }
            }

            "data" -> {
                // "data" has no guide and closes the dialog directly, without recording the tab or
                // calling dismissCallBack.
                dismiss()
            }

            "scheme" -> {
                // Example: a basic mark gives three steps (switch scheme, scheme function, hot
                // scheme); any other mark gives only the last two.
                if (MarkUtils.isBasicMark()) {
                    binding.flCover.addView(buildSwitchSchemeView())
                } else {
                    binding.flCover.addView(buildSchemeFunctionView())
                }
            }

            "my" -> {
                binding.flCover.addView(buildPersonalInfoView())
            }
        }
    }

    /**
     * 标记新人引导所有页面已完成
     */
    fun markGuidesCompleted() {
        // "data" is not required. The flag is set only after each of the four codes has been
        // finished through some last step, in any order; repeated codes change nothing.
        if (CommonStore.getShownTabTypeList().contains("home")
            && CommonStore.getShownTabTypeList().contains("match")
            && CommonStore.getShownTabTypeList().contains("scheme")
            && CommonStore.getShownTabTypeList().contains("my")
        ) {
            CommonStore.setInitNewPeopleGuide(true)
        }
    }
    companion object {
        @JvmStatic
        fun doNothing() {

        }
    }

    /**
     * Called from init as the last setup step after the content view and window attributes are
     * set.
     */
    fun setupViews() {
    }

}
