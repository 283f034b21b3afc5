/*
 * Gives typed access to the six child views of the fragment_home_scheme layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind. bind can
 * also be called directly on a view that is already inflated. It looks up every child once and
 * stores it in a final field, so callers read fields instead of searching the view tree again.
 */
package com.ft.garnenia.module_scheme.databinding;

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

import com.ft.garnenia.module_scheme.R;
import com.hjq.shape.view.ShapeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeSchemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivServiceChatTip;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ShapeTextView tvServiceChatNum;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTop;

  private FragmentHomeSchemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivServiceChatTip,
      @NonNull ImageView ivTopBg, @NonNull ShapeTextView tvServiceChatNum,
      @NonNull ViewPager viewPager, @NonNull View viewTop) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivServiceChatTip = ivServiceChatTip;
    this.ivTopBg = ivTopBg;
    this.tvServiceChatNum = tvServiceChatNum;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSchemeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID into id, so a break out of this labeled block leaves id
    // holding the view that was not found. The views after it are never searched. For example, if
    // the layout lacks ivTopBg, id stays R.id.ivTopBg and the exception below names it.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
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

      id = R.id.tvServiceChatNum;
      ShapeTextView tvServiceChatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChatNum == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded. The cast requires the layout's root to
      // be a ConstraintLayout, and any other root type throws ClassCastException here.
      return new FragmentHomeSchemeBinding((ConstraintLayout) rootView, indicator,
          ivServiceChatTip, ivTopBg, tvServiceChatNum, viewPager, viewTop);
    }
    // getResourceName turns the numeric ID into a "package:id/name" string, so the
    // NullPointerException names the missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentHomeSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which still lets parent supply layout parameters.
    // The view is added by hand only when asked, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
