/*
 * Binds the portrait live video item layout, whose root is a ConstraintLayout, to eighteen
 * required child views. These include a DYLivePlayerView player, login, payment and try-watch
 * overlays, and several text and shape-styled labels. The inflate overloads inflate the layout and
 * pass it to bind; bind can also be called directly on a tree inflated elsewhere. bind finds every
 * view by id in field order and throws on the first one absent, so a returned binding never holds
 * a null reference. The fields are final, and each instance keeps the tree it was built from for
 * its whole life.
 */
package com.ft.garnenia.module.info.databinding;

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

import com.example.lib_player.player.DYLivePlayerView;
import com.ft.garnenia.module.info.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemInfoPortLiveVideoBinding implements ViewBinding {
  /**
   * Root of the bound tree, private behind getRoot; note that llTryWatchCount below is also a
   * ConstraintLayout, so the two share a type but are distinct views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLiveMark;

  @NonNull
  public final GifImageView ivLivingTip;

  @NonNull
  public final ImageView ivLoginCover;

  @NonNull
  public final ImageView ivPayMark;

  @NonNull
  public final ShapeLinearLayout llEnterLiving;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Bound as ConstraintLayout even though its name starts with ll; the field type follows the
   * layout's declared class, not the prefix.
   */
  @NonNull
  public final ConstraintLayout llTryWatchCount;

  /**
   * The only player widget in this layout, typed as DYLivePlayerView so callers can use its own
   * API without casting.
   */
  @NonNull
  public final DYLivePlayerView player;

  @NonNull
  public final RelativeLayout rlLoginLayout;

  @NonNull
  public final TextView tvEnterLiving;

  /**
   * Its name comes from the layout id as it stands; bind requires it like every other field, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvGenerate001;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final TextView tvLoginBtn;

  @NonNull
  public final TextView tvMatchInfo;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ShapeTextView tvOnSale;

  @NonNull
  public final ShapeTextView tvRealTimeInfo;

  @NonNull
  public final TextView tvTryWatchCount;

  /**
   * Private and used only by bind once all nineteen references, root included, have been resolved
   * to non-null views.
   */
  private ItemInfoPortLiveVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLiveMark, @NonNull GifImageView ivLivingTip,
      @NonNull ImageView ivLoginCover, @NonNull ImageView ivPayMark,
      @NonNull ShapeLinearLayout llEnterLiving, @NonNull LinearLayout llInfo,
      @NonNull ConstraintLayout llTryWatchCount, @NonNull DYLivePlayerView player,
      @NonNull RelativeLayout rlLoginLayout, @NonNull TextView tvEnterLiving,
      @NonNull TextView tvGenerate001, @NonNull ShapeTextView tvLogin, @NonNull TextView tvLoginBtn,
      @NonNull TextView tvMatchInfo, @NonNull TextView tvNickName, @NonNull ShapeTextView tvOnSale,
      @NonNull ShapeTextView tvRealTimeInfo, @NonNull TextView tvTryWatchCount) {
    this.rootView = rootView;
    this.ivLiveMark = ivLiveMark;
    this.ivLivingTip = ivLivingTip;
    this.ivLoginCover = ivLoginCover;
    this.ivPayMark = ivPayMark;
    this.llEnterLiving = llEnterLiving;
    this.llInfo = llInfo;
    this.llTryWatchCount = llTryWatchCount;
    this.player = player;
    this.rlLoginLayout = rlLoginLayout;
    this.tvEnterLiving = tvEnterLiving;
    this.tvGenerate001 = tvGenerate001;
    this.tvLogin = tvLogin;
    this.tvLoginBtn = tvLoginBtn;
    this.tvMatchInfo = tvMatchInfo;
    this.tvNickName = tvNickName;
    this.tvOnSale = tvOnSale;
    this.tvRealTimeInfo = tvRealTimeInfo;
    this.tvTryWatchCount = tvTryWatchCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoPortLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and false, so the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoPortLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is always the layout root that bind
    // expects; the explicit addView that follows is the only place the root joins parent.
    View root = inflater.inflate(R.layout.item_info_port_live_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoPortLiveVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Every branch below sets id, searches and breaks on null, so id always identifies the lookup
    // that failed when control leaves the block.
    missingId: {
      id = R.id.ivLiveMark;
      ImageView ivLiveMark = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveMark == null) {
        break missingId;
      }

      id = R.id.ivLivingTip;
      GifImageView ivLivingTip = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingTip == null) {
        break missingId;
      }

      id = R.id.ivLoginCover;
      ImageView ivLoginCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginCover == null) {
        break missingId;
      }

      id = R.id.ivPayMark;
      ImageView ivPayMark = ViewBindings.findChildViewById(rootView, id);
      if (ivPayMark == null) {
        break missingId;
      }

      id = R.id.llEnterLiving;
      ShapeLinearLayout llEnterLiving = ViewBindings.findChildViewById(rootView, id);
      if (llEnterLiving == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llTryWatchCount;
      ConstraintLayout llTryWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (llTryWatchCount == null) {
        break missingId;
      }

      // For example, if the player is missing, the first seven lookups succeed, id is set to
      // R.id.player, and the break jumps straight to the exception code with that id.
      id = R.id.player;
      DYLivePlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rlLoginLayout;
      RelativeLayout rlLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginLayout == null) {
        break missingId;
      }

      id = R.id.tvEnterLiving;
      TextView tvEnterLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterLiving == null) {
        break missingId;
      }

      id = R.id.tvGenerate001;
      TextView tvGenerate001 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate001 == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginBtn;
      TextView tvLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      id = R.id.tvMatchInfo;
      TextView tvMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchInfo == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvOnSale;
      ShapeTextView tvOnSale = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSale == null) {
        break missingId;
      }

      id = R.id.tvRealTimeInfo;
      ShapeTextView tvRealTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeInfo == null) {
        break missingId;
      }

      id = R.id.tvTryWatchCount;
      TextView tvTryWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTryWatchCount == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast to ConstraintLayout fails with
      // ClassCastException if the layout root has another type.
      return new ItemInfoPortLiveVideoBinding((ConstraintLayout) rootView, ivLiveMark, ivLivingTip,
          ivLoginCover, ivPayMark, llEnterLiving, llInfo, llTryWatchCount, player, rlLoginLayout,
          tvEnterLiving, tvGenerate001, tvLogin, tvLoginBtn, tvMatchInfo, tvNickName, tvOnSale,
          tvRealTimeInfo, tvTryWatchCount);
    }
    // Looks up the textual name for the failing id so the exception message names a view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException for a missing required view; callers that bind a tree from a
    // different or edited layout get this exception, not a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
