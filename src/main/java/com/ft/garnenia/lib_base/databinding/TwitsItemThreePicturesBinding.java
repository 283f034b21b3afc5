/*
 * Wraps the twits_item_three_pictures layout, exposing its three rounded picture views and its
 * RelativeLayout root as typed fields. inflate builds the tree from the layout and passes it to
 * bind, and bind may also be called directly on an existing tree. bind looks up the pictures in
 * order 1, 2, 3, stops at the first one missing and throws with that view's resource name.
 * Otherwise it returns a holder whose rlImage and rootView are the same object.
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

public final class TwitsItemThreePicturesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivPicture1;

  @NonNull
  public final RoundedImageView ivPicture2;

  @NonNull
  public final RoundedImageView ivPicture3;

  /**
   * Same object as rootView; not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlImage;

  private TwitsItemThreePicturesBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivPicture1, @NonNull RoundedImageView ivPicture2,
      @NonNull RoundedImageView ivPicture3, @NonNull RelativeLayout rlImage) {
    this.rootView = rootView;
    this.ivPicture1 = ivPicture1;
    this.ivPicture2 = ivPicture2;
    this.ivPicture3 = ivPicture3;
    this.rlImage = rlImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwitsItemThreePicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwitsItemThreePicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added with addView afterwards, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.twits_item_three_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwitsItemThreePicturesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names exactly the view that
      // was missing; if ivPicture1 and ivPicture3 are both absent, only ivPicture1 is reported.
      id = R.id.ivPicture1;
      RoundedImageView ivPicture1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture1 == null) {
        break missingId;
      }

      id = R.id.ivPicture2;
      RoundedImageView ivPicture2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture2 == null) {
        break missingId;
      }

      id = R.id.ivPicture3;
      RoundedImageView ivPicture3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture3 == null) {
        break missingId;
      }

      // No lookup is needed for the root; the cast throws ClassCastException if the layout's root
      // is not a RelativeLayout.
      RelativeLayout rlImage = (RelativeLayout) rootView;

      return new TwitsItemThreePicturesBinding((RelativeLayout) rootView, ivPicture1, ivPicture2,
          ivPicture3, rlImage);
    }
    // Only reached via break missingId, with id left at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
