/*
 * Wraps the item_come_back_expert_tag layout, whose root is a single ShapeTextView, so the root
 * and tvTag are the same view object. inflate creates that view and hands it to bind, which only
 * checks for null and casts. There is no child lookup, so no missing-id error can arise here.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.module_home.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemComeBackExpertTagBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvTag;

  private ItemComeBackExpertTagBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComeBackExpertTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComeBackExpertTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_come_back_expert_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComeBackExpertTagBinding bind(@NonNull View rootView) {
    // Guards the parameter even though it is marked @NonNull, since the annotation is not enforced
    // at run time; a null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // tvTag is the root itself cast to ShapeTextView; a root of any other type throws
    // ClassCastException.
    ShapeTextView tvTag = (ShapeTextView) rootView;

    return new ItemComeBackExpertTagBinding((ShapeTextView) rootView, tvTag);
  }
}
