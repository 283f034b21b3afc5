/*
 * Binds the dialog_follow_confirm_double_btn layout: a ShapeConstraintLayout root with title and
 * content texts, cancel and confirm ShapeTextViews inside an action row, and a check row holding
 * an icon and a text. inflate builds the view tree and passes it to bind. bind looks up all eight
 * children by ID in a fixed order and throws, naming the first absent one; otherwise it returns a
 * holder whose public final fields give direct access to each view.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;

public final class DialogFollowConfirmDoubleBtnBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ShapeConstraintLayout, narrowing ViewBinding's View
   * return type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNextNotTip;

  @NonNull
  public final ShapeTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all eight lookups returned non-null views.
   */
  private DialogFollowConfirmDoubleBtnBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llAction, @NonNull LinearLayout llCheck,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvNextNotTip,
      @NonNull ShapeTextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llAction = llAction;
    this.llCheck = llCheck;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvNextNotTip = tvNextNotTip;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowConfirmDoubleBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params; a caller adds it to a container itself
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowConfirmDoubleBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself. When
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_follow_confirm_double_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowConfirmDoubleBtnBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so on a break id names the failed view. For example,
    // if only tvNextNotTip is absent, the first five lookups succeed and the message names
    // tvNextNotTip.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNextNotTip;
      TextView tvNextNotTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNextNotTip == null) {
        break missingId;
      }

      id = R.id.tvSure;
      ShapeTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong type gives ClassCastException only
      // after every child was found.
      return new DialogFollowConfirmDoubleBtnBinding((ShapeConstraintLayout) rootView, ivCheck,
          llAction, llCheck, tvCancel, tvContent, tvNextNotTip, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
