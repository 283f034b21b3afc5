/*
 * Gives typed access to the views of the activity_main_old layout: a RelativeLayout root holding
 * ten required children, five of them LottieTabView instances. Both inflate overloads inflate that
 * layout and delegate to bind. bind resolves every child by ID in a fixed order and builds the
 * binding through the private constructor. It fails as soon as any ID is absent, so a returned
 * instance never holds a null field.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_widget.lottieview.LottieTabView;
import com.ft.garnenia.module_home.R;

public final class ActivityMainOldBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; its type is RelativeLayout, unlike the ConstraintLayout
   * root of the activity_main binding, so code written against one root type cannot take the
   * other.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The five LottieTabView fields below are each tied to a separate ID, and bind requires all
   * five, so a layout with fewer tab views fails to bind.
   */
  @NonNull
  public final LottieTabView tabViewData;

  @NonNull
  public final LottieTabView tabViewMain;

  @NonNull
  public final LottieTabView tabViewMatch;

  @NonNull
  public final LottieTabView tabViewMine;

  @NonNull
  public final LottieTabView tabViewScheme;

  @NonNull
  public final TextView tvTestConfig;

  /**
   * Private: bind is the only caller and supplies views it has already null-checked.
   */
  private ActivityMainOldBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout flContainer, @NonNull FrameLayout flContent,
      @NonNull ImageView ivCoupon, @NonNull LinearLayout llBottom,
      @NonNull LottieTabView tabViewData, @NonNull LottieTabView tabViewMain,
      @NonNull LottieTabView tabViewMatch, @NonNull LottieTabView tabViewMine,
      @NonNull LottieTabView tabViewScheme, @NonNull TextView tvTestConfig) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flContent = flContent;
    this.ivCoupon = ivCoupon;
    this.llBottom = llBottom;
    this.tabViewData = tabViewData;
    this.tabViewMain = tabViewMain;
    this.tabViewMatch = tabViewMatch;
    this.tabViewMine = tabViewMine;
    this.tabViewScheme = tabViewScheme;
    this.tvTestConfig = tvTestConfig;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; passing the parent still lets the inflater
    // shape the root's layout parameters for it.
    View root = inflater.inflate(R.layout.activity_main_old, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainOldBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so on a break id names the first missing view. The
    // order runs from flContainer through tvTestConfig, and only the earliest absent one is
    // reported.
    missingId: {
      id = R.id.flContainer;
      ConstraintLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivCoupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The tab views are checked in the order Data, Main, Match, Mine, Scheme; if Main and Mine
      // are both missing, the error names tabViewMain.
      id = R.id.tabViewData;
      LottieTabView tabViewData = ViewBindings.findChildViewById(rootView, id);
      if (tabViewData == null) {
        break missingId;
      }

      id = R.id.tabViewMain;
      LottieTabView tabViewMain = ViewBindings.findChildViewById(rootView, id);
      if (tabViewMain == null) {
        break missingId;
      }

      id = R.id.tabViewMatch;
      LottieTabView tabViewMatch = ViewBindings.findChildViewById(rootView, id);
      if (tabViewMatch == null) {
        break missingId;
      }

      id = R.id.tabViewMine;
      LottieTabView tabViewMine = ViewBindings.findChildViewById(rootView, id);
      if (tabViewMine == null) {
        break missingId;
      }

      id = R.id.tabViewScheme;
      LottieTabView tabViewScheme = ViewBindings.findChildViewById(rootView, id);
      if (tabViewScheme == null) {
        break missingId;
      }

      id = R.id.tvTestConfig;
      TextView tvTestConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvTestConfig == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type throws
      // ClassCastException after all ten lookups succeed.
      return new ActivityMainOldBinding((RelativeLayout) rootView, flContainer, flContent, ivCoupon,
          llBottom, tabViewData, tabViewMain, tabViewMatch, tabViewMine, tabViewScheme,
          tvTestConfig);
    }
    // Reached only by a break; the missing ID is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
