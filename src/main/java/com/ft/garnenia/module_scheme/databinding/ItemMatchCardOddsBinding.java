/*
 * Gives typed access to the RelativeLayout root and four child views of the item_match_card_odds
 * layout. inflate builds the layout and hands its root to bind. bind finds each child under that
 * root and throws an exception naming the first missing id, so every field of a returned instance
 * is set.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_scheme.R;

public final class ItemMatchCardOddsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOddHit;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final TextView tvOddContent;

  @NonNull
  public final TextView tvOddTitle;

  /**
   * Private so every instance has passed the checks in bind.
   */
  private ItemMatchCardOddsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOddHit,
      @NonNull ImageView ivRecommend, @NonNull TextView tvOddContent,
      @NonNull TextView tvOddTitle) {
    this.rootView = rootView;
    this.ivOddHit = ivOddHit;
    this.ivRecommend = ivRecommend;
    this.tvOddContent = tvOddContent;
    this.tvOddTitle = tvOddTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchCardOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchCardOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent; the root is added
    // to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_match_card_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchCardOddsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups go ivOddHit, ivRecommend, tvOddContent, tvOddTitle. For example, if tvOddContent and
    // tvOddTitle are both missing, the chain stops at tvOddContent and only that id reaches the
    // message.
    missingId: {
      id = R.id.ivOddHit;
      ImageView ivOddHit = ViewBindings.findChildViewById(rootView, id);
      if (ivOddHit == null) {
        break missingId;
      }

      id = R.id.ivRecommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.tvOddContent;
      TextView tvOddContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOddContent == null) {
        break missingId;
      }

      id = R.id.tvOddTitle;
      TextView tvOddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOddTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemMatchCardOddsBinding((RelativeLayout) rootView, ivOddHit, ivRecommend,
          tvOddContent, tvOddTitle);
    }
    // The resource name of the failed id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
