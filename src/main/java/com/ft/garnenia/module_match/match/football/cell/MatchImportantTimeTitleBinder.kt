/*
 * Binds a time header row in its own layout, painting the background with the skin card color and
 * showing the wrapper's text as the title.
 */
package com.ft.garnenia.module_match.match.football.cell

import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV3
import com.ft.garnenia.module_match.databinding.AppTitleItemTimeImportantBinding

class MatchImportantTimeTitleBinder(textColor: Int = 0) :
    SLQuickItemBinderV3<MatchTimeTitleWrapper, AppTitleItemTimeImportantBinding>({ item -> val binding = this
        binding.rootView.setBackgroundColor(KBColor.cardBg.getSkinColor())
        /**
         * A textColor of 0, the default, means no override, so the skin title color is used
         * instead.
         */
        if (textColor != 0) {
            binding.title.setTextColor(textColor)
        } else {
            binding.title.setTextColor(KBColor.title.getSkinColor())
        }
        binding.title.text = item.data
    })
