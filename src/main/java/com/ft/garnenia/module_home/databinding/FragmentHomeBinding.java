/*
 * Binds the fragment_home layout by fetching four views under a ConstraintLayout root: a
 * MagicIndicator, an ImageView, a ShapeTextView and a ViewPager. bind checks them in field order
 * and stops at the first absent one. The constructor is reached only when all four exist, which is
 * why every field can be marked non-null.
 */
package com.ft.garnenia.module_home.databinding;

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

import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * This ShapeTextView is the class from the lib_base customwidget package. A view of another
   * class under this id makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvHomeSearchTip;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivTopBg,
      @NonNull ShapeTextView tvHomeSearchTip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivTopBg = ivTopBg;
    this.tvHomeSearchTip = tvHomeSearchTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed. parent only supplies layout parameters here, and attaching
    // happens afterwards, so bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tvHomeSearchTip;
      ShapeTextView tvHomeSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSearchTip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, indicator, ivTopBg,
          tvHomeSearchTip, viewPager);
    }
    // This line is reached only through a break, so id holds the first missing view. For example,
    // with indicator and ivTopBg present but tvHomeSearchTip absent, the message names
    // tvHomeSearchTip and viewPager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
