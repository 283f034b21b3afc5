/*
 * Binds the fragment_hot_distribution_detail layout: a LinearLayout root with two FrameLayout
 * containers, a content LinearLayout, a TextView and two included sub-layouts. inflate hands the
 * root to bind, which finds each child by ID in a fixed order and stops at the first one absent.
 * The two included sub-layouts are not exposed as raw views. They are exposed as their own binding
 * objects, so their inner children are reached through laoutMatchInfo and laoutQBInfo rather than
 * by searching this root.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_scheme.R;

public final class FragmentHotDistributionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBDContainer;

  @NonNull
  public final FrameLayout flJCContainer;

  /**
   * Nested binding built by LayoutHotDistributionDetailMatchInfoBinding.bind from the view found
   * under R.id.laoutMatchInfo.
   */
  @NonNull
  public final LayoutHotDistributionDetailMatchInfoBinding laoutMatchInfo;

  @NonNull
  public final LayoutHotDistributionDetailQbInfoBinding laoutQBInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBottomTip;

  private FragmentHotDistributionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBDContainer, @NonNull FrameLayout flJCContainer,
      @NonNull LayoutHotDistributionDetailMatchInfoBinding laoutMatchInfo,
      @NonNull LayoutHotDistributionDetailQbInfoBinding laoutQBInfo,
      @NonNull LinearLayout llContent, @NonNull TextView tvBottomTip) {
    this.rootView = rootView;
    this.flBDContainer = flBDContainer;
    this.flJCContainer = flJCContainer;
    this.laoutMatchInfo = laoutMatchInfo;
    this.laoutQBInfo = laoutQBInfo;
    this.llContent = llContent;
    this.tvBottomTip = tvBottomTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotDistributionDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress. If flJCContainer were missing, id would still be
    // R.id.flJCContainer when the block is left. The message below would report that name, and the
    // lookups after it would not run.
    missingId: {
      id = R.id.flBDContainer;
      FrameLayout flBDContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBDContainer == null) {
        break missingId;
      }

      id = R.id.flJCContainer;
      FrameLayout flJCContainer = ViewBindings.findChildViewById(rootView, id);
      if (flJCContainer == null) {
        break missingId;
      }

      id = R.id.laoutMatchInfo;
      // The view is fetched as a plain View because only the nested binding needs its concrete
      // type. The nested bind on the following line runs only after the null check, so it never
      // receives null.
      View laoutMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (laoutMatchInfo == null) {
        break missingId;
      }
      LayoutHotDistributionDetailMatchInfoBinding binding_laoutMatchInfo = LayoutHotDistributionDetailMatchInfoBinding.bind(laoutMatchInfo);

      id = R.id.laoutQBInfo;
      View laoutQBInfo = ViewBindings.findChildViewById(rootView, id);
      if (laoutQBInfo == null) {
        break missingId;
      }
      // Same pattern as laoutMatchInfo: the included view is checked for null before being wrapped
      // in its own binding.
      LayoutHotDistributionDetailQbInfoBinding binding_laoutQBInfo = LayoutHotDistributionDetailQbInfoBinding.bind(laoutQBInfo);

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvBottomTip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHotDistributionDetailBinding((LinearLayout) rootView, flBDContainer,
          flJCContainer, binding_laoutMatchInfo, binding_laoutQBInfo, llContent, tvBottomTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentHotDistributionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are dropped. The caller is left to add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotDistributionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hot_distribution_detail, parent, false);
    // The root is added to parent only after inflation finishes, and bind runs in both cases.
    // Passing true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
