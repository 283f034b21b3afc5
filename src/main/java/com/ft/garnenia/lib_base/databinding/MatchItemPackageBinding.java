/*
 * Binds match_item_package, whose ConstraintLayout root doubles as cslPackage, to its discount
 * image, buy ShapeTextView and two package text views. inflate produces the detached tree, adds it
 * to parent if asked, then delegates to bind. bind checks the four children in declaration order
 * and either returns a complete binding or throws naming the first absent id. Because the fields
 * are final and set once, a binding stays tied to the view tree it was built from.
 */
package com.ft.garnenia.lib_base.databinding;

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

import com.ft.garnenia.lib_base.R;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;

public final class MatchItemPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root field; it is taken by casting the root, not looked up by id.
   */
  @NonNull
  public final ConstraintLayout cslPackage;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ShapeTextView tvBuy;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPackageContent;

  private MatchItemPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslPackage, @NonNull ImageView ivDiscount,
      @NonNull ShapeTextView tvBuy, @NonNull TextView tvPackage,
      @NonNull TextView tvPackageContent) {
    this.rootView = rootView;
    this.cslPackage = cslPackage;
    this.ivDiscount = ivDiscount;
    this.tvBuy = tvBuy;
    this.tvPackage = tvPackage;
    this.tvPackageContent = tvPackageContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.match_item_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemPackageBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException even if every child exists. id is still unset at this point, which does
      // not matter because this path never reaches the message below.
      ConstraintLayout cslPackage = (ConstraintLayout) rootView;

      id = R.id.ivDiscount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      ShapeTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvPackage;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      // Last lookup. For example, if tvBuy and tvPackageContent are both missing, the message
      // names tvBuy's resource, because bind breaks out at the first failure.
      id = R.id.tvPackageContent;
      TextView tvPackageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageContent == null) {
        break missingId;
      }

      return new MatchItemPackageBinding((ConstraintLayout) rootView, cslPackage, ivDiscount, tvBuy,
          tvPackage, tvPackageContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
