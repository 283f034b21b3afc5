/*
 * Epoxy section header whose extra controls depend on the exact title string. One title shows the
 * rankTips icon, wired to rankClickListener. Another shows two checkable tabs, Fb and Bb, whose
 * checked state comes from hotSelected. Tapping a tab calls its outside listener first, then flips
 * both checks in place so exactly one stays checked. unbind drops the tab and row click handlers.
 */
package kqiu.android.ui.entry.model

import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import garnenia.winpowerdata.R

abstract class EntryModelTitle : EpoxyModelWithHolder<EntryModelTitle.TitleViewHolder>() {

    var title: String? = null
    /**
     * False checks tvFb and true checks tvBb; bind applies this every time, so a rebind resets any
     * checks changed by taps.
     */
    var hotSelected: Boolean = false
    var rankClickListener: View.OnClickListener? = null
    var fbClickListener: View.OnClickListener? = null
    var bbClickListener: View.OnClickListener? = null

    class TitleViewHolder : EpoxyHolder() {

        lateinit var itemView: View

        lateinit var title: TextView
        lateinit var rankTips: ImageView
        lateinit var tvFb: CheckedTextView
        lateinit var tvBb:CheckedTextView
        lateinit var layoutBb : View
        lateinit var layoutFb : View

        override fun bindView(itemView: View) {
            this.itemView = itemView

            title = itemView.findViewById(R.id.tvTitle)
            rankTips = itemView.findViewById(R.id.ivTips)
            tvFb = itemView.findViewById(R.id.tvFb)
            tvBb = itemView.findViewById(R.id.tvBb)
            layoutFb = itemView.findViewById(R.id.layoutFb)
            layoutBb = itemView.findViewById(R.id.layoutBb)

        }
    }

    override fun bind(holder: TitleViewHolder) {
        holder.title.setText(title)


        // This is exact string equality, so a null title or any other text takes the else branch
        // and hides the icon.
        if(title == "排行榜"){
            holder.rankTips.setVisibility(View.VISIBLE)
            holder.rankTips.setOnClickListener(rankClickListener)
        }else{
            holder.rankTips.setVisibility(View.GONE)
            holder.itemView.setOnClickListener(null)
        }

        if (title == "热门推荐"){
            holder.layoutFb.setVisibility(View.VISIBLE)
            holder.layoutBb.setVisibility(View.VISIBLE)
            holder.tvFb.setChecked(!hotSelected)
            holder.tvBb.setChecked(hotSelected)
            // The outside listener runs before the checks change. hotSelected is not written here,
            // so the next bind restores whatever value it holds.
            holder.layoutFb.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    fbClickListener?.onClick(v)
                    holder.tvFb.setChecked(true)
                    holder.tvBb.setChecked(false)
                }
            })
            holder.layoutBb.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    bbClickListener?.onClick(v)
                    holder.tvFb.setChecked(false)
                    holder.tvBb.setChecked(true)
                }
            })
        }else{
            holder.layoutFb.setVisibility(View.GONE)
            holder.layoutBb.setVisibility(View.GONE)
        }


    }

    override fun unbind(holder: TitleViewHolder) {
        holder.layoutFb.setOnClickListener(null)
        holder.layoutBb.setOnClickListener(null)
        holder.itemView.setOnClickListener(null)
    }
}
