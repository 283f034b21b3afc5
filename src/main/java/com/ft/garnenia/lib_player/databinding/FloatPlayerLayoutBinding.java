/*
 * Binds the float_player_layout layout, which has no child views exposed by ID, so the binding
 * holds only its ConstraintLayout root. Both inflate overloads end in bind, which checks the root
 * for null, casts it and wraps it.
 */
package com.ft.garnenia.lib_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.lib_player.R;

public final class FloatPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the root is stored, since no children are looked up.
   */
  private FloatPlayerLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters; attaching happens below and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.float_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatPlayerLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check is the only validation; the message
    // names the parameter, not a view ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new FloatPlayerLayoutBinding((ConstraintLayout) rootView);
  }
}
