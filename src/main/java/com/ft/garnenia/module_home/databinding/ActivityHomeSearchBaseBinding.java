/*
 * Binds the views of the activity_home_search_base layout to typed fields. These cover the app
 * bar, the search input, the result and default lists, the refresh layout and two included
 * sub-layouts. inflate builds the tree and hands its root to bind, which looks up sixteen required
 * children in a fixed order and wraps the included history and empty-result layouts each in their
 * own binding. The binding object is built only when every lookup succeeds, and getRoot returns
 * the LinearLayout at the top.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module_home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHomeSearchBaseBinding implements ViewBinding {
  /**
   * The layout's top view; it is kept private and exposed through getRoot, while the child fields
   * are public and final.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final CollapsingToolbarLayout coll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseSearch;

  @NonNull
  public final FrameLayout llSchemeContainer;

  @NonNull
  public final LinearLayout llSearchInput;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSearchDefault;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final ShapeLinearLayout slSelectSearch;

  /**
   * Holds the binding of the included history layout rather than its view; that binding's own
   * fields give access to the views inside it.
   */
  @NonNull
  public final LayoutHomeSearchHistoryBinding topSearchHistory;

  @NonNull
  public final LayoutHomeSearchResultEmptyBinding topSearchResultEmpty;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private: instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private ActivityHomeSearchBaseBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout clRoot,
      @NonNull CollapsingToolbarLayout coll, @NonNull EditText etSearch,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivCloseSearch, @NonNull FrameLayout llSchemeContainer,
      @NonNull LinearLayout llSearchInput, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSearchDefault, @NonNull RecyclerView rvSearchResult,
      @NonNull ShapeLinearLayout slSelectSearch,
      @NonNull LayoutHomeSearchHistoryBinding topSearchHistory,
      @NonNull LayoutHomeSearchResultEmptyBinding topSearchResultEmpty,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clRoot = clRoot;
    this.coll = coll;
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivCloseSearch = ivCloseSearch;
    this.llSchemeContainer = llSchemeContainer;
    this.llSearchInput = llSearchInput;
    this.refreshLayout = refreshLayout;
    this.rvSearchDefault = rvSearchDefault;
    this.rvSearchResult = rvSearchResult;
    this.slSelectSearch = slSelectSearch;
    this.topSearchHistory = topSearchHistory;
    this.topSearchResultEmpty = topSearchResultEmpty;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by addView afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_search_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBaseBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.appbar;
      // Each lookup is typed by its assignment, so a view with a matching id but a different class
      // throws a ClassCastException here instead of breaking out.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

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

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCloseSearch;
      ImageView ivCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSearch == null) {
        break missingId;
      }

      id = R.id.llSchemeContainer;
      FrameLayout llSchemeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSchemeContainer == null) {
        break missingId;
      }

      id = R.id.llSearchInput;
      LinearLayout llSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (llSearchInput == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvSearchDefault;
      RecyclerView rvSearchDefault = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchDefault == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.slSelectSearch;
      ShapeLinearLayout slSelectSearch = ViewBindings.findChildViewById(rootView, id);
      if (slSelectSearch == null) {
        break missingId;
      }

      id = R.id.topSearchHistory;
      // Checked as a plain View first; the included layout's own bind then maps its inner views
      // into a LayoutHomeSearchHistoryBinding.
      View topSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (topSearchHistory == null) {
        break missingId;
      }
      LayoutHomeSearchHistoryBinding binding_topSearchHistory = LayoutHomeSearchHistoryBinding.bind(topSearchHistory);

      id = R.id.topSearchResultEmpty;
      // Same pattern for the empty-result layout: the view must exist before
      // LayoutHomeSearchResultEmptyBinding.bind is called on it.
      View topSearchResultEmpty = ViewBindings.findChildViewById(rootView, id);
      if (topSearchResultEmpty == null) {
        break missingId;
      }
      LayoutHomeSearchResultEmptyBinding binding_topSearchResultEmpty = LayoutHomeSearchResultEmptyBinding.bind(topSearchResultEmpty);

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast needs the top view to be a
      // LinearLayout, and the two included layouts are passed in as their bindings.
      return new ActivityHomeSearchBaseBinding((LinearLayout) rootView, appbar, clRoot, coll,
          etSearch, flContainer, ivBack, ivCloseSearch, llSchemeContainer, llSearchInput,
          refreshLayout, rvSearchDefault, rvSearchResult, slSelectSearch, binding_topSearchHistory,
          binding_topSearchResultEmpty, tvSearch);
    }
    // Reports only the first absent view; for example, if etSearch is missing, the lookups from
    // flContainer onward never run and the message names etSearch through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
