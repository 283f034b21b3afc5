/*
 * Base for a knockout-stage list screen whose subclasses supply the header and the list adapter.
 * getData stores the competition and season ids in the view model. initViews then builds the
 * header, installs the adapter on the recycler and starts the load, in that order.
 */
package com.ft.garnenia.module_data.fragment.homedata.base

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.module_data.databinding.FragmentDataKonckoutBinding
import com.ft.garnenia.module_data.vm.DataKnockoutBaseVM

abstract class DataKnockoutBaseFragment : BaseLoadSirFragment<DataKnockoutBaseVM, FragmentDataKonckoutBinding>() {

    var adapter: SLBaseBinderAdapter? = null

    abstract fun createAdapter(): SLBaseBinderAdapter
    abstract fun initHeader()

    override fun initViews() {
        initHeader()
        initRecycler()
        loadData2()
    }

    fun initRecycler() {
        adapter = createAdapter()
        // The non-null assertion holds because adapter was assigned on the line above.
        binding.rvKnockout.setupRecyclerView(this.adapter!!, LinearLayoutManager(requireContext()))
    }

    override fun getData(bundle: Bundle?) {
        super.getData(bundle)
        // A missing bundle or key leaves both ids at 0.
        viewModel.leagueId = bundle?.getLong("competition_id", 0L) ?: 0L
        viewModel.seasonId = bundle?.getLong("session_id", 0L) ?: 0L
    }

    override fun getRegisterTarget(): Any? {
        return binding.llContainer
    }

    override fun globalColor(): Int {
        return KBSkinUtil.getColorValue(KBColor.background)
    }

    override fun onDestroyView() {
        // Called before super.onDestroyView, while binding still reaches the recycler; the adapter
        // is dropped after.
        adapter?.onDetachedFromRecyclerView(binding.rvKnockout)
        super.onDestroyView()
        adapter = null
    }
}
