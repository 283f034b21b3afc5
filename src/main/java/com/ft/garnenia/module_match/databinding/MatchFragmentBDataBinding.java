/*
 * Binds the eight views of R.layout.match_fragment_b_data, a FrameLayout root, to typed fields.
 * The two inflate overloads inflate the layout and hand the root to bind. bind can also be called
 * directly on a root that was inflated elsewhere. bind resolves each ID in a fixed order and
 * builds the object only when all are present, so every public field is non-null. Three fields
 * share the BHistoryDataView type, and two are plain View dividers.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.ft.garnenia.module_match.detail.basketball_detail.data.cell.BDataBoardWidget;
import com.ft.garnenia.module_match.detail.basketball_detail.data.view.BHistoryDataView;

public final class MatchFragmentBDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BHistoryDataView awayRecordView;

  @NonNull
  public final View divider1;

  @NonNull
  public final BHistoryDataView historyDataView;

  @NonNull
  public final BHistoryDataView homeRecordView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View underLineDataBoard;

  @NonNull
  public final BDataBoardWidget vDataBoard;

  /**
   * Private so that instances come only from bind, which passes the cast root and eight views
   * already checked for null.
   */
  private MatchFragmentBDataBinding(@NonNull FrameLayout rootView,
      @NonNull BHistoryDataView awayRecordView, @NonNull View divider1,
      @NonNull BHistoryDataView historyDataView, @NonNull BHistoryDataView homeRecordView,
      @NonNull LinearLayout llContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull View underLineDataBoard, @NonNull BDataBoardWidget vDataBoard) {
    this.rootView = rootView;
    this.awayRecordView = awayRecordView;
    this.divider1 = divider1;
    this.historyDataView = historyDataView;
    this.homeRecordView = homeRecordView;
    this.llContainer = llContainer;
    this.nestedScrollView = nestedScrollView;
    this.underLineDataBoard = underLineDataBoard;
    this.vDataBoard = vDataBoard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFragmentBDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params; the caller attaches it, for example as
    // a fragment's returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentBDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. Attachment,
    // when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.match_fragment_b_data, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentBDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.awayRecordView;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view of another class under this ID throws ClassCastException instead of the
      // missing-view message.
      BHistoryDataView awayRecordView = ViewBindings.findChildViewById(rootView, id);
      if (awayRecordView == null) {
        break missingId;
      }

      // If the layout lacks divider1, awayRecordView resolves first, then id becomes
      // R.id.divider1. The lookup returns null, and the exception names divider1.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.historyDataView;
      BHistoryDataView historyDataView = ViewBindings.findChildViewById(rootView, id);
      if (historyDataView == null) {
        break missingId;
      }

      id = R.id.homeRecordView;
      BHistoryDataView homeRecordView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecordView == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.underLineDataBoard;
      View underLineDataBoard = ViewBindings.findChildViewById(rootView, id);
      if (underLineDataBoard == null) {
        break missingId;
      }

      id = R.id.vDataBoard;
      BDataBoardWidget vDataBoard = ViewBindings.findChildViewById(rootView, id);
      if (vDataBoard == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast requires the layout's top
      // element to be a FrameLayout.
      return new MatchFragmentBDataBinding((FrameLayout) rootView, awayRecordView, divider1,
          historyDataView, homeRecordView, llContainer, nestedScrollView, underLineDataBoard,
          vDataBoard);
    }
    // id still holds the last ID assigned before the break, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
