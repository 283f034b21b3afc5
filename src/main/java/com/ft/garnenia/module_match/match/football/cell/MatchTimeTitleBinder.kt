/*
 * Binds a time header into the same layout as MatchCommonTitleBinder, showing the wrapper's text
 * and always hiding the remove link that the layout carries.
 */
package com.ft.garnenia.module_match.match.football.cell

import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV3
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.module_match.databinding.AppTitleItemBinderAppBinding

class MatchTimeTitleBinder(textColor: Int = 0) :
    SLQuickItemBinderV3<MatchTimeTitleWrapper, AppTitleItemBinderAppBinding>({ item -> val binding = this
        binding.rootView.setBackgroundColor(KBColor.cardBg.getSkinColor())

        /**
         * A textColor of 0 means no override, so the skin title color is used instead.
         */
        if (textColor != 0) {
            binding.title.setTextColor(textColor)
        }
        else {
            binding.title.setTextColor(KBColor.title.getSkinColor())
        }
        binding.title.text = item.data
        binding.tvRemoveAll.setGone()
    })
