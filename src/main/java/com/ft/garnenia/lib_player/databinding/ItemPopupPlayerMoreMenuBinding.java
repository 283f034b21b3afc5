/*
 * Binds the item_popup_player_more_menu layout's two text views to typed fields. inflate builds
 * the tree and passes it to bind. bind finds tvDivider, then tvMenu, below the root and throws if
 * either is absent, so a returned binding always has both.
 */
package com.ft.garnenia.lib_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_player.R;

public final class ItemPopupPlayerMoreMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvMenu;

  private ItemPopupPlayerMoreMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDivider, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.tvDivider = tvDivider;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupPlayerMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupPlayerMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching instead of the inflater; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_popup_player_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupPlayerMoreMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break reports the missing view, e.g. R.id.tvMenu when only
    // tvDivider is found.
    missingId: {
      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of another type throws ClassCastException.
      return new ItemPopupPlayerMoreMenuBinding((LinearLayout) rootView, tvDivider, tvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
