/*
 * Binds the base_dialog_label_list layout. Its root is a ShapeLinearLayout holding a LinearLayout,
 * a ScrollView and three ShapeTextView children. Both inflate overloads hand the new root to bind,
 * and bind can also wrap a root inflated elsewhere. It looks up llLabel, scrollView, tvChoose,
 * tvReset and tvTitle in that order. It throws a NullPointerException naming the first id it fails
 * to find.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;

public final class BaseDialogLabelListBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout because bind casts the root to that type; getRoot returns this
   * exact view.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShapeTextView tvChoose;

  @NonNull
  public final ShapeTextView tvReset;

  @NonNull
  public final ShapeTextView tvTitle;

  private BaseDialogLabelListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout llLabel, @NonNull ScrollView scrollView,
      @NonNull ShapeTextView tvChoose, @NonNull ShapeTextView tvReset,
      @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.llLabel = llLabel;
    this.scrollView = scrollView;
    this.tvChoose = tvChoose;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogLabelListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so placing getRoot in a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater always returns the layout root here, since attachToParent is handled
    // separately below; bind depends on getting that root.
    View root = inflater.inflate(R.layout.base_dialog_label_list, parent, false);
    if (attachToParent) {
      // Attaching is done only after inflation. When attachToParent is true, a non-null parent is
      // required.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogLabelListBinding bind(@NonNull View rootView) {
    int id;
    // If, say, tvReset were missing: the three earlier lookups succeed, id is set to R.id.tvReset,
    // the break skips the constructor, and the exception names tvReset.
    missingId: {
      id = R.id.llLabel;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      ShapeTextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvReset;
      ShapeTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, so every public field is non-null.
      return new BaseDialogLabelListBinding((ShapeLinearLayout) rootView, llLabel, scrollView,
          tvChoose, tvReset, tvTitle);
    }
    // The exception replaces a null return, so callers get either a complete binding or an error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
