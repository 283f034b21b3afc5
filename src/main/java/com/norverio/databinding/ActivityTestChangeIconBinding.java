/*
 * Binds the activity_test_change_icon layout: a LinearLayout root holding the btnSave button and
 * the etChangeIcon and etRecoverIcon text fields. Callers can inflate a new tree or bind an
 * existing one, and both routes end in bind. bind throws if any of the three ids is absent under
 * the root.
 */
package com.norverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norverio.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the activity_test_change_icon layout.
 */
public final class ActivityTestChangeIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etChangeIcon;

  @NonNull
  public final EditText etRecoverIcon;

  private ActivityTestChangeIconBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etChangeIcon, @NonNull EditText etRecoverIcon) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etChangeIcon = etChangeIcon;
    this.etRecoverIcon = etRecoverIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestChangeIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, for a caller that sets the root as
    // content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestChangeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_change_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestChangeIconBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups are checked in order. The first one that returns null jumps past the
    // constructor call with id set to that view, so a missing etChangeIcon is reported even when
    // etRecoverIcon is also absent.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etChangeIcon;
      EditText etChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (etChangeIcon == null) {
        break missingId;
      }

      id = R.id.etRecoverIcon;
      EditText etRecoverIcon = ViewBindings.findChildViewById(rootView, id);
      if (etRecoverIcon == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root is cast to LinearLayout, and
      // another root type throws ClassCastException.
      return new ActivityTestChangeIconBinding((LinearLayout) rootView, btnSave, etChangeIcon,
          etRecoverIcon);
    }
    // The exception carries the resource name of the first missing view, resolved from the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
