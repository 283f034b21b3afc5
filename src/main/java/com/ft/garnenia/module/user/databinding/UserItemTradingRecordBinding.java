/*
 * Binds the user_item_trading_record layout, rooted at a ConstraintLayout, to five typed child
 * references: an image, three text views and a plain View. inflate creates the tree and hands it
 * to bind. bind checks the children in declaration order and either returns a fully populated
 * instance or throws for the first missing one.
 */
package com.ft.garnenia.module.user.databinding;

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

import com.ft.garnenia.module.user.R;

public final class UserItemTradingRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View underLine;

  private UserItemTradingRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivType, @NonNull TextView tvDesc, @NonNull TextView tvGold,
      @NonNull TextView tvTime, @NonNull View underLine) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvDesc = tvDesc;
    this.tvGold = tvGold;
    this.tvTime = tvTime;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemTradingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemTradingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added to parent by hand, so the layout itself is returned; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.user_item_trading_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemTradingRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The desc, gold and time views are looked up by snake_case ids (tv_desc, tv_gold, tv_time)
      // while their fields are camelCase, so renaming these ids in the layout means changing these
      // three lookups, not the field names.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.underLine;
      // Looked up as a plain View, so a widget of any type with this id passes the check.
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new UserItemTradingRecordBinding((ConstraintLayout) rootView, ivType, tvDesc, tvGold,
          tvTime, underLine);
    }
    // Reports only the first absent id; with both tv_gold and tv_time missing, the message names
    // tv_gold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
