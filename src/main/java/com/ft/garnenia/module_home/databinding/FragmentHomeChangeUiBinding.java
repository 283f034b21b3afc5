/*
 * Binds the fragment_home_change_ui layout by collecting ten views under a ConstraintLayout root:
 * a DslTabLayout, three ImageViews, a LinearLayout, a ShapeLinearLayout, a TextView, a
 * ShapeTextView, a plain View and a ViewPager. Every instance is created through bind. bind
 * resolves the ids one by one in constructor-parameter order and throws on the first one that is
 * absent, so a finished instance never holds a null view.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.ft.garnenia.module_home.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentHomeChangeUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout indicator;

  @NonNull
  public final ImageView ivHomeSearchTip;

  @NonNull
  public final ImageView ivServiceChatTip;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llHomeSearchTip;

  @NonNull
  public final ShapeLinearLayout slHomeSearchTip;

  @NonNull
  public final TextView tvHomeSearchTip;

  /**
   * This ShapeTextView comes from the com.hjq.shape package, not the lib_base widget of the same
   * simple name used by FragmentHomeBinding. A view of the other class under this id would fail
   * the cast in bind.
   */
  @NonNull
  public final ShapeTextView tvServiceChatNum;

  /**
   * Declared as a plain View, so any view class placed under R.id.view satisfies the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private, so instances come only from bind, which guarantees that every
   * argument was found. The parameter order matches the lookup order in bind.
   */
  private FragmentHomeChangeUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout indicator, @NonNull ImageView ivHomeSearchTip,
      @NonNull ImageView ivServiceChatTip, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llHomeSearchTip, @NonNull ShapeLinearLayout slHomeSearchTip,
      @NonNull TextView tvHomeSearchTip, @NonNull ShapeTextView tvServiceChatNum,
      @NonNull View view, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivHomeSearchTip = ivHomeSearchTip;
    this.ivServiceChatTip = ivServiceChatTip;
    this.ivTopBg = ivTopBg;
    this.llHomeSearchTip = llHomeSearchTip;
    this.slHomeSearchTip = slHomeSearchTip;
    this.tvHomeSearchTip = tvHomeSearchTip;
    this.tvServiceChatNum = tvServiceChatNum;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChangeUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChangeUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation. Calling with attachToParent true and a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home_change_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChangeUiBinding bind(@NonNull View rootView) {
    // With ten lookups in sequence, the reported id depends on their order. If both
    // slHomeSearchTip and view were absent, the break happens at slHomeSearchTip and only that
    // name appears in the message.
    int id;
    missingId: {
      id = R.id.indicator;
      DslTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivHomeSearchTip;
      ImageView ivHomeSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSearchTip == null) {
        break missingId;
      }

      id = R.id.ivServiceChatTip;
      ImageView ivServiceChatTip = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceChatTip == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llHomeSearchTip;
      LinearLayout llHomeSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSearchTip == null) {
        break missingId;
      }

      id = R.id.slHomeSearchTip;
      ShapeLinearLayout slHomeSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (slHomeSearchTip == null) {
        break missingId;
      }

      id = R.id.tvHomeSearchTip;
      TextView tvHomeSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSearchTip == null) {
        break missingId;
      }

      id = R.id.tvServiceChatNum;
      ShapeTextView tvServiceChatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChatNum == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another type fails here even when all children exist.
      return new FragmentHomeChangeUiBinding((ConstraintLayout) rootView, indicator,
          ivHomeSearchTip, ivServiceChatTip, ivTopBg, llHomeSearchTip, slHomeSearchTip,
          tvHomeSearchTip, tvServiceChatNum, view, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
