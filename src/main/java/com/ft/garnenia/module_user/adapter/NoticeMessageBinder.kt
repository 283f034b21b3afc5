/*
 * Binds one notice message row: title, body, a relative time and a read marker. Unread notices
 * show the marker and use the title, content and subtitle colours. Read ones hide the marker and
 * use the tip colour for all text. A tap marks the item read in memory, redraws the row, and then
 * hands the item to onNoticeClick.
 */
package com.ft.garnenia.module_user.adapter

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.bean.NoticeMessageBean
import com.ft.garnenia.lib_base.ext.formatRelativeTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.module.user.databinding.ItemNoticeMessageBinding

class NoticeMessageBinder(var onNoticeClick: (NoticeMessageBean)->Unit) : SLQuickItemBinderV4<NoticeMessageBean, ItemNoticeMessageBinding>() {
    override fun ItemNoticeMessageBinding.convert(
        item: NoticeMessageBean,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemNoticeMessageBinding>
    ) {
        holder.viewBinding.apply {
            tvNoticeTitle.text = item.title
            // push_time is in seconds and is multiplied by 1000 to give milliseconds. For example,
            // 1,700,000,000 becomes 1,700,000,000,000 before formatting.
            tvNoticeTime.text = item.push_time.times(1000).formatRelativeTime("yyyy/MM/dd")
            if (item.read) {
                tvReadMark.setGone()
                tvNoticeTitle.applyTextColor(KBColor.tip)
                tvNoticeContent.applyTextColor(KBColor.tip)
                tvNoticeTime.applyTextColor(KBColor.tip)
            } else {
                tvReadMark.setVisible()
                tvNoticeTitle.applyTextColor(KBColor.title)
                tvNoticeContent.applyTextColor(KBColor.content)
                tvNoticeTime.applyTextColor(KBColor.subtitle)

            }
            tvNoticeContent.text = item.msg
            // Order matters here. read is set before notifyItemChanged so the rebind picks up the
            // read styling, and the callback runs last. If bindingAdapter is null, the row is
            // simply not redrawn.
            root.onDefaultClick {
                item.read = true
                holder.bindingAdapter?.notifyItemChanged(holder.layoutPosition)
                onNoticeClick.invoke(item)
            }
        }
    }
}
