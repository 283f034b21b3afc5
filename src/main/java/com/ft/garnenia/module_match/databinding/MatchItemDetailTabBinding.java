/*
 * Wraps the match_item_detail_tab layout, a lone TextView that serves as both the root and
 * tvTitle. inflate creates the view and bind simply checks it for null and casts it, so no child
 * lookup can fail.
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

public final class MatchItemDetailTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private MatchItemDetailTabBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemDetailTabBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView; a non-TextView root fails at the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle and the root are the same object, so text set through either shows on the one view.
    TextView tvTitle = (TextView) rootView;

    return new MatchItemDetailTabBinding((TextView) rootView, tvTitle);
  }

  @NonNull
  public static MatchItemDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.match_item_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
