/*
 * Binds the match_widget_b_data_board_item layout to typed fields. The inflate methods build the
 * view tree from the layout resource and pass its root to bind. bind looks up three TextViews by
 * ID and wraps them, together with the LinearLayout root, in one holder whose fields are final.
 * Callers either inflate a fresh tree or call bind on a view that is already inflated. On both
 * paths, a missing child ID ends in a NullPointerException that names that resource.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class MatchWidgetBDataBoardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  private MatchWidgetBDataBoardItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchWidgetBDataBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root gets no layout params from a parent and is
    // left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchWidgetBDataBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params here and the explicit addView does the attaching; when attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.match_widget_b_data_board_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchWidgetBDataBoardItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, and id always
    // holds the ID tried last, so the message names the first missing view: if tvDesc is found but
    // tvEnd is not, it reports tvEnd and tvStart is never checked.
    missingId: {
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new MatchWidgetBDataBoardItemBinding((LinearLayout) rootView, tvDesc, tvEnd, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
