/*
 * Inflates or wraps the view_live_cell_player layout and exposes its RelativeLayout root plus nine
 * child views as typed final fields. Its llVoiceBar field uses the ShapeLinearLayout from
 * com.hjq.shape.layout, not the lib_base class the popup bindings use. The inflate overloads feed
 * their root to bind, which checks the nine ids in a fixed order. bind builds the instance only
 * when every view is found; otherwise it throws a NullPointerException naming the first missing
 * one. The fields never change after construction, so the binding belongs to exactly one view
 * tree.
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
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ViewLiveCellPlayerBinding implements ViewBinding {
  /**
   * Same object as rootLayout, since bind casts the single root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flClickLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llError;

  /**
   * Declared with the com.hjq.shape.layout ShapeLinearLayout; a view of another class under this
   * id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout llVoiceBar;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * Assigned the root view itself rather than a child found by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView tvErrorHint;

  private ViewLiveCellPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flClickLayout, @NonNull ImageView ivCover, @NonNull ImageView ivVoice,
      @NonNull LinearLayout llError, @NonNull ShapeLinearLayout llVoiceBar,
      @NonNull LottieAnimationView loading, @NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView tvErrorHint) {
    this.rootView = rootView;
    this.flClickLayout = flClickLayout;
    this.ivCover = ivCover;
    this.ivVoice = ivVoice;
    this.llError = llError;
    this.llVoiceBar = llVoiceBar;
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
  public static ViewLiveCellPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveCellPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back for bind. The parent must
    // be non-null when attachToParent is true, because addView is called on it without a check.
    View root = inflater.inflate(R.layout.view_live_cell_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveCellPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so when a lookup yields null and control breaks out, id
    // identifies the missing view.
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

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.llVoiceBar;
      // The lookup is generic, so the declared type here decides the cast applied to whatever view
      // carries this id.
      ShapeLinearLayout llVoiceBar = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceBar == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root is used as rootLayout without a lookup; if it is not a RelativeLayout, the cast
      // throws ClassCastException after the first five views were found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      // The root is cast again for the private rootView, making getRoot and rootLayout the same
      // object.
      return new ViewLiveCellPlayerBinding((RelativeLayout) rootView, flClickLayout, ivCover,
          ivVoice, llError, llVoiceBar, loading, rootLayout, surfaceContainer, thumb, tvErrorHint);
    }
    // Example: if ivVoice is missing, id is R.id.ivVoice, so llError, llVoiceBar and every later
    // view are never looked up before the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
