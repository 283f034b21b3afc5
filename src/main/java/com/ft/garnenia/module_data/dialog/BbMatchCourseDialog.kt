/*
 * Shows a bottom popup with one wheel of stage names, taken from the first bean of each group in
 * mData, and reports the chosen stage through the callback. onCreate runs initViews, applyColors
 * and initListeners in that order. initViews finds the views and calls loadData, which fills
 * kindNames and dialogDataList in step and moves the wheel to the entry matching currentStage.
 * selectedIndex is the shared state: loadData sets it, scrolling the wheel updates it, and Confirm
 * reads it.
 */
package com.ft.garnenia.module_data.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_widget.wheelview.adapter.ArrayWheelAdapter
import com.ft.garnenia.lib_widget.wheelview.view.WheelView
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.bean.DataGameBbCourseMatchBean
import com.lxj.xpopup.core.BottomPopupView

/**
 * Each inner list of mData stands for one stage; with a null callback, Confirm only dismisses the
 * popup.
 */
class BbMatchCourseDialog(context: Context, var mData: List<List<DataGameBbCourseMatchBean>>, var currentStage: String, var callback: BbScheduleSelectRoundCallback?) :
    BottomPopupView(context) {


    private var tvCancle: TextView? = null
    private var tvTitle: TextView? = null
    private var tvConfirm: TextView? = null
    private var viewLine: View? = null
    private var wheelStage: WheelView? = null
    private var wheelRound: WheelView? = null
    /**
     * Index into both kindNames and dialogDataList, starting at 0.
     */
    private var selectedIndex = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_game_crouse
    }

    private fun initViews() {
        tvCancle = findViewById(R.id.tvCancle)
        tvTitle = findViewById(R.id.tvTitle)
        tvConfirm = findViewById(R.id.tvConfirm)
        viewLine = findViewById(R.id.viewLine)
        wheelRound = findViewById(R.id.wheelRound)
        wheelStage = findViewById(R.id.wheelStage)

        // The round wheel is styled below but stays hidden, so only the stage wheel is shown.
        wheelRound?.visibility = View.GONE

        tvTitle?.text = MLang.getString("Please_select")
        tvCancle?.text = MLang.getString("Cancel")
        tvConfirm?.text = MLang.getString("Sure")

        wheelRound?.setCyclic(false)
        wheelRound?.setDividerType(WheelView.DividerType.BACKCOLOR)
        wheelRound?.setViewPosition(WheelView.VIEWPOSITION.RIGHT)
        wheelRound?.setDividerColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        wheelRound?.setBackRadius(0)
        wheelRound?.setTextSize(18f)
        wheelRound?.setTextColorCenter(KBSkinUtil.getColorValue(KBColor.title))
        wheelRound?.setItemsVisibleCount(7) // 设置显示7个（上下各3个，选中的是中间）

        // 设置行间距倍数
        wheelRound?.setLineSpacingMultiplier(2.2f)


        wheelStage?.setCyclic(false)
        wheelStage?.setDividerType(WheelView.DividerType.BACKCOLOR)
        wheelStage?.setViewPosition(WheelView.VIEWPOSITION.LEFT)
        wheelStage?.setDividerColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        wheelStage?.setBackRadius(0)
        wheelStage?.setTextSize(18f)
        wheelStage?.setTextColorCenter(KBSkinUtil.getColorValue(KBColor.title))
        wheelStage?.setItemsVisibleCount(7) // 设置显示7个（上下各3个，选中的是中间）

        // 设置行间距倍数
        wheelStage?.setLineSpacingMultiplier(2.2f)

        loadData()


    }

    private fun loadData() {
        // Clearing first keeps a repeated call from adding each stage twice.
        kindNames.clear()
        dialogDataList.clear()

        mData.forEachIndexed { index, item ->
            val data = BbDialogData(item.first().kindName ?: "")
            kindNames.add(item.first().kindName ?: "")

            dialogDataList.add(data)
        }



        // With groups named A, B, A and currentStage A, the index ends at 2 because later matches
        // overwrite earlier ones; with no match it keeps its previous value.
        dialogDataList.forEachIndexed { index, dataDialogDatum ->
            if (dataDialogDatum.stage == currentStage) {
                selectedIndex = index
            }
        }
        // Wheel positions line up with dialogDataList because both lists were filled in the same
        // loop.
        wheelStage?.setAdapter(ArrayWheelAdapter(kindNames))

        selectCurrentItem()
    }

    private fun applyColors() {
        tvCancle?.applyTextColor(KBColor.subtitle)

        tvTitle?.applyTextColor(KBColor.title)
        tvConfirm?.applyTextColor(KBColor.primary)
        viewLine?.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
    }

    private fun initListeners() {
        tvCancle?.onDefaultClick {
            dismiss()
        }
        tvConfirm?.onDefaultClick {
            // Sends the stage string at the wheel's index, which is the same text shown on the
            // wheel.
            callback?.onStageSelected(dialogDataList[selectedIndex].stage)
            dismiss()
        }

        wheelStage?.setOnItemSelectedListener { index ->
            selectedIndex = index

        }
    }

    /**
     * initViews must run first, since the later calls use the views it finds.
     */
    override fun onCreate() {
        super.onCreate()
        initViews()
        applyColors()
        initListeners()
    }

    private fun selectCurrentItem() {
        wheelStage?.currentItem = selectedIndex
    }


    /**
     * These initializers run when the dialog is constructed, so both lists exist before onCreate
     * calls loadData.
     */
    private var kindNames: MutableList<String> = ArrayList()
    private var dialogDataList: MutableList<BbDialogData> = ArrayList()

}
