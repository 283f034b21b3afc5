/*
 * Binds the fragment_my_follow_expert layout, whose root is a FrameLayout, to typed fields for its
 * linear layouts, refresh layout, list, text views and spacer view. inflate creates the tree and
 * hands its root to bind. bind checks nine ids among the root's descendants in a fixed order and
 * stops at the first one that is absent. The root fills two fields, rootView and
 * flFollowOuterLayout, so both refer to the same view object.
 */
package com.ft.garnenia.module.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.info.R;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyFollowExpertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFollowOuterLayout;

  @NonNull
  public final LinearLayout llFollowCount;

  @NonNull
  public final LinearLayout llLoginLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvFollowCount;

  /**
   * Declared as ShapeTextView. If the view with id tvLogin has another type, the assignment in
   * bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final TextView tvLoginInfo;

  @NonNull
  public final TextView tvNoVideo;

  @NonNull
  public final View vTopSpace;

  private FragmentMyFollowExpertBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFollowOuterLayout, @NonNull LinearLayout llFollowCount,
      @NonNull LinearLayout llLoginLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView tvFollowCount, @NonNull ShapeTextView tvLogin,
      @NonNull TextView tvLoginInfo, @NonNull TextView tvNoVideo, @NonNull View vTopSpace) {
    this.rootView = rootView;
    this.flFollowOuterLayout = flFollowOuterLayout;
    this.llFollowCount = llFollowCount;
    this.llLoginLayout = llLoginLayout;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvFollowCount = tvFollowCount;
    this.tvLogin = tvLogin;
    this.tvLoginInfo = tvLoginInfo;
    this.tvNoVideo = tvNoVideo;
    this.vTopSpace = vTopSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFollowExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFollowExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params that fit it. The manual
    // addView below attaches the root, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_follow_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFollowExpertBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is used directly here, so the cast fails with ClassCastException before any
      // lookup if the layout's root is not a FrameLayout.
      FrameLayout flFollowOuterLayout = (FrameLayout) rootView;

      // Each id is stored before its lookup, so after a break it names the first view not found.
      // For example, if both llFollowCount and rvList are absent, only llFollowCount is reported.
      id = R.id.llFollowCount;
      LinearLayout llFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (llFollowCount == null) {
        break missingId;
      }

      id = R.id.llLoginLayout;
      LinearLayout llLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLoginLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvFollowCount;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginInfo;
      TextView tvLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInfo == null) {
        break missingId;
      }

      id = R.id.tvNoVideo;
      TextView tvNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVideo == null) {
        break missingId;
      }

      id = R.id.vTopSpace;
      View vTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (vTopSpace == null) {
        break missingId;
      }

      return new FragmentMyFollowExpertBinding((FrameLayout) rootView, flFollowOuterLayout,
          llFollowCount, llLoginLayout, refreshLayout, rvList, tvFollowCount, tvLogin, tvLoginInfo,
          tvNoVideo, vTopSpace);
    }
    // getResourceName turns the int id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
