/*
 * Binds the fragment_data_game_course layout, a FrameLayout root with two image views, a
 * LinearLayout, a SmartRefreshLayout, a RecyclerView and a text view found by ID. The inflate
 * overloads pass the root to bind. bind either returns a binding with every field set or throws
 * for the first child it cannot resolve. Field names are camelCase, while several layout IDs use
 * underscores.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_data.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDataGameCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrew;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTime;

  private FragmentDataGameCourseBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrew, @NonNull LinearLayout llRoot,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivPrew = ivPrew;
    this.llRoot = llRoot;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given parent-derived layout params.
   */
  @NonNull
  public static FragmentDataGameCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataGameCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; a non-null parent only supplies layout params, and
    // attachToParent is applied separately below.
    View root = inflater.inflate(R.layout.fragment_data_game_course, parent, false);
    if (attachToParent) {
      // This throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataGameCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is named in the exception.
    int id;
    missingId: {
      // The IDs here (iv_next, iv_prew, ll_root, tv_time) differ in spelling from their fields, so
      // the layout must be searched by these R.id names, not the field names.
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_prew;
      ImageView ivPrew = ViewBindings.findChildViewById(rootView, id);
      if (ivPrew == null) {
        break missingId;
      }

      // Unlike in the game base binding, llRoot here is a descendant found by lookup, not the
      // root, because the root is a FrameLayout.
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other type throws
      // ClassCastException after every lookup has succeeded.
      return new FragmentDataGameCourseBinding((FrameLayout) rootView, ivNext, ivPrew, llRoot,
          refreshLayout, rv, tvTime);
    }
    // This is reached only by break. For example, if iv_next and iv_prew resolve but ll_root does
    // not, id is R.id.ll_root and its full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
