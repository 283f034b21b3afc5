/*
 * Binds the consult-main layout's tab layout, back image and pager into final fields, so callers
 * use them without their own id lookups. The inflate overloads inflate the layout and delegate to
 * bind. bind resolves the three required children under the root, then either builds the instance
 * or throws an exception naming the first missing id.
 */
package com.ft.garnenia.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.ft.garnenia.module.chat.R;

public final class ActivityConsultMainBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private ActivityConsultMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout indicator, @NonNull ImageView ivBack, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached here even when attaching is requested: inflating with attach set
    // would return parent, but bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_consult_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it holds the view that was not found. When
    // several views are missing, the order indicator, ivBack, viewPager decides which one is
    // reported.
    missingId: {
      id = R.id.indicator;
      DslTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityConsultMainBinding((ConstraintLayout) rootView, indicator, ivBack,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
