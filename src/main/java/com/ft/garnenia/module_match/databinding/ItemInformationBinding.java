/*
 * Binds a layout with a LinearLayout root to a RecyclerView and a TextView found by id. bind fails
 * with a NullPointerException naming the first id it cannot find, and otherwise builds the
 * instance through the private constructor.
 */
package com.ft.garnenia.module_match.databinding;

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

import com.ft.garnenia.module_match.R;

public final class ItemInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view itself is bound; nothing in this class sets an adapter or layout manager on it,
   * so the caller must.
   */
  @NonNull
  public final RecyclerView rvInfoSub;

  @NonNull
  public final TextView tvInfoTip;

  private ItemInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInfoSub, @NonNull TextView tvInfoTip) {
    this.rootView = rootView;
    this.rvInfoSub = rvInfoSub;
    this.tvInfoTip = tvInfoTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.rvInfoSub;
      // Looked up before tvInfoTip, so when both are absent the rvInfoSub id is the one reported.
      RecyclerView rvInfoSub = ViewBindings.findChildViewById(rootView, id);
      if (rvInfoSub == null) {
        break missingId;
      }

      id = R.id.tvInfoTip;
      TextView tvInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTip == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemInformationBinding((LinearLayout) rootView, rvInfoSub, tvInfoTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
