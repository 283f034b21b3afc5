/*
 * Binds the com_share_dialog_share_layout_item layout, rooted at a FrameLayout, to four typed view
 * fields. inflate builds the view tree and forwards its root to bind. bind resolves flContainer,
 * imageView, llItem and textView in that order and constructs the binding only if each one is
 * found. The first absent view raises a NullPointerException carrying its resource name.
 */
package com.ft.garnenia.com_share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.com_share.R;
import com.ft.garnenia.lib_base.customwidget.ShapeFrameLayout;

public final class ComShareDialogShareLayoutItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeFrameLayout flContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView textView;

  private ComShareDialogShareLayoutItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeFrameLayout flContainer, @NonNull ImageView imageView,
      @NonNull LinearLayout llItem, @NonNull TextView textView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.imageView = imageView;
    this.llItem = llItem;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComShareDialogShareLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComShareDialogShareLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root. When attachToParent is true
    // the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.com_share_dialog_share_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComShareDialogShareLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the return; id still holds the id
    // that failed.
    missingId: {
      id = R.id.flContainer;
      ShapeFrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout fails with ClassCastException if the layout root is some
      // other type.
      return new ComShareDialogShareLayoutItemBinding((FrameLayout) rootView, flContainer,
          imageView, llItem, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
