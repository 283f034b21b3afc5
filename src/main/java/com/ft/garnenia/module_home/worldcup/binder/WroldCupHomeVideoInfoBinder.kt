/*
 * Shows a horizontal carousel of recommended videos inside one row of a home list, but only when
 * the language provider reports Chinese; otherwise the row is collapsed and hidden. Each bind
 * builds a new inner adapter whose items set up looping, cached players. All of those players
 * share one mute flag (homeVideoListIsMute), which is mirrored into GSYVideoManager's global mute.
 * Player taps go through openVideoDetail, which records a click event before routing, and each
 * attached video item records an exposure event. The outer row adds its scroll listener on attach
 * and removes it on detach, so innerScrollCallback runs whenever the carousel comes to rest.
 */
package com.ft.garnenia.module_home.worldcup.binder

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_player.player.VideoPlayerWithNothing
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_extension.loadUserAvatar
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.HomeRecommendVideoBean
import com.ft.garnenia.module_home.bean.WorldCupHomeVideoInfoWarrper
import com.ft.garnenia.module_home.databinding.ItemWorldCupHomeVideoInfoBinding
import com.hjq.shape.view.ShapeTextView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.therouter.TheRouter

/**
 * innerScrollCallback is invoked by scrollListener each time the inner carousel reaches
 * SCROLL_STATE_IDLE.
 */
