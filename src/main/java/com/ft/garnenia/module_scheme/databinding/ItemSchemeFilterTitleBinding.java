/*
 * Binds the item_scheme_filter_title layout, whose ConstraintLayout root holds one required
 * TextView, tvTitle. inflate creates the tree from the layout resource and hands its root to bind.
 * bind either wraps both views or throws an exception naming the absent id.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_scheme.R;

public final class ItemSchemeFilterTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemSchemeFilterTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchemeFilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout params are dropped and the view stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchemeFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent, so bind always receives the right view; attaching happens afterwards through
    // addView.
    View root = inflater.inflate(R.layout.item_scheme_filter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchemeFilterTitleBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out and reports its resource id.
    int id;
    missingId: {
      // With only one required child, any break here means tvTitle is absent, so the message
      // always names R.id.tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is only cast here, after tvTitle was found, so a wrongly typed root with a
      // missing title is reported as the missing view rather than as a ClassCastException.
      return new ItemSchemeFilterTitleBinding((ConstraintLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
