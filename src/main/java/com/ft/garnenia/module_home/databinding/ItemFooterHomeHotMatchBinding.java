/*
 * Wraps the item_footer_home_hot_match layout, whose root is a single TextView with no children
 * looked up, so the binding holds only that root. Both inflate methods end in bind, which checks
 * for null and casts.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.module_home.R;

public final class ItemFooterHomeHotMatchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFooterHomeHotMatchBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterHomeHotMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterHomeHotMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_footer_home_hot_match, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException. The
    // view is inflated unattached so root stays the TextView rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterHomeHotMatchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, otherwise this cast throws ClassCastException.
    return new ItemFooterHomeHotMatchBinding((TextView) rootView);
  }
}
