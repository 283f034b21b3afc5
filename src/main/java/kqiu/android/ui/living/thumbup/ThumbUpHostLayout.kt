/*
 * A host tile with avatar, name and selection marker. It reports taps to a HostSelectListener with
 * its index and can play a ripple when a gift is sent to this host. bind stores the text theme
 * that setSelected uses for unselected names.
 */
package kqiu.android.ui.living.thumbup

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import kqiu.android.R

import kqiu.android.imageloader.ImageLoader
import kqiu.android.model.match.LiveHost
import kqiu.android.widget.ClickRippleLayout

class ThumbUpHostLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Set by bind: true gives dark gray unselected names and false gives white.
     */
    private var useDarkText = true

    init {
        inflate(context, garnenia.winpowerdata.R.layout.layout_chat_host, this)
    }

    fun playRipple() {
        // Adds one ripple to the hostRipple view each time it is called, once per send.
        findViewById<ClickRippleLayout>(R.id.hostRipple).addRipple()
    }

    fun bind(index: Int, host: LiveHost, useDarkText: Boolean, listener: HostSelectListener) {
        this.useDarkText = useDarkText

        findViewById<TextView>(R.id.tvHost).text = host.name
        // The avatar is loaded with a circle crop into ivAvatar.
        ImageLoader.load(host.avatar).apply { circleCrop() }.into(findViewById(R.id.ivAvatar))
        // The tap reports this tile's index so the listener can select the matching host layout.
        setOnClickListener { listener.onSelectHost(index, host) }
    }

    /**
     * Selected hosts show vTag and gold names. Unselected ones hide vTag with INVISIBLE, so it
     * keeps its space, and use the stored theme color.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        findViewById<View>(R.id.vTag).run {
            visibility = if (selected) View.VISIBLE else View.INVISIBLE
        }

        val textColor = if (selected) {
            Color.parseColor("#C2A77A")
        } else {
            if (useDarkText) {
                Color.parseColor("#cc232323")
            } else {
                Color.WHITE
            }
        }
        findViewById<TextView>(R.id.tvHost).setTextColor(textColor)
    }
}
