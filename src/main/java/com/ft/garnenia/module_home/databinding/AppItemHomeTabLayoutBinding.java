/*
 * Gives typed access to the app_item_home_tab_layout layout: an ImageView and a ShapeTextView
 * under a LinearLayout root. inflate reads the layout and passes its root to bind. bind finds both
 * children by ID and builds the binding, or throws naming the first missing one.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_home.R;

public final class AppItemHomeTabLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as the LinearLayout to attach.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final ShapeTextView tvTabTitle;

  /**
   * Private; bind is its only caller and passes non-null views.
   */
  private AppItemHomeTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTab, @NonNull ShapeTextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemHomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater fit layout parameters to it; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.app_item_home_tab_layout, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // ivTab is checked before tvTabTitle, and id holds the ID being searched, so a break reports
    // whichever of the two was missing first in that order.
    missingId: {
      id = R.id.ivTab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.tvTabTitle;
      ShapeTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new AppItemHomeTabLayoutBinding((LinearLayout) rootView, ivTab, tvTabTitle);
    }
    // Reached only through a break; the exception message carries the resource name of the missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
