/*
 * Binds the popup_player_more_menu_list layout to its ShapeLinearLayout root and the single
 * RecyclerView inside it. The inflate overloads build the tree and bind constructs the instance,
 * so rvList is present in every binding.
 */
package com.ft.garnenia.lib_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.lib_player.R;

public final class PopupPlayerMoreMenuListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  private PopupPlayerMoreMenuListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPlayerMoreMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlayerMoreMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_player_more_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlayerMoreMenuListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required view the block has a single exit. A null rvList leaves id at R.id.rvList,
    // giving the message "Missing required view with ID: " followed by a name of the form
    // package:id/rvList.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast only after rvList is found, so a root of another class fails here with
      // ClassCastException.
      return new PopupPlayerMoreMenuListBinding((ShapeLinearLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
