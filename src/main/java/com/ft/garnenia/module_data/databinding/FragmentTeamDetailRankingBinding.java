/*
 * Binds the fragment_team_detail_ranking layout to final fields. It has a FrameLayout root
 * containing two LinearLayouts, a RecyclerView, a plain View and a NoScrollViewPager. Both inflate
 * overloads delegate to bind. bind looks up the five children by id in declaration order and
 * throws NullPointerException naming the first id not found.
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

import com.ft.garnenia.lib_widget.NoScrollViewPager;
import com.ft.garnenia.module_data.R;

public final class FragmentTeamDetailRankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMatchRankingTab;

  @NonNull
  public final RecyclerView rvMatchRankingTab;

  @NonNull
  public final View viewLine;

  /**
   * bind fills this from R.id.vpDeatilRanking in the last lookup, so it is reported missing only
   * after the other four children are found.
   */
  @NonNull
  public final NoScrollViewPager vpDeatilRanking;

  private FragmentTeamDetailRankingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llMatchRankingTab,
      @NonNull RecyclerView rvMatchRankingTab, @NonNull View viewLine,
      @NonNull NoScrollViewPager vpDeatilRanking) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llMatchRankingTab = llMatchRankingTab;
    this.rvMatchRankingTab = rvMatchRankingTab;
    this.viewLine = viewLine;
    this.vpDeatilRanking = vpDeatilRanking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamDetailRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamDetailRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false gives the root the parent's layout params.
    // addView then attaches only when asked, and throws NullPointerException if asked with a null
    // parent.
    View root = inflater.inflate(R.layout.fragment_team_detail_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamDetailRankingBinding bind(@NonNull View rootView) {
    int id;
    // Example: if llMatchRankingTab is absent, llContainer is found and the second lookup returns
    // null. The break leaves id equal to R.id.llMatchRankingTab, and the message names that
    // resource.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llMatchRankingTab;
      LinearLayout llMatchRankingTab = ViewBindings.findChildViewById(rootView, id);
      if (llMatchRankingTab == null) {
        break missingId;
      }

      id = R.id.rvMatchRankingTab;
      RecyclerView rvMatchRankingTab = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchRankingTab == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vpDeatilRanking;
      NoScrollViewPager vpDeatilRanking = ViewBindings.findChildViewById(rootView, id);
      if (vpDeatilRanking == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast to FrameLayout here throws
      // ClassCastException for any other root type.
      return new FragmentTeamDetailRankingBinding((FrameLayout) rootView, llContainer,
          llMatchRankingTab, rvMatchRankingTab, viewLine, vpDeatilRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
