/*
 * Binds the item_scheme_filter_item layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind checks each required child by id, stores them, and throws on the
 * first one that is absent. The ShapeConstraintLayout root is held twice: privately as rootView
 * for getRoot, and publicly as sclItemRoot. Both refer to the same object.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_scheme.R;

public final class ItemSchemeFilterItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so it
   * can never be the view reported as missing.
   */
  @NonNull
  public final ShapeConstraintLayout sclItemRoot;

  @NonNull
  public final TextView tvFilterItem;

  @NonNull
  public final TextView tvFilterItemNum;

  private ItemSchemeFilterItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout sclItemRoot, @NonNull TextView tvFilterItem,
      @NonNull TextView tvFilterItemNum) {
    this.rootView = rootView;
    this.sclItemRoot = sclItemRoot;
    this.tvFilterItem = tvFilterItem;
    this.tvFilterItemNum = tvFilterItemNum;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchemeFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the layout's root element are not applied, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchemeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because with true inflate would return the parent instead of the
    // inflated root that bind needs. The parent still supplies layout params. When attachToParent
    // is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_scheme_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchemeFilterItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out and reports its resource id.
    int id;
    missingId: {
      // A root that is not a ShapeConstraintLayout fails here with ClassCastException, before any
      // child is looked up.
      ShapeConstraintLayout sclItemRoot = (ShapeConstraintLayout) rootView;

      // id is set before each lookup so that after a break it names the missing view. If
      // tvFilterItem is found but tvFilterItemNum is not, id still holds R.id.tvFilterItemNum.
      id = R.id.tvFilterItem;
      TextView tvFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterItem == null) {
        break missingId;
      }

      id = R.id.tvFilterItemNum;
      TextView tvFilterItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterItemNum == null) {
        break missingId;
      }

      return new ItemSchemeFilterItemBinding((ShapeConstraintLayout) rootView, sclItemRoot,
          tvFilterItem, tvFilterItemNum);
    }
    // getResourceName returns the package:type/entry form, so the message ends with ":id/" and the
    // entry name, for example ":id/tvFilterItemNum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
