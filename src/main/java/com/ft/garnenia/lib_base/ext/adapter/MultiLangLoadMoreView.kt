/*
 * Supplies the load-more footer for a quick adapter by inflating its layout and filling the status
 * texts with localized strings from MLang. Each of the four state getters passes its holder
 * through setupLoadTexts before it returns the matching child view. Whichever state is shown first
 * therefore fills all four texts at once. The last filled holder is remembered, so later calls
 * with that same holder skip the string lookups.
 */
package com.ft.garnenia.lib_base.ext.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.ext.inflateView

class MultiLangLoadMoreView : BaseLoadMoreView() {

    /**
     * Set after the first fill. The texts are filled again whenever a different holder is passed in.
     */
    private var textsLoaded = false

    /**
     * Only the most recently filled holder is kept, so alternating between two holders refills the
     * texts on every call.
     */
    private var loadedHolder: BaseViewHolder? = null

    private fun setupLoadTexts(holder: BaseViewHolder): BaseViewHolder {
        if (!textsLoaded || loadedHolder !== holder) {
            holder.setText(R.id.tvLoading, MLang.getString("loading3"))
            holder.setText(R.id.tvLoadError, MLang.getString("loading_failed1"))
            holder.setText(R.id.tvLoadMore, MLang.getString("click_to_load_more"))
            holder.setText(R.id.tvLoadNoMore, "-- " + MLang.getString("no_more") + " --")
            textsLoaded = true
            loadedHolder = holder
        }
        return holder
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return setupLoadTexts(holder).getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return setupLoadTexts(holder).getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return setupLoadTexts(holder).getView(R.id.load_more_load_fail_view)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return setupLoadTexts(holder).getView(R.id.load_more_loading_view)
    }

    override fun getRootView(parent: ViewGroup): View {
        return parent.inflateView(R.layout.common_multi_lang_sl_quick_view_load_more)
    }
}
