/*
 * Holds typed references to the views of the activity_expert_detail layout, so screen code reads
 * fields instead of searching the tree. Control enters through either inflate overload, which
 * builds the tree and passes its root to bind, or through bind directly when a tree already
 * exists. bind resolves each id in a fixed order and throws at the first one it cannot find. When
 * every lookup succeeds, bind passes all the views to the private constructor, which stores them
 * in final fields. An instance therefore exists only when every field holds a non-null view.
 */
package com.ft.garnenia.module_expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.angcyo.tablayout.DslTabLayout;
import com.ft.garnenia.lib_widget.CstAppbarLayout;
import com.ft.garnenia.module_expert.R;
import com.ft.garnenia.module_expert.view.expendtextview.ExpandableTextView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.youth.banner.Banner;

/**
 * Only bind can create an instance, because the constructor is private. Holding a binding
 * therefore means every lookup in bind succeeded, and each public field points into the single
 * tree whose root getRoot returns.
 */
public final class ActivityExpertDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object passed to bind, cast to
   * ConstraintLayout only after every child lookup succeeds. A root of another class therefore
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CstAppbarLayout abLayout;

  @NonNull
  public final Banner bannerPackage;

  @NonNull
  public final ConstraintLayout clConsultTip;

  @NonNull
  public final ConstraintLayout clConsultTop;

  @NonNull
  public final ConstraintLayout clExpertInfoTop;

  @NonNull
  public final ConstraintLayout clLable;

  @NonNull
  public final ConstraintLayout clLivePrediction;

  @NonNull
  public final ConstraintLayout clPackageBanner;

  @NonNull
  public final DslTabLayout indicator;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConsultAvator;

  @NonNull
  public final ImageView ivConsultPrivateMark;

  @NonNull
  public final ImageView ivConsultPrivateMarkTop;

  @NonNull
  public final ImageView ivExpertAvator;

  @NonNull
  public final ImageView ivLableOperate;

  @NonNull
  public final ImageView ivTopExpertAvator;

  @NonNull
  public final LinearLayout llExpertFans;

  /**
   * Its type is ConstraintLayout, although the neighbouring fields with the same prefix are
   * LinearLayout or ShapeLinearLayout. Code using this field gets ConstraintLayout methods, and a
   * change to the layout element's class must be matched here and in bind's lookup.
   */
  @NonNull
  public final ConstraintLayout llExpertGoodAtLeague;

  @NonNull
  public final LinearLayout llExpertName;

  @NonNull
  public final ShapeLinearLayout llFollow;

  @NonNull
  public final ShapeLinearLayout llFollowTop;

  @NonNull
  public final ShapeLinearLayout llMoreGoodAtLeague;

  @NonNull
  public final LinearLayout llTopExpertInfo;

  @NonNull
  public final RecyclerView rvGoodAtLeagueList;

  @NonNull
  public final RecyclerView rvLable;

  @NonNull
  public final RecyclerView rvLivePrediction;

  /**
   * Declared as RelativeLayout, unlike the RecyclerView fields next to it, so it has no adapter or
   * scrolling API. Treating it as a list would need a cast that fails at runtime.
   */
  @NonNull
  public final RelativeLayout rvLivePredictionScrollbar;

  /**
   * A plain View, so only View methods such as visibility, background and layout params are
   * available on it without a cast.
   */
  @NonNull
  public final View rvLivePredictionScrollbarLine;

  @NonNull
  public final LottieAnimationView sclExpertLivingAnim;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final TextView tvBannerLiveTip;

  @NonNull
  public final ShapeTextView tvConsult;

  /**
   * ExpandableTextView is this module's own class, so its expand and collapse behaviour comes from
   * that class and not from a TextView in the framework.
   */
  @NonNull
  public final ExpandableTextView tvExpertDesc;

  @NonNull
  public final TextView tvExpertGoodAtLeagueTip;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final ShapeTextView tvExpertTag;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansNumTip;

  @NonNull
  public final ShapeTextView tvFollow;

  @NonNull
  public final ShapeTextView tvFollowTop;

  @NonNull
  public final ShapeTextView tvGenerate001;

  @NonNull
  public final ShapeTextView tvMsgNum;

  @NonNull
  public final ShapeTextView tvMsgNumTop;

  @NonNull
  public final TextView tvSchemeNum;

  @NonNull
  public final TextView tvSchemeNumTip;

  @NonNull
  public final ShapeTextView tvServiceChatNum;

  @NonNull
  public final TextView tvTopExpertName;

  /**
   * Also a plain View with no subclass API, like the scrollbar line above.
   */
  @NonNull
  public final View viewLableCover;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order must match the argument list in bind exactly. Many parameters share a type,
   * for example five ConstraintLayout and nine ShapeTextView values. Swapping two of the same type
   * would still compile but would wire views to the wrong fields.
   */
  private ActivityExpertDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CstAppbarLayout abLayout, @NonNull Banner bannerPackage,
      @NonNull ConstraintLayout clConsultTip, @NonNull ConstraintLayout clConsultTop,
      @NonNull ConstraintLayout clExpertInfoTop, @NonNull ConstraintLayout clLable,
      @NonNull ConstraintLayout clLivePrediction, @NonNull ConstraintLayout clPackageBanner,
      @NonNull DslTabLayout indicator, @NonNull ImageView ivAdd, @NonNull ImageView ivAddTop,
      @NonNull ImageView ivBack, @NonNull ImageView ivConsultAvator,
      @NonNull ImageView ivConsultPrivateMark, @NonNull ImageView ivConsultPrivateMarkTop,
      @NonNull ImageView ivExpertAvator, @NonNull ImageView ivLableOperate,
      @NonNull ImageView ivTopExpertAvator, @NonNull LinearLayout llExpertFans,
      @NonNull ConstraintLayout llExpertGoodAtLeague, @NonNull LinearLayout llExpertName,
      @NonNull ShapeLinearLayout llFollow, @NonNull ShapeLinearLayout llFollowTop,
      @NonNull ShapeLinearLayout llMoreGoodAtLeague, @NonNull LinearLayout llTopExpertInfo,
      @NonNull RecyclerView rvGoodAtLeagueList, @NonNull RecyclerView rvLable,
      @NonNull RecyclerView rvLivePrediction, @NonNull RelativeLayout rvLivePredictionScrollbar,
      @NonNull View rvLivePredictionScrollbarLine, @NonNull LottieAnimationView sclExpertLivingAnim,
      @NonNull CollapsingToolbarLayout toolbar, @NonNull TextView tvBannerLiveTip,
      @NonNull ShapeTextView tvConsult, @NonNull ExpandableTextView tvExpertDesc,
      @NonNull TextView tvExpertGoodAtLeagueTip, @NonNull TextView tvExpertName,
      @NonNull ShapeTextView tvExpertTag, @NonNull TextView tvFansNum,
      @NonNull TextView tvFansNumTip, @NonNull ShapeTextView tvFollow,
      @NonNull ShapeTextView tvFollowTop, @NonNull ShapeTextView tvGenerate001,
      @NonNull ShapeTextView tvMsgNum, @NonNull ShapeTextView tvMsgNumTop,
      @NonNull TextView tvSchemeNum, @NonNull TextView tvSchemeNumTip,
      @NonNull ShapeTextView tvServiceChatNum, @NonNull TextView tvTopExpertName,
      @NonNull View viewLableCover, @NonNull ViewPager viewPager) {
    // Each parameter goes to the field of the same name. Nothing is checked here, because bind has
    // already stopped at any null.
    this.rootView = rootView;
    this.abLayout = abLayout;
    this.bannerPackage = bannerPackage;
    this.clConsultTip = clConsultTip;
    this.clConsultTop = clConsultTop;
    this.clExpertInfoTop = clExpertInfoTop;
    this.clLable = clLable;
    this.clLivePrediction = clLivePrediction;
    this.clPackageBanner = clPackageBanner;
    this.indicator = indicator;
    this.ivAdd = ivAdd;
    this.ivAddTop = ivAddTop;
    this.ivBack = ivBack;
    this.ivConsultAvator = ivConsultAvator;
    this.ivConsultPrivateMark = ivConsultPrivateMark;
    this.ivConsultPrivateMarkTop = ivConsultPrivateMarkTop;
    this.ivExpertAvator = ivExpertAvator;
    this.ivLableOperate = ivLableOperate;
    this.ivTopExpertAvator = ivTopExpertAvator;
    this.llExpertFans = llExpertFans;
    this.llExpertGoodAtLeague = llExpertGoodAtLeague;
    this.llExpertName = llExpertName;
    this.llFollow = llFollow;
    this.llFollowTop = llFollowTop;
    this.llMoreGoodAtLeague = llMoreGoodAtLeague;
    this.llTopExpertInfo = llTopExpertInfo;
    this.rvGoodAtLeagueList = rvGoodAtLeagueList;
    this.rvLable = rvLable;
    this.rvLivePrediction = rvLivePrediction;
    this.rvLivePredictionScrollbar = rvLivePredictionScrollbar;
    this.rvLivePredictionScrollbarLine = rvLivePredictionScrollbarLine;
    this.sclExpertLivingAnim = sclExpertLivingAnim;
    this.toolbar = toolbar;
    this.tvBannerLiveTip = tvBannerLiveTip;
    this.tvConsult = tvConsult;
    this.tvExpertDesc = tvExpertDesc;
    this.tvExpertGoodAtLeagueTip = tvExpertGoodAtLeagueTip;
    this.tvExpertName = tvExpertName;
    this.tvExpertTag = tvExpertTag;
    this.tvFansNum = tvFansNum;
    this.tvFansNumTip = tvFansNumTip;
    this.tvFollow = tvFollow;
    this.tvFollowTop = tvFollowTop;
    this.tvGenerate001 = tvGenerate001;
    this.tvMsgNum = tvMsgNum;
    this.tvMsgNumTop = tvMsgNumTop;
    this.tvSchemeNum = tvSchemeNum;
    this.tvSchemeNumTip = tvSchemeNumTip;
    this.tvServiceChatNum = tvServiceChatNum;
    this.tvTopExpertName = tvTopExpertName;
    this.viewLableCover = viewLableCover;
    this.viewPager = viewPager;
  }

  /**
   * Returns the object given to bind, so repeated calls return the same root. This is the view a
   * caller passes to setContentView or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching. The root's layout_*
   * attributes then have no parent to build layout params from.
   */
  @NonNull
  public static ActivityExpertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; otherwise addView is called on null and
   * throws NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityExpertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller asks to attach. Passing parent still
    // lets the inflater build layout params from the root element. Inflating with false and
    // calling addView below keeps root pointing at the layout's own root; with true, the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_expert_detail, parent, false);
    // The root is added to the parent before bind checks its children. If a lookup then throws,
    // the parent already holds the new tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view check applies to freshly inflated trees
    // as well as to trees handed to bind directly.
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_expert_detail tree, or of a tree that has every id
   * below. The returned binding keeps references to the views found under it and does not copy
   * them.
   */
  @NonNull
  public static ActivityExpertDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // A labeled block lets any failed lookup skip the constructor call with a single break. At
    // that point id still holds the value of the lookup that failed.
    missingId: {
      // Lookups run in the same alphabetical order as the fields. If both bannerPackage and
      // viewPager were absent, the first break happens at bannerPackage, so only that id is named
      // in the exception.
      id = R.id.abLayout;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view that exists but has a different class throws ClassCastException here rather than
      // reaching the missing-view path.
      CstAppbarLayout abLayout = ViewBindings.findChildViewById(rootView, id);
      if (abLayout == null) {
        break missingId;
      }

      id = R.id.bannerPackage;
      Banner bannerPackage = ViewBindings.findChildViewById(rootView, id);
      if (bannerPackage == null) {
        break missingId;
      }

      id = R.id.clConsultTip;
      ConstraintLayout clConsultTip = ViewBindings.findChildViewById(rootView, id);
      if (clConsultTip == null) {
        break missingId;
      }

      id = R.id.clConsultTop;
      ConstraintLayout clConsultTop = ViewBindings.findChildViewById(rootView, id);
      if (clConsultTop == null) {
        break missingId;
      }

      id = R.id.clExpertInfoTop;
      ConstraintLayout clExpertInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (clExpertInfoTop == null) {
        break missingId;
      }

      id = R.id.clLable;
      ConstraintLayout clLable = ViewBindings.findChildViewById(rootView, id);
      if (clLable == null) {
        break missingId;
      }

      id = R.id.clLivePrediction;
      ConstraintLayout clLivePrediction = ViewBindings.findChildViewById(rootView, id);
      if (clLivePrediction == null) {
        break missingId;
      }

      id = R.id.clPackageBanner;
      ConstraintLayout clPackageBanner = ViewBindings.findChildViewById(rootView, id);
      if (clPackageBanner == null) {
        break missingId;
      }

      id = R.id.indicator;
      DslTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAddTop;
      ImageView ivAddTop = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivConsultAvator;
      ImageView ivConsultAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultAvator == null) {
        break missingId;
      }

      id = R.id.ivConsultPrivateMark;
      ImageView ivConsultPrivateMark = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultPrivateMark == null) {
        break missingId;
      }

      id = R.id.ivConsultPrivateMarkTop;
      ImageView ivConsultPrivateMarkTop = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultPrivateMarkTop == null) {
        break missingId;
      }

      id = R.id.ivExpertAvator;
      ImageView ivExpertAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvator == null) {
        break missingId;
      }

      id = R.id.ivLableOperate;
      ImageView ivLableOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivLableOperate == null) {
        break missingId;
      }

      id = R.id.ivTopExpertAvator;
      ImageView ivTopExpertAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivTopExpertAvator == null) {
        break missingId;
      }

      id = R.id.llExpertFans;
      LinearLayout llExpertFans = ViewBindings.findChildViewById(rootView, id);
      if (llExpertFans == null) {
        break missingId;
      }

      // The same ConstraintLayout type as the field, so the layout's element and this lookup must
      // agree, or the assignment cast fails.
      id = R.id.llExpertGoodAtLeague;
      ConstraintLayout llExpertGoodAtLeague = ViewBindings.findChildViewById(rootView, id);
      if (llExpertGoodAtLeague == null) {
        break missingId;
      }

      id = R.id.llExpertName;
      LinearLayout llExpertName = ViewBindings.findChildViewById(rootView, id);
      if (llExpertName == null) {
        break missingId;
      }

      id = R.id.llFollow;
      ShapeLinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llFollowTop;
      ShapeLinearLayout llFollowTop = ViewBindings.findChildViewById(rootView, id);
      if (llFollowTop == null) {
        break missingId;
      }

      id = R.id.llMoreGoodAtLeague;
      ShapeLinearLayout llMoreGoodAtLeague = ViewBindings.findChildViewById(rootView, id);
      if (llMoreGoodAtLeague == null) {
        break missingId;
      }

      id = R.id.llTopExpertInfo;
      LinearLayout llTopExpertInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopExpertInfo == null) {
        break missingId;
      }

      id = R.id.rvGoodAtLeagueList;
      RecyclerView rvGoodAtLeagueList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodAtLeagueList == null) {
        break missingId;
      }

      id = R.id.rvLable;
      RecyclerView rvLable = ViewBindings.findChildViewById(rootView, id);
      if (rvLable == null) {
        break missingId;
      }

      id = R.id.rvLivePrediction;
      RecyclerView rvLivePrediction = ViewBindings.findChildViewById(rootView, id);
      if (rvLivePrediction == null) {
        break missingId;
      }

      // Looked up as RelativeLayout, which the element with this id must be or extend.
      id = R.id.rvLivePredictionScrollbar;
      RelativeLayout rvLivePredictionScrollbar = ViewBindings.findChildViewById(rootView, id);
      if (rvLivePredictionScrollbar == null) {
        break missingId;
      }

      // Asked for as a plain View, so any class in the layout satisfies this lookup; only absence
      // fails it.
      id = R.id.rvLivePredictionScrollbarLine;
      View rvLivePredictionScrollbarLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLivePredictionScrollbarLine == null) {
        break missingId;
      }

      id = R.id.sclExpertLivingAnim;
      LottieAnimationView sclExpertLivingAnim = ViewBindings.findChildViewById(rootView, id);
      if (sclExpertLivingAnim == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CollapsingToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBannerLiveTip;
      TextView tvBannerLiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerLiveTip == null) {
        break missingId;
      }

      id = R.id.tvConsult;
      ShapeTextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      // The element must be this module's ExpandableTextView or a subclass of it. A plain TextView
      // under this id would fail the cast at this line.
      id = R.id.tvExpertDesc;
      ExpandableTextView tvExpertDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertDesc == null) {
        break missingId;
      }

      id = R.id.tvExpertGoodAtLeagueTip;
      TextView tvExpertGoodAtLeagueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertGoodAtLeagueTip == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvExpertTag;
      ShapeTextView tvExpertTag = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertTag == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFansNumTip;
      TextView tvFansNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNumTip == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFollowTop;
      ShapeTextView tvFollowTop = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTop == null) {
        break missingId;
      }

      id = R.id.tvGenerate001;
      ShapeTextView tvGenerate001 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate001 == null) {
        break missingId;
      }

      id = R.id.tvMsgNum;
      ShapeTextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tvMsgNumTop;
      ShapeTextView tvMsgNumTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNumTop == null) {
        break missingId;
      }

      id = R.id.tvSchemeNum;
      TextView tvSchemeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeNum == null) {
        break missingId;
      }

      id = R.id.tvSchemeNumTip;
      TextView tvSchemeNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeNumTip == null) {
        break missingId;
      }

      id = R.id.tvServiceChatNum;
      ShapeTextView tvServiceChatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChatNum == null) {
        break missingId;
      }

      id = R.id.tvTopExpertName;
      TextView tvTopExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopExpertName == null) {
        break missingId;
      }

      id = R.id.viewLableCover;
      View viewLableCover = ViewBindings.findChildViewById(rootView, id);
      if (viewLableCover == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every id from abLayout to viewPager
      // resolved to a view of the expected type.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root's cast to ConstraintLayout
      // happens only here, after all child lookups.
      return new ActivityExpertDetailBinding((ConstraintLayout) rootView, abLayout, bannerPackage,
          clConsultTip, clConsultTop, clExpertInfoTop, clLable, clLivePrediction, clPackageBanner,
          indicator, ivAdd, ivAddTop, ivBack, ivConsultAvator, ivConsultPrivateMark,
          ivConsultPrivateMarkTop, ivExpertAvator, ivLableOperate, ivTopExpertAvator, llExpertFans,
          llExpertGoodAtLeague, llExpertName, llFollow, llFollowTop, llMoreGoodAtLeague,
          llTopExpertInfo, rvGoodAtLeagueList, rvLable, rvLivePrediction, rvLivePredictionScrollbar,
          rvLivePredictionScrollbarLine, sclExpertLivingAnim, toolbar, tvBannerLiveTip, tvConsult,
          tvExpertDesc, tvExpertGoodAtLeagueTip, tvExpertName, tvExpertTag, tvFansNum, tvFansNumTip,
          tvFollow, tvFollowTop, tvGenerate001, tvMsgNum, tvMsgNumTop, tvSchemeNum, tvSchemeNumTip,
          tvServiceChatNum, tvTopExpertName, viewLableCover, viewPager);
    }
    // Reached only through a break, so id is the first one that failed. getResourceName turns it
    // into a readable package:type/name string for the message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as an inflation or state exception.
    // Callers that catch failures from bind or inflate must catch this type, and the message
    // carries the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
