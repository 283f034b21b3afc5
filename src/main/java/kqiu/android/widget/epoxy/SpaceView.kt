/*
 * A blank View that adds just one thing, setting its background color. The default color is parsed
 * from a hex string on every call.
 */
package kqiu.android.widget.epoxy

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

class SpaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    fun setDefaultColor() = setColor()

    fun setColor(color: Int = Color.parseColor("#f0f2f5")) = setBackgroundColor(color)

}
