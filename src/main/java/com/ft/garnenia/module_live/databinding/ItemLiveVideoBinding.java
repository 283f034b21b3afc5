/*
 * Binds a live-video list item, whose root is a LinearLayout, to typed references for eighteen
 * child views, among them a LiveCellPlayerView, a GifImageView, a RoundedImageView and several
 * image, text and container views. Both inflate overloads build the tree from one layout resource
 * and pass it to bind, which resolves every child by id in a fixed order and creates the holder
 * only when all are present. The references are final and set once in the private constructor, so
 * a holder stays tied to the view tree it was bound to; binding another view means calling bind
 * again.
 */
package com.ft.garnenia.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_player.player.LiveCellPlayerView;
import com.ft.garnenia.module_live.R;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemLiveVideoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnchorLiving;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivLoginCover;

  @NonNull
  public final ImageView ivPlaybackMark;

  /**
   * Declared as GifImageView, so the view with this id must be that class or a subclass; otherwise
   * the assignment in bind fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final GifImageView ivPlayingMark;

  @NonNull
  public final ImageView ivWaitMark;

  /**
   * Same type rule as ivPlayingMark: the view found for this id must be a LiveCellPlayerView for
   * bind to succeed.
   */
  @NonNull
  public final LiveCellPlayerView livePlayer;

  @NonNull
  public final LinearLayout llAnchorLayout;

  @NonNull
  public final LinearLayout llPreviewTipsLayout;

  @NonNull
  public final RelativeLayout rlLiveFinishLayout;

  @NonNull
  public final RelativeLayout rlLoginLayout;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvGenerate001;

  @NonNull
  public final TextView tvGenerate002;

  @NonNull
  public final TextView tvGenerate003;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvPayMode;

  @NonNull
  public final TextView tvPlayCount;

  /**
   * Private, so bind is the only way to create an instance and every field is set to a view that
   * was actually found.
   */
  private ItemLiveVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnchorLiving,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivLoginCover,
      @NonNull ImageView ivPlaybackMark, @NonNull GifImageView ivPlayingMark,
      @NonNull ImageView ivWaitMark, @NonNull LiveCellPlayerView livePlayer,
      @NonNull LinearLayout llAnchorLayout, @NonNull LinearLayout llPreviewTipsLayout,
      @NonNull RelativeLayout rlLiveFinishLayout, @NonNull RelativeLayout rlLoginLayout,
      @NonNull TextView tvAnchorName, @NonNull TextView tvGenerate001,
      @NonNull TextView tvGenerate002, @NonNull TextView tvGenerate003,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvPayMode, @NonNull TextView tvPlayCount) {
    this.rootView = rootView;
    this.ivAnchorLiving = ivAnchorLiving;
    this.ivAvatar = ivAvatar;
    this.ivLoginCover = ivLoginCover;
    this.ivPlaybackMark = ivPlaybackMark;
    this.ivPlayingMark = ivPlayingMark;
    this.ivWaitMark = ivWaitMark;
    this.livePlayer = livePlayer;
    this.llAnchorLayout = llAnchorLayout;
    this.llPreviewTipsLayout = llPreviewTipsLayout;
    this.rlLiveFinishLayout = rlLiveFinishLayout;
    this.rlLoginLayout = rlLoginLayout;
    this.tvAnchorName = tvAnchorName;
    this.tvGenerate001 = tvGenerate001;
    this.tvGenerate002 = tvGenerate002;
    this.tvGenerate003 = tvGenerate003;
    this.tvLiveTitle = tvLiveTitle;
    this.tvPayMode = tvPayMode;
    this.tvPlayCount = tvPlayCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching is left to the branch below so the
    // returned root is the inflated item itself.
    View root = inflater.inflate(R.layout.item_live_video, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first miss: if both ivAvatar and tvPayMode are
    // absent, the block breaks after the ivAvatar lookup, id holds R.id.ivAvatar, and the message
    // names only that view while tvPayMode is never checked.
    missingId: {
      id = R.id.ivAnchorLiving;
      ImageView ivAnchorLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorLiving == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLoginCover;
      ImageView ivLoginCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginCover == null) {
        break missingId;
      }

      id = R.id.ivPlaybackMark;
      ImageView ivPlaybackMark = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaybackMark == null) {
        break missingId;
      }

      id = R.id.ivPlayingMark;
      GifImageView ivPlayingMark = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayingMark == null) {
        break missingId;
      }

      id = R.id.ivWaitMark;
      ImageView ivWaitMark = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitMark == null) {
        break missingId;
      }

      // The result is assigned to a LiveCellPlayerView variable, so a view of another type under
      // this id throws a ClassCastException here.
      id = R.id.livePlayer;
      LiveCellPlayerView livePlayer = ViewBindings.findChildViewById(rootView, id);
      if (livePlayer == null) {
        break missingId;
      }

      id = R.id.llAnchorLayout;
      LinearLayout llAnchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAnchorLayout == null) {
        break missingId;
      }

      id = R.id.llPreviewTipsLayout;
      LinearLayout llPreviewTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewTipsLayout == null) {
        break missingId;
      }

      id = R.id.rlLiveFinishLayout;
      RelativeLayout rlLiveFinishLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveFinishLayout == null) {
        break missingId;
      }

      id = R.id.rlLoginLayout;
      RelativeLayout rlLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginLayout == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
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

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvPayMode;
      TextView tvPayMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMode == null) {
        break missingId;
      }

      id = R.id.tvPlayCount;
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several are TextViews, so
      // swapping two of them would still compile but leave fields pointing at the wrong views.
      return new ItemLiveVideoBinding((LinearLayout) rootView, ivAnchorLiving, ivAvatar,
          ivLoginCover, ivPlaybackMark, ivPlayingMark, ivWaitMark, livePlayer, llAnchorLayout,
          llPreviewTipsLayout, rlLiveFinishLayout, rlLoginLayout, tvAnchorName, tvGenerate001,
          tvGenerate002, tvGenerate003, tvLiveTitle, tvPayMode, tvPlayCount);
    }
    // Converts the numeric id left by the break into its full resource name, package, type and
    // entry, so the exception message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
