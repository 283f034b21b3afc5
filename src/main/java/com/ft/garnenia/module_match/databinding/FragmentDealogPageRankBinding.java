/*
 * Holds typed references to the views of the rank page layout, so callers need no repeated id
 * lookups. Callers either use an inflate method, which inflates the layout and passes its root to
 * bind, or call bind on a root they already have. Bind finds all eleven child views before the
 * private constructor runs, so a binding never exists with a missing reference. The root must be a
 * LinearLayout, and getRoot returns it. Every field is final and set once, so the binding reflects
 * the view tree as it was when bind ran.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_match.R;

public final class FragmentDealogPageRankBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ShapeConstraintLayout ivAvatarBg;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final LinearLayout llRankingEmpty;

  @NonNull
  public final TextView tvGenerate001;

  @NonNull
  public final TextView tvInteractionTip;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankScore;

  @NonNull
  public final TextView tvRankingEmptyTip;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private FragmentDealogPageRankBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flList, @NonNull ImageView ivAvatar,
      @NonNull ShapeConstraintLayout ivAvatarBg, @NonNull RecyclerView listview,
      @NonNull LinearLayout llRankingEmpty, @NonNull TextView tvGenerate001,
      @NonNull TextView tvInteractionTip, @NonNull TextView tvRank, @NonNull TextView tvRankName,
      @NonNull TextView tvRankScore, @NonNull TextView tvRankingEmptyTip) {
    this.rootView = rootView;
    this.flList = flList;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.listview = listview;
    this.llRankingEmpty = llRankingEmpty;
    this.tvGenerate001 = tvGenerate001;
    this.tvInteractionTip = tvInteractionTip;
    this.tvRank = tvRank;
    this.tvRankName = tvRankName;
    this.tvRankScore = tvRankScore;
    this.tvRankingEmptyTip = tvRankingEmptyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealogPageRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a container;
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealogPageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit that
    // parent without adding the view yet; attaching happens separately so both paths reach bind
    // with the same root. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_dealog_page_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealogPageRankBinding bind(@NonNull View rootView) {
    // Assigned before each search, so when a lookup breaks out of the block this still holds the
    // id of the view that was not found.
    int id;
    // The lookups run in a fixed order and the first null leaves the block, so only the first
    // absent view is reported even when several are missing.
    missingId: {
      id = R.id.flList;
      FrameLayout flList = ViewBindings.findChildViewById(rootView, id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarBg;
      ShapeConstraintLayout ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.llRankingEmpty;
      LinearLayout llRankingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llRankingEmpty == null) {
        break missingId;
      }

      id = R.id.tvGenerate001;
      TextView tvGenerate001 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate001 == null) {
        break missingId;
      }

      id = R.id.tvInteractionTip;
      TextView tvInteractionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionTip == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRankName;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tvRankScore;
      TextView tvRankScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRankScore == null) {
        break missingId;
      }

      id = R.id.tvRankingEmptyTip;
      TextView tvRankingEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingEmptyTip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentDealogPageRankBinding((LinearLayout) rootView, flList, ivAvatar,
          ivAvatarBg, listview, llRankingEmpty, tvGenerate001, tvInteractionTip, tvRank,
          tvRankName, tvRankScore, tvRankingEmptyTip);
    }
    // Turns the numeric id into a readable name for the message. For example, if ivAvatar is
    // absent, the exception text ends with a name of the form package:id/ivAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
