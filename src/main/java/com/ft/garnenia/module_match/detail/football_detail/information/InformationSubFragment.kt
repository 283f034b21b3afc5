/*
 * Shows one page of information sections in a RecyclerView that does not scroll vertically, or an
 * empty view when the page has no sections. The parent calls setInfoList right after newInstance
 * and before the fragment is attached, so infoList is already filled when bindingData runs.
 * bindingData then either shows the empty view or passes the list to the adapter.
 */
package com.ft.garnenia.module_match.detail.football_detail.information

import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_base.ui.BaseFragment
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_match.databinding.MatchFragmentInformationSubBinding
import com.ft.garnenia.module_match.detail.bean.InfoWarrp
import com.ft.garnenia.module_match.detail.football_detail.information.adapter.InfomationAdapter

class InformationSubFragment :
    BaseFragment<InformationVM, MatchFragmentInformationSubBinding>() {

    companion object {
        fun newInstance(): InformationSubFragment = InformationSubFragment()
    }

    /**
     * Holds a copy of the page's sections; setInfoList replaces its contents, not the reference.
     */
    private var infoList = mutableListOf<InfoWarrp>()

    /**
     * Created on first use, which is in initAdapter.
     */
    val infoAdapter: InfomationAdapter by lazy {
        InfomationAdapter()
    }

    fun setInfoList(list: List<InfoWarrp>) {
        infoList.clear()
        infoList.addAll(list)
    }

    override fun initViews() {
        initAdapter()
    }

    /**
     * 初始化信息适配器
     */
    fun initAdapter() {
        binding.rvInfo.setupRecyclerView(
            adapter = infoAdapter,
            layoutManager = object : LinearLayoutManager(context){
                // Stops the list from scrolling vertically on its own.
                override fun canScrollVertically(): Boolean = false
            },
            itemDecoration = SpaceItemDecoration(
                gap = 8,
                lineColor = KBSkinUtil.getColorValue(KBColor.cardBg)
            ).takeIf {
                // The spacing decoration is passed only when MarkUtils.isFlowStation() is false;
                // otherwise takeIf yields null for itemDecoration.
                !MarkUtils.isFlowStation()
            }
        )
    }

    // The adapter's data setter is internal to the BRVAH library
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun bindingData() {
        // An empty list shows the empty view and leaves the adapter with whatever data it already
        // had.
        if (infoList.isEmpty()) {
            showNoData(true)
        } else {
            showNoData(false)
            infoAdapter.setNewInstance(infoList)
        }
    }

    /**
     * 更新空内容视图
     */
    fun showNoData(show: Boolean) {

        // The list container and the empty view always take opposite visibility.
        binding.llContainer.setVisibleOrInvisible(!show)
        binding.clEmpty.setVisibleOrInvisible(show)
    }

    override fun applySkin() {
        super.applySkin()
        // The empty text is set again on each skin change, using the localized No_data string.
        binding.tvEmpty.text= MLang.getString("No_data")
        binding.tvEmpty.applyTextColor(KBColor.subtitle)
    }

}
