/*
 * Binds the layout_home_live_living layout to typed fields: a LinearLayout root holding a
 * GifImageView from the pl.droidsonroids.gif library, a RecyclerView, a TextView and a plain View.
 * Both inflate overloads inflate the layout and pass its root to bind, and bind also accepts views
 * inflated by other code. The four lookups run in declaration order and stop at the first missing
 * child, so a returned binding never holds a null field.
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

import pl.droidsonroids.gif.GifImageView;

public final class LayoutHomeLiveLivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind is generic. A child with this id that is not a GifImageView therefore fails
   * with ClassCastException at the assignment, not with the missing-view message.
   */
  @NonNull
  public final GifImageView ivLivingTip;

  @NonNull
  public final RecyclerView rvLiving;

  @NonNull
  public final TextView tvLivingTip;

  @NonNull
  public final View viewLiving;

  private LayoutHomeLiveLivingBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView ivLivingTip, @NonNull RecyclerView rvLiving,
      @NonNull TextView tvLivingTip, @NonNull View viewLiving) {
    this.rootView = rootView;
    this.ivLivingTip = ivLivingTip;
    this.rvLiving = rvLiving;
    this.tvLivingTip = tvLivingTip;
    this.viewLiving = viewLiving;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLiveLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLiveLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the LinearLayout root instead
    // of parent. A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_home_live_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLiveLivingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivLivingTip;
      GifImageView ivLivingTip = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingTip == null) {
        break missingId;
      }

      id = R.id.rvLiving;
      RecyclerView rvLiving = ViewBindings.findChildViewById(rootView, id);
      if (rvLiving == null) {
        break missingId;
      }

      id = R.id.tvLivingTip;
      TextView tvLivingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLivingTip == null) {
        break missingId;
      }

      id = R.id.viewLiving;
      View viewLiving = ViewBindings.findChildViewById(rootView, id);
      if (viewLiving == null) {
        break missingId;
      }

      return new LayoutHomeLiveLivingBinding((LinearLayout) rootView, ivLivingTip, rvLiving,
          tvLivingTip, viewLiving);
    }
    // The ivLivingTip lookup runs first. When it fails, id equals R.id.ivLivingTip and the other
    // three children are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
