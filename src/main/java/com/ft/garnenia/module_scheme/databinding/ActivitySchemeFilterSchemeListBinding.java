/*
 * Binds the filter-scheme-list layout to a content area, a top bar, a ShapeConstraintLayout tab
 * container, a DslTabLayout and a ViewPager. inflate loads the layout and passes the root to bind.
 * bind finds each child by id in a fixed order and either constructs the binding with all five or
 * throws naming the first id it could not find. The LinearLayout root is held privately and
 * returned by getRoot().
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_scheme.R;

public final class ActivitySchemeFilterSchemeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTobBar;

  @NonNull
  public final ShapeConstraintLayout tabContainer;

  @NonNull
  public final DslTabLayout tabLayout;

  /**
   * The ViewPager is held as a reference only; nothing here sets its adapter or links it to
   * tabLayout.
   */
  @NonNull
  public final ViewPager vpFollow;

  private ActivitySchemeFilterSchemeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTobBar,
      @NonNull ShapeConstraintLayout tabContainer, @NonNull DslTabLayout tabLayout,
      @NonNull ViewPager vpFollow) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llTobBar = llTobBar;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.vpFollow = vpFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchemeFilterSchemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchemeFilterSchemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done by hand below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scheme_filter_scheme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchemeFilterSchemeListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llContent;
      // The order of these lookups decides which id is reported when more than one view is absent.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llTobBar;
      LinearLayout llTobBar = ViewBindings.findChildViewById(rootView, id);
      if (llTobBar == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      ShapeConstraintLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The lookup result is cast to DslTabLayout on assignment, so a different view class under
      // this id throws ClassCastException here.
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpFollow;
      ViewPager vpFollow = ViewBindings.findChildViewById(rootView, id);
      if (vpFollow == null) {
        break missingId;
      }

      return new ActivitySchemeFilterSchemeListBinding((LinearLayout) rootView, llContent, llTobBar,
          tabContainer, tabLayout, vpFollow);
    }
    // For example, with tabLayout and vpFollow both missing, the first three lookups succeed and
    // the message names tabLayout, because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
