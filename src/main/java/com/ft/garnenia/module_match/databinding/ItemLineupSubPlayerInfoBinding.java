/*
 * Binds one substitute's card under a ConstraintLayout root: picture, name, shirt number,
 * position, score, a substitution-time row with icon and text, an event holder and four
 * guidelines. Both inflate methods lead to bind, which resolves thirteen children by ID in a fixed
 * order. The binding is only built when every child is present. Unlike the other bindings here,
 * getRoot returns a ConstraintLayout, so code that places this card must expect that type.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_match.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLineupSubPlayerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flEvent;

  /**
   * The four guideline fields come from IDs written with underscores (gl_bottom, gl_end, gl_start,
   * gl_top), while the fields use camel case. Search the layout for the underscored names.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final RoundedImageView ivPlayer;

  @NonNull
  public final ImageView ivSubTime;

  @NonNull
  public final LinearLayout llSubTime;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final ShapeTextView tvPlayerNumber;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubTime;

  private ItemLineupSubPlayerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flEvent, @NonNull Guideline glBottom, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull Guideline glTop, @NonNull RoundedImageView ivPlayer,
      @NonNull ImageView ivSubTime, @NonNull LinearLayout llSubTime, @NonNull TextView tvPlayer,
      @NonNull ShapeTextView tvPlayerNumber, @NonNull TextView tvPos, @NonNull TextView tvScore,
      @NonNull TextView tvSubTime) {
    this.rootView = rootView;
    this.flEvent = flEvent;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.ivPlayer = ivPlayer;
    this.ivSubTime = ivSubTime;
    this.llSubTime = llSubTime;
    this.tvPlayer = tvPlayer;
    this.tvPlayerNumber = tvPlayerNumber;
    this.tvPos = tvPos;
    this.tvScore = tvScore;
    this.tvSubTime = tvSubTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineupSubPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupSubPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand only when attachToParent is true,
    // so a true flag with a null parent fails at addView. parent is still passed so the root
    // receives matching layout params.
    View root = inflater.inflate(R.layout.item_lineup_sub_player_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineupSubPlayerInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    // Lookups run top to bottom and stop at the first gap. For example, if gl_end and tvScore are
    // both missing, id holds R.id.gl_end when the block is left, so only gl_end is named.
    missingId: {
      id = R.id.flEvent;
      FrameLayout flEvent = ViewBindings.findChildViewById(rootView, id);
      if (flEvent == null) {
        break missingId;
      }

      // A Guideline is a View, so findChildViewById finds it like any other child even though it
      // draws nothing.
      id = R.id.gl_bottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.gl_top;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.ivPlayer;
      RoundedImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.ivSubTime;
      ImageView ivSubTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSubTime == null) {
        break missingId;
      }

      id = R.id.llSubTime;
      LinearLayout llSubTime = ViewBindings.findChildViewById(rootView, id);
      if (llSubTime == null) {
        break missingId;
      }

      id = R.id.tvPlayer;
      TextView tvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer == null) {
        break missingId;
      }

      id = R.id.tvPlayerNumber;
      ShapeTextView tvPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNumber == null) {
        break missingId;
      }

      id = R.id.tvPos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSubTime;
      TextView tvSubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTime == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemLineupSubPlayerInfoBinding((ConstraintLayout) rootView, flEvent, glBottom, glEnd,
          glStart, glTop, ivPlayer, ivSubTime, llSubTime, tvPlayer, tvPlayerNumber, tvPos, tvScore,
          tvSubTime);
    }
    // For a missing guideline the message shows the underscored resource entry, such as
    // "<package>:id/gl_bottom", not the field name glBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
