/*
 * Keeps direct references to the views of the match_view_anchor_scheme_view_v2 layout, whose root
 * is a FrameLayout holding a CardView. It declares the same ten child fields as the non-V2 scheme
 * binding plus cardView, and it is created the same way. The inflate overloads inflate the layout
 * and call bind, and bind can also take a view inflated elsewhere. bind looks up eleven children
 * in order, starting with cardView, and either builds the binding or throws for the first id it
 * cannot find. Because the constructor is private, every field of a returned binding is non-null.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class MatchViewAnchorSchemeViewV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llSchemeEmpty;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final RecyclerView rvScheme;

  @NonNull
  public final TextView tvAnchorScheme;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so construction goes through bind, which has checked every argument first.
   */
  private MatchViewAnchorSchemeViewV2Binding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView, @NonNull View divider1, @NonNull View divider2,
      @NonNull ImageView ivClose, @NonNull ImageView ivNoData, @NonNull LinearLayout llSchemeEmpty,
      @NonNull RecyclerView rvCoupon, @NonNull RecyclerView rvPackage,
      @NonNull RecyclerView rvScheme, @NonNull TextView tvAnchorScheme,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivClose = ivClose;
    this.ivNoData = ivNoData;
    this.llSchemeEmpty = llSchemeEmpty;
    this.rvCoupon = rvCoupon;
    this.rvPackage = rvPackage;
    this.rvScheme = rvScheme;
    this.tvAnchorScheme = tvAnchorScheme;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchViewAnchorSchemeViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchViewAnchorSchemeViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, but a non-null parent still lets it build layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.match_view_anchor_scheme_view_v2, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchViewAnchorSchemeViewV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes id first, so when a lookup fails and the block is left, the id names that
    // view. Example: if cardView is present but divider1 is not, id equals R.id.divider1, and the
    // nine later lookups never run.
    missingId: {
      id = R.id.cardView;
      // Searches the root's descendants for this id and returns null when none matches.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llSchemeEmpty;
      LinearLayout llSchemeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llSchemeEmpty == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.rvPackage;
      RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.rvScheme;
      RecyclerView rvScheme = ViewBindings.findChildViewById(rootView, id);
      if (rvScheme == null) {
        break missingId;
      }

      id = R.id.tvAnchorScheme;
      TextView tvAnchorScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorScheme == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a FrameLayout throws ClassCastException
      // only after all eleven children were found.
      return new MatchViewAnchorSchemeViewV2Binding((FrameLayout) rootView, cardView, divider1,
          divider2, ivClose, ivNoData, llSchemeEmpty, rvCoupon, rvPackage, rvScheme, tvAnchorScheme,
          tvNoData);
    }
    // The name has the form package:type/entry, for example ending in :id/divider1 in the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown as NullPointerException, with the resource name added to a fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
