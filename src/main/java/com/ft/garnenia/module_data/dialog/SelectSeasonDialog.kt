/*
 * Bottom-sheet wheel picker for a league season, showing one year label per entry in seasons.
 * setupWheel builds the labels and preselects the season whose seasonId equals currentSeasonId.
 * Scrolling updates selectedIndex, and confirm passes the bean at that index to callBack before
 * dismissing. onCreate finds the views first because skinning, listeners and wheel setup all act
 * on them.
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
import com.ft.garnenia.module_data.bean.DataLeagueSeasonBean
import com.lxj.xpopup.core.BottomPopupView

class SelectSeasonDialog(
    context: Context,
    var currentSeasonId: Long,
    var seasons: List<DataLeagueSeasonBean>,
    var callBack: (DataLeagueSeasonBean) -> Unit
) : BottomPopupView(context) {

    private var cancelButton: TextView? = null
    private var titleView: TextView? = null
    private var confirmButton: TextView? = null
    private var dividerLine: View? = null
    private var seasonWheel: WheelView? = null
    /**
     * Stays 0, the first season, when no season matches currentSeasonId.
     */
    private var selectedIndex = 0
    /**
     * Wheel labels, index-aligned with seasons so a wheel position maps straight back to a bean.
     */
    private val years = ArrayList<String>()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_season
    }

    override fun onCreate() {
        super.onCreate()
        initViews()
        applySkin()
        initListeners()
        setupWheel()
    }

    private fun initViews() {
        cancelButton = findViewById(R.id.tvCancle)
        titleView = findViewById(R.id.tvTitle)
        confirmButton = findViewById(R.id.tvConfirm)
        dividerLine = findViewById(R.id.viewLine)
        seasonWheel = findViewById(R.id.wheelSeason)
    }

    /**
     * Sets the localized texts as well as the skin colors.
     */
    private fun applySkin() {
        cancelButton?.let {
            it.applyTextColor(KBColor.subtitle)
            it.text = MLang.getString("Cancel")
        }
        titleView?.let {
            it.applyTextColor(KBColor.title)
            it.text = MLang.getString("Please_select")
        }
        confirmButton?.let {
            it.text = MLang.getString("Sure")
            it.applyTextColor(KBColor.primary)
        }
        dividerLine?.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
    }

    private fun setupWheel() {
        seasons.forEachIndexed { index, bean ->
            years.add(bean.year ?: "")
            // With duplicate ids the last matching index wins.
            if (bean.seasonId == this.currentSeasonId) {
                selectedIndex = index
            }
        }
        seasonWheel?.apply {
            setCyclic(false)
            setDividerType(WheelView.DividerType.BACKCOLOR)
            setViewPosition(WheelView.VIEWPOSITION.RIGHT)
            setDividerColor(KBSkinUtil.getColorValue(KBColor.cardBg))
            setBackRadius(0)
            setTextSize(18f)
            setTextColorCenter(KBSkinUtil.getColorValue(KBColor.title))
            setItemsVisibleCount(7)
            setLineSpacingMultiplier(2.2f)
            adapter = ArrayWheelAdapter(years)
            setCurrentItem(selectedIndex)
        }
    }

    private fun initListeners() {
        seasonWheel?.setOnItemSelectedListener {
            selectedIndex = it
        }
        cancelButton?.onDefaultClick {
            // 关闭弹窗
            dismiss()
        }
        confirmButton?.onDefaultClick {
            // Hands back the whole bean rather than its label or index.
            callBack(seasons[selectedIndex])
            dismiss()
        }
    }
}
