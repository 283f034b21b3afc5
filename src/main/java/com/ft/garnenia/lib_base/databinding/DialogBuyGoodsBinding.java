/*
 * Binds a dialog layout: a ConstraintLayout root with two LinearLayout rows, six text views and a
 * divider. inflate builds the view tree and passes the root to bind. bind collects the nine
 * children by ID, in the order of the fields, into final fields, and throws on the first one it
 * cannot find. Text, clicks and visibility are left to whoever holds the binding. This class
 * neither reads nor writes them.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;

public final class DialogBuyGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llUserAmount;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvBuyTitle;

  /**
   * A TextView, not a Button, so any click behavior is attached by the caller through this field.
   */
  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvUserAmount;

  @NonNull
  public final View viewLine;

  private DialogBuyGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llUserAmount, @NonNull TextView tvBalanceTitle,
      @NonNull TextView tvBuyTitle, @NonNull TextView tvNegative, @NonNull TextView tvPayDesc,
      @NonNull TextView tvPositive, @NonNull TextView tvUserAmount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.llUserAmount = llUserAmount;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBuyTitle = tvBuyTitle;
    this.tvNegative = tvNegative;
    this.tvPayDesc = tvPayDesc;
    this.tvPositive = tvPositive;
    this.tvUserAmount = tvUserAmount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the returned root is detached and any layout_ attributes on it in the
    // XML are not applied. The caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_buy_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Example trace: if every view except tvUserAmount is present, the lookups pass through
    // tvPositive, and id is set to R.id.tvUserAmount. That lookup returns null and the break
    // fires, so the thrown message ends with id/tvUserAmount.
    missingId: {
      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llUserAmount;
      LinearLayout llUserAmount = ViewBindings.findChildViewById(rootView, id);
      if (llUserAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvBuyTitle;
      TextView tvBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPayDesc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvUserAmount;
      TextView tvUserAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAmount == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached when all nine lookups are non-null. The ConstraintLayout cast is the last
      // check, so a root of another type fails here with ClassCastException after the children are
      // confirmed.
      return new DialogBuyGoodsBinding((ConstraintLayout) rootView, llTitle, llUserAmount,
          tvBalanceTitle, tvBuyTitle, tvNegative, tvPayDesc, tvPositive, tvUserAmount, viewLine);
    }
    // id is never left unassigned here, because every break happens after id is set to the ID just
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
