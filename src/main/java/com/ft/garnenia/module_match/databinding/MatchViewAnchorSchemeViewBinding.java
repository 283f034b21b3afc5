/*
 * Keeps direct references to the views of the match_view_anchor_scheme_view layout, whose root is
 * a ShapeConstraintLayout. The inflate overloads inflate that layout and pass the result to bind,
 * and bind can also be used alone on a view that is already inflated. bind checks ten required
 * children one by one in the order they are written. It returns a binding only if every child is
 * present; otherwise it throws on the first missing one. The constructor is private, so a binding
 * whose fields are null cannot exist.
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
import com.ft.garnenia.module_match.R;

public final class MatchViewAnchorSchemeViewBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llSchemeEmpty;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final RecyclerView rvScheme;

  @NonNull
  public final TextView tvAnchorScheme;

  @NonNull
  public final TextView tvNoData;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view.
   */
  private MatchViewAnchorSchemeViewBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView ivClose,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llSchemeEmpty,
      @NonNull RecyclerView rvCoupon, @NonNull RecyclerView rvPackage,
      @NonNull RecyclerView rvScheme, @NonNull TextView tvAnchorScheme,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivClose = ivClose;
    this.ivNoData = ivNoData;
    this.llSchemeEmpty = llSchemeEmpty;
    this.rvCoupon = rvCoupon;
    this.rvPackage = rvPackage;
    this.rvScheme = rvScheme;
    this.tvAnchorScheme = tvAnchorScheme;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchViewAnchorSchemeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent; the root is left unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchViewAnchorSchemeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; when the caller asks for attachment, the root is added by addView
    // afterwards.
    View root = inflater.inflate(R.layout.match_view_anchor_scheme_view, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchViewAnchorSchemeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labeled block is the single failure path. At that point id still holds
    // the value set just before the failed lookup.
    missingId: {
      id = R.id.divider1;
      // Finds the view among the root's descendants; the result is null when no view with this id
      // exists there.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // The type argument is inferred from the variable, so a view with this id but of another
      // class fails with ClassCastException here rather than returning null.
      id = R.id.llSchemeEmpty;
      LinearLayout llSchemeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llSchemeEmpty == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.rvPackage;
      RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.rvScheme;
      RecyclerView rvScheme = ViewBindings.findChildViewById(rootView, id);
      if (rvScheme == null) {
        break missingId;
      }

      id = R.id.tvAnchorScheme;
      TextView tvAnchorScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorScheme == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Casting the root happens only after every child is found, so a root of the wrong class
      // throws ClassCastException here and not earlier.
      return new MatchViewAnchorSchemeViewBinding((ShapeConstraintLayout) rootView, divider1,
          divider2, ivClose, ivNoData, llSchemeEmpty, rvCoupon, rvPackage, rvScheme, tvAnchorScheme,
          tvNoData);
    }
    // Turns the numeric id into its resource name, for example package:id/rvCoupon if rvCoupon was
    // the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The problem is reported as NullPointerException, although nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
