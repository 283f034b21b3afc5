/*
 * Binds the item_expert_lable layout, a ConstraintLayout root holding one TagCustomFlowLayout, to
 * typed fields. Both inflate methods end in bind, which requires the flow layout to be present
 * below the root and throws if it is not.
 */
package com.ft.garnenia.module_expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_widget.customflowlayout.TagCustomFlowLayout;
import com.ft.garnenia.module_expert.R;

public final class ItemExpertLableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null, because bind returns only after finding this view.
   */
  @NonNull
  public final TagCustomFlowLayout flExpertLable;

  private ItemExpertLableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagCustomFlowLayout flExpertLable) {
    this.rootView = rootView;
    this.flExpertLable = flExpertLable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is inflated detached and
   * then added with parent.addView.
   */
  @NonNull
  public static ItemExpertLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expert_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertLableBinding bind(@NonNull View rootView) {
    // `id` holds the id of the view being looked up, so a missing one can be reported.
    int id;
    // There is only one lookup, so the only id that can reach the error path is
    // R.id.flExpertLable.
    missingId: {
      id = R.id.flExpertLable;
      TagCustomFlowLayout flExpertLable = ViewBindings.findChildViewById(rootView, id);
      if (flExpertLable == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemExpertLableBinding((ConstraintLayout) rootView, flExpertLable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
