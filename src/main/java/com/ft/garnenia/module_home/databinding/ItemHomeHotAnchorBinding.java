/*
 * Binds the item_home_hot_anchor layout: a LinearLayout root holding nine required children, among
 * them three ShapeConstraintLayouts, a ShapeLinearLayout, a RoundedImageView and a plain View. A
 * caller gets a binding either by inflating the layout, which always ends in bind, or by passing
 * an existing view to bind. bind searches the children by id in a fixed order, stops at the first
 * one absent and throws a NullPointerException naming it, so a returned binding never holds a null
 * field. Fields are final and set only in the private constructor.
 */
package com.ft.garnenia.module_home.databinding;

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

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module_home.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeHotAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RoundedImageView ivAnchorAvatar;

  @NonNull
  public final ShapeConstraintLayout sclExpertLivingAnim;

  @NonNull
  public final ShapeConstraintLayout sclTopContent;

  @NonNull
  public final ShapeConstraintLayout sclTopContentInner;

  @NonNull
  public final ShapeLinearLayout slFollowAnchor;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvFollowAnchor;

  /**
   * Typed as plain View, so any view class carrying this id in the layout passes the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemHomeHotAnchorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RoundedImageView ivAnchorAvatar,
      @NonNull ShapeConstraintLayout sclExpertLivingAnim,
      @NonNull ShapeConstraintLayout sclTopContent,
      @NonNull ShapeConstraintLayout sclTopContentInner,
      @NonNull ShapeLinearLayout slFollowAnchor, @NonNull TextView tvAnchorName,
      @NonNull TextView tvFollowAnchor, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.sclExpertLivingAnim = sclExpertLivingAnim;
    this.sclTopContent = sclTopContent;
    this.sclTopContentInner = sclTopContentInner;
    this.slFollowAnchor = slFollowAnchor;
    this.tvAnchorName = tvAnchorName;
    this.tvFollowAnchor = tvFollowAnchor;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent, so no parent supplies layout params for
    // the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated LinearLayout itself, which bind
    // requires. When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home_hot_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotAnchorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // The three ShapeConstraintLayout fields share one type, so each is told apart only by its
      // id.
      id = R.id.sclExpertLivingAnim;
      ShapeConstraintLayout sclExpertLivingAnim = ViewBindings.findChildViewById(rootView, id);
      if (sclExpertLivingAnim == null) {
        break missingId;
      }

      id = R.id.sclTopContent;
      ShapeConstraintLayout sclTopContent = ViewBindings.findChildViewById(rootView, id);
      if (sclTopContent == null) {
        break missingId;
      }

      id = R.id.sclTopContentInner;
      ShapeConstraintLayout sclTopContentInner = ViewBindings.findChildViewById(rootView, id);
      if (sclTopContentInner == null) {
        break missingId;
      }

      id = R.id.slFollowAnchor;
      ShapeLinearLayout slFollowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (slFollowAnchor == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvFollowAnchor;
      TextView tvFollowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAnchor == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other type throws ClassCastException only after
      // all nine lookups succeed.
      return new ItemHomeHotAnchorBinding((LinearLayout) rootView, ivAdd, ivAnchorAvatar,
          sclExpertLivingAnim, sclTopContent, sclTopContentInner, slFollowAnchor, tvAnchorName,
          tvFollowAnchor, viewLine);
    }
    // id holds the lookup that failed. With the first six children present but tvAnchorName
    // absent, the message names tvAnchorName and the last two are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
