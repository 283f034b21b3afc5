/*
 * Binds the package-discount layout to typed references for its title bar, back icon, refresh
 * layout, package list and history text. inflate loads the layout and hands the root to bind. bind
 * looks up each required child in a fixed order and passes them to the private constructor, which
 * stores them in final fields. If any lookup fails, bind throws instead, so a returned binding
 * never holds a null view. The root is exposed twice: through getRoot() and as
 * clPackageDiscountRoot.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_scheme.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPackageDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout object as rootView, because bind casts the root instead of
   * searching for a child, so both references reach one view.
   */
  @NonNull
  public final ConstraintLayout clPackageDiscountRoot;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPackageList;

  @NonNull
  public final TextView tvHistoryPackage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTitleBarBg;

  private ActivityPackageDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPackageDiscountRoot, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivBack, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvPackageList, @NonNull TextView tvHistoryPackage,
      @NonNull TextView tvTitle, @NonNull View viewTitleBarBg) {
    this.rootView = rootView;
    this.clPackageDiscountRoot = clPackageDiscountRoot;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvPackageList = rvPackageList;
    this.tvHistoryPackage = tvHistoryPackage;
    this.tvTitle = tvTitle;
    this.viewTitleBarBg = viewTitleBarBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand on the next lines, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_package_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root is cast directly, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup runs.
      ConstraintLayout clPackageDiscountRoot = (ConstraintLayout) rootView;

      id = R.id.clTitle;
      // findChildViewById searches below the root, and the order of these lookups decides which id
      // is reported when several views are missing.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvPackageList;
      RecyclerView rvPackageList = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageList == null) {
        break missingId;
      }

      id = R.id.tvHistoryPackage;
      TextView tvHistoryPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryPackage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTitleBarBg;
      View viewTitleBarBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBarBg == null) {
        break missingId;
      }

      return new ActivityPackageDiscountBinding((ConstraintLayout) rootView,
          clPackageDiscountRoot, clTitle, ivBack, refreshLayout, rvPackageList, tvHistoryPackage,
          tvTitle, viewTitleBarBg);
    }
    // getResourceName turns the integer id into its full resource name for the message. For
    // example, if only tvHistoryPackage is absent, the first four lookups succeed, id stays at
    // R.id.tvHistoryPackage, and that name ends the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
