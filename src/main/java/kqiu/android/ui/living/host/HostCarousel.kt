/*
 * Epoxy carousel for host cards with no overscroll effect, no snap helper, 2 dp item spacing, and
 * left and right padding both taken from h.c.a.g_2.b with 11.
 */
package kqiu.android.ui.living.host

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.Carousel

class HostCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Carousel(context, attrs, defStyle) {

    init {
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    // defaults must be set before the carousel applies them in super.init()
    override fun init() {
        setDefaultGlobalSnapHelperFactory(null)
        setDefaultItemSpacingDp(2)
        super.init()
    }

    override fun getPaddingLeft(): Int {
        return h.c.a.g_2.b(context, 11)
    }

    /**
     * Returns the same value as getPaddingLeft, so both edges match.
     */
    override fun getPaddingRight(): Int {
        return h.c.a.g_2.b(context, 11)
    }
}
