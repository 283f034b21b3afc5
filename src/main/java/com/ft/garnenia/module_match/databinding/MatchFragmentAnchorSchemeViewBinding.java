/*
 * Binds the views of R.layout.match_fragment_anchor_scheme_view to typed fields so callers do not
 * look them up by ID. Callers either use an inflate overload, which always ends in bind, or pass
 * an already inflated root to bind. bind looks up all eight child IDs in a fixed order. The
 * private constructor runs only when every lookup succeeds, so no public field is ever null. The
 * root stays private and is exposed through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class MatchFragmentAnchorSchemeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llSchemeEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAnchorScheme;

  @NonNull
  public final TextView tvNoData;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views. The fields are
   * final and set once, so a binding always points at the views of one inflation.
   */
  private MatchFragmentAnchorSchemeViewBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivClose, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llSchemeEmpty, @NonNull RecyclerView rvList,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAnchorScheme,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivClose = ivClose;
    this.ivNoData = ivNoData;
    this.llSchemeEmpty = llSchemeEmpty;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.tvAnchorScheme = tvAnchorScheme;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFragmentAnchorSchemeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentAnchorSchemeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params. With
    // attach false, inflate returns the inflated layout itself rather than the parent, and that
    // root is what bind must receive.
    View root = inflater.inflate(R.layout.match_fragment_anchor_scheme_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFragmentAnchorSchemeViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // IDs are checked in declaration order. If cardView and ivClose are found but ivNoData is
      // absent, id still holds R.id.ivNoData when the block is left. The message then names
      // ivNoData, and llSchemeEmpty and the later IDs are never looked up.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llSchemeEmpty;
      LinearLayout llSchemeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llSchemeEmpty == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAnchorScheme;
      TextView tvAnchorScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorScheme == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new MatchFragmentAnchorSchemeViewBinding((FrameLayout) rootView, cardView, ivClose,
          ivNoData, llSchemeEmpty, rvList, scrollView, tvAnchorScheme, tvNoData);
    }
    // Reached only through a break, so id always holds the ID whose lookup failed. getResourceName
    // turns that number into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
