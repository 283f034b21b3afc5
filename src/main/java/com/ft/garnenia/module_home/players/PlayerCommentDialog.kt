/*
 * Shows a bottom sheet where the user picks a team and a player, sees that player's rating summary
 * and stat tabs, rates him with stars and reads comments. Data comes from an activity-scoped
 * PlayerCommentVM: its teams, players, selected-player and loading LiveData drive the two tab
 * strips, the expandable team grid and the player header. Taps on tabs go back to the view model
 * as selectTeam or selectPlayer calls rather than changing the UI directly. Ratings are posted
 * through the view model and merged into local state on success, and each new selected player id
 * replaces the comment list fragment. The isAttached flag and the observer removal on dismiss keep
 * activity-lifetime callbacks from touching a dismissed popup.
 */
package com.ft.garnenia.module_home.players

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.SLGlideConfig
import com.ft.garnenia.lib_extension.loadImg
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.module.info.dialog.DialogCommentReply
import com.ft.garnenia.module.info.fragment.CommentListFragment
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.databinding.DialogPlayerCommentBinding
import com.ft.garnenia.module_home.worldcup.bean.WorldCupPlayerRankingBean
import com.ft.garnenia.module_home.worldcup.bean.WorldCupPlayerRatingResultBean
import com.ft.garnenia.module_home.worldcup.bean.WorldCupPlayerStatTabBean
import com.ft.garnenia.module_home.worldcup.bean.WorldCupTeamBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.XPopupUtils

import java.util.Locale

import kotlin.math.roundToInt

/**
 * An openCommentId of 0 means no reply dialog is opened on create; any other value opens it for
 * that comment under selectedPlayerId.
 */
