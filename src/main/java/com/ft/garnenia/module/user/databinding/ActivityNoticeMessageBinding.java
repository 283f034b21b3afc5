/*
 * Holds typed references to the views of the notice-message layout, so callers avoid repeated
 * lookups. Callers get an instance in one of two ways: from inflate, which inflates the layout and
 * hands the root to bind, or from bind on a view that is already inflated. bind looks up each
 * child id once and fails at once if any of them is absent. The fields are final and set only by
 * the private constructor, so a binding never changes after it is created.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.user.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.activity_notice_message: the push-permission banner, the one-key-read button and
 * the message list inside its refresh layout.
 */
public final class ActivityNoticeMessageBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout, so the layout's top element
   * has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llOneKeyRead;

  @NonNull
  public final LinearLayout llOpenPushPermission;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final TextView tvOneKeyRead;

  @NonNull
  public final TextView tvOpenNoticeTip;

  @NonNull
  public final View viewLine;

  private ActivityNoticeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout llOneKeyRead, @NonNull LinearLayout llOpenPushPermission,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLive,
      @NonNull TextView tvOneKeyRead, @NonNull TextView tvOpenNoticeTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llOneKeyRead = llOneKeyRead;
    this.llOpenPushPermission = llOpenPushPermission;
    this.refreshLayout = refreshLayout;
    this.rvLive = rvLive;
    this.tvOneKeyRead = tvOneKeyRead;
    this.tvOpenNoticeTip = tvOpenNoticeTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // explicit addView below does the attaching. With attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_notice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id holding the first absent view. The order of the lookups decides which absent id is
    // reported.
    missingId: {
      id = R.id.llOneKeyRead;
      ShapeLinearLayout llOneKeyRead = ViewBindings.findChildViewById(rootView, id);
      if (llOneKeyRead == null) {
        break missingId;
      }

      id = R.id.llOpenPushPermission;
      LinearLayout llOpenPushPermission = ViewBindings.findChildViewById(rootView, id);
      if (llOpenPushPermission == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvLive;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      id = R.id.tvOneKeyRead;
      TextView tvOneKeyRead = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyRead == null) {
        break missingId;
      }

      id = R.id.tvOpenNoticeTip;
      TextView tvOpenNoticeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNoticeTip == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityNoticeMessageBinding((LinearLayout) rootView, llOneKeyRead,
          llOpenPushPermission, refreshLayout, rvLive, tvOneKeyRead, tvOpenNoticeTip, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so an
    // absent list would be reported with a name ending in id/rvLive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
