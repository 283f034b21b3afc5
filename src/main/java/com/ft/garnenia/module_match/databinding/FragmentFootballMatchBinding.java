/*
 * Binds the football match layout: a ConstraintLayout root holding an indicator, a filter icon, a
 * shape container, a guideline and a ViewPager. Inflate methods hand the root to bind, which looks
 * up five children in order and fails on the first one missing. The root is exposed twice,
 * privately through getRoot and publicly as the rootView field, and both refer to the same object.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_match.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentFootballMatchBinding implements ViewBinding {
  /**
   * Backs getRoot; it holds the same ConstraintLayout as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivFilter;

  /**
   * Not looked up by id; bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout scView;

  @NonNull
  public final Guideline tabGuideLine;

  @NonNull
  public final ViewPager viewPager;

  private FragmentFootballMatchBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivFilter,
      @NonNull ConstraintLayout rootView, @NonNull ShapeConstraintLayout scView,
      @NonNull Guideline tabGuideLine, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.indicator = indicator;
    this.ivFilter = ivFilter;
    this.rootView = rootView;
    this.scView = scView;
    this.tabGuideLine = tabGuideLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentFootballMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; it must be non-null if
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_football_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballMatchBinding bind(@NonNull View rootView) {
    // Set before each search so that, after a break, it names the view that was absent.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the lookups only examine views under
      // the root. A root of another class fails here before the remaining lookups run.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.scView;
      ShapeConstraintLayout scView = ViewBindings.findChildViewById(rootView, id);
      if (scView == null) {
        break missingId;
      }

      id = R.id.tabGuideLine;
      // Guideline is a real view in the tree, so it is required like the others even though it
      // only positions siblings.
      Guideline tabGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (tabGuideLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The same root is passed twice, once as the private layout and once as the public rootView
      // field.
      return new FragmentFootballMatchBinding((ConstraintLayout) rootView, indicator, ivFilter,
          rootConstraintLayout, scView, tabGuideLine, viewPager);
    }
    // Reached on the first missing child; for example, an absent viewPager yields a message ending
    // in package:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
