/*
 * Binds the fragment_home_recommend layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. bind resolves an AppBarLayout, a FrameLayout, a CoordinatorLayout, a
 * CollapsingToolbarLayout, an included banner, a SmartRefreshLayout and a RecyclerView, in that
 * order. The banner is not exposed as a raw view. It is wrapped in its own
 * LayoutHomeRecommendBannerBinding, and callers reach its children through that nested binding.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout clContainer;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final CollapsingToolbarLayout coll;

  /**
   * This field is a nested binding rather than a view. It is built from the included layout's
   * root, which is found under R.id.homeTopBanner.
   */
  @NonNull
  public final LayoutHomeRecommendBannerBinding homeTopBanner;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHomeContent;

  private FragmentHomeRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout clContainer,
      @NonNull CoordinatorLayout clRoot, @NonNull CollapsingToolbarLayout coll,
      @NonNull LayoutHomeRecommendBannerBinding homeTopBanner,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHomeContent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clContainer = clContainer;
    this.clRoot = clRoot;
    this.coll = coll;
    this.homeTopBanner = homeTopBanner;
    this.refreshLayout = refreshLayout;
    this.rvHomeContent = rvHomeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clContainer;
      FrameLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // clRoot is a CoordinatorLayout found beneath the root and is distinct from rootView;
      // getRoot returns the LinearLayout, not this view.
      id = R.id.clRoot;
      CoordinatorLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.coll;
      CollapsingToolbarLayout coll = ViewBindings.findChildViewById(rootView, id);
      if (coll == null) {
        break missingId;
      }

      id = R.id.homeTopBanner;
      // Looked up as a plain View because it only serves as the root handed to the nested bind
      // call. Its null check comes first so that the nested bind never receives null.
      View homeTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeTopBanner == null) {
        break missingId;
      }
      // The nested bind runs before refreshLayout and rvHomeContent are looked up. If it throws
      // for a problem inside the banner, the later views are never checked, and that exception
      // reaches the caller instead of this method's own.
      LayoutHomeRecommendBannerBinding binding_homeTopBanner = LayoutHomeRecommendBannerBinding.bind(homeTopBanner);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvHomeContent;
      RecyclerView rvHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeContent == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the declared root type. The nested binding object, not
      // the banner view, is what gets passed to the constructor.
      return new FragmentHomeRecommendBinding((LinearLayout) rootView, appbar, clContainer, clRoot,
          coll, binding_homeTopBanner, refreshLayout, rvHomeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
