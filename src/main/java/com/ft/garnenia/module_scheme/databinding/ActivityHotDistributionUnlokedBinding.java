/*
 * Wraps the views of the activity_hot_distribution_unloked layout: a LinearLayout root, a title
 * bar binding, a RecyclerView and a SmartRefreshLayout from the SmartRefreshLayout library.
 * inflate builds the view tree and passes its root to bind. bind resolves the three children by id
 * in order and fails if any is absent. The constructor is private, so each instance comes from a
 * successful bind and holds non-null views.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.databinding.BaseTitlebarBinding;
import com.ft.garnenia.module_scheme.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHotDistributionUnlokedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitlebarBinding cslTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityHotDistributionUnlokedBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitlebarBinding cslTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.cslTitle = cslTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotDistributionUnlokedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotDistributionUnlokedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false even when the caller asks for attachment,
    // so that the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_hot_distribution_unloked, parent, false);
    if (attachToParent) {
      // With a null parent, asking for attachment throws NullPointerException at this point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotDistributionUnlokedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break leaves it holding the first id that could not
    // be found.
    missingId: {
      id = R.id.cslTitle;
      View cslTitle = ViewBindings.findChildViewById(rootView, id);
      if (cslTitle == null) {
        break missingId;
      }
      // This step delegates the title bar's inner views to BaseTitlebarBinding.bind, which can
      // throw for its own missing children.
      BaseTitlebarBinding binding_cslTitle = BaseTitlebarBinding.bind(cslTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refresh layout is found by id anywhere beneath the root, whether or not it contains
      // the RecyclerView.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; binding a view of another type throws
      // ClassCastException.
      return new ActivityHotDistributionUnlokedBinding((LinearLayout) rootView, binding_cslTitle,
          recyclerView, refreshLayout);
    }
    // This point is reached only through a break, and the exception names the view resource that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
