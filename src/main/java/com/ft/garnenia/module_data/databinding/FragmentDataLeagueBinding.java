/*
 * Binds the fragment_data_league layout, whose root is a LinearLayout, to final fields for eight
 * child views. Among them are a ConstraintLayout, a MagicIndicator, a ShapeConstraintLayout, a
 * TextView, an ImageView, a plain View and a ViewPager. Callers either inflate through one of two
 * overloads or hand an existing root to bind. Both paths run the same ordered ID checks. The
 * result is a holder whose fields are all non-null, or a NullPointerException naming the first
 * child that could not be found.
 */
package com.ft.garnenia.module_data.databinding;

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

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_data.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentDataLeagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTabRoot;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivLeagueSeason;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ShapeConstraintLayout llLeagueSeason;

  @NonNull
  public final TextView tvLeagueSeason;

  /**
   * Declared as a plain View, so any widget type carrying this ID satisfies the binding.
   */
  @NonNull
  public final View viewIndicatorBottomLine;

  @NonNull
  public final ViewPager vpLeague;

  /**
   * Private so that bind, after all eight lookups succeed, is the only way to construct the
   * holder.
   */
  private FragmentDataLeagueBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTabRoot, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivLeagueSeason, @NonNull LinearLayout llContainer,
      @NonNull ShapeConstraintLayout llLeagueSeason, @NonNull TextView tvLeagueSeason,
      @NonNull View viewIndicatorBottomLine, @NonNull ViewPager vpLeague) {
    this.rootView = rootView;
    this.clTabRoot = clTabRoot;
    this.indicator = indicator;
    this.ivLeagueSeason = ivLeagueSeason;
    this.llContainer = llContainer;
    this.llLeagueSeason = llLeagueSeason;
    this.tvLeagueSeason = tvLeagueSeason;
    this.viewIndicatorBottomLine = viewIndicatorBottomLine;
    this.vpLeague = vpLeague;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated LinearLayout, not parent, is returned and
    // handed to bind.
    View root = inflater.inflate(R.layout.fragment_data_league, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the view is added only after
      // inflation completes.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataLeagueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so only one missing ID is ever
    // reported; if both indicator and vpLeague are absent, the message names indicator.
    missingId: {
      id = R.id.clTabRoot;
      ConstraintLayout clTabRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTabRoot == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The generic lookup is assigned to the declared type, so a view with this ID but a
      // different class fails with ClassCastException instead of reaching the null check.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivLeagueSeason;
      ImageView ivLeagueSeason = ViewBindings.findChildViewById(rootView, id);
      if (ivLeagueSeason == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llLeagueSeason;
      // The field type must match the widget in the layout; here a ShapeConstraintLayout is
      // expected under the ID llLeagueSeason.
      ShapeConstraintLayout llLeagueSeason = ViewBindings.findChildViewById(rootView, id);
      if (llLeagueSeason == null) {
        break missingId;
      }

      id = R.id.tvLeagueSeason;
      TextView tvLeagueSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueSeason == null) {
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

      // Reached only when all eight views were found; the root cast to LinearLayout throws if the
      // layout's top element is another type.
      return new FragmentDataLeagueBinding((LinearLayout) rootView, clTabRoot, indicator,
          ivLeagueSeason, llContainer, llLeagueSeason, tvLeagueSeason, viewIndicatorBottomLine,
          vpLeague);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
