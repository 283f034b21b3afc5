/*
 * Wraps item_package_tag, a layout whose root is itself the tag text view, so tvPackageTag and
 * getRoot() return the same ShapeTextView; inflate builds the layout and delegates to bind, which
 * only checks for null and casts.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.module_scheme.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemPackageTagBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvPackageTag;

  private ItemPackageTagBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tvPackageTag) {
    this.rootView = rootView;
    this.tvPackageTag = tvPackageTag;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_package_tag, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageTagBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so a null root is the only missing-view case; a root of any
    // other class fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeTextView tvPackageTag = (ShapeTextView) rootView;

    return new ItemPackageTagBinding((ShapeTextView) rootView, tvPackageTag);
  }
}
