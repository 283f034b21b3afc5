/*
 * Binds the item_artical layout, whose root is a ShapeConstraintLayout, to six typed child views:
 * an ImageView, a RoundedImageView, a ShapeLinearLayout and three TextViews. inflate creates the
 * tree and passes its root to bind. bind checks the six ids in a fixed order and throws naming the
 * first one absent, so the constructor only ever receives non-null views.
 */
package com.ft.garnenia.module.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.info.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemArticalBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfoMatchTip;

  @NonNull
  public final RoundedImageView sivNewsCover;

  /**
   * Declared as ShapeLinearLayout. A view with id sllInfoMatchTip of any other type makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout sllInfoMatchTip;

  @NonNull
  public final TextView tvArticalTime;

  @NonNull
  public final TextView tvArticalTitle;

  @NonNull
  public final TextView tvInfoMatchTip;

  private ItemArticalBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivInfoMatchTip, @NonNull RoundedImageView sivNewsCover,
      @NonNull ShapeLinearLayout sllInfoMatchTip, @NonNull TextView tvArticalTime,
      @NonNull TextView tvArticalTitle, @NonNull TextView tvInfoMatchTip) {
    this.rootView = rootView;
    this.ivInfoMatchTip = ivInfoMatchTip;
    this.sivNewsCover = sivNewsCover;
    this.sllInfoMatchTip = sllInfoMatchTip;
    this.tvArticalTime = tvArticalTime;
    this.tvArticalTitle = tvArticalTitle;
    this.tvInfoMatchTip = tvInfoMatchTip;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The root joins parent only through the addView below,
    // and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_artical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order is ivInfoMatchTip, sivNewsCover, sllInfoMatchTip, tvArticalTime,
      // tvArticalTitle, tvInfoMatchTip. With tvArticalTime and tvInfoMatchTip both absent, id
      // holds tvArticalTime at the break.
      id = R.id.ivInfoMatchTip;
      ImageView ivInfoMatchTip = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoMatchTip == null) {
        break missingId;
      }

      id = R.id.sivNewsCover;
      RoundedImageView sivNewsCover = ViewBindings.findChildViewById(rootView, id);
      if (sivNewsCover == null) {
        break missingId;
      }

      id = R.id.sllInfoMatchTip;
      ShapeLinearLayout sllInfoMatchTip = ViewBindings.findChildViewById(rootView, id);
      if (sllInfoMatchTip == null) {
        break missingId;
      }

      id = R.id.tvArticalTime;
      TextView tvArticalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArticalTime == null) {
        break missingId;
      }

      id = R.id.tvArticalTitle;
      TextView tvArticalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticalTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoMatchTip;
      TextView tvInfoMatchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMatchTip == null) {
        break missingId;
      }

      // All six views were found by this point. Only the root cast can still fail here.
      return new ItemArticalBinding((ShapeConstraintLayout) rootView, ivInfoMatchTip, sivNewsCover,
          sllInfoMatchTip, tvArticalTime, tvArticalTitle, tvInfoMatchTip);
    }
    // getResourceName converts the stored int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
