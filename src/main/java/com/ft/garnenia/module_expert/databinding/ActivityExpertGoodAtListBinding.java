/*
 * Binds activity_expert_good_at_list, whose only required view is the rvListGoodAt list. inflate
 * builds the tree and passes it to bind, which looks the list up and throws a NullPointerException
 * naming the id if it is absent.
 */
package com.ft.garnenia.module_expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_expert.R;

/**
 * Binding for activity_expert_good_at_list: the title bar (looked up by BaseActivity.initTitle) over the league list.
 */
public final class ActivityExpertGoodAtListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvListGoodAt;

  private ActivityExpertGoodAtListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvListGoodAt) {
    this.rootView = rootView;
    this.rvListGoodAt = rvListGoodAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertGoodAtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertGoodAtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent for layout params and attaching happens afterwards, so
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_expert_good_at_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertGoodAtListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvListGoodAt;
      RecyclerView rvListGoodAt = ViewBindings.findChildViewById(rootView, id);
      if (rvListGoodAt == null) {
        break missingId;
      }

      // The root must be a LinearLayout; it is cast without a check, so any other root type throws
      // ClassCastException here.
      return new ActivityExpertGoodAtListBinding((LinearLayout) rootView, rvListGoodAt);
    }
    // This is reached only by the break above, so id is always the rvListGoodAt id, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
