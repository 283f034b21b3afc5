/*
 * Binds a layout that is a single RecyclerView with no children to look up. bind casts the root
 * and stores the same object twice, as the root and as rvShowCollection, so the two fields always
 * refer to one view. With no lookup that can fail, bind has no labeled block and no missing-id
 * message.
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

public final class LayoutShowCollectBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvShowCollection;

  private LayoutShowCollectBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvShowCollection) {
    this.rootView = rootView;
    this.rvShowCollection = rvShowCollection;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; whether it is added is left to the
    // flag.
    View root = inflater.inflate(R.layout.layout_show_collect, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowCollectBinding bind(@NonNull View rootView) {
    // A null root throws here with the message "rootView" instead of reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails this cast with a ClassCastException.
    RecyclerView rvShowCollection = (RecyclerView) rootView;

    return new LayoutShowCollectBinding((RecyclerView) rootView, rvShowCollection);
  }
}
