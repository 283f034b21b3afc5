/*
 * Holds typed references to the views of the item_live_room_side_menu layout. The inflate
 * overloads build the view tree and pass it to bind. bind takes the root as clItemRoot, then looks
 * up the remaining required children by ID and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.module_match.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemLiveRoomSideMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clItemRoot and the private rootView hold the same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final LottieAnimationView ivAnimIcon;

  @NonNull
  public final ShapeTextView tvCountDown;

  private ItemLiveRoomSideMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoot, @NonNull LottieAnimationView ivAnimIcon,
      @NonNull ShapeTextView tvCountDown) {
    this.rootView = rootView;
    this.clItemRoot = clItemRoot;
    this.ivAnimIcon = ivAnimIcon;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; when attachToParent is true the root is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_live_room_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomSideMenuBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

      id = R.id.ivAnimIcon;
      LottieAnimationView ivAnimIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimIcon == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      // The layout must declare this view as the ShapeTextView class imported here; a different
      // view class under this ID makes the assignment throw ClassCastException.
      ShapeTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      return new ItemLiveRoomSideMenuBinding((ConstraintLayout) rootView, clItemRoot, ivAnimIcon,
          tvCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
