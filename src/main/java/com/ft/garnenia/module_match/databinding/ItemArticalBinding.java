/*
 * Maps the item_artical layout to typed fields: a RoundedImageView, the TextViews tvArticalTitle
 * and tvArticalTime, and a ShapeLinearLayout, ImageView and TextView whose ids share the
 * InfoMatchTip suffix. Both inflate overloads end in bind, which finds each id under the root in
 * order and throws on the first absent one. The root and the Shape layouts come from the
 * com.hjq.shape library.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemArticalBinding implements ViewBinding {
  /**
   * Imported from com.hjq.shape.layout, unlike the lib_base ShapeConstraintLayout used by
   * ItemAnthorRecommendMatchBinding; the two are different classes.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfoMatchTip;

  /**
   * A RoundedImageView from the makeramen library; bind's assignment casts to it, so a plain
   * ImageView under sivNewsCover would throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView sivNewsCover;

  /**
   * Typed as com.hjq.shape's ShapeLinearLayout; only views of that class pass bind's cast.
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
    // Inflates unattached with no parent; the caller adds getRoot to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs layout params only; attaching happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_artical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups in order; any null exits this block with id naming the missing view.
    missingId: {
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

      // The cast requires the root to be a com.hjq.shape ShapeConstraintLayout.
      return new ItemArticalBinding((ShapeConstraintLayout) rootView, ivInfoMatchTip, sivNewsCover,
          sllInfoMatchTip, tvArticalTime, tvArticalTitle, tvInfoMatchTip);
    }
    // Example: if sllInfoMatchTip is absent, ivInfoMatchTip and sivNewsCover have already been
    // found, id is R.id.sllInfoMatchTip, and the message ends in id/sllInfoMatchTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
