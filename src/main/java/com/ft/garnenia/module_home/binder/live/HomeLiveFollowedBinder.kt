/*
 * Binds the followed-anchors section of the live home list: a header showing the follow total and
 * a "more" link, plus a horizontal nested list with one cell per followed anchor. Each cell resets
 * its live decorations when bound, then registers an attach listener that applies the live or
 * offline look whenever the cell enters the window. The listener is kept in the cell's tag so that
 * the next bind of the same view can remove it first. Cell clicks go to the constructor callback.
 * When the outer row re-attaches, the nested adapter is refreshed so every cell binds again.
 */
package com.ft.garnenia.module_home.binder.live

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.adapter.SLSimpleQuickAdapter
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.formatChatTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module_home.bean.HomeLiveMySubscrib
import com.ft.garnenia.module_home.bean.HomeLiveMySubscribWrapper
import com.ft.garnenia.module_home.databinding.ItemHomeLiveFollowedBinding
import com.ft.garnenia.module_home.databinding.ItemHomeLiveFollowedSubBinding
import com.therouter.TheRouter

class HomeLiveFollowedBinder(
    var expertClickCallBack:((isLiving:Boolean, expertId:Long, title:String,subTitle:String) -> Unit),
) : SLQuickItemBinderV2<HomeLiveMySubscribWrapper, ItemHomeLiveFollowedBinding>() {

    /**
     * Resolved on first use, which happens only when a live anchor's cell attaches; if no
     * ILangProvider is registered, that first use throws.
     */
    val iLangProvider by lazy {
        TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    override fun ItemHomeLiveFollowedBinding.convert(
        item: HomeLiveMySubscribWrapper
    ) {
        tvFollowedTitle.applyTextColor(KBColor.subtitle)
        tvMore.let {
            it.text = MLang.getString("Discover_more")
            it.applyTextColor(KBColor.subtitle)
        }
        // The total is wrapped in full-width parentheses after the localized label; a total of 12
        // gives the label followed by "（12）".
        tvFollowedTitle.text = "${MLang.getString("Followed_Anchors")}（${item.total}）"

        tvMore.onDefaultClick {
            TheRouter.build("native/live?index=1&competitionId=0")
                .navigation(context)
        }

        // A new nested adapter is built on every bind from a copy of item.datas, so later changes
        // to the wrapper's list do not reach it.
        rvFollowed.setupRecyclerViewWithDefaults(
            object : SLSimpleQuickAdapter<HomeLiveMySubscrib, ItemHomeLiveFollowedSubBinding>(
                item.datas.toMutableList()
            ) {
                override fun ItemHomeLiveFollowedSubBinding.convert(item: HomeLiveMySubscrib) {
                    // Cell width is the screen width minus 12dp, divided by 4.5, so about four and
                    // a half cells fit on screen. A 1080px screen at 3x density gives (1080 − 36)
                    // / 4.5 = 232px.
                    root.layoutParams.width = ((ScreenUtils.getScreenWidth() - 12.dpToPx()) / 4.5).toInt()
                    tvAnchorName.applyTextColor(KBColor.title)
                    ivAnchorAvatar.loadUserAvatarDefaults( item.avatar)
                    // Recycled views may still show a previous anchor's live badge or animation,
                    // so these are cleared before the attach listener applies the current state.
                    llLivingState.setVisibleIf(false)
                    slAnchorAvatarBg.cancelAnimation()
                    slAnchorAvatarBg.setVisibleOrInvisible(false)
                    tvAnchorName.text = item.nickname
                    (root.tag as? View.OnAttachStateChangeListener)?.let { root.removeOnAttachStateChangeListener(it) }
                    // Live state is applied on attach rather than during bind, and the animation
                    // is stopped on detach, so it only plays while the cell is in the window.
                    val attachListener = object : View.OnAttachStateChangeListener{
                        override fun onViewAttachedToWindow(v: View) {
                            // A liveStatus of exactly 0 means offline; any other value takes the
                            // live branch.
                            if (item.liveStatus == 0) {
                                slAnchorAvatarBg.cancelAnimation()
                                slAnchorAvatarBg.setVisibleOrInvisible(false)
                                llLivingState.setVisibleIf(false)
                                // The prediction text shows only for a positive nextLiveTime; null
                                // counts as 0. The value is multiplied by 1000 before it is
                                // formatted.
                                tvPrediction.setVisibleIf((item.nextLiveTime?:0L)>0L)
                                if ((item.nextLiveTime ?: 0L) > 0L) {
                                    tvPrediction.text =
                                        ((item.nextLiveTime ?: 0L) * 1000).formatChatTime("MM/dd HH:mm")
                                }
                            } else {
                                llLivingState.setVisibleIf(true)
                                tvPrediction.setVisibleIf(false)
                                slAnchorAvatarBg.setVisibleOrInvisible(true)
                                // The animation asset is set again on every attach before it
                                // plays.
                                slAnchorAvatarBg.setAnimation("expert_head.json")
                                slAnchorAvatarBg.playAnimation()
                                // The language provider picks between the Chinese and the foreign
                                // "living" text image.
                                if (iLangProvider.isChinese()){
                                    ivLiveStateText.setImageResource(R.drawable.ic_live_living_text)
                                }else{
                                    ivLiveStateText.setImageResource(R.drawable.ic_live_living_text_foreign)
                                }
                            }
                        }

                        // Hides and stops the avatar ring when the cell leaves the window; the
                        // next attach restores it if the anchor is live.
                        override fun onViewDetachedFromWindow(v: View) {
                            slAnchorAvatarBg.cancelAnimation()
                            slAnchorAvatarBg.setVisibleOrInvisible(false)
                        }
                    }
                    root.addOnAttachStateChangeListener(attachListener)
                    // The stored listener is what the removal step at the start of the next bind
                    // finds, which keeps listeners from piling up on reused views.
                    root.tag = attachListener
                    root.onDefaultClick {
                        // The callback receives isLiving as liveStatus != 0, an id of 0 when the
                        // anchor id is null, and fixed title and subtitle literals.
                        expertClickCallBack.invoke(
                            item.liveStatus !=0,
                            item.id?:0L,
                            "直播","关注的主播"
                        )
                    }
                }
            },
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
    }

    override fun onViewAttachedToWindow(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemHomeLiveFollowedBinding>) {
        super.onViewAttachedToWindow(holder)
        // Rebinding every nested cell re-registers their attach listeners and restores live
        // animations after the outer row returns to the window.
        holder.viewBinding.rvFollowed.adapter?.notifyDataSetChanged()
    }
}
