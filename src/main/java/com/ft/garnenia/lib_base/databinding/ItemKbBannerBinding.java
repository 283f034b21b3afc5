/*
 * Wraps the item_kb_banner layout, whose root view is itself a RoundedImageView. No child lookup
 * takes place: bind checks for null, then exposes the root both through getRoot and as ivImage.
 * The inflate overloads inflate the layout unattached, add it to parent when asked, and pass it to
 * bind.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.lib_base.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemKbBannerBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView ivImage;

  private ItemKbBannerBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKbBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKbBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kb_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKbBannerBinding bind(@NonNull View rootView) {
    // With no child lookup there is no missing-ID path, so this check is the only guard against a
    // null rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivImage and rootView refer to the same object. If the layout root is not a RoundedImageView,
    // this cast throws ClassCastException.
    RoundedImageView ivImage = (RoundedImageView) rootView;

    return new ItemKbBannerBinding((RoundedImageView) rootView, ivImage);
  }
}
