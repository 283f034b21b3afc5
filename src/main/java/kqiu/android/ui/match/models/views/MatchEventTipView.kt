/*
 * Inflates the match event tip layout into itself so the layout can be placed as a single custom
 * view; it adds no behaviour.
 */
package kqiu.android.ui.match.models.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import garnenia.winpowerdata.R

class MatchEventTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    init {
        View.inflate(context, R.layout.model_match_event_tip, this)
    }
}
