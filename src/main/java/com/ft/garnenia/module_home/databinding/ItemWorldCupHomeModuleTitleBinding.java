/*
 * Binds the item_world_cup_home_module_title layout: a ConstraintLayout root with one image and
 * two text views. bind takes clTitleRoot directly from the root view instead of searching for it,
 * then looks up the other three by id in order. Only those three can trigger the missing-view
 * exception.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;

/**
 * 首页模块公共TITLE
 */
public final class ItemWorldCupHomeModuleTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the private rootView, so clTitleRoot and getRoot() are
   * interchangeable.
   */
  @NonNull
  public final ConstraintLayout clTitleRoot;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemWorldCupHomeModuleTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleRoot, @NonNull ImageView ivArrow,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitleRoot = clTitleRoot;
    this.ivArrow = ivArrow;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorldCupHomeModuleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorldCupHomeModuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand when asked, so bind receives the layout
    // root; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_world_cup_home_module_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorldCupHomeModuleTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast rather than searched because findChildViewById looks only at views below
      // rootView and would never match the root's own id. A root that is not a ConstraintLayout
      // throws ClassCastException here, before any lookup runs.
      ConstraintLayout clTitleRoot = (ConstraintLayout) rootView;

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemWorldCupHomeModuleTitleBinding((ConstraintLayout) rootView, clTitleRoot, ivArrow,
          tvSubTitle, tvTitle);
    }
    // id holds whichever of ivArrow, tvSubTitle or tvTitle was searched last and found null,
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
