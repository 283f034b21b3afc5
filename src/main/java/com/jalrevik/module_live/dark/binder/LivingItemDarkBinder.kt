/*
 * Binds one live-stream tile showing its cover, first commentator, pay label, replay marker and
 * title. Styling and margins vary by MarkUtils mode and by the wrapper's isBig flag. A tap opens a
 * TheRouter route that is chosen from matchId and videoType.
 */
package com.jalrevik.module_live.dark.binder

import android.graphics.Typeface
import androidx.core.view.isVisible
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.jalrevik.module_live.dark.bean.LiveLivingDarkWarrper
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.CoverExt
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setMarginsDp
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_live.R
import com.ft.garnenia.module_live.databinding.ItemLiveLivingDarkBinding
import com.therouter.TheRouter

/*
*   直播item界面
*
* */

class LivingItemDarkBinder :
    SLQuickItemBinderV4<LiveLivingDarkWarrper, ItemLiveLivingDarkBinding>() {
    /**
     * Resolved lazily on first access, and throws if no ILangProvider is registered.
     */
    val iLangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    override fun ItemLiveLivingDarkBinding.convert(
        item: LiveLivingDarkWarrper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemLiveLivingDarkBinding>
    ) {
        // Base colours and bold type are applied on every bind. The pay-state block below then
        // overrides tvLiveState's colour.
        tvAnchorName.applyTextColor(KBColor.tip)
        tvLiveState.applyTextColor(KBColor.warn)
        tvLiveTitle.applyTextColor(KBColor.reversal)
        tvAnchorName.typeface = Typeface.DEFAULT_BOLD
        tvLiveState.typeface = Typeface.DEFAULT_BOLD

        CoverExt.loadCover(ivLiveCover, item.bean.coverUrl)

        ivPlayBackTip.setImageResource(R.drawable.ic_live_playback_tip)

        // Garnenia-excellent mark mode hides the avatar, though the avatar is still loaded.
        val isMarkMode = MarkUtils.isGarneniaExcellent()
        ivAnchorAvator.isVisible = isMarkMode.not()
        // Uses only the first commentator. When the list is null or empty, the avatar gets null
        // and the name text is set to null.
        item.bean.commentators?.getOrNull(0).let { item ->
            ivAnchorAvator.loadUserAvatarDefaults(item?.avatar)
            tvAnchorName.text = item?.nickname
        }

        //付费状态的文字与颜色
        when (item.bean.videoPay) {
            0 -> {
                tvLiveState.text = MLang.getString("free_service")
                tvLiveState.applyTextColor(KBColor.assistant1)
            }

            else -> {
                tvLiveState.text = MLang.getString("pay")
                if (MarkUtils.isGarneniaExcellent()) tvLiveState.applyTextColor(KBColor.pay)
                else tvLiveState.applyTextColor(KBColor.warn)
            }
        }


        //回放状态(liveStatus == 2)的标识
        if (MarkUtils.isBasicMark()) {
            // Only liveStatus == 2 counts as a replay. In basic mode only ivPlayBackTip is
            // toggled. In other modes the whole anchor row and ivExPlayBackTip are shown just for
            // replays, so they stay hidden for live items.
            ivPlayBackTip.setVisibleIf(item.bean.liveStatus == 2)
        } else {
            flAnchorInfo.isVisible = item.bean.liveStatus == 2
            ivExPlayBackTip.setVisibleIf(item.bean.liveStatus == 2)
        }

        tvLiveTitle.text = item.bean.videoTitle

        // All values are in dp, in left, top, right, bottom order. Big tiles get 12dp side insets
        // and small tiles get 6dp, while other modes keep no side inset.
        if (MarkUtils.isGarneniaExcellent()) {
            //大图与小图使用不同的外边距
            if(item.isBig){
                tvLiveTitle.setMarginsDp(12,6,12,0)
                flAnchorInfo.setMarginsDp(12,4,12,12)
                // This reads the visibility set by the replay block above, so that block must run
                // first. For a big replay tile, clInfo's left margin shrinks to 6, otherwise it is
                // 12.
                if(ivExPlayBackTip.isVisible)
                    clInfo.setMarginsDp(6,0,6,0)
                else
                    clInfo.setMarginsDp(12,0,6,0)
            }else{
                tvLiveTitle.setMarginsDp(6,6,6,0)
                flAnchorInfo.setMarginsDp(6,4,6,6)
                clInfo.setMarginsDp(6,0,6,0)
            }
        } else {
            tvLiveTitle.setMarginsDp(0,6,0,0)
            flAnchorInfo.setMarginsDp(0,4,0,6)
        }

        root.onDefaultClick {
            // A null or zero matchId opens the generic live detail, passing the live id, or 0 if
            // that id is null.
            if ((item.bean.matchId ?: 0L) == 0L) {
                TheRouter.build("native/common/live/detail")
                    .withLong("liveId", item.bean.id ?: 0)
                    .navigation()
            } else {
                // Match items route by videoType: 1 goes to the football detail and 2 to the
                // basketball detail, and both pass matchId and liveId. Any other videoType makes
                // the tap do nothing.
                when(item.bean.videoType){
                    1 ->{
                        TheRouter.build("native/football/match/detail")
                            .withLong("matchId", item.bean.matchId ?: 0)
                                .withLong("liveId",item.bean.id?:0)
                            .navigation()
                    }
                    2 ->{
                        TheRouter.build("native/baseket/match/detail")
                            .withLong("matchId", item.bean.matchId ?: 0)
                            .withLong("liveId",item.bean.id?:0)
                            .navigation()
                    }
                }

            }
        }

    }
}
