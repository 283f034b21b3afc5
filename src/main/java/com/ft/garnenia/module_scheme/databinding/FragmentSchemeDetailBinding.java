/*
 * Binds the fragment_scheme_detail layout to typed fields. inflate builds the tree from that
 * layout, and bind looks up thirteen required descendants in a fixed order before calling the
 * private constructor. The root must be a FrameLayout. A missing id stops construction with a
 * NullPointerException naming that id, so a returned binding never holds a null field. There are
 * no included sub-layouts, so every field is a direct view reference.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_scheme.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentSchemeDetailBinding implements ViewBinding {
  /**
   * This is the root passed to bind, returned by getRoot. bind casts it to FrameLayout, so any
   * other root class fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPayInfoLayout;

  /**
   * clTitleLayout, tvPayBtn, tvSchemeTag and tvTopBg use the com.hjq.shape widget classes. If the
   * layout declares a plain ConstraintLayout or TextView for one of these ids, bind's typed
   * assignment fails with ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout clTitleLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llPayBar;

  @NonNull
  public final RecyclerView rvSchemeFlow;

  @NonNull
  public final TextView tvNotHitBackHint;

  @NonNull
  public final ShapeTextView tvPayBtn;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final ShapeTextView tvSchemeTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvTopBg;

  /**
   * TextView and ShapeTextView parameters sit next to each other, so a reordering in bind's call
   * compiles and binds fields to the wrong views.
   */
  private FragmentSchemeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPayInfoLayout, @NonNull ShapeConstraintLayout clTitleLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivService, @NonNull LinearLayout llPayBar,
      @NonNull RecyclerView rvSchemeFlow, @NonNull TextView tvNotHitBackHint,
      @NonNull ShapeTextView tvPayBtn, @NonNull TextView tvPayDesc, @NonNull TextView tvPayTitle,
      @NonNull ShapeTextView tvSchemeTag, @NonNull TextView tvTitle, @NonNull ShapeTextView tvTopBg) {
    this.rootView = rootView;
    this.clPayInfoLayout = clPayInfoLayout;
    this.clTitleLayout = clTitleLayout;
    this.ivBack = ivBack;
    this.ivService = ivService;
    this.llPayBar = llPayBar;
    this.rvSchemeFlow = rvSchemeFlow;
    this.tvNotHitBackHint = tvNotHitBackHint;
    this.tvPayBtn = tvPayBtn;
    this.tvPayDesc = tvPayDesc;
    this.tvPayTitle = tvPayTitle;
    this.tvSchemeTag = tvSchemeTag;
    this.tvTitle = tvTitle;
    this.tvTopBg = tvTopBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attach, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is passed as false so the returned view is the layout root that bind needs.
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_scheme_detail, parent, false);
    // parent must be non-null when attachToRoot is true. The add happens after inflation and
    // before binding.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and only the first missing id is reported. For example, without
   * both ivBack and tvTitle, the message names ivBack.
   */
  @NonNull
  public static FragmentSchemeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clPayInfoLayout;
      // id is set before each lookup so that breaking out of the block leaves it holding the id
      // that was not found.
      ConstraintLayout clPayInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPayInfoLayout == null) {
        break missingId;
      }

      id = R.id.clTitleLayout;
      ShapeConstraintLayout clTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTitleLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivService;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.llPayBar;
      LinearLayout llPayBar = ViewBindings.findChildViewById(rootView, id);
      if (llPayBar == null) {
        break missingId;
      }

      id = R.id.rvSchemeFlow;
      RecyclerView rvSchemeFlow = ViewBindings.findChildViewById(rootView, id);
      if (rvSchemeFlow == null) {
        break missingId;
      }

      id = R.id.tvNotHitBackHint;
      TextView tvNotHitBackHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNotHitBackHint == null) {
        break missingId;
      }

      id = R.id.tvPayBtn;
      ShapeTextView tvPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBtn == null) {
        break missingId;
      }

      id = R.id.tvPayDesc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tvPayTitle;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tvSchemeTag;
      ShapeTextView tvSchemeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopBg;
      ShapeTextView tvTopBg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBg == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeed. The cast is the only check on the root's
      // class.
      return new FragmentSchemeDetailBinding((FrameLayout) rootView, clPayInfoLayout, clTitleLayout,
          ivBack, ivService, llPayBar, rvSchemeFlow, tvNotHitBackHint, tvPayBtn, tvPayDesc,
          tvPayTitle, tvSchemeTag, tvTitle, tvTopBg);
    }
    // id still holds the failed lookup's id. getResourceName gives package:type/entry, so a
    // missing tvPayBtn produces a message ending in ":id/tvPayBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
