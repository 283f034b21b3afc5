/*
 * A bottom popup with one wheel that lists each picker's content text. Confirm hands the chosen
 * picker to callBack. onCreate binds the views, colors them, registers the listeners, then fills
 * the wheel and scrolls it to the preselected entry. selectedIndex is shared by the wheel listener
 * and the confirm handler, and it indexes both items and dataList.
 */
package com.ft.garnenia.lib_base.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.bean.IDialogPicker
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_widget.wheelview.adapter.ArrayWheelAdapter
import com.ft.garnenia.lib_widget.wheelview.view.WheelView
import com.lxj.xpopup.core.BottomPopupView

class SingleWheelSelectListDialog(context: Context, var dataList: List<IDialogPicker>, var callBack: (idp: IDialogPicker) -> Unit) :
    BottomPopupView(context) {
    private var wheelView: WheelView? = null

    /**
     * This stays 0 when no picker is marked selected, so the wheel then starts on the first entry.
     */
    private var selectedIndex: Int = 0
    private var cancelView: TextView? = null
    private var titleView: TextView? = null
    private var confirmView: TextView? = null
    private var lineView: View? = null
    /**
     * items is filled in dataList order, so one index is valid for both lists.
     */
    private val items: MutableList<String> = mutableListOf()
    override fun getImplLayoutId() = R.layout.dialog_single_wheel_select_list

    private fun applySkin() {
        cancelView?.applyTextColor(KBColor.subtitle)

        titleView?.applyTextColor(KBColor.title)
        confirmView?.applyTextColor(KBColor.primary)

        lineView?.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
    }

    /**
     *bind views
     */
    private fun bindViews() {
        // Each view is looked up by id. The safe calls that follow do nothing for any view that is
        // not found.
        cancelView = findViewById(R.id.tvCancle)
        titleView = findViewById(R.id.tvTitle)
        confirmView = findViewById(R.id.tvConfirm)
        lineView = findViewById(R.id.viewLine)
        wheelView = findViewById(R.id.wheelSeason)
        cancelView?.text = MLang.getString("Cancel")
        titleView?.text = MLang.getString("Please_select")
        confirmView?.text = MLang.getString("Sure")
    }

    override fun onCreate() {
        super.onCreate()
        bindViews()
        applySkin()
        initListener()
        setupWheel()
    }

    /**
     * init wheel
     */
    private fun setupWheel() {
        // If several pickers have isSelect set, the last one wins. For example, with A, B and C
        // where A and C are selected, selectedIndex ends up as 2.
        dataList.forEachIndexed { index, idialogPicker ->
            items.add(idialogPicker.content)
            if (idialogPicker.isSelect) {
                selectedIndex = index
            }
        }

        // 设置是否循环展示
        wheelView?.setCyclic(false)

        //设置对话框的样式
        wheelView?.setDividerType(WheelView.DividerType.BACKCOLOR)
        wheelView?.setViewPosition(WheelView.VIEWPOSITION.RIGHT)
        wheelView?.setDividerColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        wheelView?.setBackRadius(0)
        wheelView?.setTextSize(18f)
        wheelView?.setTextColorCenter(KBSkinUtil.getColorValue(KBColor.title))
        wheelView?.setItemsVisibleCount(7)
        wheelView?.setLineSpacingMultiplier(2.2f)

        wheelView?.setAdapter(ArrayWheelAdapter(items))
        wheelView?.currentItem = selectedIndex
    }

    private fun initListener() {
        // Each scroll records the index that confirm will use, without closing the popup.
        wheelView?.setOnItemSelectedListener {
            selectedIndex = it
        }
        cancelView?.onDefaultClick {
            dismiss()
        }
        confirmView?.onDefaultClick {
            // dataList must be non-empty. With an empty list, index 0 is out of bounds and the
            // lookup throws.
            callBack(dataList[selectedIndex])
            dismiss()
        }
    }
}
