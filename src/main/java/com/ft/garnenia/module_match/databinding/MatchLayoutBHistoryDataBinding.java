/*
 * Binds the match_layout_b_history_data layout, whose LinearLayout root holds 23 required
 * children: containers from lib_base's customwidget package, an ImageView, two DslTabLayouts, two
 * RecyclerViews and a block of TextViews. bind looks each child up in alphabetical order of its ID
 * name, stops at the first one absent and throws with that name; otherwise it hands all 23 to the
 * private constructor. Twelve of the TextViews form four groups of three sharing a prefix, with
 * plain, Data and Desc suffixes, alongside tvHistory, tvNumber and tvRecently. Callers get either
 * a fully populated binding or an exception, never a partial one.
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

import com.angcyo.tablayout.DslTabLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module_match.R;

public final class MatchLayoutBHistoryDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requests this child as ShapeConstraintLayout, and llSession as ShapeLinearLayout. If the
   * layout declares a different class for either ID, the assignment from the generic lookup throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout cslContainer;

  @NonNull
  public final ImageView ivLogo;

  /**
   * leftTab and rightTab are two separate DslTabLayout instances; each must be present under its
   * own ID.
   */
  @NonNull
  public final DslTabLayout leftTab;

  @NonNull
  public final LinearLayout llContainer2;

  @NonNull
  public final ShapeLinearLayout llSession;

  @NonNull
  public final DslTabLayout rightTab;

  /**
   * bind only finds the two RecyclerViews; any adapter or layout manager must be set by the caller
   * after binding.
   */
  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvMatch;

  /**
   * Each of the four prefixes (Big, Profit, Single, Win) has three TextViews: the bare name, a
   * Data variant and a Desc variant, and every one of the twelve is required.
   */
  @NonNull
  public final TextView tvBigPercent;

  @NonNull
  public final TextView tvBigPercentData;

  @NonNull
  public final TextView tvBigPercentDesc;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProfitPercent;

  @NonNull
  public final TextView tvProfitPercentData;

  @NonNull
  public final TextView tvProfitPercentDesc;

  @NonNull
  public final TextView tvRecently;

  @NonNull
  public final TextView tvSinglePercent;

  @NonNull
  public final TextView tvSinglePercentData;

  @NonNull
  public final TextView tvSinglePercentDesc;

  @NonNull
  public final TextView tvWinPercent;

  @NonNull
  public final TextView tvWinPercentData;

  @NonNull
  public final TextView tvWinPercentDesc;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * It stores exactly the references it receives, with the root first.
   */
  private MatchLayoutBHistoryDataBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout cslContainer, @NonNull ImageView ivLogo,
      @NonNull DslTabLayout leftTab, @NonNull LinearLayout llContainer2,
      @NonNull ShapeLinearLayout llSession, @NonNull DslTabLayout rightTab,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvMatch, @NonNull TextView tvBigPercent,
      @NonNull TextView tvBigPercentData, @NonNull TextView tvBigPercentDesc,
      @NonNull TextView tvHistory, @NonNull TextView tvNumber, @NonNull TextView tvProfitPercent,
      @NonNull TextView tvProfitPercentData, @NonNull TextView tvProfitPercentDesc,
      @NonNull TextView tvRecently, @NonNull TextView tvSinglePercent,
      @NonNull TextView tvSinglePercentData, @NonNull TextView tvSinglePercentDesc,
      @NonNull TextView tvWinPercent, @NonNull TextView tvWinPercentData,
      @NonNull TextView tvWinPercentDesc) {
    this.rootView = rootView;
    this.cslContainer = cslContainer;
    this.ivLogo = ivLogo;
    this.leftTab = leftTab;
    this.llContainer2 = llContainer2;
    this.llSession = llSession;
    this.rightTab = rightTab;
    this.rvLeft = rvLeft;
    this.rvMatch = rvMatch;
    this.tvBigPercent = tvBigPercent;
    this.tvBigPercentData = tvBigPercentData;
    this.tvBigPercentDesc = tvBigPercentDesc;
    this.tvHistory = tvHistory;
    this.tvNumber = tvNumber;
    this.tvProfitPercent = tvProfitPercent;
    this.tvProfitPercentData = tvProfitPercentData;
    this.tvProfitPercentDesc = tvProfitPercentDesc;
    this.tvRecently = tvRecently;
    this.tvSinglePercent = tvSinglePercent;
    this.tvSinglePercentData = tvSinglePercentData;
    this.tvSinglePercentDesc = tvSinglePercentDesc;
    this.tvWinPercent = tvWinPercent;
    this.tvWinPercentData = tvWinPercentData;
    this.tvWinPercentDesc = tvWinPercentDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLayoutBHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is a root that is not attached to a parent, with no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLayoutBHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the LinearLayout root that bind searches.
    // The parent, when given, supplies only layout params.
    View root = inflater.inflate(R.layout.match_layout_b_history_data, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLayoutBHistoryDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The error names whichever check fails first in this sequence. For example, if both ivLogo
      // and tvNumber are absent, only ivLogo is reported and the remaining lookups never run.
      id = R.id.cslContainer;
      ShapeConstraintLayout cslContainer = ViewBindings.findChildViewById(rootView, id);
      if (cslContainer == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.leftTab;
      DslTabLayout leftTab = ViewBindings.findChildViewById(rootView, id);
      if (leftTab == null) {
        break missingId;
      }

      id = R.id.llContainer2;
      LinearLayout llContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer2 == null) {
        break missingId;
      }

      id = R.id.llSession;
      ShapeLinearLayout llSession = ViewBindings.findChildViewById(rootView, id);
      if (llSession == null) {
        break missingId;
      }

      id = R.id.rightTab;
      DslTabLayout rightTab = ViewBindings.findChildViewById(rootView, id);
      if (rightTab == null) {
        break missingId;
      }

      id = R.id.rvLeft;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rvMatch;
      RecyclerView rvMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvMatch == null) {
        break missingId;
      }

      id = R.id.tvBigPercent;
      TextView tvBigPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBigPercent == null) {
        break missingId;
      }

      id = R.id.tvBigPercentData;
      TextView tvBigPercentData = ViewBindings.findChildViewById(rootView, id);
      if (tvBigPercentData == null) {
        break missingId;
      }

      id = R.id.tvBigPercentDesc;
      TextView tvBigPercentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBigPercentDesc == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvProfitPercent;
      TextView tvProfitPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitPercent == null) {
        break missingId;
      }

      id = R.id.tvProfitPercentData;
      TextView tvProfitPercentData = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitPercentData == null) {
        break missingId;
      }

      id = R.id.tvProfitPercentDesc;
      TextView tvProfitPercentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitPercentDesc == null) {
        break missingId;
      }

      id = R.id.tvRecently;
      TextView tvRecently = ViewBindings.findChildViewById(rootView, id);
      if (tvRecently == null) {
        break missingId;
      }

      id = R.id.tvSinglePercent;
      TextView tvSinglePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePercent == null) {
        break missingId;
      }

      id = R.id.tvSinglePercentData;
      TextView tvSinglePercentData = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePercentData == null) {
        break missingId;
      }

      id = R.id.tvSinglePercentDesc;
      TextView tvSinglePercentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePercentDesc == null) {
        break missingId;
      }

      id = R.id.tvWinPercent;
      TextView tvWinPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvWinPercent == null) {
        break missingId;
      }

      id = R.id.tvWinPercentData;
      TextView tvWinPercentData = ViewBindings.findChildViewById(rootView, id);
      if (tvWinPercentData == null) {
        break missingId;
      }

      id = R.id.tvWinPercentDesc;
      TextView tvWinPercentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWinPercentDesc == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes only after all 23 lookups. A root of another type
      // therefore raises ClassCastException rather than the missing-view error.
      return new MatchLayoutBHistoryDataBinding((LinearLayout) rootView, cslContainer, ivLogo,
          leftTab, llContainer2, llSession, rightTab, rvLeft, rvMatch, tvBigPercent,
          tvBigPercentData, tvBigPercentDesc, tvHistory, tvNumber, tvProfitPercent,
          tvProfitPercentData, tvProfitPercentDesc, tvRecently, tvSinglePercent,
          tvSinglePercentData, tvSinglePercentDesc, tvWinPercent, tvWinPercentData,
          tvWinPercentDesc);
    }
    // Control reaches this line only through a break, with id still holding the ID of the failed
    // lookup, since each step sets id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
