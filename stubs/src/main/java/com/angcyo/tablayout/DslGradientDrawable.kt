// Stand-in for DslTabLayout (com.github.angcyo.DslTablayout:TabLayout, not served): the colours
// shared by a tab layout's border and dividers. m0 = gradientSolidColor, n0 = gradientStrokeColor.
package com.angcyo.tablayout

import android.graphics.Paint

open class DslGradientDrawable {

    internal var gradientSolidColor: Int = 0
    internal var gradientStrokeColor: Int = 0
    internal val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    internal var tabLayout: DslTabLayout? = null

    internal fun attach(layout: DslTabLayout) {
        tabLayout = layout
    }

    fun m0(color: Int) {
        gradientSolidColor = color
        tabLayout?.invalidate()
    }

    fun n0(color: Int) {
        gradientStrokeColor = color
        tabLayout?.invalidate()
    }
}
