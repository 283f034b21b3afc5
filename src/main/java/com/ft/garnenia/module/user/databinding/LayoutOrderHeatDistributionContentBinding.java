/*
 * Binds the layout_order_heat_distribution_content layout, whose root is a ShapeConstraintLayout,
 * to twelve typed child views laid out as left and right team icons and names, text fields and a
 * separator view. The inflate overloads produce the root and pass it to bind. bind can also wrap
 * an existing view tree. It requires every one of the twelve ids to be present and stops at the
 * first absent one, so a returned binding never holds a null field.
 */
package com.ft.garnenia.module.user.databinding;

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

import com.ft.garnenia.module.user.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutOrderHeatDistributionContentBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout, which is also the return type of getRoot, so callers get the
   * concrete root class without casting.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clHeatDistributionInfo;

  @NonNull
  public final ImageView leftTeamIcon;

  @NonNull
  public final TextView leftTeamName;

  @NonNull
  public final LinearLayout llHeatDistributionInfo;

  @NonNull
  public final ImageView rightTeamIcon;

  @NonNull
  public final TextView rightTeamName;

  @NonNull
  public final TextView tvHeatDistributionInfoTip;

  @NonNull
  public final ShapeTextView tvHeatDistributionRecommend;

  @NonNull
  public final ShapeTextView tvHeatDistributionStatus;

  @NonNull
  public final TextView tvHeatDistributionTime;

  @NonNull
  public final TextView tvVsTip;

  /**
   * Held as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewHeatDistributionLine;

  /**
   * Private. The twelve child references arrive from bind already verified, and are fixed for the
   * life of the binding.
   */
  private LayoutOrderHeatDistributionContentBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clHeatDistributionInfo, @NonNull ImageView leftTeamIcon,
      @NonNull TextView leftTeamName, @NonNull LinearLayout llHeatDistributionInfo,
      @NonNull ImageView rightTeamIcon, @NonNull TextView rightTeamName,
      @NonNull TextView tvHeatDistributionInfoTip,
      @NonNull ShapeTextView tvHeatDistributionRecommend,
      @NonNull ShapeTextView tvHeatDistributionStatus, @NonNull TextView tvHeatDistributionTime,
      @NonNull TextView tvVsTip, @NonNull View viewHeatDistributionLine) {
    this.rootView = rootView;
    this.clHeatDistributionInfo = clHeatDistributionInfo;
    this.leftTeamIcon = leftTeamIcon;
    this.leftTeamName = leftTeamName;
    this.llHeatDistributionInfo = llHeatDistributionInfo;
    this.rightTeamIcon = rightTeamIcon;
    this.rightTeamName = rightTeamName;
    this.tvHeatDistributionInfoTip = tvHeatDistributionInfoTip;
    this.tvHeatDistributionRecommend = tvHeatDistributionRecommend;
    this.tvHeatDistributionStatus = tvHeatDistributionStatus;
    this.tvHeatDistributionTime = tvHeatDistributionTime;
    this.tvVsTip = tvVsTip;
    this.viewHeatDistributionLine = viewHeatDistributionLine;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, which Java allows because
   * ShapeConstraintLayout is a View.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderHeatDistributionContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form. No container is given, so the root view gets no layout params from a
    // parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderHeatDistributionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, even when a parent is given. The parent is used only to build
    // layout params, and attachment is done explicitly below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_order_heat_distribution_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderHeatDistributionContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Any null result breaks out of this block to the throw below. id keeps the id of that failed
    // lookup.
    missingId: {
      // Lookups follow this order. For example, if clHeatDistributionInfo is found but
      // leftTeamIcon is missing, the exception names leftTeamIcon and the remaining ten ids are
      // never checked.
      id = R.id.clHeatDistributionInfo;
      ShapeConstraintLayout clHeatDistributionInfo = ViewBindings.findChildViewById(rootView, id);
      if (clHeatDistributionInfo == null) {
        break missingId;
      }

      id = R.id.leftTeamIcon;
      ImageView leftTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamIcon == null) {
        break missingId;
      }

      id = R.id.leftTeamName;
      TextView leftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamName == null) {
        break missingId;
      }

      id = R.id.llHeatDistributionInfo;
      LinearLayout llHeatDistributionInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHeatDistributionInfo == null) {
        break missingId;
      }

      id = R.id.rightTeamIcon;
      ImageView rightTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamIcon == null) {
        break missingId;
      }

      id = R.id.rightTeamName;
      TextView rightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamName == null) {
        break missingId;
      }

      id = R.id.tvHeatDistributionInfoTip;
      TextView tvHeatDistributionInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatDistributionInfoTip == null) {
        break missingId;
      }

      id = R.id.tvHeatDistributionRecommend;
      ShapeTextView tvHeatDistributionRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatDistributionRecommend == null) {
        break missingId;
      }

      id = R.id.tvHeatDistributionStatus;
      ShapeTextView tvHeatDistributionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatDistributionStatus == null) {
        break missingId;
      }

      id = R.id.tvHeatDistributionTime;
      TextView tvHeatDistributionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatDistributionTime == null) {
        break missingId;
      }

      id = R.id.tvVsTip;
      TextView tvVsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVsTip == null) {
        break missingId;
      }

      id = R.id.viewHeatDistributionLine;
      // The target type here is View, so this check fails only when no view with this id exists
      // under the root.
      View viewHeatDistributionLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHeatDistributionLine == null) {
        break missingId;
      }

      // Reached after all twelve lookups returned views. The cast requires the root passed to bind
      // to be a ShapeConstraintLayout.
      return new LayoutOrderHeatDistributionContentBinding((ShapeConstraintLayout) rootView,
          clHeatDistributionInfo, leftTeamIcon, leftTeamName, llHeatDistributionInfo, rightTeamIcon,
          rightTeamName, tvHeatDistributionInfoTip, tvHeatDistributionRecommend,
          tvHeatDistributionStatus, tvHeatDistributionTime, tvVsTip, viewHeatDistributionLine);
    }
    // The id is resolved to its resource name so the message identifies the view by name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
