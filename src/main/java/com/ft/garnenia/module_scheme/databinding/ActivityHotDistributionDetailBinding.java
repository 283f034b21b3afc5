/*
 * Holds typed references to the views of the activity_hot_distribution_detail layout: a
 * LinearLayout root, the title bar's own binding, and a FrameLayout container. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * and throws if any is absent, so a binding that is returned has every field set.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.databinding.BaseTitlebarBinding;
import com.ft.garnenia.module_scheme.R;

public final class ActivityHotDistributionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitlebarBinding cslTitle;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityHotDistributionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitlebarBinding cslTitle, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.cslTitle = cslTitle;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotDistributionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotDistributionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the layout's own root the return value, which is
    // the view bind needs; the view is added to the parent separately below.
    View root = inflater.inflate(R.layout.activity_hot_distribution_detail, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotDistributionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id names the
    // first view that was not found.
    missingId: {
      id = R.id.cslTitle;
      View cslTitle = ViewBindings.findChildViewById(rootView, id);
      if (cslTitle == null) {
        break missingId;
      }
      // The title bar view is wrapped in BaseTitlebarBinding, which binds that view's own
      // children.
      BaseTitlebarBinding binding_cslTitle = BaseTitlebarBinding.bind(cslTitle);

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityHotDistributionDetailBinding((LinearLayout) rootView, binding_cslTitle,
          flContainer);
    }
    // The message carries the full resource name, for example "Missing required view with ID: "
    // followed by the name that getResourceName returns for flContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
