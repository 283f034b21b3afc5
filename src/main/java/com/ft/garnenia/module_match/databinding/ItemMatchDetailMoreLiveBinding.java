/*
 * Holds typed references to the views of the item_match_detail_more_live layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated view to bind. Both routes end in bind, which looks up twenty-one descendant
 * views by id in a fixed order and hands them to the private constructor. An instance therefore
 * exists only when every lookup succeeded, and its final fields never change afterwards.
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

public final class ItemMatchDetailMoreLiveBinding implements ViewBinding {
  /**
   * The inflated root, kept private and handed out only through getRoot; bind fills it by casting
   * the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMatchInfo;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final ImageView ivLiveHead;

  @NonNull
  public final ImageView ivLiveHeadBg;

  @NonNull
  public final ImageView ivLiveTag;

  @NonNull
  public final LinearLayout llAwayInfo;

  @NonNull
  public final LinearLayout llHomeInfo;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final RelativeLayout rlLiveHead;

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
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubScore;

  /**
   * Private, so bind is the only way to build an instance; the views are stored without checks
   * because bind has already rejected any null.
   */
  private ItemMatchDetailMoreLiveBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMatchInfo, @NonNull ImageView ivAwayLogo,
      @NonNull ImageView ivHomeLogo, @NonNull ImageView ivLiveHead, @NonNull ImageView ivLiveHeadBg,
      @NonNull ImageView ivLiveTag, @NonNull LinearLayout llAwayInfo,
      @NonNull LinearLayout llHomeInfo, @NonNull LinearLayout llLive,
      @NonNull RelativeLayout rlItemRoot, @NonNull RelativeLayout rlLiveHead,
      @NonNull RecyclerView rvLiveList, @NonNull ShapeTextView tvAwayRedCardNum,
      @NonNull TextView tvAwayTeam, @NonNull ShapeTextView tvAwayYellowCardNum,
      @NonNull ShapeTextView tvHomeRedCardNum, @NonNull TextView tvHomeTeam,
      @NonNull ShapeTextView tvHomeYellowCardNum, @NonNull TextView tvLiveStateTag,
      @NonNull TextView tvScore, @NonNull TextView tvSubScore) {
    this.rootView = rootView;
    this.clMatchInfo = clMatchInfo;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.ivLiveHead = ivLiveHead;
    this.ivLiveHeadBg = ivLiveHeadBg;
    this.ivLiveTag = ivLiveTag;
    this.llAwayInfo = llAwayInfo;
    this.llHomeInfo = llHomeInfo;
    this.llLive = llLive;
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
    this.tvScore = tvScore;
    this.tvSubScore = tvSubScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, the view a caller places into a list row or
    // container.
    return rootView;
  }

  @NonNull
  public static ItemMatchDetailMoreLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDetailMoreLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from that container,
    // while false makes the call return the root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_match_detail_more_live, parent, false);
    // Attaching is done here instead, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so the same missing-view check covers them.
    return bind(root);
  }

  @NonNull
  public static ItemMatchDetailMoreLiveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and only a run where all
    // lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.clMatchInfo;
      // findChildViewById searches the descendants of rootView by id; if a view with this id
      // exists but has another type, the cast throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout clMatchInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMatchInfo == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      ImageView ivAwayLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        // Example: if clMatchInfo and ivAwayLogo are found but ivHomeLogo is not, the break leaves
        // id equal to R.id.ivHomeLogo, so the error names that view and the later lookups never
        // run.
        break missingId;
      }

      id = R.id.ivLiveHead;
      ImageView ivLiveHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveHead == null) {
        break missingId;
      }

      id = R.id.ivLiveHeadBg;
      ImageView ivLiveHeadBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveHeadBg == null) {
        break missingId;
      }

      id = R.id.ivLiveTag;
      ImageView ivLiveTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTag == null) {
        break missingId;
      }

      id = R.id.llAwayInfo;
      LinearLayout llAwayInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAwayInfo == null) {
        break missingId;
      }

      id = R.id.llHomeInfo;
      LinearLayout llHomeInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHomeInfo == null) {
        break missingId;
      }

      id = R.id.llLive;
      LinearLayout llLive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.rlItemRoot;
      RelativeLayout rlItemRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlItemRoot == null) {
        break missingId;
      }

      id = R.id.rlLiveHead;
      RelativeLayout rlLiveHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLiveHead == null) {
        break missingId;
      }

      id = R.id.rvLiveList;
      RecyclerView rvLiveList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLiveList == null) {
        break missingId;
      }

      id = R.id.tvAwayRedCardNum;
      ShapeTextView tvAwayRedCardNum = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayRedCardNum == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      TextView tvAwayTeam = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvAwayYellowCardNum;
      ShapeTextView tvAwayYellowCardNum = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayYellowCardNum == null) {
        break missingId;
      }

      id = R.id.tvHomeRedCardNum;
      ShapeTextView tvHomeRedCardNum = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRedCardNum == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      TextView tvHomeTeam = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvHomeYellowCardNum;
      ShapeTextView tvHomeYellowCardNum = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeYellowCardNum == null) {
        break missingId;
      }

      id = R.id.tvLiveStateTag;
      TextView tvLiveStateTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStateTag == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSubScore;
      TextView tvSubScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubScore == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups found a view; the root cast throws
      // ClassCastException if the passed view is not a LinearLayout.
      return new ItemMatchDetailMoreLiveBinding((LinearLayout) rootView, clMatchInfo, ivAwayLogo,
          ivHomeLogo, ivLiveHead, ivLiveHeadBg, ivLiveTag, llAwayInfo, llHomeInfo, llLive,
          rlItemRoot, rlLiveHead, rvLiveList, tvAwayRedCardNum, tvAwayTeam, tvAwayYellowCardNum,
          tvHomeRedCardNum, tvHomeTeam, tvHomeYellowCardNum, tvLiveStateTag, tvScore, tvSubScore);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound object
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
