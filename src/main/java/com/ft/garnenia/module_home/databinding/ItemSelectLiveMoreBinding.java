/*
 * Wraps the item_select_live_more layout, whose ConstraintLayout root is its only referenced view,
 * so bind does no child lookups and only checks and casts the root.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.module_home.R;

/**
 * 精选直播
 */
public final class ItemSelectLiveMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSelectLiveMoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLiveMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLiveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand when asked; attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_select_live_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLiveMoreBinding bind(@NonNull View rootView) {
    // This explicit null check is the only guard here, since there are no child views whose
    // absence could trigger the missing-view exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSelectLiveMoreBinding((ConstraintLayout) rootView);
  }
}
