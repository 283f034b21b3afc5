/*
 * Binds the item_scheme_on_site_tip layout: a ShapeLinearLayout root, exposed both through getRoot
 * and as llRoot, holding one required TextView, tvOnSiteTip. inflate creates the tree, and bind
 * checks for the text view, throwing with its resource name when it is absent.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module_scheme.R;

public final class ItemSchemeOnSiteTipBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final ShapeLinearLayout llRoot;

  @NonNull
  public final TextView tvOnSiteTip;

  private ItemSchemeOnSiteTipBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout llRoot, @NonNull TextView tvOnSiteTip) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvOnSiteTip = tvOnSiteTip;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchemeOnSiteTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params from the layout resource are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchemeOnSiteTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so bind receives the inflated ShapeLinearLayout itself;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scheme_on_site_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchemeOnSiteTipBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out and reports its resource id.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of another type fails with ClassCastException
      // even when tvOnSiteTip exists.
      ShapeLinearLayout llRoot = (ShapeLinearLayout) rootView;

      id = R.id.tvOnSiteTip;
      TextView tvOnSiteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSiteTip == null) {
        break missingId;
      }

      return new ItemSchemeOnSiteTipBinding((ShapeLinearLayout) rootView, llRoot, tvOnSiteTip);
    }
    // Only tvOnSiteTip can trigger a break, so id here is always R.id.tvOnSiteTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
