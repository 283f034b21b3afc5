/*
 * Shows a three-column grid of selectable filter options grouped under full-width titles, and
 * posts the chosen options as a sticky message when the user confirms. The launch fields are
 * handed to SchemeFilterConditionVM in getData, and the view model's displayItems list backs the
 * adapter. Tapping an option flips its isSelect flag in place through refreshData. Clear resets
 * every flag, and Confirm groups the selected keys by option type. The result is posted under
 * "scheme_condition_result" together with category, tab and sourcePage, then the screen closes.
 * Close leaves without posting anything.
 */
package com.ft.garnenia.module_scheme.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.ext.dpToPxFloat
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.module_scheme.bean.SchemeFilterItemWrapper
import com.ft.garnenia.module_scheme.bean.SchemeFilterTitleWrapper
import com.ft.garnenia.module_scheme.databinding.ActivitySchemeFilterConditionBinding
import com.ft.garnenia.module_scheme.itembinder.SchemeFilterItemBinder
import com.ft.garnenia.module_scheme.itembinder.SchemeFilterTitleBinder
import com.ft.garnenia.module_scheme.vm.SchemeFilterConditionVM
import com.gyf.immersionbar.ImmersionBar

class SchemeFilterConditionActivity :
        BaseLoadSirActivity<SchemeFilterConditionVM, ActivitySchemeFilterConditionBinding>() {

    /**
     * Plain Java field, so code outside Kotlin can set it directly; it defaults to the football
     * category and is echoed back in the confirm result.
     */
    @JvmField
    var category = MatchType.football.category

    @JvmField
    var tab = 0

    /**
     * Not read by the view model; it is only returned unchanged in the confirm result so the
     * receiver can tell where the request came from.
     */
    @JvmField
    var sourcePage = ""

    /**
     * Filters chosen earlier, keyed by option type, which the view model receives in getData.
     */
    @JvmField
    var selectData = HashMap<String, List<String>>()

    /**
     * Built on first use, so viewModel must already exist; it renders viewModel.displayItems
     * directly, so changes to that list show up after a notify call.
     */
    private val filterAdapter: SLBaseBinderAdapter by lazy {
        SLBaseBinderAdapter(viewModel.displayItems).apply {
            addItemBinder(SchemeFilterTitleWrapper::class.java, SchemeFilterTitleBinder())
            addItemBinder(
                    SchemeFilterItemWrapper::class.java,
                    SchemeFilterItemBinder(::refreshData)
            )
        }
    }

    /**
     * Callback handed to SchemeFilterItemBinder. It flips the tapped wrapper's flag in place and
     * redraws the whole list, so several options per type can be on at once.
     */
    private fun refreshData(data: SchemeFilterItemWrapper) {
        data.isSelect = !data.isSelect
        filterAdapter.notifyDataSetChanged()
    }

    override fun applySkin() {
        super.applySkin()
        binding.tvTitle.applyTextColor(KBColor.title)
        binding.tvClear.applyTextColor(KBColor.primary)
        binding.sclClear.setStrokeColor(KBSkinUtil.getColorValue(KBColor.primary))
        binding.sclConfirm.setSolidColor(KBSkinUtil.getColorValue(KBColor.primary))
    }

    override fun fitsLayoutOverlap() {
        super.fitsLayoutOverlap()
        ImmersionBar.setTitleBarMarginTop(this, binding.cslToolBar)
    }

    /**
     * Hands the launch values to the view model. selectData is passed as the same map
     * reference, not a copy.
     */
    override fun getData(intent: Intent?, savedInstanceState: Bundle?) {
        super.getData(intent, savedInstanceState)
        viewModel.category = category
        // The activity's tab is stored in the view model as page.
        viewModel.page = tab
        viewModel.selectedFilters = selectData
    }

    private fun initListener() {
        binding.tvClear.onDefaultClick {
            viewModel.displayItems.forEach {
                if (it is SchemeFilterItemWrapper) {
                    it.isSelect = false
                }
                filterAdapter.notifyDataSetChanged()
            }
        }
        binding.tvConfirm.onDefaultClick {
            // Every type seen gets an entry, even when none of its options is selected. For
            // example, type A with k1 on and k2 off, plus type B with nothing on, gives {A:[k1],
            // B:[]}.
            val selectedFilterMap = HashMap<String, MutableList<String>>()
            viewModel.displayItems.forEach {
                if (it is SchemeFilterItemWrapper) {
                    if (selectedFilterMap.containsKey(it.type)) {
                        val filterList = selectedFilterMap[it.type]
                        if (it.isSelect) {
                            // A null key is stored as an empty string rather than being skipped.
                            filterList?.add(it.item.key ?: "")
                        }
                    } else {
                        val filterList = arrayListOf<String>()
                        if (it.isSelect) {
                            filterList?.add(it.item.key ?: "")
                        }
                        selectedFilterMap[it.type] = filterList
                    }
                }
            }
            val result = Bundle().apply {
                putInt("category", category)
                putInt("tab", tab)
                putString("sourcePage", sourcePage)
                putSerializable("resultData", selectedFilterMap)
            }
            // Posted as sticky, so a receiver that registers after this screen finishes still gets
            // the result.
            MsgSender.getInstance().postStickyMessage("scheme_condition_result", result)
            finish()
        }
        binding.ivClose.onDefaultClick {
            finish()
        }
    }

    override fun initViews() {
        applySkin()
        binding.tvClear.text = MLang.getString("Clear1")
        binding.tvConfirm.text = MLang.getString("Confirm")
        binding.tvTitle.text = MLang.getString("filter")
        // Listeners and the grid are set up before loadData2, so the adapter is attached before
        // the view model fills displayItems.
        initListener()
        setupFilterList()
        viewModel.loadData2()
    }

    /**
     * Container that the base load-state handling attaches to for its loading, empty and error
     * views.
     */
    override fun getRegisterTarget(): LinearLayout {
        return binding.llContainer
    }

    private fun setupFilterList() {
        val spanCount = 3
        val layoutManager =
            GridLayoutManager(this@SchemeFilterConditionActivity, spanCount).apply {
                setSpanSizeLookup(
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Titles take all three spans so each group starts on its own row, and
                            // options take one span each, giving three per row.
                            return if (filterAdapter.getItem(position) is SchemeFilterTitleWrapper) {
                                spanCount
                            } else {
                                1
                            }
                        }
                    }
                )
            }
        binding.rvFilter.setupRecyclerView(
            filterAdapter,
            layoutManager,
            itemDecoration = object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Offsets are set per item type, and only on views that carry grid layout
                    // params.
                    val viewHolder = parent.getChildViewHolder(view) ?: return
                    val position = viewHolder.adapterPosition
                    when (viewHolder.itemViewType) {
                        filterAdapter.getViewTypeOfClass(SchemeFilterTitleWrapper::class.java) -> {
                            outRect.bottom = 8f.dpToPxFloat().toInt()
                        }
                        filterAdapter.getViewTypeOfClass(SchemeFilterItemWrapper::class.java) -> {
                            val lp = view.layoutParams
                            val group = lp as? GridLayoutManager.LayoutParams
                            if (group != null) {
                                // first column, last column, middle column
                                when (group.spanIndex) {
                                    // The outer edges get no inset and inner edges get 4dp, so
                                    // neighbouring options sit 8dp apart (4 + 4) while the first
                                    // and last columns stay flush with the list.
                                    0 -> {
                                        outRect.right = 4f.dpToPxFloat().toInt()
                                        outRect.left = 0
                                    }
                                    layoutManager.spanCount - 1 -> {
                                        outRect.right = 0
                                        outRect.left = 4f.dpToPxFloat().toInt()
                                    }
                                    else -> {
                                        outRect.right = 4f.dpToPxFloat().toInt()
                                        outRect.left = 4f.dpToPxFloat().toInt()
                                    }
                                }
                                outRect.bottom = 8f.dpToPxFloat().toInt()
                            }
                        }
                    }
                }
            }
        )
    }
}
