/*
 * Binds a layout with a ConstraintLayout root and a single title text view. With only one child to
 * find, bind checks it directly and throws, without the labeled block the other holders use. The
 * root is passed twice, becoming both the private root behind getRoot and the public rootView
 * field.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class AppTitleItemTimeImportantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  private AppTitleItemTimeImportantBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.root = root;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppTitleItemTimeImportantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppTitleItemTimeImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches it when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_title_item_time_important, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppTitleItemTimeImportantBinding bind(@NonNull View rootView) {
    // Cast first, so a root of another type throws ClassCastException before the title lookup.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;

    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      // The id is fixed here, so it is resolved to its resource name directly for the message.
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AppTitleItemTimeImportantBinding((ConstraintLayout) rootView, rootView_, title);
  }
}
