/*
 * Binds item_player_transfer, a row whose ShapeConstraintLayout root holds two Guidelines, three
 * ImageViews, four TextViews and two plain Views. Callers inflate it, or pass an existing root to
 * bind, and then reach each child through its public field. bind takes the root itself as
 * clTransferRoot, then searches the eleven children one by one and throws on the first absent id,
 * so a returned binding never holds a null field.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_data.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ItemPlayerTransferBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; the root carries this id, so bind casts the root instead
   * of searching for it.
   */
  @NonNull
  public final ShapeConstraintLayout clTransferRoot;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final ImageView ivTeamFrom;

  @NonNull
  public final ImageView ivTeamTo;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final TextView tvContractState;

  @NonNull
  public final TextView tvContractTime;

  @NonNull
  public final TextView tvTeamFrom;

  @NonNull
  public final TextView tvTeamTo;

  /**
   * Typed only as View, so a view of any class with this id is accepted without a narrower cast
   * that could fail.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ItemPlayerTransferBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clTransferRoot, @NonNull Guideline gl1,
      @NonNull Guideline gl2, @NonNull ImageView ivTeamFrom, @NonNull ImageView ivTeamTo,
      @NonNull ImageView ivTransfer, @NonNull TextView tvContractState,
      @NonNull TextView tvContractTime, @NonNull TextView tvTeamFrom, @NonNull TextView tvTeamTo,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.clTransferRoot = clTransferRoot;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.ivTeamFrom = ivTeamFrom;
    this.ivTeamTo = ivTeamTo;
    this.ivTransfer = ivTransfer;
    this.tvContractState = tvContractState;
    this.tvContractTime = tvContractTime;
    this.tvTeamFrom = tvTeamFrom;
    this.tvTeamTo = tvTeamTo;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Whether or not the view is attached, the binding is returned, and the caller keeps the
   * inflated root through getRoot.
   */
  @NonNull
  public static ItemPlayerTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_player_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerTransferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken first and without a check. If rootView is not a ShapeConstraintLayout,
      // ClassCastException is thrown before any child lookup, whereas a missing child gives
      // NullPointerException below.
      ShapeConstraintLayout clTransferRoot = (ShapeConstraintLayout) rootView;

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.ivTeamFrom;
      ImageView ivTeamFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamFrom == null) {
        break missingId;
      }

      id = R.id.ivTeamTo;
      ImageView ivTeamTo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamTo == null) {
        break missingId;
      }

      id = R.id.ivTransfer;
      ImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.tvContractState;
      TextView tvContractState = ViewBindings.findChildViewById(rootView, id);
      if (tvContractState == null) {
        break missingId;
      }

      id = R.id.tvContractTime;
      TextView tvContractTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTime == null) {
        break missingId;
      }

      id = R.id.tvTeamFrom;
      TextView tvTeamFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamFrom == null) {
        break missingId;
      }

      id = R.id.tvTeamTo;
      TextView tvTeamTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamTo == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Last check: if only viewLine2 is missing, all ten earlier lookups succeed, id ends as
      // R.id.viewLine2, and the message ends with ":id/viewLine2".
      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new ItemPlayerTransferBinding((ShapeConstraintLayout) rootView, clTransferRoot, gl1,
          gl2, ivTeamFrom, ivTeamTo, ivTransfer, tvContractState, tvContractTime, tvTeamFrom,
          tvTeamTo, viewLine1, viewLine2);
    }
    // getResourceName turns the int id back into package:type/entry form so the message is
    // readable; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
