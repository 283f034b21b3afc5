/*
 * Binds the views of the dialog_player_comment layout to typed final fields, so callers reach each
 * child view without their own id lookups. Either inflate overload builds the tree from the layout
 * and passes its root to bind. bind looks up 27 child ids in a fixed order and calls the private
 * constructor only once all of them are found. A missing id ends the lookup and throws a
 * NullPointerException that names the resource. After construction the binding only holds
 * references to views in that one tree and never changes them.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_widget.RadiusCardView;
import com.ft.garnenia.module_home.R;
import com.ft.garnenia.module_home.players.PlayerRatingStarsView;
import com.hjq.shape.view.ShapeImageView;

/**
 * Every field is final and is set once by the private constructor, so a binding can only come from
 * inflate or bind. Its references point into the tree bind received, not into copies.
 */
public final class DialogPlayerCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as LinearLayout to match the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clPlayerCard;

  @NonNull
  public final FrameLayout flCommentContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMoreTeamsArrow;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ShapeImageView ivPlayerAvatar;

  /**
   * Typed as FrameLayout despite its prefix. The field type follows the view's class in the
   * layout, and a view of another class at this id throws ClassCastException on assignment in bind
   * rather than the missing-view exception.
   */
  @NonNull
  public final FrameLayout llMoreTeams;

  @NonNull
  public final LinearLayout llPlayerInfo;

  @NonNull
  public final LinearLayout llPlayerSection;

  @NonNull
  public final LinearLayout llRatingArea;

  @NonNull
  public final LinearLayout llStats;

  @NonNull
  public final LinearLayout llTeamPanel;

  /**
   * The project's own star view, so its rating methods can be called here without a cast.
   */
  @NonNull
  public final PlayerRatingStarsView ratingStars;

  @NonNull
  public final RadiusCardView rcvTeamPanel;

  @NonNull
  public final RecyclerView rvAllTeams;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final RecyclerView rvStatTabs;

  @NonNull
  public final RecyclerView rvTeams;

  @NonNull
  public final TextView tvAverageRating;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRateHint;

  @NonNull
  public final TextView tvRatingUserCount;

  /**
   * Kept as a plain View, so only View methods such as visibility and click listeners are
   * available on it without a cast.
   */
  @NonNull
  public final View vTeamPanelScrim;

  /**
   * bind passes the views in exactly this parameter order. Many parameters share a type (five
   * LinearLayouts, four RecyclerViews, seven TextViews), so swapping two of the same type would
   * still compile but wire the wrong views.
   */
  private DialogPlayerCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clPlayerCard,
      @NonNull FrameLayout flCommentContainer, @NonNull ImageView ivClose,
      @NonNull ImageView ivMoreTeamsArrow, @NonNull ImageView ivNoData,
      @NonNull ShapeImageView ivPlayerAvatar, @NonNull FrameLayout llMoreTeams,
      @NonNull LinearLayout llPlayerInfo, @NonNull LinearLayout llPlayerSection,
      @NonNull LinearLayout llRatingArea, @NonNull LinearLayout llStats,
      @NonNull LinearLayout llTeamPanel, @NonNull PlayerRatingStarsView ratingStars,
      @NonNull RadiusCardView rcvTeamPanel, @NonNull RecyclerView rvAllTeams,
      @NonNull RecyclerView rvPlayers, @NonNull RecyclerView rvStatTabs,
      @NonNull RecyclerView rvTeams, @NonNull TextView tvAverageRating,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvEmpty, @NonNull TextView tvPlayerName,
      @NonNull TextView tvPosition, @NonNull TextView tvRateHint, @NonNull TextView tvRatingUserCount,
      @NonNull View vTeamPanelScrim) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clPlayerCard = clPlayerCard;
    this.flCommentContainer = flCommentContainer;
    this.ivClose = ivClose;
    this.ivMoreTeamsArrow = ivMoreTeamsArrow;
    this.ivNoData = ivNoData;
    this.ivPlayerAvatar = ivPlayerAvatar;
    this.llMoreTeams = llMoreTeams;
    this.llPlayerInfo = llPlayerInfo;
    this.llPlayerSection = llPlayerSection;
    this.llRatingArea = llRatingArea;
    this.llStats = llStats;
    this.llTeamPanel = llTeamPanel;
    this.ratingStars = ratingStars;
    this.rcvTeamPanel = rcvTeamPanel;
    this.rvAllTeams = rvAllTeams;
    this.rvPlayers = rvPlayers;
    this.rvStatTabs = rvStatTabs;
    this.rvTeams = rvTeams;
    this.tvAverageRating = tvAverageRating;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEmpty = tvEmpty;
    this.tvPlayerName = tvPlayerName;
    this.tvPosition = tvPosition;
    this.tvRateHint = tvRateHint;
    this.tvRatingUserCount = tvRatingUserCount;
    this.vTeamPanelScrim = vTeamPanelScrim;
  }

  /**
   * Returns the same view that bind received, now typed as LinearLayout; this is the view to place
   * in a dialog or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root's layout_* attributes have no parent to resolve
   * against and the result stays detached.
   */
  @NonNull
  public static DialogPlayerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws a NullPointerException.
   */
  @NonNull
  public static DialogPlayerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the returned view is the layout root. With true,
    // LayoutInflater returns the parent instead, and bind would then search and cast the wrong
    // view. parent here only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_player_comment, parent, false);
    if (attachToParent) {
      // Attaches after inflation, so the root is added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, including one from setContentView or an
   * include. rootView must be a LinearLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static DialogPlayerCommentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view in the exception.
    int id;
    missingId: {
      // Ids are checked in a fixed order, so only the first missing one is reported. For example,
      // if clEmpty is found but clPlayerCard is not, id holds R.id.clPlayerCard when the block is
      // left.
      id = R.id.clEmpty;
      // findChildViewById searches rootView's descendants for the id and returns null when no view
      // has it, which is what triggers the break.
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clPlayerCard;
      ConstraintLayout clPlayerCard = ViewBindings.findChildViewById(rootView, id);
      if (clPlayerCard == null) {
        break missingId;
      }

      id = R.id.flCommentContainer;
      FrameLayout flCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCommentContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMoreTeamsArrow;
      ImageView ivMoreTeamsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTeamsArrow == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ivPlayerAvatar;
      ShapeImageView ivPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerAvatar == null) {
        break missingId;
      }

      id = R.id.llMoreTeams;
      FrameLayout llMoreTeams = ViewBindings.findChildViewById(rootView, id);
      if (llMoreTeams == null) {
        break missingId;
      }

      id = R.id.llPlayerInfo;
      LinearLayout llPlayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerInfo == null) {
        break missingId;
      }

      id = R.id.llPlayerSection;
      LinearLayout llPlayerSection = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerSection == null) {
        break missingId;
      }

      id = R.id.llRatingArea;
      LinearLayout llRatingArea = ViewBindings.findChildViewById(rootView, id);
      if (llRatingArea == null) {
        break missingId;
      }

      id = R.id.llStats;
      LinearLayout llStats = ViewBindings.findChildViewById(rootView, id);
      if (llStats == null) {
        break missingId;
      }

      id = R.id.llTeamPanel;
      LinearLayout llTeamPanel = ViewBindings.findChildViewById(rootView, id);
      if (llTeamPanel == null) {
        break missingId;
      }

      id = R.id.ratingStars;
      PlayerRatingStarsView ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      id = R.id.rcvTeamPanel;
      RadiusCardView rcvTeamPanel = ViewBindings.findChildViewById(rootView, id);
      if (rcvTeamPanel == null) {
        break missingId;
      }

      id = R.id.rvAllTeams;
      RecyclerView rvAllTeams = ViewBindings.findChildViewById(rootView, id);
      if (rvAllTeams == null) {
        break missingId;
      }

      id = R.id.rvPlayers;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.rvStatTabs;
      RecyclerView rvStatTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvStatTabs == null) {
        break missingId;
      }

      id = R.id.rvTeams;
      RecyclerView rvTeams = ViewBindings.findChildViewById(rootView, id);
      if (rvTeams == null) {
        break missingId;
      }

      id = R.id.tvAverageRating;
      TextView tvAverageRating = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageRating == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvRateHint;
      TextView tvRateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRateHint == null) {
        break missingId;
      }

      id = R.id.tvRatingUserCount;
      TextView tvRatingUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingUserCount == null) {
        break missingId;
      }

      id = R.id.vTeamPanelScrim;
      View vTeamPanelScrim = ViewBindings.findChildViewById(rootView, id);
      if (vTeamPanelScrim == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null views, so every constructor argument
      // meets its @NonNull contract.
      return new DialogPlayerCommentBinding((LinearLayout) rootView, clEmpty, clPlayerCard,
          flCommentContainer, ivClose, ivMoreTeamsArrow, ivNoData, ivPlayerAvatar, llMoreTeams,
          llPlayerInfo, llPlayerSection, llRatingArea, llStats, llTeamPanel, ratingStars,
          rcvTeamPanel, rvAllTeams, rvPlayers, rvStatTabs, rvTeams, tvAverageRating, tvDialogTitle,
          tvEmpty, tvPlayerName, tvPosition, tvRateHint, tvRatingUserCount, vTeamPanelScrim);
    }
    // Reached only after a break. getResourceName turns the numeric id into the package:id/name
    // form, so the message shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull return promise for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
