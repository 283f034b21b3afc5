/*
 * Gives typed access to the list and two text views of layout_home_hot_anchor under a
 * ConstraintLayout root. Callers either inflate it, optionally adding the root to a parent, or
 * bind an existing view. Both paths end in bind, which searches the children in field order and
 * stops at the first absent one.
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

public final class LayoutHomeHotAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHotAnchor;

  @NonNull
  public final TextView tvAllAnchor;

  @NonNull
  public final TextView tvHotAnchorTip;

  /**
   * Keeps exactly the views bind found; being private, no binding can exist with one of them
   * missing.
   */
  private LayoutHomeHotAnchorBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvHotAnchor, @NonNull TextView tvAllAnchor, @NonNull TextView tvHotAnchorTip) {
    this.rootView = rootView;
    this.rvHotAnchor = rvHotAnchor;
    this.tvAllAnchor = tvAllAnchor;
    this.tvHotAnchorTip = tvHotAnchorTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHotAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHotAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so the returned root is the
    // inflated layout and never the parent.
    View root = inflater.inflate(R.layout.layout_home_hot_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHotAnchorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If rvHotAnchor is found but tvAllAnchor is not, id holds R.id.tvAllAnchor when the block is
    // left, and tvHotAnchorTip is never searched.
    missingId: {
      id = R.id.rvHotAnchor;
      RecyclerView rvHotAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rvHotAnchor == null) {
        break missingId;
      }

      id = R.id.tvAllAnchor;
      TextView tvAllAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAnchor == null) {
        break missingId;
      }

      id = R.id.tvHotAnchorTip;
      TextView tvHotAnchorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHotAnchorTip == null) {
        break missingId;
      }

      return new LayoutHomeHotAnchorBinding((ConstraintLayout) rootView, rvHotAnchor, tvAllAnchor, tvHotAnchorTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
