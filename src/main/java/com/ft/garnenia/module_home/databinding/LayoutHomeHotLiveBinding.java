/*
 * Binds the views of the layout_home_hot_live layout to typed fields: a ConstraintLayout root that
 * holds a RecyclerView and two TextViews. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated view straight to bind.
 * bind resolves each child by id in a fixed order and either returns a binding with every field
 * set or throws. It never returns a partly filled binding.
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

public final class LayoutHomeHotLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHotLive;

  @NonNull
  public final TextView tvAllLive;

  @NonNull
  public final TextView tvHotLiveTip;

  private LayoutHomeHotLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHotLive, @NonNull TextView tvAllLive, @NonNull TextView tvHotLiveTip) {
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
  public static LayoutHomeHotLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHotLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root instead of the parent, while
    // parent is still used to build the root's layout params. A true attachToParent needs a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_home_hot_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHotLiveBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new LayoutHomeHotLiveBinding((ConstraintLayout) rootView, rvHotLive, tvAllLive,
          tvHotLiveTip);
    }
    // id still holds the lookup that failed. For example, if rvHotLive is found but tvAllLive is
    // not, the message ends with the resource name ending in id/tvAllLive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
