/*
 * Binds a settings-row layout and exposes its icon, arrow, title, subtitle, sub-tip label and
 * notice-count badge. Callers get an instance from bind, either directly or through inflate. bind
 * checks the six children in field order and throws a NullPointerException naming the first one
 * that is absent.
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

import com.ft.garnenia.module.user.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemUserSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemArrow;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * This badge is the com.hjq.shape ShapeTextView from the imports. The sub-tip below is a
   * different class with the same simple name.
   */
  @NonNull
  public final ShapeTextView tvNewNoticeNum;

  /**
   * The full package name is needed because the simple name ShapeTextView already refers to the
   * imported com.hjq.shape class in this file.
   */
  @NonNull
  public final com.ft.garnenia.lib_base.customwidget.ShapeTextView tvSubTip;

  @NonNull
  public final TextView tvSubTitle;

  private ItemUserSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemArrow, @NonNull ImageView ivItemIcon, @NonNull TextView tvItemTitle,
      @NonNull ShapeTextView tvNewNoticeNum,
      @NonNull com.ft.garnenia.lib_base.customwidget.ShapeTextView tvSubTip,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivItemArrow = ivItemArrow;
    this.ivItemIcon = ivItemIcon;
    this.tvItemTitle = tvItemTitle;
    this.tvNewNoticeNum = tvNewNoticeNum;
    this.tvSubTip = tvSubTip;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Passing attachToParent true with a
   * null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static ItemUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids mix snake_case (iv_item_arrow, tv_item_title, tv_sub_title) and camelCase
   * (tvNewNoticeNum, tvSubTip), and each must match the layout exactly. For example, if
   * tv_sub_title is missing, the first five lookups succeed and the exception names tv_sub_title.
   */
  @NonNull
  public static ItemUserSettingBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.iv_item_arrow;
      ImageView ivItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivItemArrow == null) {
        break missingId;
      }

      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvNewNoticeNum;
      ShapeTextView tvNewNoticeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewNoticeNum == null) {
        break missingId;
      }

      id = R.id.tvSubTip;
      // If a view with id tvSubTip is the hjq class instead of this one, the assignment throws a
      // ClassCastException rather than taking the missing-id path.
      com.ft.garnenia.lib_base.customwidget.ShapeTextView tvSubTip =
          ViewBindings.findChildViewById(rootView, id);
      if (tvSubTip == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ItemUserSettingBinding((ConstraintLayout) rootView, ivItemArrow, ivItemIcon,
          tvItemTitle, tvNewNoticeNum, tvSubTip, tvSubTitle);
    }
    // This line runs only after a break, when id holds the failed lookup's value. That value is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
