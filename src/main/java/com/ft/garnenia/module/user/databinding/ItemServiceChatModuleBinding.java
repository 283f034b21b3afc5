/*
 * Binds a layout whose LinearLayout root holds a single RecyclerView. bind checks that the list is
 * present and wraps it with the root, and both inflate methods go through bind.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.user.R;

public final class ItemServiceChatModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSreviceChat;

  private ItemServiceChatModuleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSreviceChat) {
    this.rootView = rootView;
    this.rvSreviceChat = rvSreviceChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceChatModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, a non-null parent is required, because the view is added with
   * addView after inflation.
   */
  @NonNull
  public static ItemServiceChatModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_chat_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the missing-id path can only report rvSreviceChat. A root that is not a
   * LinearLayout fails with a ClassCastException at the constructor call instead.
   */
  @NonNull
  public static ItemServiceChatModuleBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.rvSreviceChat;
      RecyclerView rvSreviceChat = ViewBindings.findChildViewById(rootView, id);
      if (rvSreviceChat == null) {
        break missingId;
      }

      return new ItemServiceChatModuleBinding((LinearLayout) rootView, rvSreviceChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
