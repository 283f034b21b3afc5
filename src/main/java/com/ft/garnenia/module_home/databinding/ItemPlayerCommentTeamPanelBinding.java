/*
 * Wraps the item_player_comment_team_panel layout, whose root is itself a TextView, so no child
 * lookup is needed. inflate delegates to bind, which casts the root and stores it in both fields.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ft.garnenia.module_home.R;

@SuppressWarnings("all")
public final class ItemPlayerCommentTeamPanelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTeamName;

  private ItemPlayerCommentTeamPanelBinding(@NonNull TextView rootView,
      @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerCommentTeamPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerCommentTeamPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_player_comment_team_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerCommentTeamPanelBinding bind(@NonNull View rootView) {
    // An explicit null check gives a clear NullPointerException, since there is no child lookup
    // here to report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTeamName and rootView refer to the same TextView. A root of any other class throws
    // ClassCastException here.
    TextView tvTeamName = (TextView) rootView;

    return new ItemPlayerCommentTeamPanelBinding((TextView) rootView, tvTeamName);
  }
}
