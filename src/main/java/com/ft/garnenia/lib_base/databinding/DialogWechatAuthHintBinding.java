/*
 * Wraps the dialog_wechat_auth_hint layout, whose root is a CardView, and holds its two
 * ShapeTextViews and two TextViews as final fields. Both inflate overloads end in bind. bind looks
 * up each child by ID in a fixed order and builds the binding only when all four are found.
 * Otherwise it throws a NullPointerException that names the first ID it could not find.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;

public final class DialogWechatAuthHintBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvGenerate001;

  @NonNull
  public final TextView tvGenerate002;

  @NonNull
  public final ShapeTextView tvWechatAuth;

  private DialogWechatAuthHintBinding(@NonNull CardView rootView, @NonNull ShapeTextView tvCancel,
      @NonNull TextView tvGenerate001, @NonNull TextView tvGenerate002,
      @NonNull ShapeTextView tvWechatAuth) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGenerate001 = tvGenerate001;
    this.tvGenerate002 = tvGenerate002;
    this.tvWechatAuth = tvWechatAuth;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatAuthHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatAuthHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so parent only supplies layout params. Attaching is
    // done by hand below, and when attachToParent is true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_wechat_auth_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatAuthHintBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that failed.
    // For example, if tvGenerate002 is absent, id is R.id.tvGenerate002 and the message names that
    // resource.
    missingId: {
      id = R.id.tvCancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGenerate001;
      TextView tvGenerate001 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate001 == null) {
        break missingId;
      }

      id = R.id.tvGenerate002;
      TextView tvGenerate002 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate002 == null) {
        break missingId;
      }

      id = R.id.tvWechatAuth;
      ShapeTextView tvWechatAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatAuth == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException.
      return new DialogWechatAuthHintBinding((CardView) rootView, tvCancel, tvGenerate001,
          tvGenerate002, tvWechatAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
