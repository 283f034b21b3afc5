/*
 * Holds a typed reference to the single ShapeTextView of the item_home_search_history layout,
 * whose root is a LinearLayout. inflate builds the tree and passes it to bind, which looks up
 * stvSearch by id and throws when it is absent.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_home.R;

public final class ItemHomeSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ShapeTextView from lib_base, bound by id from the views under the LinearLayout root.
   */
  @NonNull
  public final ShapeTextView stvSearch;

  private ItemHomeSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView stvSearch) {
    this.rootView = rootView;
    this.stvSearch = stvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to inflate. The root is added to it afterwards when
   * attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ItemHomeSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stvSearch;
      ShapeTextView stvSearch = ViewBindings.findChildViewById(rootView, id);
      if (stvSearch == null) {
        break missingId;
      }

      return new ItemHomeSearchHistoryBinding((LinearLayout) rootView, stvSearch);
    }
    // stvSearch is the only lookup, so this path always reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
