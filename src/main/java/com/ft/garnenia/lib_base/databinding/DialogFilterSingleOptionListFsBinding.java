/*
 * Binds the dialog_filter_single_option_list_fs layout, whose list is a MaxHeightRecyclerView and
 * whose cancel text and divider sit beside a title block with title and subtitle texts. inflate
 * produces the tree and calls bind. bind resolves six children by ID under the ShapeLinearLayout
 * root and returns a holder whose fields never change, or throws naming the first ID it could not
 * find. Callers reach the views through the public fields and the typed getRoot.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.lib_base.customwidget.recycleview.MaxHeightRecyclerView;

public final class DialogFilterSingleOptionListFsBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed as MaxHeightRecyclerView, so the view with this ID in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private DialogFilterSingleOptionListFsBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull MaxHeightRecyclerView recyclerView,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterSingleOptionListFsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterSingleOptionListFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the root passed to bind is always this layout's
    // own view, never the parent.
    View root = inflater.inflate(R.layout.dialog_filter_single_option_list_fs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterSingleOptionListFsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for every failed lookup. A break skips the constructor and
    // falls to the throw below with id set to the failing lookup's ID; for example, it holds
    // R.id.tvSubTitle when llTitle, recyclerView and tvCancel were found but tvSubTitle was not.
    missingId: {
      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogFilterSingleOptionListFsBinding((ShapeLinearLayout) rootView, llTitle,
          recyclerView, tvCancel, tvSubTitle, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
