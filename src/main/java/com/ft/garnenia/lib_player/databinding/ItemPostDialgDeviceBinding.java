/*
 * Binds the item_post_dialg_device layout to typed fields; its root ShapeRelativeLayout doubles as
 * rlItemContainer. inflate produces the tree and bind resolves tvDeviceName and tvPostMark below
 * it. If either is missing, bind throws a NullPointerException naming the first one it could not
 * find.
 */
package com.ft.garnenia.lib_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_player.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class ItemPostDialgDeviceBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeRelativeLayout rlItemContainer;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvPostMark;

  private ItemPostDialgDeviceBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeRelativeLayout rlItemContainer, @NonNull TextView tvDeviceName,
      @NonNull TextView tvPostMark) {
    this.rootView = rootView;
    this.rlItemContainer = rlItemContainer;
    this.tvDeviceName = tvDeviceName;
    this.tvPostMark = tvPostMark;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDialgDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDialgDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_post_dialg_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDialgDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any lookup and without setting id, because this container is the root itself
      // and cannot be missing. A root of another type fails this cast with ClassCastException
      // rather than the missing-view exception.
      ShapeRelativeLayout rlItemContainer = (ShapeRelativeLayout) rootView;

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvPostMark;
      TextView tvPostMark = ViewBindings.findChildViewById(rootView, id);
      if (tvPostMark == null) {
        break missingId;
      }

      return new ItemPostDialgDeviceBinding((ShapeRelativeLayout) rootView, rlItemContainer,
          tvDeviceName, tvPostMark);
    }
    // Reached only through a break, when id holds the ID of tvDeviceName or tvPostMark, whichever
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
