/*
 * Binds a feed item that holds a portrait video into its view-binding layout. This covers the
 * author or expert header with a live animation and follow button, a looping player linked to a
 * seek bar, and a title that can expand. It also sets the like and comment counts, a comment input
 * that depends on login, and a row of tags whose taps open match, league, team or player pages.
 * convert runs on every bind, so it sets each view's state in both branches for reused holders.
 * bindSeekBarTouch makes the seek bar easier to hit, and pendingTouchEvent carries the last
 * forwarded event between touch callbacks.
 */
package com.ft.garnenia.module.info.binder

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.StateListDrawable
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.example.lib_player.bean.VideoBean
import com.example.lib_player.player.DYVideoPlayerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.bean.InfoBeanWrapper
import com.ft.garnenia.lib_base.bean.InfoTag
import com.ft.garnenia.lib_base.bean.InfoTageType
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.formatRelativeTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ext.setVisibleOrGone
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_base.ext.createLoginHintText
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.utils.CommonUtil
import com.ft.garnenia.lib_extension.AttrState
import com.ft.garnenia.lib_extension.loadUserAvatar
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module.info.R
import com.ft.garnenia.module.info.databinding.ItemDyLikePortVideoBinding
import com.therouter.TheRouter

class DYLikePortVideoBinder(var sourcePage: String, var isInformation: Boolean) :
    SLQuickItemBinderV4<InfoBeanWrapper, ItemDyLikePortVideoBinding>() {

    /**
     * Last synthetic event sent to the seek bar. It is kept across callbacks so that a release
     * outside the hit band can still end the drag, and it is recycled before being replaced.
     */
    private var pendingTouchEvent: MotionEvent? = null

    companion object {

        val TAG = DYLikePortVideoBinder::class.java.simpleName
    }

    override fun ItemDyLikePortVideoBinding.convert(
        wrapper: InfoBeanWrapper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemDyLikePortVideoBinding>
    ) {
        // Items without data are skipped, which leaves the views as they were last bound.
        val data = wrapper.data ?: return
        //评论栏
        val commentBar = llCommentBar
        if (isInformation) {
            commentBar.setVisible()
        } else {
            commentBar.setGone()
        }
        //头像
        ivAvatar.loadUserAvatar(UserInfoStore.getUserInfo()?.avatar)
        ivAuthorAvatar.loadUserAvatar(data.authorAvatar)
        // Only an expertId of exactly 0 hides the expert avatar; the follow button and the "@"
        // prefix use the same test.
        ivAuthorAvatar.setVisibleOrGone(data.expertId != 0L)
        // Cancelled and hidden first so a reused holder never keeps the previous item's animation;
        // INVISIBLE keeps its layout space.
        sclExpertLivingAnim.cancelAnimation()
        sclExpertLivingAnim.setVisibleOrInvisible(false)
        if (data.living == true) {
            sclExpertLivingAnim.setVisibleOrInvisible(true)
            sclExpertLivingAnim.setAnimation("expert_head.json")
            sclExpertLivingAnim.playAnimation()
        } else {
            sclExpertLivingAnim.cancelAnimation()
            sclExpertLivingAnim.setVisibleOrInvisible(false)
        }
        tvOnSale.applyTextColor(KBColor.reversal)
        tvOnSale.text =
            MLang.getDynamicString("p_onsale_plans", (data.contentCounts ?: 0).toString())
        // A null count is treated as 0, so the on-sale label shows only for counts such as 3,
        // never for 0 or null.
        tvOnSale.setVisibleOrGone((data.contentCounts ?: 0) > 0)
        tvOnSale.onDefaultClick {
            // Opens the expert detail page scrolled to its sale section; a null expertId is sent
            // as 0.
            TheRouter.build("flutter/expert/detail").withLong("id", data.expertId ?: 0L)
                .withString("sourcePage", sourcePage).withBoolean("scrollToSale", true)
                .navigation()
        }
        tvFollow.setVisibleOrGone(data.expertId != 0L)
        if (data.isFollow == true) {
            tvFollow.text = MLang.getString("Already_followed")
            tvFollow.applyTextColor(KBColor.tip)
            // Followed state uses the 0.5f variant of the primary skin colour, while the
            // unfollowed branch uses the full colour.
            tvFollow.shapeDrawableBuilder.apply {
                setSolidColor(KBColor.primary.getSkinColor(0.5f))
                intoBackground()
            }
        } else {
            tvFollow.text = "+ ${MLang.getString("focuson")}"
            tvFollow.applyTextColor(KBColor.reversal)
            tvFollow.shapeDrawableBuilder.apply {
                setSolidColor(KBColor.primary.getSkinColor())
                intoBackground()
            }
        }
        //播放器
        player.setProgressListener {
            // Player progress is truncated to an Int for the seek bar, so 42.9 shows as 42.
            sbTiktok.progress = it.toInt()
        }
        // User drags on the seek bar are handed to the player's own callback.
        sbTiktok.setOnSeekBarChangeListener(player.seekBarCallback)
        bindSeekBarTouch(sbTiktok, clBottomInfo)
        DYVideoPlayerView.styleSeekBar(context, sbTiktok, false)
        // Adapter position and a tag built from sourcePage tie this player to its row and page.
        player.playPosition = holder.adapterPosition
        player.playTag =
            "InfoVideo_$sourcePage"
        player.isLooping = true
        // Missing sizes become 0 before the bean is handed to the player.
        val videoBean = VideoBean().apply {
            videoHeight = data.videoHeight ?: 0
            videoWidth = data.videoWidth ?: 0
            url = data.content
        }
        player.bindPlayerData(videoBean, true)

        player.setGSYStateUiListener {
            Log.i(TAG, "GSYStateUiListener: $it---position:${holder.adapterPosition}")
        }
        //标题
        tvAuthor.text = "${if (data.expertId == 0L) "@" else ""}${data.author}"
        tvInfoTitle.text = data.title
        tvInfoTitle.maxLines = 2
        tvExpand.text = MLang.getString("Expand")
        // Posted so the title is laid out first; before layout isEllipsized returns false and the
        // Expand label would stay hidden.
        tvInfoTitle.post { tvExpand.setVisibleOrGone(isEllipsized(tvInfoTitle)) }
        tvExpand.onDefaultClick {
            // Toggles between 2 lines and unlimited, and the label follows: after expanding it
            // reads Close, after collapsing it reads Expand.
            tvInfoTitle.maxLines = if (tvInfoTitle.maxLines == 2) {
                Int.MAX_VALUE
            } else {
                2
            }
            tvExpand.text =
                MLang.getString(if (tvInfoTitle.maxLines == 2) "Expand" else "Close")
        }
        tvInfoTitle.onDefaultClick {
            // Same toggle as the Expand label, so tapping the title works like tapping Expand.
            tvInfoTitle.maxLines = if (tvInfoTitle.maxLines == 2) {
                Int.MAX_VALUE
            } else {
                2
            }
            tvExpand.text =
                MLang.getString(if (tvInfoTitle.maxLines == 2) "Expand" else "Close")
        }
        // onlineAt is in seconds and is multiplied to milliseconds; null becomes 0.
        tvTime.text =
            (data.onlineAt ?: 0L).times(1000L).formatRelativeTime("yyyy/MM/dd")
        //底部评论栏
        val goodOff = context.resources.getDrawable(R.drawable.ic_dy_video_list_good_off)
        val goodOn = context.resources.getDrawable(R.drawable.ic_dy_video_list_good_on)
        // 选中状态显示点赞图标，未选中状态取反
        val selectedStates = arrayOf(AttrState.Select).map { it.attr }
        val unselectedStates = selectedStates.map { -it }
        val likeDrawable = StateListDrawable()
        likeDrawable.addState(unselectedStates.toIntArray(), goodOff)
        likeDrawable.addState(selectedStates.toIntArray(), goodOn)
        ivLike.setImageDrawable(likeDrawable)
        // A null isSupport is shown as not liked.
        llLike.isSelected = data.isSupport ?: false
        tvLike.text = CommonUtil.formatBadge(data.support)
        tvComment.text = CommonUtil.formatBadge(data.comment)
        // Logged-out users get no avatar or emoji button, and their input shows a login hint with
        // "Login" in the primary colour.
        if (UserInfoStore.isLoggedIn()) {
            tvInput.text = MLang.getString("Leave_your_comment")
            ivEmojiBtn.setVisible()
            ivAvatar.setVisible()
        } else {
            ivAvatar.setGone()
            tvInput.text = MLang.getString("Please_log_in_first_service").createLoginHintText(
                MLang.getString("Login"),
                Color.parseColor(KBSkinUtil.getColorString(KBColor.primary))
            )
            ivEmojiBtn.setGone()
        }
        //标签列表
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvTags.setupRecyclerView(
            adapter = ItemVideoDetailInfoTagsAdapter().apply {
                // A null tag list leaves the adapter empty, and flTagBar is hidden below.
                setNewInstance(data.tags?.toMutableList())
                setOnItemClickListener { _, _, position ->
                    data.tags?.get(position).openRoute()
                }
            }, layoutManager = manager,
            itemDecoration = SpaceItemDecoration(8)
        )
        // Checked after layout; the more-arrow shows only when the tags overflow in either
        // direction.
        rvTags.post {
            val canScroll =
                rvTags.canScrollHorizontally(1) || rvTags.canScrollHorizontally(-1)
            ivScrollMore.setVisibleOrGone(canScroll)
        }
        flTagBar.setVisibleOrGone(!data.tags.isNullOrEmpty())
    }

    fun isEllipsized(textView: TextView): Boolean {
        val layout = textView.layout ?: return false
        val lines = layout.lineCount
        if (lines <= 0) return false
        return layout.getEllipsisCount(lines - 1) > 0
    }

    fun InfoTag?.openRoute() {
        this ?: return
        // type is compared with each enum's des string, and category 1 selects football paths
        // while any other value selects the basketball ones.
        val path = when (type) {
            InfoTageType.MATCH.des -> {
                if (category == 1) {
                    "native/football/match/detail?matchId=${typeId}"
                } else {
                    "native/baseket/match/detail?matchId=${typeId}"
                }
            }

            InfoTageType.COMPETITION.des -> {
                val matchType =
                    if (category == 1) "football" else "baseketball"
                "native/data/homeDataPage?leagueId=${typeId}&matchType=${matchType}"
            }

            InfoTageType.TEAM.des -> {
                "native/team/teamHomePage?teamId=${typeId}"
            }

            InfoTageType.PLAYER.des -> {
                "flutter/match/football_player_info?id=${typeId}"
            }

            else -> ""
        }

        // Unknown tag types give an empty path, so nothing is opened.
        if (path.isNotEmpty()) {
            TheRouter.build(path).navigation()
        }
    }

    fun bindSeekBarTouch(seekBar: SeekBar, parentView: View) {
        // The band reaches 32dp above and below the seek bar; its horizontal extent is not
        // widened.
        val touchSlop = dpToPx(32)
        parentView.setOnTouchListener { _, event ->
            val r = Rect()
            seekBar.getHitRect(r)
            val y = event.y
            val x = event.x
            // Touches inside the band are rewritten and fed straight to the seek bar.
            if (y >= r.top - touchSlop && y <= r.bottom + touchSlop && x >= r.left && x <= r.right) {
                // x is shifted by the rect's left edge, and y is fixed from the rect, so the
                // vertical finger offset within the band does not matter.
                val seekBarEvent = MotionEvent.obtain(
                    event.downTime,
                    event.eventTime,
                    event.action,
                    event.x - r.left,
                    r.top + r.height() / 2f,
                    event.metaState
                )
                // The previous forwarded event is recycled so each gesture holds at most one
                // obtained event.
                pendingTouchEvent?.recycle()
                pendingTouchEvent = seekBarEvent
                val handled = seekBar.onTouchEvent(seekBarEvent)
                // On release the gesture ends, so the event is freed at once and nothing stays
                // pending.
                if (event.action == MotionEvent.ACTION_UP) {
                    seekBarEvent.recycle()
                    pendingTouchEvent = null
                }
                return@setOnTouchListener handled
            } else if (event.action == MotionEvent.ACTION_UP) {
                pendingTouchEvent?.apply {
                    action = MotionEvent.ACTION_UP
                    seekBar.onTouchEvent(this)
                }
                pendingTouchEvent?.recycle()
                pendingTouchEvent = null
            }
            // Every touch on the parent is consumed, whether or not it reached the seek bar.
            true
        }
    }
}
