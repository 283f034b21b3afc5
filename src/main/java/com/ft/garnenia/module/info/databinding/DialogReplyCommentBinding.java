/*
 * Connects the dialog_reply_comment layout to its back ImageView, a ShapeTextView and a ViewPager
 * under a LinearLayout root. inflate builds the views and hands the root to bind. bind resolves
 * each child by id in turn and passes the results to the private constructor. If any child is
 * missing, no binding is returned, and the exception names the first id that was not found.
 */
package com.ft.garnenia.module.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module.info.R;

public final class DialogReplyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeTextView tvGrayView;

  @NonNull
  public final ViewPager viewPager1;

  private DialogReplyCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ShapeTextView tvGrayView, @NonNull ViewPager viewPager1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvGrayView = tvGrayView;
    this.viewPager1 = viewPager1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the layout's root, then attaches through
    // addView only when asked. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_reply_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplyCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run as ivBack, then tvGrayView, then viewPager1. If both tvGrayView and
    // viewPager1 are absent, only tvGrayView is reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvGrayView;
      // This is the ShapeTextView from lib_base.customwidget. The view in the layout must be of
      // that class, or this assignment throws ClassCastException.
      ShapeTextView tvGrayView = ViewBindings.findChildViewById(rootView, id);
      if (tvGrayView == null) {
        break missingId;
      }

      id = R.id.viewPager1;
      ViewPager viewPager1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogReplyCommentBinding((LinearLayout) rootView, ivBack, tvGrayView, viewPager1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
