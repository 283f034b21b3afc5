/*
 * Connects the fragment_grid_video_info layout, a ConstraintLayout root holding a FrameLayout
 * container, a SmartRefreshLayout and a RecyclerView. inflate builds the views and passes the root
 * to bind. bind resolves the three children by id in turn and constructs the binding only when all
 * are found. Otherwise it throws a NullPointerException that names the first missing id, and no
 * partly filled binding is ever returned.
 */
package com.ft.garnenia.module.info.databinding;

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

import com.ft.garnenia.module.info.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGridVideoInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMultInfo;

  private FragmentGridVideoInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMultInfo) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.refreshLayout = refreshLayout;
    this.rvMultInfo = rvMultInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own ConstraintLayout, and
    // then attaches it through addView only on request. A null parent then throws.
    View root = inflater.inflate(R.layout.fragment_grid_video_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridVideoInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order flContainer, refreshLayout, rvMultInfo. The value left in id
    // when a check fails is what the message below reports.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMultInfo;
      RecyclerView rvMultInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvMultInfo == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted layouts in this package, this one requires a
      // ConstraintLayout root, or the cast throws ClassCastException.
      return new FragmentGridVideoInfoBinding((ConstraintLayout) rootView, flContainer,
          refreshLayout, rvMultInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
