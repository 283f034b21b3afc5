/*
 * Binds the selected-live layout: a ConstraintLayout root holding a RecyclerView and two
 * TextViews. The inflate overloads produce the view tree and pass it to bind, which looks up the
 * RecyclerView and then both TextViews, in that order, and builds the binding only once all three
 * exist. Callers reach the children through the final fields; nothing here sets adapters or text.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;

public final class LayoutHomeSelectedLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHotLive;

  @NonNull
  public final TextView tvAllLive;

  @NonNull
  public final TextView tvHotLiveTip;

  private LayoutHomeSelectedLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHotLive, @NonNull TextView tvAllLive,
      @NonNull TextView tvHotLiveTip) {
    this.rootView = rootView;
    this.rvHotLive = rvHotLive;
    this.tvAllLive = tvAllLive;
    this.tvHotLiveTip = tvHotLiveTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSelectedLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSelectedLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off during inflation so the parent only shapes the root's layout
    // params; adding happens below.
    View root = inflater.inflate(R.layout.layout_home_selected_live, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSelectedLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // If only tvHotLiveTip is missing, the first two lookups pass, id is set to
      // R.id.tvHotLiveTip, and the break carries that id to the message.
      id = R.id.rvHotLive;
      RecyclerView rvHotLive = ViewBindings.findChildViewById(rootView, id);
      if (rvHotLive == null) {
        break missingId;
      }

      id = R.id.tvAllLive;
      TextView tvAllLive = ViewBindings.findChildViewById(rootView, id);
      if (tvAllLive == null) {
        break missingId;
      }

      id = R.id.tvHotLiveTip;
      TextView tvHotLiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHotLiveTip == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces only after every child lookup has
      // succeeded.
      return new LayoutHomeSelectedLiveBinding((ConstraintLayout) rootView, rvHotLive, tvAllLive,
          tvHotLiveTip);
    }
    // The numeric id is converted to its full resource name so the exception identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
