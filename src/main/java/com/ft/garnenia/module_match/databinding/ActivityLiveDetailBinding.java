/*
 * Binds the views of the activity_live_detail layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id, wraps the included cover in its own binding, and
 * fails with the name of the first id it could not find. Every field is final and set once in the
 * private constructor, so an instance exists only when all eight views were found.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ft.garnenia.module_match.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLiveDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the passed view to RelativeLayout, so a
   * layout with another root type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flSecondPage;

  /**
   * Holds a nested binding for the included cover layout rather than a raw view, so the cover's
   * own children are reached through it.
   */
  @NonNull
  public final MatchLayoutLiveChatroomCoverBinding includeCover;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLiveDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flSecondPage,
      @NonNull MatchLayoutLiveChatroomCoverBinding includeCover,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivBack, @NonNull ImageView ivCover,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flSecondPage = flSecondPage;
    this.includeCover = includeCover;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the inflater returns the new root rather than the parent;
   * the parent still supplies layout parameters. When attachToParent is true, parent must be
   * non-null, since it is dereferenced to add the root.
   */
  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the view that was missing, and
    // the error message reports that view.
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flSecondPage;
      FrameLayout flSecondPage = ViewBindings.findChildViewById(rootView, id);
      if (flSecondPage == null) {
        break missingId;
      }

      id = R.id.includeCover;
      // Looked up as a plain View because its children belong to the included layout.
      // MatchLayoutLiveChatroomCoverBinding.bind then resolves them and can fail on its own
      // missing ids.
      View includeCover = ViewBindings.findChildViewById(rootView, id);
      if (includeCover == null) {
        break missingId;
      }
      MatchLayoutLiveChatroomCoverBinding binding_includeCover = MatchLayoutLiveChatroomCoverBinding.bind(includeCover);

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityLiveDetailBinding((RelativeLayout) rootView, flContainer, flSecondPage,
          binding_includeCover, indicator, ivBack, ivCover, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
