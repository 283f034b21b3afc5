/*
 * Gives typed access to the views of the activity_main layout, so callers can reach them without
 * repeated lookups. Both inflate overloads read the layout and pass its root to bind. bind can
 * also be called on a view tree inflated elsewhere. It finds each required child by ID and builds
 * the instance through the private constructor. The root must be a ConstraintLayout and all seven
 * child IDs must resolve; otherwise bind throws rather than returning a partial binding.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_widget.bottombar.BottomBarLayout;
import com.ft.garnenia.module_home.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the top-level ConstraintLayout that
   * callers attach to a window or to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCloseCoupon;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivUserComeBackTip;

  @NonNull
  public final BottomBarLayout tabLayout2;

  @NonNull
  public final TextView tvTestConfig;

  /**
   * Private, so instances come only from bind, which has already confirmed that no child argument
   * is null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flContent,
      @NonNull ImageView ivCloseCoupon, @NonNull ImageView ivCoupon,
      @NonNull ImageView ivUserComeBackTip, @NonNull BottomBarLayout tabLayout2,
      @NonNull TextView tvTestConfig) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flContent = flContent;
    this.ivCloseCoupon = ivCloseCoupon;
    this.ivCoupon = ivCoupon;
    this.ivUserComeBackTip = ivUserComeBackTip;
    this.tabLayout2 = tabLayout2;
    this.tvTestConfig = tvTestConfig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout parameters are not built against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters suited to it. Attaching
    // stays false here and is done by the addView below when asked, so the same root is returned
    // either way.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requesting attachment requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its ID in id before searching. A break therefore leaves id
    // naming the first missing view, checked from clContainer through tvTestConfig.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivCloseCoupon;
      ImageView ivCloseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCoupon == null) {
        break missingId;
      }

      id = R.id.ivCoupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.ivUserComeBackTip;
      ImageView ivUserComeBackTip = ViewBindings.findChildViewById(rootView, id);
      if (ivUserComeBackTip == null) {
        break missingId;
      }

      id = R.id.tabLayout2;
      BottomBarLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.tvTestConfig;
      TextView tvTestConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvTestConfig == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityMainBinding((ConstraintLayout) rootView, clContainer, flContent,
          ivCloseCoupon, ivCoupon, ivUserComeBackTip, tabLayout2, tvTestConfig);
    }
    // Reached only through a break. If both ivCoupon and tvTestConfig are absent, the message
    // names ivCoupon, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
