/*
 * Lists the leagues an expert is good at and opens the league detail screen when one is tapped.
 * The adapter draws viewModel.leagueList with one binder. Its click callback routes to the detail
 * path, passing this screen's expertId as "id" and the tapped item's competitionId as "league_id".
 * initViews applies the skin, sets the title, builds the list and then calls loadData, which
 * issues the league list request.
 */
package com.ft.garnenia.module_expert.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_expert.bean.ExpertGoodAtLeagueItemBean
import com.ft.garnenia.module_expert.binder.ExpertGoodAtListBinder
import com.ft.garnenia.module_expert.databinding.ActivityExpertGoodAtListBinding
import com.ft.garnenia.module_expert.vm.ExpertGoodAtVM
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.therouter.router.Autowired

class ExpertGootAtListActivity : BaseLoadSirActivity<ExpertGoodAtVM, ActivityExpertGoodAtListBinding>() {

    /**
     * Filled from the "id" extra. It is also forwarded as "id" to the detail screen.
     */
    @JvmField
    @Autowired(name = "id")
    var expertId: Long = 0

    /**
     * Lazy, so it is first built in initRecyclerView, once the view model is available.
     */
    private val adapter by lazy {
        SLBaseBinderAdapter(viewModel.leagueList).also {
            it.loadMoreModule.loadMoreView = MultiLangLoadMoreView()
            it.addItemBinder(ExpertGoodAtLeagueItemBean::class.java, ExpertGoodAtListBinder {
                TheRouter.build("native/expert/goodAtLeague/detail")
                    .withLong("id", expertId)
                    .withLong("league_id", it.competitionId ?: 0)
                    .navigation()
            })
        }
    }

    override fun getData(intent: Intent?, savedInstanceState: Bundle?) {
        super.getData(intent, savedInstanceState)
        viewModel.leagueId = expertId
    }

    override fun applySkin() {
        super.applySkin()
        with(binding) {
            rvListGoodAt.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        }
    }

    override fun initViews() {
        applySkin()
        // The title text is looked up in the multi-language provider under this key.
        initTitle(MLang.getString("Leagues_of_Expertise").toString())
        initRecyclerView()
        initListener()
        loadData()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        // Ignores both loadingType and isRefresh, so every call issues the same loadLeagueList
        // request.
        viewModel.loadLeagueList()
    }

    override fun setStatusBar() {
        with(ImmersionBar.with(this)) {
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            statusBarColorInt(resources.getColor(com.ft.garnenia.lib_base.R.color.white))
            init()
        }
    }

    override fun pageName(): String = "专家擅长联赛列表"

    private fun initRecyclerView() {
        with(binding) {
            rvListGoodAt.setupRecyclerView(
                adapter = adapter,
                layoutManager = LinearLayoutManager(this@ExpertGootAtListActivity),
                itemDecoration = SpaceItemDecoration(1),
            )
        }
    }

    private fun initListener() {
        with(binding) {
        }
    }

    override fun getRegisterTarget(): Any {
        // Load-state views are attached to the RecyclerView itself, not the whole page.
        return binding.rvListGoodAt
    }


}
