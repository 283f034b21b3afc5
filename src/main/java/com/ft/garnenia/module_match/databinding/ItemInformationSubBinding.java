/*
 * Binds a layout with a LinearLayout root to a TextView and a ShapeTextView, both looked up by id
 * in bind. inflate builds the tree and delegates to bind, which either returns a fully populated
 * instance or throws.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_match.R;

public final class ItemInformationSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  /**
   * Because the lookup result is assigned to a ShapeTextView variable, a view with this id of
   * another class throws ClassCastException inside bind.
   */
  @NonNull
  public final ShapeTextView tvPointTip;

  private ItemInformationSubBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInfo,
      @NonNull ShapeTextView tvPointTip) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvPointTip = tvPointTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, returning an unattached root that the caller must add
   * itself.
   */
  @NonNull
  public static ItemInformationSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_information_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationSubBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPointTip;
      // The reported id is tvPointTip only when tvInfo was found first.
      ShapeTextView tvPointTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTip == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemInformationSubBinding((LinearLayout) rootView, tvInfo, tvPointTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
