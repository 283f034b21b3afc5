/*
 * Binds the view tree of the activity_login layout, whose root is a RelativeLayout. The inflate
 * overloads build the tree and call bind, which looks up seventeen children by id one after
 * another and passes them, with the cast root, to the private constructor. Any absent child stops
 * the lookups and raises an exception naming it. A bound instance therefore holds non-null
 * references in every public field, all tied to the one view tree it was built from.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CodeAuthEditView caevAuthCode;

  /**
   * Found under R.id.cl_title, which differs from the field name.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProtocol;

  @NonNull
  public final LinearLayout llPickCCode;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llThirdLoginBar;

  @NonNull
  public final TextView tvCodeError;

  @NonNull
  public final TextView tvGenerate001;

  @NonNull
  public final TextView tvGenerate002;

  @NonNull
  public final TextView tvGenerate003;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final TextView tvPhoneCountryCode;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Typed as ImageView, unlike the tv-prefixed fields that hold text views.
   */
  @NonNull
  public final ImageView tvWechatLogin;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull CodeAuthEditView caevAuthCode, @NonNull ConstraintLayout clTitle,
      @NonNull ClearEditText etPhone, @NonNull ImageView ivBack, @NonNull ImageView ivProtocol,
      @NonNull LinearLayout llPickCCode, @NonNull LinearLayout llProtocol,
      @NonNull LinearLayout llThirdLoginBar, @NonNull TextView tvCodeError,
      @NonNull TextView tvGenerate001, @NonNull TextView tvGenerate002,
      @NonNull TextView tvGenerate003, @NonNull ShapeTextView tvLogin,
      @NonNull TextView tvPhoneCountryCode, @NonNull TextView tvPhoneError,
      @NonNull TextView tvProtocol, @NonNull ImageView tvWechatLogin) {
    this.rootView = rootView;
    this.caevAuthCode = caevAuthCode;
    this.clTitle = clTitle;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivProtocol = ivProtocol;
    this.llPickCCode = llPickCCode;
    this.llProtocol = llProtocol;
    this.llThirdLoginBar = llThirdLoginBar;
    this.tvCodeError = tvCodeError;
    this.tvGenerate001 = tvGenerate001;
    this.tvGenerate002 = tvGenerate002;
    this.tvGenerate003 = tvGenerate003;
    this.tvLogin = tvLogin;
    this.tvPhoneCountryCode = tvPhoneCountryCode;
    this.tvPhoneError = tvPhoneError;
    this.tvProtocol = tvProtocol;
    this.tvWechatLogin = tvWechatLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, for callers that need the whole
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToParent true, parent must be non-null
    // or addView throws a NullPointerException; with it false, the caller attaches the root later.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id before looking it up, so a break leaves id on the first missing
    // view in this order. For example, if tvLogin is absent, the earlier twelve views were found
    // and id is R.id.tvLogin.
    missingId: {
      id = R.id.caevAuthCode;
      CodeAuthEditView caevAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (caevAuthCode == null) {
        break missingId;
      }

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

      id = R.id.ivProtocol;
      ImageView ivProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.llPickCCode;
      LinearLayout llPickCCode = ViewBindings.findChildViewById(rootView, id);
      if (llPickCCode == null) {
        break missingId;
      }

      id = R.id.llProtocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.llThirdLoginBar;
      LinearLayout llThirdLoginBar = ViewBindings.findChildViewById(rootView, id);
      if (llThirdLoginBar == null) {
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

      id = R.id.tvGenerate003;
      TextView tvGenerate003 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate003 == null) {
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

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvWechatLogin;
      // The generic lookup result is assigned to an ImageView, so a view of another type under
      // this id fails here with ClassCastException rather than with the missing-id message.
      ImageView tvWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after every
      // child was found.
      return new ActivityLoginBinding((RelativeLayout) rootView, caevAuthCode, clTitle, etPhone,
          ivBack, ivProtocol, llPickCCode, llProtocol, llThirdLoginBar, tvCodeError, tvGenerate001,
          tvGenerate002, tvGenerate003, tvLogin, tvPhoneCountryCode, tvPhoneError, tvProtocol,
          tvWechatLogin);
    }
    // Resolves the stored id to its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
