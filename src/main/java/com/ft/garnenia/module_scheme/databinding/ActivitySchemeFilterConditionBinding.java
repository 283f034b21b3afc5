/*
 * Binds the scheme filter-condition layout to eleven child views. They include a toolbar, a close
 * icon, a container, a filter list, two ShapeConstraintLayout containers with their TextViews, a
 * title and two plain views. inflate loads the layout and passes the root to bind. bind checks
 * every id in a fixed order, builds the binding only if all are found, and otherwise throws an
 * exception naming the first missing id. Every field is final and set once, so an instance always
 * refers to the one view tree it was bound from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_scheme.R;

public final class ActivitySchemeFilterConditionBinding implements ViewBinding {
  /**
   * The LinearLayout root, kept private and reached only through getRoot(). bind casts to this
   * type, so a different root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslToolBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final ShapeConstraintLayout sclClear;

  @NonNull
  public final ShapeConstraintLayout sclConfirm;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivitySchemeFilterConditionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslToolBar, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView rvFilter,
      @NonNull ShapeConstraintLayout sclClear, @NonNull ShapeConstraintLayout sclConfirm,
      @NonNull TextView tvClear, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.cslToolBar = cslToolBar;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.rvFilter = rvFilter;
    this.sclClear = sclClear;
    this.sclConfirm = sclConfirm;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchemeFilterConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchemeFilterConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens by hand below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scheme_filter_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchemeFilterConditionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first null leaves the block with id still set to that
      // view's id.
      id = R.id.cslToolBar;
      ConstraintLayout cslToolBar = ViewBindings.findChildViewById(rootView, id);
      if (cslToolBar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.sclClear;
      // The generic lookup result is cast on assignment, so a view of another type under this id
      // throws ClassCastException here rather than returning null.
      ShapeConstraintLayout sclClear = ViewBindings.findChildViewById(rootView, id);
      if (sclClear == null) {
        break missingId;
      }

      id = R.id.sclConfirm;
      ShapeConstraintLayout sclConfirm = ViewBindings.findChildViewById(rootView, id);
      if (sclConfirm == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 and view2 are typed as plain View, so any view class under these ids is accepted.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ActivitySchemeFilterConditionBinding((LinearLayout) rootView, cslToolBar, ivClose,
          llContainer, rvFilter, sclClear, sclConfirm, tvClear, tvConfirm, tvTitle, view1, view2);
    }
    // For example, if only view2 is missing, all ten earlier lookups succeed, id stays at
    // R.id.view2, and its full resource name from getResourceName is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
