/*
 * Binds the views of the common_player_view layout to typed fields, so player code can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand the root to bind,
 * which looks up each required child by ID and passes them all to the private constructor. bind
 * can also be called directly on a root that was inflated elsewhere. Every field is final and set
 * once, so an instance is a fixed snapshot of one view tree. The root must be a RelativeLayout,
 * and it is exposed both through getRoot and through rootLayout.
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
 * The constructor is private, so instances come only from bind, and bind returns one only after
 * every required view was found; callers can therefore use any field without a null check.
 */
public final class CommonPlayerViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the same object is also stored in rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clShowMoreLive;

  /**
   * Looked up under the ID danmaku_view; field names turn underscored IDs into camel case, so
   * layout_bottom becomes layoutBottom and surface_container becomes surfaceContainer.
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
   * Not looked up by ID: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SeekBar sbProgress;

  /**
   * Typed as the lib_base ShapeLinearLayout, so the view with this ID must be that class or a
   * subclass for the assignment in bind to succeed.
   */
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
   * Only stores the references; bind has already checked each argument for null, so no check is
   * repeated here.
   */
  private CommonPlayerViewBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that bind received, not a wrapper.
    return rootView;
  }

  @NonNull
  public static CommonPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here, so the inflater uses parent only to build the root's
    // layout parameters and returns the root itself rather than parent; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.common_player_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static CommonPlayerViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this block leaves id
    // naming the view that was not found. The code after the block runs only after such a break,
    // because a complete match returns from inside it.
    missingId: {
      id = R.id.clShowMoreLive;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID; the result is cast to the declared type, so a view of another type with this ID fails
      // with a cast error rather than a null.
      ConstraintLayout clShowMoreLive = ViewBindings.findChildViewById(rootView, id);
      if (clShowMoreLive == null) {
        break missingId;
      }

      // Example: if the layout lacked danmaku_view, this check breaks with id equal to
      // R.id.danmaku_view, all later lookups are skipped, and the message ends with that ID's
      // resource name.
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

      // The root fills rootLayout, so no lookup or null check is needed here; the cast throws
      // ClassCastException if the root is not a RelativeLayout, before the remaining children are
      // searched.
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

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // so rootView and rootLayout hold the same object.
      return new CommonPlayerViewBinding((RelativeLayout) rootView, clShowMoreLive, danmakuView,
          ivBack, ivBarrageSwitch, ivChangeSource, ivExtraLayer, ivFullScreen, ivOperationMore,
          ivPostVideo, ivRefresh, ivShowMoreLive, layoutBottom, layoutTop, llError, llShowMoreLive,
          loading, rlTopFunction, rootLayout, sbProgress, slBarrageImput, start, startBig,
          surfaceContainer, tvErrorHint, tvGenerate001, tvGenerate002, tvTitle, tvVideoTime);
    }
    // Turns the numeric ID into its full resource name, in the package:type/entry form, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is produced when any required view is missing, so the layout and this
    // class must declare the same IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
