/*
 * Binds one player honor cell. The season and team name are written in the skin's primary color,
 * with the season in bold, and two side decorations are tinted to match. Every bind reloads both
 * drawables from resources and tints its own mutated copy.
 */
package com.ft.garnenia.module_data.itembinder

import android.content.res.ColorStateList
import androidx.core.graphics.drawable.DrawableCompat
import com.blankj.utilcode.util.ResourceUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_extension.TextFontStyle
import com.ft.garnenia.lib_extension.applyFontStyle
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.bean.PlayerHonor
import com.ft.garnenia.module_data.databinding.ItemPlayerHonorInnerBinding

class PlayerHonorInnerBinder : SLQuickItemBinderV4<PlayerHonor, ItemPlayerHonorInnerBinding>() {
    override fun ItemPlayerHonorInnerBinding.convert(
        item: PlayerHonor,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemPlayerHonorInnerBinding>
    ) {
        // The season is set as given; only the team name is guarded against null, which becomes an
        // empty string.
        tvHonorYear.text = item.season
        tvHonorYear.applyTextColor(KBColor.primary)
        tvTeanName.applyTextColor(KBColor.primary)
        tvHonorYear.applyFontStyle(TextFontStyle.BOLD)
        tvTeanName.text = item.teamName.orEmpty()

        // Tint the honor decorations with the skin's primary color
        val leftDrawable =
            DrawableCompat.wrap(ResourceUtils.getDrawable(R.drawable.ic_team_honor_left)).mutate()
        // mutate() gives this drawable its own state, so the tint does not change other users of
        // the same resource drawable; the tint list holds a single color for every state.
        DrawableCompat.setTintList(
            leftDrawable,
            ColorStateList.valueOf(KBSkinUtil.getColorValue(KBColor.primary))
        )
        ivHonorLeft.setImageDrawable(leftDrawable)

        val rightDrawable =
            DrawableCompat.wrap(ResourceUtils.getDrawable(R.drawable.ic_team_honor_right)).mutate()
        DrawableCompat.setTintList(
            rightDrawable,
            ColorStateList.valueOf(KBSkinUtil.getColorValue(KBColor.primary))
        )
        ivHonorRight.setImageDrawable(rightDrawable)
    }
}
