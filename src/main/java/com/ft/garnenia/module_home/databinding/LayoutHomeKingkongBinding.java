/*
 * Wraps the layout_home_kingkong layout, whose root is itself a RecyclerView, so the binding
 * exposes that one view both as its root and as rvHomeKingKong. Both inflate overloads end in
 * bind, which does no child lookups and only checks and casts the root.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.module_home.R;

public final class LayoutHomeKingkongBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvHomeKingKong;

  private LayoutHomeKingkongBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvHomeKingKong) {
    this.rootView = rootView;
    this.rvHomeKingKong = rvHomeKingKong;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeKingkongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeKingkongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the RecyclerView itself. It is
    // added to parent afterwards only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_kingkong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeKingkongBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here; the same object then fills both
    // fields.
    RecyclerView view = (RecyclerView) rootView;

    return new LayoutHomeKingkongBinding((RecyclerView) rootView, view);
  }
}
