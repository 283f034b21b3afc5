/*
 * Wraps the twits_item_single_picture layout so callers reach its rounded picture view and its
 * root through typed fields rather than repeated lookups. Either inflate the layout, which hands
 * the new tree straight to bind, or call bind on a tree that is already inflated. bind looks up
 * the one required child, casts the root and builds the holder, or throws naming the missing view.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class TwitsItemSinglePictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivPicture1;

  /**
   * Points at the same RelativeLayout object as rootView, because bind casts the root for both
   * fields.
   */
  @NonNull
  public final RelativeLayout rlImage;

  private TwitsItemSinglePictureBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivPicture1, @NonNull RelativeLayout rlImage) {
    this.rootView = rootView;
    this.ivPicture1 = ivPicture1;
    this.rlImage = rlImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwitsItemSinglePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwitsItemSinglePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params during inflation; attaching is done by
    // addView only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.twits_item_single_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwitsItemSinglePictureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.ivPicture1;
      RoundedImageView ivPicture1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture1 == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up by ID; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout rlImage = (RelativeLayout) rootView;

      return new TwitsItemSinglePictureBinding((RelativeLayout) rootView, ivPicture1, rlImage);
    }
    // Reached only through the break, so id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
