/*
 * Binds the fragment_fb_detail_ranking_sub layout, which has a FrameLayout root, to three fields:
 * a nested LayoutFbIntegralRankingTopBinding, a LinearLayout container and the rvFbDetailRanking
 * RecyclerView. Inflation always routes through bind. bind resolves the included top view first
 * and wraps it in its own binding before checking the other two IDs. Any missing ID stops the
 * sequence and raises a NullPointerException with that ID's resource name.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_data.R;

public final class FragmentFbDetailRankingSubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the included layout's binding, so its child views are accessed through this field.
   */
  @NonNull
  public final LayoutFbIntegralRankingTopBinding fbIntegralTop;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvFbDetailRanking;

  private FragmentFbDetailRankingSubBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutFbIntegralRankingTopBinding fbIntegralTop,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView rvFbDetailRanking) {
    this.rootView = rootView;
    this.fbIntegralTop = fbIntegralTop;
    this.llContainer = llContainer;
    this.rvFbDetailRanking = rvFbDetailRanking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFbDetailRankingSubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFbDetailRankingSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's FrameLayout root, which is what bind
    // casts and stores.
    View root = inflater.inflate(R.layout.fragment_fb_detail_ranking_sub, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFbDetailRankingSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fbIntegralTop;
      // Fetched as a plain View because it is the root of an included layout; its own binding
      // resolves what lies inside it.
      View fbIntegralTop = ViewBindings.findChildViewById(rootView, id);
      if (fbIntegralTop == null) {
        break missingId;
      }
      // This nested bind runs before llContainer and rvFbDetailRanking are looked up, so the
      // included layout is bound first.
      LayoutFbIntegralRankingTopBinding binding_fbIntegralTop = LayoutFbIntegralRankingTopBinding.bind(fbIntegralTop);

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rvFbDetailRanking;
      RecyclerView rvFbDetailRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvFbDetailRanking == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the cast fails with ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentFbDetailRankingSubBinding((FrameLayout) rootView, binding_fbIntegralTop,
          llContainer, rvFbDetailRanking);
    }
    // With the top view present but llContainer absent, id is R.id.llContainer here, and the
    // message ends in id/llContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
