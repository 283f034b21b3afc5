/*
 * Binds fragment_expert_plan to typed references for its two required views, cslContainer and the
 * rvExpertPlan list. inflate builds the tree and hands it to bind. bind checks cslContainer first,
 * then the list, and throws a NullPointerException with the resource name of the first one not
 * found.
 */
package com.ft.garnenia.module_expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_expert.R;

/**
 * Binding for fragment_expert_plan: cslContainer (the load-state target) holding the plan list.
 */
public final class FragmentExpertPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cslContainer;

  @NonNull
  public final RecyclerView rvExpertPlan;

  private FragmentExpertPlanBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cslContainer,
      @NonNull RecyclerView rvExpertPlan) {
    this.rootView = rootView;
    this.cslContainer = cslContainer;
    this.rvExpertPlan = rvExpertPlan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached afterwards, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_expert_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertPlanBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. If both
    // views are missing, only cslContainer is reported.
    missingId: {
      id = R.id.cslContainer;
      ConstraintLayout cslContainer = ViewBindings.findChildViewById(rootView, id);
      if (cslContainer == null) {
        break missingId;
      }

      id = R.id.rvExpertPlan;
      RecyclerView rvExpertPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvExpertPlan == null) {
        break missingId;
      }

      // This cast has no check: the root element must be a FrameLayout or this throws
      // ClassCastException.
      return new FragmentExpertPlanBinding((FrameLayout) rootView, cslContainer, rvExpertPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
