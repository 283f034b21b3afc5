/*
 * Holds the views of layout_custom_notification: the root LinearLayout plus a ShadowLayout, an
 * avatar ImageView, a ShapeLinearLayout and two TextViews, each exposed as a final field. inflate
 * builds the view tree and passes its root to bind. bind looks up each child by id in a fixed
 * order and constructs the holder only when all five lookups succeed. Otherwise it throws, naming
 * the first id it could not find.
 */
package com.ft.garnenia.module.chat.databinding;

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

import com.ft.garnenia.lib_widget.shadowlayouot.ShadowLayout;
import com.ft.garnenia.module.chat.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class LayoutCustomNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout cvBottom;

  @NonNull
  public final ImageView ivNoticationAvatar;

  /**
   * This is a child found by its own id. It is separate from rootView, which is the bound view
   * itself cast to LinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout llNotificationRoot;

  @NonNull
  public final TextView tvNoticationAvatorName;

  @NonNull
  public final TextView tvNotificationContent;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field of a built
   * instance is null.
   */
  private LayoutCustomNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout cvBottom, @NonNull ImageView ivNoticationAvatar,
      @NonNull ShapeLinearLayout llNotificationRoot, @NonNull TextView tvNoticationAvatorName,
      @NonNull TextView tvNotificationContent) {
    this.rootView = rootView;
    this.cvBottom = cvBottom;
    this.ivNoticationAvatar = ivNoticationAvatar;
    this.llNotificationRoot = llNotificationRoot;
    this.tvNoticationAvatorName = tvNoticationAvatorName;
    this.tvNotificationContent = tvNotificationContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, and only when attachToParent is true. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomNotificationBinding bind(@NonNull View rootView) {
    // The first failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this order. For example, if both cv_bottom and tvNotificationContent are
      // absent, the error reports cv_bottom and stops there.
      id = R.id.cv_bottom;
      ShadowLayout cvBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvBottom == null) {
        break missingId;
      }

      id = R.id.ivNoticationAvatar;
      ImageView ivNoticationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticationAvatar == null) {
        break missingId;
      }

      id = R.id.llNotificationRoot;
      ShapeLinearLayout llNotificationRoot = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationRoot == null) {
        break missingId;
      }

      id = R.id.tvNoticationAvatorName;
      TextView tvNoticationAvatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticationAvatorName == null) {
        break missingId;
      }

      id = R.id.tvNotificationContent;
      TextView tvNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationContent == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new LayoutCustomNotificationBinding((LinearLayout) rootView, cvBottom,
          ivNoticationAvatar, llNotificationRoot, tvNoticationAvatorName, tvNotificationContent);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
