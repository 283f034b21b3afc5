/*
 * Keeps direct references to the seven views of the dialog_live_base layout: a
 * ShapeConstraintLayout root, two plain Views and four TextViews. Both inflate overloads end in
 * bind, and bind can also wrap a view that was inflated elsewhere. bind resolves every child id
 * once, so callers read the public fields instead of searching the hierarchy again.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;

public final class DialogLiveBaseBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a view for every field only after
   * checking that none is null.
   */
  private DialogLiveBaseBinding(@NonNull ShapeConstraintLayout rootView, @NonNull View divider,
      @NonNull View divider1, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvRefuse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvRefuse = tvRefuse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the call
    // returns the layout's own root rather than parent; attaching is done by hand below. With
    // attachToParent true the caller must pass a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_live_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id holding the first id
    // not found; ids are tried in field order, e.g. a layout with divider but no divider1 reports
    // divider1.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The bound view itself must be a ShapeConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new DialogLiveBaseBinding((ShapeConstraintLayout) rootView, divider, divider1,
          tvConfirm, tvContent, tvRefuse, tvTitle);
    }
    // Reached only through break; getResourceName gives the id's package:type/name form for the
    // message, and the local may share the label's name because Java keeps labels in their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
