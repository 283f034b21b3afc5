/*
 * Holds the fifteen views of layout_hot_distribution_detail_jz_fb_info, each typed and looked up
 * once. inflate inflates the layout without attaching it, optionally adds it to the parent, and
 * hands the root to bind. bind checks each required child by id in field order, and the first one
 * not found stops it with a NullPointerException naming that id. Only when all are found does it
 * build the binding, casting the root to ConstraintLayout. Two of the views are typed
 * ShapeTextView, so the layout must use that class under those ids.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_scheme.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding for layout_hot_distribution_detail_jz_fb_info: the football lottery block, a title between two lines over the win/draw/fail and handicap rows.
 */
public final class LayoutHotDistributionDetailJzFbInfoBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFbJCTitle;

  @NonNull
  public final TextView tvJCConcedePointsDrawFailTip;

  @NonNull
  public final TextView tvJCConcedePointsDrawTip;

  @NonNull
  public final TextView tvJCConcedePointsFailTip;

  /**
   * Typed as ShapeTextView, so the view under this id must be that class or one of its subclasses.
   */
  @NonNull
  public final ShapeTextView tvJCConcedePointsTip;

  @NonNull
  public final TextView tvJCConcedePointsWinDrawTip;

  @NonNull
  public final TextView tvJCConcedePointsWinTip;

  @NonNull
  public final TextView tvWinFailDrawFailTip;

  @NonNull
  public final TextView tvWinFailDrawTip;

  @NonNull
  public final TextView tvWinFailFailTip;

  /**
   * Also a ShapeTextView, like tvJCConcedePointsTip; the other text fields are plain TextView.
   */
  @NonNull
  public final ShapeTextView tvWinFailTip;

  @NonNull
  public final TextView tvWinFailWinDrawTip;

  @NonNull
  public final TextView tvWinFailWinTip;

  /**
   * Both lines are required views; bind fails if either is missing, just as for the texts.
   */
  @NonNull
  public final View viewLineFbJCLeft;

  @NonNull
  public final View viewLineFbJCRight;

  /**
   * Private, so instances come only from bind, after all fifteen views were found.
   */
  private LayoutHotDistributionDetailJzFbInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFbJCTitle,
      @NonNull TextView tvJCConcedePointsDrawFailTip,
      @NonNull TextView tvJCConcedePointsDrawTip,
      @NonNull TextView tvJCConcedePointsFailTip,
      @NonNull ShapeTextView tvJCConcedePointsTip,
      @NonNull TextView tvJCConcedePointsWinDrawTip,
      @NonNull TextView tvJCConcedePointsWinTip,
      @NonNull TextView tvWinFailDrawFailTip,
      @NonNull TextView tvWinFailDrawTip,
      @NonNull TextView tvWinFailFailTip,
      @NonNull ShapeTextView tvWinFailTip,
      @NonNull TextView tvWinFailWinDrawTip,
      @NonNull TextView tvWinFailWinTip,
      @NonNull View viewLineFbJCLeft,
      @NonNull View viewLineFbJCRight) {
    // Fields are assigned once and are final, so a binding always refers to the views found at
    // bind time.
    this.rootView = rootView;
    this.tvFbJCTitle = tvFbJCTitle;
    this.tvJCConcedePointsDrawFailTip = tvJCConcedePointsDrawFailTip;
    this.tvJCConcedePointsDrawTip = tvJCConcedePointsDrawTip;
    this.tvJCConcedePointsFailTip = tvJCConcedePointsFailTip;
    this.tvJCConcedePointsTip = tvJCConcedePointsTip;
    this.tvJCConcedePointsWinDrawTip = tvJCConcedePointsWinDrawTip;
    this.tvJCConcedePointsWinTip = tvJCConcedePointsWinTip;
    this.tvWinFailDrawFailTip = tvWinFailDrawFailTip;
    this.tvWinFailDrawTip = tvWinFailDrawTip;
    this.tvWinFailFailTip = tvWinFailFailTip;
    this.tvWinFailTip = tvWinFailTip;
    this.tvWinFailWinDrawTip = tvWinFailWinDrawTip;
    this.tvWinFailWinTip = tvWinFailWinTip;
    this.viewLineFbJCLeft = viewLineFbJCLeft;
    this.viewLineFbJCRight = viewLineFbJCRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The shorthand passes no parent, so the root's layout params are not resolved against one.
   */
  @NonNull
  public static LayoutHotDistributionDetailJzFbInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotDistributionDetailJzFbInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent;
    // that root is what bind searches.
    View root = inflater.inflate(R.layout.layout_hot_distribution_detail_jz_fb_info, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the result is bound through the same checks as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static LayoutHotDistributionDetailJzFbInfoBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id that failed.
    int id;
    // Labeled block: any missing view breaks out to the throw after it, and a complete pass
    // returns from inside.
    missingId: {
      // Lookups follow field order, so with several views missing, the one listed first is
      // reported.
      id = R.id.tvFbJCTitle;
      TextView tvFbJCTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFbJCTitle == null) {
        break missingId;
      }

      id = R.id.tvJCConcedePointsDrawFailTip;
      TextView tvJCConcedePointsDrawFailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJCConcedePointsDrawFailTip == null) {
        break missingId;
      }

      id = R.id.tvJCConcedePointsDrawTip;
      TextView tvJCConcedePointsDrawTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJCConcedePointsDrawTip == null) {
        break missingId;
      }

      id = R.id.tvJCConcedePointsFailTip;
      TextView tvJCConcedePointsFailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJCConcedePointsFailTip == null) {
        break missingId;
      }

      // findChildViewById is generic: its result is cast to ShapeTextView here, and a view of
      // another class under this id throws ClassCastException.
      id = R.id.tvJCConcedePointsTip;
      ShapeTextView tvJCConcedePointsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJCConcedePointsTip == null) {
        break missingId;
      }

      id = R.id.tvJCConcedePointsWinDrawTip;
      TextView tvJCConcedePointsWinDrawTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJCConcedePointsWinDrawTip == null) {
        break missingId;
      }

      id = R.id.tvJCConcedePointsWinTip;
      TextView tvJCConcedePointsWinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJCConcedePointsWinTip == null) {
        break missingId;
      }

      id = R.id.tvWinFailDrawFailTip;
      TextView tvWinFailDrawFailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWinFailDrawFailTip == null) {
        break missingId;
      }

      id = R.id.tvWinFailDrawTip;
      TextView tvWinFailDrawTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWinFailDrawTip == null) {
        break missingId;
      }

      id = R.id.tvWinFailFailTip;
      TextView tvWinFailFailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWinFailFailTip == null) {
        break missingId;
      }

      // The same cast applies to the second ShapeTextView.
      id = R.id.tvWinFailTip;
      ShapeTextView tvWinFailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWinFailTip == null) {
        break missingId;
      }

      id = R.id.tvWinFailWinDrawTip;
      TextView tvWinFailWinDrawTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWinFailWinDrawTip == null) {
        break missingId;
      }

      id = R.id.tvWinFailWinTip;
      TextView tvWinFailWinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWinFailWinTip == null) {
        break missingId;
      }

      id = R.id.viewLineFbJCLeft;
      View viewLineFbJCLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFbJCLeft == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all fifteen views exist.
      id = R.id.viewLineFbJCRight;
      View viewLineFbJCRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFbJCRight == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root class throws ClassCastException.
      return new LayoutHotDistributionDetailJzFbInfoBinding((ConstraintLayout) rootView, tvFbJCTitle, tvJCConcedePointsDrawFailTip, tvJCConcedePointsDrawTip, tvJCConcedePointsFailTip, tvJCConcedePointsTip, tvJCConcedePointsWinDrawTip, tvJCConcedePointsWinTip, tvWinFailDrawFailTip, tvWinFailDrawTip, tvWinFailFailTip, tvWinFailTip, tvWinFailWinDrawTip, tvWinFailWinTip, viewLineFbJCLeft, viewLineFbJCRight);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/tvFbJCTitle, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, and reports the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
