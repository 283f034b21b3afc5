/*
 * Shows goods SKUs as selectable cards, with exactly one card selected at a time. Each row shows
 * the first attribute value followed by a gold icon, plus the price with its currency unit.
 * Tapping an unselected card moves the selection, rebinds every row so the checked state,
 * indicator and border follow it, and passes that SKU to the listener. The selection lives only in
 * this adapter instance.
 */
package kqiu.android.ui.mine.money

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import garnenia.winpowerdata.R
import kqiu.android.model.mall.GoodsSku

class ItemAdapter(
    private val goodsSkus: List<GoodsSku>,
    private val listener: (GoodsSku) -> Unit
) : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val indicatorView: ImageView = itemView.findViewById(R.id.ivIndicator)
        val borderView: View = itemView.findViewById(R.id.viewBorder)
        val goldNumView: TextView = itemView.findViewById(R.id.tvGoldNum)
        val priceView: TextView = itemView.findViewById(R.id.tvPrice)
    }

    /**
     * Index into goodsSkus of the selected card. It starts at 0, so the first card shows as
     * selected without a tap, and the listener is not called for it.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_k_gold, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val goodsSku = goodsSkus[position]
        // If there is no attribute, the text is just " _". For example, a value of "60" gives "60
        // _" with length 4, so index 3 is the placeholder.
        val goldText = goodsSku.goodsAttrPOS.firstOrNull()?.attrValue.orEmpty() + " _"
        val goldSpan = SpannableString(goldText)
        val glodImageSpan = ImageSpan(holder.itemView.context, R.drawable.ic_k_gold)
        // The trailing placeholder character is drawn as the gold icon
        val spanIndex = goldText.length - 1
        // The image span replaces exactly one character, the final "_".
        goldSpan.setSpan(glodImageSpan, spanIndex, spanIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        holder.goldNumView.text = goldSpan
        holder.priceView.text = "${goodsSku.showPrice}${goodsSku.currencyUnit}"

        // The listener captures the position from this bind. Tapping the card that is already
        // selected does nothing.
        holder.itemView.setOnClickListener {
            if (position != selectedPosition) {
                selectedPosition = position
                // A full rebind is needed because the previously selected row must also clear its
                // checked state, indicator and border.
                notifyDataSetChanged()
                listener(goodsSku)
            }
        }
        (holder.itemView as Checkable).isChecked = position == selectedPosition
        holder.indicatorView.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
        holder.borderView.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int {
        return goodsSkus.size
    }
}
