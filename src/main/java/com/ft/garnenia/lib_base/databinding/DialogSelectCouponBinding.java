/*
 * Keeps direct references to the eight child views of the dialog_select_coupon layout, whose root
 * is a com.hjq.shape ShapeLinearLayout; the children include a MaxHeightRecyclerView and a
 * com.hjq.shape ShapeTextView. The one-argument inflate delegates to the three-argument one, which
 * inflates and hands the result to bind, and bind can also wrap a view that is already inflated. A
 * returned instance has every field set, because bind throws before construction if any id is
 * absent.
 */
package com.ft.garnenia.lib_base.databinding;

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

import com.ft.garnenia.lib_base.R;
import com.ft.garnenia.lib_base.customwidget.recycleview.MaxHeightRecyclerView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogSelectCouponBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoUse;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoUse;

  @NonNull
  public final MaxHeightRecyclerView rvList;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvGenerate001;

  @NonNull
  public final TextView tvNoUse;

  private DialogSelectCouponBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivNoUse, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNoUse, @NonNull MaxHeightRecyclerView rvList,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvGenerate001, @NonNull TextView tvNoUse) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNoUse = ivNoUse;
    this.llContent = llContent;
    this.llNoUse = llNoUse;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvGenerate001 = tvGenerate001;
    this.tvNoUse = tvNoUse;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to derive layout params from, so the root's
    // layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards returns the layout root itself in
    // both cases; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on break, it names the first view the layout
    // lacks; lookups run from ivClose through to tvNoUse in field order.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNoUse;
      ImageView ivNoUse = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoUse == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llNoUse;
      LinearLayout llNoUse = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoUse == null) {
        break missingId;
      }

      id = R.id.rvList;
      // The null check covers only a missing id; if the view under rvList has some other class,
      // this cast throws ClassCastException instead of reaching the message below.
      MaxHeightRecyclerView rvList = (MaxHeightRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGenerate001;
      TextView tvGenerate001 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate001 == null) {
        break missingId;
      }

      id = R.id.tvNoUse;
      TextView tvNoUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoUse == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be the com.hjq.shape ShapeLinearLayout, not
      // the lib_base class of the same simple name.
      return new DialogSelectCouponBinding((ShapeLinearLayout) rootView, ivClose, ivNoUse, llContent,
          llNoUse, rvList, tvConfirm, tvGenerate001, tvNoUse);
    }
    // Turns the stored numeric id into its resource name so the NullPointerException message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
