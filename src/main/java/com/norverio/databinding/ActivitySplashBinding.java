/*
 * Binds the activity_splash layout to typed fields. inflate builds the view tree and hands it to
 * bind, which finds cl_adv, iv_ad, iv_splash and tv_jump under the root. The private constructor
 * sets each final field once, so an instance exists only when all four views were found.
 */
package com.norverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norverio.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the activity_splash layout.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdv;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final TextView tvJump;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAdv,
      @NonNull ImageView ivAd, @NonNull ImageView ivSplash, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.clAdv = clAdv;
    this.ivAd = ivAd;
    this.ivSplash = ivSplash;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach. When attachToParent is true the view is added here,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that failed.
    // For example, if iv_ad is absent, cl_adv has already passed, id holds R.id.iv_ad, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.cl_adv;
      ConstraintLayout clAdv = ViewBindings.findChildViewById(rootView, id);
      if (clAdv == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, clAdv, ivAd, ivSplash, tvJump);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
