/*
 * Holds typed references to one inflated float lives bar layout: its ShapeConstraintLayout root
 * and nine required views beneath it, so callers need no repeated id lookups. Both inflate
 * overloads end in the three-argument form, which inflates the layout and passes the tree to bind.
 * bind looks up every required view by id in a fixed order and stops at the first one that is
 * absent. All fields are final and set once in the private constructor, so an instance stays tied
 * to the view tree it was built from.
 */
package com.ft.garnenia.module.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.module.info.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDylikeFloatLivesBarBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, and typed as the layout's root class so callers get
   * a ShapeConstraintLayout without casting.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility and elevation changes to
   * the views whose ids it references.
   */
  @NonNull
  public final Group gpTeamName;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final LottieAnimationView sclExpertLivingAnim;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final TextView tvAwayTeamNum;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvHomeTeamNum;

  @NonNull
  public final TextView tvProgramName;

  /**
   * Private, so instances come only from bind, which has already rejected any null view before
   * calling here.
   */
  private ItemDylikeFloatLivesBarBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull Group gpTeamName, @NonNull RoundedImageView ivAvatar,
      @NonNull LottieAnimationView sclExpertLivingAnim, @NonNull TextView tvAwayTeam,
      @NonNull TextView tvAwayTeamNum, @NonNull TextView tvExpertName,
      @NonNull TextView tvHomeTeam, @NonNull TextView tvHomeTeamNum,
      @NonNull TextView tvProgramName) {
    this.rootView = rootView;
    this.gpTeamName = gpTeamName;
    this.ivAvatar = ivAvatar;
    this.sclExpertLivingAnim = sclExpertLivingAnim;
    this.tvAwayTeam = tvAwayTeam;
    this.tvAwayTeamNum = tvAwayTeamNum;
    this.tvExpertName = tvExpertName;
    this.tvHomeTeam = tvHomeTeam;
    this.tvHomeTeamNum = tvHomeTeamNum;
    this.tvProgramName = tvProgramName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDylikeFloatLivesBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no LayoutParams from a container; the caller
    // must attach it to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDylikeFloatLivesBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build matching LayoutParams, and attaching
    // happens separately below; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_dylike_float_lives_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDylikeFloatLivesBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step assigns id before searching, so after any break id still holds the view that was
    // not found; when every view is found, the return inside the block skips the throw below.
    missingId: {
      id = R.id.gpTeamName;
      Group gpTeamName = ViewBindings.findChildViewById(rootView, id);
      if (gpTeamName == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.sclExpertLivingAnim;
      LottieAnimationView sclExpertLivingAnim = ViewBindings.findChildViewById(rootView, id);
      if (sclExpertLivingAnim == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      TextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamNum;
      TextView tvAwayTeamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamNum == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamNum;
      TextView tvHomeTeamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamNum == null) {
        break missingId;
      }

      id = R.id.tvProgramName;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ShapeConstraintLayout; a root of any other
      // type throws ClassCastException here.
      return new ItemDylikeFloatLivesBarBinding((ShapeConstraintLayout) rootView, gpTeamName,
          ivAvatar, sclExpertLivingAnim, tvAwayTeam, tvAwayTeamNum, tvExpertName, tvHomeTeam,
          tvHomeTeamNum, tvProgramName);
    }
    // Turns the integer id into a readable resource name of the form package:id/entry; for
    // example, if tvAwayTeam is absent, the message ends in ":id/tvAwayTeam".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
