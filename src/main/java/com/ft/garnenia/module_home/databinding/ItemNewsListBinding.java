/*
 * Holds typed references to the five child views of the item_news_list layout under a
 * RelativeLayout root. The inflate overloads inflate the layout and pass the result to bind, which
 * looks up each child by id once and builds the instance. bind also works on a view inflated
 * elsewhere. An instance exists only when every child was found.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_home.R;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("all")
public final class ItemNewsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivNewsCover;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final ShapeTextView tvNewsTab;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvTime;

  private ItemNewsListBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivNewsCover,
      @NonNull TextView tvLine, @NonNull ShapeTextView tvNewsTab, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivNewsCover = ivNewsCover;
    this.tvLine = tvLine;
    this.tvNewsTab = tvNewsTab;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes, so the caller
    // must supply layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the item view itself rather than the
    // parent. The parent still supplies layout params for the root. If attachToParent is true and
    // parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.item_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivNewsCover;
      // Children are checked in a fixed order, so if tvLine and tvTime are both absent the
      // exception names tvLine.
      RoundedImageView ivNewsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsCover == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvNewsTab;
      ShapeTextView tvNewsTab = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTab == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new ItemNewsListBinding((RelativeLayout) rootView, ivNewsCover, tvLine, tvNewsTab,
          tvNewsTitle, tvTime);
    }
    // getResourceName turns the int id into package:id/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
