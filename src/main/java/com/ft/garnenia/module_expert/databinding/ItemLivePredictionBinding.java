/*
 * Binds the views of the live-prediction list item layout to typed fields, so callers can reach
 * them without looking each one up. Either inflate overload builds the layout and hands its root
 * to bind. bind finds each required child by id, stops at the first one that is missing, and
 * otherwise passes all of them to the private constructor. Every field is final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.ft.garnenia.module_expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_expert.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemLivePredictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLiveState;

  /**
   * This view is not searched for, because bind fills it with the root view itself, so it and
   * getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final CardView cvPredictionCover;

  @NonNull
  public final ImageView ivLiveStateText;

  /**
   * bind assigns its lookup result to this type, so a view of another class under this id throws
   * ClassCastException at the assignment instead of the missing-view exception.
   */
  @NonNull
  public final GifImageView ivLivingTip;

  @NonNull
  public final ImageView ivPredictionCover;

  @NonNull
  public final ImageView ivStateBg;

  @NonNull
  public final LinearLayout llLiveState;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvPayType;

  private ItemLivePredictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveState, @NonNull ConstraintLayout cslRoot,
      @NonNull CardView cvPredictionCover, @NonNull ImageView ivLiveStateText,
      @NonNull GifImageView ivLivingTip, @NonNull ImageView ivPredictionCover,
      @NonNull ImageView ivStateBg, @NonNull LinearLayout llLiveState, @NonNull TextView tvLiveTime,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.clLiveState = clLiveState;
    this.cslRoot = cslRoot;
    this.cvPredictionCover = cvPredictionCover;
    this.ivLiveStateText = ivLiveStateText;
    this.ivLivingTip = ivLivingTip;
    this.ivPredictionCover = ivPredictionCover;
    this.ivStateBg = ivStateBg;
    this.llLiveState = llLiveState;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no parent to turn them into
    // layout params, and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false here and is done by hand below, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_live_prediction, parent, false);
    if (attachToParent) {
      // This branch runs only when attachToParent is true, and then parent must be non-null
      // because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePredictionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.clLiveState;
      // The search covers the root's descendants, not the root itself, and yields null when
      // nothing matches; that null is what the break tests for.
      ConstraintLayout clLiveState = ViewBindings.findChildViewById(rootView, id);
      if (clLiveState == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the child search skips it. A root that is
      // not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.cvPredictionCover;
      CardView cvPredictionCover = ViewBindings.findChildViewById(rootView, id);
      if (cvPredictionCover == null) {
        break missingId;
      }

      id = R.id.ivLiveStateText;
      ImageView ivLiveStateText = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStateText == null) {
        break missingId;
      }

      id = R.id.ivLivingTip;
      GifImageView ivLivingTip = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingTip == null) {
        break missingId;
      }

      id = R.id.ivPredictionCover;
      ImageView ivPredictionCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPredictionCover == null) {
        break missingId;
      }

      id = R.id.ivStateBg;
      ImageView ivStateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStateBg == null) {
        break missingId;
      }

      id = R.id.llLiveState;
      LinearLayout llLiveState = ViewBindings.findChildViewById(rootView, id);
      if (llLiveState == null) {
        break missingId;
      }

      id = R.id.tvLiveTime;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // Lookups run in field order, so the reported id is the earliest missing one. For example,
      // if both tvLiveTime and tvPayType are absent, the break happens at tvLiveTime and the
      // message names it.
      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      return new ItemLivePredictionBinding((ConstraintLayout) rootView, clLiveState, cslRoot,
          cvPredictionCover, ivLiveStateText, ivLivingTip, ivPredictionCover, ivStateBg,
          llLiveState, tvLiveTime, tvLiveTitle, tvPayType);
    }
    // Only a break reaches this line, and id then holds the failed lookup. getResourceName renders
    // that id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
