/*
 * Binds a list of named rows. The selected row gets a white background and a visible
 * primary-coloured marker. Unselected rows take the skin's card colour, using a corner-rounded
 * drawable when the item sets isShowBottomCorner or isShowTopCorner. Taps are sent to Tracker and
 * then report the item's position through callBack's onItemClick.
 */
package com.ft.garnenia.module_data.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.setTintedBackground
import com.ft.garnenia.lib_extension.hideView
import com.ft.garnenia.lib_extension.showView
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.bean.DataPlayerTeamKeyWrapper

class InfoPTLeftAdapter(var callBack: ClickCallback?) :
    BaseQuickAdapter<DataPlayerTeamKeyWrapper, BaseViewHolder>(R.layout.item_data_player_team_list_left) {

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(
        holder: BaseViewHolder,
        item: DataPlayerTeamKeyWrapper,
    ) {
        val cardRoot: View = holder.getView<CardView>(R.id.card_root)
        val tvName = holder.getView<TextView>(R.id.tv_type_name)
        val viewSelected = holder.getView<View>(R.id.view_selected_tip)

        if (item.isSelected) {
            cardRoot.setBackgroundColor(context.resources.getColor(R.color.white))
            viewSelected.showView()
        } else {
            // When both corner flags are set, the bottom corner wins. The drawable is tinted with
            // cardBg so the rounded shape matches the flat rows in the current skin.
            if (item.isShowBottomCorner) {
                val drawable = context.resources.getDrawable(R.drawable.bg_f2f2f2_bottom_right_10)
                cardRoot.setTintedBackground(drawable, KBColor.cardBg)
            } else if (item.isShowTopCorner) {
                val drawable = context.resources.getDrawable(R.drawable.bg_f2f2f2_top_right_10)
                cardRoot.setTintedBackground(drawable, KBColor.cardBg)
            } else {
                cardRoot.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
            }

            viewSelected.hideView()
        }
        tvName.text = item.data.name

        cardRoot.setOnClickListener {
            Tracker.onClick(it)
            // getItemPosition looks up the item's index in the current data when the tap happens,
            // so the reported position follows the item even if rows have moved since the bind.
            callBack?.onItemClick(getItemPosition(item))
        }

        // The marker colour is set on every bind so it follows the skin, although the marker is
        // only shown for the selected row.
        viewSelected.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.primary))
        tvName.applyTextColor(KBColor.title)
    }
}
