/*
 * Binds the activity_test2 layout. inflate creates the tree and passes it to bind, which looks up
 * no children, so a missing id can never make it fail.
 */
package com.norverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.norverio.R;
import java.lang.NullPointerException;
import java.lang.Override;

/**
 * View binding for the activity_test2 layout. The root LinearLayout is also llPageContainer.
 */
public final class ActivityTest2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPageContainer;

  private ActivityTest2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPageContainer) {
    this.rootView = rootView;
    this.llPageContainer = llPageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_test2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTest2Binding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only failure path inside bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, so a root that is not a LinearLayout throws ClassCastException
    // here.
    LinearLayout llPageContainer = (LinearLayout) rootView;

    return new ActivityTest2Binding((LinearLayout) rootView, llPageContainer);
  }
}
