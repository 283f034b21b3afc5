/*
 * Holds typed references to the views of the fragment_home_match layout, so callers avoid repeated
 * id lookups. A caller either inflates the layout through one of the inflate overloads, both of
 * which end in bind, or passes an already inflated root straight to bind. bind checks each
 * required id in a fixed order and builds the instance only when every view is present. Otherwise
 * it throws an exception that names the first absent id.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_match.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeMatchBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns, and bind also stores the same ConstraintLayout
   * object in flOuter.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final ShapeConstraintLayout clJump2Data;

  @NonNull
  public final ConstraintLayout flOuter;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MagicIndicator matchIndicator;

  /**
   * This is not the layout root despite its name: bind fills it with the descendant whose id is
   * R.id.rootView, while the real root is held in rootView_ and flOuter.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View tabBg;

  @NonNull
  public final TextView tvMatchHomeDataEntry;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * none of these views is null.
   */
  private FragmentHomeMatchBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView bgTop,
      @NonNull ShapeConstraintLayout clJump2Data, @NonNull ConstraintLayout flOuter,
      @NonNull ImageView ivIndex, @NonNull ImageView ivSearch, @NonNull MagicIndicator matchIndicator,
      @NonNull ConstraintLayout rootView, @NonNull View tabBg,
      @NonNull TextView tvMatchHomeDataEntry, @NonNull ViewPager viewPager) {
    this.rootView_ = rootView_;
    this.bgTop = bgTop;
    this.clJump2Data = clJump2Data;
    this.flOuter = flOuter;
    this.ivIndex = ivIndex;
    this.ivSearch = ivSearch;
    this.matchIndicator = matchIndicator;
    this.rootView = rootView;
    this.tabBg = tabBg;
    this.tvMatchHomeDataEntry = tvMatchHomeDataEntry;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentHomeMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // is the view bind needs; any attaching is done by hand on the next step.
    View root = inflater.inflate(R.layout.fragment_home_match, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMatchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so breaking out of this labelled block
    // leaves id holding the first missing view. For example, if bgTop and clJump2Data are found
    // but ivIndex is not, id is R.id.ivIndex.
    missingId: {
      id = R.id.bgTop;
      // findChildViewById searches the root's descendants. The assignment casts the result to
      // ImageView, so a view of another type under this id fails with ClassCastException before it
      // reaches the null check.
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.clJump2Data;
      ShapeConstraintLayout clJump2Data = ViewBindings.findChildViewById(rootView, id);
      if (clJump2Data == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is taken as flOuter. This cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout, and it does so before
      // any later id is checked.
      ConstraintLayout flOuter = (ConstraintLayout) rootView;

      id = R.id.ivIndex;
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.matchIndicator;
      MagicIndicator matchIndicator = ViewBindings.findChildViewById(rootView, id);
      if (matchIndicator == null) {
        break missingId;
      }

      id = R.id.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tabBg;
      View tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.tvMatchHomeDataEntry;
      TextView tvMatchHomeDataEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchHomeDataEntry == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups have succeeded.
      return new FragmentHomeMatchBinding((ConstraintLayout) rootView, bgTop, clJump2Data, flOuter,
          ivIndex, ivSearch, matchIndicator, rootView_, tabBg, tvMatchHomeDataEntry, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example ending in id/bgTop.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also escapes both inflate overloads, because they call bind without catching
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
