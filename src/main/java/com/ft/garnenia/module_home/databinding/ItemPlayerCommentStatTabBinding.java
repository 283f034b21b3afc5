/*
 * Binds the label and value TextViews of the item_player_comment_stat_tab layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind must find both children before it
 * constructs the binding; otherwise it throws, naming the missing id.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;

@SuppressWarnings("all")
public final class ItemPlayerCommentStatTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStatLabel;

  @NonNull
  public final TextView tvStatValue;

  private ItemPlayerCommentStatTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStatLabel, @NonNull TextView tvStatValue) {
    this.rootView = rootView;
    this.tvStatLabel = tvStatLabel;
    this.tvStatValue = tvStatValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerCommentStatTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied, and the caller sets
    // layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerCommentStatTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and then added by hand, so the return value
    // stays the item view and bind receives the right root.
    View root = inflater.inflate(R.layout.item_player_comment_stat_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerCommentStatTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvStatLabel;
      // tvStatLabel is checked first, so when both children are missing the message names
      // tvStatLabel.
      TextView tvStatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatLabel == null) {
        break missingId;
      }

      id = R.id.tvStatValue;
      TextView tvStatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemPlayerCommentStatTabBinding((LinearLayout) rootView, tvStatLabel, tvStatValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
