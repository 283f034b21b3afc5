/*
 * Gives typed access to the activity_phone_binding layout. Inflate builds the layout and passes
 * its root to bind, which looks up eleven child views by id in a fixed order. The views are handed
 * to the private constructor only if every lookup succeeds, so each public field of a returned
 * instance is non-null. The root must be a RelativeLayout and is kept only privately, reached
 * through getRoot. Some fields use the library types CodeAuthEditView, ClearEditText and
 * ShapeTextView, so the layout must declare views of those types at the matching ids.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_widget.textview.ClearEditText;
import com.ft.garnenia.lib_widget.textview.CodeAuthEditView;
import com.ft.garnenia.module.user.R;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityPhoneBindingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CodeAuthEditView caevAuthCode;

  /**
   * Filled from the resource id cl_title, not clTitle, so an error for this view names cl_title.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPickCCode;

  @NonNull
  public final TextView tvCodeError;

  @NonNull
  public final TextView tvGenerate001;

  @NonNull
  public final TextView tvGenerate002;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final TextView tvPhoneCountryCode;

  @NonNull
  public final TextView tvPhoneError;

  /**
   * Private, so bind is the only way to construct one. It assumes its arguments arrive in this
   * exact order.
   */
  private ActivityPhoneBindingBinding(@NonNull RelativeLayout rootView,
      @NonNull CodeAuthEditView caevAuthCode, @NonNull ConstraintLayout clTitle,
      @NonNull ClearEditText etPhone, @NonNull ImageView ivBack, @NonNull LinearLayout llPickCCode,
      @NonNull TextView tvCodeError, @NonNull TextView tvGenerate001,
      @NonNull TextView tvGenerate002, @NonNull ShapeTextView tvLogin,
      @NonNull TextView tvPhoneCountryCode, @NonNull TextView tvPhoneError) {
    this.rootView = rootView;
    this.caevAuthCode = caevAuthCode;
    this.clTitle = clTitle;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.llPickCCode = llPickCCode;
    this.tvCodeError = tvCodeError;
    this.tvGenerate001 = tvGenerate001;
    this.tvGenerate002 = tvGenerate002;
    this.tvLogin = tvLogin;
    this.tvPhoneCountryCode = tvPhoneCountryCode;
    this.tvPhoneError = tvPhoneError;
  }

  /**
   * Returns the RelativeLayout root passed to bind. No public field refers to it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a given parent still provides layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_phone_binding, parent, false);
    // Attaching is a separate step taken only on request, after the layout params are already set
    // by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, and every one of the eleven ids must be present among its
   * descendants with a compatible type.
   */
  @NonNull
  public static ActivityPhoneBindingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Id is set before each search, so a break leaves it holding the first view not found. For
    // example, with caevAuthCode present but the cl_title view absent, id ends as R.id.cl_title,
    // and no later id is searched.
    missingId: {
      id = R.id.caevAuthCode;
      CodeAuthEditView caevAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (caevAuthCode == null) {
        break missingId;
      }

      // The resource name here uses an underscore, unlike the other ids in this layout. A rename
      // on either side must keep the two matched.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.etPhone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llPickCCode;
      LinearLayout llPickCCode = ViewBindings.findChildViewById(rootView, id);
      if (llPickCCode == null) {
        break missingId;
      }

      id = R.id.tvCodeError;
      TextView tvCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeError == null) {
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

      id = R.id.tvLogin;
      ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPhoneCountryCode;
      TextView tvPhoneCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCountryCode == null) {
        break missingId;
      }

      id = R.id.tvPhoneError;
      TextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens only after all eleven lookups succeed. A
      // root of another class therefore throws ClassCastException here, not at the start.
      return new ActivityPhoneBindingBinding((RelativeLayout) rootView, caevAuthCode, clTitle,
          etPhone, ivBack, llPickCCode, tvCodeError, tvGenerate001, tvGenerate002, tvLogin,
          tvPhoneCountryCode, tvPhoneError);
    }
    // Converts the id left by the break into its resource name, which is then concatenated into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, the same type the other bindings in this
    // module throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
