/*
 * Binds one hot-live card from a HotLiveItemBean, filling the title, the first commentator's
 * nickname, the cover, the live or not-live badge and the pay label. It also sets a click that
 * routes to a detail page chosen by videoType. The horizontal flag is read on every bind and
 * decides whether the card is half the screen wide or fills its parent. The language provider is
 * looked up lazily through TheRouter on first use and is then reused to pick localized badge
 * images.
 */
package com.ft.garnenia.module_home.binder

import android.graphics.Typeface
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.CoverExt
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.HotLiveItemBean
import com.ft.garnenia.module_home.databinding.ItemHotLiveBinding
import com.therouter.TheRouter

class HomeHotLiveSubBinder(
    var horizontal: Boolean = false,
) : SLQuickItemBinderV2<HotLiveItemBean, ItemHotLiveBinding>() {

    /**
     * Resolved only on first access. If TheRouter has no ILangProvider registered, the lookup
     * yields null and an exception is thrown, so the first bind fails.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    override fun ItemHotLiveBinding.convertItem(
        item: HotLiveItemBean
    ) {
        val binding = this
        binding.apply {
            // Colors and bold typefaces are reapplied on every bind, so the card always matches
            // the current skin, including recycled views.
            binding.tvLiveTitle.applyTextColor(KBColor.content)
            binding.tvAnchorName.applyTextColor(KBColor.title)
            binding.tvAnchorName.typeface = Typeface.DEFAULT_BOLD
            binding.tvLivePay.typeface = Typeface.DEFAULT_BOLD

            // A null or empty commentators list sets the text to null, which leaves the name
            // blank.
            binding.tvAnchorName.text = item.commentators?.firstOrNull()?.nickname
            CoverExt.loadCover(binding.ivLiveCover, item.coverUrl)

            // In horizontal mode two items share the screen width
            if (horizontal) {
                // Example: on a 1080 px wide screen at density 3, the width is 1080 / 2 - 90 = 450
                // px.
                binding.root.layoutParams.width = ScreenUtils.getScreenWidth() / 2 - dpToPx(30)
            } else {
                binding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }

            // Any liveStatus other than 0 counts as live. Each branch sets the background, the tip
            // visibility and the text image, so a recycled card never keeps the previous item's
            // state.
            if (item.liveStatus != 0) {
                binding.ivStateBg.setImageResource(R.drawable.ic_home_hot_live_living_bg)
                binding.ivLivingTip.setVisibleIf(true)
                binding.ivLiveStateText.setImageResource(
                    if (iLangProvider.isChinese()) {
                        R.drawable.ic_home_hot_live_living_text
                    } else {
                        R.drawable.ic_home_hot_live_living_text_foreign
                    }
                )
            } else {
                binding.ivStateBg.setImageResource(R.drawable.ic_home_hot_live_unliving_bg)
                binding.ivLivingTip.setVisibleIf(false)
                binding.ivLiveStateText.setImageResource(
                    if (iLangProvider.isChinese()) {
                        R.drawable.ic_home_hot_live_unliving_text
                    } else {
                        R.drawable.ic_home_hot_live_unliving_text_foreign
                    }
                )
            }
            binding.tvLiveTitle.text = item.videoTitle
            // Any nonzero videoPay shows the paid label in the warn color. Zero shows the free
            // label in the primary color.
            if (item.videoPay != 0) {
                binding.tvLivePay.text = MLang.getString("pay")
                binding.tvLivePay.applyTextColor(KBColor.warn)
            } else {
                binding.tvLivePay.text = MLang.getString("free_service")
                binding.tvLivePay.applyTextColor(KBColor.primary)
            }

            root.onDefaultClick {
                // videoType 1 and 2 open match-detail routes and pass both matchId and liveId. Any
                // other type opens the common live detail with liveId only. Null ids are sent as
                // 0.
                when (item.videoType) {
                    1 -> {
                        TheRouter.build("native/football/match/detail")
                            .withLong("matchId", item.matchId ?: 0L)
                            .withLong("liveId", item.id ?: 0L)
                            .navigation()
                    }

                    2 -> {
                        TheRouter.build("native/baseket/match/detail")
                            .withLong("matchId", item.matchId ?: 0L)
                            .withLong("liveId", item.id ?: 0L)
                            .navigation()
                    }

                    else -> {
                        TheRouter.build("native/common/live/detail")
                            .withLong("liveId", item.id ?: 0L)
                            .navigation()
                    }
                }
            }
        }
    }
}
