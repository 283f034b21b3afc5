/*
 * Gives typed access to the views of the activity_hot_distribution_main layout: a ConstraintLayout
 * root, a title bar binding, two ImageViews, three LinearLayouts, a RecyclerView and four
 * TextViews. inflate creates the view tree and hands its root to bind. bind resolves each view by
 * id in a fixed order and returns the binding only when all of them are found; otherwise it throws
 * and names the first id that is missing. Every public field is final and is set once in the
 * private constructor, so the binding always refers to the same views.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.databinding.BaseTitlebarBinding;
import com.ft.garnenia.module_scheme.R;

public final class ActivityHotDistributionMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTitlebarBinding cslTitle;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final ImageView ivTopTitle;

  @NonNull
  public final LinearLayout llTip1;

  @NonNull
  public final LinearLayout llTip2;

  @NonNull
  public final LinearLayout llTip3;

  @NonNull
  public final RecyclerView rvTodayHotDistribution;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTodayHotDistributionNum;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private, so a binding can be created only through bind, after all the lookups have succeeded.
   */
  private ActivityHotDistributionMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitlebarBinding cslTitle, @NonNull ImageView ivExample,
      @NonNull ImageView ivTopTitle, @NonNull LinearLayout llTip1, @NonNull LinearLayout llTip2,
      @NonNull LinearLayout llTip3, @NonNull RecyclerView rvTodayHotDistribution,
      @NonNull TextView tvCheckMore, @NonNull TextView tvTip,
      @NonNull TextView tvTodayHotDistributionNum, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.cslTitle = cslTitle;
    this.ivExample = ivExample;
    this.ivTopTitle = ivTopTitle;
    this.llTip1 = llTip1;
    this.llTip2 = llTip2;
    this.llTip3 = llTip3;
    this.rvTodayHotDistribution = rvTodayHotDistribution;
    this.tvCheckMore = tvCheckMore;
    this.tvTip = tvTip;
    this.tvTodayHotDistributionNum = tvTodayHotDistributionNum;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotDistributionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotDistributionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout parameters resolve against it, but it is not attached here;
    // this way the layout root is what inflate returns.
    View root = inflater.inflate(R.layout.activity_hot_distribution_main, parent, false);
    if (attachToParent) {
      // Attaching manually afterwards keeps the returned binding rooted at the inflated layout
      // rather than at the parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotDistributionMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run top to bottom, and the first null ends the block early, leaving id set to
    // that view's id for the error message after the block.
    missingId: {
      id = R.id.cslTitle;
      View cslTitle = ViewBindings.findChildViewById(rootView, id);
      if (cslTitle == null) {
        break missingId;
      }
      // The title bar's nested views are resolved by BaseTitlebarBinding.bind, which can itself
      // throw if one of its own children is missing.
      BaseTitlebarBinding binding_cslTitle = BaseTitlebarBinding.bind(cslTitle);

      // findChildViewById searches the descendants of rootView for the id, so nesting depth inside
      // the layout does not matter.
      id = R.id.ivExample;
      ImageView ivExample = ViewBindings.findChildViewById(rootView, id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.ivTopTitle;
      ImageView ivTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTitle == null) {
        break missingId;
      }

      id = R.id.llTip1;
      LinearLayout llTip1 = ViewBindings.findChildViewById(rootView, id);
      if (llTip1 == null) {
        break missingId;
      }

      id = R.id.llTip2;
      LinearLayout llTip2 = ViewBindings.findChildViewById(rootView, id);
      if (llTip2 == null) {
        break missingId;
      }

      id = R.id.llTip3;
      LinearLayout llTip3 = ViewBindings.findChildViewById(rootView, id);
      if (llTip3 == null) {
        break missingId;
      }

      // The RecyclerView is bound only as a reference here; it gets no adapter or layout manager
      // in this class.
      id = R.id.rvTodayHotDistribution;
      RecyclerView rvTodayHotDistribution = ViewBindings.findChildViewById(rootView, id);
      if (rvTodayHotDistribution == null) {
        break missingId;
      }

      id = R.id.tvCheckMore;
      TextView tvCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTodayHotDistributionNum;
      TextView tvTodayHotDistributionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayHotDistributionNum == null) {
        break missingId;
      }

      // This is the final lookup; once this view is found, the missing-view path cannot be
      // reached.
      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; calling bind with any other root
      // throws ClassCastException.
      return new ActivityHotDistributionMainBinding((ConstraintLayout) rootView, binding_cslTitle,
          ivExample, ivTopTitle, llTip1, llTip2, llTip3, rvTodayHotDistribution, tvCheckMore, tvTip,
          tvTodayHotDistributionNum, tvTopTitle);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message identifies the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
