/*
 * Binds the item_good_at_league_simple layout, whose root is itself a ShapeTextView, so bind does
 * no child lookup. It casts the root and stores the same object in both rootView and
 * tvGoodAtLeagueName.
 */
package com.ft.garnenia.module_expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.module_expert.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemGoodAtLeagueSimpleBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  /**
   * The same object as rootView, because the root view is the only bound view.
   */
  @NonNull
  public final ShapeTextView tvGoodAtLeagueName;

  private ItemGoodAtLeagueSimpleBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvGoodAtLeagueName) {
    this.rootView = rootView;
    this.tvGoodAtLeagueName = tvGoodAtLeagueName;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodAtLeagueSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is inflated detached and
   * then added with parent.addView.
   */
  @NonNull
  public static ItemGoodAtLeagueSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_good_at_league_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodAtLeagueSimpleBinding bind(@NonNull View rootView) {
    // There is no id lookup that could fail, so a null root is rejected up front with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the only bound view.
    ShapeTextView tvGoodAtLeagueName = (ShapeTextView) rootView;

    // A root that is not a ShapeTextView has already failed at the cast above with
    // ClassCastException, so both arguments here are the same non-null view.
    return new ItemGoodAtLeagueSimpleBinding((ShapeTextView) rootView, tvGoodAtLeagueName);
  }
}
