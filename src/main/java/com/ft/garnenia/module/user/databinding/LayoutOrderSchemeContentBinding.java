/*
 * Builds an object holding the root of the layout_order_scheme_content resource and typed, final
 * references to fourteen of its child views. Callers can inflate a fresh tree through either
 * inflate overload or wrap an existing tree through bind. Both inflate overloads inflate the
 * resource and then hand the root to bind. bind resolves the children in a fixed order and passes
 * them to the private constructor. If any id is absent, it throws a NullPointerException naming
 * the first missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.user.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutOrderSchemeContentBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; declared as LinearLayout because bind casts the root
   * to that type.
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
  public final LinearLayout llSchemeInfo;

  @NonNull
  public final RecyclerView rvSchemeMatch;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final ShapeTextView tvFollow;

  @NonNull
  public final TextView tvOrderEndTime;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvSchemeInfoTip;

  @NonNull
  public final TextView tvSchemeTitle;

  @NonNull
  public final View viewMatchCover;

  @NonNull
  public final View viewSchemeLine;

  /**
   * Reached only from bind once all fourteen children are found, so no field is ever null. Each
   * reference is stored as given, so the fields and the bound tree share the same views.
   */
  private LayoutOrderSchemeContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RoundedImageView ivExpertAvator, @NonNull ImageView ivOrderStatusLock,
      @NonNull ShapeLinearLayout llFollow, @NonNull LinearLayout llSchemeInfo,
      @NonNull RecyclerView rvSchemeMatch, @NonNull TextView tvExpertName,
      @NonNull ShapeTextView tvFollow, @NonNull TextView tvOrderEndTime,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvSchemeInfoTip,
      @NonNull TextView tvSchemeTitle, @NonNull View viewMatchCover, @NonNull View viewSchemeLine) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivExpertAvator = ivExpertAvator;
    this.ivOrderStatusLock = ivOrderStatusLock;
    this.llFollow = llFollow;
    this.llSchemeInfo = llSchemeInfo;
    this.rvSchemeMatch = rvSchemeMatch;
    this.tvExpertName = tvExpertName;
    this.tvFollow = tvFollow;
    this.tvOrderEndTime = tvOrderEndTime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvSchemeInfoTip = tvSchemeInfoTip;
    this.tvSchemeTitle = tvSchemeTitle;
    this.viewMatchCover = viewMatchCover;
    this.viewSchemeLine = viewSchemeLine;
  }

  /**
   * Returns the root typed as LinearLayout instead of the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSchemeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root that need a parent's LayoutParams are not
    // applied; the caller adds the returned root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSchemeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout's own root, the view bind expects
    // to search and cast; parent, if present, only shapes that root's layout params.
    View root = inflater.inflate(R.layout.layout_order_scheme_content, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSchemeContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break leaves id at the value that failed and jumps past the return to the throw. For
    // example, with every child present except viewSchemeLine, all thirteen earlier lookups
    // succeed, id ends as R.id.viewSchemeLine, and the message names it.
    missingId: {
      id = R.id.ivAdd;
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

      id = R.id.llSchemeInfo;
      LinearLayout llSchemeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSchemeInfo == null) {
        break missingId;
      }

      id = R.id.rvSchemeMatch;
      // Lookups search beneath rootView only, so a child whose id sits on the root itself would be
      // reported missing.
      RecyclerView rvSchemeMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvSchemeMatch == null) {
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

      id = R.id.tvSchemeInfoTip;
      TextView tvSchemeInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeInfoTip == null) {
        break missingId;
      }

      id = R.id.tvSchemeTitle;
      TextView tvSchemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeTitle == null) {
        break missingId;
      }

      id = R.id.viewMatchCover;
      View viewMatchCover = ViewBindings.findChildViewById(rootView, id);
      if (viewMatchCover == null) {
        break missingId;
      }

      id = R.id.viewSchemeLine;
      View viewSchemeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSchemeLine == null) {
        break missingId;
      }

      // Casting happens after all lookups, so a wrong root type surfaces as ClassCastException
      // rather than a missing-view error.
      return new LayoutOrderSchemeContentBinding((LinearLayout) rootView, ivAdd, ivExpertAvator,
          ivOrderStatusLock, llFollow, llSchemeInfo, rvSchemeMatch, tvExpertName, tvFollow,
          tvOrderEndTime, tvOrderStatus, tvSchemeInfoTip, tvSchemeTitle, viewMatchCover,
          viewSchemeLine);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
