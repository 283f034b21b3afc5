/*
 * Binds the base_dialog_label_container layout: a ConstraintLayout root holding a FlowLayout and a
 * title TextView. Every inflate call goes through bind, which looks up flowLayout and then
 * tvTitle. If either is absent, it stops there and throws a NullPointerException carrying that
 * view's resource name. A returned binding therefore never holds a null field.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;
import com.ft.garnenia.lib_base.customwidget.FlowLayout;

public final class BaseDialogLabelContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TextView tvTitle;

  private BaseDialogLabelContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogLabelContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params have no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogLabelContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets layout params come from the parent while still returning the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.base_dialog_label_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogLabelContainerBinding bind(@NonNull View rootView) {
    int id;
    // For example, if flowLayout is found but tvTitle is not, id ends as R.id.tvTitle and the
    // exception reports that name.
    missingId: {
      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new BaseDialogLabelContainerBinding((ConstraintLayout) rootView, flowLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
