/*
 * Turns the layout_order_package_content resource into an object holding one typed, final field
 * for each of its fifteen required child views, so callers can reach views without repeated id
 * lookups. Every construction path ends in bind. The one-argument inflate delegates to the
 * three-argument inflate, which inflates the resource and hands the new root to bind. bind
 * resolves each child id under that root and passes the views to the private constructor, or
 * throws on the first id it cannot find. The fields are assigned once and point at views inside
 * the tree given to bind.
 */
package com.ft.garnenia.module.user.databinding;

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

import com.ft.garnenia.module.user.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutOrderPackageContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as LinearLayout because bind casts the
   * supplied root to that class before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RoundedImageView ivExpertAvator;

  @NonNull
  public final ImageView ivOrderStatusLock;

  @NonNull
  public final ShapeLinearLayout llFollow;

  @NonNull
  public final ShapeLinearLayout llPackageDetailInfo;

  @NonNull
  public final LinearLayout llPackageInfo;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final ShapeTextView tvFollow;

  @NonNull
  public final TextView tvOrderEndTime;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPackageDetailInfo;

  @NonNull
  public final TextView tvPackageInfoTip;

  @NonNull
  public final ShapeTextView tvPackageTag;

  @NonNull
  public final TextView tvPackageTitle;

  @NonNull
  public final View viewPackageLine;

  /**
   * Private, so an instance exists only after bind has found every child; each argument is stored
   * by reference, so the fields are the live views of the bound tree.
   */
  private LayoutOrderPackageContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RoundedImageView ivExpertAvator, @NonNull ImageView ivOrderStatusLock,
      @NonNull ShapeLinearLayout llFollow, @NonNull ShapeLinearLayout llPackageDetailInfo,
      @NonNull LinearLayout llPackageInfo, @NonNull TextView tvExpertName,
      @NonNull ShapeTextView tvFollow, @NonNull TextView tvOrderEndTime,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPackageDetailInfo,
      @NonNull TextView tvPackageInfoTip, @NonNull ShapeTextView tvPackageTag,
      @NonNull TextView tvPackageTitle, @NonNull View viewPackageLine) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivExpertAvator = ivExpertAvator;
    this.ivOrderStatusLock = ivOrderStatusLock;
    this.llFollow = llFollow;
    this.llPackageDetailInfo = llPackageDetailInfo;
    this.llPackageInfo = llPackageInfo;
    this.tvExpertName = tvExpertName;
    this.tvFollow = tvFollow;
    this.tvOrderEndTime = tvOrderEndTime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPackageDetailInfo = tvPackageDetailInfo;
    this.tvPackageInfoTip = tvPackageInfoTip;
    this.tvPackageTag = tvPackageTag;
    this.tvPackageTitle = tvPackageTitle;
    this.viewPackageLine = viewPackageLine;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPackageContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root without layout params from any parent, and
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPackageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater uses parent only to build layout
    // params and returns the layout's own root; passing true would return the parent instead,
    // which bind would then try to search and cast.
    View root = inflater.inflate(R.layout.layout_order_package_content, parent, false);
    // A true attachToParent needs a non-null parent, since the next line calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPackageContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from this labelled block skips the return and drops to the throw with id still set
    // to the lookup that failed. For example, if ivAdd and ivExpertAvator resolve but
    // ivOrderStatusLock does not, id equals R.id.ivOrderStatusLock at the break and the message
    // names that resource.
    missingId: {
      id = R.id.ivAdd;
      // findChildViewById searches the views below rootView, so the root's own id never satisfies
      // a lookup.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivExpertAvator;
      RoundedImageView ivExpertAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvator == null) {
        break missingId;
      }

      id = R.id.ivOrderStatusLock;
      ImageView ivOrderStatusLock = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatusLock == null) {
        break missingId;
      }

      id = R.id.llFollow;
      ShapeLinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llPackageDetailInfo;
      ShapeLinearLayout llPackageDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPackageDetailInfo == null) {
        break missingId;
      }

      id = R.id.llPackageInfo;
      LinearLayout llPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPackageInfo == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvOrderEndTime;
      TextView tvOrderEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEndTime == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPackageDetailInfo;
      TextView tvPackageDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDetailInfo == null) {
        break missingId;
      }

      id = R.id.tvPackageInfoTip;
      TextView tvPackageInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageInfoTip == null) {
        break missingId;
      }

      id = R.id.tvPackageTag;
      ShapeTextView tvPackageTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTag == null) {
        break missingId;
      }

      id = R.id.tvPackageTitle;
      TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      id = R.id.viewPackageLine;
      View viewPackageLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPackageLine == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root; any other view type throws
      // ClassCastException, and only after all fifteen lookups have succeeded.
      return new LayoutOrderPackageContentBinding((LinearLayout) rootView, ivAdd, ivExpertAvator,
          ivOrderStatusLock, llFollow, llPackageDetailInfo, llPackageInfo, tvExpertName, tvFollow,
          tvOrderEndTime, tvOrderStatus, tvPackageDetailInfo, tvPackageInfoTip, tvPackageTag,
          tvPackageTitle, viewPackageLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which keeps the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
