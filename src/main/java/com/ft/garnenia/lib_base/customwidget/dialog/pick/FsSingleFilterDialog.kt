/*
 * Bottom popup for picking one option from a list. showDialog copies the caller's list, builds the
 * popup and shows it through XPopup. When the popup's layout is created, onCreate binds it and
 * initView fills in the title row, the cancel button, the skin colours and the list adapter.
 * Selection is kept only in each item's isSelect flag inside dataList. A tap on an unselected row
 * sets the new flag, calls the listener, clears the old flag and closes the popup. updateSelection
 * and setNewData need onCreate to have run first, because mBinding is only assigned there.
 */
package com.ft.garnenia.lib_base.customwidget.dialog.pick

import android.content.Context
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.adapter.SLSimpleQuickAdapter
import com.ft.garnenia.lib_base.bean.IDialogPicker
import com.ft.garnenia.lib_base.databinding.CommonItemFilterSingleOptionV2Binding
import com.ft.garnenia.lib_base.databinding.DialogFilterSingleOptionListFsBinding
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * 单选列表弹窗
 * @param context 上下文
 * @param dataList 数据
 * @param title 标题
 * @param onSelectListener 选项监听
 */
class FsSingleFilterDialog<T : IDialogPicker> constructor(
    context: Context,
    private val dataList: MutableList<T>,
    private val title: String? = null,
    private val subTitle: String? = null,
    private val onSelectListener: ((item: T) -> Unit)? = null
) : BottomPopupView(context) {

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: DialogFilterSingleOptionListFsBinding

    /**
     * BottomPopupView inflates this layout as popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_filter_single_option_list_fs
    }

    private fun initView() {
        // 标题
        val llTitle = mBinding.llTitle
        // A blank title hides the whole title row, so a subtitle is shown only together with a
        // title.
        if (!title.isNullOrBlank()) {
            llTitle.setVisible()
            val tvTitle = mBinding.tvTitle
            tvTitle.text = title
            tvTitle.applyTextColor(KBColor.title)
            val tvSubTitle = mBinding.tvSubTitle
            if (!subTitle.isNullOrBlank()) {
                tvSubTitle.setVisible()
                tvSubTitle.text = subTitle
                tvSubTitle.applyTextColor(KBColor.tip)
            } else {
                tvSubTitle.setGone()
            }
        } else {
            llTitle.setGone()
        }
        // Cancel closes the popup without calling the listener.
        mBinding.tvCancel.run {
            onDefaultClick {
                dismiss()
            }
            applyTextColor(KBColor.subtitle)
            applySolidColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        }
        mBinding.viewLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        // 背景
        mBinding.root.setSolidColor(KBSkinUtil.getColorValue(KBColor.background))
        // 选项列表
        mBinding.recyclerView.setupRecyclerView(Adapter(dataList))
    }

    /**
     * -1 or an index past the end clears every flag. Any other index selects only that row, for
     * example 2 in a 4-item list. Other negative values match no index, so nothing stays selected.
     */
    fun updateSelection(position: Int) {
        if (position == -1 || position >= dataList.size) {
            dataList.forEach { it.isSelect = false }
        } else {
            dataList.forEachIndexed { i, item ->
                item.isSelect = i == position  // 直接根据索引设置选中状态
            }
        }
        mBinding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onCreate() {
        super.onCreate()
        // Binding must come after super.onCreate(), which makes popupImplView available.
        mBinding = DialogFilterSingleOptionListFsBinding.bind(popupImplView)
        initView()
    }

    inner class Adapter(
        data: MutableList<T>
    ) : SLSimpleQuickAdapter<T, CommonItemFilterSingleOptionV2Binding>(data) {

        override fun CommonItemFilterSingleOptionV2Binding.convert(item: T) {
            textView.text = item.content
            viewLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
            textView.applyTextColor(if (item.isSelect) KBColor.primary else KBColor.title)
            textView.isSelected = item.isSelect
            textView.onDefaultClick {
                // Tapping the row that is already selected does nothing, and the popup stays open.
                if (item.isSelect) return@onDefaultClick

                // 找到原筛选位置
                val prePosition = data.indexOfFirst { it.isSelect }

                item.isSelect = true
                // The listener runs while the old item is still flagged, so both items read
                // isSelect true during the callback.
                onSelectListener?.invoke(item)

                // 更新视图
                val currentPosition = getItemPosition(item)
                if (prePosition >= 0) {
                    (data[prePosition] as? IDialogPicker)?.isSelect = false
                    notifyItemChanged(prePosition)
                }
                notifyItemChanged(currentPosition)
                // The popup closes after every new selection.
                dismiss()
            }
        }
    }

    /**
     * 设置数据
     */
    fun setNewData(newData: List<T>) {
        // Replaces the items in place and redraws the whole list.
        dataList.run {
            clear()
            addAll(newData)
        }
        mBinding.recyclerView.adapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * 弹窗
         * @param context 上下文
         * @param dataList 数据
         * @param title 标题
         * @param onSelectListener 选项监听
         */
        fun <T : IDialogPicker> showDialog(
            context: Context,
            dataList: List<T>,
            title: String? = null,
            subTitle: String? = null,
            onSelectListener: ((item: T) -> Unit)? = null
        ): FsSingleFilterDialog<T> {
            // toMutableList gives the popup its own list, but the items are shared, so isSelect
            // changes are visible on the caller's objects.
            val dialog = FsSingleFilterDialog(context, dataList.toMutableList(), title, subTitle, onSelectListener)
            XPopup.Builder(context)
                .enableDrag(true)
                .N(true)
                .S(true)
                .asCustom(dialog)
                .show()
            // The popup is returned so the caller can later update its selection or data.
            return dialog
        }
    }
}
