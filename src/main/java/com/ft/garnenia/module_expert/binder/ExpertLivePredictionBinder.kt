/*
 * Binds an ExpertLiveBean to one live-prediction list item: it colors the texts, loads the cover,
 * shows a live badge or a start time from liveStatus, marks paid videos and routes taps to a
 * detail screen chosen by videoType. The language provider decides how a paid video is marked: a
 * separate pay label when the language is Chinese, otherwise a pay icon placed inline before the
 * title. The provider is looked up from TheRouter on first use and reused for later binds.
 */
package com.ft.garnenia.module_expert.binder

import android.text.SpannableStringBuilder
import android.text.Spanned
import com.blankj.utilcode.util.TimeUtils
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.CenterAlignImageSpan
import com.ft.garnenia.lib_base.ext.CoverExt
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.module_expert.R
import com.ft.garnenia.module_expert.bean.ExpertLiveBean
import com.ft.garnenia.module_expert.databinding.ItemLivePredictionBinding
import com.therouter.TheRouter

class ExpertLivePredictionBinder :
    SLQuickItemBinderV2<ExpertLiveBean, ItemLivePredictionBinding>() {

    /**
     * Resolved once per binder instance; if TheRouter returns null, the first bind throws instead
     * of continuing without a language check.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    override fun ItemLivePredictionBinding.convertItem(data: ExpertLiveBean) {
        tvLiveTitle.applyTextColor(KBColor.title)
        tvPayType.applyTextColor(KBColor.warn)
        tvLiveTime.applyTextColor(KBColor.subtitle)

        CoverExt.loadCover(ivPredictionCover, data.coverUrl)
        tvLiveTitle.text = data.videoTitle
        // liveStatus 1 selects the live badge block and liveStatus 0 selects the start-time text.
        clLiveState.setVisibleIf(data.liveStatus == 1)
        tvLiveTime.setVisibleIf(data.liveStatus == 0)
        // liveStartTime is read as seconds and multiplied by 1000 for millis2String, so 1700000000
        // becomes 1700000000000 ms. A null value is formatted as 0.
        tvLiveTime.text = "${MLang.getString("start_live_time")}${
            TimeUtils.millis2String(
                (data.liveStartTime ?: 0L) * 1000L,
                "yyyy/MM/dd HH:mm"
            )
        }"
        // Hidden by default, so the non-Chinese branch never shows it; only the Chinese branch can
        // make it visible again.
        tvPayType.setGone()

        if (iLangProvider.isChinese()) {
            ivLiveStateText.setImageResource(R.drawable.ic_ive_living_text)
            if (data.videoPay == 0) {
                tvPayType.setGone()
            } else {
                tvPayType.setVisible()
            }
        } else {
            ivLiveStateText.setImageResource(R.drawable.ic_ive_living_text_en)
            // Only videoPay 0 counts as free; any other value, including null, takes the paid
            // path.
            val isFree = data.videoPay == 0
            if (isFree) {
                // Sets a plain title with null mapped to an empty string, so no pay icon span is
                // left from an earlier bind.
                tvLiveTitle.text = data.videoTitle ?: ""
            } else {
                val drawable =
                    context.resources.getDrawable(R.drawable.ic_expert_live_pay_mark)
                val dp12 = 12.dpToPx()
                // The drawable needs explicit bounds for the span to draw it; here it is a 12dp
                // square.
                drawable.setBounds(0, 0, dp12, dp12)
                val imageSpan = CenterAlignImageSpan(drawable)
                // "icon" is a placeholder that the pay mark image replaces
                val spanSb = SpannableStringBuilder("icon")
                // The range 0 to 4 covers exactly the four placeholder characters.
                // EXCLUSIVE_EXCLUSIVE keeps the appended title outside the span.
                spanSb.setSpan(imageSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanSb.append(data.videoTitle ?: "")
                tvLiveTitle.text = spanSb
            }
        }
        cslRoot.onDefaultClick {
            // videoType 3 opens live detail with liveId only, 2 and 1 open match detail with
            // matchId and liveId, and any other type ignores the tap. A missing id is sent as 0.
            when (data.videoType) {
                3 -> {
                    TheRouter.build("native/common/live/detail")
                        .withLong("liveId", data.id ?: 0L)
                        .navigation()
                }
                2 -> {
                    TheRouter.build("native/baseket/match/detail")
                        .withLong("matchId", data.match?.matchId ?: 0L)
                        .withLong("liveId", data.id ?: 0L)
                        .navigation()
                }
                1 -> {
                    TheRouter.build("native/football/match/detail")
                        .withLong("matchId", data.match?.matchId ?: 0L)
                        .withLong("liveId", data.id ?: 0L)
                        .navigation()
                }
            }

        }

    }
}
