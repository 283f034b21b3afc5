/*
 * Binds one live or replay card in the home grid: it sets the cover, the anchor avatar and name, a
 * free or paid label, the title and a playback tip, then wires a tap that opens a live room or a
 * match page. How the card looks depends on three things read on each bind: the language provider,
 * which picks the tip image; the MarkUtils flags, which set avatar visibility, label colour, which
 * tip view shows and the margins; and the bean's fields. The steps run in a fixed order because
 * the margin code reads a visibility set just before it.
 */
package com.ft.garnenia.module_home.binder

import android.graphics.Typeface
import android.view.View
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.CoverExt
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setMarginsDp
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.LiveLivingWarrper
import com.ft.garnenia.module_home.databinding.ItemLiveLivingBinding
import com.therouter.TheRouter

class LivingItemBinder : SLQuickItemBinderV4<LiveLivingWarrper, ItemLiveLivingBinding>() {

    /**
     * Resolved through TheRouter on first access and then cached; if no ILangProvider is
     * registered, the first bind throws.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    override fun ItemLiveLivingBinding.convert(
        item: LiveLivingWarrper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemLiveLivingBinding>
    ) {
        val binding = this

        // Colours are reapplied on every bind; the live-state colour set here is overwritten below
        // by the free or paid branch.
        binding.tvAnchorName.applyTextColor(KBColor.title)
        binding.tvLiveState.applyTextColor(KBColor.warn)
        binding.tvLiveTitle.applyTextColor(KBColor.content)

        binding.tvAnchorName.typeface = Typeface.DEFAULT_BOLD
        binding.tvLiveState.typeface = Typeface.DEFAULT_BOLD

        CoverExt.loadCover(binding.ivLiveCover, item.bean.coverUrl)
        // A Chinese UI gets one tip image, and every other language gets the foreign variant.
        binding.ivPlayBackTip.setImageResource(
            if (iLangProvider.isChinese()) {
                R.drawable.ic_live_playback_tip
            } else {
                R.drawable.ic_live_playback_tip_foreign
            }
        )
        // The avatar is hidden under the excellent mark, yet it is still loaded on the next line.
        when {
            MarkUtils.isGarneniaExcellent() -> {
                binding.ivAnchorAvator.visibility = View.GONE
            }

            else -> {
                binding.ivAnchorAvator.visibility = View.VISIBLE
            }
        }
        // The avatar and the name both come from the first commentator; with none, the avatar gets
        // its default and the name is null.
        binding.ivAnchorAvator.loadUserAvatarDefaults(item.bean.commentators?.firstOrNull()?.avatar)

        binding.tvAnchorName.text = item.bean.commentators?.firstOrNull()?.nickname
        when {
            // videoPay 0 means free and takes the primary colour; any other value, negatives
            // included, is shown as paid.
            item.bean.videoPay == 0 -> {
                binding.tvLiveState.text = MLang.getString("free_service")
                binding.tvLiveState.applyTextColor(KBColor.primary)
            }

            else -> {
                binding.tvLiveState.text = MLang.getString("pay")
                when {
                    MarkUtils.isGarneniaExcellent() -> {
                        binding.tvLiveState.applyTextColor(KBColor.pay)
                    }

                    else -> {
                        binding.tvLiveState.applyTextColor(KBColor.warn)
                    }
                }
            }
        }
        when {
            // liveStatus 2 drives the tip. The basic mark shows only ivPlayBackTip, while other
            // marks show both the anchor block and ivExPlayBackTip. The basic branch leaves
            // flAnchorInfo and ivExPlayBackTip as they were.
            MarkUtils.isBasicMark() -> {
                binding.ivPlayBackTip.setVisibleIf(item.bean.liveStatus == 2)
            }

            else -> {
                binding.flAnchorInfo.visibility =
                    if (item.bean.liveStatus == 2) View.VISIBLE else View.GONE
                binding.ivExPlayBackTip.setVisibleIf(item.bean.liveStatus == 2)
            }
        }
        binding.tvLiveTitle.text = item.bean.videoTitle
        when {
            MarkUtils.isGarneniaExcellent() -> {
                if (item.isBig) {
                    binding.tvLiveTitle.setMarginsDp(
                        12, 6, 12, 0
                    )
                    binding.flAnchorInfo.setMarginsDp(12, 4, 12, 12)
                    // Reads the visibility just set above, so this must stay after that block: a
                    // big card with liveStatus 2 under a non-basic mark gets a 6dp left margin on
                    // clInfo, otherwise 12dp.
                    if (binding.ivExPlayBackTip.visibility == View.VISIBLE) {
                        binding.clInfo.setMarginsDp(6, 0, 6, 0)
                    } else {
                        binding.clInfo.setMarginsDp(12, 0, 6, 0)
                    }
                } else {
                    binding.tvLiveTitle.setMarginsDp(
                        6, 6, 6, 0
                    )
                    binding.flAnchorInfo.setMarginsDp(6, 4, 6, 6)
                    binding.clInfo.setMarginsDp(6, 0, 6, 0)
                }
            }

            else -> {
                binding.tvLiveTitle.setMarginsDp(
                    6, 6, 6, 0
                )
                binding.flAnchorInfo.setMarginsDp(6, 4, 6, 6)
            }
        }
        binding.root.onDefaultClick {
            // Without a match the live room opens, otherwise the match page of the video's sport
            if ((item.bean.matchId ?: 0L) == 0L) {
                // A null id is sent as 0.
                TheRouter.build("native/common/live/detail").withLong("liveId", item.bean.id ?: 0L)
                    .navigation()
            } else {
                // videoType 1 opens the football page and 2 the basketball page; any other type
                // with a match ID does nothing on tap.
                if (item.bean.videoType == 1) {
                    TheRouter.build("native/football/match/detail")
                        .withLong("matchId", item.bean.matchId ?: 0L)
                        .withLong("liveId", item.bean.id ?: 0L)
                        .navigation()
                } else if (item.bean.videoType == 2) {
                    TheRouter.build("native/baseket/match/detail")
                        .withLong("matchId", item.bean.matchId ?: 0L)
                        .withLong("liveId", item.bean.id ?: 0L)
                        .navigation()
                }
            }
        }
    }
}
