/*
 * Wraps the twits_item_two_pictures layout, giving typed access to two rounded picture views and a
 * LinearLayout root. inflate creates the tree from the layout, optionally adds it to a parent, and
 * then calls bind. bind finds ivPicture1 and then ivPicture2, throwing with the resource name of
 * the first one missing. It casts the root once for both rootView and rlImage.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class TwitsItemTwoPicturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivPicture1;

  @NonNull
  public final RoundedImageView ivPicture2;

  /**
   * Despite its name, this is the LinearLayout root, the same object as rootView.
   */
  @NonNull
  public final LinearLayout rlImage;

  private TwitsItemTwoPicturesBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivPicture1, @NonNull RoundedImageView ivPicture2,
      @NonNull LinearLayout rlImage) {
    this.rootView = rootView;
    this.ivPicture1 = ivPicture1;
    this.ivPicture2 = ivPicture2;
    this.rlImage = rlImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwitsItemTwoPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwitsItemTwoPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView attaches it only on request; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.twits_item_two_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwitsItemTwoPicturesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.ivPicture1;
      RoundedImageView ivPicture1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture1 == null) {
        break missingId;
      }

      // Checked only after ivPicture1 is found, so when both are missing the message names
      // ivPicture1.
      id = R.id.ivPicture2;
      RoundedImageView ivPicture2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture2 == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here instead of the missing-view
      // exception.
      LinearLayout rlImage = (LinearLayout) rootView;

      return new TwitsItemTwoPicturesBinding((LinearLayout) rootView, ivPicture1, ivPicture2,
          rlImage);
    }
    // id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
