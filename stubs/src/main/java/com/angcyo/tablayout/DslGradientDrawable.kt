// Stand-in for DslTabLayout (com.github.angcyo.DslTablayout:TabLayout, not served): the colours
// shared by a tab layout's border and dividers: gradientSolidColor and gradientStrokeColor.
package com.angcyo.tablayout

import android.graphics.Paint

open class DslGradientDrawable {

    var gradientSolidColor: Int = 0
        set(value) {
            field = value
            tabLayout?.invalidate()
        }
    var gradientStrokeColor: Int = 0
        set(value) {
            field = value
            tabLayout?.invalidate()
        }
    internal val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    internal var tabLayout: DslTabLayout? = null

    internal fun attach(layout: DslTabLayout) {
        tabLayout = layout
    }
}
