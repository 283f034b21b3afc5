/*
 * Shows a dialog with a title and a list from which the user picks one option, and it closes once
 * a new pick is made. The constructor runs the optional property block first and then builds the
 * view, so Property values take effect only when set inside that block. Each row shows an item's
 * content and isSelect state. Tapping an unselected row clears the previous selection, marks the
 * tapped item, calls itemSelectListener, redraws both rows and dismisses the dialog. updateData
 * refills dataList in place and asks the attached adapter to redraw everything.
 */
package com.ft.garnenia.lib_base.customwidget.dialog.pick

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLSimpleQuickAdapter
import com.ft.garnenia.lib_base.bean.IDialogPicker
import com.ft.garnenia.lib_base.customwidget.dialog.BaseDialog
import com.ft.garnenia.lib_base.databinding.CommonItemFilterSingleOptionBinding
import com.ft.garnenia.lib_base.databinding.DialogFilterSingleOptionListFixedHeightBinding
import com.ft.garnenia.lib_base.ext.gone
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults

class SingleFilterFixedHightDialog<T : IDialogPicker>(
    context: Context, private val title: String, val dataList: MutableList<T>,
    propertyBlock: ((Property.() -> Unit)?) = null
) : BaseDialog(context) {
    private val binding = DialogFilterSingleOptionListFixedHeightBinding.inflate(LayoutInflater.from(context))
    val property = Property()

    /**
     * Receives the newly chosen item after it is marked selected but before the rows are redrawn
     * and the dialog closes.
     */
    var itemSelectListener: ((T) -> Unit)? = null

    init {
        // Must run before initView, which reads property.textClickListener while binding the
        // title.
        propertyBlock?.invoke(property)
        setContentView(binding.root)
        setWindowAttributes(80, 1f)
        setCanceledOnTouchOutside(true)
        initView()
    }

    //初始化视图
    private fun initView() {
        binding.tvTitle.text = title
        binding.ivClose.onDefaultClick { dismiss() }
        // Gets the title TextView once, during construction, so a listener assigned later is never
        // called.
        property.textClickListener?.invoke(binding.tvTitle)
        binding.recyclerView.setupRecyclerViewWithDefaults(Adapter(dataList))
    }

    fun updateData(newData: List<T>) {
        dataList.clear()
        dataList.addAll(newData)
        // A full redraw, because the new items need not line up with the old positions.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    inner class Adapter(data: List<T>) :
        SLSimpleQuickAdapter<T, CommonItemFilterSingleOptionBinding>(data) {
        override fun CommonItemFilterSingleOptionBinding.convert(item: T) {
            textView.text = item.content
            textView.isSelected = item.isSelect
            textView.setTextColor(KBColor.content.getSkinColor())
            viewLine.gone()
            textView.onDefaultClick {
                // Tapping the current selection does nothing and leaves the dialog open.
                if (item.isSelect) {
                    return@onDefaultClick
                }
                // Finds the first item already marked selected: for [A, B*, C] with C tapped,
                // selectIndex is 1, and -1 means none was selected.
                var selectIndex = -1
                for (index in data.indices) {
                    if (data[index].isSelect) {
                        selectIndex = index
                        break
                    }
                }
                // This comes after the scan, because a tapped row above the old selection would
                // otherwise be found in its place.
                item.isSelect = true
                itemSelectListener?.invoke(item)
                val index = getItemPosition(item)
                // Clearing the old flag and redrawing both rows leaves only one item shown as
                // selected.
                if (selectIndex >= 0) {
                    (data[selectIndex] as? IDialogPicker)?.isSelect = false
                    notifyItemChanged(selectIndex)
                }
                notifyItemChanged(index)
                dismiss()
            }
        }


    }

    class Property {
        var textClickListener: ((TextView) -> Unit)? = null
        var enabled = true
    }
}
