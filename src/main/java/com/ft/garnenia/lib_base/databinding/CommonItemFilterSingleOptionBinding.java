/*
 * View binding for a single filter option row: a LinearLayout holding a TextView and a separator
 * view. The inflate overloads create the row and pass it to bind. bind requires both children: it
 * returns the binding when it finds them and otherwise throws a NullPointerException naming the
 * absent id.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ft.garnenia.lib_base.R;

public final class CommonItemFilterSingleOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View viewLine;

  private CommonItemFilterSingleOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView textView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.textView = textView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemFilterSingleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemFilterSingleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent, so the root's own layout attributes have no
    // parent to build LayoutParams from. Pass the list as parent when the row's width and height
    // attributes matter.
    View root = inflater.inflate(R.layout.common_item_filter_single_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemFilterSingleOptionBinding bind(@NonNull View rootView) {
    int id;
    // textView is checked before view_line, so when both are absent the error names textView.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // viewLine is kept as a plain View, so any view type carrying that id is accepted.
      return new CommonItemFilterSingleOptionBinding((LinearLayout) rootView, textView, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
