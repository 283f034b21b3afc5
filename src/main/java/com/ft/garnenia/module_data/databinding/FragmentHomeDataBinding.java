/*
 * Binds the fragment_home_data layout, whose root is a ConstraintLayout, to a DslTabLayout, a
 * ViewPager and two ImageViews. Callers either inflate through an overload or pass an existing
 * root to bind. bind checks the four IDs in a fixed order. It constructs the holder only if all of
 * them resolve; otherwise it throws naming the first ID that is absent.
 */
package com.ft.garnenia.module_data.databinding;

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
import com.ft.garnenia.module_data.R;

public final class FragmentHomeDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID indicator must be a DslTabLayout; a different widget class under this ID
   * fails with ClassCastException during bind.
   */
  @NonNull
  public final DslTabLayout indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Although named as a view, this is typed ImageView, so the layout's element with this ID must
   * be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView viewTopBg;

  private FragmentHomeDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout indicator, @NonNull ImageView ivBack, @NonNull ViewPager viewPager,
      @NonNull ImageView viewTopBg) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.viewPager = viewPager;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ConstraintLayout root itself rather than parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.fragment_home_data, parent, false);
    if (attachToParent) {
      // Attaching is manual and requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so the shared error path below always knows which ID
      // failed; checks stop at the first miss.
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

      id = R.id.viewTopBg;
      ImageView viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // All four views were found; the root cast to ConstraintLayout throws if the layout's top
      // element is another type.
      return new FragmentHomeDataBinding((ConstraintLayout) rootView, indicator, ivBack, viewPager,
          viewTopBg);
    }
    // getResourceName makes the message readable; for example, a missing viewPager gives a name
    // ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
