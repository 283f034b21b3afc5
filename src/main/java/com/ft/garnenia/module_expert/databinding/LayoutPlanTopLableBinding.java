/*
 * Binds the plan-top label layout, whose root is a ShapeLinearLayout holding an image view and a
 * text view. inflate builds the layout and hands the root to bind. bind stores the root twice, as
 * the private root and as clLableRoot, then looks up the two children by id. It fails with the
 * name of the first child that is missing.
 */
package com.ft.garnenia.module_expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_expert.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class LayoutPlanTopLableBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Same object as the root: bind casts the root into this field instead of searching, since the
   * child lookup skips the root.
   */
  @NonNull
  public final ShapeLinearLayout clLableRoot;

  @NonNull
  public final ImageView ivPlanMatchType;

  @NonNull
  public final TextView tvPlanLableContent;

  private LayoutPlanTopLableBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout clLableRoot, @NonNull ImageView ivPlanMatchType,
      @NonNull TextView tvPlanLableContent) {
    this.rootView = rootView;
    this.clLableRoot = clLableRoot;
    this.ivPlanMatchType = ivPlanMatchType;
    this.tvPlanLableContent = tvPlanLableContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanTopLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanTopLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_plan_top_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanTopLableBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup and outside the missing-view path, so a root of another
      // class fails here with ClassCastException.
      ShapeLinearLayout clLableRoot = (ShapeLinearLayout) rootView;

      id = R.id.ivPlanMatchType;
      ImageView ivPlanMatchType = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanMatchType == null) {
        break missingId;
      }

      id = R.id.tvPlanLableContent;
      TextView tvPlanLableContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanLableContent == null) {
        break missingId;
      }

      return new LayoutPlanTopLableBinding((ShapeLinearLayout) rootView, clLableRoot,
          ivPlanMatchType, tvPlanLableContent);
    }
    // Only a break reaches this line, and both breaks follow an assignment to id, so id always
    // holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
