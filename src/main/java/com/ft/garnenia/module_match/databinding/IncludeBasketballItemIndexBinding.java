/*
 * Binds the views of the include_basketball_item_index layout: two LinearLayout rows, twelve text
 * fields in home, away, big and small groups, and two plain line views. inflate builds the tree,
 * and bind resolves all sixteen ids in alphabetical field order before constructing. The
 * constructor only stores its arguments, so every public field is non-null once an instance
 * exists. The first id that fails stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class IncludeBasketballItemIndexBinding implements ViewBinding {
  /**
   * LinearLayout to match the cast in bind; getRoot returns this value.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMatchBigSmall;

  @NonNull
  public final LinearLayout llMatchOdds;

  @NonNull
  public final TextView tvAwayLet;

  @NonNull
  public final TextView tvAwayOdds;

  @NonNull
  public final TextView tvAwayOddsTitle;

  @NonNull
  public final TextView tvBigAll;

  @NonNull
  public final TextView tvBigOdds;

  @NonNull
  public final TextView tvBigOddsTitle;

  @NonNull
  public final TextView tvHomeLet;

  @NonNull
  public final TextView tvHomeOdds;

  @NonNull
  public final TextView tvHomeOddsTitle;

  @NonNull
  public final TextView tvSmallAll;

  @NonNull
  public final TextView tvSmallOdds;

  @NonNull
  public final TextView tvSmallOddsTitle;

  /**
   * Typed as plain View, so any view class with this id is accepted, and unlike the other fields
   * its lookup cannot fail with a class mismatch.
   */
  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Sixteen child parameters, twelve of them TextView, all passed in the same order as the lookups
   * in bind; the compiler cannot catch two TextViews passed in the wrong slots.
   */
  private IncludeBasketballItemIndexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMatchBigSmall, @NonNull LinearLayout llMatchOdds,
      @NonNull TextView tvAwayLet, @NonNull TextView tvAwayOdds,
      @NonNull TextView tvAwayOddsTitle, @NonNull TextView tvBigAll, @NonNull TextView tvBigOdds,
      @NonNull TextView tvBigOddsTitle, @NonNull TextView tvHomeLet, @NonNull TextView tvHomeOdds,
      @NonNull TextView tvHomeOddsTitle, @NonNull TextView tvSmallAll,
      @NonNull TextView tvSmallOdds, @NonNull TextView tvSmallOddsTitle, @NonNull View vLine2,
      @NonNull View vLine3) {
    this.rootView = rootView;
    this.llMatchBigSmall = llMatchBigSmall;
    this.llMatchOdds = llMatchOdds;
    this.tvAwayLet = tvAwayLet;
    this.tvAwayOdds = tvAwayOdds;
    this.tvAwayOddsTitle = tvAwayOddsTitle;
    this.tvBigAll = tvBigAll;
    this.tvBigOdds = tvBigOdds;
    this.tvBigOddsTitle = tvBigOddsTitle;
    this.tvHomeLet = tvHomeLet;
    this.tvHomeOdds = tvHomeOdds;
    this.tvHomeOddsTitle = tvHomeOddsTitle;
    this.tvSmallAll = tvSmallAll;
    this.tvSmallOdds = tvSmallOdds;
    this.tvSmallOddsTitle = tvSmallOddsTitle;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBasketballItemIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from an enclosing container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBasketballItemIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false here keeps the inflater from adding the view; the explicit addView below
    // does it only when asked, and with attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.include_basketball_item_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBasketballItemIndexBinding bind(@NonNull View rootView) {
    int id;
    // Each block stores the id, looks it up and breaks on null, so a layout lacking several views
    // reports only the first in this order.
    missingId: {
      id = R.id.llMatchBigSmall;
      LinearLayout llMatchBigSmall = ViewBindings.findChildViewById(rootView, id);
      if (llMatchBigSmall == null) {
        break missingId;
      }

      id = R.id.llMatchOdds;
      LinearLayout llMatchOdds = ViewBindings.findChildViewById(rootView, id);
      if (llMatchOdds == null) {
        break missingId;
      }

      // As with each TextView lookup, a view of another class under this id throws
      // ClassCastException on assignment instead of breaking.
      id = R.id.tvAwayLet;
      TextView tvAwayLet = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayLet == null) {
        break missingId;
      }

      id = R.id.tvAwayOdds;
      TextView tvAwayOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayOdds == null) {
        break missingId;
      }

      id = R.id.tvAwayOddsTitle;
      TextView tvAwayOddsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayOddsTitle == null) {
        break missingId;
      }

      id = R.id.tvBigAll;
      TextView tvBigAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBigAll == null) {
        break missingId;
      }

      id = R.id.tvBigOdds;
      TextView tvBigOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvBigOdds == null) {
        break missingId;
      }

      id = R.id.tvBigOddsTitle;
      TextView tvBigOddsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigOddsTitle == null) {
        break missingId;
      }

      id = R.id.tvHomeLet;
      TextView tvHomeLet = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLet == null) {
        break missingId;
      }

      id = R.id.tvHomeOdds;
      TextView tvHomeOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeOdds == null) {
        break missingId;
      }

      id = R.id.tvHomeOddsTitle;
      TextView tvHomeOddsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeOddsTitle == null) {
        break missingId;
      }

      id = R.id.tvSmallAll;
      TextView tvSmallAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallAll == null) {
        break missingId;
      }

      id = R.id.tvSmallOdds;
      TextView tvSmallOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallOdds == null) {
        break missingId;
      }

      id = R.id.tvSmallOddsTitle;
      TextView tvSmallOddsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallOddsTitle == null) {
        break missingId;
      }

      // Both line lookups are typed as View, so they fail only when the id is absent.
      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null; the root cast throws
      // ClassCastException if bind was given something other than a LinearLayout.
      return new IncludeBasketballItemIndexBinding((LinearLayout) rootView, llMatchBigSmall,
          llMatchOdds, tvAwayLet, tvAwayOdds, tvAwayOddsTitle, tvBigAll, tvBigOdds, tvBigOddsTitle,
          tvHomeLet, tvHomeOdds, tvHomeOddsTitle, tvSmallAll, tvSmallOdds, tvSmallOddsTitle, vLine2,
          vLine3);
    }
    // For example, with only tvHomeOdds absent, the nine lookups before it succeed, id stays
    // R.id.tvHomeOdds, and its full resource name ends the message; an id unknown to the resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
