/*
 * Binds the fourteen views of R.layout.match_fragment_data onto its NestedScrollView root. These
 * are three HistoryDataView fields, two ScheduleView fields, goal distribution, points ranking and
 * win-or-lose views, five plain dividers and a LinearLayout. The inflate overloads inflate the
 * layout and pass the root to bind, and bind can also take a root inflated elsewhere. bind looks
 * up each ID in declaration order, and the constructor runs only when all fourteen are found. As a
 * result, no field of a built instance is null.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.ft.garnenia.module_match.detail.football_detail.data.view.GoalsDistributionView;
import com.ft.garnenia.module_match.detail.football_detail.data.view.HistoryDataView;
import com.ft.garnenia.module_match.detail.football_detail.data.view.PointsRankingView;
import com.ft.garnenia.module_match.detail.football_detail.data.view.ScheduleView;
import com.ft.garnenia.module_match.detail.football_detail.data.view.WinOrLoseView;

public final class MatchFragmentDataBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HistoryDataView awayRecordView;

  @NonNull
  public final ScheduleView awayScheduleView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final GoalsDistributionView goalDistribution;

  @NonNull
  public final HistoryDataView historyDataView;

  @NonNull
  public final HistoryDataView homeRecordView;

  @NonNull
  public final ScheduleView homeScheduleView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final PointsRankingView pointsRankView;

  @NonNull
  public final WinOrLoseView winOrLossView;

  /**
   * Private and called only from bind, after every lookup has returned non-null, with the cast
   * root as the first argument.
   */
  private MatchFragmentDataBinding(@NonNull NestedScrollView rootView,
      @NonNull HistoryDataView awayRecordView, @NonNull ScheduleView awayScheduleView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull GoalsDistributionView goalDistribution,
      @NonNull HistoryDataView historyDataView, @NonNull HistoryDataView homeRecordView,
      @NonNull ScheduleView homeScheduleView, @NonNull LinearLayout llLayout,
      @NonNull PointsRankingView pointsRankView, @NonNull WinOrLoseView winOrLossView) {
    this.rootView = rootView;
    this.awayRecordView = awayRecordView;
    this.awayScheduleView = awayScheduleView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.goalDistribution = goalDistribution;
    this.historyDataView = historyDataView;
    this.homeRecordView = homeRecordView;
    this.homeScheduleView = homeScheduleView;
    this.llLayout = llLayout;
    this.pointsRankView = pointsRankView;
    this.winOrLossView = winOrLossView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is returned detached with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Because attach is false, the returned view is the
    // layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.match_fragment_data, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.awayRecordView;
      // findChildViewById is generic, and the cast to HistoryDataView happens at this assignment.
      // A wrong widget class under the ID throws ClassCastException, not the missing-view
      // exception.
      HistoryDataView awayRecordView = ViewBindings.findChildViewById(rootView, id);
      if (awayRecordView == null) {
        break missingId;
      }

      id = R.id.awayScheduleView;
      ScheduleView awayScheduleView = ViewBindings.findChildViewById(rootView, id);
      if (awayScheduleView == null) {
        break missingId;
      }

      // Dividers are checked in numeric order. If divider3 is absent, awayRecordView,
      // awayScheduleView, divider1 and divider2 resolve first. Then id becomes R.id.divider3, the
      // lookup returns null, and the message names divider3, with nothing after it checked.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.goalDistribution;
      GoalsDistributionView goalDistribution = ViewBindings.findChildViewById(rootView, id);
      if (goalDistribution == null) {
        break missingId;
      }

      id = R.id.historyDataView;
      HistoryDataView historyDataView = ViewBindings.findChildViewById(rootView, id);
      if (historyDataView == null) {
        break missingId;
      }

      id = R.id.homeRecordView;
      HistoryDataView homeRecordView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecordView == null) {
        break missingId;
      }

      id = R.id.homeScheduleView;
      ScheduleView homeScheduleView = ViewBindings.findChildViewById(rootView, id);
      if (homeScheduleView == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.pointsRankView;
      PointsRankingView pointsRankView = ViewBindings.findChildViewById(rootView, id);
      if (pointsRankView == null) {
        break missingId;
      }

      id = R.id.winOrLossView;
      WinOrLoseView winOrLossView = ViewBindings.findChildViewById(rootView, id);
      if (winOrLossView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The argument order here must match the
      // constructor's parameter order, because several parameters share the types View and
      // HistoryDataView.
      return new MatchFragmentDataBinding((NestedScrollView) rootView, awayRecordView,
          awayScheduleView, divider1, divider2, divider3, divider4, divider5, goalDistribution,
          historyDataView, homeRecordView, homeScheduleView, llLayout, pointsRankView,
          winOrLossView);
    }
    // Reached only through a break, so id holds the first ID in declaration order that was
    // missing. getResourceName gives its qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
