/*
 * Binds item_player_honor_outer, whose ShapeConstraintLayout root holds a RecyclerView and a
 * TextView. bind looks up rvHonor and tvHonorType by id. It exposes the root twice, once through
 * getRoot and once as slHonorRoot, so both refer to one object.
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

import com.ft.garnenia.module_data.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ItemPlayerHonorOuterBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHonor;

  /**
   * The same object as rootView: the root of the layout carries this id, so bind takes it by cast
   * rather than by a child lookup.
   */
  @NonNull
  public final ShapeConstraintLayout slHonorRoot;

  @NonNull
  public final TextView tvHonorType;

  private ItemPlayerHonorOuterBinding(@NonNull ShapeConstraintLayout rootView,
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
  public static ItemPlayerHonorOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerHonorOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_player_honor_outer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerHonorOuterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvHonor;
      RecyclerView rvHonor = ViewBindings.findChildViewById(rootView, id);
      if (rvHonor == null) {
        break missingId;
      }

      // Taken by cast, so it needs no null check and leaves id unchanged. If rootView is not a
      // ShapeConstraintLayout, ClassCastException is thrown here, before tvHonorType is searched.
      ShapeConstraintLayout slHonorRoot = (ShapeConstraintLayout) rootView;

      id = R.id.tvHonorType;
      TextView tvHonorType = ViewBindings.findChildViewById(rootView, id);
      if (tvHonorType == null) {
        break missingId;
      }

      return new ItemPlayerHonorOuterBinding((ShapeConstraintLayout) rootView, rvHonor,
          slHonorRoot, tvHonorType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
