/*
 * Binds the placeholder row for view type 3 by setting tvNoData to the localized "No_data" string.
 */
package com.ft.garnenia.module_match.detail.football_detail.index.adapter

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.detail.football_detail.index.bean.IndexItemEntity

class IndexNoDataItemProvider(
    override val itemViewType: Int = 3,
    override val layoutId: Int = R.layout.item_layout_index_no_data
) : BaseItemProvider<IndexItemEntity>() {
    /**
     * No field of item is read, so every row routed to view type 3 shows the same text.
     */
    override fun convert(helper: BaseViewHolder, item: IndexItemEntity) {
        helper.getView<TextView>(R.id.tvNoData).text = MLang.getString("No_data")
    }

}
