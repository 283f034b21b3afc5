/*
 * Binds the activity_test layout, whose root is a NestedScrollView, to six typed child fields.
 * Among them are a CountdownView from the widget library and a ConstraintLayout Flow helper.
 * inflate creates the tree without attaching it, adds it to the parent when asked, and then calls
 * bind. bind resolves each child by id and builds the binding only when all six are found.
 */
package com.norverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ft.garnenia.lib_widget.countdown.CountdownView;
import com.norverio.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the activity_test layout.
 */
public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final EditText etTestVideo;

  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvTestContent;

  private ActivityTestBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull CountdownView cvCountdown,
      @NonNull EditText etTestVideo, @NonNull Flow flow, @NonNull TextView tvEnvironment,
      @NonNull TextView tvTestContent) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.cvCountdown = cvCountdown;
    this.etTestVideo = etTestVideo;
    this.flow = flow;
    this.tvEnvironment = tvEnvironment;
    this.tvTestContent = tvTestContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches by itself, so a parent-aware tree can be bound and attached only when
    // attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first null breaks out with id still holding that
    // view's id. If both flow and tvEnvironment were missing, only flow would be reported, because
    // the search stops there.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cvCountdown;
      CountdownView cvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdown == null) {
        break missingId;
      }

      id = R.id.etTestVideo;
      EditText etTestVideo = ViewBindings.findChildViewById(rootView, id);
      if (etTestVideo == null) {
        break missingId;
      }

      // Flow is a layout helper rather than a visible widget, but it is looked up by id the same
      // way and missing it fails the bind as well.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.tvEnvironment;
      TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.tvTestContent;
      TextView tvTestContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTestContent == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a different root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityTestBinding((NestedScrollView) rootView, clContainer, cvCountdown,
          etTestVideo, flow, tvEnvironment, tvTestContent);
    }
    // The numeric id is turned into its resource name so the exception text tells which view is
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
