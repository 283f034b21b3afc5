/*
 * Holds typed references to the views of the user_item_coin_list_item layout, whose root is a
 * FrameLayout. Both inflate overloads create the layout with LayoutInflater and pass the result to
 * bind. bind looks up each of the seven required child views by id and builds an instance only
 * once every lookup succeeds. The fields are set once in the private constructor and never
 * reassigned, so an instance stays tied to the one view tree it was bound to.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.user.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class UserItemCoinListItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so callers handle the item as one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeConstraintLayout cslFirstCharge;

  @NonNull
  public final ShapeConstraintLayout cslRecharge;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvChargeTip;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found in the tree.
   */
  private UserItemCoinListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeConstraintLayout cslFirstCharge, @NonNull ShapeConstraintLayout cslRecharge,
      @NonNull ImageView ivCoin, @NonNull TextView tvChargeTip, @NonNull TextView tvCoin,
      @NonNull TextView tvPrice, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.cslFirstCharge = cslFirstCharge;
    this.cslRecharge = cslRecharge;
    this.ivCoin = ivCoin;
    this.tvChargeTip = tvChargeTip;
    this.tvCoin = tvCoin;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemCoinListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container; use the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemCoinListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the returned root is
    // the inflated layout itself rather than the parent, while parent still supplies the root's
    // layout params. When attachToParent is true, parent must not be null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.user_item_coin_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemCoinListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that failed; e.g. if
      // cslRecharge is absent, the block exits with id = R.id.cslRecharge and the later lookups
      // are skipped.
      id = R.id.cslFirstCharge;
      ShapeConstraintLayout cslFirstCharge = ViewBindings.findChildViewById(rootView, id);
      if (cslFirstCharge == null) {
        break missingId;
      }

      id = R.id.cslRecharge;
      ShapeConstraintLayout cslRecharge = ViewBindings.findChildViewById(rootView, id);
      if (cslRecharge == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tvChargeTip;
      TextView tvChargeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTip == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The cast expects the root passed in to be a FrameLayout; any other view type throws
      // ClassCastException here, after all lookups have succeeded.
      return new UserItemCoinListItemBinding((FrameLayout) rootView, cslFirstCharge, cslRecharge,
          ivCoin, tvChargeTip, tvCoin, tvPrice, tvSymbol);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
