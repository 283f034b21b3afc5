/*
 * Connects the empty_follow_expert_list layout, the view for an empty list with an image, a text
 * and a ShapeTextView button. bind looks up three children by id. The fourth field, llEmptyLayout,
 * is not looked up at all: it is the root itself, so it always refers to the same object as
 * getRoot. The first missing child stops bind with a NullPointerException naming its id.
 */
package com.ft.garnenia.module.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.info.R;
import com.hjq.shape.view.ShapeTextView;

public final class EmptyFollowExpertListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final TextView tvEmpty;

  private EmptyFollowExpertListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnEmpty, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmptyLayout, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.ivEmpty = ivEmpty;
    this.llEmptyLayout = llEmptyLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFollowExpertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFollowExpertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root, then adds it to parent only when
    // attachToParent is true. parent must then be non-null.
    View root = inflater.inflate(R.layout.empty_follow_expert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFollowExpertListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnEmpty;
      // btnEmpty uses the ShapeTextView from com.hjq.shape.view, not the lib_base one used by
      // other layouts in this package. The layout's view must be that class, or this line throws
      // ClassCastException.
      ShapeTextView btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The root is cast here, before tvEmpty is checked. A root that is not a LinearLayout
      // therefore throws ClassCastException even when tvEmpty is also missing.
      LinearLayout llEmptyLayout = (LinearLayout) rootView;

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as llEmptyLayout, so changes made through either
      // field affect the same view.
      return new EmptyFollowExpertListBinding((LinearLayout) rootView, btnEmpty, ivEmpty,
          llEmptyLayout, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
