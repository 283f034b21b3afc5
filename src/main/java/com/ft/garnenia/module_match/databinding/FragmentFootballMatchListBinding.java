/*
 * Binds the football match list layout, whose LinearLayout root holds calendar, quick-filter,
 * login and tab views plus an included content layout. The inflate methods feed their root into
 * bind, which resolves thirteen ids in a fixed order and stops at the first one that is absent.
 * The included layout is wrapped in its own binding type, so callers reach its views through
 * includeContent rather than by id. The root is also exposed publicly as matchListLayout, which is
 * the same object that getRoot returns. The constructor is private, so only bind creates instances
 * and every field is non-null.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_match.R;
import com.ft.garnenia.module_match.widget.TransitionView;

public final class FragmentFootballMatchListBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same view as matchListLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clQuickFilter;

  @NonNull
  public final FrameLayout flCalendar;

  /**
   * flCalendar and flCalender are separate ids; bind requires each one on its own.
   */
  @NonNull
  public final FrameLayout flCalender;

  /**
   * Holds the binding of the included layout, not the raw view, so its children are reached
   * through this object.
   */
  @NonNull
  public final CommonFragmentChildRecyclerViewCommonBinding includeContent;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivTopAndRefresh;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * Filled from the root itself rather than by id lookup.
   */
  @NonNull
  public final LinearLayout matchListLayout;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TransitionView transitionView;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvQuickFilter;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private FragmentFootballMatchListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clQuickFilter, @NonNull FrameLayout flCalendar,
      @NonNull FrameLayout flCalender,
      @NonNull CommonFragmentChildRecyclerViewCommonBinding includeContent,
      @NonNull ImageView ivCalender, @NonNull ImageView ivTopAndRefresh,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout matchListLayout,
      @NonNull RecyclerView rvCalendar, @NonNull DslTabLayout tabLayout,
      @NonNull TransitionView transitionView, @NonNull ShapeTextView tvLogin,
      @NonNull TextView tvLoginTip, @NonNull TextView tvQuickFilter) {
    this.rootView = rootView;
    this.clQuickFilter = clQuickFilter;
    this.flCalendar = flCalendar;
    this.flCalender = flCalender;
    this.includeContent = includeContent;
    this.ivCalender = ivCalender;
    this.ivTopAndRefresh = ivTopAndRefresh;
    this.llLogin = llLogin;
    this.matchListLayout = matchListLayout;
    this.rvCalendar = rvCalendar;
    this.tabLayout = tabLayout;
    this.transitionView = transitionView;
    this.tvLogin = tvLogin;
    this.tvLoginTip = tvLoginTip;
    this.tvQuickFilter = tvQuickFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootballMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params; the root is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_football_match_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballMatchListBinding bind(@NonNull View rootView) {
    // Written before each lookup so the error path can name whichever id was not found.
    int id;
    missingId: {
      id = R.id.clQuickFilter;
      ConstraintLayout clQuickFilter = ViewBindings.findChildViewById(rootView, id);
      if (clQuickFilter == null) {
        break missingId;
      }

      id = R.id.flCalendar;
      FrameLayout flCalendar = ViewBindings.findChildViewById(rootView, id);
      if (flCalendar == null) {
        break missingId;
      }

      id = R.id.flCalender;
      FrameLayout flCalender = ViewBindings.findChildViewById(rootView, id);
      if (flCalender == null) {
        break missingId;
      }

      id = R.id.includeContent;
      // Fetched as a plain View because only its presence matters here; its type is handled by the
      // nested binding.
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // Wraps the included view with its own bind before the later lookups run. If a later view is
      // missing, this nested binding is created and then discarded when the block exits.
      CommonFragmentChildRecyclerViewCommonBinding binding_includeContent = CommonFragmentChildRecyclerViewCommonBinding.bind(includeContent);

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.ivTopAndRefresh;
      ImageView ivTopAndRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAndRefresh == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the lookups only cover views under it; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout matchListLayout = (LinearLayout) rootView;

      id = R.id.rvCalendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.transitionView;
      // TransitionView is a custom widget of this module, typed directly so callers need no cast.
      TransitionView transitionView = ViewBindings.findChildViewById(rootView, id);
      if (transitionView == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginTip;
      TextView tvLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = R.id.tvQuickFilter;
      TextView tvQuickFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickFilter == null) {
        break missingId;
      }

      // The root appears twice in this call, once as the private root and once as matchListLayout,
      // and the nested binding replaces the raw included view.
      return new FragmentFootballMatchListBinding((LinearLayout) rootView, clQuickFilter,
          flCalendar, flCalender, binding_includeContent, ivCalender, ivTopAndRefresh, llLogin,
          matchListLayout, rvCalendar, tabLayout, transitionView, tvLogin, tvLoginTip,
          tvQuickFilter);
    }
    // Reached on the first missing view; for example, if tvLoginTip is absent, the message ends in
    // a name of the form package:id/tvLoginTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
