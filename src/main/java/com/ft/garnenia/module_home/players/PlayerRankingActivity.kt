/*
 * Shows a ranking screen with a team list and a player list, both filled from LiveData on the view
 * model. Tapping a team marks it selected, stores its numeric id and asks the view model for that
 * team's players. The player list shows rank badges only while the stored id is 0. In a player
 * row, a logged-in user can rate with the stars, which posts the rating through the view model,
 * and tapping the row opens a comment dialog. leagueId is read once, in bindingData, and copied
 * into the view model before the first fetches.
 */
package com.ft.garnenia.module_home.players

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.com_skin.provider.setTintedBackground
import com.ft.garnenia.lib_base.emoji.EmojiManager
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.SLGlideConfig
import com.ft.garnenia.lib_extension.loadIntoImageView
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.databinding.ActivityPlayerRankingBinding
import com.ft.garnenia.module_home.worldcup.bean.WorldCupPlayerRankingBean
import com.ft.garnenia.module_home.worldcup.bean.WorldCupTeamBean
import com.ft.garnenia.module_home.worldcup.vm.PlayerRankingVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.hjq.shape.view.ShapeTextView

import java.util.Locale

import kotlin.jvm.JvmField

class PlayerRankingActivity : BaseActivity<PlayerRankingVM, ActivityPlayerRankingBinding>() {

    /**
     * Exposed as a plain Java field; bindingData copies it into viewModel.ratingInput, with null
     * becoming an empty string.
     */
    @JvmField
    var leagueId: String? = null

    /**
     * 0 is both the starting value and the fallback for a team id that is null or not numeric. For
     * example, "12" gives 12, while null or "abc" gives 0, which turns rank badges back on.
     */
    private var selectedTeamId = 0

    private val teamAdapter: TeamAdapter by lazy {
        // The click lambda refers to teamAdapter itself; this works because the lambda runs only
        // on a click, after the lazy value exists.
        TeamAdapter { team ->
            val teamId = team.id?.toIntOrNull() ?: 0
            selectedTeamId = teamId
            // Selection is matched by the string id, so every team sharing the tapped id is marked
            // selected.
            teamAdapter.data.forEach { it.isSelected = it.id == team.id }
            // A full refresh is needed because the rows next to the selected one change their
            // corner shape, not just the tapped row.
            teamAdapter.notifyDataSetChanged()
            viewModel.fetchPlayers(teamId)
            // Rebinds the current rows at once so showRanking is checked again against the new
            // selectedTeamId, before the new players arrive.
            playerAdapter.notifyDataSetChanged()
        }
    }

    private val playerAdapter: PlayerAdapter by lazy {
        PlayerAdapter(
            showRanking = { selectedTeamId == 0 },
            onRatingClick = { player, rating ->
                player.playerId?.let { viewModel.postPlayerRating(it.toLong(), rating) }
            },
            onCommentClick = ::showPlayerCommentDialog
        )
    }

    /**
     * A null team id becomes "" and a null player id becomes 0L; ratings made inside the dialog
     * are ignored here.
     */
    private fun showPlayerCommentDialog(player: WorldCupPlayerRankingBean) {
        PlayerCommentDialog.open(
            context = this,
            selectedTeamId = player.teamId ?: "",
            selectedPlayerId = player.playerId ?: 0L,
            onRatingClick = { _, _ -> }
        )
    }

