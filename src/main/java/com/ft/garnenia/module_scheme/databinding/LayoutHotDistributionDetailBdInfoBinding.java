/*
 * Holds the views of layout_hot_distribution_detail_bd_info, each typed and looked up once.
 * inflate inflates the layout without attaching it, optionally adds it to the parent, and passes
 * the root to bind. bind looks up each of the seven required children by id, in field order. It
 * then either builds the binding or throws, naming the first id it could not find. The root must
 * be a ConstraintLayout, since bind casts it.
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

/**
 * Binding for layout_hot_distribution_detail_bd_info: the BD block of a football heat detail, a title between two lines over the win and fail shares.
 */
public final class LayoutHotDistributionDetailBdInfoBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBDContentFailTip;

  @NonNull
  public final TextView tvBDContentFailValue;

  @NonNull
  public final TextView tvBDContentWinTip;

  @NonNull
  public final TextView tvBDContentWinValue;

  @NonNull
  public final TextView tvBDTitle;

  @NonNull
  public final View viewLineBDLeft;

  @NonNull
  public final View viewLineBDRight;

  /**
   * Private, so instances come only from bind, after every view was found non-null.
   */
  private LayoutHotDistributionDetailBdInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBDContentFailTip,
      @NonNull TextView tvBDContentFailValue,
      @NonNull TextView tvBDContentWinTip,
      @NonNull TextView tvBDContentWinValue,
      @NonNull TextView tvBDTitle,
      @NonNull View viewLineBDLeft,
      @NonNull View viewLineBDRight) {
    this.rootView = rootView;
    this.tvBDContentFailTip = tvBDContentFailTip;
    this.tvBDContentFailValue = tvBDContentFailValue;
    this.tvBDContentWinTip = tvBDContentWinTip;
    this.tvBDContentWinValue = tvBDContentWinValue;
    this.tvBDTitle = tvBDTitle;
    this.viewLineBDLeft = viewLineBDLeft;
    this.viewLineBDRight = viewLineBDRight;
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
  public static LayoutHotDistributionDetailBdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotDistributionDetailBdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; bind then searches that
    // view, not the parent.
    View root = inflater.inflate(R.layout.layout_hot_distribution_detail_bd_info, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotDistributionDetailBdInfoBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the missing view.
    int id;
    // Labeled block: a missing view breaks out to the throw below, and completing all lookups
    // returns from inside.
    missingId: {
      // findChildViewById searches the root's descendants for the id; a null result means the
      // layout lacks it.
      id = R.id.tvBDContentFailTip;
      TextView tvBDContentFailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBDContentFailTip == null) {
        break missingId;
      }

      id = R.id.tvBDContentFailValue;
      TextView tvBDContentFailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBDContentFailValue == null) {
        break missingId;
      }

      id = R.id.tvBDContentWinTip;
      TextView tvBDContentWinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBDContentWinTip == null) {
        break missingId;
      }

      id = R.id.tvBDContentWinValue;
      TextView tvBDContentWinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBDContentWinValue == null) {
        break missingId;
      }

      id = R.id.tvBDTitle;
      TextView tvBDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBDTitle == null) {
        break missingId;
      }

      id = R.id.viewLineBDLeft;
      View viewLineBDLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBDLeft == null) {
        break missingId;
      }

      id = R.id.viewLineBDRight;
      View viewLineBDRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBDRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutHotDistributionDetailBdInfoBinding((ConstraintLayout) rootView, tvBDContentFailTip, tvBDContentFailValue, tvBDContentWinTip, tvBDContentWinValue, tvBDTitle, viewLineBDLeft, viewLineBDRight);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/tvBDTitle, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
