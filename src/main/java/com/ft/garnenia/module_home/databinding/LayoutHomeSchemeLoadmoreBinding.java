/*
 * Wraps the load-more layout, whose root is a ShapeConstraintLayout, in typed fields. Both inflate
 * overloads end in bind, which casts the root, looks up the single TextView child by id and only
 * then builds the binding, so every route checks the same view. The root is also stored as
 * clSchemeRoot, because that id sits on the root itself and is not searched for among its
 * children.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_home.R;

public final class LayoutHomeSchemeLoadmoreBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clSchemeRoot;

  @NonNull
  public final TextView tvLoadMoreScheme;

  private LayoutHomeSchemeLoadmoreBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clSchemeRoot, @NonNull TextView tvLoadMoreScheme) {
    this.rootView = rootView;
    this.clSchemeRoot = clSchemeRoot;
    this.tvLoadMoreScheme = tvLoadMoreScheme;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSchemeLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSchemeLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater derive layout params from
    // parent without adding the view; the add happens only below, when asked.
    View root = inflater.inflate(R.layout.layout_home_scheme_loadmore, parent, false);
    // A true flag needs a non-null parent, since addView is called on it; the one-argument
    // overload passes null with false and so never reaches this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSchemeLoadmoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      ShapeConstraintLayout clSchemeRoot = (ShapeConstraintLayout) rootView;

      id = R.id.tvLoadMoreScheme;
      TextView tvLoadMoreScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMoreScheme == null) {
        break missingId;
      }

      return new LayoutHomeSchemeLoadmoreBinding((ShapeConstraintLayout) rootView, clSchemeRoot,
          tvLoadMoreScheme);
    }
    // getResourceName turns the numeric id held in id into its full resource name, so the message
    // names the view missing from the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
