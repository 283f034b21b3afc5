/*
 * Binds the item_team_detail_course layout to typed fields. That layout has a LinearLayout root
 * holding two ImageViews, six TextViews and three plain Views. inflate creates the tree and passes
 * its root to bind. bind resolves each child by id and builds the binding only when every lookup
 * succeeds. llRoot is not looked up: it is the root itself, so llRoot and getRoot() return the
 * same object. The lookups mix snake_case ids such as tv_away with camelCase ids such as
 * tvMatchTip, so the names of the R.id constants do not always match the field names.
 */
package com.ft.garnenia.module_data.databinding;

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

import com.ft.garnenia.module_data.R;

public final class ItemTeamDetailCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAway;

  @NonNull
  public final ImageView ivHome;

  /**
   * Holds the same LinearLayout instance as rootView. It is not a separate child view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMatchTip;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLineBottom;

  private ItemTeamDetailCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAway,
      @NonNull ImageView ivHome, @NonNull LinearLayout llRoot, @NonNull TextView tvAway,
      @NonNull TextView tvHome, @NonNull TextView tvHour, @NonNull TextView tvMatchTip,
      @NonNull TextView tvScore, @NonNull TextView tvYear, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.ivAway = ivAway;
    this.ivHome = ivHome;
    this.llRoot = llRoot;
    this.tvAway = tvAway;
    this.tvHome = tvHome;
    this.tvHour = tvHour;
    this.tvMatchTip = tvMatchTip;
    this.tvScore = tvScore;
    this.tvYear = tvYear;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamDetailCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamDetailCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_team_detail_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamDetailCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Eleven lookups run in field order. The first one that returns null breaks out, so a later
      // missing view goes unreported while an earlier one is missing too.
      id = R.id.iv_away;
      ImageView ivAway = ViewBindings.findChildViewById(rootView, id);
      if (ivAway == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so no id is set here. A ClassCastException
      // results if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_away;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMatchTip;
      TextView tvMatchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTip == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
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

      id = R.id.viewLineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // rootView and llRoot both hold the root. Passing both fills getRoot() and the public llRoot
      // field with the same view.
      return new ItemTeamDetailCourseBinding((LinearLayout) rootView, ivAway, ivHome, llRoot,
          tvAway, tvHome, tvHour, tvMatchTip, tvScore, tvYear, viewLine1, viewLine2, viewLineBottom);
    }
    // For example, if tv_away exists but tv_home does not, id is R.id.tv_home, and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
