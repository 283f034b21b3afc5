/*
 * Binds the placeholder row (view type 3) that shows a localised "No_data" message in the skin's
 * tip colour.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.live

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.LiveItemEntity

class LiveNoEventItemProvider(
    override val itemViewType: Int = 3,
    override val layoutId: Int = R.layout.match_item_no_event
) : BaseItemProvider<LiveItemEntity>() {
    override fun convert(helper: BaseViewHolder, item: LiveItemEntity) {
        helper.getView<TextView>(R.id.tvNoEvent).apply {
            setTextColor(KBSkinUtil.colorListOf(KBColor.tip))
            text = MLang.getString("No_data").toString()
        }
    }
}
