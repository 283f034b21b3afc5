/*
 * Shows a row of fixed-width commentator cells with avatar and name, and clicks report to the
 * constructor callback. Each bind resets the living UI first. It then attaches a listener that
 * sets the living or upcoming state whenever the cell's root is attached to a window, and stops
 * the animation when it is detached. A WeakHashMap keeps the one listener per root view, so a
 * recycled view drops the listener from its previous item before it gets a new one.
 */
package com.ft.garnenia.module.info.activity.detail.cell

import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.adapter.CommonQuickAdapter
import com.ft.garnenia.lib_base.bean.Lives
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.formatChatTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.module.info.databinding.ItemVideoListTopExpertBinding
import com.therouter.TheRouter
import java.util.WeakHashMap

class VideoListTopExpertBarAdapter(var expertClickCallBack: (pos: Int, isLiving: Boolean, anchorId: Long, floatLiveNoLivingText: String, floatLiveLivingText: String) -> Unit) :
    CommonQuickAdapter<Lives.Companion.Commentator, ItemVideoListTopExpertBinding>() {

    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    /**
     * Keyed by each cell's root view and holding the listener added in its latest bind; weak keys
     * let views that are no longer referenced drop out of the map.
     */
    private val attachListeners = WeakHashMap<View, View.OnAttachStateChangeListener>()

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemVideoListTopExpertBinding>,
        item: Lives.Companion.Commentator
    ) {
        super.convert(holder, item)
        holder.viewBinding.apply {
            // 每个item宽度为屏宽(减去边距)的 1/4.5
            root.layoutParams.width =
                ((ScreenUtils.getScreenWidth() - 12.dpToPx()) / 4.5).toInt()
            tvAnchorName.applyTextColor(KBColor.reversal)

            ivAnchorAvatar.loadUserAvatarDefaults(item.avatar)
            // Recycled views keep the previous item's state, so the living badge and animation are
            // cleared until the attach listener decides.
            llLivingState.setVisibleIf(false)
            slAnchorAvatarBg.cancelAnimation()
            slAnchorAvatarBg.setVisibleOrInvisible(false)
            tvAnchorName.text = item.nickname
            // Without this removal, listeners would pile up on a reused root and old items'
            // closures would also run on attach.
            attachListeners.remove(root)?.let { root.removeOnAttachStateChangeListener(it) }
            val attachListener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Any status other than 0 takes the living branch, while the click callback
                    // reports living only for exactly 1.
                    if (item.live_status == 0) {
                        slAnchorAvatarBg.cancelAnimation()
                        slAnchorAvatarBg.setVisibleOrInvisible(false)
                        llLivingState.setVisibleIf(false)
                        // The prediction time shows only when next_live_time is positive,
                        // multiplied by 1000 before being formatted.
                        tvPrediction.setVisibleIf(item.next_live_time > 0)
                        if (item.next_live_time > 0) {
                            tvPrediction.text =
                                formatChatTime(item.next_live_time * 1000, "MM/dd HH:mm")
                        }
                    } else {
                        llLivingState.setVisibleIf(true)
                        tvPrediction.setVisibleIf(false)
                        slAnchorAvatarBg.setVisibleOrInvisible(true)
                        slAnchorAvatarBg.setAnimation("expert_head.json")
                        slAnchorAvatarBg.playAnimation()
                        // The living-text image depends on the language provider, which is created
                        // lazily on first use here.
                        if (iLangProvider.isChinese()) {
                            ivLiveStateText.setImageResource(R.drawable.ic_live_living_text)
                        } else {
                            ivLiveStateText.setImageResource(R.drawable.ic_live_living_text_foreign)
                        }
                    }
                }

                // Stops the animation while the cell is off-window; the next attach restarts it if
                // the item is live.
                override fun onViewDetachedFromWindow(v: View) {
                    slAnchorAvatarBg.cancelAnimation()
                    slAnchorAvatarBg.setVisibleOrInvisible(false)
                }

            }
            attachListeners[root] = attachListener
            root.addOnAttachStateChangeListener(attachListener)
            root.onDefaultClick {
                // layoutPosition is read at click time, so it reflects the cell's current place
                // rather than the place at bind.
                expertClickCallBack.invoke(
                    holder.layoutPosition,
                    item.live_status == 1,
                    item.id,
                    "视频-关注",
                    "关注的主播"
                )
            }
        }
    }

}
