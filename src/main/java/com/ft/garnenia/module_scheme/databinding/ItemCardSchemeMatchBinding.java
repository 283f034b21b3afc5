/*
 * Wraps one inflated item_card_scheme_match layout, whose root is a ShadowLayout, and holds typed
 * references to its named child views so callers need not look them up by id. Either inflate
 * overload inflates the layout and hands the new root to bind, which finds each child, builds the
 * instance and returns it. Callers may also call bind directly on a view they inflated themselves.
 * Every reference is final and set at construction, so one instance stays tied to one view tree.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_widget.shadowlayouot.ShadowLayout;
import com.ft.garnenia.module_scheme.R;

public final class ItemCardSchemeMatchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same object it puts in cvKIcon.
   */
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so cvKIcon and getRoot()
   * are the same view on every instance.
   */
  @NonNull
  public final ShadowLayout cvKIcon;

  @NonNull
  public final ImageView ivFiveStarBar;

  @NonNull
  public final ImageView ivLeftTeamLogo;

  @NonNull
  public final ImageView ivMatchHitState;

  @NonNull
  public final ImageView ivRightTeamLogo;

  @NonNull
  public final ImageView ivSixStarBar;

  @NonNull
  public final LinearLayout llLeftTeam;

  @NonNull
  public final LinearLayout llMatchStatus;

  @NonNull
  public final LinearLayout llOddsList;

  @NonNull
  public final LinearLayout llRightTeam;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final TextView tvMatchPlayType;

  @NonNull
  public final TextView tvMatchScore;

  @NonNull
  public final TextView tvMatchStatus;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvRightTeamName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private ItemCardSchemeMatchBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout cvKIcon, @NonNull ImageView ivFiveStarBar,
      @NonNull ImageView ivLeftTeamLogo, @NonNull ImageView ivMatchHitState,
      @NonNull ImageView ivRightTeamLogo, @NonNull ImageView ivSixStarBar,
      @NonNull LinearLayout llLeftTeam, @NonNull LinearLayout llMatchStatus,
      @NonNull LinearLayout llOddsList, @NonNull LinearLayout llRightTeam,
      @NonNull TextView tvLeagueName, @NonNull TextView tvLeftTeamName,
      @NonNull TextView tvMatchPlayType, @NonNull TextView tvMatchScore,
      @NonNull TextView tvMatchStatus, @NonNull TextView tvMatchTime,
      @NonNull TextView tvRightTeamName) {
    this.rootView = rootView;
    this.cvKIcon = cvKIcon;
    this.ivFiveStarBar = ivFiveStarBar;
    this.ivLeftTeamLogo = ivLeftTeamLogo;
    this.ivMatchHitState = ivMatchHitState;
    this.ivRightTeamLogo = ivRightTeamLogo;
    this.ivSixStarBar = ivSixStarBar;
    this.llLeftTeam = llLeftTeam;
    this.llMatchStatus = llMatchStatus;
    this.llOddsList = llOddsList;
    this.llRightTeam = llRightTeam;
    this.tvLeagueName = tvLeagueName;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvMatchPlayType = tvMatchPlayType;
    this.tvMatchScore = tvMatchScore;
    this.tvMatchStatus = tvMatchStatus;
    this.tvMatchTime = tvMatchTime;
    this.tvRightTeamName = tvRightTeamName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemCardSchemeMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it; with a null parent and a false flag this behaves like the one-argument overload.
   */
  @NonNull
  public static ItemCardSchemeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than parent; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_card_scheme_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child is absent, so a layout lacking one fails here rather than
    // later through a null field.
    return bind(root);
  }

  /**
   * Expects rootView to be the ShadowLayout at the top of this layout; any other view type fails
   * with ClassCastException at the cast below.
   */
  @NonNull
  public static ItemCardSchemeMatchBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Labelled block: reaching the return inside it is the only success exit, while any break
    // jumps to the error code with id still holding the id that failed.
    missingId: {
      // The root itself fills cvKIcon, so this is the only field with no lookup and no null check.
      ShadowLayout cvKIcon = (ShadowLayout) rootView;

      // Order matters only for the error message: if several children are missing, the one checked
      // first, here ivFiveStarBar, is the one named.
      id = R.id.ivFiveStarBar;
      ImageView ivFiveStarBar = ViewBindings.findChildViewById(rootView, id);
      if (ivFiveStarBar == null) {
        break missingId;
      }

      id = R.id.ivLeftTeamLogo;
      ImageView ivLeftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivMatchHitState;
      ImageView ivMatchHitState = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchHitState == null) {
        break missingId;
      }

      id = R.id.ivRightTeamLogo;
      ImageView ivRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivSixStarBar;
      ImageView ivSixStarBar = ViewBindings.findChildViewById(rootView, id);
      if (ivSixStarBar == null) {
        break missingId;
      }

      id = R.id.llLeftTeam;
      LinearLayout llLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (llLeftTeam == null) {
        break missingId;
      }

      id = R.id.llMatchStatus;
      LinearLayout llMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (llMatchStatus == null) {
        break missingId;
      }

      id = R.id.llOddsList;
      LinearLayout llOddsList = ViewBindings.findChildViewById(rootView, id);
      if (llOddsList == null) {
        break missingId;
      }

      id = R.id.llRightTeam;
      LinearLayout llRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (llRightTeam == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvLeftTeamName;
      TextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tvMatchPlayType;
      TextView tvMatchPlayType = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchPlayType == null) {
        break missingId;
      }

      id = R.id.tvMatchScore;
      TextView tvMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchScore == null) {
        break missingId;
      }

      id = R.id.tvMatchStatus;
      TextView tvMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStatus == null) {
        break missingId;
      }

      id = R.id.tvMatchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tvRightTeamName;
      TextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      // Reached only after all 16 lookups returned non-null views; rootView is cast again for the
      // private root field.
      return new ItemCardSchemeMatchBinding((ShadowLayout) rootView, cvKIcon, ivFiveStarBar,
          ivLeftTeamLogo, ivMatchHitState, ivRightTeamLogo, ivSixStarBar, llLeftTeam, llMatchStatus,
          llOddsList, llRightTeam, tvLeagueName, tvLeftTeamName, tvMatchPlayType, tvMatchScore,
          tvMatchStatus, tvMatchTime, tvRightTeamName);
    }
    // id still holds the failed lookup's id; e.g. if ivLeftTeamLogo is absent, id is set to
    // ivFiveStarBar, that check passes, then id is set to ivLeftTeamLogo and the break lands here,
    // so the name resolves to something like "<package>:id/ivLeftTeamLogo".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause; the message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
