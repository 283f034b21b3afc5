/*
 * Collects the schedule layout's root LinearLayout and six required child views (a container, an
 * image, a list and three text views) into one object with typed fields. inflate builds the view
 * tree and passes its root to bind. bind checks each child id in a fixed order and either returns
 * a fully populated binding or throws a NullPointerException naming the first id it could not
 * find. No field can be null or change after construction, so callers can use any of them without
 * checks.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_match.R;

public final class MatchLayoutScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout cslContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final ShapeTextView tvAllSchedule;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Private; instances come only from bind, after all six lookups have succeeded.
   */
  private MatchLayoutScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout cslContainer, @NonNull ImageView ivLogo,
      @NonNull RecyclerView rvSchedule, @NonNull ShapeTextView tvAllSchedule,
      @NonNull TextView tvSchedule, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.cslContainer = cslContainer;
    this.ivLogo = ivLogo;
    this.rvSchedule = rvSchedule;
    this.tvAllSchedule = tvAllSchedule;
    this.tvSchedule = tvSchedule;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLayoutScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root; the caller is responsible for adding getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLayoutScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching is a separate manual
    // step, so attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.match_layout_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLayoutScheduleBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    // Lookups run cslContainer, ivLogo, rvSchedule, tvAllSchedule, tvSchedule, tvTeamName. For
    // example, a layout lacking both ivLogo and tvTeamName reports only ivLogo.
    missingId: {
      id = R.id.cslContainer;
      // The found view is cast to the declared local type on assignment, so a view with this id
      // but a different class throws ClassCastException instead of breaking out.
      ShapeConstraintLayout cslContainer = ViewBindings.findChildViewById(rootView, id);
      if (cslContainer == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rvSchedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.tvAllSchedule;
      ShapeTextView tvAllSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSchedule == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The root must be a LinearLayout to match getRoot's return type; any other root class fails
      // this cast with ClassCastException.
      return new MatchLayoutScheduleBinding((LinearLayout) rootView, cslContainer, ivLogo,
          rvSchedule, tvAllSchedule, tvSchedule, tvTeamName);
    }
    // Converts the int id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
