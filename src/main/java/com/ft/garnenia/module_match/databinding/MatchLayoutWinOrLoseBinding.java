/*
 * Collects the win-or-lose layout's root LinearLayout and twelve required child views into one
 * object with typed, final fields. These include two tab layouts, two lists, home and away logos
 * and names, and a Guideline. inflate builds the tree and hands its root to bind. bind looks each
 * child up by id in declaration order and returns a complete binding, or throws a
 * NullPointerException naming the first id that was not found. Because the constructor is private
 * and only bind calls it, every field of a returned binding refers to a view found under that
 * root.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_match.R;

public final class MatchLayoutWinOrLoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout cslContainer;

  @NonNull
  public final ConstraintLayout cslImage;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final DslTabLayout leftTab;

  @NonNull
  public final DslTabLayout rightTab;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvWinOrLose;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvWinOrLose;

  /**
   * Private; bind passes the twelve views in the order it finds them, after every lookup has
   * returned non-null.
   */
  private MatchLayoutWinOrLoseBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout cslContainer, @NonNull ConstraintLayout cslImage,
      @NonNull Guideline gl, @NonNull ImageView ivAwayLogo, @NonNull ImageView ivHomeLogo,
      @NonNull DslTabLayout leftTab, @NonNull DslTabLayout rightTab, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvWinOrLose, @NonNull TextView tvAwayName, @NonNull TextView tvHomeName,
      @NonNull TextView tvWinOrLose) {
    this.rootView = rootView;
    this.cslContainer = cslContainer;
    this.cslImage = cslImage;
    this.gl = gl;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.leftTab = leftTab;
    this.rightTab = rightTab;
    this.rvLeft = rvLeft;
    this.rvWinOrLose = rvWinOrLose;
    this.tvAwayName = tvAwayName;
    this.tvHomeName = tvHomeName;
    this.tvWinOrLose = tvWinOrLose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLayoutWinOrLoseBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root has no parent; the caller must attach getRoot() somewhere before it can
    // be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLayoutWinOrLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout parameters be built for it, while attachToRoot
    // false leaves attaching to the explicit addView below. That call needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.match_layout_win_or_lose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLayoutWinOrLoseBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    // Lookups run cslContainer, cslImage, gl, ivAwayLogo, ivHomeLogo, leftTab, rightTab, rvLeft,
    // rvWinOrLose, tvAwayName, tvHomeName, tvWinOrLose. If gl and rvLeft are both absent, only gl
    // is reported.
    missingId: {
      id = R.id.cslContainer;
      ShapeConstraintLayout cslContainer = ViewBindings.findChildViewById(rootView, id);
      if (cslContainer == null) {
        break missingId;
      }

      id = R.id.cslImage;
      ConstraintLayout cslImage = ViewBindings.findChildViewById(rootView, id);
      if (cslImage == null) {
        break missingId;
      }

      id = R.id.gl;
      // A Guideline is a View, so it is found and required like the others; removing it from the
      // layout makes bind throw even though it shows no content.
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.leftTab;
      // The result is cast to DslTabLayout on assignment, so a view with this id of another class
      // throws ClassCastException instead of taking the missing-view path.
      DslTabLayout leftTab = ViewBindings.findChildViewById(rootView, id);
      if (leftTab == null) {
        break missingId;
      }

      id = R.id.rightTab;
      DslTabLayout rightTab = ViewBindings.findChildViewById(rootView, id);
      if (rightTab == null) {
        break missingId;
      }

      id = R.id.rvLeft;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rvWinOrLose;
      RecyclerView rvWinOrLose = ViewBindings.findChildViewById(rootView, id);
      if (rvWinOrLose == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvWinOrLose;
      TextView tvWinOrLose = ViewBindings.findChildViewById(rootView, id);
      if (tvWinOrLose == null) {
        break missingId;
      }

      // The root must be a LinearLayout to match getRoot's return type, or this cast throws
      // ClassCastException.
      return new MatchLayoutWinOrLoseBinding((LinearLayout) rootView, cslContainer, cslImage, gl,
          ivAwayLogo, ivHomeLogo, leftTab, rightTab, rvLeft, rvWinOrLose, tvAwayName, tvHomeName,
          tvWinOrLose);
    }
    // Reached only through a break, with id left at the first id whose lookup returned null; the
    // name makes the failing view identifiable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
