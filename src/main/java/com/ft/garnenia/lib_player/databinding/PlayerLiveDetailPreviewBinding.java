/*
 * Inflates or wraps the player_live_detail_preview layout and exposes its RelativeLayout root plus
 * fourteen child views as typed final fields. Every path to an instance runs through bind: the
 * inflate overloads create the view tree and hand its root to bind. bind resolves the fourteen ids
 * in a fixed order before calling the private constructor. If any id is absent, construction is
 * abandoned and a NullPointerException names the first missing view, so any binding that exists
 * has every field set. The fields never change after construction, so one binding belongs to
 * exactly one inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.lib_player.R;

public final class PlayerLiveDetailPreviewBinding implements ViewBinding {
  /**
   * Holds the same object as rootLayout; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExtraLayer;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llShowMoreLive;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RelativeLayout rlTopFunction;

  /**
   * Not looked up by id; bind assigns the root view itself here.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView start;

  @NonNull
  public final ImageView startBig;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvPreviewCount;

  @NonNull
  public final TextView tvTitle;

  private PlayerLiveDetailPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivExtraLayer, @NonNull ConstraintLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llError,
      @NonNull LinearLayout llShowMoreLive, @NonNull LottieAnimationView loading,
      @NonNull RelativeLayout rlTopFunction, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView start, @NonNull ImageView startBig,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView tvErrorHint,
      @NonNull TextView tvPreviewCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivExtraLayer = ivExtraLayer;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llError = llError;
    this.llShowMoreLive = llShowMoreLive;
    this.loading = loading;
    this.rlTopFunction = rlTopFunction;
    this.rootLayout = rootLayout;
    this.start = start;
    this.startBig = startBig;
    this.surfaceContainer = surfaceContainer;
    this.tvErrorHint = tvErrorHint;
    this.tvPreviewCount = tvPreviewCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLiveDetailPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut passes no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLiveDetailPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not parent; bind depends
    // on receiving that root. The parent is still used for layout params. Attaching happens only
    // through addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.player_live_detail_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLiveDetailPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written just before each lookup, so a break out of this block leaves id naming the
    // view that was not found. Later lookups are then skipped.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivExtraLayer;
      ImageView ivExtraLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraLayer == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // layoutTop is typed as RelativeLayout; if the view under this id is another class, the
      // assignment throws ClassCastException rather than reaching the missing-view path.
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.llShowMoreLive;
      LinearLayout llShowMoreLive = ViewBindings.findChildViewById(rootView, id);
      if (llShowMoreLive == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rlTopFunction;
      RelativeLayout rlTopFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlTopFunction == null) {
        break missingId;
      }

      // The root stands in for rootLayout directly. The cast fails with ClassCastException if the
      // root is not a RelativeLayout, before any of the remaining lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.startBig;
      ImageView startBig = ViewBindings.findChildViewById(rootView, id);
      if (startBig == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tvPreviewCount;
      TextView tvPreviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and rootLayout end up
      // as the same object.
      return new PlayerLiveDetailPreviewBinding((RelativeLayout) rootView, ivBack, ivExtraLayer,
          layoutBottom, layoutTop, llError, llShowMoreLive, loading, rlTopFunction, rootLayout,
          start, startBig, surfaceContainer, tvErrorHint, tvPreviewCount, tvTitle);
    }
    // Example: if every lookup succeeds up to tvErrorHint but tvPreviewCount is absent, id is
    // R.id.tvPreviewCount, and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
