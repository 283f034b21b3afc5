/*
 * Wraps the activity_mixture_event layout. inflate builds the view tree and hands it to bind,
 * which finds the three required text views by ID and keeps them, with the LinearLayout root, in
 * an immutable holder. Callers either inflate a fresh tree or bind one that is already inflated,
 * and both paths end in bind, so a missing view is reported in one place.
 */
package com.ft.garnenia.lib_flutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_flutter.R;

public final class ActivityMixtureEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  private ActivityMixtureEventBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEvent,
      @NonNull TextView tvName, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.tvEvent = tvEvent;
    this.tvName = tvName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMixtureEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMixtureEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, while the
    // actual add happens separately and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_mixture_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMixtureEventBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this labelled block leaves it naming
    // the first view not found; for example, if tvName is absent, the exception carries the
    // resource name of tvName.
    missingId: {
      id = R.id.tvEvent;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityMixtureEventBinding((LinearLayout) rootView, tvEvent, tvName, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
