/*
 * XPopup attach popup that inflates pop_ranking_tip and lists one row per line of a localized
 * explanation text. The text is split and trimmed in onCreate, then handed to a RankingAdapper as
 * a new mutable list.
 */
package com.ft.garnenia.module_match.detail.football_detail.live.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.databinding.ItemRankingTipPopBinding
import com.lxj.xpopup.core.AttachPopupView

class LiveRankingTipPop(context: Context) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_ranking_tip
    }

    override fun onCreate() {
        super.onCreate()
        val adapter: BaseQuickAdapter<String, QuickViewBindingItemBinder.BinderVBHolder<ItemRankingTipPopBinding>> =
            RankingAdapper()
        val rvRankingTip = findViewById<RecyclerView>(R.id.rvRankingTip)
        rvRankingTip.setupRecyclerView(adapter, LinearLayoutManager(context))
        // 按换行拆分并去除每行前后空白
        val lines = MLang.getString("Interaction_Value_represents").split("\n").map { it.trim() }
        val data = lines.toMutableList()
        adapter.setNewInstance(data)
    }
}
