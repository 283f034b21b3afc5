/*
 * Renders the home recommended-video section: a header, a horizontal row of looping video cards,
 * and a "View More" footer. One mute flag on the binder is shared by every card and every bind,
 * and each change is pushed to the global GSYVideoManager. Cards report exposure tracking when
 * attached, and report click tracking before opening the video detail route. A single scroll
 * listener is added and removed along with the outer holder and calls innerScrollCallback when the
 * row settles.
 */
package com.ft.garnenia.module_home.binder

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_player.player.VideoPlayerWithNothing
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.HomeRecommendVideoBean
import com.ft.garnenia.module_home.bean.HomeRecommendVideoWarrper
import com.ft.garnenia.module_home.databinding.LayoutHomeRecommendVideoBinding
import com.hjq.shape.view.ShapeTextView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.therouter.TheRouter

class HomeRecommendVideoBinder(
    var innerScrollCallback: () -> Unit
) : SLQuickItemBinderV2<HomeRecommendVideoWarrper, LayoutHomeRecommendVideoBinding>() {
    /**
     * Starts muted and is shared by all cards. Its current value is what shouldInterceptTouch
     * reports to each player.
     */
    var mute = true
    override fun LayoutHomeRecommendVideoBinding.convertItem(bean: HomeRecommendVideoWarrper) {
        tvRecommendVideoTip.text = bean.title
        tvRecommendVideoTip.applyTextColor(KBColor.title)
        tvRecommendVideoTip.typeface = Typeface.DEFAULT_BOLD
        tvAllVideo.text = MLang.getString("All_videos")
        tvAllVideo.applyTextColor(KBColor.content)
        tvAllVideo.onDefaultClick {
            MsgSender.getInstance().dispatch("event_chack_all_video_info", bundleOf())
        }
        // The adapter is rebuilt on every bind from a copy of bean.datas, so cards from an earlier
        // bind are never reused.
        val mAdapter = object :
            BaseQuickAdapter<HomeRecommendVideoBean, BaseViewHolder>(R.layout.item_home_recommend_video, bean.datas.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: HomeRecommendVideoBean) {
                holder.getView<TextView>(R.id.tvExpertName).text = item.author
                holder.getView<TextView>(R.id.tvVideoTitle).text = item.title
                holder.getView<ImageView>(R.id.ivExpertAvator).loadUserAvatarDefaults(item.authorAvatar)

                val player = holder.getView<VideoPlayerWithNothing>(R.id.player)
                val ivMute = holder.getView<ImageView>(R.id.ivMute)
                val muteCover = holder.getView<LinearLayout>(R.id.llMuteCover)
                player.bindPlayerData(item.cover, item.content, true)
                player.setLooping(true)
                player.innerClick = object : VideoPlayerWithNothing.InnerClickListener {
                    override fun shouldInterceptTouch(): Boolean {
                        return mute
                    }

                    // Flips the shared flag and applies it right away. Tapping the mute cover
                    // calls this same path.
                    override fun onStartClick() {
                        mute = !mute
                        updateMuteState(mute, ivMute)
                    }

                    // The position is 1-based, so the first card reports 1. If the holder is no
                    // longer bound, adapterPosition is -1 and 0 is reported.
                    override fun onPlayerClick() {
                        openVideoDetail(player.context, item.id, bean.title, holder.adapterPosition + 1)
                    }

                    override fun onRetryClick() {
                        openVideoDetail(player.context, item.id, bean.title, holder.adapterPosition + 1)
                    }
                }
                // The mute icon is shown only while preparing or playing. Each of those states
                // reapplies the current shared flag, so a card that starts after a toggle on
                // another card picks up the latest value. Every other state hides the icon.
                player.setGSYStateUiListener {
                    when (it) {
                        GSYVideoView.CURRENT_STATE_PREPAREING -> {
                            updateMuteState(mute, ivMute)
                            ivMute.setVisibleOrInvisible(true)
                        }

                        GSYVideoView.CURRENT_STATE_PLAYING -> {
                            updateMuteState(mute, ivMute)
                            ivMute.setVisibleOrInvisible(true)
                        }

                        else -> {
                            ivMute.setVisibleOrInvisible(false)
                        }
                    }
                }
                // Runs on every bind, so binding a card also sets the global mute state to the
                // shared flag.
                updateMuteState(mute, ivMute)
                muteCover.onDefaultClick {
                    player.innerClick?.onStartClick()
                }
            }

            // Footer holders attach here too, so only positions inside bean.datas are tracked. No
            // header is added, so with three videos the footer sits at position 3 and is skipped.
            // bean.datas matches the adapter's data because both lists are copies of it.
            override fun onViewAttachedToWindow(holder: BaseViewHolder) {
                super.onViewAttachedToWindow(holder)
                if (bean.datas.isNotEmpty() && holder.position in 0..bean.datas.lastIndex) {
                    trackContentExposure(tvRecommendVideoTip.context, bean.datas[holder.position].id, bean.title, holder.position + 1)
                }
            }
        }
        rvRecommendVideo.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {
                isAutoMeasureEnabled = true
            }
            adapter = mAdapter
            setHasFixedSize(true)
            setNestedScrollingEnabled(false)
        }
        // Swaps in a fresh copy of bean.datas before the footer is added.
        mAdapter.setNewInstance(bean.datas.toMutableList())
        mAdapter.removeAllFooterView()

        // 创建一个新的 ShapeTextView
        val shapeTextView = ShapeTextView(context).apply {
            shapeDrawableBuilder.apply {
                setRadius(dpToPx(8))
                setSolidColor(KBColor.reversal.getSkinColor())
                intoBackground()
            }
            text = MLang.getString("View_More")
            textSize = 12f
            setTextColor(KBColor.title.getSkinColor())
            gravity = Gravity.CENTER
        }
        // Adding the footer with horizontal orientation puts it at the end of the row. The cast
        // below relies on that footer container being a LinearLayout, and gives the view a 48dp
        // width at full row height.
        mAdapter.addFooterView(shapeTextView, orientation = LinearLayout.HORIZONTAL)
        val lp = shapeTextView.layoutParams as LinearLayout.LayoutParams
        lp.width = dpToPx(48)
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        shapeTextView.layoutParams = lp

        // Sends the same event as the "All videos" link.
        shapeTextView.onDefaultClick {
            MsgSender.getInstance().dispatch("event_chack_all_video_info", bundleOf())
        }
    }

    /**
     * Reports the click under the section title with a "首页-" prefix, then opens the detail page. A
     * null id becomes 0 in both calls. The route's sourcePage is a fixed string, so the sourcePage
     * parameter only affects tracking.
     */
    private fun openVideoDetail(
        context: Context,
        infoId: Long?,
        sourcePage: String,
        pos: Int
    ) {
        trackContentClick(context, infoId, "首页-$sourcePage", pos)
        TheRouter.build("native/information/video_detail")
            .withLong("infoId", infoId ?: 0L)
            .withString("sourcePage", "首页-推荐")
            .navigation()
    }

    /**
     * Besides swapping the icon, this sets mute on the GSYVideoManager singleton. It therefore
     * affects whatever video the manager is playing, not only the card passed in.
     */
    private fun updateMuteState(mute: Boolean, ivMute: ImageView) {
        if (mute) {
            ivMute.setImageResource(com.ft.garnenia.lib_player.R.drawable.video_ic_player_mute_on)
        } else {
            ivMute.setImageResource(com.ft.garnenia.lib_player.R.drawable.video_ic_player_mute_off)
        }
        GSYVideoManager.instance().setNeedMute(mute)
    }

    /**
     * The page value is the bare section title, with no "首页-" prefix. The location joins page and
     * position: a title "Hot" at position 2 gives "Hot-2", and a null id is sent as "0".
     */
    private fun trackContentExposure(
        context: Context,
        infoId: Long?,
        sourcePage: String,
        pos: Int
    ) {
        val trackMap = linkedMapOf<String, String>().apply {
            put("Um_Key_VideoID", (infoId ?: 0L).toString())
            put("Um_Key_ExposurePage", sourcePage)
            put("Um_Key_ExposureLocation", "$sourcePage-$pos")
        }
        TrackTool.onEvent(context, "Um_Event_ContentExposure", trackMap)
    }

    /**
     * Uses the same keys as the exposure event under a different event name. It is called with the
     * prefixed page, so the location looks like "首页-Hot-1".
     */
    private fun trackContentClick(
        context: Context,
        infoId: Long?,
        sourcePage: String,
        pos: Int
    ) {
        val trackMap = linkedMapOf<String, String>().apply {
            put("Um_Key_VideoID", (infoId ?: 0L).toString())
            put("Um_Key_ExposurePage", sourcePage)
            put("Um_Key_ExposureLocation", "$sourcePage-$pos")
        }
        TrackTool.onEvent(context, "Um_Event_ContentClick", trackMap)
    }

    /**
     * One instance is shared by every holder of this binder. It calls innerScrollCallback only
     * when the horizontal row reaches SCROLL_STATE_IDLE.
     */
    var scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE ->
                    innerScrollCallback()
            }
        }
    }

    /**
     * Registered only while the section is attached. The matching removal on detach keeps a
     * recycled row from collecting extra copies of the listener.
     */
    override fun onViewAttachedToWindow(holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutHomeRecommendVideoBinding>) {
        super.onViewAttachedToWindow(holder)
        holder.viewBinding.rvRecommendVideo.addOnScrollListener(scrollListener)
    }

    override fun onViewDetachedFromWindow(holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutHomeRecommendVideoBinding>) {
        super.onViewDetachedFromWindow(holder)
        holder.viewBinding.rvRecommendVideo.removeOnScrollListener(scrollListener)
    }
}
