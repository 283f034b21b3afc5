/*
 * Shows a gift ranking list for one anchor inside a dialog page, with the viewer's own rank in a
 * separate row. initViews sets up the list and the tip click, shows page loading and calls
 * loadData, which asks GiftAndRankVM for the anchor's ranking. bindingData observes giftRankList,
 * fills either the list or the empty view, and binds the own-rank row in both cases. The anchor id
 * travels through the fragment arguments, so instances should come from newInstance.
 */
package com.ft.garnenia.module_match.live.dialog

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.LiveGiftRankBean
import com.ft.garnenia.module_match.bean.LiveGiftRankListBean
import com.ft.garnenia.module_match.databinding.FragmentDealogPageRankBinding
import com.ft.garnenia.module_match.detail.football_detail.live.dialog.LiveRankingTipPop
import com.ft.garnenia.module_match.live.dialog.adapter.DialogRankListAdapter
import com.ft.garnenia.module_match.live.dialog.adapter.formatScore
import com.lxj.xpopup.XPopup

class DialogPageRankFragment : BaseLoadSirFragment<GiftAndRankVM, FragmentDealogPageRankBinding>() {

    /**
     * Read lazily from the arguments and falls back to 0 when none were set, so a fragment created
     * without newInstance requests anchor 0.
     */
    val anchorId: Long by lazy { arguments?.getLong(ARG_ANCHOR_ID) ?: 0L }

    val adapter by lazy { DialogRankListAdapter() }

    companion object {
        private const val ARG_ANCHOR_ID = "anchorId"

        @JvmStatic
        fun newInstance(anchorId: Long) =
            DialogPageRankFragment().apply {
                arguments = bundleOf(ARG_ANCHOR_ID to anchorId)
            }
    }
    override fun bindingData() {
        // A null bean and an empty list both switch to the empty view, but the own-rank row is
        // still bound. When the server sends no me entry, a placeholder is built from the stored
        // user with total 0 and rank 0, which bindRankItem shows as "-". With no stored user,
        // member_id becomes -1.
        observeInViewLifecycle(viewModel.giftRankList) { it: LiveGiftRankListBean? ->
            if (it != null && !it.list.isNullOrEmpty()) {
                showEmptyState(false)
                adapter.setNewInstance(it.list.toMutableList())
            } else {
                showEmptyState(true)
            }
            bindRankItem(
                it?.me ?: UserInfoStore.loadUserInfo().let { user ->
                    LiveGiftRankBean(
                        avatar = user?.avatar.orEmpty(),
                        member_id = user?.id ?: -1L,
                        nickname = user?.nickname.orEmpty(),
                        total = 0,
                        rank = 0
                    )
                }
            )
        }
    }

    override fun initViews() {
        binding.listview.setupRecyclerViewWithDefaults(
            adapter = adapter,
            layoutManager = LinearLayoutManager(context),
            itemDecoration = object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val holder = parent.getChildViewHolder(view) ?: return
                    val position = holder.adapterPosition
                    val itemViewType = holder.itemViewType
                    // Every row gets the same 4 dp top gap whatever its position.
                    outRect.top = 4.dpToPx()
                }

            }
        )
        binding.tvRankingEmptyTip.applyTextColor(KBColor.tip)
        initTipListener()
        viewModel.showPageLoading()
        loadData()
    }

    /**
     * Ranks 1 to 3 replace the number with a medal drawable and a fixed colour behind the avatar.
     * Any other rank shows its number only when it lies in 1..20, so rank 4 or 20 shows digits
     * while 0 or 21 shows "-". Those rows use a transparent background and the skin's reversal
     * colour.
     */
    fun bindRankItem(item: LiveGiftRankBean) {
        binding.ivAvatar.loadUserAvatarDefaults(item.avatar)
        when (item.rank) {
            1 -> {
                // The text is cleared because this same binding may still hold a number from an
                // earlier bind.
                binding.tvRank.text = ""
                binding.tvRank.setBackgroundResource(R.drawable.ic_match_rank_first)
                binding.ivAvatarBg.setSolidColor(Color.parseColor("#FFC03A"))
            }
            2 -> {
                binding.tvRank.text = ""
                binding.tvRank.setBackgroundResource(R.drawable.ic_match_rank_second)
                binding.ivAvatarBg.setSolidColor(Color.parseColor("#DCE2EE"))
            }
            3 -> {
                binding.tvRank.text = ""
                binding.tvRank.setBackgroundResource(R.drawable.ic_match_rank_third)
                binding.ivAvatarBg.setSolidColor(Color.parseColor("#FF7F53"))
            }
            else -> {
                binding.tvRank.text = if (item.rank in 1..20) item.rank.toString() else "-"
                binding.tvRank.setBackgroundColor(Color.TRANSPARENT)
                binding.ivAvatarBg.setSolidColor(KBSkinUtil.getColorValue(KBColor.reversal))
            }
        }
        binding.tvRankName.text = item.nickname
        binding.tvRankScore.text = item.total.formatScore()
        binding.tvRankScore.applyTextColor(KBColor.warn)
    }

    /**
     * Shows the list and the empty view as opposites and returns the empty view.
     */
    fun showEmptyState(showEmpty: Boolean): View {
        binding.listview.setVisibleIf(!showEmpty)
        return binding.llRankingEmpty.setVisibleIf(showEmpty)
    }

    /**
     * The loading type and the refresh flag are ignored, so every load fetches the ranking for
     * anchorId.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        viewModel.fetchLiveGiftRankList(anchorId)
    }

    /**
     * Load-state views attach to flList rather than to the whole fragment.
     */
    override fun getRegisterTarget() = binding.flList

    fun initTipListener() {
        binding.tvInteractionTip.onDefaultClick { view ->
            showRankingTip(view)
        }
    }

    /**
     * Labels are set from MLang keys after the base class applies its own language.
     */
    override fun applyLanguage() {
        super.applyLanguage()
        binding.tvGenerate001.text = MLang.getString("Send_gifts")
        binding.tvInteractionTip.text = MLang.getString("Interaction_Value")
        binding.tvRankingEmptyTip.text = MLang.getString("No_chart_data_yet")
    }
    /**
     * Opens the ranking explanation as a popup anchored at the tapped view, offset 8 dp vertically
     * and destroyed on dismiss; a null view does nothing.
     */
    fun showRankingTip(view: View?) {
        if (view == null) return
        XPopup.Builder(view.context)
            .isDestroyOnDismiss(true)
            .offsetY(8.dpToPx())
            .S(false)
            .atView(view)
            .asCustom(LiveRankingTipPop(view.context))
            .show()
    }
}
