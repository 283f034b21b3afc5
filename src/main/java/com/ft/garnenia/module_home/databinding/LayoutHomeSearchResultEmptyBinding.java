/*
 * Binds the empty-search-result layout: a ConstraintLayout root with one TextView for the tip.
 * Both inflate overloads route through bind, which needs that TextView under the root and throws a
 * NullPointerException naming its id when it is absent. With a single child, the labeled block has
 * one exit, so the id reported is always R.id.tvSearchEmptyTip.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;

public final class LayoutHomeSearchResultEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSearchEmptyTip;

  private LayoutHomeSearchResultEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSearchEmptyTip) {
    this.rootView = rootView;
    this.tvSearchEmptyTip = tvSearchEmptyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; it is not attached at
    // this point.
    View root = inflater.inflate(R.layout.layout_home_search_result_empty, parent, false);
    // A true flag with a null parent throws here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSearchResultEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tvSearchEmptyTip;
      TextView tvSearchEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEmptyTip == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a wrong root type is reported as a ClassCastException
      // only once the TextView has been found.
      return new LayoutHomeSearchResultEmptyBinding((ConstraintLayout) rootView, tvSearchEmptyTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
