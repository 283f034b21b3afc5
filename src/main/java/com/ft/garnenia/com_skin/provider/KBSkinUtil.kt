/*
 * Turns skin color strings from SkinCompatManager into Android color ints, ColorDrawables and
 * string or int lists. The companion functions delegate to one lazily created instance, and most
 * of them are plain aliases of getColorValue or getColorStrings. When alpha is not exactly 1, the
 * RGB bits are kept and the top byte becomes alpha×255, clamped to 0..255. Parse or lookup
 * failures give 0, which is transparent black.
 */
package com.ft.garnenia.com_skin.provider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.ft.garnenia.com_skin.SkinCompatManager
import kotlin.math.max
import kotlin.math.min

class KBSkinUtil {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so only one instance is ever created, even
         * with concurrent first access.
         */
        val instance: KBSkinUtil by lazy {
            KBSkinUtil()
        }

        fun getColorValue(
            colorType: String,
            alpha: Float = 1F
        ): Int {
            return instance.run {
                val context = SkinCompatManager.getInstance().getContext()
                this.getColorValue(context, colorType, alpha)
            }
        }

        fun getColorString(
            colorType: String
        ): String {
            // Returns the raw string without parsing it and catches nothing.
            return SkinCompatManager.getInstance().getSkinColor(colorType)
        }

        fun getColorDrawable(
            colorType: String,
            alpha: Float = 1F
        ): ColorDrawable {
            return instance.run {
                val context = SkinCompatManager.getInstance().getContext()
                this.getColorDrawable(context, colorType, alpha)
            }
        }

        fun getColorStrings(
            colorType: String
        ): List<String> {
            return instance.getColorList(colorType)
        }

        fun getColorIntList(
            colorType: String,
            alpha: Float = 1F
        ): List<Int> {
            return instance.run {
                this.getColorList(colorType).map {
                    // Color.parseColor is not guarded here, so one malformed entry makes the whole
                    // call throw.
                    var colorItem = Color.parseColor(it)
                    // Only alpha below 1 is applied; for 0.5 the alpha becomes (127.5).toInt() =
                    // 127, and values of 1 or more leave the parsed color unchanged.
                    if (alpha < 1) {
                        colorItem = Color.argb(
                            (255 * alpha).toInt(),
                            Color.red(colorItem),
                            Color.green(colorItem),
                            Color.blue(colorItem)
                        )
                    }
                    colorItem
                }
            }
        }

        fun getColorList(colorType: String): List<Int> = getColorIntList(colorType)

        fun getGradientColors(colorType: String): List<String> = getColorStrings(colorType)

        fun getColorsValue(colorType: String): List<String> = getColorStrings(colorType)

        fun getColor(colorType: String): Int = getColorValue(colorType)

        fun getSkinColor(colorType: String): Int = getColorValue(colorType)

        fun getThemeColor(colorType: String): Int = getColorValue(colorType)

        fun getColorInt(colorType: String): Int = getColorValue(colorType)

        fun colorValue(colorType: String): Int = getColorValue(colorType)

        fun colorOf(colorType: String): Int = getColorValue(colorType)

        fun colorListOf(colorType: String): Int = getColorValue(colorType)

        fun getColorWithAlpha(colorType: String, alpha: Float): Int = getColorValue(colorType, alpha)

        fun getColorValueWithAlpha(colorType: String, alpha: Float): Int = getColorValue(colorType, alpha)

        fun getAlphaColor(colorType: String, alpha: Float): Int = getColorValue(colorType, alpha)

        fun getAlphaColorValue(colorType: String, alpha: Float): Int = getColorValue(colorType, alpha)

        fun alphaColor(colorType: String, alpha: Float): Int = getColorValue(colorType, alpha)

        fun colorDrawable(colorType: String, alpha: Float): Int = getColorValue(colorType, alpha)
    }

    /**
     * 指定皮肤下的颜色值，规则同 getColorValue
     */
    fun getColorValue(
        skinName: String,
        colorType: String,
        alpha: Float = 1F
    ): Int {
        // This overload reads the color from the named skin rather than the current one.
        return try {
            val color = Color.parseColor(SkinCompatManager.getInstance().getSkinColor(skinName, colorType))
            // For "#FF3366" and alpha 0.5, the masked RGB is 0xFF3366 and 127 shl 24 is
            // 0x7F000000, so the result is 0x7FFF3366. Addition acts like OR here because the low
            // 24 bits never overlap the alpha byte.
            if (alpha == 1F) color else (color and 0xFFFFFF) + (min(255, max(0, (alpha * 255.0F).toInt())) shl 24)
        } catch (e: Exception) {
            0
        }
    }

    fun getColorValue(
        context: Context,
        colorType: String,
        alpha: Float = 1F
    ): Int {
        return try {
            // The comparison is exact, so 0.999F takes the alpha branch, and values above 1 clamp
            // to 255.
            if (alpha == 1F) {
                Color.parseColor(SkinCompatManager.getInstance().getSkinColor(colorType))
            } else {
                val alfa = min(255, max(0, (alpha * 255.0F).toInt())) shl 24
                (SkinCompatManager.getInstance().getSkinColor(colorType)
                    .run {
                        Color.parseColor(this)
                    }
                        and 0xFFFFFF) + alfa
            }
        } catch (e: Exception) {
            0
        }
    }

    private fun getColorDrawable(
        context: Context,
        colorType: String,
        alpha: Float = 1F
    ): ColorDrawable {
        return try {
            ColorDrawable(getColorValue(context, colorType, alpha))
        } catch (e: Exception) {
            // If building the drawable fails, a ColorDrawable with its default color is returned.
            ColorDrawable()
        }
    }

    private fun getColorList(
        colorType: String
    ): List<String> {
        return try {
            // A value such as "#FF0000|#00FF00" yields two strings, and a value without "|" yields
            // a one-element list.
            SkinCompatManager.getInstance().getSkinColor(colorType).split("|")
        } catch (e: Exception) {
            ArrayList()
        }
    }
}
