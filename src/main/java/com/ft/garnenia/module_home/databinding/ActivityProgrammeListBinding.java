/*
 * Gives typed access to the activity_programme_list layout: a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root, the same set of fields as the more-hot-match
 * binding but tied to a different layout. inflate reads the layout and passes the root to bind.
 * bind finds both children by ID and throws if either is missing.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityProgrammeListBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Constructed only by bind, once both children are known to be present.
   */
  private ActivityProgrammeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgrammeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgrammeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; the addView below performs attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_programme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgrammeListBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break reports recyclerView if it is missing, and
    // refreshLayout only when recyclerView was found.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityProgrammeListBinding((LinearLayout) rootView, recyclerView, refreshLayout);
    }
    // The missing ID is reported by resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
