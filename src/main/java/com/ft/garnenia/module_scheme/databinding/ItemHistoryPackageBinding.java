/*
 * Gives typed access to the ShapeConstraintLayout root and four child views of the
 * item_history_package layout. inflate builds the layout and passes the new root to bind. bind can
 * also be called on its own for a tree already inflated from that layout. bind resolves every
 * child before constructing the object, so once an instance exists none of its view fields is
 * null.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_scheme.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHistoryPackageBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivExpertAvator;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvPackageTitle;

  @NonNull
  public final ShapeTextView tvRecordTag;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemHistoryPackageBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RoundedImageView ivExpertAvator, @NonNull TextView tvExpertName,
      @NonNull TextView tvPackageTitle, @NonNull ShapeTextView tvRecordTag) {
    this.rootView = rootView;
    this.ivExpertAvator = ivExpertAvator;
    this.tvExpertName = tvExpertName;
    this.tvPackageTitle = tvPackageTitle;
    this.tvRecordTag = tvRecordTag;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_history_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block while id still holds that view's id. For example,
    // if only tvPackageTitle is absent, the first two lookups pass and the error names the
    // tvPackageTitle entry.
    missingId: {
      id = R.id.ivExpertAvator;
      RoundedImageView ivExpertAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvator == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvPackageTitle;
      TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      id = R.id.tvRecordTag;
      ShapeTextView tvRecordTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTag == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ShapeConstraintLayout; a view from another layout
      // throws ClassCastException here.
      return new ItemHistoryPackageBinding((ShapeConstraintLayout) rootView, ivExpertAvator,
          tvExpertName, tvPackageTitle, tvRecordTag);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
