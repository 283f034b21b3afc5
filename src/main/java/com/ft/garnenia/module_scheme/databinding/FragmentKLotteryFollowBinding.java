/*
 * Binds fragment_k_lottery_follow, whose LinearLayout root holds eleven views reached through
 * fields, among them a DslTabLayout, a ViewPager and two lib_base custom widgets. inflate produces
 * the root, and bind resolves all eleven in declaration order before constructing the object. If a
 * layout edit renames or removes any of these IDs, bind throws at runtime instead of leaving a
 * field null. The ShapeConstraintLayout and ShapeTextView here come from lib_base's customwidget
 * package, not from the com.hjq.shape package used by FragmentHomeSchemeBinding, so the two
 * ShapeTextView types are not interchangeable.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_scheme.R;

public final class FragmentKLotteryFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flExpertAvator;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llExpertAvater;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * Typed as lib_base's ShapeConstraintLayout. If the layout puts a view of another class under
   * this ID, bind fails with ClassCastException when assigning the lookup result.
   */
  @NonNull
  public final ShapeConstraintLayout tabContainer;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvFollowedExpert;

  /**
   * This is lib_base's ShapeTextView, so code that expects the com.hjq.shape variant cannot
   * receive this field.
   */
  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager vpFollow;

  private FragmentKLotteryFollowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flExpertAvator, @NonNull ImageView ivTip,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llExpertAvater,
      @NonNull LinearLayout llLogin, @NonNull ShapeConstraintLayout tabContainer,
      @NonNull DslTabLayout tabLayout, @NonNull TextView tvFollowedExpert,
      @NonNull ShapeTextView tvLogin, @NonNull TextView tvTip, @NonNull ViewPager vpFollow) {
    this.rootView = rootView;
    this.flExpertAvator = flExpertAvator;
    this.ivTip = ivTip;
    this.llContent = llContent;
    this.llExpertAvater = llExpertAvater;
    this.llLogin = llLogin;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.tvFollowedExpert = tvFollowedExpert;
    this.tvLogin = tvLogin;
    this.tvTip = tvTip;
    this.vpFollow = vpFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKLotteryFollowBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in field order, and each overwrites id before searching. When one returns
    // null, the break carries the failing ID out of the block. For example, a layout without
    // tabLayout leaves id equal to R.id.tabLayout, and tvFollowedExpert through vpFollow are never
    // looked up.
    missingId: {
      id = R.id.flExpertAvator;
      FrameLayout flExpertAvator = ViewBindings.findChildViewById(rootView, id);
      if (flExpertAvator == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llExpertAvater;
      LinearLayout llExpertAvater = ViewBindings.findChildViewById(rootView, id);
      if (llExpertAvater == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      ShapeConstraintLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvFollowedExpert;
      TextView tvFollowedExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowedExpert == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vpFollow;
      ViewPager vpFollow = ViewBindings.findChildViewById(rootView, id);
      if (vpFollow == null) {
        break missingId;
      }

      // All eleven views were found. The root itself must be a LinearLayout for this cast to
      // succeed.
      return new FragmentKLotteryFollowBinding((LinearLayout) rootView, flExpertAvator, ivTip,
          llContent, llExpertAvater, llLogin, tabContainer, tabLayout, tvFollowedExpert, tvLogin,
          tvTip, vpFollow);
    }
    // The resource name is looked up only on this failure path, so a successful bind never
    // resolves names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentKLotteryFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root is detached and carries no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKLotteryFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. Attachment is done separately below so that bind
    // always receives the inflated layout root itself.
    View root = inflater.inflate(R.layout.fragment_k_lottery_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
