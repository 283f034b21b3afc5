/*
 * A TabLayout with no selection indicator that marks the selected tab by enlarging its label
 * instead. setupTabs links a ViewPager whose adapter supplies the tabs. It then gives each tab an
 * inflated label from the given titles and registers a listener that restyles labels as the
 * selection changes. A title with no matching tab is skipped because getTabAt returns null.
 */
package kqiu.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import garnenia.winpowerdata.R

class VariableTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TabLayout(context, attrs, defStyle) {

    init {
        // A zero-height indicator hides the underline, so selection shows only through text size
        // and colour.
        setSelectedTabIndicatorHeight(0)
    }

    fun setupTabs(options: List<String>, viewPager: ViewPager) {
        setupWithViewPager(viewPager)
        options.indices.forEach { i ->
            getTabAt(i)?.run {
                val view = LayoutInflater.from(context).inflate(R.layout.item_tab_layout, null)
                view.findViewById<TextView>(R.id.tvTab).apply {
                    text = options[i]
                    // Tab 0 starts styled as selected (28sp, white) and the others as unselected
                    // (16sp, white_60pc), matching what the listener applies later.
                    textSize = if (i == 0) 28f else 16f
                    setTextColor(resources.getColor(if (i == 0) R.color.white else R.color.white_60pc))
                }
                customView = view
            }
        }
        addOnTabSelectedListener(object : OnTabSelectedListener {

            override fun onTabSelected(tab: Tab) {
                tab.customView?.findViewById<TextView>(R.id.tvTab)?.apply {
                    textSize = 28f
                    setTextColor(resources.getColor(R.color.white))
                }
            }

            override fun onTabUnselected(tab: Tab) {
                tab.customView?.findViewById<TextView>(R.id.tvTab)?.apply {
                    textSize = 16f
                    setTextColor(resources.getColor(R.color.white_60pc))
                }
            }

            // Reselecting the current tab keeps its existing styling.
            override fun onTabReselected(tab: Tab) {
                
            }

        })
    }

}
