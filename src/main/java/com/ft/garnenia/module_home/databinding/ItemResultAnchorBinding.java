/*
 * Gives typed access to the ten child views of the item_result_anchor layout, so callers use
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind searches the root
 * for each id in a fixed order and either builds the immutable holder or throws, naming the first
 * id it could not find. The root is kept private and returned by getRoot as a
 * ShapeConstraintLayout, so the layout's top element must be that class.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_home.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemResultAnchorBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RoundedImageView ivAnchorAvatar;

  @NonNull
  public final ShapeLinearLayout llFollow;

  @NonNull
  public final LottieAnimationView slAnchorAvatarBg;

  /**
   * The full package name is needed because the simple name ShapeLinearLayout already refers to
   * the imported com.hjq.shape class, which is a different type; the slOnSale element in the
   * layout must be this lib_base class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout slOnSale;

  @NonNull
  public final TextView tvAnchorDes;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final ShapeTextView tvFollow;

  /**
   * The full package name keeps this lib_base ShapeTextView apart from the com.hjq.shape
   * ShapeTextView that types tvFollow; the layout element must match this class.
   */
  @NonNull
  public final com.ft.garnenia.lib_base.customwidget.ShapeTextView tvOnSaleNum;

  @NonNull
  public final TextView tvOnSaleTip;

  /**
   * This constructor is private, so instances come only from bind, after every view has been
   * found.
   */
  private ItemResultAnchorBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RoundedImageView ivAnchorAvatar, @NonNull ShapeLinearLayout llFollow,
      @NonNull LottieAnimationView slAnchorAvatarBg,
      @NonNull com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout slOnSale,
      @NonNull TextView tvAnchorDes, @NonNull TextView tvAnchorName, @NonNull ShapeTextView tvFollow,
      @NonNull com.ft.garnenia.lib_base.customwidget.ShapeTextView tvOnSaleNum,
      @NonNull TextView tvOnSaleTip) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.llFollow = llFollow;
    this.slAnchorAvatarBg = slAnchorAvatarBg;
    this.slOnSale = slOnSale;
    this.tvAnchorDes = tvAnchorDes;
    this.tvAnchorName = tvAnchorName;
    this.tvFollow = tvFollow;
    this.tvOnSaleNum = tvOnSaleNum;
    this.tvOnSaleTip = tvOnSaleTip;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout params,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit the
    // parent's type, while the add itself is left to the caller's flag.
    View root = inflater.inflate(R.layout.item_result_anchor, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultAnchorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives every failed lookup one shared throw path below; the loop-free break
    // leaves id holding the failing resource id.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAnchorAvatar;
      RoundedImageView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.llFollow;
      ShapeLinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.slAnchorAvatarBg;
      LottieAnimationView slAnchorAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (slAnchorAvatarBg == null) {
        break missingId;
      }

      id = R.id.slOnSale;
      com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout slOnSale =
          ViewBindings.findChildViewById(rootView, id);
      if (slOnSale == null) {
        break missingId;
      }

      id = R.id.tvAnchorDes;
      TextView tvAnchorDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorDes == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvOnSaleNum;
      com.ft.garnenia.lib_base.customwidget.ShapeTextView tvOnSaleNum =
          ViewBindings.findChildViewById(rootView, id);
      if (tvOnSaleNum == null) {
        break missingId;
      }

      id = R.id.tvOnSaleTip;
      TextView tvOnSaleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSaleTip == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a ShapeConstraintLayout, or it throws
      // ClassCastException; lookups run in field order, so if tvFollow and tvOnSaleTip were both
      // absent, only tvFollow would be reported.
      return new ItemResultAnchorBinding((ShapeConstraintLayout) rootView, ivAdd, ivAnchorAvatar,
          llFollow, slAnchorAvatarBg, slOnSale, tvAnchorDes, tvAnchorName, tvFollow, tvOnSaleNum,
          tvOnSaleTip);
    }
    // getResourceName turns the numeric id into its package:id/name form so the message names the
    // view, not just an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
