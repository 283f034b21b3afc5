/*
 * Binds the item_team_detail_honor layout, whose ShapeConstraintLayout root holds a RecyclerView
 * and a TextView, to typed fields. inflate builds the view tree and passes its root to bind. bind
 * finds the two children by id and reuses the root itself as slHonorRoot. Only rvHonor and
 * tvHonorType can be missing, so only they can appear in the exception message.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_data.R;

public final class ItemTeamDetailHonorBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHonor;

  /**
   * The same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ShapeConstraintLayout slHonorRoot;

  @NonNull
  public final TextView tvHonorType;

  private ItemTeamDetailHonorBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView rvHonor, @NonNull ShapeConstraintLayout slHonorRoot,
      @NonNull TextView tvHonorType) {
    this.rootView = rootView;
    this.rvHonor = rvHonor;
    this.slHonorRoot = slHonorRoot;
    this.tvHonorType = tvHonorType;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamDetailHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamDetailHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_team_detail_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamDetailHonorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rvHonor;
      RecyclerView rvHonor = ViewBindings.findChildViewById(rootView, id);
      if (rvHonor == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so id keeps R.id.rvHonor until the next
      // assignment. A root of another type throws ClassCastException here.
      ShapeConstraintLayout slHonorRoot = (ShapeConstraintLayout) rootView;

      id = R.id.tvHonorType;
      TextView tvHonorType = ViewBindings.findChildViewById(rootView, id);
      if (tvHonorType == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as slHonorRoot.
      return new ItemTeamDetailHonorBinding((ShapeConstraintLayout) rootView, rvHonor, slHonorRoot,
          tvHonorType);
    }
    // If rvHonor is present but tvHonorType is absent, id is R.id.tvHonorType and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
