/*
 * Binds the fragment_data_tp_ranking layout, whose root is a FrameLayout, to typed fields for two
 * RecyclerViews, several LinearLayouts, an empty-state TextView and a plain View. It also holds a
 * nested LayoutDataPlayerTeamListTopTipBinding for an included layout. bind checks ten IDs in a
 * fixed order. It wraps the included layout's root as soon as that root is found. It builds the
 * holder only after every check passes. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_data.R;

public final class FragmentDataTpRankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Holds the nested binding for the included layout rather than a raw View, so its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutDataPlayerTeamListTopTipBinding include;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Plain View field, so any widget with the ID view satisfies it.
   */
  @NonNull
  public final View view;

  private FragmentDataTpRankingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LayoutDataPlayerTeamListTopTipBinding include,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight,
      @NonNull TextView tvEmpty, @NonNull View view) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.include = include;
    this.llEmpty = llEmpty;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llRoot = llRoot;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvEmpty = tvEmpty;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataTpRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataTpRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated FrameLayout as the return value, which bind needs, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_data_tp_ranking, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataTpRankingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because only the included layout's root carries this ID; its own
      // children are resolved by the nested bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built immediately, before ll_empty and the later IDs are checked.
      LayoutDataPlayerTeamListTopTipBinding binding_include = LayoutDataPlayerTeamListTopTipBinding.bind(include);

      // The resource IDs mix forms such as ll_empty and llLeft while the fields are all camelCase;
      // each R.id name must match the layout exactly.
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root is cast to FrameLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentDataTpRankingBinding((FrameLayout) rootView, flContainer,
          binding_include, llEmpty, llLeft, llRight, llRoot, rvLeft, rvRight, tvEmpty, view);
    }
    // For example, if only tv_empty is absent, id is R.id.tv_empty here and the message ends in
    // id/tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
