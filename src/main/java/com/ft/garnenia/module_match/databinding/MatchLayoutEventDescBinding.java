/*
 * Wraps a layout whose RelativeLayout root contains one required RecyclerView. The inflate
 * overloads inflate the layout and pass the root to bind, which checks for the RecyclerView,
 * throws naming the id if it is absent, and otherwise builds the binding.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class MatchLayoutEventDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvEventDesc;

  /**
   * Only bind calls this, after the RecyclerView lookup succeeded.
   */
  private MatchLayoutEventDescBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvEventDesc) {
    this.rootView = rootView;
    this.rvEventDesc = rvEventDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLayoutEventDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLayoutEventDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand before bind, so a bind failure leaves the root already added to
    // parent.
    View root = inflater.inflate(R.layout.match_layout_event_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLayoutEventDescBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rvEventDesc;
      RecyclerView rvEventDesc = ViewBindings.findChildViewById(rootView, id);
      if (rvEventDesc == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new MatchLayoutEventDescBinding((RelativeLayout) rootView, rvEventDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
