/*
 * Binds the item_layout_index_goals_title layout to typed fields. inflate creates the tree, and
 * bind fetches seven required children by id, returning a binding only when all of them exist. No
 * field aliases the root here; the root is reachable only through getRoot(), which returns the
 * ConstraintLayout that bind casts it to.
 */
package com.ft.garnenia.module_match.databinding;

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

import com.ft.garnenia.module_match.R;

public final class ItemLayoutIndexGoalsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvRealTime;

  @NonNull
  public final TextView tvStart;

  private ItemLayoutIndexGoalsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull LinearLayout llTitle, @NonNull TextView tvCompany, @NonNull TextView tvRealTime,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.llTitle = llTitle;
    this.tvCompany = tvCompany;
    this.tvRealTime = tvRealTime;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutIndexGoalsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the returned root is detached and
    // its own layout_ attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutIndexGoalsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but false defers attaching to the explicit
    // addView below; a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_layout_index_goals_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutIndexGoalsTitleBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds that view's id.
    int id;
    missingId: {
      // Every lookup here goes through findChildViewById, which matches only descendants of
      // rootView, so an id placed on the root itself would count as missing.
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

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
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

      // The cast to ConstraintLayout happens only after all seven children are found, so a root of
      // another type fails with ClassCastException here, not earlier.
      return new ItemLayoutIndexGoalsTitleBinding((ConstraintLayout) rootView, divider, divider1,
          divider2, llTitle, tvCompany, tvRealTime, tvStart);
    }
    // Reached only by a break, which leaves id at the first absent view in lookup order, e.g.
    // R.id.llTitle if the three dividers exist but llTitle does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
