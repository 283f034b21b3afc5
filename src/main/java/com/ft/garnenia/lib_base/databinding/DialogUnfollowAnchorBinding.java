/*
 * Keeps direct references to the eight child views of the dialog_unfollow_anchor layout under a
 * ConstraintLayout root, including a RoundedImageView from the makeramen library and two plain
 * Views. The inflate overloads inflate the layout and call bind, and bind alone builds instances
 * after finding every id. Field names are camelCase throughout, while three of the layout ids are
 * snake_case, so the ids read in bind do not all match the field names.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogUnfollowAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clExpertInfo;

  @NonNull
  public final RoundedImageView ivExpertAvator;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private; bind supplies each argument only after its lookup succeeded.
   */
  private DialogUnfollowAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clExpertInfo, @NonNull RoundedImageView ivExpertAvator,
      @NonNull TextView tvExpertName, @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull TextView tvTitle, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.clExpertInfo = clExpertInfo;
    this.ivExpertAvator = ivExpertAvator;
    this.tvExpertName = tvExpertName;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnfollowAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnfollowAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent fails at addView; otherwise the root is returned
    // detached for the caller to place.
    View root = inflater.inflate(R.layout.dialog_unfollow_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnfollowAnchorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so on break it points at the first absent
    // view.
    missingId: {
      id = R.id.clExpertInfo;
      // clExpertInfo is looked up as a LinearLayout; a view of another class under that id throws
      // ClassCastException here.
      LinearLayout clExpertInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clExpertInfo == null) {
        break missingId;
      }

      id = R.id.ivExpertAvator;
      RoundedImageView ivExpertAvator = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvator == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      // These three ids are snake_case while their fields are camelCase; renaming one of them in
      // the layout needs the matching R.id reference changed here.
      id = R.id.tv_negative;
      TextView tvNegative = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root itself must be a ConstraintLayout for this cast.
      return new DialogUnfollowAnchorBinding((ConstraintLayout) rootView, clExpertInfo,
          ivExpertAvator, tvExpertName, tvNegative, tvPositive, tvTitle, viewLine1, viewLine2);
    }
    // getResourceName yields the full package:type/name of the missing id, e.g. for tv_positive
    // the name ends in id/tv_positive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
