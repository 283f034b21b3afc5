/*
 * Binds a second settings-row layout with an icon, arrow, title, sub-notice label and notice-count
 * badge. Both inflate methods hand the inflated root to bind. bind resolves all five children, or
 * throws a NullPointerException naming the first missing id.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module.user.R;

/**
 * Unlike ItemUserSettingBinding, ShapeTextView here is the lib_base customwidget class. So
 * tvNewNoticeNum and tvSubNotice both have that type, and code setting the badge must not assume
 * the com.hjq.shape API.
 */
public final class ItemUserSettingV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivItemArrow;

  @NonNull
  public final ShapeTextView tvNewNoticeNum;

  @NonNull
  public final ShapeTextView tvSubNotice;

  @NonNull
  public final TextView tvTitle;

  private ItemUserSettingV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivItemArrow, @NonNull ShapeTextView tvNewNoticeNum,
      @NonNull ShapeTextView tvSubNotice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivItemArrow = ivItemArrow;
    this.tvNewNoticeNum = tvNewNoticeNum;
    this.tvSubNotice = tvSubNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSettingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The view is inflated unattached and then added
   * with addView.
   */
  @NonNull
  public static ItemUserSettingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_setting_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five lookups run in field order, and id is set before each one. For example, if
   * tvSubNotice is absent, ivIcon, iv_item_arrow and tvNewNoticeNum resolve first, and the message
   * names tvSubNotice.
   */
  @NonNull
  public static ItemUserSettingV2Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_arrow;
      ImageView ivItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivItemArrow == null) {
        break missingId;
      }

      id = R.id.tvNewNoticeNum;
      ShapeTextView tvNewNoticeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewNoticeNum == null) {
        break missingId;
      }

      id = R.id.tvSubNotice;
      ShapeTextView tvSubNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubNotice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new ItemUserSettingV2Binding((ConstraintLayout) rootView, ivIcon, ivItemArrow,
          tvNewNoticeNum, tvSubNotice, tvTitle);
    }
    // Reached only through a break. The numeric id is converted to its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
