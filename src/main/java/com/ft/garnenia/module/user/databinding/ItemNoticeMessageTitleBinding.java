/*
 * Binds the notice-message title item layout, a LinearLayout root with a single TextView, and
 * exposes that TextView as a field. inflate creates the view and hands it to bind. bind looks the
 * TextView up by id and throws a NullPointerException naming that id when it is absent.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.user.R;

public final class ItemNoticeMessageTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoticeMessageTitle;

  private ItemNoticeMessageTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNoticeMessageTitle) {
    this.rootView = rootView;
    this.tvNoticeMessageTitle = tvNoticeMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeMessageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeMessageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and parent is used only for layout parameters.
    // addView then attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_notice_message_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeMessageTitleBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id reported in the exception.
    int id;
    // There is only one lookup, so a jump out of this block always reports
    // R.id.tvNoticeMessageTitle.
    missingId: {
      id = R.id.tvNoticeMessageTitle;
      TextView tvNoticeMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMessageTitle == null) {
        break missingId;
      }

      // Reaching this line means the TextView was found. The cast requires the root view to be a
      // LinearLayout.
      return new ItemNoticeMessageTitleBinding((LinearLayout) rootView, tvNoticeMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
