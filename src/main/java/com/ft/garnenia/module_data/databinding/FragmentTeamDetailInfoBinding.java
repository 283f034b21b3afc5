/*
 * Binds the fragment_team_detail_info layout, which has a ConstraintLayout root, to 23 non-null
 * fields: two ImageViews, fourteen TextViews (each plain name matched by a Tip name) and seven
 * plain Views, viewLine1 to viewLine7. Both inflate overloads delegate to bind. bind resolves
 * every child by id in a fixed order. It either returns a fully populated instance or throws an
 * exception naming the first id it could not find. All fields are final and set once in the
 * constructor.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_data.R;

public final class FragmentTeamDetailInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoachImg;

  @NonNull
  public final ImageView ivFlag;

  /**
   * bind looks up the text fields in alphabetical field order rather than in value and Tip pairs,
   * so tvSiteTip is checked after tvSiteCapacityTip, not right after tvSite.
   */
  @NonNull
  public final TextView tvCoach;

  @NonNull
  public final TextView tvCoachTip;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryTip;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvLeagueTip;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSiteCapacity;

  @NonNull
  public final TextView tvSiteCapacityTip;

  @NonNull
  public final TextView tvSiteTip;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTip;

  @NonNull
  public final TextView tvTeamValue;

  @NonNull
  public final TextView tvTeamValueTip;

  /**
   * The viewLine fields are typed as plain View, so bind accepts any kind of view under those ids.
   * The ImageView and TextView fields rely on the unchecked generic return of findChildViewById,
   * so a view of another type there fails with ClassCastException.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine7;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The argument order must match the call in bind exactly, because neighbouring parameters share
   * types and a swap would still compile.
   */
  private FragmentTeamDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoachImg, @NonNull ImageView ivFlag, @NonNull TextView tvCoach,
      @NonNull TextView tvCoachTip, @NonNull TextView tvCountry, @NonNull TextView tvCountryTip,
      @NonNull TextView tvLeague, @NonNull TextView tvLeagueTip, @NonNull TextView tvSite,
      @NonNull TextView tvSiteCapacity, @NonNull TextView tvSiteCapacityTip,
      @NonNull TextView tvSiteTip, @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeTip,
      @NonNull TextView tvTeamValue, @NonNull TextView tvTeamValueTip, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4,
      @NonNull View viewLine5, @NonNull View viewLine6, @NonNull View viewLine7) {
    this.rootView = rootView;
    this.ivCoachImg = ivCoachImg;
    this.ivFlag = ivFlag;
    this.tvCoach = tvCoach;
    this.tvCoachTip = tvCoachTip;
    this.tvCountry = tvCountry;
    this.tvCountryTip = tvCountryTip;
    this.tvLeague = tvLeague;
    this.tvLeagueTip = tvLeagueTip;
    this.tvSite = tvSite;
    this.tvSiteCapacity = tvSiteCapacity;
    this.tvSiteCapacityTip = tvSiteCapacityTip;
    this.tvSiteTip = tvSiteTip;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTip = tvStartTimeTip;
    this.tvTeamValue = tvTeamValue;
    this.tvTeamValueTip = tvTeamValueTip;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attaching. The layout params come from
    // parent and the single addView below performs the attach. A null parent with attachToParent
    // true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_team_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamDetailInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // The label and the String local below share the name missingId. Java keeps labels in a
    // separate namespace, so the two never clash.
    missingId: {
      // Example: if the layout lacks tvLeague, the first six lookups succeed and the seventh
      // breaks out with id equal to R.id.tvLeague. The views already found are discarded.
      id = R.id.ivCoachImg;
      ImageView ivCoachImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoachImg == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tvCoach;
      TextView tvCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvCoach == null) {
        break missingId;
      }

      id = R.id.tvCoachTip;
      TextView tvCoachTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachTip == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvCountryTip;
      TextView tvCountryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTip == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvLeagueTip;
      TextView tvLeagueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueTip == null) {
        break missingId;
      }

      id = R.id.tvSite;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tvSiteCapacity;
      TextView tvSiteCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteCapacity == null) {
        break missingId;
      }

      id = R.id.tvSiteCapacityTip;
      TextView tvSiteCapacityTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteCapacityTip == null) {
        break missingId;
      }

      id = R.id.tvSiteTip;
      TextView tvSiteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteTip == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeTip;
      TextView tvStartTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeTip == null) {
        break missingId;
      }

      id = R.id.tvTeamValue;
      TextView tvTeamValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamValue == null) {
        break missingId;
      }

      id = R.id.tvTeamValueTip;
      TextView tvTeamValueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamValueTip == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewLine4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.viewLine5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.viewLine6;
      View viewLine6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine6 == null) {
        break missingId;
      }

      id = R.id.viewLine7;
      View viewLine7 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine7 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type passes every lookup and then fails with ClassCastException.
      return new FragmentTeamDetailInfoBinding((ConstraintLayout) rootView, ivCoachImg, ivFlag,
          tvCoach, tvCoachTip, tvCountry, tvCountryTip, tvLeague, tvLeagueTip, tvSite,
          tvSiteCapacity, tvSiteCapacityTip, tvSiteTip, tvStartTime, tvStartTimeTip, tvTeamValue,
          tvTeamValueTip, viewLine1, viewLine2, viewLine3, viewLine4, viewLine5, viewLine6,
          viewLine7);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so the NonNull contract on bind holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
