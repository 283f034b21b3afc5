/*
 * Renders one live-broadcast card with the anchor name, cover, title, live or not-live badge and a
 * paid tag, and sends a tap to a match or live detail page chosen by video type. Badge images and
 * the paid label switch between Chinese and foreign variants through an ILangProvider fetched
 * lazily from TheRouter. The card's width depends on the horizontal flag that the parent list
 * passes in.
 */
package com.ft.garnenia.module_home.binder

import android.graphics.Typeface
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.CoverExt
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.module_home.bean.HotLiveItemBean
import com.ft.garnenia.module_home.databinding.ItemSelectLiveBinding
import com.therouter.TheRouter

class HomeSelectedLiveSubBinder @JvmOverloads constructor(isHorizontal: Boolean = false) :
    SLQuickItemBinderV2<HotLiveItemBean, ItemSelectLiveBinding>() {
    var horizontal = isHorizontal

    override fun ItemSelectLiveBinding.convert(
        item: HotLiveItemBean
    ) {
        tvLiveTitle.applyTextColor(KBColor.content)
        tvAnchorName.applyTextColor(KBColor.title)
        tvAnchorName.setTypeface(Typeface.DEFAULT_BOLD)
        tvLivePay.setTypeface(Typeface.DEFAULT_BOLD)
        //主播
        tvAnchorName.text = item.commentators?.firstOrNull()?.nickname
        CoverExt.loadCover(ivLiveCover, item.coverUrl)
        if (horizontal) {
            // This uses integer division on the screen width: on a 1080 px screen it gives 1080/3
            // + 1080/30 = 360 + 36 = 396 px, so about 2.7 cards fit across before spacing. The
            // existing layout params object is changed in place.
            root.layoutParams.width = ScreenUtils.getScreenWidth() / 3 + ScreenUtils.getScreenWidth() / 30
        } else {
            root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Any nonzero status counts as live; only 0 selects the not-live background, hides the
        // living tip and shows the not-live text image.
        if (item.liveStatus != 0) {
            //直播中
            ivStateBg.setImageResource(com.ft.garnenia.module_home.R.drawable.ic_home_hot_live_living_bg)
            ivLivingTip.setVisibleIf(true)
            ivLiveStateText.setImageResource(
                if (iLangProvider.isChinese()) {
                    com.ft.garnenia.module_home.R.drawable.ic_home_hot_live_living_text
                } else {
                    com.ft.garnenia.module_home.R.drawable.ic_home_hot_live_living_text_foreign
                }
            )

        } else {
            ivStateBg.setImageResource(com.ft.garnenia.module_home.R.drawable.ic_home_hot_live_unliving_bg)
            ivLivingTip.setVisibleIf(false)
            ivLiveStateText.setImageResource(
                if (iLangProvider.isChinese()) {
                    com.ft.garnenia.module_home.R.drawable.ic_home_hot_live_unliving_text
                } else {
                    com.ft.garnenia.module_home.R.drawable.ic_home_hot_live_unliving_text_foreign
                }
            )
        }
        tvLiveTitle.text = item.videoTitle
        //付费
        llLivePay.setVisibleIf(item.videoPay != 0)
        if (iLangProvider.isChinese()) {
            ivLivePay.setVisibleIf(false)
            tvLivePay.text = "付费"
        } else {
            ivLivePay.setVisibleIf(true)
            tvLivePay.text = "Paid"
        }

        // The listener is replaced on each bind, so it captures the item currently shown.
        root.onDefaultClick {
            // 视频类型
            // 1、 足球 / 2、篮球/ 3、其他
            when (item.videoType) {
                1 -> {
                    // Missing ids are passed as 0 rather than left out, so the target page
                    // receives both extras in every case.
                    TheRouter.build("native/football/match/detail")
                        .withLong("matchId", item.matchId ?: 0)
                        .withLong("liveId", item.id ?: 0)
                        .navigation()
                }

                2 -> {
                    TheRouter.build("native/baseket/match/detail")
                        .withLong("matchId", item.matchId ?: 0)
                        .withLong("liveId", item.id ?: 0)
                        .navigation()
                }

                else -> {
                    TheRouter.build("native/common/live/detail")
                        .withLong("liveId", item.id ?: 0)
                        .navigation()
                }
            }
        }
    }

    /**
     * This is declared after convert but set up at construction; the lazy body runs only when
     * convert first reads iLangProvider, and it throws if no provider is registered.
     */
    private val iLangProviderLazy = lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    val iLangProvider: ILangProvider
        get() = iLangProviderLazy.value

}
