/*
 * Shows a bottom-anchored, full-width dialog listing IDialogPicker options. Tapping an unselected
 * row marks it selected, passes it to the listener, redraws the old and new rows and closes the
 * dialog. The constructor runs the optional property block before building the views, so
 * showCancel and titleBlock take effect only when set inside that block. The adapter holds the
 * caller's own list, so updateSelection and refreshData change that list in place and then redraw
 * it.
 */
package com.ft.garnenia.lib_base.customwidget.dialog.pick

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.ft.garnenia.lib_base.adapter.SLSimpleQuickAdapter
import com.ft.garnenia.lib_base.bean.IDialogPicker
import com.ft.garnenia.lib_base.customwidget.dialog.BaseDialog
import com.ft.garnenia.lib_base.databinding.CommonItemFilterSingleOptionBinding
import com.ft.garnenia.lib_base.databinding.DialogFilterSingleOptionListBinding
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults

class SingleFilterDialog<T : IDialogPicker>(
    context: Context,
    private val title: String,
    private val dataList: MutableList<T>,
    propertyBlock: ((Property.() -> Unit)?) = null
) : BaseDialog(context) {

    private var selectListener: ((T) -> Unit)? = null

    private val binding = DialogFilterSingleOptionListBinding.inflate(LayoutInflater.from(context))

    val property = Property()
    init {
        // Must run before initView, which reads showCancel and titleBlock only once.
        propertyBlock?.invoke(property)
        setContentView(binding.root)
        setWindowAttributes(
            gravity = Gravity.BOTTOM, widthPercentage = 1f
        )
        setCanceledOnTouchOutside(true)

        initView()
    }

    private fun initView() {
        binding.tvTitle.text = title

        val tvCancel = binding.tvCancel
        if (property.showCancel) {
            tvCancel.setVisible()
            tvCancel.onDefaultClick { dismiss() }
        } else {
            tvCancel.setGone()
        }

        // Runs after the title text is set, so the block can restyle or replace it.
        property.titleBlock?.invoke(binding.tvTitle)

        val recyclerView = binding.recyclerView
        // The cast requires the list's parent in the layout to be a LinearLayout.
        val layoutParams = recyclerView.layoutParams as LinearLayout.LayoutParams
        // Four or more options get a fixed-height, scrollable list
        if (dataList.size >= 4) {
            layoutParams.height = 200.dpToPx()
        } else {
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        }
        recyclerView.setupRecyclerViewWithDefaults(
            Adapter(dataList)
        )
    }

    fun updateSelection(position: Int) {
        // Any other out-of-range value also clears every flag: -2 matches no index, and with 3
        // items, position 5 is caught here.
        if (position == -1 || position >= dataList.size) {
            dataList.forEach { it.isSelect = false }
        } else {
            dataList.forEachIndexed { index, item ->
                item.isSelect = index == position
            }
        }
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    fun refreshData(newData: List<T>) {
        // This is the same list object the adapter was built with, so the adapter sees the new
        // items without being replaced.
        dataList.clear()
        dataList.addAll(newData)
        val recyclerView = binding.recyclerView
        val layoutParams = recyclerView.layoutParams as LinearLayout.LayoutParams
        // The height is chosen again because the new count may cross the 4-item threshold either
        // way.
        if (dataList.size >= 4) {
            layoutParams.height = 200.dpToPx()
        } else {
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        }
        recyclerView.adapter?.notifyDataSetChanged()
    }

    fun setOnSelectListener(block: (T) -> Unit) {
        selectListener = block
    }

    inner class Adapter(data: MutableList<T>) : SLSimpleQuickAdapter<T, CommonItemFilterSingleOptionBinding>(data = data) {
        override fun CommonItemFilterSingleOptionBinding.convert(item: T) {
            textView.text = item.content
            textView.isSelected = item.isSelect
            textView.onDefaultClick {
                // Tapping the row that is already selected does nothing and leaves the dialog
                // open.
                if (item.isSelect) {
                    return@onDefaultClick
                }
                // The old index is found before the new item is flagged, so the search cannot
                // return the newly tapped row.
                val oldIndex = data.indexOfFirst { it.isSelect }
                item.isSelect = true
                // The listener is called while both the old and the new item still report isSelect
                // as true.
                selectListener?.invoke(item)
                val newIndex = getItemPosition(item)
                if (oldIndex >= 0) {
                    (data[oldIndex] as? IDialogPicker)?.isSelect = false
                    notifyItemChanged(oldIndex)
                }
                notifyItemChanged(newIndex)
                // The dialog closes only after both rows have been told to redraw.
                dismiss()
            }
        }
    }

    /**
     * Read only once, during construction, so changing it afterwards has no effect on the views.
     */
    class Property {
        var showCancel = true
        var titleBlock: ((TextView.() -> Unit)?)? = null
    }
}
