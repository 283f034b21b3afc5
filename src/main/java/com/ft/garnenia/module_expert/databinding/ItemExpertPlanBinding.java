/*
 * Binds the item_expert_plan layout, whose root is a ShapeConstraintLayout from com.hjq.shape, to
 * thirteen typed child views. Instances come from either inflate method or from passing an
 * existing root to bind. Every path ends in bind, which looks up the children one by one and stops
 * at the first missing id. llUnUpdateContent is also a ShapeConstraintLayout, but it is found
 * among the root's descendants, so it is a different view from the root. The RecyclerView is only
 * looked up here and is given no adapter.
 */
package com.ft.garnenia.module_expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_expert.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ItemExpertPlanBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ShapeConstraintLayout, so the layout root
   * must be of that type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPlanContent;

  @NonNull
  public final ImageView ivPlanResult;

  /**
   * Declared as ConstraintLayout despite the ll prefix. The view found at this id is assigned as a
   * ConstraintLayout, so a view of an unrelated type there would fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llPlanRealContent;

  @NonNull
  public final LinearLayout llTopLable;

  @NonNull
  public final ShapeConstraintLayout llUnUpdateContent;

  /**
   * Only the view reference is held. This class attaches no adapter and no layout manager.
   */
  @NonNull
  public final RecyclerView rvPlanMatch;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPubTime;

  @NonNull
  public final TextView tvUpdateTip;

  /**
   * viewLine1, viewLine2 and viewMatchCover are typed as plain View, so any view class at those
   * ids satisfies the lookup.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewMatchCover;

  /**
   * Private. Only bind calls it, with every argument already null-checked.
   */
  private ItemExpertPlanBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull FrameLayout flPlanContent, @NonNull ImageView ivPlanResult,
      @NonNull ConstraintLayout llPlanRealContent, @NonNull LinearLayout llTopLable,
      @NonNull ShapeConstraintLayout llUnUpdateContent, @NonNull RecyclerView rvPlanMatch,
      @NonNull TextView tvPlanTitle, @NonNull TextView tvPrice, @NonNull TextView tvPubTime,
      @NonNull TextView tvUpdateTip, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewMatchCover) {
    this.rootView = rootView;
    this.flPlanContent = flPlanContent;
    this.ivPlanResult = ivPlanResult;
    this.llPlanRealContent = llPlanRealContent;
    this.llTopLable = llTopLable;
    this.llUnUpdateContent = llUnUpdateContent;
    this.rvPlanMatch = rvPlanMatch;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPrice = tvPrice;
    this.tvPubTime = tvPubTime;
    this.tvUpdateTip = tvUpdateTip;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewMatchCover = viewMatchCover;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after a detached inflate.
   */
  @NonNull
  public static ItemExpertPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed to the inflater so the root's layout params are built from it, while
    // the false flag keeps the root detached until the check below.
    View root = inflater.inflate(R.layout.item_expert_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All thirteen lookups sit in the labeled block missingId. Any null result breaks out of the
   * block with id left at the failing id.
   */
  @NonNull
  public static ItemExpertPlanBinding bind(@NonNull View rootView) {
    // `id` holds the id of the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // The order of these lookups decides which id is named when more than one view is missing.
      id = R.id.flPlanContent;
      FrameLayout flPlanContent = ViewBindings.findChildViewById(rootView, id);
      if (flPlanContent == null) {
        break missingId;
      }

      id = R.id.ivPlanResult;
      ImageView ivPlanResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanResult == null) {
        break missingId;
      }

      id = R.id.llPlanRealContent;
      ConstraintLayout llPlanRealContent = ViewBindings.findChildViewById(rootView, id);
      if (llPlanRealContent == null) {
        break missingId;
      }

      id = R.id.llTopLable;
      LinearLayout llTopLable = ViewBindings.findChildViewById(rootView, id);
      if (llTopLable == null) {
        break missingId;
      }

      id = R.id.llUnUpdateContent;
      ShapeConstraintLayout llUnUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (llUnUpdateContent == null) {
        break missingId;
      }

      id = R.id.rvPlanMatch;
      RecyclerView rvPlanMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanMatch == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPubTime;
      TextView tvPubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPubTime == null) {
        break missingId;
      }

      id = R.id.tvUpdateTip;
      TextView tvUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTip == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewMatchCover;
      View viewMatchCover = ViewBindings.findChildViewById(rootView, id);
      if (viewMatchCover == null) {
        break missingId;
      }

      // Reached only after all thirteen views have been found.
      return new ItemExpertPlanBinding((ShapeConstraintLayout) rootView, flPlanContent, ivPlanResult,
          llPlanRealContent, llTopLable, llUnUpdateContent, rvPlanMatch, tvPlanTitle, tvPrice,
          tvPubTime, tvUpdateTip, viewLine1, viewLine2, viewMatchCover);
    }
    // Example: if the first nine lookups succeed and tvUpdateTip is absent, id is R.id.tvUpdateTip
    // and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
