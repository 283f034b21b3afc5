/*
 * Gives typed access to the activity_pay_consult layout. Inflate builds it and bind checks for the
 * flContainer child. The root RelativeLayout serves both as the view getRoot returns and as the
 * public rlOutLayout field. A missing flContainer ends bind with a NullPointerException naming
 * that id.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.user.R;

public final class ActivityPayConsultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Same object as the private rootView, since bind casts the root for both, so changes through
   * this field affect getRoot's view.
   */
  @NonNull
  public final RelativeLayout rlOutLayout;

  private ActivityPayConsultBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RelativeLayout rlOutLayout) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rlOutLayout = rlOutLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a given parent still
    // supplies its layout params; attachment happens only in the check below.
    View root = inflater.inflate(R.layout.activity_pay_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayConsultBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Only one lookup can fail here, so on a break id always holds R.id.flContainer.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another class throws ClassCastException here, not the
      // missing-id NullPointerException.
      RelativeLayout rlOutLayout = (RelativeLayout) rootView;

      return new ActivityPayConsultBinding((RelativeLayout) rootView, flContainer, rlOutLayout);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