class PlayerCommentDialog(
    context: Context,
    private val selectedTeamId: String,
    private val selectedPlayerId: Long,
    private val openCommentId: Long = 0L,
    private val onRatingClick: (WorldCupPlayerRankingBean, Int) -> Unit
) : BottomPopupView(context) {

    private lateinit var binding: DialogPlayerCommentBinding
    /**
     * Null when the context is not a FragmentActivity; every later use is null-safe, so the sheet
     * then shows only its static text.
     */
    private val activity = context as? FragmentActivity
    /**
     * Scoped to the activity, so its LiveData values outlive this popup and are still there when
     * the sheet is opened again.
     */
    private val viewModel by lazy { activity?.let { ViewModelProvider(it).get(PlayerCommentVM::class.java) } }

    private var selectedPlayer: WorldCupPlayerRankingBean? = null
    private var players: List<WorldCupPlayerRankingBean> = emptyList()
    /**
     * Set to -1 so that the first player with a non-null id always loads a comment list.
     */
    private var lastLoadedPlayerId = -1L
    private var isPanelExpanded = false
    private var panelAnimator: ValueAnimator? = null
    /**
     * Set on create and cleared on dismiss; asynchronous callbacks (loading, login, rating
     * failure) check it before touching views.
     */
    private var isAttached = false

    // region Adapters

    private val teamAdapter by lazy {
        // A click only asks the view model to switch teams; the highlighted tab changes when the
        // teams LiveData emits again.
        TabAdapter(unselectedTextSizeSp = 15f) { tab ->
            viewModel?.selectTeam(tab.id)
        }
    }

    private val teamPanelAdapter by lazy {
        TeamPanelAdapter { team ->
            viewModel?.selectTeam(team.id ?: "")
            collapseTeamPanel()
        }
    }

    private val playerAdapter by lazy {
        TabAdapter(unselectedTextSizeSp = 14f) { tab ->
            val target = players.firstOrNull { it.playerId?.toString() == tab.id }
            if (target != null) {
                viewModel?.selectPlayer(target.playerId ?: 0L)
            }
        }
    }

    private val statTabAdapter by lazy { StatTabAdapter() }

    // endregion

    // region Lifecycle

    override fun getImplLayoutId(): Int = R.layout.dialog_player_comment

    /**
     * Names the comment list fragment that is hosted inside the popup body.
     */
    override fun getInternalFragmentNames(): List<String> =
        listOf(CommentListFragment::class.java.simpleName)

    /**
     * Height is 0.86 times the value from XPopupUtils.A, truncated to an Int.
     */
    override fun getPopupHeight(): Int =
        (XPopupUtils.A(context) * 0.86f).toInt()

    override fun onCreate() {
        super.onCreate()
        isAttached = true
        // The binding must exist before initViews and every observer, because they all write
        // through it.
        binding = DialogPlayerCommentBinding.bind(popupImplView)
        initViews()
        selectedPlayer = null
        // The shared view model may still hold the player from an earlier sheet; resetting it here
        // means the first value delivered to the new observer is null, which clears the header
        // instead of showing a stale player.
        viewModel?.selectedPlayer?.value = null
        clearPlayerUi()
        observeViewModel()
        observeLoading()
        // Observers are registered first, then initialize loads teams and players for the
        // requested ids.
        viewModel?.initialize(selectedTeamId, selectedPlayerId)
        observeLoginEvent()
        if (openCommentId != 0L) {
            activity?.let {
                // The reply dialog is opened at once on top of the sheet, with the player id as
                // its object id.
                DialogCommentReply.quickBuild(it, selectedPlayerId, openCommentId, true, true)
            }
        }
    }

    override fun onDismiss() {
        // Cleared before teardown so callbacks arriving during dismissal already see the popup as
        // gone.
        isAttached = false
        super.onDismiss()
        panelAnimator?.cancel()
        panelAnimator = null
        activity?.let {
            // The observers were registered with the activity as lifecycle owner, which outlives
            // the popup; without removal they would keep binding into this dismissed view.
            viewModel?.teams?.removeObservers(it)
            viewModel?.players?.removeObservers(it)
            viewModel?.selectedPlayer?.removeObservers(it)
            viewModel?.loadingLiveData?.removeObservers(it)
        }
    }

    // endregion

    // region Init

    private fun initViews() {
        binding.ivClose.onDefaultClick { dismiss() }
        binding.tvDialogTitle.text = MLang.getString("player_review")
        binding.tvRateHint.text = MLang.getString("rate_his_performance")
        binding.tvEmpty.text = MLang.getString("list_not_yet_released")
        binding.rvTeams.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvTeams.adapter = teamAdapter
        binding.rvPlayers.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvPlayers.adapter = playerAdapter
        binding.ratingStars.setStarSize(24, 24, 4)
        binding.rvAllTeams.layoutManager = GridLayoutManager(context, GRID_SPAN_COUNT)
        binding.rvAllTeams.adapter = teamPanelAdapter
        binding.rvAllTeams.addItemDecoration(GridSpaceDecoration(dpToPx(8), GRID_SPAN_COUNT))
        binding.rvStatTabs.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvStatTabs.adapter = statTabAdapter
        binding.llMoreTeams.onDefaultClick { toggleTeamPanel() }
        binding.vTeamPanelScrim.onDefaultClick { collapseTeamPanel() }
    }

    // endregion

    // region LiveData

    private fun observeViewModel() {
        val act = activity ?: return
        viewModel?.teams?.observe(act) { list ->
            onTeamsLoaded(list)
        }
        viewModel?.players?.observe(act) { list ->
            onPlayersLoaded(list)
        }
        viewModel?.selectedPlayer?.observe(act) { player ->
            onSelectedPlayerChanged(player)
        }
    }

    private fun observeLoading() {
        val act = activity ?: return
        val baseAct = act as? BaseActivity<*, *> ?: return
        viewModel?.loadingLiveData?.observe(act) { loading ->
            onLoadingChanged(baseAct, loading)
        }
    }

    private fun onLoadingChanged(baseAct: BaseActivity<*, *>, loading: Boolean?) {
        if (!isAttached) return
        // A null value is treated like false and hides the loading indicator.
        if (loading == true) baseAct.showLoading("")
        else baseAct.dismissLoading()
    }

    // endregion

    // region Login

    private fun observeLoginEvent() {
        val act = activity ?: return
        MsgWatcher.Companion.watch(act) {
            observeChannels(arrayOf("EVENT_LOGIN")) {
                // Only a "login" state triggers a reload; other states on the channel are ignored,
                // as are events after dismissal.
                if (it.getString("state") != "login") return@observeChannels
                if (!isAttached) return@observeChannels
                viewModel?.fetchFirstPlayerProfileIfNeeded()
            }
        }
    }

    // endregion

    // region Data Handling

    private fun onTeamsLoaded(teams: List<WorldCupTeamBean>) {
        // Team strip and grid panel get the same list, and each bean's isSelected flag decides the
        // highlight in both.
        teamAdapter.setNewInstance(teams.map { TabItem(it.id ?: "", it.name ?: "", it.isSelected) }.toMutableList())
        teamPanelAdapter.setNewInstance(teams.toMutableList())
        scrollToSelectedTeam(teams)
    }

    private fun onPlayersLoaded(loadedPlayers: List<WorldCupPlayerRankingBean>) {
        // The empty-state view shows exactly when the loaded list has no players.
        binding.clEmpty.setVisibleIf(loadedPlayers.isEmpty())
        players = loadedPlayers
        // Selection comes from the view model's id rather than the beans; without a view model, id
        // 0 matches only a player whose id is 0.
        val id = viewModel?.selectedPlayerId ?: 0L
        playerAdapter.setNewInstance(loadedPlayers.map { p ->
            TabItem(p.playerId?.toString() ?: "", p.playerName ?: "", p.playerId == id)
        }.toMutableList())
        scrollToSelectedPlayer()
    }

    private fun onSelectedPlayerChanged(player: WorldCupPlayerRankingBean?) {
        if (player == null) {
            // A null emission clears the header only when no player has been shown yet, so a later
            // null does not blank an already bound player.
            if (selectedPlayer == null) clearPlayerUi()
        } else {
            selectedPlayer = player
            bindPlayer(player)
            // A player without an id is still shown, but the comment list is left as it was.
            val pid = player.playerId ?: return
            // Re-emissions of the same player (for example after a rating) rebind the header
            // without recreating the comment fragment.
            if (lastLoadedPlayerId != pid) {
                showCommentList(player)
                lastLoadedPlayerId = pid
            }
        }
    }

    private fun submitRating(player: WorldCupPlayerRankingBean, rating: Int) {
        val pid = player.playerId ?: return
        val oldRating = player.myRatingValue()
        // The hint shows the tapped value immediately, before the request answers.
        binding.tvRateHint.text = MLang.getDynamicString("you_rated_p_points", rating.toString())
        // Tapping the rating already stored sends no request.
        if (oldRating == rating) return
        // An old rating of 0 or less counts as not yet rated, so old 0 and new 4 shows the success
        // toast, while old 3 and new 4 does not.
        val isFirstRating = oldRating <= 0
        viewModel?.postPlayerRating(pid, rating, { result ->
            updatePlayerRating(player, rating, result, oldRating)
            if (isFirstRating) ToastUtil.showSuccess(MLang.getDynamicString("rating_success_p_points", rating.toString()))
        }, { if (isAttached && selectedPlayer?.playerId == pid) selectedPlayer?.let { bindPlayer(it) } })
    }

    private fun updatePlayerRating(base: WorldCupPlayerRankingBean, newRating: Int, result: WorldCupPlayerRatingResultBean?, oldRating: Int) {
        // The server's average may use a comma decimal, so " 7,5 " becomes 7.5; a missing or
        // unparsable value keeps the old average.
        val averageRating = result?.rating
            ?.trim()
            ?.replace(',', '.')
            ?.toDoubleOrNull()
            ?: base.playerRating

        val userRatingText = result?.userRating ?: newRating.toString()

        // Without a server count, a first rating adds one: base 12 with old rating 0 gives 13,
        // while old rating 5 keeps 12.
        val userCount = result?.userCount ?: ((base.playerRatingUserCount ?: 0) + if (oldRating <= 0) 1 else 0)

        val updated = base.copy(
            playerRating = averageRating,
            playerRatingUserCount = userCount,
            myRating = userRatingText
        )
        selectedPlayer = updated
        bindPlayer(updated)
        // The cached list is kept in step so a later tab click resolves to the updated bean.
        players = players.map {
            if (it.playerId == updated.playerId) updated else it
        }
    }

    // endregion

    // region Bind

    private fun bindPlayer(player: WorldCupPlayerRankingBean) {
        val b = binding
        b.tvPlayerName.text = player.playerName ?: ""
        b.tvPosition.text = player.positionText()

        // A blank logo becomes null so the default avatar drawables are used.
        val logo = player.playerLogo?.takeIf { it.isNotBlank() }
        b.ivPlayerAvatar.loadImg(logo) {
            setScaleType(SLGlideConfig.ScaleType.CENTER_CROP)
            setCircle(true)
            setPlaceholder(com.ft.garnenia.lib_extension.R.drawable.ic_player_def_avatar)
            setError(com.ft.garnenia.lib_extension.R.drawable.ic_player_def_avatar)
            setFallback(com.ft.garnenia.lib_extension.R.drawable.ic_player_def_avatar)
            setBorderWidth(dpToPx(1))
            setBorderColor(KBSkinUtil.getColor(KBColor.border()))
        }

        val myVal = player.myRatingValue()
        b.tvRateHint.text = if (myVal > 0) MLang.getDynamicString("you_rated_p_points", myVal.toString())
        else MLang.getString("rate_his_performance")
        // The star callback returns false without submitting when the user isn't logged in, and
        // true once the rating has been handed to submitRating.
        b.ratingStars.setRatingInt(myVal, true) { rating ->
            if (!UserInfoStore.checkLoggedIn()) return@setRatingInt false
            submitRating(player, rating)
            return@setRatingInt true
        }

        b.tvAverageRating.text = player.averageRatingText()
        // The count is shortened by formatCount before it goes into the localized phrase.
        b.tvRatingUserCount.text = MLang.getDynamicString("p_people_rated", formatCount(player.playerRatingUserCount ?: 0))

        // Tabs with both name and value blank are dropped; if none remain, the stat row is hidden.
        val validTabs = (player.statTabs ?: emptyList()).filter {
            !it.name.isNullOrBlank() || !it.value.isNullOrBlank()
        }
        if (validTabs.isEmpty()) {
            statTabAdapter.setNewInstance(mutableListOf())
            b.rvStatTabs.visibility = View.GONE
        } else {
            b.rvStatTabs.visibility = View.VISIBLE
            statTabAdapter.setNewInstance(validTabs.toMutableList())
        }
    }

    private fun clearPlayerUi() {
        val b = binding
        b.tvPlayerName.text = ""
        b.tvPosition.text = ""
        b.ivPlayerAvatar.loadImg(null) {
            setScaleType(SLGlideConfig.ScaleType.CENTER_CROP)
            setCircle(true)
            setPlaceholder(com.ft.garnenia.lib_extension.R.drawable.ic_player_def_avatar)
            setError(com.ft.garnenia.lib_extension.R.drawable.ic_player_def_avatar)
            setFallback(com.ft.garnenia.lib_extension.R.drawable.ic_player_def_avatar)
            setBorderWidth(dpToPx(1))
            setBorderColor(KBSkinUtil.getColor(KBColor.border()))
        }
        b.tvRateHint.text = MLang.getString("rate_his_performance")
        // The listener always returns false, so taps on an empty header never submit a rating.
        b.ratingStars.setRatingInt(0, true) { false }
        b.tvAverageRating.text = "—"
        b.tvRatingUserCount.text = ""
        statTabAdapter.setNewInstance(mutableListOf())
        b.rvStatTabs.visibility = View.GONE
    }

    // endregion

    // region Utilities

    private fun showCommentList(player: WorldCupPlayerRankingBean) {
        val pid = player.playerId ?: return
        val act = activity ?: return
        // Replaces whatever sits in the container under a fixed tag; commitAllowingStateLoss
        // avoids the exception a normal commit throws after the activity has saved its state.
        act.supportFragmentManager.beginTransaction()
            .replace(R.id.flCommentContainer, CommentListFragment.createWithObjectId(pid, isPlayer = true, isInDialog = true), COMMENT_LIST_FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    private fun scrollToSelectedPlayer() {
        // Players use no right mask, only the small breathing gap.
        scrollToIndex(binding.rvPlayers, playerAdapter.data.indexOfFirst { it.isSelected }, 0, dpToPx(RIGHT_BREATH_DP))
    }

    private fun scrollToSelectedTeam(teams: List<WorldCupTeamBean>) {
        // Teams treat the rightmost TEAM_LIST_MASK_WIDTH_DP of the strip as hidden, so a selected
        // team under that area still gets scrolled into view.
        scrollToIndex(binding.rvTeams, teams.indexOfFirst { it.isSelected }, dpToPx(TEAM_LIST_MASK_WIDTH_DP), dpToPx(RIGHT_BREATH_DP))
    }

    private fun formatCount(count: Int): String {
        // Counts under 1000 are shown as they are, so 999 stays "999".
        return if (count < 1000) {
            count.toString()
        } else {
            // Rounds to one decimal in thousands: 1234 gives 12.34, rounded to 12, then 1.2 and
            // "1.2k"; 1950 gives 19.5, rounded up to 20 and "2.0k". Locale.US keeps the decimal
            // point a dot.
            val k = (count / 1000.0 * 10).roundToInt() / 10.0
            String.format(Locale.US, "%.1fk", k)
        }
    }

    private fun scrollToIndex(rv: RecyclerView, index: Int, maskWidthPx: Int, rightBreathPx: Int) {
        // An index of -1 means nothing is selected, so nothing scrolls.
        if (index < 0) return
        // Posting waits until the list has been laid out, so widths and child views are available.
        rv.post {
            ensureVisibleHorizontally(rv, maskWidthPx, rightBreathPx, index)
        }
    }

    /**
     * The visible window runs from the left padding to the width minus right padding minus the
     * mask.
     */
    private fun ensureVisibleHorizontally(rv: RecyclerView, maskWidthPx: Int, rightBreathPx: Int, index: Int) {
        val lm = rv.layoutManager as? LinearLayoutManager ?: return
        val paddingLeft = rv.paddingLeft
        val visibleLeft = paddingLeft
        val visibleRight = rv.width - rv.paddingRight - maskWidthPx
        val targetVisibleRight = visibleRight - rightBreathPx
        val targetView = lm.findViewByPosition(index)
        // A fully visible item is left alone.
        if (targetView != null && targetView.left >= visibleLeft && targetView.right <= visibleRight) {
            return
        }
        when {
            // Aligns the item's right edge with the window's right edge minus the breathing gap;
            // with visibleRight 250 and a 10px gap, an item ending at 300 scrolls the list by 60.
            targetView != null -> rv.smoothScrollBy(targetView.right - targetVisibleRight, 0)
            else -> {
                // An item that isn't laid out is first jumped to the left edge, then aligned after
                // the next layout.
                lm.scrollToPositionWithOffset(index, visibleLeft)
                rv.post { scrollAfterLayout(lm, index, targetVisibleRight, rv) }
            }
        }
    }

    private fun scrollAfterLayout(lm: LinearLayoutManager, index: Int, targetVisibleRight: Int, rv: RecyclerView) {
        // If the item still isn't laid out after the jump, it stays where the jump left it.
        val laidOutView = lm.findViewByPosition(index) ?: return
        val delta = laidOutView.right - targetVisibleRight
        if (delta != 0) rv.smoothScrollBy(delta, 0)
    }

    // endregion

    // region Panel Animation

    private fun collapseTeamPanel() {
        val b = binding
        if (!isPanelExpanded) return
        isPanelExpanded = false
        b.ivMoreTeamsArrow.setImageResource(R.drawable.ic_player_comment_more_arrow)
        // An unmeasured panel (height 0) is collapsed from the full design height.
        val currentHeight = b.llTeamPanel.height.takeIf { it > 0 } ?: dpToPx(TEAM_PANEL_HEIGHT_DP)
        animatePanelHeight(currentHeight, 0, targetExpanded = false)
    }

    private fun expandTeamPanel() {
        val b = binding
        if (isPanelExpanded) return
        isPanelExpanded = true
        b.ivMoreTeamsArrow.setImageResource(R.drawable.ic_player_comment_more_arrow_active)
        // The scrim is shown before the animation starts so its fade-in is visible.
        b.vTeamPanelScrim.visibility = View.VISIBLE
        animatePanelHeight(0, dpToPx(TEAM_PANEL_HEIGHT_DP), targetExpanded = true)
    }

    private fun toggleTeamPanel() {
        if (isPanelExpanded) collapseTeamPanel() else expandTeamPanel()
    }

    private fun animatePanelHeight(fromHeight: Int, toHeight: Int, targetExpanded: Boolean) {
        val b = binding
        // Cancelling a running animator also runs its end listener, so this must come before the
        // expand setup below, or a cancelled collapse would hide the content and reset the height
        // after it.
        panelAnimator?.cancel()
        // Starting from the current alpha keeps the fade continuous when a toggle interrupts a
        // running animation.
        val startScrimAlpha = b.vTeamPanelScrim.alpha
        val endScrimAlpha = if (targetExpanded) 1f else 0f
        if (targetExpanded) {
            val lp = b.llTeamPanel.layoutParams
            lp.height = fromHeight
            b.llTeamPanel.layoutParams = lp
            b.rcvTeamPanel.visibility = View.VISIBLE
            b.vTeamPanelScrim.visibility = View.VISIBLE
        }
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION_MS
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                updatePanelHeight(fromHeight, toHeight, b, startScrimAlpha, endScrimAlpha, it)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // At the end, the panel is set to its full design height; a collapse also
                    // hides the grid and scrim, leaving that height in place for the next run.
                    if (targetExpanded) {
                        val lp = b.llTeamPanel.layoutParams
                        lp.height = dpToPx(TEAM_PANEL_HEIGHT_DP)
                        b.llTeamPanel.layoutParams = lp
                    } else {
                        b.rcvTeamPanel.visibility = View.GONE
                        b.vTeamPanelScrim.visibility = View.GONE
                        val lp = b.llTeamPanel.layoutParams
                        lp.height = dpToPx(TEAM_PANEL_HEIGHT_DP)
                        b.llTeamPanel.layoutParams = lp
                    }
                }
            })
        }
        animator.start()
        panelAnimator = animator
    }

    private fun updatePanelHeight(fromHeight: Int, toHeight: Int, b: DialogPlayerCommentBinding, startScrimAlpha: Float, endScrimAlpha: Float, valueAnimator: ValueAnimator) {
        val progress = valueAnimator.animatedValue as Float
        val lp = b.llTeamPanel.layoutParams
        // Linear in the already eased progress: from 0 to 858px at progress 0.5 gives 429px.
        lp.height = (fromHeight + (toHeight - fromHeight) * progress).toInt()
        b.llTeamPanel.layoutParams = lp
        b.vTeamPanelScrim.alpha = startScrimAlpha + (endScrimAlpha - startScrimAlpha) * progress
    }

    // endregion

    // region Inner Classes

    data class TabItem(val id: String, val title: String, var isSelected: Boolean)

    /**
     * Spreads the gaps so every column gets the same total inset: with 24px spacing and 3 columns,
     * the insets are left 0/right 16, left 8/right 8, and left 16/right 0, so each gap between
     * items is 24px.
     */
    class GridSpaceDecoration(private val spacingPx: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Views without an adapter position (-1) get no offsets.
            val position = parent.getChildAdapterPosition(view).takeIf { it >= 0 } ?: return
            val column = position % spanCount
            outRect.left = column * spacingPx / spanCount
            outRect.right = spacingPx - (column + 1) * spacingPx / spanCount
            // Only rows after the first get a top gap.
            if (position >= spanCount) outRect.top = spacingPx
        }
    }

    class TeamPanelAdapter(private val onItemClick: (WorldCupTeamBean) -> Unit) : BaseQuickAdapter<WorldCupTeamBean, BaseViewHolder>(R.layout.item_player_comment_team_panel, mutableListOf()) {
        override fun convert(holder: BaseViewHolder, item: WorldCupTeamBean) {
            val tv = holder.getView<TextView>(R.id.tvTeamName)
            tv.text = item.name ?: ""
            tv.isSelected = item.isSelected
            // Selected teams get a different hard-coded text color and bold type.
            tv.setTextColor(Color.parseColor(if (item.isSelected) "#1A28F1" else "#24262A"))
            tv.setTypeface(if (item.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            holder.itemView.onDefaultClick { onItemClick(item) }
        }
    }

    class TabAdapter(private val unselectedTextSizeSp: Float, private val onTabClick: (TabItem) -> Unit) : BaseQuickAdapter<TabItem, BaseViewHolder>(R.layout.item_player_comment_tab, mutableListOf()) {
        override fun convert(holder: BaseViewHolder, item: TabItem) {
            val name = holder.getView<TextView>(R.id.tvTabName)
            name.text = item.title
            name.setTypeface(if (item.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
            // A selected tab is always 15sp, so on the player strip (14sp unselected) selection
            // also enlarges the text.
            name.textSize = if (item.isSelected) 15f else unselectedTextSizeSp
            name.setTextColor(KBSkinUtil.getColor(if (item.isSelected) KBColor.primary() else KBColor.subtitle()))
            holder.getView<View>(R.id.vIndicator).visibility = if (item.isSelected) View.VISIBLE else View.GONE
            holder.itemView.onDefaultClick { onTabClick(item) }
        }
    }

    class StatTabAdapter : BaseQuickAdapter<WorldCupPlayerStatTabBean, BaseViewHolder>(R.layout.item_player_comment_stat_tab, mutableListOf()) {
        override fun convert(holder: BaseViewHolder, item: WorldCupPlayerStatTabBean) {
            // A blank value shows a dash and a blank label shows nothing.
            holder.getView<TextView>(R.id.tvStatValue).text = item.value?.takeIf { it.isNotBlank() } ?: "—"
            holder.getView<TextView>(R.id.tvStatLabel).text = item.name?.takeIf { it.isNotBlank() } ?: ""
        }
    }

    // endregion

    companion object {
        /**
         * Tag under which the comment list fragment is placed in the container.
         */
        const val COMMENT_LIST_FRAGMENT_TAG = "PlayerCommentListFragment"
        const val ANIMATION_DURATION_MS = 220L
        const val GRID_SPAN_COUNT = 3
        const val TEAM_PANEL_HEIGHT_DP = 286
        const val TEAM_LIST_MASK_WIDTH_DP = 64
        const val RIGHT_BREATH_DP = 4

        fun open(
            context: Context,
            selectedTeamId: String,
            selectedPlayerId: Long,
            openCommentId: Long = 0L,
            onRatingClick: (WorldCupPlayerRankingBean, Int) -> Unit
        ): PlayerCommentDialog {
            val dialog = PlayerCommentDialog(
                context = context,
                selectedTeamId = selectedTeamId,
                selectedPlayerId = selectedPlayerId,
                openCommentId = openCommentId,
                onRatingClick = onRatingClick
            )
            // The popup is destroyed on dismiss, so each call builds a new dialog that goes
            // through onCreate again.
            XPopup.Builder(context)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .moveUpToKeyboard(false)
                .N(true)
                .S(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        // Each dismissal sends a refresh event through MsgSender.
                        MsgSender.getInstance()
                            .dispatch("event_match_world_cup_page_need_refresh")
                    }
                })
                .asCustom(dialog)
                .show()
            // The dialog is returned after show() has been called.
            return dialog
        }
    }
}
