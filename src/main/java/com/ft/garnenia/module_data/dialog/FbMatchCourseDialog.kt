/*
 * Bottom-sheet picker for a football competition's stage and round, with one wheel for each.
 * initData turns mData, one list of match beans per stage, into stage names plus an ascending
 * round list per stage, then marks where currentStage and currentRound sit. Scrolling the stage
 * wheel rebuilds the round wheel's labels through initRound. Confirm hands the chosen stage name
 * and round number to callback. onCreate must find the views before skinning and wiring listeners,
 * and initView ends by loading the data.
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
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_widget.wheelview.adapter.ArrayWheelAdapter
import com.ft.garnenia.lib_widget.wheelview.view.WheelView
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.bean.DataGameFbCourseMatchBean
import com.lxj.xpopup.core.BottomPopupView

/**
 * @description
 * 足球赛制选择
 *
 */
class FbMatchCourseDialog(
    context: Context,
    var mData: List<List<DataGameFbCourseMatchBean>>,
    var currentStage: String,
    var currentRound: Int,
    var callback: FbScheduleSelectRoundCallback?
) : BottomPopupView(context) {

    private var cancelButton: TextView? = null
    private var titleView: TextView? = null
    private var confirmButton: TextView? = null
    private var dividerLine: View? = null
    private var stageWheel: WheelView? = null
    private var roundWheel: WheelView? = null
    /**
     * Index into mItems and mTtems for the stage wheel, and into the selected stage's child list
     * for the round wheel.
     */
    private var mStagePosition = 0
    private var mRoundPosition = 0
    /**
     * Set once any stage has at least one round; initRound uses it to choose how the round wheel
     * is hidden for a stage without rounds.
     */
    private var hasAnyRound = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_game_crouse
    }

    private fun applySkin() {
        cancelButton?.let { it.applyTextColor(KBColor.subtitle) }
        titleView?.let { it.applyTextColor(KBColor.title) }
        confirmButton?.let { it.applyTextColor(KBColor.primary) }
        dividerLine?.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
    }

    private fun initListeners() {
        cancelButton?.onDefaultClick { dismiss() }
        confirmButton?.onDefaultClick {
            // With no stages nothing is reported. A stage without rounds reports round 0;
            // otherwise the round number at the wheel's position is reported, not the position
            // itself.
            if (mItems.isNotEmpty()) callback?.selected(
                mItems[mStagePosition].stageName,
                if (mItems[mStagePosition].child.isEmpty()) 0 else mItems[mStagePosition].child[mRoundPosition]
            )
            dismiss()
        }
        stageWheel?.setOnItemSelectedListener { index ->
            mStagePosition = index
            // Switching stage rebuilds the round list and resets the round position.
            initRound()
        }
        roundWheel?.setOnItemSelectedListener { index ->
            mRoundPosition = index
        }
    }

    /**
     * Stage labels for the stage wheel, kept index-aligned with mItems.
     */
    private val mTtems: MutableList<String> = arrayListOf()
    /**
     * Round labels for the round wheel, index-aligned with the selected stage's child list.
     */
    private val mRound: MutableList<String> = arrayListOf()
    private val mItems: MutableList<FbDialogData> = arrayListOf()
    override fun onCreate() {
        super.onCreate()
        initView()
        applySkin()
        initListeners()
    }

    private fun initView() {
        cancelButton = findViewById(R.id.tvCancle)
        titleView = findViewById(R.id.tvTitle)
        confirmButton = findViewById(R.id.tvConfirm)
        dividerLine = findViewById(R.id.viewLine)
        roundWheel = findViewById(R.id.wheelRound)
        stageWheel = findViewById(R.id.wheelStage)
        titleView?.text = MLang.getString("Please_select")
        cancelButton?.text = MLang.getString("Cancel")
        confirmButton?.text = MLang.getString("Sure")
        roundWheel?.setCyclic(false)
        roundWheel?.setDividerType(WheelView.DividerType.BACKCOLOR)
        roundWheel?.setViewPosition(WheelView.VIEWPOSITION.RIGHT)
        roundWheel?.setDividerColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        roundWheel?.setBackRadius(0)
        roundWheel?.setTextSize(18f)
        roundWheel?.setTextColorCenter(KBSkinUtil.getColorValue(KBColor.title))
        roundWheel?.setItemsVisibleCount(7)
        roundWheel?.setLineSpacingMultiplier(2.2f)
        // The adapter wraps mRound before it is filled; initRound later refills it and sets a new
        // adapter.
        roundWheel?.adapter = ArrayWheelAdapter(mRound)
        stageWheel?.setCyclic(false)
        stageWheel?.setDividerType(WheelView.DividerType.BACKCOLOR)
        stageWheel?.setViewPosition(WheelView.VIEWPOSITION.LEFT)
        stageWheel?.setDividerColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        stageWheel?.setBackRadius(0)
        stageWheel?.setTextSize(18f)
        stageWheel?.setTextColorCenter(KBSkinUtil.getColorValue(KBColor.title))
        stageWheel?.setItemsVisibleCount(7)
        stageWheel?.setLineSpacingMultiplier(2.2f)
        initData()
    }

    private fun initData() {
        mTtems.clear()
        mRound.clear()
        mItems.clear()
        mData.forEach {
            // Each inner list is one stage, named after its first bean; a null name becomes an
            // empty string.
            val bean = FbDialogData(it.first().stageName ?: "")
            mTtems.add(it.first().stageName ?: "")
            val array = arrayListOf<Int>()
            // Sorting then grouping yields each distinct round number once, in ascending order.
            it.sortedBy { item -> item.roundInt }
                .groupBy { item -> item.roundInt }
                .also { list ->
                    infix fun Boolean.eq(other: Int) {
                        // 判断分组里是否有第0轮
                        if (!this) {
                            list.forEach { entry ->
                                val index = entry.key ?: 0
                                if (!array.contains(index)) {
                                    array.add(index)
                                }
                            }
                        }
                    }
                    // The infix call receives whether a round-0 group exists, and group keys are
                    // copied into array only when it does not; a null key is stored as 0. For
                    // example, rounds 3,1,2,1 give [1,2,3], while any round 0 leaves the stage
                    // with no rounds.
                    list.containsKey(0) eq 0
                }
            bean.child = array
            if (!hasAnyRound) {
                hasAnyRound = bean.child.isNotEmpty()
            }
            mItems.add(bean)
        }
        mItems.forEachIndexed { index, it ->
            // 对比赛制的当前轮次进行标记位置
            if (it.child.isNotEmpty()) {
                // Marks the stage and round index when both match the values the dialog was opened
                // with.
                it.child.forEachIndexed { roundIndex, round ->
                    if (it.stageName == currentStage && round == currentRound) {
                        mStagePosition = index
                        mRoundPosition = roundIndex
                        return@forEachIndexed
                    }
                }
            } else {
                // A stage without rounds matches on its name alone, with round position 0.
                if (it.stageName == currentStage) {
                    mStagePosition = index
                    mRoundPosition = 0
                }
            }
        }
        stageWheel?.adapter = ArrayWheelAdapter(mTtems)
        // The stage adapter is set only after mTtems is fully built, and then the positions are
        // pushed to the wheels.
        restore()
    }

    private fun restore() {
        // Positioning an empty wheel is skipped, but initRound still runs so the round wheel's
        // visibility is set.
        if (mTtems.isNotEmpty()) {
            stageWheel?.setCurrentItem(mStagePosition)
        }
        initRound()
    }

    private fun initRound() {
        mRoundPosition = 0
        mRound.clear()
        // With no stages, or a stage without rounds, the round list stays empty.
        // setVisibleIf(false) is used when no stage has rounds at all; otherwise
        // setVisibleOrInvisible(false) is used.
        if (mItems.isEmpty() || mItems[mStagePosition].child.isEmpty()) {
            if (!hasAnyRound) {
                roundWheel?.setVisibleIf(false)
            } else {
                roundWheel?.setVisibleOrInvisible(false)
            }
        } else {
            roundWheel?.setVisibleIf(true)
            mItems[mStagePosition].child.forEach {
                mRound.add(MLang.getDynamicString("num_lun", it.toString(), 0))
            }
            // 进行轮次回显
            mRoundPosition = mItems[mStagePosition].child.indexOf(currentRound).let {
                // If currentRound is not in this stage, the last round is shown: child [1,2,3]
                // with currentRound 5 gives position 2.
                if (it < 0) mItems[mStagePosition].child.lastIndex else it
            }
            // A fresh adapter is set so the wheel reflects the refilled mRound.
            roundWheel?.adapter = ArrayWheelAdapter(mRound)
            roundWheel?.setCurrentItem(mRoundPosition)
        }

    }
}
