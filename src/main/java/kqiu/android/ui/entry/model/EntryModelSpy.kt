/*
 * Epoxy row with two tap areas, layoutSpy and layoutFocus, whose clicks go to the optional
 * listener as onSpyClick and onFocusClick. bind attaches these handlers and unbind removes them.
 */
package kqiu.android.ui.entry.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import garnenia.winpowerdata.R

abstract class EntryModelSpy : EpoxyModelWithHolder<EntryModelSpy.SpyViewHolder>() {

    /**
     * The handlers read this at click time, not at bind time, so a listener set after binding
     * still gets clicks; when it is null, taps do nothing.
     */
    var listener: SpyActionListener? = null

    class SpyViewHolder : EpoxyHolder() {

        lateinit var spyView : View
        lateinit var focusView : View

        override fun bindView(itemView: View) {
            spyView = itemView.findViewById(R.id.layoutSpy)
            focusView = itemView.findViewById(R.id.layoutFocus)
        }
    }

    override fun bind(holder: SpyViewHolder) {
        holder.spyView.setOnClickListener {
            listener?.onSpyClick()
        }
        holder.focusView.setOnClickListener {
            listener?.onFocusClick()
        }
    }

    override fun unbind(holder: SpyViewHolder) {
        holder.spyView.setOnClickListener(null)
        holder.focusView.setOnClickListener(null)
    }
}
