/*
 * Holds typed references to the views of the common_land_player_view layout, so callers can reach
 * the player controls without looking them up again. A caller gets an instance either from
 * inflate, which inflates the layout and hands its root to bind, or by calling bind directly on a
 * root that was already inflated. bind looks up each child by id in a fixed order. It either
 * builds the binding from all of them or throws on the first id it cannot find, so a binding
 * returned from it never holds a null view. The root view is kept twice: as rootView for getRoot,
 * and as the public rootLayout.
 */
package com.ft.garnenia.lib_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.lib_player.R;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Implements ViewBinding so that generic code can reach the inflated hierarchy through getRoot
 * without knowing the concrete field set.
 */
public final class CommonLandPlayerViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root object here and to rootLayout, so the two
   * fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clShowMoreLive;

  /**
   * Found under the id danmaku_view; field names drop the underscores of ids, as with
   * layout_bottom, layout_top and surface_container.
   */
  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarrageSwitch;

  @NonNull
  public final ImageView ivChangeSource;

  @NonNull
  public final ImageView ivExtraLayer;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivOperationMore;

  @NonNull
  public final ImageView ivPostVideo;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivShowMoreLive;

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
   * Not looked up by id: bind takes the root view itself, so this is the same object as the
   * private rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final ShapeLinearLayout slBarrageImput;

  @NonNull
  public final ImageView start;

  @NonNull
  public final ImageView startBig;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvGenerate001;

  @NonNull
  public final ShapeTextView tvGenerate002;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Private, so instances come only from bind, which supplies every argument after checking it is
   * non-null.
   */
  private CommonLandPlayerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clShowMoreLive, @NonNull DanmakuView danmakuView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBarrageSwitch,
      @NonNull ImageView ivChangeSource, @NonNull ImageView ivExtraLayer,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivOperationMore,
      @NonNull ImageView ivPostVideo, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivShowMoreLive, @NonNull ConstraintLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llError,
      @NonNull LinearLayout llShowMoreLive, @NonNull LottieAnimationView loading,
      @NonNull RelativeLayout rlTopFunction, @NonNull RelativeLayout rootLayout,
      @NonNull SeekBar sbProgress, @NonNull ShapeLinearLayout slBarrageImput,
      @NonNull ImageView start, @NonNull ImageView startBig,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView tvErrorHint,
      @NonNull TextView tvGenerate001, @NonNull ShapeTextView tvGenerate002,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.clShowMoreLive = clShowMoreLive;
    this.danmakuView = danmakuView;
    this.ivBack = ivBack;
    this.ivBarrageSwitch = ivBarrageSwitch;
    this.ivChangeSource = ivChangeSource;
    this.ivExtraLayer = ivExtraLayer;
    this.ivFullScreen = ivFullScreen;
    this.ivOperationMore = ivOperationMore;
    this.ivPostVideo = ivPostVideo;
    this.ivRefresh = ivRefresh;
    this.ivShowMoreLive = ivShowMoreLive;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llError = llError;
    this.llShowMoreLive = llShowMoreLive;
    this.loading = loading;
    this.rlTopFunction = rlTopFunction;
    this.rootLayout = rootLayout;
    this.sbProgress = sbProgress;
    this.slBarrageImput = slBarrageImput;
    this.start = start;
    this.startBig = startBig;
    this.surfaceContainer = surfaceContainer;
    this.tvErrorHint = tvErrorHint;
    this.tvGenerate001 = tvGenerate001;
    this.tvGenerate002 = tvGenerate002;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout; the cast in bind guarantees that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params on the layout's root element are not resolved
   * against any container and the root stays detached.
   */
  @NonNull
  public static CommonLandPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLandPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but attachment is always false here, so the inflater
    // can build layout params from the parent while the add stays under this method's control.
    View root = inflater.inflate(R.layout.common_land_player_view, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails with a
    // NullPointerException; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere from the same layout. Each lookup searches only the
   * subtree under rootView.
   */
  @NonNull
  public static CommonLandPlayerViewBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the exception below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on break it names the view that was not found. For
      // example, if ivBack is absent, the block exits after clShowMoreLive and danmaku_view were
      // found, with id holding R.id.ivBack.
      id = R.id.clShowMoreLive;
      // findChildViewById is generic and the assignment casts its result. A view that has this id
      // but a different class throws ClassCastException instead of breaking out to the missing-id
      // message.
      ConstraintLayout clShowMoreLive = ViewBindings.findChildViewById(rootView, id);
      if (clShowMoreLive == null) {
        break missingId;
      }

      id = R.id.danmaku_view;
      DanmakuView danmakuView = ViewBindings.findChildViewById(rootView, id);
      if (danmakuView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBarrageSwitch;
      ImageView ivBarrageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivBarrageSwitch == null) {
        break missingId;
      }

      id = R.id.ivChangeSource;
      ImageView ivChangeSource = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeSource == null) {
        break missingId;
      }

      id = R.id.ivExtraLayer;
      ImageView ivExtraLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraLayer == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivOperationMore;
      ImageView ivOperationMore = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationMore == null) {
        break missingId;
      }

      id = R.id.ivPostVideo;
      ImageView ivPostVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPostVideo == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivShowMoreLive;
      ImageView ivShowMoreLive = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMoreLive == null) {
        break missingId;
      }

      // The id layout_bottom maps to a ConstraintLayout, while layout_top below maps to a
      // RelativeLayout; the declared types must match the layout or the casts fail.
      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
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

      // The root needs no lookup, but this cast throws ClassCastException if the layout's root
      // element is not a RelativeLayout. It sits between the lookups, so that check runs after
      // rlTopFunction is found and before sbProgress.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.sbProgress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.slBarrageImput;
      ShapeLinearLayout slBarrageImput = ViewBindings.findChildViewById(rootView, id);
      if (slBarrageImput == null) {
        break missingId;
      }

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
      // surface_container is found only by id, so it may sit at any depth under the root.
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tvGenerate001;
      TextView tvGenerate001 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate001 == null) {
        break missingId;
      }

      id = R.id.tvGenerate002;
      ShapeTextView tvGenerate002 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate002 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. Argument order must match the constructor
      // parameters exactly, because many neighbours share the type ImageView or TextView and a
      // swap would still compile.
      return new CommonLandPlayerViewBinding((RelativeLayout) rootView, clShowMoreLive, danmakuView,
          ivBack, ivBarrageSwitch, ivChangeSource, ivExtraLayer, ivFullScreen, ivOperationMore,
          ivPostVideo, ivRefresh, ivShowMoreLive, layoutBottom, layoutTop, llError, llShowMoreLive,
          loading, rlTopFunction, rootLayout, sbProgress, slBarrageImput, start, startBig,
          surfaceContainer, tvErrorHint, tvGenerate001, tvGenerate002, tvTitle, tvVideoTime);
    }
    // Runs only after a break. The int id is turned into its full resource name, in the form
    // package:id/entry, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a layout that lacks a view this binding expects, not a null
    // argument passed by the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
