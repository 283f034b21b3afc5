/*
 * Connects the fragment_info_home layout to a DslTabLayout indicator, a ShapeConstraintLayout and
 * a ViewPager under a ConstraintLayout root. inflate builds the views and hands the root to bind.
 * bind resolves each child by id and passes them to the private constructor. Pairing the tab
 * layout with the pager is left to callers, since this class only holds references. Any missing
 * child makes bind throw a NullPointerException naming that id.
 */
package com.ft.garnenia.module.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module.info.R;

public final class FragmentInfoHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The indicator is typed as the DslTabLayout from com.angcyo.tablayout. The view in the layout
   * must be that class, or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final DslTabLayout indicator;

  @NonNull
  public final ShapeConstraintLayout infoLayout;

  @NonNull
  public final ViewPager infoViewPager;

  private FragmentInfoHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout indicator, @NonNull ShapeConstraintLayout infoLayout,
      @NonNull ViewPager infoViewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.infoLayout = infoLayout;
    this.infoViewPager = infoViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's layout params. Attaching happens through addView only when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run as indicator, infoLayout, then infoViewPager, and each records its id first
    // so that the first one missing can be named below.
    missingId: {
      id = R.id.indicator;
      DslTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ShapeConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.infoViewPager;
      ViewPager infoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (infoViewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentInfoHomeBinding((ConstraintLayout) rootView, indicator, infoLayout,
          infoViewPager);
    }
    // For example, a layout without infoViewPager passes the first two checks and leaves id as
    // R.id.infoViewPager, so the message ends in id/infoViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
