/*
 * Inflates or wraps the view_dy_live_player layout and holds typed references to its
 * RelativeLayout root and seven child views. The inflate overloads produce the view tree and pass
 * its root to bind, which is the only caller of the private constructor. bind looks up each
 * required id in a fixed order and throws a NullPointerException naming the first one missing. As
 * a result, an instance never exists with a null field. All references are final, so a binding
 * stays tied to the tree it was created from.
 */
package com.ft.garnenia.lib_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.lib_player.R;

public final class ViewDyLivePlayerBinding implements ViewBinding {
  /**
   * Same object as rootLayout; both come from casting the one root view in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flClickLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * Filled with the root view itself, not with a child found by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView tvErrorHint;

  private ViewDyLivePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flClickLayout, @NonNull ImageView ivCover,
      @NonNull LinearLayout llError, @NonNull LottieAnimationView loading,
      @NonNull RelativeLayout rootLayout, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull TextView tvErrorHint) {
    this.rootView = rootView;
    this.flClickLayout = flClickLayout;
    this.ivCover = ivCover;
    this.llError = llError;
    this.loading = loading;
    this.rootLayout = rootLayout;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.tvErrorHint = tvErrorHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDyLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDyLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the layout root instead of parent. The parent
    // must be non-null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.view_dy_live_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDyLivePlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so leaving the block by break keeps the id of the view
    // that was not found.
    missingId: {
      id = R.id.flClickLayout;
      FrameLayout flClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (flClickLayout == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root is taken as rootLayout without any lookup; a non-RelativeLayout root throws
      // ClassCastException here, after flClickLayout through loading were already found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      // thumb must be a RelativeLayout; a view of another class under this id makes the assignment
      // throw ClassCastException.
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      // The second cast of the same root fills the private rootView, so getRoot and rootLayout
      // return one object.
      return new ViewDyLivePlayerBinding((RelativeLayout) rootView, flClickLayout, ivCover,
          llError, loading, rootLayout, surfaceContainer, thumb, tvErrorHint);
    }
    // Example: if surface_container is absent, id is R.id.surface_container. The name reported
    // uses that underscore resource name, not the surfaceContainer field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
