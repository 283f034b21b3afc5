/*
 * Wraps the widget_dialog_gesture layout, exposing its Lottie animation view and ConstraintLayout
 * root. inflate builds the tree and passes it to bind, and bind can also take an existing tree.
 * bind finds lavGesture by ID and throws, naming that view, when it is absent; otherwise it casts
 * the root and builds the holder.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.lib_base.R;

public final class WidgetDialogGestureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavGesture;

  private WidgetDialogGestureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavGesture) {
    this.rootView = rootView;
    this.lavGesture = lavGesture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogGestureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added with addView afterwards; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.widget_dialog_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogGestureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // The ID is stored before the lookup so that the message after the block can name it.
      id = R.id.lavGesture;
      LottieAnimationView lavGesture = ViewBindings.findChildViewById(rootView, id);
      if (lavGesture == null) {
        break missingId;
      }

      // The root is cast, not looked up; a non-ConstraintLayout root throws ClassCastException
      // here.
      return new WidgetDialogGestureBinding((ConstraintLayout) rootView, lavGesture);
    }
    // Reached only when lavGesture was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