class WroldCupHomeVideoInfoBinder(
    //滚动事件CallBack
    var innerScrollCallback: () -> Unit
) : SLQuickItemBinderV2<WorldCupHomeVideoInfoWarrper, ItemWorldCupHomeVideoInfoBinding>() {

    /**
     * 首页视频列表的播放是否是静音状态
     */
    var homeVideoListIsMute = true
    /**
     * The provider is looked up on first use, and isChinese is computed once and then kept for the
     * life of this binder; a missing provider yields false, which hides every row.
     */
    private val langProviderLazy = lazy { TheRouter.get(ILangProvider::class.java) }
    private val iLangProvider by langProviderLazy
    private val isChineseLazy = lazy { iLangProvider?.isChinese() ?: false }
    private val isChinese by isChineseLazy


    override fun ItemWorldCupHomeVideoInfoBinding.convertItem(
        bean: WorldCupHomeVideoInfoWarrper
    ) {
        // Setting the height to 0 as well as GONE keeps the row from taking space, and the early
        // return skips all adapter and footer setup.
        if (!isChinese) {
            root.apply {
                layoutParams = layoutParams.apply {
                    height = 0
                }
            }
            root.visibility = View.GONE
            return
        }

        root.setBackgroundColor(KBColor.cardBg.getSkinColor())
        // 1.初始化视频数据
        val videoBeanAdapter = object : BaseQuickAdapter<HomeRecommendVideoBean, BaseViewHolder>(
            R.layout.item_home_recommend_video,
            bean.datas.toMutableList()
        ) {
            // Runs for each video item; the listeners it installs capture this holder and item, so
            // rebinding the holder replaces them.
            override fun convert(holder: BaseViewHolder, item: HomeRecommendVideoBean) {
                holder.getView<TextView>(R.id.tvExpertName).text = item.author
                holder.getView<TextView>(R.id.tvVideoTitle).text = item.title
                holder.getView<ImageView>(R.id.ivExpertAvator).loadUserAvatar(item.authorAvatar)

                val videoPlayer = holder.getView<VideoPlayerWithNothing>(R.id.player)
                val ivMute = holder.getView<ImageView>(R.id.ivMute)
                val llMuteCave = holder.getView<LinearLayout>(R.id.llMuteCover)
                // The player gets the cover URL and content, with caching turned on.
                videoPlayer.bindPlayerData(
                    videoConvertUrl = item.cover,
                    videoContent = item.content,
                    openCache = true
                )
                videoPlayer.isLooping = true
                videoPlayer.innerClick =
                    object : VideoPlayerWithNothing.InnerClickListener {
                        override fun onStartClick() {
                            // The flag belongs to the binder, so toggling it here affects every
                            // player; other visible icons refresh only on their next state change
                            // or rebind.
                            homeVideoListIsMute = !homeVideoListIsMute
                            setMuteIcon(homeVideoListIsMute,ivMute)
                            GSYVideoManager.instance().isNeedMute = homeVideoListIsMute
                        }

                        // Reports the shared mute flag, so the answer changes with each
                        // onStartClick toggle.
                        override fun shouldInterceptTouch(): Boolean {
                            return homeVideoListIsMute
                        }

                        override fun onRetryClick() {
                            // Position is made 1-based for tracking: adapter position 0 is
                            // reported as 1.
                            openVideoDetail(videoPlayer.context, item.id, "世界杯-热点资讯", holder.adapterPosition + 1)
                        }

                        override fun onPlayerClick() {
                            openVideoDetail(videoPlayer.context, item.id, "世界杯-热点资讯", holder.adapterPosition + 1)
                        }
                    }
                // Each player state change re-syncs the mute icon and the global mute through
                // applyMuteState.
                videoPlayer.setGSYStateUiListener { state ->
                    applyMuteState(ivMute, state)
                }

                setMuteIcon(homeVideoListIsMute,ivMute)
                // Tapping the mute cover goes through the same onStartClick as the player, so both
                // paths toggle identically.
                llMuteCave.onDefaultClick {
                    videoPlayer.innerClick?.onStartClick()
                }
            }

            override fun onViewAttachedToWindow(holder: BaseViewHolder) {
                super.onViewAttachedToWindow(holder)
                // The footer sits at position datas.size and falls outside datas.indices, so it
                // records no exposure; for example, with 3 videos the footer at position 3 is
                // skipped.
                if (bean.datas.isNotEmpty() && holder.position in bean.datas.indices) {
                    rvWorldCupHomeVideo.context.trackExposure(
                        infoId = bean.datas[holder.position].id,
                        surePage = "世界杯-热点资讯",
                        position = holder.position + 1
                    )
                }
            }
        }
        // A horizontal layout with fixed size and nested scrolling off, so the parent list keeps
        // vertical scrolling.
        rvWorldCupHomeVideo.apply {
            layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false).apply {
                    isAutoMeasureEnabled = true
                }
            adapter = videoBeanAdapter  //转换视频数据
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        // The data is replaced with a fresh copy of bean.datas, so later adapter edits do not
        // touch the bean's list.
        videoBeanAdapter.setNewInstance(bean.datas.toMutableList())
        // Clearing footers first keeps exactly one "View_More" footer on the adapter.
        videoBeanAdapter.removeAllFooterView()
        val footerView = ShapeTextView(context).apply {
            shapeDrawableBuilder
                .setRadius(8.dpToPx().toFloat())
                .setSolidColor(KBColor.reversal.getSkinColor())
                .intoBackground()
            text = "View_More".MLang()
            textSize = 12F
            setTextColor(KBColor.title.getSkinColor())
            gravity = Gravity.CENTER
        }
        // The width and height are set after adding, because the cast needs the
        // LinearLayout.LayoutParams that the footer receives when it is added.
        videoBeanAdapter.addFooterView(footerView, orientation = LinearLayout.HORIZONTAL)
        footerView.layoutParams = (footerView.layoutParams as LinearLayout.LayoutParams).apply {
            width = 48.dpToPx()
            height = LinearLayout.LayoutParams.MATCH_PARENT
        }
        // Opens the info tab with selectTab 1; leagueId falls back to 0 when the app config or its
        // worldCup entry is absent.
        footerView.onDefaultClick {
            TheRouter.build("native/worldcup/infoVideoTab")//跳转到资讯页面
                .withInt("selectTab", 1)
                .withLong("leagueId", CommonStore.getAppConfig()?.worldCup?.competitionId ?: 0L)
                .withString("leagueName", "world_cup_news".MLang())
                .navigation()
        }
    }

    /**
     * Paired with the removal in onViewDetachedFromWindow, so a reattached row holds only one copy
     * of scrollListener.
     */
    override fun onViewAttachedToWindow(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemWorldCupHomeVideoInfoBinding>) {
        super.onViewAttachedToWindow(holder)
        holder.viewBinding.rvWorldCupHomeVideo.addOnScrollListener(
            scrollListener
        )
    }

    override fun onViewDetachedFromWindow(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemWorldCupHomeVideoInfoBinding>) {
        super.onViewDetachedFromWindow(holder)
        holder.viewBinding.rvWorldCupHomeVideo.removeOnScrollListener(
            scrollListener
        )
    }

    /**
     * 列表滑动监听
     */
    var scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        // Only the idle state triggers the callback, so it fires once per settle and not on every
        // dragging or settling frame.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                innerScrollCallback()
            }
        }
    }

    /**
     * 切换声音图标（开/关）
     */
    private fun setMuteIcon(homeVideoListIsMute:Boolean,ivMute: ImageView) {
        // True shows the mute-on icon, false the mute-off icon.
        if (homeVideoListIsMute) {
            ivMute.setImageResource(com.ft.garnenia.lib_player.R.drawable.video_ic_player_mute_on)
        } else {
            ivMute.setImageResource(com.ft.garnenia.lib_player.R.drawable.video_ic_player_mute_off)
        }
    }

    /**
     * States 1 and 2 push the current shared flag into GSYVideoManager, so a player that has just
     * started follows the latest toggle; any other state hides the icon but keeps its space.
     */
    private fun applyMuteState(ivMute: ImageView, state: Int) {
        when (state) {
            // 准备中或播放中
            1, 2 -> {
                setMuteIcon(homeVideoListIsMute,ivMute)
                GSYVideoManager.instance().isNeedMute = homeVideoListIsMute
                ivMute.setVisibleOrInvisible(true)
            }

            else -> {
                ivMute.setVisibleOrInvisible(false)
            }
        }
    }

    /**
     *  点击埋点
     */
    private fun Context.trackContentClick(infoId: Long?,surePage:String,position: Int){
        // A null infoId is sent as "0", and the location joins page and position, e.g. page "P" at
        // position 2 gives "P-2".
        val params = mutableMapOf(
            "Um_Key_VideoID" to (infoId ?: 0L).toString(),
            "Um_Key_ExposurePage" to surePage,
            "Um_Key_ExposureLocation" to surePage+"-"+position,
        )

        TrackTool.onEvent(
            this, "Um_Event_ContentClick", params
        )
    }

    /**
     *  item曝光事件
     */
    private fun Context.trackExposure(infoId: Long?,surePage:String,position: Int){
        // This uses the same keys as the click event but a different event name, so exposures and
        // clicks can be told apart.
        val params = mutableMapOf(
            "Um_Key_VideoID" to (infoId ?: 0L).toString(),
            "Um_Key_ExposurePage" to surePage,
            "Um_Key_ExposureLocation" to surePage+"-"+position,
        )

        TrackTool.onEvent(
            this, "Um_Event_ContentExposure", params
        )
    }

    /**
     * 打开页面
     */
    private fun openVideoDetail(context: Context, infoId: Long?,sourcePage: String,position: Int){
        // The click is recorded before navigation; a null infoId is routed as 0, and
        // competition_id falls back to 0 when the config is missing.
        context.trackContentClick(infoId, "首页-世界杯-热点资讯-视频",position)
        TheRouter.build("native/information/video_detail")
            .withLong("infoId", infoId ?: 0L)
            .withString("sourcePage", "首页-世界杯-热点资讯-视频")
            .withLong("competition_id",CommonStore.getAppConfig()?.worldCup?.competitionId ?: 0L)
            .navigation()
    }

}