    override fun applySkin() {
        super.applySkin()
        binding.root.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.background))
    }

    override fun initViews() {
        initTitle(
            title = MLang.getString("player_popularity_rank"),
            textColor = KBColor.title.getSkinColor()
        )
        binding.rvTeams.layoutManager = LinearLayoutManager(this)
        binding.rvTeams.adapter = teamAdapter
        binding.rvPlayers.layoutManager = LinearLayoutManager(this)
        binding.rvPlayers.adapter = playerAdapter
        binding.tvEmpty.text = MLang.getString("No_data")
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColorInt(resources.getColor(com.ft.garnenia.lib_base.R.color.white))
            .init()
    }

    override fun bindingData() {
        // Set before any observer or fetch below so the requests see the league value.
        viewModel.ratingInput = leagueId.orEmpty()
        // Each emission is copied into a new mutable list, which the adapter then holds as its
        // data.
        viewModel.teamsLiveData.observe(this) { teams ->
            teamAdapter.setNewInstance(teams.toMutableList())
        }
        viewModel.playersLiveData.observe(this) { players ->
            playerAdapter.setNewInstance(players.toMutableList())
            // The empty label is shown only when the player list is empty, and hidden again once
            // players arrive.
            binding.tvEmpty.visibility = if (players.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.fetchTeams()
        // The first player request passes no team id, and selectedTeamId is still 0, so rank
        // badges are shown.
        viewModel.fetchPlayers()
    }

    override fun pageName(): String? = MLang.getString("player_popularity_rank")

    class TeamAdapter(
        private val onTeamClick: (WorldCupTeamBean) -> Unit
    ) : com.chad.library.adapter.base.BaseQuickAdapter<
        WorldCupTeamBean,
        com.chad.library.adapter.base.viewholder.BaseViewHolder
    >(R.layout.item_player_ranking_team, mutableListOf()) {

        override fun convert(
            holder: com.chad.library.adapter.base.viewholder.BaseViewHolder,
            item: WorldCupTeamBean
        ) {
            val cardRoot = holder.getView<CardView>(R.id.card_root)
            val tvTeamName = holder.getView<TextView>(R.id.tvTeamName)
            val viewSelectedTip = holder.getView<View>(R.id.view_selected_tip)
            // selectedIndex is found again on every bind, so a row's shape always follows the
            // current selection.
            val position = holder.adapterPosition
            val selectedIndex = data.indexOfFirst { it.isSelected }
            // Marks the row just below the selected one, which gets a top-right corner. With 5
            // teams and index 2 selected, row 3 matches; with index 0 selected, only row 1
            // matches; with the last index selected, no row matches.
            val isLast = selectedIndex >= 0 && data.size > 1 && (
                (selectedIndex == 0 && position == 1) ||
                    (selectedIndex in 1 until data.lastIndex && position == selectedIndex + 1)
                )
            // Marks the row just above the selected one, which gets a bottom-right corner. With 5
            // teams and index 2 selected, row 1 matches; with index 4 selected, row 3 matches;
            // with index 0 selected, no row matches.
            val isFirst = selectedIndex >= 0 && data.size > 1 && (
                (selectedIndex == data.lastIndex && position == selectedIndex - 1) ||
                    (selectedIndex in 1 until data.lastIndex && position == selectedIndex - 1)
                )

            if (item.isSelected) {
                cardRoot.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.white)
                )
                viewSelectedTip.visibility = View.VISIBLE
            } else {
                // 选中项的上一项用右下角圆角，下一项用右上角圆角
                if (isFirst) {
                    // 设置右下角圆角
                    val bottomRightRadiusDrawable = ContextCompat.getDrawable(context, R.drawable.bg_player_ranking_team_bottom_right_10) ?: return
                    cardRoot.setTintedBackground(bottomRightRadiusDrawable, KBColor.cardBg)

                } else if (isLast) {
                    // 设置右上角圆角
                    val bottomRightRadius10Drawable = ContextCompat.getDrawable(context, R.drawable.bg_player_ranking_team_top_right_10) ?: return
                    cardRoot.setTintedBackground(bottomRightRadius10Drawable, KBColor.cardBg)
                } else{
                    // The background is cleared first so that a corner drawable left on a recycled
                    // row is not reused.
                    cardRoot.background = null
                    cardRoot.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
                }
                viewSelectedTip.visibility = View.GONE
            }
            // Reapplied on every bind so the tip follows the current skin's primary color.
            viewSelectedTip.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.primary))

            tvTeamName.text = item.name.orEmpty()
            tvTeamName.applyTextColor(KBColor.title)
            tvTeamName.typeface = if (item.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            cardRoot.onDefaultClick { onTeamClick(item) }
        }
    }

    class PlayerAdapter(
        private val showRanking: () -> Boolean,
        private val onRatingClick: (WorldCupPlayerRankingBean, Int) -> Unit,
        private val onCommentClick: (WorldCupPlayerRankingBean) -> Unit
    ) : com.chad.library.adapter.base.BaseQuickAdapter<
        WorldCupPlayerRankingBean,
        com.chad.library.adapter.base.viewholder.BaseViewHolder
    >(R.layout.item_player_ranking_player, mutableListOf()) {

        override fun convert(
            holder: com.chad.library.adapter.base.viewholder.BaseViewHolder,
            item: WorldCupPlayerRankingBean
        ) {
            val tvRanking = holder.getView<ShapeTextView>(R.id.tvRanking)
            // A null rank shows as "0", but the visibility check below hides it.
            tvRanking.text = (item.ranking ?: 0).toString()
            tvRanking.shapeDrawableBuilder.apply {
                setSolidGradientColors(
                    intArrayOf(KBSkinUtil.getColorValue(KBColor.primary), KBSkinUtil.getColorValue(KBColor.primary2))
                )
                setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
            }.intoBackground()
            // Visible only when no team is selected and the rank is positive, e.g. rank 3 with
            // selectedTeamId 0.
            tvRanking.visibility = if (showRanking() && (item.ranking ?: 0) > 0) View.VISIBLE else View.GONE

            holder.setText(R.id.tvPlayerName, item.playerName.orEmpty())
            holder.setText(R.id.tvPosition, item.positionText())
            holder.setText(R.id.tvRating, item.averageRatingText())
            holder.setText(
                R.id.tvRatingCount,
                MLang.getDynamicString("p_people_rated", formatCount(item.playerRatingUserCount ?: 0))
            )
            holder.setText(
                R.id.tvCommentCount,
                MLang.getDynamicString("comments_count", formatCount(item.commentCount ?: 0))
            )
            val rawCommentText: String =  item.commentText ?: ""
            // With no emoji matches, the raw text is wrapped in a plain builder; otherwise
            // EmojiManager builds the text with its emoji.
            val checks = EmojiManager.parseEmojiChecks(rawCommentText)

            val builder: SpannableStringBuilder? = if (checks.isNotEmpty()) {
                EmojiManager.buildEmojiText(context, rawCommentText, checks)
            } else {
                SpannableStringBuilder(rawCommentText)
            }
            holder.setText(R.id.tvCommentContent, builder)

            // The whole comment block is hidden for a null or blank comment, so an empty builder
            // is never shown.
            holder.getView<View>(R.id.clComment).visibility =
                if (item.commentText.isNullOrBlank()) View.GONE else View.VISIBLE
            // The first row has no divider above it.
            holder.getView<View>(R.id.vDivider).visibility =
                if (holder.adapterPosition == 0) View.GONE else View.VISIBLE

            holder.getView<android.widget.ImageView>(R.id.ivPlayerAvatar)
                .loadIntoImageView(item.playerLogo.takeIf { !it.isNullOrBlank() }) {
                    scaleType = SLGlideConfig.ScaleType.CENTER_CROP
                    circle = true
                    placeholderResId = com.ft.garnenia.lib_extension.R.drawable.ic_player_def_avatar
                    errorResId = com.ft.garnenia.lib_extension.R.drawable.ic_player_def_avatar
                    fallbackResId = com.ft.garnenia.lib_extension.R.drawable.ic_player_def_avatar
                    borderWidth = 1.dpToPx()
                    borderColor = KBSkinUtil.getColorValue(KBColor.border)
                }
            holder.getView<android.widget.ImageView>(R.id.ivTeamLogo)
                .loadIntoImageView(item.teamLogo) {
                    scaleType = SLGlideConfig.ScaleType.CENTER_CROP
                    radius = 4.dpToPx()
                    borderWidth = 1.dpToPx()
                    borderColor = KBSkinUtil.getColorValue(KBColor.border)
                }
            // When the user is not logged in, the callback returns false and onRatingClick is
            // never called. Otherwise it forwards the tapped rating and returns true.
            holder.getView<PlayerRatingStarsView>(R.id.llRatingStars).setRatingInt(item.myRatingValue(), true) { rating ->
                if (!UserInfoStore.checkLoggedIn()) {
                    return@setRatingInt false
                }
                onRatingClick(item, rating)
                return@setRatingInt true
            }
            // A tap anywhere in the row, outside the stars, opens the comment dialog.
            holder.itemView.onDefaultClick { onCommentClick(item) }
            holder.getView<android.widget.ImageView>(R.id.ivHot).visibility =
                if (item.commentSupport == 1) View.VISIBLE else View.INVISIBLE
        }

        // Values of 1000 or more are shown in thousands with one decimal, using a dot because of
        // Locale.US; for example, 1500 gives "1.5k" and 999 stays "999".
        fun formatCount(value: Int): String {
            return if (value >= 1000) String.format(Locale.US, "%.1fk", value / 1000f) else value.toString()
        }
    }

}
