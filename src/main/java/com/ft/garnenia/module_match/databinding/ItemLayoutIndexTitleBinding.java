/*
 * Binds the item_layout_index_title layout to seventeen typed fields, so callers can fill its
 * texts, dividers and containers without repeated findViewById calls. inflate creates the tree and
 * passes it to bind. bind casts the root to ConstraintLayout, exposes it again as cslContainer,
 * then looks up sixteen children by id in a fixed order. Either every field is set and non-null,
 * or bind throws NullPointerException naming the first missing view, so a binding never exists
 * half-filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class ItemLayoutIndexTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes through either reference affect the one root
   * view.
   */
  @NonNull
  public final ConstraintLayout cslContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView ivDraw2;

  @NonNull
  public final LinearLayout llDraw2;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAway1;

  @NonNull
  public final TextView tvAway2;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDraw1;

  @NonNull
  public final TextView tvDraw2;

  @NonNull
  public final TextView tvHome1;

  @NonNull
  public final TextView tvHome2;

  @NonNull
  public final TextView tvRealTime;

  @NonNull
  public final TextView tvStart;

  private ItemLayoutIndexTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContainer, @NonNull View divider, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull ImageView ivDraw2,
      @NonNull LinearLayout llDraw2, @NonNull LinearLayout llTitle, @NonNull TextView tvAway1,
      @NonNull TextView tvAway2, @NonNull TextView tvCompany, @NonNull TextView tvDraw1,
      @NonNull TextView tvDraw2, @NonNull TextView tvHome1, @NonNull TextView tvHome2,
      @NonNull TextView tvRealTime, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.cslContainer = cslContainer;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivDraw2 = ivDraw2;
    this.llDraw2 = llDraw2;
    this.llTitle = llTitle;
    this.tvAway1 = tvAway1;
    this.tvAway2 = tvAway2;
    this.tvCompany = tvCompany;
    this.tvDraw1 = tvDraw1;
    this.tvDraw2 = tvDraw2;
    this.tvHome1 = tvHome1;
    this.tvHome2 = tvHome2;
    this.tvRealTime = tvRealTime;
    this.tvStart = tvStart;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, narrowing the View return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutIndexTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller adds getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutIndexTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to that
    // parent without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_layout_index_title, parent, false);
    if (attachToParent) {
      // If attachToParent is true, the parent must be non-null, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutIndexTitleBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds that view's id.
    int id;
    missingId: {
      // Cast instead of lookup because findChildViewById searches only the root's descendants; a
      // root of another type throws ClassCastException before any lookup.
      ConstraintLayout cslContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.ivDraw2;
      ImageView ivDraw2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDraw2 == null) {
        break missingId;
      }

      id = R.id.llDraw2;
      LinearLayout llDraw2 = ViewBindings.findChildViewById(rootView, id);
      if (llDraw2 == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the id names, so if tvAway2 and tvDraw1 were both
      // absent, the break would leave id at R.id.tvAway2 and only that view would be named.
      id = R.id.tvAway1;
      TextView tvAway1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAway1 == null) {
        break missingId;
      }

      id = R.id.tvAway2;
      TextView tvAway2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAway2 == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDraw1;
      TextView tvDraw1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw1 == null) {
        break missingId;
      }

      id = R.id.tvDraw2;
      TextView tvDraw2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw2 == null) {
        break missingId;
      }

      id = R.id.tvHome1;
      TextView tvHome1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome1 == null) {
        break missingId;
      }

      id = R.id.tvHome2;
      TextView tvHome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome2 == null) {
        break missingId;
      }

      id = R.id.tvRealTime;
      TextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTime == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // rootView appears twice, as the private root and as cslContainer; the other arguments
      // follow the constructor's alphabetical parameter order.
      return new ItemLayoutIndexTitleBinding((ConstraintLayout) rootView, cslContainer, divider,
          divider1, divider2, divider3, ivDraw2, llDraw2, llTitle, tvAway1, tvAway2, tvCompany,
          tvDraw1, tvDraw2, tvHome1, tvHome2, tvRealTime, tvStart);
    }
    // Only reached by a break; getResourceName converts the saved id to its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
