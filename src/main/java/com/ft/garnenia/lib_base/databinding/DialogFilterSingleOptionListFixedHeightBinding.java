/*
 * Binds the dialog_filter_single_option_list_fixed_height layout: a ShapeLinearLayout root with a
 * close icon, a RecyclerView, a title and a divider. Both inflate overloads end in bind. bind
 * looks up the four children by ID and either returns a binding holding all of them or throws, so
 * no instance has a null field.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;

public final class DialogFilterSingleOptionListFixedHeightBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every child has been checked as non-null.
   */
  private DialogFilterSingleOptionListFixedHeightBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterSingleOptionListFixedHeightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterSingleOptionListFixedHeightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here instead of by the inflater. With attach false, inflate
    // returns the layout's own root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.dialog_filter_single_option_list_fixed_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterSingleOptionListFixedHeightBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, in the order ivClose, recyclerView, tvTitle,
    // view_line. If recyclerView is the first one absent, the break leaves id equal to
    // R.id.recyclerView, and the message reports that name.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogFilterSingleOptionListFixedHeightBinding((ShapeLinearLayout) rootView,
          ivClose, recyclerView, tvTitle, viewLine);
    }
    // Converts the numeric ID left by the break into its resource name, then throws
    // NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
