/*
 * Maps each standings promotion kind to a label drawable, a line color and an optional row tint;
 * none uses drawable 0 and a null tint. Color.parseColor reads the strings as #AARRGGBB, and each
 * tint keeps its line color's RGB with a different alpha pair.
 */
package com.ft.garnenia.module_data.adapter

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.ft.garnenia.module_data.R

/**
 * 积分榜晋级类型：分组标签背景、分组线颜色和行底色（none 不着色）
 */
enum class PromotionType(
    @DrawableRes val labelBackground: Int,
    @ColorInt val lineColor: Int,
    @ColorInt val rowBackgroundColor: Int?
) {
    none(0, Color.TRANSPARENT, null),
    top(R.drawable.shape_bg_promotion001, Color.parseColor("#FF3D8BFF"), Color.parseColor("#0F3D8BFF")),
    promotion(R.drawable.shape_bg_promotion002, Color.parseColor("#FF39906A"), Color.parseColor("#0F39906A")),
    relegation(R.drawable.shape_bg_promotion004, Color.parseColor("#FFE64545"), Color.parseColor("#0FE64545")),
}
