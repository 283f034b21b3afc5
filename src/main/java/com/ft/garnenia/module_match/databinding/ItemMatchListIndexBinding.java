/*
 * Wraps one inflated match-list row layout, giving typed, non-null references to its 39 child
 * views so that adapter code can fill them without repeated lookups. Callers either inflate the
 * layout through one of the two inflate methods or pass an already-inflated view to bind; both
 * paths end in bind. bind checks every required child before building the object, so a finished
 * instance never holds a null view. The class keeps no state beyond the final view references and
 * registers no listeners.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * The constructor is private, so bind is the only way to build an instance, and every instance has
 * passed bind's check for all required views.
 */
public final class ItemMatchListIndexBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given view to LinearLayout, so the
   * layout's root must be a LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID among rootView's children; because each field is final and set once, a view
   * recycled for a new row keeps the same references.
   */
  @NonNull
  public final ConstraintLayout clMatchInfo;

  @NonNull
  public final ImageView ivAwayWin;

  @NonNull
  public final ImageView ivHomeWin;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final LinearLayout llAsia;

  @NonNull
  public final LinearLayout llAwayInfo;

  @NonNull
  public final LinearLayout llBs;

  @NonNull
  public final LinearLayout llHomeInfo;

  @NonNull
  public final LinearLayout llOdds;

  @NonNull
  public final LinearLayout lleu;

  @NonNull
  public final RelativeLayout rlSubscribe;

  @NonNull
  public final TextView tvAwayAsia;

  @NonNull
  public final TextView tvAwayAsiaTitle;

  @NonNull
  public final TextView tvAwayBs;

  @NonNull
  public final TextView tvAwayBsTitle;

  @NonNull
  public final TextView tvAwayEu;

  @NonNull
  public final TextView tvAwayEuTitle;

  /**
   * Declared as ShapeTextView from the com.hjq.shape library, so the layout must use that class
   * for this ID; a plain TextView there compiles but fails the implicit cast in bind.
   */
  @NonNull
  public final ShapeTextView tvAwayRedCardNum;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final ShapeTextView tvAwayYellowCardNum;

  @NonNull
  public final TextView tvDrawAsia;

  @NonNull
  public final TextView tvDrawAsiaTitle;

  @NonNull
  public final TextView tvDrawBs;

  @NonNull
  public final TextView tvDrawBsTitle;

  @NonNull
  public final TextView tvDrawEu;

  @NonNull
  public final TextView tvDrawEuTitle;

  @NonNull
  public final TextView tvHomeAsia;

  @NonNull
  public final TextView tvHomeAsiaTitle;

  @NonNull
  public final TextView tvHomeBs;

  @NonNull
  public final TextView tvHomeBsTitle;

  @NonNull
  public final TextView tvHomeEu;

  @NonNull
  public final TextView tvHomeEuTitle;

  @NonNull
  public final ShapeTextView tvHomeRedCardNum;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final ShapeTextView tvHomeYellowCardNum;

  @NonNull
  public final TextView tvSubScore;

  /**
   * Typed as plain View, so any widget class in the layout satisfies this ID; only its presence is
   * checked.
   */
  @NonNull
  public final View vLine;

  /**
   * The argument list has many parameters of the same type in a fixed order, so swapping two
   * TextView arguments in bind's call still compiles but binds the wrong views.
   */
  private ItemMatchListIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMatchInfo, @NonNull ImageView ivAwayWin,
      @NonNull ImageView ivHomeWin, @NonNull ImageView ivSubscribe, @NonNull LinearLayout llAsia,
      @NonNull LinearLayout llAwayInfo, @NonNull LinearLayout llBs,
      @NonNull LinearLayout llHomeInfo, @NonNull LinearLayout llOdds,
      @NonNull LinearLayout lleu, @NonNull RelativeLayout rlSubscribe,
      @NonNull TextView tvAwayAsia, @NonNull TextView tvAwayAsiaTitle, @NonNull TextView tvAwayBs,
      @NonNull TextView tvAwayBsTitle, @NonNull TextView tvAwayEu, @NonNull TextView tvAwayEuTitle,
      @NonNull ShapeTextView tvAwayRedCardNum, @NonNull TextView tvAwayScore,
      @NonNull TextView tvAwayTeam, @NonNull ShapeTextView tvAwayYellowCardNum,
      @NonNull TextView tvDrawAsia, @NonNull TextView tvDrawAsiaTitle, @NonNull TextView tvDrawBs,
      @NonNull TextView tvDrawBsTitle, @NonNull TextView tvDrawEu, @NonNull TextView tvDrawEuTitle,
      @NonNull TextView tvHomeAsia, @NonNull TextView tvHomeAsiaTitle, @NonNull TextView tvHomeBs,
      @NonNull TextView tvHomeBsTitle, @NonNull TextView tvHomeEu, @NonNull TextView tvHomeEuTitle,
      @NonNull ShapeTextView tvHomeRedCardNum, @NonNull TextView tvHomeScore,
      @NonNull TextView tvHomeTeam, @NonNull ShapeTextView tvHomeYellowCardNum,
      @NonNull TextView tvSubScore, @NonNull View vLine) {
    // Plain field assignment with no copying or checks; the non-null guarantee comes entirely from
    // bind's checks before this constructor runs.
    this.rootView = rootView;
    this.clMatchInfo = clMatchInfo;
    this.ivAwayWin = ivAwayWin;
    this.ivHomeWin = ivHomeWin;
    this.ivSubscribe = ivSubscribe;
    this.llAsia = llAsia;
    this.llAwayInfo = llAwayInfo;
    this.llBs = llBs;
    this.llHomeInfo = llHomeInfo;
    this.llOdds = llOdds;
    this.lleu = lleu;
    this.rlSubscribe = rlSubscribe;
    this.tvAwayAsia = tvAwayAsia;
    this.tvAwayAsiaTitle = tvAwayAsiaTitle;
    this.tvAwayBs = tvAwayBs;
    this.tvAwayBsTitle = tvAwayBsTitle;
    this.tvAwayEu = tvAwayEu;
    this.tvAwayEuTitle = tvAwayEuTitle;
    this.tvAwayRedCardNum = tvAwayRedCardNum;
    this.tvAwayScore = tvAwayScore;
    this.tvAwayTeam = tvAwayTeam;
    this.tvAwayYellowCardNum = tvAwayYellowCardNum;
    this.tvDrawAsia = tvDrawAsia;
    this.tvDrawAsiaTitle = tvDrawAsiaTitle;
    this.tvDrawBs = tvDrawBs;
    this.tvDrawBsTitle = tvDrawBsTitle;
    this.tvDrawEu = tvDrawEu;
    this.tvDrawEuTitle = tvDrawEuTitle;
    this.tvHomeAsia = tvHomeAsia;
    this.tvHomeAsiaTitle = tvHomeAsiaTitle;
    this.tvHomeBs = tvHomeBs;
    this.tvHomeBsTitle = tvHomeBsTitle;
    this.tvHomeEu = tvHomeEu;
    this.tvHomeEuTitle = tvHomeEuTitle;
    this.tvHomeRedCardNum = tvHomeRedCardNum;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeam = tvHomeTeam;
    this.tvHomeYellowCardNum = tvHomeYellowCardNum;
    this.tvSubScore = tvSubScore;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchListIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so layout
    // attributes declared on the row's root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchListIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, because inflating with true returns the
    // parent rather than the row root, and bind needs the row root; the parent is still given so
    // LayoutParams are built from it.
    View root = inflater.inflate(R.layout.item_match_list_index, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check in bind applies whether the caller
    // inflated or not.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, for example one handed to a RecyclerView holder, and checks
   * its children in a fixed order, stopping at the first one that is absent.
   */
  @NonNull
  public static ItemMatchListIndexBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID, which is then reported.
    int id;
    // Every successful lookup falls through to the next; a single break jumps to the code after
    // the block, where id still holds the ID that failed.
    missingId: {
      id = R.id.clMatchInfo;
      // ViewBindings.findChildViewById searches rootView's children and returns null when none has
      // the ID; its generic return type makes the assignment cast to ConstraintLayout, so a
      // different view class under this ID throws ClassCastException instead of returning null.
      ConstraintLayout clMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMatchInfo == null) {
        break missingId;
      }

      id = R.id.ivAwayWin;
      ImageView ivAwayWin = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayWin == null) {
        break missingId;
      }

      id = R.id.ivHomeWin;
      ImageView ivHomeWin = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeWin == null) {
        break missingId;
      }

      id = R.id.ivSubscribe;
      ImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.llAsia;
      LinearLayout llAsia = ViewBindings.findChildViewById(rootView, id);
      if (llAsia == null) {
        break missingId;
      }

      id = R.id.llAwayInfo;
      LinearLayout llAwayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAwayInfo == null) {
        break missingId;
      }

      id = R.id.llBs;
      LinearLayout llBs = ViewBindings.findChildViewById(rootView, id);
      if (llBs == null) {
        break missingId;
      }

      id = R.id.llHomeInfo;
      LinearLayout llHomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHomeInfo == null) {
        break missingId;
      }

      id = R.id.llOdds;
      LinearLayout llOdds = ViewBindings.findChildViewById(rootView, id);
      if (llOdds == null) {
        break missingId;
      }

      // Looked up under the ID lleu exactly as written; the ID in the layout must match this
      // spelling or the lookup returns null and binding stops here.
      id = R.id.lleu;
      LinearLayout lleu = ViewBindings.findChildViewById(rootView, id);
      if (lleu == null) {
        break missingId;
      }

      id = R.id.rlSubscribe;
      RelativeLayout rlSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rlSubscribe == null) {
        break missingId;
      }

      id = R.id.tvAwayAsia;
      TextView tvAwayAsia = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayAsia == null) {
        break missingId;
      }

      id = R.id.tvAwayAsiaTitle;
      TextView tvAwayAsiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayAsiaTitle == null) {
        break missingId;
      }

      id = R.id.tvAwayBs;
      TextView tvAwayBs = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayBs == null) {
        break missingId;
      }

      id = R.id.tvAwayBsTitle;
      TextView tvAwayBsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayBsTitle == null) {
        break missingId;
      }

      id = R.id.tvAwayEu;
      TextView tvAwayEu = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayEu == null) {
        break missingId;
      }

      id = R.id.tvAwayEuTitle;
      TextView tvAwayEuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayEuTitle == null) {
        break missingId;
      }

      // The assignment casts to ShapeTextView, so this ID's view must be that class or a subclass,
      // not merely a TextView.
      id = R.id.tvAwayRedCardNum;
      ShapeTextView tvAwayRedCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayRedCardNum == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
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

      // The Draw views are checked after all Away views and before the Home views; when several
      // are missing, only the first in this order is reported.
      id = R.id.tvDrawAsia;
      TextView tvDrawAsia = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawAsia == null) {
        break missingId;
      }

      id = R.id.tvDrawAsiaTitle;
      TextView tvDrawAsiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawAsiaTitle == null) {
        break missingId;
      }

      id = R.id.tvDrawBs;
      TextView tvDrawBs = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawBs == null) {
        break missingId;
      }

      id = R.id.tvDrawBsTitle;
      TextView tvDrawBsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawBsTitle == null) {
        break missingId;
      }

      id = R.id.tvDrawEu;
      TextView tvDrawEu = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawEu == null) {
        break missingId;
      }

      id = R.id.tvDrawEuTitle;
      TextView tvDrawEuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawEuTitle == null) {
        break missingId;
      }

      id = R.id.tvHomeAsia;
      TextView tvHomeAsia = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAsia == null) {
        break missingId;
      }

      id = R.id.tvHomeAsiaTitle;
      TextView tvHomeAsiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAsiaTitle == null) {
        break missingId;
      }

      id = R.id.tvHomeBs;
      TextView tvHomeBs = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBs == null) {
        break missingId;
      }

      id = R.id.tvHomeBsTitle;
      TextView tvHomeBsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBsTitle == null) {
        break missingId;
      }

      id = R.id.tvHomeEu;
      TextView tvHomeEu = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEu == null) {
        break missingId;
      }

      id = R.id.tvHomeEuTitle;
      TextView tvHomeEuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEuTitle == null) {
        break missingId;
      }

      id = R.id.tvHomeRedCardNum;
      ShapeTextView tvHomeRedCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRedCardNum == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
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

      // For example, if every earlier view exists but tvSubScore does not, id stays
      // R.id.tvSubScore at the break, and the exception message names that resource.
      id = R.id.tvSubScore;
      TextView tvSubScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSubScore == null) {
        break missingId;
      }

      // This is the last check; passing it means all 39 child views were found and the constructor
      // receives no nulls.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast of rootView happens only after all children are found, so a layout whose root is
      // not a LinearLayout throws ClassCastException here rather than at the first lookup.
      return new ItemMatchListIndexBinding((LinearLayout) rootView, clMatchInfo, ivAwayWin,
          ivHomeWin, ivSubscribe, llAsia, llAwayInfo, llBs, llHomeInfo, llOdds, lleu, rlSubscribe,
          tvAwayAsia, tvAwayAsiaTitle, tvAwayBs, tvAwayBsTitle, tvAwayEu, tvAwayEuTitle,
          tvAwayRedCardNum, tvAwayScore, tvAwayTeam, tvAwayYellowCardNum, tvDrawAsia,
          tvDrawAsiaTitle, tvDrawBs, tvDrawBsTitle, tvDrawEu, tvDrawEuTitle, tvHomeAsia,
          tvHomeAsiaTitle, tvHomeBs, tvHomeBsTitle, tvHomeEu, tvHomeEuTitle, tvHomeRedCardNum,
          tvHomeScore, tvHomeTeam, tvHomeYellowCardNum, tvSubScore, vLine);
    }
    // getResourceName turns the numeric ID left by the break into its full resource name, so the
    // message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended, so
    // callers see the failure at bind time instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
