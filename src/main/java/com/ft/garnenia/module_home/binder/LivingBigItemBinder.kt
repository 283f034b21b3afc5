/*
 * Binds a large live-stream card in a home list. `convert` first calls `initPlayerLayout`, which
 * loads the cover, starts the inline player on the stream's second address, shows the finished
 * overlay and hides the login and preview overlays. It then fills in the localized texts, the
 * anchor info and the free/pay label, whose colours depend on `MarkUtils` flags. Clicks go to
 * match or live detail routes chosen by `videoType`. Both methods register a click on `root`, and
 * `convert` registers its own after `initPlayerLayout` does.
 */
package com.ft.garnenia.module_home.binder

import android.graphics.Typeface
import android.util.Log
import androidx.core.view.isVisible
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.example.lib_player.bean.VideoBean
import com.example.lib_player.player.LiveCellPlayerView
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.CoverExt
import com.ft.garnenia.lib_base.ext.buildHighlightText
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setMarginsDp
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.LiveBigLivingWrapper
import com.ft.garnenia.module_home.bean.LiveLivingBean
import com.ft.garnenia.module_home.databinding.ItemLiveBigLivingBinding
import com.therouter.TheRouter

class LivingBigItemBinder : SLQuickItemBinderV4<LiveBigLivingWrapper, ItemLiveBigLivingBinding>() {
    /**
     * Resolved from TheRouter on first access, which happens inside `convert`; an exception is
     * thrown if no `ILangProvider` is registered.
     */
    val iLangProvider by lazy {
        TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    /**
     * Picks the route from `videoType`: 1 opens the football match page, 2 opens the "baseket"
     * match page, and anything else, including null, opens the common live room. Null ids are sent
     * as 0, so `videoType` 2 with `matchId` 55 and `id` 9 opens the "baseket" route with `matchId`
     * 55, `liveId` 9 and `flow_balance` true.
     */
    private fun bindNavigateToDetail(item: LiveLivingBean) {
        when (item.videoType) {
            1 -> {
                TheRouter.build("native/football/match/detail")
                    .withLong("matchId", item.matchId ?: 0L)
                    .withBoolean("flow_balance", true)
                    .withLong("liveId", item.id ?: 0L)
                    .navigation()
            }
            2 -> {
                TheRouter.build("native/baseket/match/detail")
                    .withLong("matchId", item.matchId ?: 0L)
                    .withBoolean("flow_balance", true)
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

    override fun ItemLiveBigLivingBinding.convert(
        item: LiveBigLivingWrapper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemLiveBigLivingBinding>
    ) {
        initPlayerLayout(holder, item.bean)

        // The localized "login" substring is highlighted in orange inside the longer message; the
        // next text uses the same substring.
        tvPlayCount.text = MLang.getString("Preview_in_progress1").buildHighlightText(
            MLang.getString("login"),
            0xFFF35400.toInt(),
        )

        tvGenerate001.text = MLang.getString("please_log_in_first").buildHighlightText(
            MLang.getString("login"),
            0xFFF35400.toInt(),
        )
        tvLogin.text = MLang.getString("Click_log_in")
        // The playback tip artwork has a Chinese and a non-Chinese variant.
        ivPlayBackTip.setImageResource(
            if (iLangProvider.isChinese()) {
                R.drawable.ic_live_playback_tip
            } else {
                R.drawable.ic_live_playback_tip_foreign
            }
        )

        tvAnchorName.applyTextColor(KBColor.title)
        // This warn colour is only a starting value; the `videoPay` branch below always replaces
        // it.
        tvLiveState.applyTextColor(KBColor.warn)
        tvLiveTitle.applyTextColor(KBColor.content)
        tvAnchorName.typeface = Typeface.DEFAULT_BOLD
        tvLiveState.typeface = Typeface.DEFAULT_BOLD
        ivAnchorAvator.isVisible = !MarkUtils.isGarneniaExcellent()
        // With no commentators the avatar value is null, and the loader is still called with it.
        item.bean.commentators?.firstOrNull()?.avatar.let {
            ivAnchorAvator.loadUserAvatarDefaults(it)
        }
        tvAnchorName.text = item.bean.commentators?.firstOrNull()?.nickname
        // Only a `videoPay` of exactly 0 counts as free; null or any other value shows the pay
        // label.
        when (item.bean.videoPay) {
            0 -> {
                tvLiveState.text = MLang.getString("free_service")
                tvLiveState.applyTextColor(KBColor.primary)
            }
            else -> {
                tvLiveState.text = MLang.getString("pay")
                if (MarkUtils.isGarneniaExcellent()) {
                    tvLiveState.applyTextColor(KBColor.pay)
                } else {
                    tvLiveState.applyTextColor(KBColor.warn)
                }
            }
        }
        // A `liveStatus` of 2 shows the playback tip. Under the basic mark only `ivPlayBackTip` is
        // toggled and `flAnchorInfo` keeps its current visibility. Otherwise the anchor info block
        // and `ivExPlayBackTip` follow the same condition.
        if (MarkUtils.isBasicMark()) {
            ivPlayBackTip.setVisibleIf(item.bean.liveStatus == 2)
        } else {
            flAnchorInfo.isVisible = item.bean.liveStatus == 2
            ivExPlayBackTip.setVisibleIf(item.bean.liveStatus == 2)
        }
        tvLiveTitle.text = item.bean.videoTitle
        tvLiveTitle.setMarginsDp(left = 6, top = 6, right = 6, bottom = 0)
        flAnchorInfo.setMarginsDp(left = 6, bottom = 6, right = 6, top = 4)

        // Unlike `bindNavigateToDetail`, this handler never sends `flow_balance`. When `matchId`
        // is non-zero and `videoType` is neither 1 nor 2, the click does nothing.
        root.onDefaultClick {
            // Without a match the item opens the plain live room
            if ((item.bean.matchId ?: 0L) == 0L) {
                TheRouter.build("native/common/live/detail")
                    .withLong("liveId", item.bean.id ?: 0L)
                    .navigation()
            } else {
                when (item.bean.videoType) {
                    1 -> {
                        TheRouter.build("native/football/match/detail")
                            .withLong("matchId", item.bean.matchId ?: 0L)
                            .withLong("liveId", item.bean.id ?: 0L)
                            .navigation()
                    }
                    2 -> {
                        TheRouter.build("native/baseket/match/detail")
                            .withLong("matchId", item.bean.matchId ?: 0L)
                            .withLong("liveId", item.bean.id ?: 0L)
                            .navigation()
                    }
                }
            }
        }
    }

    private fun initPlayerLayout(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemLiveBigLivingBinding>,
        living: LiveLivingBean
    ) {
        Log.i("AAA", "initPlayerLayout: ------------------------")
        val binding = holder.viewBinding
        CoverExt.loadCover(binding.ivLoginCover, living.coverUrl)

        // Later replaced in `convert` by its own `root` handler; the player's inner click keeps
        // using `bindNavigateToDetail`.
        binding.root.onDefaultClick {
            bindNavigateToDetail(living)
        }
        binding.livePlayer.innerClick = object : LiveCellPlayerView.InnerClickListener {
            override fun onClick() {
                bindNavigateToDetail(living)
            }
        }

        val rlLiveFinishLayout = binding.rlLiveFinishLayout
        // A `liveStatus` of 3 shows the finished overlay; every other status hides it.
        if (living.liveStatus == 3) {
            rlLiveFinishLayout.setVisible()
        } else {
            rlLiveFinishLayout.setGone()
        }
        // Index 1 of `addresses` is used. With fewer than two addresses the url becomes an empty
        // string and the multi-address list is null.
        binding.livePlayer.playVideo(VideoBean().apply {
            coverImg = living.coverUrl
            url = living.addresses?.getOrNull(1)?.addrUrl ?: ""
            addresses = living.addresses?.getOrNull(1)?.addrMulti
        }, false)

        // Both overlays always start hidden here; their clicks only ask `UserInfoStore` to check
        // the login state.
        binding.llPreviewTipsLayout.setGone()
        binding.llPreviewTipsLayout.onDefaultClick {
            UserInfoStore.checkLoggedIn()
        }
        binding.rlLoginLayout.setGone()
        binding.rlLoginLayout.onDefaultClick {
            UserInfoStore.checkLoggedIn()
        }
    }
}
