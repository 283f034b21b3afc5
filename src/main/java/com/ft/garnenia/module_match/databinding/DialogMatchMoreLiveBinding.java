/*
 * Binds the dialog_match_more_live layout to three typed children of a LinearLayout root: the
 * flMatchInfo FrameLayout, the ivClose ImageView and the tvDialogTitle TextView. inflate creates
 * the tree and passes its root to bind. bind resolves the three ids in order and constructs the
 * binding only when all were found. If one is absent, bind throws with that id's resource name.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class DialogMatchMoreLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMatchInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogMatchMoreLiveBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMatchInfo, @NonNull ImageView ivClose,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.flMatchInfo = flMatchInfo;
    this.ivClose = ivClose;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchMoreLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchMoreLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root that bind expects; with
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_match_more_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchMoreLiveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // id is updated before each lookup, so a null result breaks out with id naming the absent
      // view; if both flMatchInfo and ivClose are absent, only flMatchInfo is reported.
      id = R.id.flMatchInfo;
      FrameLayout flMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (flMatchInfo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed, and throws
      // ClassCastException for a root of another type.
      return new DialogMatchMoreLiveBinding((LinearLayout) rootView, flMatchInfo, ivClose,
          tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
