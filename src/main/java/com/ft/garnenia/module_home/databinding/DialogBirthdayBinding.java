/*
 * Binds the dialog_birthday layout's nine required children, among them a RecyclerView for gift
 * items and two ShapeLinearLayout containers, to public final fields. inflate creates the layout
 * and then passes its root to bind, while bind alone wraps a view inflated elsewhere. Either way
 * the fields are filled once in the private constructor and never change, and bind throws rather
 * than return a binding with a null field.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final RecyclerView rvBirthdayGift;

  @NonNull
  public final ShapeLinearLayout sllContent;

  @NonNull
  public final ShapeLinearLayout sllGradient;

  @NonNull
  public final TextView tvCheckGift;

  @NonNull
  public final ShapeTextView tvGet;

  @NonNull
  public final TextView tvTip;

  private DialogBirthdayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivTopIcon, @NonNull RecyclerView rvBirthdayGift,
      @NonNull ShapeLinearLayout sllContent, @NonNull ShapeLinearLayout sllGradient,
      @NonNull TextView tvCheckGift, @NonNull ShapeTextView tvGet, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivTopIcon = ivTopIcon;
    this.rvBirthdayGift = rvBirthdayGift;
    this.sllContent = sllContent;
    this.sllGradient = sllGradient;
    this.tvCheckGift = tvCheckGift;
    this.tvGet = tvGet;
    this.tvTip = tvTip;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must place
    // getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: with true the inflater would return parent, and bind would then look
    // for children under the wrong view.
    View root = inflater.inflate(R.layout.dialog_birthday, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthdayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it holds the first of the nine ids
    // that had no matching child; later children are not checked.
    missingId: {
      id = R.id.ivBg;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null if the
      // id is absent or rootView has no children.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTopIcon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.rvBirthdayGift;
      RecyclerView rvBirthdayGift = ViewBindings.findChildViewById(rootView, id);
      if (rvBirthdayGift == null) {
        break missingId;
      }

      id = R.id.sllContent;
      ShapeLinearLayout sllContent = ViewBindings.findChildViewById(rootView, id);
      if (sllContent == null) {
        break missingId;
      }

      id = R.id.sllGradient;
      ShapeLinearLayout sllGradient = ViewBindings.findChildViewById(rootView, id);
      if (sllGradient == null) {
        break missingId;
      }

      id = R.id.tvCheckGift;
      TextView tvCheckGift = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckGift == null) {
        break missingId;
      }

      id = R.id.tvGet;
      ShapeTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new DialogBirthdayBinding((ConstraintLayout) rootView, ivBg, ivClose, ivTopIcon,
          rvBirthdayGift, sllContent, sllGradient, tvCheckGift, tvGet, tvTip);
    }
    // Turns the failing id into its resource name, for example package:id/tvGet, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
