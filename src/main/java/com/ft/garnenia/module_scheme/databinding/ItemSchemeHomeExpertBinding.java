/*
 * Binds the item_scheme_home_expert layout: a ConstraintLayout root with fifteen public view
 * fields, among them card and shape containers, a RoundedImageView, a LottieAnimationView and
 * several text views. inflate builds the tree, and bind resolves fourteen child ids in turn,
 * stopping at the first absent one and throwing an exception that names it. Only a complete set of
 * views reaches the private constructor, so every public field is non-null once an instance
 * exists. clRoot is the root itself, so clRoot and getRoot return one object.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_scheme.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSchemeHomeExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdSchemeNum;

  @NonNull
  public final ConstraintLayout clContinuousRed;

  @NonNull
  public final ConstraintLayout clContinuousRedForeign;

  /**
   * Not looked up by id. bind fills it by casting the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeConstraintLayout cvSchemeNum;

  @NonNull
  public final RoundedImageView ivExpertAvator;

  /**
   * Declared as LottieAnimationView, so the view under this id must be of that class. Otherwise
   * the assignment from the generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView sclExpertLivingAnim;

  @NonNull
  public final ShapeLinearLayout slHitNum;

  @NonNull
  public final ShapeTextView stContinuousRedTip;

  /**
   * Only a plain TextView, unlike stContinuousRedTip, which is a ShapeTextView. Code that handles
   * both cannot rely on ShapeTextView members here.
   */
  @NonNull
  public final TextView stContinuousRedTipForeign;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvRecentHit;

  @NonNull
  public final TextView tvRedNum;

  @NonNull
  public final TextView tvRedNumForeign;

  @NonNull
  public final ShapeTextView tvSchemeNum;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check. The
   * parameter order must match the argument order in bind's return statement.
   */
  private ItemSchemeHomeExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cdSchemeNum, @NonNull ConstraintLayout clContinuousRed,
      @NonNull ConstraintLayout clContinuousRedForeign, @NonNull ConstraintLayout clRoot,
      @NonNull ShapeConstraintLayout cvSchemeNum, @NonNull RoundedImageView ivExpertAvator,
      @NonNull LottieAnimationView sclExpertLivingAnim, @NonNull ShapeLinearLayout slHitNum,
      @NonNull ShapeTextView stContinuousRedTip, @NonNull TextView stContinuousRedTipForeign,
      @NonNull TextView tvExpertName, @NonNull TextView tvRecentHit, @NonNull TextView tvRedNum,
      @NonNull TextView tvRedNumForeign, @NonNull ShapeTextView tvSchemeNum) {
    this.rootView = rootView;
    this.cdSchemeNum = cdSchemeNum;
    this.clContinuousRed = clContinuousRed;
    this.clContinuousRedForeign = clContinuousRedForeign;
    this.clRoot = clRoot;
    this.cvSchemeNum = cvSchemeNum;
    this.ivExpertAvator = ivExpertAvator;
    this.sclExpertLivingAnim = sclExpertLivingAnim;
    this.slHitNum = slHitNum;
    this.stContinuousRedTip = stContinuousRedTip;
    this.stContinuousRedTipForeign = stContinuousRedTipForeign;
    this.tvExpertName = tvExpertName;
    this.tvRecentHit = tvRecentHit;
    this.tvRedNum = tvRedNum;
    this.tvRedNumForeign = tvRedNumForeign;
    this.tvSchemeNum = tvSchemeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchemeHomeExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchemeHomeExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind receives.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_scheme_home_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchemeHomeExpertBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out and reports its resource id.
    int id;
    missingId: {
      // Lookups run in the order of the fields. The first null jumps to the throw below, so later
      // ids are never checked. A layout missing both cdSchemeNum and tvSchemeNum reports only
      // cdSchemeNum.
      id = R.id.cdSchemeNum;
      CardView cdSchemeNum = ViewBindings.findChildViewById(rootView, id);
      if (cdSchemeNum == null) {
        break missingId;
      }

      id = R.id.clContinuousRed;
      ConstraintLayout clContinuousRed = ViewBindings.findChildViewById(rootView, id);
      if (clContinuousRed == null) {
        break missingId;
      }

      id = R.id.clContinuousRedForeign;
      ConstraintLayout clContinuousRedForeign = ViewBindings.findChildViewById(rootView, id);
      if (clContinuousRedForeign == null) {
        break missingId;
      }

      // Sits among the lookups but cannot come out null. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, which happens only after cdSchemeNum and the two
      // clContinuousRed containers were found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cvSchemeNum;
      ShapeConstraintLayout cvSchemeNum = ViewBindings.findChildViewById(rootView, id);
      if (cvSchemeNum == null) {
        break missingId;
      }

      id = R.id.ivExpertAvator;
      RoundedImageView ivExpertAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAvator == null) {
        break missingId;
      }

      id = R.id.sclExpertLivingAnim;
      LottieAnimationView sclExpertLivingAnim = ViewBindings.findChildViewById(rootView, id);
      if (sclExpertLivingAnim == null) {
        break missingId;
      }

      id = R.id.slHitNum;
      ShapeLinearLayout slHitNum = ViewBindings.findChildViewById(rootView, id);
      if (slHitNum == null) {
        break missingId;
      }

      id = R.id.stContinuousRedTip;
      ShapeTextView stContinuousRedTip = ViewBindings.findChildViewById(rootView, id);
      if (stContinuousRedTip == null) {
        break missingId;
      }

      id = R.id.stContinuousRedTipForeign;
      TextView stContinuousRedTipForeign = ViewBindings.findChildViewById(rootView, id);
      if (stContinuousRedTipForeign == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvRecentHit;
      TextView tvRecentHit = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHit == null) {
        break missingId;
      }

      id = R.id.tvRedNum;
      TextView tvRedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRedNum == null) {
        break missingId;
      }

      id = R.id.tvRedNumForeign;
      TextView tvRedNumForeign = ViewBindings.findChildViewById(rootView, id);
      if (tvRedNumForeign == null) {
        break missingId;
      }

      // Last check: reaching the return below means all fourteen looked-up views were non-null.
      id = R.id.tvSchemeNum;
      ShapeTextView tvSchemeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeNum == null) {
        break missingId;
      }

      // rootView is cast again for the private field, giving the same object as clRoot.
      return new ItemSchemeHomeExpertBinding((ConstraintLayout) rootView, cdSchemeNum,
          clContinuousRed, clContinuousRedForeign, clRoot, cvSchemeNum, ivExpertAvator,
          sclExpertLivingAnim, slHitNum, stContinuousRedTip, stContinuousRedTipForeign, tvExpertName,
          tvRecentHit, tvRedNum, tvRedNumForeign, tvSchemeNum);
    }
    // id still holds the value set just before the failing lookup, which is why the message names
    // the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
