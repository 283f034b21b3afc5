/*
 * Wraps a tab layout whose root is a single TextView, so the binding does no child lookups and
 * tvTitle is the root itself.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.module_match.R;

public final class MatchItemBRealtimeTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private MatchItemBRealtimeTabBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemBRealtimeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemBRealtimeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_item_b_realtime_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemBRealtimeTabBinding bind(@NonNull View rootView) {
    // Needed because the casts below accept null without error. Without this guard, a null root
    // would give a binding holding null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the title, so the same object is cast twice and stored as both rootView and
    // tvTitle. Changing the title text changes the root's text.
    TextView tvTitle = (TextView) rootView;

    return new MatchItemBRealtimeTabBinding((TextView) rootView, tvTitle);
  }
}
