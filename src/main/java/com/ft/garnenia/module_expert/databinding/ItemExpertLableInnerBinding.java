/*
 * Binds the item_expert_lable_inner layout, whose root is a LinearLayout, to an ImageView and a
 * ShapeTextView. The ShapeTextView here is the one from com.ft.garnenia.lib_base.customwidget, not
 * the one from com.hjq.shape.view. Both inflate methods go through bind, which finds ivLableType
 * and then stvLable and throws on the first one that is missing.
 */
package com.ft.garnenia.module_expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_expert.R;

public final class ItemExpertLableInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLableType;

  @NonNull
  public final ShapeTextView stvLable;

  /**
   * Private. bind is the only caller, and it calls this only after both views are found.
   */
  private ItemExpertLableInnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLableType, @NonNull ShapeTextView stvLable) {
    this.rootView = rootView;
    this.ivLableType = ivLableType;
    this.stvLable = stvLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertLableInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand when asked, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ItemExpertLableInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expert_lable_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertLableInnerBinding bind(@NonNull View rootView) {
    // `id` holds the id of the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // ivLableType is checked first, so if both views are missing the error names ivLableType.
      id = R.id.ivLableType;
      ImageView ivLableType = ViewBindings.findChildViewById(rootView, id);
      if (ivLableType == null) {
        break missingId;
      }

      id = R.id.stvLable;
      ShapeTextView stvLable = ViewBindings.findChildViewById(rootView, id);
      if (stvLable == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemExpertLableInnerBinding((LinearLayout) rootView, ivLableType, stvLable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
