/*
 * Holds typed references to the views of one inflated layout, so callers can reach each child
 * without repeated id lookups. Either inflate overload creates the view tree and hands its root to
 * bind. bind looks up sixteen child views by id, one after another, and passes them with the cast
 * root into the private constructor. All fields are final, and the class keeps no other state, so
 * nothing changes after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemExpertRealTimeInfoBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, whose return type is the root's
   * concrete class.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Each public field below is non-null once an instance exists, because bind refuses to build one
   * when any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout clExpertInfo;

  @NonNull
  public final GifImageView ivLiveMark;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInfoTime;

  @NonNull
  public final RoundedImageView rivExpertAvatar;

  @NonNull
  public final ShapeLinearLayout sllContentLock;

  @NonNull
  public final ShapeLinearLayout sllExpertLiveTag;

  @NonNull
  public final ShapeLinearLayout sllInfoPrice;

  @NonNull
  public final TextView tvContentLockTip;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvInfoPrice;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvInfoType;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvRealContent;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it only stores references and does no lookups of its own.
   */
  private ItemExpertRealTimeInfoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout clExpertInfo, @NonNull GifImageView ivLiveMark,
      @NonNull ImageView ivResult, @NonNull LinearLayout llContent, @NonNull LinearLayout llInfoTime,
      @NonNull RoundedImageView rivExpertAvatar, @NonNull ShapeLinearLayout sllContentLock,
      @NonNull ShapeLinearLayout sllExpertLiveTag, @NonNull ShapeLinearLayout sllInfoPrice,
      @NonNull TextView tvContentLockTip, @NonNull TextView tvExpertName,
      @NonNull TextView tvInfoPrice, @NonNull TextView tvInfoTitle, @NonNull TextView tvInfoType,
      @NonNull TextView tvPublishTime, @NonNull TextView tvRealContent) {
    this.rootView = rootView;
    this.clExpertInfo = clExpertInfo;
    this.ivLiveMark = ivLiveMark;
    this.ivResult = ivResult;
    this.llContent = llContent;
    this.llInfoTime = llInfoTime;
    this.rivExpertAvatar = rivExpertAvatar;
    this.sllContentLock = sllContentLock;
    this.sllExpertLiveTag = sllExpertLiveTag;
    this.sllInfoPrice = sllInfoPrice;
    this.tvContentLockTip = tvContentLockTip;
    this.tvExpertName = tvExpertName;
    this.tvInfoPrice = tvInfoPrice;
    this.tvInfoTitle = tvInfoTitle;
    this.tvInfoType = tvInfoType;
    this.tvPublishTime = tvPublishTime;
    this.tvRealContent = tvRealContent;
  }

  /**
   * Narrows the ViewBinding return type to ShapeConstraintLayout, so callers need no cast; this is
   * the view to add to a parent or hand to a list holder.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater creates no parent-based layout parameters for the
   * root; use the three-argument form when a container is known.
   */
  @NonNull
  public static ItemExpertRealTimeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent while inflating with attach set to false lets LayoutInflater build fitting
   * layout parameters for the root, and the explicit addView then attaches it only on request. If
   * attachToParent is true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemExpertRealTimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expert_real_time_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failing lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemExpertRealTimeInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path; id
    // always holds the last id tried, which is the one that was not found.
    missingId: {
      id = R.id.clExpertInfo;
      ConstraintLayout clExpertInfo = ViewBindings.findChildViewById(rootView, id);
      if (clExpertInfo == null) {
        break missingId;
      }

      id = R.id.ivLiveMark;
      GifImageView ivLiveMark = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveMark == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llInfoTime;
      LinearLayout llInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (llInfoTime == null) {
        break missingId;
      }

      id = R.id.rivExpertAvatar;
      RoundedImageView rivExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivExpertAvatar == null) {
        break missingId;
      }

      id = R.id.sllContentLock;
      ShapeLinearLayout sllContentLock = ViewBindings.findChildViewById(rootView, id);
      if (sllContentLock == null) {
        break missingId;
      }

      id = R.id.sllExpertLiveTag;
      ShapeLinearLayout sllExpertLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (sllExpertLiveTag == null) {
        break missingId;
      }

      id = R.id.sllInfoPrice;
      ShapeLinearLayout sllInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (sllInfoPrice == null) {
        break missingId;
      }

      id = R.id.tvContentLockTip;
      TextView tvContentLockTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLockTip == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvInfoPrice;
      TextView tvInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPrice == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoType;
      TextView tvInfoType = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoType == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tvRealContent;
      TextView tvRealContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRealContent == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another class throws ClassCastException
      // here, and only after all sixteen lookups have succeeded.
      return new ItemExpertRealTimeInfoBinding((ShapeConstraintLayout) rootView, clExpertInfo,
          ivLiveMark, ivResult, llContent, llInfoTime, rivExpertAvatar, sllContentLock,
          sllExpertLiveTag, sllInfoPrice, tvContentLockTip, tvExpertName, tvInfoPrice, tvInfoTitle,
          tvInfoType, tvPublishTime, tvRealContent);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the
    // NullPointerException propagates out of bind and both inflate overloads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
