/*
 * Binds the fragment_data_game_base layout: a LinearLayout root holding a ConstraintLayout, two
 * third-party tab layouts, a FrameLayout, a plain View and a ViewPager. The inflate overloads pass
 * the root to bind. bind looks up six children by ID and reuses the root itself as llRoot. Because
 * the constructor sets every field once, a returned binding always points into the single tree it
 * was bound from.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.ft.garnenia.module_data.R;

public final class FragmentDataGameBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectSeason;

  @NonNull
  public final DslTabLayout dslLeague;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * This refers to the same object as rootView, since bind assigns it from the root, not from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final View viewIndicatorBottomLine;

  @NonNull
  public final ViewPager vpLeague;

  private FragmentDataGameBaseBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSelectSeason, @NonNull DslTabLayout dslLeague,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llRoot,
      @NonNull SlidingTabLayout tablayout, @NonNull View viewIndicatorBottomLine,
      @NonNull ViewPager vpLeague) {
    this.rootView = rootView;
    this.clSelectSeason = clSelectSeason;
    this.dslLeague = dslLeague;
    this.flContainer = flContainer;
    this.llRoot = llRoot;
    this.tablayout = tablayout;
    this.viewIndicatorBottomLine = viewIndicatorBottomLine;
    this.vpLeague = vpLeague;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataGameBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataGameBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attaching is requested, so bind works on the root
    // itself; any attaching happens next.
    View root = inflater.inflate(R.layout.fragment_data_game_base, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataGameBaseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.clSelectSeason;
      // The order of these checks decides which ID the exception names. If both dslLeague and
      // vpLeague are missing, the message names dslLeague.
      ConstraintLayout clSelectSeason = ViewBindings.findChildViewById(rootView, id);
      if (clSelectSeason == null) {
        break missingId;
      }

      id = R.id.dslLeague;
      DslTabLayout dslLeague = ViewBindings.findChildViewById(rootView, id);
      if (dslLeague == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The root carries this ID, so it is cast rather than searched for. It can never be reported
      // as missing, and id is left unchanged by this step.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tablayout;
      SlidingTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewIndicatorBottomLine;
      View viewIndicatorBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorBottomLine == null) {
        break missingId;
      }

      id = R.id.vpLeague;
      ViewPager vpLeague = ViewBindings.findChildViewById(rootView, id);
      if (vpLeague == null) {
        break missingId;
      }

      // rootView is cast a second time here, and both it and llRoot end up as the same
      // LinearLayout instance.
      return new FragmentDataGameBaseBinding((LinearLayout) rootView, clSelectSeason, dslLeague,
          flContainer, llRoot, tablayout, viewIndicatorBottomLine, vpLeague);
    }
    // id holds whichever of the six lookups returned null, and it is named in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
