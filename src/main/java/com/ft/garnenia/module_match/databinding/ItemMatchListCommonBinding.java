/*
 * Holds typed references to the views of the item_match_list_common layout, so callers reach them
 * without repeated ID lookups. Instances come only from the static factories. inflate creates the
 * layout and hands its root to bind, or a caller passes an already inflated root straight to bind.
 * bind looks up every required child by ID in a fixed order, and the first one absent stops
 * construction with an exception that names that ID. Once an instance exists, every view field is
 * final and non-null, and the root is known to be a LinearLayout.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * As a ViewBinding, the class gives containers the root through getRoot, while its 27 public
 * fields expose the children found inside that root.
 */
public final class ItemMatchListCommonBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMatchInfo;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivAwayNoteSelect;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final ImageView ivHomeNoteSelect;

  @NonNull
  public final ImageView ivLiveHead;

  @NonNull
  public final ImageView ivLiveHeadBg;

  @NonNull
  public final ImageView ivLiveTag;

  @NonNull
  public final ImageView ivMatchNote;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final LinearLayout llAwayInfo;

  @NonNull
  public final LinearLayout llHomeInfo;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final ShapeLinearLayout llMatchNote;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final RelativeLayout rlLiveHead;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager on
   * it, so the caller must configure it.
   */
  @NonNull
  public final RecyclerView rvLiveList;

  @NonNull
  public final ShapeTextView tvAwayRedCardNum;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final ShapeTextView tvAwayYellowCardNum;

  @NonNull
  public final ShapeTextView tvHomeRedCardNum;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final ShapeTextView tvHomeYellowCardNum;

  @NonNull
  public final TextView tvLiveStateTag;

  @NonNull
  public final TextView tvMatchNote;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubScore;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type (nine
   * ImageViews, several TextViews), so a swapped argument in bind would still compile but wire the
   * wrong view to a field.
   */
  private ItemMatchListCommonBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMatchInfo, @NonNull ImageView ivAwayLogo,
      @NonNull ImageView ivAwayNoteSelect, @NonNull ImageView ivHomeLogo,
      @NonNull ImageView ivHomeNoteSelect, @NonNull ImageView ivLiveHead,
      @NonNull ImageView ivLiveHeadBg, @NonNull ImageView ivLiveTag, @NonNull ImageView ivMatchNote,
      @NonNull ImageView ivSubscribe, @NonNull LinearLayout llAwayInfo,
      @NonNull LinearLayout llHomeInfo, @NonNull LinearLayout llLive,
      @NonNull ShapeLinearLayout llMatchNote, @NonNull RelativeLayout rlItemRoot,
      @NonNull RelativeLayout rlLiveHead, @NonNull RecyclerView rvLiveList,
      @NonNull ShapeTextView tvAwayRedCardNum, @NonNull TextView tvAwayTeam,
      @NonNull ShapeTextView tvAwayYellowCardNum, @NonNull ShapeTextView tvHomeRedCardNum,
      @NonNull TextView tvHomeTeam, @NonNull ShapeTextView tvHomeYellowCardNum,
      @NonNull TextView tvLiveStateTag, @NonNull TextView tvMatchNote, @NonNull TextView tvScore,
      @NonNull TextView tvSubScore) {
    this.rootView = rootView;
    this.clMatchInfo = clMatchInfo;
    this.ivAwayLogo = ivAwayLogo;
    this.ivAwayNoteSelect = ivAwayNoteSelect;
    this.ivHomeLogo = ivHomeLogo;
    this.ivHomeNoteSelect = ivHomeNoteSelect;
    this.ivLiveHead = ivLiveHead;
    this.ivLiveHeadBg = ivLiveHeadBg;
    this.ivLiveTag = ivLiveTag;
    this.ivMatchNote = ivMatchNote;
    this.ivSubscribe = ivSubscribe;
    this.llAwayInfo = llAwayInfo;
    this.llHomeInfo = llHomeInfo;
    this.llLive = llLive;
    this.llMatchNote = llMatchNote;
    this.rlItemRoot = rlItemRoot;
    this.rlLiveHead = rlLiveHead;
    this.rvLiveList = rvLiveList;
    this.tvAwayRedCardNum = tvAwayRedCardNum;
    this.tvAwayTeam = tvAwayTeam;
    this.tvAwayYellowCardNum = tvAwayYellowCardNum;
    this.tvHomeRedCardNum = tvHomeRedCardNum;
    this.tvHomeTeam = tvHomeTeam;
    this.tvHomeYellowCardNum = tvHomeYellowCardNum;
    this.tvLiveStateTag = tvLiveStateTag;
    this.tvMatchNote = tvMatchNote;
    this.tvScore = tvScore;
    this.tvSubScore = tvSubScore;
  }

  /**
   * Returns the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no LayoutParams generated from a container until
   * someone adds it to one.
   */
  @NonNull
  public static ItemMatchListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, using parent only to generate LayoutParams.
    // Attaching is done by hand so that bind still receives the layout's own root; inflating with
    // true would return parent instead.
    View root = inflater.inflate(R.layout.item_match_list_common, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the LinearLayout root of this layout. It works equally on a fresh
   * inflation or on a root inflated elsewhere.
   */
  @NonNull
  public static ItemMatchListCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the missing view's
    // ID. A full success returns from inside the block, so the code after it runs only on failure.
    // For example, if ivHomeLogo is absent, id is R.id.ivHomeLogo and the lookups from ivLiveHead
    // onward are skipped.
    missingId: {
      id = R.id.clMatchInfo;
      // findChildViewById searches inside rootView's children, not rootView itself, so every field
      // here is a descendant.
      ConstraintLayout clMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMatchInfo == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivAwayNoteSelect;
      ImageView ivAwayNoteSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayNoteSelect == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeNoteSelect;
      ImageView ivHomeNoteSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNoteSelect == null) {
        break missingId;
      }

      id = R.id.ivLiveHead;
      ImageView ivLiveHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveHead == null) {
        break missingId;
      }

      id = R.id.ivLiveHeadBg;
      ImageView ivLiveHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveHeadBg == null) {
        break missingId;
      }

      id = R.id.ivLiveTag;
      ImageView ivLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTag == null) {
        break missingId;
      }

      id = R.id.ivMatchNote;
      ImageView ivMatchNote = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchNote == null) {
        break missingId;
      }

      id = R.id.ivSubscribe;
      ImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.llAwayInfo;
      LinearLayout llAwayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAwayInfo == null) {
        break missingId;
      }

      id = R.id.llHomeInfo;
      LinearLayout llHomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHomeInfo == null) {
        break missingId;
      }

      id = R.id.llLive;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.llMatchNote;
      ShapeLinearLayout llMatchNote = ViewBindings.findChildViewById(rootView, id);
      if (llMatchNote == null) {
        break missingId;
      }

      // Found as a descendant like the others, so it is a different view from the LinearLayout
      // returned by getRoot.
      id = R.id.rlItemRoot;
      RelativeLayout rlItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlItemRoot == null) {
        break missingId;
      }

      id = R.id.rlLiveHead;
      RelativeLayout rlLiveHead = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveHead == null) {
        break missingId;
      }

      id = R.id.rvLiveList;
      RecyclerView rvLiveList = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveList == null) {
        break missingId;
      }

      id = R.id.tvAwayRedCardNum;
      ShapeTextView tvAwayRedCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayRedCardNum == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      TextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvAwayYellowCardNum;
      ShapeTextView tvAwayYellowCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayYellowCardNum == null) {
        break missingId;
      }

      id = R.id.tvHomeRedCardNum;
      ShapeTextView tvHomeRedCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRedCardNum == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvHomeYellowCardNum;
      ShapeTextView tvHomeYellowCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeYellowCardNum == null) {
        break missingId;
      }

      id = R.id.tvLiveStateTag;
      TextView tvLiveStateTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStateTag == null) {
        break missingId;
      }

      id = R.id.tvMatchNote;
      TextView tvMatchNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchNote == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSubScore;
      TextView tvSubScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSubScore == null) {
        break missingId;
      }

      // The cast happens only after all lookups have succeeded. If the root is not a LinearLayout,
      // this throws ClassCastException rather than the missing-view error.
      return new ItemMatchListCommonBinding((LinearLayout) rootView, clMatchInfo, ivAwayLogo,
          ivAwayNoteSelect, ivHomeLogo, ivHomeNoteSelect, ivLiveHead, ivLiveHeadBg, ivLiveTag,
          ivMatchNote, ivSubscribe, llAwayInfo, llHomeInfo, llLive, llMatchNote, rlItemRoot,
          rlLiveHead, rvLiveList, tvAwayRedCardNum, tvAwayTeam, tvAwayYellowCardNum,
          tvHomeRedCardNum, tvHomeTeam, tvHomeYellowCardNum, tvLiveStateTag, tvMatchNote, tvScore,
          tvSubScore);
    }
    // getResourceName turns the integer ID into its full package:type/name form, so the message
    // shows a readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, so any caller that wants to recover from a
    // layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
