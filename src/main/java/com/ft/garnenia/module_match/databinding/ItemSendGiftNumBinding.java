/*
 * Binds the item_send_gift_num layout, whose root is itself a ShapeTextView exposed as tvNum.
 * There are no child lookups: bind only checks for null and casts, so tvNum and getRoot return the
 * same view.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_match.R;

public final class ItemSendGiftNumBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvNum;

  private ItemSendGiftNumBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tvNum) {
    this.rootView = rootView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendGiftNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_send_gift_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendGiftNumBinding bind(@NonNull View rootView) {
    // Explicit null check, because nothing else in bind dereferences rootView before the cast. A
    // null would otherwise pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is not a ShapeTextView.
    ShapeTextView tvNum = (ShapeTextView) rootView;

    return new ItemSendGiftNumBinding((ShapeTextView) rootView, tvNum);
  }
}
