/*
 * Binds twits_item_four_pictures: four RoundedImageView pictures, a LinearLayout llTop and a
 * RelativeLayout root that is also exposed as rlImage. inflate creates the tree detached,
 * optionally adds it to parent, then calls bind. bind searches the root's descendants for the five
 * ids, pictures 1 to 4 and then llTop, and stops at the first miss. A single absent view is enough
 * for the whole binding to fail with an exception naming that id.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class TwitsItemFourPicturesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivPicture1;

  @NonNull
  public final RoundedImageView ivPicture2;

  @NonNull
  public final RoundedImageView ivPicture3;

  @NonNull
  public final RoundedImageView ivPicture4;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Same object as the private root field, so getRoot() and rlImage are interchangeable.
   */
  @NonNull
  public final RelativeLayout rlImage;

  private TwitsItemFourPicturesBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivPicture1, @NonNull RoundedImageView ivPicture2,
      @NonNull RoundedImageView ivPicture3, @NonNull RoundedImageView ivPicture4,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlImage) {
    this.rootView = rootView;
    this.ivPicture1 = ivPicture1;
    this.ivPicture2 = ivPicture2;
    this.ivPicture3 = ivPicture3;
    this.ivPicture4 = ivPicture4;
    this.llTop = llTop;
    this.rlImage = rlImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwitsItemFourPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped by the inflater and the
    // caller supplies params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwitsItemFourPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; with attachToParent true, addView below is
    // called on it, so it must be non-null.
    View root = inflater.inflate(R.layout.twits_item_four_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwitsItemFourPicturesBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // id tracks the current lookup so the exit path can report it. For example, if only ivPicture3
    // is missing, id holds R.id.ivPicture3 at the break and the message ends with that resource
    // name.
    missingId: {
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

      id = R.id.ivPicture4;
      RoundedImageView ivPicture4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture4 == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // rlImage comes from casting the root after all five lookups, since findChildViewById never
      // returns the view it is called on. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlImage = (RelativeLayout) rootView;

      return new TwitsItemFourPicturesBinding((RelativeLayout) rootView, ivPicture1, ivPicture2,
          ivPicture3, ivPicture4, llTop, rlImage);
    }
    // getResourceName gives the full package:type/entry form of the missing id, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
