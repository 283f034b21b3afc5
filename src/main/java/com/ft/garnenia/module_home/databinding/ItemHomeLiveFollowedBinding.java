/*
 * Binds the item_home_live_followed layout: a ConstraintLayout root holding a RecyclerView and two
 * TextViews, a title and tvMore. The inflate overloads create the tree and pass its root to bind.
 * bind searches the tree for the three children in a fixed order and throws on the first one
 * absent, so a returned binding has every field set. This class sets no adapter or layout manager
 * on the RecyclerView.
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

public final class ItemHomeLiveFollowedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFollowed;

  @NonNull
  public final TextView tvFollowedTitle;

  @NonNull
  public final TextView tvMore;

  private ItemHomeLiveFollowedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFollowed, @NonNull TextView tvFollowedTitle,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rvFollowed = rvFollowed;
    this.tvFollowedTitle = tvFollowedTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveFollowedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the item root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_home_live_followed, parent, false);
    // With attachToParent true the caller must supply a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveFollowedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; if rvFollowed and tvMore are both absent, only rvFollowed's ID
      // is reported.
      id = R.id.rvFollowed;
      RecyclerView rvFollowed = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowed == null) {
        break missingId;
      }

      id = R.id.tvFollowedTitle;
      TextView tvFollowedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowedTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even when
      // all three children exist.
      return new ItemHomeLiveFollowedBinding((ConstraintLayout) rootView, rvFollowed,
          tvFollowedTitle, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
