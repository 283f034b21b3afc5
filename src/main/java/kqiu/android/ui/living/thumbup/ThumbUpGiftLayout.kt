/*
 * A gift tile that shows a GoodsSku's price and image and reports taps to a GiftSelectListener,
 * passing its index. bind stores the text theme that setSelected later uses for the unselected
 * price color.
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
import kqiu.android.model.mall.GoodsSku

class ThumbUpGiftLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * true gives dark gray unselected text and false gives white; the default holds until bind
     * runs.
     */
    private var useDarkText = true

    init {
        inflate(context, garnenia.winpowerdata.R.layout.layout_chat_gift, this)
    }

    fun bind(index: Int, gift: GoodsSku, useDarkText: Boolean, listener: GiftSelectListener) {
        this.useDarkText = useDarkText

        findViewById<TextView>(R.id.tvPrice).text = gift.showPrice
        // The index is the one handed to bind, so the listener can mark the matching tile.
        setOnClickListener { listener.onPickGift(index, gift) }

        // 找到图片资源
        val icon = gift.goodsAttrPOS.find { attr -> attr.attrName == "kreward_bean_image_url" }?.attrValue
        // The icon is the attrValue of the kreward_bean_image_url attribute. When no attribute
        // matches, icon is null and toString() passes the text "null" to the loader. The
        // placeholder is set before into.
        val img = ImageLoader.load(icon.toString())
        img.placeholder = garnenia.winpowerdata.R.drawable.ic_gift_holder
        img.into(findViewById(R.id.ivGift))
    }

    /**
     * Selected tiles get gold price text and a visible vTag. Unselected tiles follow useDarkText,
     * and vTag goes INVISIBLE so it keeps its space and the tile size does not change.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        findViewById<TextView>(R.id.tvPrice).setTextColor(
            if (selected) {
                Color.parseColor("#C2A77A")
            } else {
                if (useDarkText) {
                    Color.parseColor("#cc232323")
                } else {
                    Color.WHITE
                }
            }
        )
        findViewById<View>(R.id.vTag).run {
            visibility = if (selected) View.VISIBLE else View.INVISIBLE
        }
    }
}
