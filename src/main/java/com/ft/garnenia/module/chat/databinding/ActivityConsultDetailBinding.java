/*
 * Binds the consult-detail layout's views into typed, final fields so callers can reach them
 * without doing their own lookups. A caller either uses an inflate overload, which inflates the
 * layout and passes its root to bind, or calls bind on a root it already holds. bind resolves
 * every required child by id and builds the instance through the private constructor. A layout
 * missing any listed id makes bind throw rather than return a partly filled object.
 */
package com.ft.garnenia.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.chat.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityConsultDetailBinding implements ViewBinding {

  /**
   * bind casts the view it is given to ConstraintLayout, so a layout whose root is another class
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConsultTip;

  @NonNull
  public final ConstraintLayout clOnlineTime;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flMessageContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpertAvator;

  @NonNull
  public final ConstraintLayout llConstuleContainer;

  @NonNull
  public final ShapeLinearLayout sllExpandOnlineTime;

  @NonNull
  public final TextView tvConsultEndTime;

  @NonNull
  public final TextView tvConsultTip;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvOnLineTime;

  @NonNull
  public final TextView tvOnLineTimeTip;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final ShapeTextView tvOperationRight;

  @NonNull
  public final TextView tvRetract;

  @NonNull
  public final TextView tvUnOpen;

  /**
   * Private, so instances come only from bind, which passes views it has already checked are
   * non-null and found under the same root.
   */
  private ActivityConsultDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConsultTip, @NonNull ConstraintLayout clOnlineTime,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flMessageContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivExpertAvator,
      @NonNull ConstraintLayout llConstuleContainer,
      @NonNull ShapeLinearLayout sllExpandOnlineTime, @NonNull TextView tvConsultEndTime,
      @NonNull TextView tvConsultTip, @NonNull TextView tvExpertName, @NonNull TextView tvOnLineTime,
      @NonNull TextView tvOnLineTimeTip, @NonNull TextView tvOnlineStatus,
      @NonNull ShapeTextView tvOperationRight, @NonNull TextView tvRetract,
      @NonNull TextView tvUnOpen) {
    this.rootView = rootView;
    this.clConsultTip = clConsultTip;
    this.clOnlineTime = clOnlineTime;
    this.clTitle = clTitle;
    this.flMessageContainer = flMessageContainer;
    this.ivBack = ivBack;
    this.ivExpertAvator = ivExpertAvator;
    this.llConstuleContainer = llConstuleContainer;
    this.sllExpandOnlineTime = sllExpandOnlineTime;
    this.tvConsultEndTime = tvConsultEndTime;
    this.tvConsultTip = tvConsultTip;
    this.tvExpertName = tvExpertName;
    this.tvOnLineTime = tvOnLineTime;
    this.tvOnLineTimeTip = tvOnLineTimeTip;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvOperationRight = tvOperationRight;
    this.tvRetract = tvRetract;
    this.tvUnOpen = tvUnOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere and gets no layout params from a
    // container, so the caller must add it to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. Inflating
    // with true would return the parent instead of the layout root, and bind would then search the
    // wrong view. Passing the parent still lets the inflater build matching layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_consult_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was not
    // found. Lookups run in field order, so if both clOnlineTime and tvUnOpen are missing, only
    // clOnlineTime is reported.
    missingId: {
      id = R.id.clConsultTip;
      // The lookup result is assigned with an implicit cast, so the field type must match the
      // class of the view with this id in the layout, or a ClassCastException is thrown.
      ConstraintLayout clConsultTip = ViewBindings.findChildViewById(rootView, id);
      if (clConsultTip == null) {
        break missingId;
      }

      id = R.id.clOnlineTime;
      ConstraintLayout clOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineTime == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.flMessageContainer;
      FrameLayout flMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMessageContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivExpertAvator;
      ImageView ivExpertAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvator == null) {
        break missingId;
      }

      id = R.id.llConstuleContainer;
      ConstraintLayout llConstuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llConstuleContainer == null) {
        break missingId;
      }

      id = R.id.sllExpandOnlineTime;
      ShapeLinearLayout sllExpandOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (sllExpandOnlineTime == null) {
        break missingId;
      }

      id = R.id.tvConsultEndTime;
      TextView tvConsultEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultEndTime == null) {
        break missingId;
      }

      id = R.id.tvConsultTip;
      TextView tvConsultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultTip == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvOnLineTime;
      TextView tvOnLineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLineTime == null) {
        break missingId;
      }

      id = R.id.tvOnLineTimeTip;
      TextView tvOnLineTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLineTimeTip == null) {
        break missingId;
      }

      id = R.id.tvOnlineStatus;
      TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tvOperationRight;
      ShapeTextView tvOperationRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationRight == null) {
        break missingId;
      }

      id = R.id.tvRetract;
      TextView tvRetract = ViewBindings.findChildViewById(rootView, id);
      if (tvRetract == null) {
        break missingId;
      }

      id = R.id.tvUnOpen;
      TextView tvUnOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvUnOpen == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view.
      return new ActivityConsultDetailBinding((ConstraintLayout) rootView, clConsultTip, clOnlineTime, clTitle, flMessageContainer, ivBack, ivExpertAvator, llConstuleContainer, sllExpandOnlineTime, tvConsultEndTime, tvConsultTip, tvExpertName, tvOnLineTime, tvOnLineTimeTip, tvOnlineStatus, tvOperationRight, tvRetract, tvUnOpen);
    }
    // Resolves the numeric id to its resource name, so the message names the missing view instead
    // of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a layout lacking any required id always ends here with an unchecked
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
