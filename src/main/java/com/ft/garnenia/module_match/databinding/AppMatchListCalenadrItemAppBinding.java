/*
 * Holds typed references to the views of the calendar list item layout. inflate creates the view
 * tree and passes it to bind. bind casts the root to the lib_base ShapeLinearLayout and looks up
 * the two text views by id. The root is stored twice: as the private rootView returned by getRoot
 * and as the public llRootLayout.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_match.R;

public final class AppMatchListCalenadrItemAppBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llRootLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ShapeTextView tvTitle;

  private AppMatchListCalenadrItemAppBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout llRootLayout, @NonNull TextView tvTime,
      @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.llRootLayout = llRootLayout;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppMatchListCalenadrItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the caller attaches getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppMatchListCalenadrItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below; the parent, when given, only shapes the root's
    // layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_match_list_calenadr_item___app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppMatchListCalenadrItemAppBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    // id holds the id of the lookup in progress. A break therefore reports tvTime if it is absent,
    // or tvTitle when tvTime was found and tvTitle was not.
    missingId: {
      // Throws ClassCastException if the layout's root is a different view class, before either
      // child is searched.
      ShapeLinearLayout llRootLayout = (ShapeLinearLayout) rootView;

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AppMatchListCalenadrItemAppBinding((ShapeLinearLayout) rootView, llRootLayout,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
