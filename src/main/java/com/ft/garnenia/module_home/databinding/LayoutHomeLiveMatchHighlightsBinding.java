/*
 * Binds the layout_home_live_match_highlights layout to typed fields: a LinearLayout root with a
 * RecyclerView, a TextView and a plain View. The inflate overloads inflate the layout and delegate
 * to bind, which also works on views inflated elsewhere. bind resolves rvMatchHighligh,
 * tvMatchHighlightTip and viewMatchHighligh in that order and throws at the first absent one, so
 * every returned binding has all three children.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;

public final class LayoutHomeLiveMatchHighlightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMatchHighligh;

  @NonNull
  public final TextView tvMatchHighlightTip;

  /**
   * Typed as View, so any widget class under this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewMatchHighligh;

  private LayoutHomeLiveMatchHighlightsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMatchHighligh, @NonNull TextView tvMatchHighlightTip,
      @NonNull View viewMatchHighligh) {
    this.rootView = rootView;
    this.rvMatchHighligh = rvMatchHighligh;
    this.tvMatchHighlightTip = tvMatchHighlightTip;
    this.viewMatchHighligh = viewMatchHighligh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLiveMatchHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLiveMatchHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the LinearLayout root rather than parent, while parent
    // still supplies layout params. Attaching afterwards happens only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_home_live_match_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLiveMatchHighlightsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvMatchHighligh;
      RecyclerView rvMatchHighligh = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchHighligh == null) {
        break missingId;
      }

      id = R.id.tvMatchHighlightTip;
      TextView tvMatchHighlightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchHighlightTip == null) {
        break missingId;
      }

      id = R.id.viewMatchHighligh;
      View viewMatchHighligh = ViewBindings.findChildViewById(rootView, id);
      if (viewMatchHighligh == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException at this
      // cast.
      return new LayoutHomeLiveMatchHighlightsBinding((LinearLayout) rootView, rvMatchHighligh,
          tvMatchHighlightTip, viewMatchHighligh);
    }
    // If rvMatchHighligh and tvMatchHighlightTip are found but viewMatchHighligh is not, id holds
    // R.id.viewMatchHighligh and that resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
