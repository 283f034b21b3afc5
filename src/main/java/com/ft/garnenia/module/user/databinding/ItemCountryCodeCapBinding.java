/*
 * Wraps the item_country_code_cap layout so callers reach its one text view through a typed field
 * instead of a lookup. A binding comes either from inflate, which builds the view tree and hands
 * it to bind, or from bind on a tree built elsewhere. bind checks for the required child and
 * throws at once if it is absent.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.user.R;

public final class ItemCountryCodeCapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCountryCodeCap;

  private ItemCountryCodeCapBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCountryCodeCap) {
    this.rootView = rootView;
    this.tvCountryCodeCap = tvCountryCodeCap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryCodeCapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryCodeCapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. Attaching is done by the addView call below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_country_code_cap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryCodeCapBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      TextView tvCountryCodeCap = ViewBindings.findChildViewById(rootView, R.id.tvCountryCodeCap);
      if (tvCountryCodeCap == null) {
        id = R.id.tvCountryCodeCap;
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException instead of returning a binding.
      return new ItemCountryCodeCapBinding((LinearLayout) rootView, tvCountryCodeCap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
