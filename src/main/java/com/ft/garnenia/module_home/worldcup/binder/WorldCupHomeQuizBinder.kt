/*
 * Binds the national quiz card on the world cup home list from a WorldCupHomeGuessBean. It shows
 * the ticket count only to logged-in users and styles the join button, which opens the server's
 * world-cup page through TheRouter. It also fills a reward banner when the bean carries rewards.
 */
package com.ft.garnenia.module_home.worldcup.binder

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import com.ft.garnenia.module_home.databinding.ItemWorldCupHomeQuizBinding
import com.ft.garnenia.module_home.worldcup.adapter.WorldCupHomeQuizAdapter
import com.ft.garnenia.module_home.worldcup.bean.WorldCupHomeGuessBean
import com.therouter.TheRouter

class WorldCupHomeQuizBinder : SLQuickItemBinderV4<WorldCupHomeGuessBean, ItemWorldCupHomeQuizBinding>() {

    override fun ItemWorldCupHomeQuizBinding.convert(
        item: WorldCupHomeGuessBean,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemWorldCupHomeQuizBinding>
    ) {
        tvQuizTitle.text = MLang.getString("world_cup_national_guess")
        tvQuizTitle.applyTextColor(KBColor.reversal)

        tvMyTickets.applyTextColor(KBColor.reversal)
        // Logged-out users see a dash; for logged-in users a null ticket count shows as 0, so the
        // label ends in ": 0".
        tvMyTickets.text = MLang.getString("my_ticket") + ": " + if (UserInfoStore.isLoggedIn()) {
            item.ticket ?: 0
        } else {
            "-"
        }

        tvJoin.run {
            shapeDrawableBuilder.apply {
                setSolidColor(getSkinColor(KBColor.reversal))
                intoBackground()
            }
            applyTextColor(KBColor.warn)
            text = MLang.getString("join_now")
            onDefaultClick {
                // Navigation happens only when UserInfoStore.checkLoggedIn() returns true;
                // otherwise the click does nothing more here.
                if (UserInfoStore.checkLoggedIn()) {
                    TheRouter.build(ConfigCenter.serverUrl.buildUrl("world-cup")).navigation()
                }
            }
        }

        llMyTickets.shapeDrawableBuilder.apply {
            setSolidColor(Color.parseColor("#80000000"))
            intoBackground()
        }

        // A null or empty reward list hides the banner container; both branches set visibility, so
        // a reused view does not keep the previous item's state.
        if (item.rewardList.isNullOrEmpty()) {
            llBannerContainer.visibility = View.GONE
        } else {
            llBannerContainer.visibility = View.VISIBLE

            // A new adapter is set on every bind before the data, so the banner always shows this
            // item's rewardList.
            quizBanner.setAdapter(WorldCupHomeQuizAdapter())
                .setOrientation(1)
                // clicks on reward items are ignored
                .setOnBannerListener { _, _ -> }

            quizBanner.setDatas(item.rewardList)
        }
    }
}
