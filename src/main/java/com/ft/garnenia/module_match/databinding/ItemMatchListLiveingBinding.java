/*
 * Binds the item_match_list_liveing layout. A static factory either inflates the layout or takes
 * an existing view, finds each required child by id, and passes the results to a private
 * constructor that stores them in final fields. Both inflate overloads end in bind, so every
 * instance comes from bind, and all of its fields are non-null. The lookups run in a fixed order
 * inside a labelled block. A missing child exits the block, and the last id tried is reported in a
 * NullPointerException that names that resource. The root must be a LinearLayout, which getRoot
 * hands back for the caller to attach.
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
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds one reference for each child view that has already been found. An instance cannot change,
 * and it can only be built through bind, which has checked that none of the references is null.
 */
public final class ItemMatchListLiveingBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the root to that type; callers reach it
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ConstraintLayout clMatchInfo;
  @NonNull
  public final ImageView ivAwayTeamLogo;
  @NonNull
  public final ImageView ivHomeTeamLogo;
  @NonNull
  public final ImageView ivLiveHead;
  @NonNull
  public final ImageView ivLiveHeadBg;
  @NonNull
  public final ImageView ivLiveTag;
  @NonNull
  public final ImageView ivSubscribe;
  @NonNull
  public final LinearLayout llAwayInfo;
  @NonNull
  public final LinearLayout llHomeInfo;
  @NonNull
  public final LinearLayout llLive;
  @NonNull
  public final RelativeLayout rlLiveHead;
  @NonNull
  public final RecyclerView rvAwayEvents;
  @NonNull
  public final RecyclerView rvHomeEvents;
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
  public final TextView tvScore;
  @NonNull
  public final TextView tvSubScore;
  /**
   * Private so that only bind can create an instance, after it has checked that every child
   * exists. The constructor just copies each argument into the matching field and does no checks
   * of its own.
   */
  private ItemMatchListLiveingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMatchInfo, @NonNull ImageView ivAwayTeamLogo,
      @NonNull ImageView ivHomeTeamLogo, @NonNull ImageView ivLiveHead,
      @NonNull ImageView ivLiveHeadBg, @NonNull ImageView ivLiveTag, @NonNull ImageView ivSubscribe,
      @NonNull LinearLayout llAwayInfo, @NonNull LinearLayout llHomeInfo,
      @NonNull LinearLayout llLive, @NonNull RelativeLayout rlLiveHead,
      @NonNull RecyclerView rvAwayEvents, @NonNull RecyclerView rvHomeEvents,
      @NonNull ShapeTextView tvAwayRedCardNum, @NonNull TextView tvAwayTeam,
      @NonNull ShapeTextView tvAwayYellowCardNum, @NonNull ShapeTextView tvHomeRedCardNum,
      @NonNull TextView tvHomeTeam, @NonNull ShapeTextView tvHomeYellowCardNum,
      @NonNull TextView tvLiveStateTag, @NonNull TextView tvScore, @NonNull TextView tvSubScore) {
    this.rootView = rootView;
    this.clMatchInfo = clMatchInfo;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.ivLiveHead = ivLiveHead;
    this.ivLiveHeadBg = ivLiveHeadBg;
    this.ivLiveTag = ivLiveTag;
    this.ivSubscribe = ivSubscribe;
    this.llAwayInfo = llAwayInfo;
    this.llHomeInfo = llHomeInfo;
    this.llLive = llLive;
    this.rlLiveHead = rlLiveHead;
    this.rvAwayEvents = rvAwayEvents;
    this.rvHomeEvents = rvHomeEvents;
    this.tvAwayRedCardNum = tvAwayRedCardNum;
    this.tvAwayTeam = tvAwayTeam;
    this.tvAwayYellowCardNum = tvAwayYellowCardNum;
    this.tvHomeRedCardNum = tvHomeRedCardNum;
    this.tvHomeTeam = tvHomeTeam;
    this.tvHomeYellowCardNum = tvHomeYellowCardNum;
    this.tvLiveStateTag = tvLiveStateTag;
    this.tvScore = tvScore;
    this.tvSubScore = tvSubScore;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, with the ViewBinding return type
   * narrowed so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemMatchListLiveingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchListLiveingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. A parent, if given,
    // only supplies LayoutParams. The explicit addView below does the attaching, so root stays the
    // inflated item itself rather than becoming the parent.
    View root = inflater.inflate(R.layout.item_match_list_liveing, parent, false);
    // Passing attachToParent true with a null parent throws a NullPointerException at addView, so
    // attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the view has already been added to parent and stays there.
    return bind(root);
  }

  /**
   * Finds the children of an existing view. Ids are checked in alphabetical order of their names,
   * so if both ivLiveTag and tvScore are absent, the error names ivLiveTag.
   */
  @NonNull
  public static ItemMatchListLiveingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labelled block stands in for a flag. Every failed lookup breaks out to the code after
    // the block, while success returns from inside it, so reaching the throw means id still holds
    // the id that was not found.
    missingId: {
      id = R.id.clMatchInfo;
      // findChildViewById searches the root's descendants and returns null when the id is absent.
      // Its generic result is cast to the declared type, so a view that has this id but a
      // different class throws ClassCastException instead of being reported as missing.
      ConstraintLayout clMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMatchInfo == null) {
        break missingId;
      }

      id = R.id.ivAwayTeamLogo;
      ImageView ivAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeTeamLogo;
      ImageView ivHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo == null) {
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

      id = R.id.rlLiveHead;
      RelativeLayout rlLiveHead = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveHead == null) {
        break missingId;
      }

      id = R.id.rvAwayEvents;
      RecyclerView rvAwayEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayEvents == null) {
        break missingId;
      }

      id = R.id.rvHomeEvents;
      RecyclerView rvHomeEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeEvents == null) {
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

      // This cast requires the layout's root to be a LinearLayout. A root of any other class
      // throws ClassCastException here, even though every child was found.
      return new ItemMatchListLiveingBinding((LinearLayout) rootView, clMatchInfo, ivAwayTeamLogo,
          ivHomeTeamLogo, ivLiveHead, ivLiveHeadBg, ivLiveTag, ivSubscribe, llAwayInfo, llHomeInfo,
          llLive, rlLiveHead, rvAwayEvents, rvHomeEvents, tvAwayRedCardNum, tvAwayTeam,
          tvAwayYellowCardNum, tvHomeRedCardNum, tvHomeTeam, tvHomeYellowCardNum, tvLiveStateTag,
          tvScore, tvSubScore);
    }
    // getResourceName returns the full resource name, in a form such as package:id/tvSubScore, so
    // the message identifies exactly which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
