/*
 * Holds typed references to the views of the activity_vip_detail layout, whose root is a
 * ShapeLinearLayout that is exposed both as getRoot and as sllRoot. The children are a Lottie
 * animation view, a progress bar, two RecyclerViews, a NestedScrollView, text views and their
 * containers. Both inflate overloads call bind, which finds each of the 17 child ids, casts the
 * root, and passes everything to the private constructor. bind throws on the first id it cannot
 * find, so every field of an existing binding is set.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.module.user.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityVipDetailBinding implements ViewBinding {
  /**
   * Holds the same object as sllRoot, because bind fills both from the one rootView cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ConstraintLayout clVipInfo;

  @NonNull
  public final LottieAnimationView gifVipDetail;

  /**
   * Typed as ShapeTextView, so the view under ivVipState must be that widget for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final ShapeTextView ivVipState;

  @NonNull
  public final ImageView ivVipTip;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llVipTip;

  @NonNull
  public final ProgressBar pbVip;

  @NonNull
  public final RecyclerView rvRightList;

  @NonNull
  public final RecyclerView rvTask;

  /**
   * ShapeConstraintLayout, ShapeLinearLayout and ShapeTextView here come from com.hjq.shape. They
   * are not the lib_base customwidget classes with the same simple names, and the two kinds cannot
   * be swapped for each other.
   */
  @NonNull
  public final ShapeConstraintLayout sclTasks;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Never looked up by id. bind sets it by casting rootView, so it always equals getRoot().
   */
  @NonNull
  public final ShapeLinearLayout sllRoot;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMoreRight;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvVipDes;

  /**
   * Private, so bind is the only caller. Each argument is stored as given, and all 19 references
   * come from successful lookups or casts.
   */
  private ActivityVipDetailBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ConstraintLayout clVipInfo, @NonNull LottieAnimationView gifVipDetail,
      @NonNull ShapeTextView ivVipState, @NonNull ImageView ivVipTip,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llVipTip, @NonNull ProgressBar pbVip,
      @NonNull RecyclerView rvRightList, @NonNull RecyclerView rvTask,
      @NonNull ShapeConstraintLayout sclTasks, @NonNull NestedScrollView scrollView,
      @NonNull ShapeLinearLayout sllRoot, @NonNull TextView tvEndTime,
      @NonNull TextView tvMoreRight, @NonNull TextView tvProgress, @NonNull TextView tvRightNum,
      @NonNull TextView tvTaskName, @NonNull TextView tvVipDes) {
    this.rootView = rootView;
    this.clVipInfo = clVipInfo;
    this.gifVipDetail = gifVipDetail;
    this.ivVipState = ivVipState;
    this.ivVipTip = ivVipTip;
    this.llContent = llContent;
    this.llVipTip = llVipTip;
    this.pbVip = pbVip;
    this.rvRightList = rvRightList;
    this.rvTask = rvTask;
    this.sclTasks = sclTasks;
    this.scrollView = scrollView;
    this.sllRoot = sllRoot;
    this.tvEndTime = tvEndTime;
    this.tvMoreRight = tvMoreRight;
    this.tvProgress = tvProgress;
    this.tvRightNum = tvRightNum;
    this.tvTaskName = tvTaskName;
    this.tvVipDes = tvVipDes;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the settings binding: the inflater never attaches. A true attachToParent with
   * a null parent throws NullPointerException from addView, and the root is already attached if
   * bind then fails.
   */
  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the 17 child ids in a fixed order, leaving the labeled block on the first null. Unlike
   * the settings binding, the root's type is checked partway through the sequence rather than only
   * at construction.
   */
  @NonNull
  public static ActivityVipDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clVipInfo;
      ConstraintLayout clVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (clVipInfo == null) {
        break missingId;
      }

      id = R.id.gifVipDetail;
      LottieAnimationView gifVipDetail = ViewBindings.findChildViewById(rootView, id);
      if (gifVipDetail == null) {
        break missingId;
      }

      id = R.id.ivVipState;
      ShapeTextView ivVipState = ViewBindings.findChildViewById(rootView, id);
      if (ivVipState == null) {
        break missingId;
      }

      id = R.id.ivVipTip;
      ImageView ivVipTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTip == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llVipTip;
      LinearLayout llVipTip = ViewBindings.findChildViewById(rootView, id);
      if (llVipTip == null) {
        break missingId;
      }

      id = R.id.pbVip;
      ProgressBar pbVip = ViewBindings.findChildViewById(rootView, id);
      if (pbVip == null) {
        break missingId;
      }

      id = R.id.rvRightList;
      RecyclerView rvRightList = ViewBindings.findChildViewById(rootView, id);
      if (rvRightList == null) {
        break missingId;
      }

      id = R.id.rvTask;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.sclTasks;
      ShapeConstraintLayout sclTasks = ViewBindings.findChildViewById(rootView, id);
      if (sclTasks == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This cast runs after the first 11 lookups. A root that is not a ShapeLinearLayout
      // therefore throws ClassCastException before tvEndTime is checked, and id plays no part in
      // that error.
      ShapeLinearLayout sllRoot = (ShapeLinearLayout) rootView;

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvMoreRight;
      TextView tvMoreRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRight == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRightNum;
      TextView tvRightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNum == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvVipDes;
      TextView tvVipDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDes == null) {
        break missingId;
      }

      // Casts rootView a second time for the private root field; it yields the same object already
      // held in sllRoot.
      return new ActivityVipDetailBinding((ShapeLinearLayout) rootView, clVipInfo, gifVipDetail,
          ivVipState, ivVipTip, llContent, llVipTip, pbVip, rvRightList, rvTask, sclTasks,
          scrollView, sllRoot, tvEndTime, tvMoreRight, tvProgress, tvRightNum, tvTaskName, tvVipDes);
    }
    // id still holds the last id that returned null; for example, a missing tvProgress gives a
    // message ending in :id/tvProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
