/*
 * Connects the fragment_comment_list layout: a top tip bar, a bottom widget, a refresh layout
 * holding the comment RecyclerView, two text views and an included empty-state layout. inflate
 * builds the views and calls bind. bind resolves each child by id in a fixed order. The included
 * layout is wrapped in its own LayoutEmptyCommentListBinding, which becomes the layoutCommentEmpty
 * field. A binding is returned only when every lookup, including those inside the included layout,
 * succeeds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.info.R;
import com.ft.garnenia.module.info.widget.InfoCommonBottomWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopTip;

  @NonNull
  public final InfoCommonBottomWidget infoCommonBottomWidget;

  /**
   * Holds a nested binding rather than a view. Its getRoot is the included view that was found by
   * R.id.layoutCommentEmpty.
   */
  @NonNull
  public final LayoutEmptyCommentListBinding layoutCommentEmpty;

  @NonNull
  public final FrameLayout llCommentContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvCommentTotalNum;

  @NonNull
  public final TextView tvOrderComment;

  private FragmentCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTopTip, @NonNull InfoCommonBottomWidget infoCommonBottomWidget,
      @NonNull LayoutEmptyCommentListBinding layoutCommentEmpty,
      @NonNull FrameLayout llCommentContainer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvComment, @NonNull TextView tvCommentTotalNum,
      @NonNull TextView tvOrderComment) {
    this.rootView = rootView;
    this.clTopTip = clTopTip;
    this.infoCommonBottomWidget = infoCommonBottomWidget;
    this.layoutCommentEmpty = layoutCommentEmpty;
    this.llCommentContainer = llCommentContainer;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.tvCommentTotalNum = tvCommentTotalNum;
    this.tvOrderComment = tvOrderComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is a separate addView step, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is clTopTip, infoCommonBottomWidget, layoutCommentEmpty,
    // llCommentContainer, refreshLayout, rvComment, tvCommentTotalNum, tvOrderComment. The first
    // missing one is the one reported.
    missingId: {
      id = R.id.clTopTip;
      ConstraintLayout clTopTip = ViewBindings.findChildViewById(rootView, id);
      if (clTopTip == null) {
        break missingId;
      }

      id = R.id.infoCommonBottomWidget;
      InfoCommonBottomWidget infoCommonBottomWidget = ViewBindings.findChildViewById(rootView, id);
      if (infoCommonBottomWidget == null) {
        break missingId;
      }

      id = R.id.layoutCommentEmpty;
      // The included layout is found as a plain View, because its children are resolved by the
      // nested bind below, not here.
      View layoutCommentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentEmpty == null) {
        break missingId;
      }
      // A failure inside the nested bind throws its own exception straight out of this method,
      // naming an id from the included layout, and bypasses the missingId block. Because it runs
      // before llCommentContainer is checked, a broken included layout is reported even if later
      // views are also absent.
      LayoutEmptyCommentListBinding binding_layoutCommentEmpty = LayoutEmptyCommentListBinding.bind(layoutCommentEmpty);

      id = R.id.llCommentContainer;
      FrameLayout llCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCommentContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentTotalNum;
      TextView tvCommentTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTotalNum == null) {
        break missingId;
      }

      id = R.id.tvOrderComment;
      TextView tvOrderComment = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderComment == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new FragmentCommentListBinding((LinearLayout) rootView, clTopTip, infoCommonBottomWidget,
          binding_layoutCommentEmpty, llCommentContainer, refreshLayout, rvComment, tvCommentTotalNum,
          tvOrderComment);
    }
    // For example, if refreshLayout is missing, id still holds R.id.refreshLayout, and the message
    // ends in id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
