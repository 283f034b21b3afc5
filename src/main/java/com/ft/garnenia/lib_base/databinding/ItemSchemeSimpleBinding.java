/*
 * Gives typed access to the item_scheme_simple layout, whose root FrameLayout wraps a shape
 * container, two RecyclerViews, several text and shape text views, an image and a plain view.
 * Either inflate overload builds the tree and calls bind. bind resolves eleven child ids in turn,
 * takes flOutLayout from the root itself, and constructs the binding only when nothing is missing.
 * No adapter or layout manager is set on the two RecyclerViews here, so callers configure them
 * after binding.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * SchemeItem样式
 */
public final class ItemSchemeSimpleBinding implements ViewBinding {
  /**
   * Same object as flOutLayout: bind hands the one cast root to both the rootView and flOutLayout
   * parameters.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clSchemeItemRoot;

  /**
   * Not looked up by id; it is the binding's root cast to FrameLayout, so it exists whenever bind
   * succeeds.
   */
  @NonNull
  public final FrameLayout flOutLayout;

  @NonNull
  public final ImageView ivSchemeResult;

  @NonNull
  public final ShapeTextView ivToBeAwarded;

  @NonNull
  public final RecyclerView rvMatchList;

  @NonNull
  public final RecyclerView rvSchemeTag;

  @NonNull
  public final TextView tvKGoldNum;

  @NonNull
  public final TextView tvKGoldNumLast;

  @NonNull
  public final TextView tvSchemeDeadline;

  @NonNull
  public final ShapeTextView tvSchemeResult;

  @NonNull
  public final TextView tvSchemeTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  private ItemSchemeSimpleBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeConstraintLayout clSchemeItemRoot, @NonNull FrameLayout flOutLayout,
      @NonNull ImageView ivSchemeResult, @NonNull ShapeTextView ivToBeAwarded,
      @NonNull RecyclerView rvMatchList, @NonNull RecyclerView rvSchemeTag,
      @NonNull TextView tvKGoldNum, @NonNull TextView tvKGoldNumLast,
      @NonNull TextView tvSchemeDeadline, @NonNull ShapeTextView tvSchemeResult,
      @NonNull TextView tvSchemeTitle, @NonNull View view) {
    this.rootView = rootView;
    this.clSchemeItemRoot = clSchemeItemRoot;
    this.flOutLayout = flOutLayout;
    this.ivSchemeResult = ivSchemeResult;
    this.ivToBeAwarded = ivToBeAwarded;
    this.rvMatchList = rvMatchList;
    this.rvSchemeTag = rvSchemeTag;
    this.tvKGoldNum = tvKGoldNum;
    this.tvKGoldNumLast = tvKGoldNumLast;
    this.tvSchemeDeadline = tvSchemeDeadline;
    this.tvSchemeResult = tvSchemeResult;
    this.tvSchemeTitle = tvSchemeTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller is responsible for attaching the returned root.
   */
  @NonNull
  public static ItemSchemeSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchemeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item's own root; when attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_scheme_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchemeSimpleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Any null lookup breaks to the throw with id naming the failed view; there is one lookup
    // fewer than there are child fields because flOutLayout skips the search.
    missingId: {
      id = R.id.clSchemeItemRoot;
      ShapeConstraintLayout clSchemeItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (clSchemeItemRoot == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a FrameLayout throws
      // ClassCastException here, after clSchemeItemRoot has resolved and before the remaining
      // lookups.
      FrameLayout flOutLayout = (FrameLayout) rootView;

      id = R.id.ivSchemeResult;
      ImageView ivSchemeResult = ViewBindings.findChildViewById(rootView, id);
      if (ivSchemeResult == null) {
        break missingId;
      }

      id = R.id.ivToBeAwarded;
      ShapeTextView ivToBeAwarded = ViewBindings.findChildViewById(rootView, id);
      if (ivToBeAwarded == null) {
        break missingId;
      }

      id = R.id.rvMatchList;
      RecyclerView rvMatchList = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchList == null) {
        break missingId;
      }

      id = R.id.rvSchemeTag;
      RecyclerView rvSchemeTag = ViewBindings.findChildViewById(rootView, id);
      if (rvSchemeTag == null) {
        break missingId;
      }

      id = R.id.tvKGoldNum;
      TextView tvKGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKGoldNum == null) {
        break missingId;
      }

      id = R.id.tvKGoldNumLast;
      TextView tvKGoldNumLast = ViewBindings.findChildViewById(rootView, id);
      if (tvKGoldNumLast == null) {
        break missingId;
      }

      id = R.id.tvSchemeDeadline;
      TextView tvSchemeDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeDeadline == null) {
        break missingId;
      }

      id = R.id.tvSchemeResult;
      ShapeTextView tvSchemeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeResult == null) {
        break missingId;
      }

      id = R.id.tvSchemeTitle;
      TextView tvSchemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached after all eleven lookups; the root cast is repeated here for the rootView
      // parameter.
      return new ItemSchemeSimpleBinding((FrameLayout) rootView, clSchemeItemRoot, flOutLayout,
          ivSchemeResult, ivToBeAwarded, rvMatchList, rvSchemeTag, tvKGoldNum, tvKGoldNumLast,
          tvSchemeDeadline, tvSchemeResult, tvSchemeTitle, view);
    }
    // Example: without tvSchemeDeadline in the layout, the lookups through tvKGoldNumLast pass, id
    // is R.id.tvSchemeDeadline, and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
