/*
 * Holds typed references to every view in the match_layout_history_data layout, so callers don't
 * repeat findViewById lookups. Either inflate overload creates the view tree and passes its root
 * to bind; bind can also be called on a root that is already inflated. bind resolves all
 * twenty-three child views by ID and stops at the first one it cannot find, throwing with that
 * ID's resource name, so a returned binding never holds a null view. All fields are final and set
 * once in the private constructor, and getRoot returns the root LinearLayout.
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

/**
 * 历史数据界面布局
 */
public final class MatchLayoutHistoryDataBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot, which returns this
   * same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout cslContainer;

  @NonNull
  public final ImageView ivLogo;

  /**
   * leftTab and rightTab are two separate DslTabLayout instances found under different IDs, and
   * bind fails unless both exist.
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
   * rvLeft and rvMatch are stored as found; this binding sets no adapter or layout manager on
   * them, so the owning screen must attach those before any rows appear.
   */
  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvMatch;

  /**
   * The bare, Data and Desc naming repeats for the GainOrLoss, ProfitPercent and WinPercent groups
   * below, and bind checks each of these twelve TextViews on its own.
   */
  @NonNull
  public final TextView tvBigPercent;

  @NonNull
  public final TextView tvBigPercentData;

  @NonNull
  public final TextView tvBigPercentDesc;

  @NonNull
  public final TextView tvGainOrLoss;

  @NonNull
  public final TextView tvGainOrLossData;

  @NonNull
  public final TextView tvGainOrLossDesc;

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
  public final TextView tvWinPercent;

  @NonNull
  public final TextView tvWinPercentData;

  @NonNull
  public final TextView tvWinPercentDesc;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it only stores references and touches no view state.
   */
  private MatchLayoutHistoryDataBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout cslContainer, @NonNull ImageView ivLogo,
      @NonNull DslTabLayout leftTab, @NonNull LinearLayout llContainer2,
      @NonNull ShapeLinearLayout llSession, @NonNull DslTabLayout rightTab,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvMatch, @NonNull TextView tvBigPercent,
      @NonNull TextView tvBigPercentData, @NonNull TextView tvBigPercentDesc,
      @NonNull TextView tvGainOrLoss, @NonNull TextView tvGainOrLossData,
      @NonNull TextView tvGainOrLossDesc, @NonNull TextView tvHistory, @NonNull TextView tvNumber,
      @NonNull TextView tvProfitPercent, @NonNull TextView tvProfitPercentData,
      @NonNull TextView tvProfitPercentDesc, @NonNull TextView tvRecently,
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
    this.tvGainOrLoss = tvGainOrLoss;
    this.tvGainOrLossData = tvGainOrLossData;
    this.tvGainOrLossDesc = tvGainOrLossDesc;
    this.tvHistory = tvHistory;
    this.tvNumber = tvNumber;
    this.tvProfitPercent = tvProfitPercent;
    this.tvProfitPercentData = tvProfitPercentData;
    this.tvProfitPercentDesc = tvProfitPercentDesc;
    this.tvRecently = tvRecently;
    this.tvWinPercent = tvWinPercent;
    this.tvWinPercentData = tvWinPercentData;
    this.tvWinPercentDesc = tvWinPercentDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent-derived layout params; use the three-argument
   * form when the target container is known.
   */
  @NonNull
  public static MatchLayoutHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLayoutHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root's layout_ attributes become
    // LayoutParams for that parent's type, while attaching is done separately below.
    View root = inflater.inflate(R.layout.match_layout_history_data, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException; the root is added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, such as one inflated elsewhere, not only on
   * roots returned by inflate.
   */
  @NonNull
  public static MatchLayoutHistoryDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed; lookups run in field order, so only the first missing view is reported when several
    // are absent.
    missingId: {
      id = R.id.cslContainer;
      // findChildViewById searches the root's descendants, and its result is assigned to the
      // declared type unchecked, so a view with this ID but another class throws
      // ClassCastException here rather than yielding null.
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

      id = R.id.tvGainOrLoss;
      TextView tvGainOrLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvGainOrLoss == null) {
        break missingId;
      }

      id = R.id.tvGainOrLossData;
      TextView tvGainOrLossData = ViewBindings.findChildViewById(rootView, id);
      if (tvGainOrLossData == null) {
        break missingId;
      }

      id = R.id.tvGainOrLossDesc;
      TextView tvGainOrLossDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGainOrLossDesc == null) {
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

      // Reached only when all twenty-three lookups succeeded; the cast requires the layout's root
      // element to be a LinearLayout.
      return new MatchLayoutHistoryDataBinding((LinearLayout) rootView, cslContainer, ivLogo,
          leftTab, llContainer2, llSession, rightTab, rvLeft, rvMatch, tvBigPercent,
          tvBigPercentData, tvBigPercentDesc, tvGainOrLoss, tvGainOrLossData, tvGainOrLossDesc,
          tvHistory, tvNumber, tvProfitPercent, tvProfitPercentData, tvProfitPercentDesc,
          tvRecently, tvWinPercent, tvWinPercentData, tvWinPercentDesc);
    }
    // Turns the numeric ID into its package:type/entry resource name; for example, a missing
    // tvNumber gives a message ending in id/tvNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
