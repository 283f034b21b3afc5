/*
 * Bottom-sheet variant built on XPopup's BottomPopupView, with the same single-choice behavior, an
 * optional title and subtitle, and colors from the skin provider. show() builds the popup and
 * displays it. The popup inflates the layout itself, and onCreate binds mBinding to it, so
 * mBinding cannot be used before the popup is created. Selection flags are written into the
 * caller's items, and the selection listener is fixed at construction.
 */
package com.ft.garnenia.lib_base.customwidget.dialog.pick

import android.content.Context
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.adapter.SLSimpleQuickAdapter
import com.ft.garnenia.lib_base.bean.IDialogPicker
import com.ft.garnenia.lib_base.databinding.CommonItemFilterSingleOptionV2Binding
import com.ft.garnenia.lib_base.databinding.DialogFilterSingleOptionListV2Binding
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class SingleFilterDialogV2<T : IDialogPicker>(
    context: Context,
    val dataList: List<T>,
    val title: String? = null,
    val subTitle: String? = null,
    private val onSelectListener: ((T) -> Unit)? = null
) : BottomPopupView(context) {

    companion object {

        /**
         * Returns the shown instance so the caller can keep it, for example to dismiss it later.
         */
        fun <T : IDialogPicker> show(
            context: Context,
            dataList: List<T>,
            title: String? = null,
            subTitle: String? = null,
            onSelectListener: ((T) -> Unit)? = null
        ): SingleFilterDialogV2<T> {
            return SingleFilterDialogV2(context, dataList, title, subTitle, onSelectListener).also {
                // Dragging the sheet is enabled.
                XPopup.Builder(context).enableDrag(true).N(true).S(true).asCustom(it).show()
            }
        }

    }

    lateinit var mBinding: DialogFilterSingleOptionListV2Binding

    override fun getImplLayoutId(): Int {
        // BottomPopupView inflates this layout into popupImplView.
        return R.layout.dialog_filter_single_option_list_v2
    }

    override fun onCreate() {
        super.onCreate()
        // Uses bind rather than inflate because the layout is already inflated. Accessing the
        // lateinit mBinding before this point throws.
        mBinding = DialogFilterSingleOptionListV2Binding.bind(popupImplView)
        setupViews()
    }

    private fun setupViews()  {
        mBinding.tvCancel.text = MLang.getString("Cancel")
        val llTitle = mBinding.llTitle
        // The subtitle is checked only inside this branch, so a subtitle without a title is never
        // shown.
        if (!title.isNullOrBlank()) {
            llTitle.setVisible()
            mBinding.tvTitle.also {
                it.text = title
                it.applyTextColor(KBColor.title)
            }
            val tvSubTitle = mBinding.tvSubTitle
            if (!subTitle.isNullOrBlank()) {
                tvSubTitle.setVisible()
                tvSubTitle.text = subTitle
                tvSubTitle.applyTextColor(KBColor.subtitle)
            } else {
                tvSubTitle.setGone()
            }
        } else {
            llTitle.setGone()
        }

        mBinding.tvCancel.apply {
            onDefaultClick {
                dismiss()
            }
            applyTextColor(KBColor.title)
        }

        mBinding.viewLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))

        mBinding.root.setSolidColor(KBSkinUtil.getColorValue(KBColor.background))

        // The adapter receives the same list object the caller passed in.
        mBinding.recyclerView.setupRecyclerViewWithDefaults(
            Adapter(dataList as MutableList<T>)
        )
    }

    inner class Adapter(data: MutableList<T>) : SLSimpleQuickAdapter<T, CommonItemFilterSingleOptionV2Binding>(data = data) {
        override fun CommonItemFilterSingleOptionV2Binding.convert(item: T) {
            textView.text = item.content
            // Colors are applied again on every bind, so recycled rows pick up the current skin
            // values.
            viewLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
            textView.applyTextColor(KBColor.title)
            textView.isSelected = item.isSelect
            textView.onDefaultClick {
                // A repeated tap on the selected row is ignored, and the popup stays open.
                if (item.isSelect) {
                    return@onDefaultClick
                }
                // The previous selection is located before the tapped item is flagged, so that
                // item cannot be mistaken for the old one.
                val oldIndex = data.indexOfFirst { it.isSelect }
                item.isSelect = true
                // The callback runs before the old flag is cleared and before the rows redraw.
                onSelectListener?.invoke(item)
                val newIndex = getItemPosition(item)
                if (oldIndex >= 0) {
                    (data[oldIndex] as? IDialogPicker)?.isSelect = false
                    notifyItemChanged(oldIndex)
                }
                notifyItemChanged(newIndex)
                dismiss()
            }
        }
    }
}
