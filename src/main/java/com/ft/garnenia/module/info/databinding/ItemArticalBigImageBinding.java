/*
 * Binds the item_artical_big_image layout, a ConstraintLayout holding a RoundedImageView and a
 * TextView. inflate creates the tree and hands its root to bind. bind looks up both ids in turn
 * and throws on the first one not found, so a returned binding has both views set.
 */
package com.ft.garnenia.module.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.info.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemArticalBigImageBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView sivNewsCover;

  @NonNull
  public final TextView tvArticalTitle;

  private ItemArticalBigImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView sivNewsCover, @NonNull TextView tvArticalTitle) {
    this.rootView = rootView;
    this.sivNewsCover = sivNewsCover;
    this.tvArticalTitle = tvArticalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticalBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticalBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_artical_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticalBigImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // sivNewsCover is checked before tvArticalTitle, so if both are missing the message names
      // sivNewsCover.
      id = R.id.sivNewsCover;
      RoundedImageView sivNewsCover = ViewBindings.findChildViewById(rootView, id);
      if (sivNewsCover == null) {
        break missingId;
      }

      id = R.id.tvArticalTitle;
      TextView tvArticalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticalTitle == null) {
        break missingId;
      }

      // Built only when both lookups succeeded. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemArticalBigImageBinding((ConstraintLayout) rootView, sivNewsCover,
          tvArticalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
