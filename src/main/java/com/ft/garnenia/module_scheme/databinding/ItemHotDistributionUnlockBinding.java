/*
 * Gives typed access to the ShapeLinearLayout root and ten child views of the
 * item_hot_distribution_unlock layout. inflate creates the layout and delegates to bind, and bind
 * can also wrap a tree inflated elsewhere from the same layout. Because bind checks each child
 * before constructing, every public field of a returned instance refers to a view found under the
 * root. A layout lacking one of them is rejected with an exception naming the first absent id.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemHotDistributionUnlockBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivLeftTeamLogo;

  @NonNull
  public final ImageView ivRightTeamLogo;

  @NonNull
  public final ShapeLinearLayout llCheckDetail;

  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final ShapeTextView tvMatchSatus;

  @NonNull
  public final TextView tvMatchScore;

  @NonNull
  public final ShapeTextView tvRecommendNum;

  @NonNull
  public final TextView tvRightTeamName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so the null checks in bind cannot be bypassed.
   */
  private ItemHotDistributionUnlockBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivLeftTeamLogo, @NonNull ImageView ivRightTeamLogo,
      @NonNull ShapeLinearLayout llCheckDetail, @NonNull TextView tvCheckDetail,
      @NonNull TextView tvLeftTeamName, @NonNull ShapeTextView tvMatchSatus,
      @NonNull TextView tvMatchScore, @NonNull ShapeTextView tvRecommendNum,
      @NonNull TextView tvRightTeamName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLeftTeamLogo = ivLeftTeamLogo;
    this.ivRightTeamLogo = ivRightTeamLogo;
    this.llCheckDetail = llCheckDetail;
    this.tvCheckDetail = tvCheckDetail;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvMatchSatus = tvMatchSatus;
    this.tvMatchScore = tvMatchScore;
    this.tvRecommendNum = tvRecommendNum;
    this.tvRightTeamName = tvRightTeamName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Returns the root with its concrete type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemHotDistributionUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotDistributionUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; passing true would
    // return parent, and bind would look up the children on the wrong view.
    View root = inflater.inflate(R.layout.item_hot_distribution_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotDistributionUnlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The id names are checked in alphabetical order, so llCheckDetail is looked up before
    // tvCheckDetail and tvMatchSatus before tvMatchScore. When two are missing, the one earlier in
    // this order is the one reported.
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

      id = R.id.llCheckDetail;
      ShapeLinearLayout llCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCheckDetail == null) {
        break missingId;
      }

      id = R.id.tvCheckDetail;
      TextView tvCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = R.id.tvLeftTeamName;
      TextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tvMatchSatus;
      ShapeTextView tvMatchSatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchSatus == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Built only after all ten lookups passed; the cast needs the root to be a
      // ShapeLinearLayout, otherwise ClassCastException is thrown before any binding exists.
      return new ItemHotDistributionUnlockBinding((ShapeLinearLayout) rootView, ivLeftTeamLogo,
          ivRightTeamLogo, llCheckDetail, tvCheckDetail, tvLeftTeamName, tvMatchSatus, tvMatchScore,
          tvRecommendNum, tvRightTeamName, tvTime);
    }
    // id still holds the value from the lookup that failed, so its resource name identifies the
    // missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
