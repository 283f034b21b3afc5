/*
 * Gives typed access to the ShapeConstraintLayout root and ten child views of the
 * item_hot_distribution_main layout. Both inflate overloads build the layout from
 * R.layout.item_hot_distribution_main and hand the new root to bind. bind can also be used on its
 * own on a tree already inflated from that layout. It resolves all ten children before calling the
 * private constructor, so a returned binding never holds a null view field. A layout missing any
 * of them fails at bind time rather than when the field is first used.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_scheme.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemHotDistributionMainBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftTeamLogo;

  @NonNull
  public final ImageView ivRightTeamLogo;

  @NonNull
  public final ImageView ivRightTip;

  @NonNull
  public final ShapeLinearLayout sllRightTip;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final TextView tvMatchScore;

  @NonNull
  public final ShapeTextView tvRecommendNum;

  @NonNull
  public final TextView tvRightTeamName;

  @NonNull
  public final TextView tvRightTip;

  @NonNull
  public final TextView tvTime;

  /**
   * Private: the only caller is bind, which passes views it has already checked for null.
   */
  private ItemHotDistributionMainBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivLeftTeamLogo, @NonNull ImageView ivRightTeamLogo,
      @NonNull ImageView ivRightTip, @NonNull ShapeLinearLayout sllRightTip,
      @NonNull TextView tvLeftTeamName, @NonNull TextView tvMatchScore,
      @NonNull ShapeTextView tvRecommendNum, @NonNull TextView tvRightTeamName,
      @NonNull TextView tvRightTip, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLeftTeamLogo = ivLeftTeamLogo;
    this.ivRightTeamLogo = ivRightTeamLogo;
    this.ivRightTip = ivRightTip;
    this.sllRightTip = sllRightTip;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvMatchScore = tvMatchScore;
    this.tvRecommendNum = tvRecommendNum;
    this.tvRightTeamName = tvRightTeamName;
    this.tvRightTip = tvRightTip;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotDistributionMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotDistributionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attaching would make it return the parent rather
    // than the layout root that bind must receive. The parent still supplies layout params, and
    // the root is added to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_distribution_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotDistributionMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in alphabetical order of id name, not screen order, and the first null breaks
    // out with id unchanged. For example, if both sllRightTip and tvTime are missing, only
    // sllRightTip is reported because its lookup comes fourth.
    missingId: {
      id = R.id.ivLeftTeamLogo;
      ImageView ivLeftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivRightTeamLogo;
      ImageView ivRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivRightTip;
      ImageView ivRightTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTip == null) {
        break missingId;
      }

      id = R.id.sllRightTip;
      ShapeLinearLayout sllRightTip = ViewBindings.findChildViewById(rootView, id);
      if (sllRightTip == null) {
        break missingId;
      }

      id = R.id.tvLeftTeamName;
      TextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tvMatchScore;
      TextView tvMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchScore == null) {
        break missingId;
      }

      id = R.id.tvRecommendNum;
      ShapeTextView tvRecommendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendNum == null) {
        break missingId;
      }

      id = R.id.tvRightTeamName;
      TextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      id = R.id.tvRightTip;
      TextView tvRightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTip == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned a view; the cast requires the root to be a
      // ShapeConstraintLayout and throws ClassCastException otherwise.
      return new ItemHotDistributionMainBinding((ShapeConstraintLayout) rootView, ivLeftTeamLogo,
          ivRightTeamLogo, ivRightTip, sllRightTip, tvLeftTeamName, tvMatchScore, tvRecommendNum,
          tvRightTeamName, tvRightTip, tvTime);
    }
    // Converts the id left by the failed lookup into its resource entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
