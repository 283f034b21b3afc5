/*
 * Binds a fixed section header row. It ignores the wrapped item and always shows the localized
 * "End" string as the title, with background and text colors taken from the current skin. The
 * remove link is shown only when showRemove is true. Tapping it passes the link's view id, -1 and
 * null to itemChildClick, and does nothing when no callback was given.
 */
package com.ft.garnenia.module_match.match.football.cell

import android.text.Html
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV3
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.AppTitleItemBinderAppBinding

class MatchCommonTitleBinder(
    val showRemove: Boolean = false,
    val itemChildClick: ((Int, Int, MatchDetailBean?) -> Unit)? = null
) :
    SLQuickItemBinderV3<MatchCommonTitleWrapper, AppTitleItemBinderAppBinding>({ _ -> val binding = this
        binding.imageView.setVisible()
        binding.rootView.setBackgroundColor(KBColor.cardBg.getSkinColor())
        binding.title.setTextColor(KBColor.title.getSkinColor())
        binding.title.text = MLang.getString("End")
        if (showRemove) binding.tvRemoveAll.setVisible() else binding.tvRemoveAll.setGone()
        /**
         * Html.fromHtml with a u tag produces an underlined span, so the label reads like a link.
         */
        binding.tvRemoveAll.text = Html.fromHtml("<u>${MLang.getString("Remove")}</u>")
        binding.tvRemoveAll.setTextColor(KBColor.subtitle.getSkinColor())
        binding.tvRemoveAll.onDefaultClick {
            itemChildClick?.invoke(
                binding.tvRemoveAll.id,
                -1,
                null
            )
        }

    })
