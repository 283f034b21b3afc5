/*
 * Binds the item_emoji_list layout, a LinearLayout root with one required ImageView, ivEmoji.
 * inflate creates the tree, and bind looks up ivEmoji, throwing a NullPointerException with its
 * resource name if it is absent.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class ItemEmojiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmoji;

  /**
   * Private, so instances come only from bind with a non-null ivEmoji.
   */
  private ItemEmojiListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmoji) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout root. The addView below attaches it
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_emoji_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiListBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the code after this block always means that ivEmoji was
    // missing.
    missingId: {
      id = R.id.ivEmoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a missing ivEmoji is reported before a wrong root
      // type is.
      return new ItemEmojiListBinding((LinearLayout) rootView, ivEmoji);
    }
    // id can only be R.id.ivEmoji here, so the message always ends in its package:id/ivEmoji name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
