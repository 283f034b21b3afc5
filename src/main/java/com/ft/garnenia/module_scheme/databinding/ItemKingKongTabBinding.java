/*
 * Gives typed access to the ConstraintLayout root and three child views of the item_king_kong_tab
 * layout. inflate builds the layout and passes the root to bind, which finds each child and fails
 * with an exception naming the first missing id. As a result, a returned instance always has all
 * three fields set.
 */
package com.ft.garnenia.module_scheme.databinding;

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

import com.ft.garnenia.module_scheme.R;

public final class ItemKingKongTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivKingKongIcon;

  @NonNull
  public final LinearLayout llDiscountPackage;

  @NonNull
  public final TextView tvKingKongName;

  /**
   * Private; instances come only from bind once all three views were found.
   */
  private ItemKingKongTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivKingKongIcon, @NonNull LinearLayout llDiscountPackage,
      @NonNull TextView tvKingKongName) {
    this.rootView = rootView;
    this.ivKingKongIcon = ivKingKongIcon;
    this.llDiscountPackage = llDiscountPackage;
    this.tvKingKongName = tvKingKongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKingKongTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKingKongTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind needs;
    // with true it would be parent. Attaching follows only if requested.
    View root = inflater.inflate(R.layout.item_king_kong_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKingKongTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out leaves id at the failed lookup. For example, with llDiscountPackage absent,
    // ivKingKongIcon passes, id is set to llDiscountPackage, and tvKingKongName is never searched.
    missingId: {
      id = R.id.ivKingKongIcon;
      ImageView ivKingKongIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivKingKongIcon == null) {
        break missingId;
      }

      id = R.id.llDiscountPackage;
      LinearLayout llDiscountPackage = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountPackage == null) {
        break missingId;
      }

      id = R.id.tvKingKongName;
      TextView tvKingKongName = ViewBindings.findChildViewById(rootView, id);
      if (tvKingKongName == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemKingKongTabBinding((ConstraintLayout) rootView, ivKingKongIcon,
          llDiscountPackage, tvKingKongName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
