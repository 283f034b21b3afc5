/*
 * Holds typed references to the views of the score list item layout, so callers can reach them
 * without repeated lookups. The first inflate delegates to the second, which builds the view tree
 * from the layout resource, optionally attaches it to a parent, and passes it to bind. bind finds
 * eleven child views by id and creates the holder through the private constructor. The root
 * LinearLayout is exposed both through getRoot and as itemLayout, and both refer to the same
 * object. If the layout lacks any listed id, bind throws rather than returning a partly filled
 * holder.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.hjq.shape.view.ShapeTextView;

public final class AppMatchChildListScoreV3AppBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same instance
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivLineup;

  @NonNull
  public final ImageView ivMatchType;

  @NonNull
  public final LinearLayout llMatchInfo;

  @NonNull
  public final LinearLayout llMatchStatus;

  @NonNull
  public final TextView tvLeagueName;

  /**
   * This ShapeTextView comes from the imported hjq shape library. tvRecommendCount has a different
   * type with the same simple name, so its fully qualified name is spelled out.
   */
  @NonNull
  public final ShapeTextView tvLineup;

  @NonNull
  public final TextView tvMatchStatus;

  @NonNull
  public final TextView tvOtPenalty;

  @NonNull
  public final com.ft.garnenia.lib_base.customwidget.ShapeTextView tvRecommendCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimePoint;

  private AppMatchChildListScoreV3AppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull ImageView ivLineup, @NonNull ImageView ivMatchType,
      @NonNull LinearLayout llMatchInfo, @NonNull LinearLayout llMatchStatus,
      @NonNull TextView tvLeagueName, @NonNull ShapeTextView tvLineup,
      @NonNull TextView tvMatchStatus, @NonNull TextView tvOtPenalty,
      @NonNull com.ft.garnenia.lib_base.customwidget.ShapeTextView tvRecommendCount,
      @NonNull TextView tvTime, @NonNull TextView tvTimePoint) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivLineup = ivLineup;
    this.ivMatchType = ivMatchType;
    this.llMatchInfo = llMatchInfo;
    this.llMatchStatus = llMatchStatus;
    this.tvLeagueName = tvLeagueName;
    this.tvLineup = tvLineup;
    this.tvMatchStatus = tvMatchStatus;
    this.tvOtPenalty = tvOtPenalty;
    this.tvRecommendCount = tvRecommendCount;
    this.tvTime = tvTime;
    this.tvTimePoint = tvTimePoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppMatchChildListScoreV3AppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppMatchChildListScoreV3AppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attachment is
    // always false here and is done by addView below when asked. With attachToParent true the
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.app_match_child_list_score_v3___app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppMatchChildListScoreV3AppBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    // Each lookup stores its id in id before searching, so on a break id names the view that was
    // not found. For example, if tvLeagueName is missing, the four earlier lookups succeed and id
    // is R.id.tvLeagueName when control leaves the block.
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a LinearLayout, before any
      // child is looked up.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.ivLineup;
      ImageView ivLineup = ViewBindings.findChildViewById(rootView, id);
      if (ivLineup == null) {
        break missingId;
      }

      id = R.id.ivMatchType;
      ImageView ivMatchType = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchType == null) {
        break missingId;
      }

      id = R.id.llMatchInfo;
      LinearLayout llMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMatchInfo == null) {
        break missingId;
      }

      id = R.id.llMatchStatus;
      LinearLayout llMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (llMatchStatus == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvLineup;
      ShapeTextView tvLineup = ViewBindings.findChildViewById(rootView, id);
      if (tvLineup == null) {
        break missingId;
      }

      id = R.id.tvMatchStatus;
      TextView tvMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStatus == null) {
        break missingId;
      }

      id = R.id.tvOtPenalty;
      TextView tvOtPenalty = ViewBindings.findChildViewById(rootView, id);
      if (tvOtPenalty == null) {
        break missingId;
      }

      id = R.id.tvRecommendCount;
      com.ft.garnenia.lib_base.customwidget.ShapeTextView tvRecommendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimePoint;
      TextView tvTimePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePoint == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root is cast again for the
      // constructor's rootView parameter.
      return new AppMatchChildListScoreV3AppBinding((LinearLayout) rootView, itemLayout, ivLineup,
          ivMatchType, llMatchInfo, llMatchStatus, tvLeagueName, tvLineup, tvMatchStatus,
          tvOtPenalty, tvRecommendCount, tvTime, tvTimePoint);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
