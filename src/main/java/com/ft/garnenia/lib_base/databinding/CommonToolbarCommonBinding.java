/*
 * Binds a toolbar layout: a FrameLayout root containing an inner frame, two image views, a title,
 * a right-hand text view and a shadow view. inflate loads the layout and passes it to bind. bind
 * finds six children by ID and reuses the root itself for the rootView field. As a result, getRoot
 * and rootView return the same FrameLayout.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;

public final class CommonToolbarCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Same object as rootLayout. bind takes it from the root rather than looking it up among the
   * children.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View shadowLine;

  @NonNull
  public final TextView tvOperationRight;

  @NonNull
  public final TextView tvTitle;

  private CommonToolbarCommonBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout flToolbar, @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull FrameLayout rootView, @NonNull View shadowLine, @NonNull TextView tvOperationRight,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.flToolbar = flToolbar;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.rootView = rootView;
    this.shadowLine = shadowLine;
    this.tvOperationRight = tvOperationRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonToolbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true. The parent, if given, only
    // supplies layout params until addView runs below.
    View root = inflater.inflate(R.layout.common_toolbar___common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarCommonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_toolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // The cast sits between lookups. With a root that is not a FrameLayout, a missing
      // fl_toolbar, iv_back or iv_menu is still reported by name. Once those three are found, the
      // ClassCastException is thrown here, so shadow_line and the later IDs are never checked.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.shadow_line;
      View shadowLine = ViewBindings.findChildViewById(rootView, id);
      if (shadowLine == null) {
        break missingId;
      }

      id = R.id.tvOperationRight;
      TextView tvOperationRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first and fifth arguments are the same view, filling rootLayout and rootView.
      return new CommonToolbarCommonBinding((FrameLayout) rootView, flToolbar, ivBack, ivMenu,
          rootView_, shadowLine, tvOperationRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
