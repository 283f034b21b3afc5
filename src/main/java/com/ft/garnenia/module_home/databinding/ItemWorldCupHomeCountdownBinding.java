/*
 * Binds the item_world_cup_home_countdown layout, whose root is a LinearLayout, to twenty-four
 * typed child views. The two-argument inflate always inflates without attaching, optionally adds
 * the root to the parent, and then calls bind. bind looks up each child by id in a fixed order and
 * fails fast on the first one absent, naming it in the exception. Once constructed, every field is
 * final and non-null, so callers can use any of them without null checks.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Unlike the ConstraintLayout-rooted bindings beside it, this one's getRoot returns a
 * LinearLayout, and bind casts the passed root to LinearLayout. A different root type in the
 * layout throws ClassCastException, but only after all child lookups have succeeded.
 */
public final class ItemWorldCupHomeCountdownBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clScorerList;

  @NonNull
  public final ConstraintLayout clStandings;

  @NonNull
  public final ImageView ivScorerListIcon;

  @NonNull
  public final ImageView ivStandingsIcon;

  @NonNull
  public final ConstraintLayout llCountDown;

  /**
   * The day, hour, minute and second groups each have one ShapeLinearLayout container, one
   * ShapeTextView ending in Num and one TextView ending in Tip, giving four parallel sets of three
   * views.
   */
  @NonNull
  public final ShapeLinearLayout llCountDownDay;

  @NonNull
  public final ShapeLinearLayout llCountDownHour;

  @NonNull
  public final ShapeLinearLayout llCountDownMinute;

  @NonNull
  public final ShapeLinearLayout llCountDownSecond;

  @NonNull
  public final LinearLayout llCountDownTip;

  @NonNull
  public final LinearLayout llRankingEnter;

  @NonNull
  public final LinearLayout llScorerList;

  @NonNull
  public final LinearLayout llStandings;

  @NonNull
  public final ShapeTextView tvCountDownDayNum;

  @NonNull
  public final TextView tvCountDownDayTip;

  @NonNull
  public final ShapeTextView tvCountDownHourNum;

  @NonNull
  public final TextView tvCountDownHourTip;

  @NonNull
  public final ShapeTextView tvCountDownMinuteNum;

  @NonNull
  public final TextView tvCountDownMinuteTip;

  @NonNull
  public final ShapeTextView tvCountDownSecondNum;

  @NonNull
  public final TextView tvCountDownSecondTip;

  @NonNull
  public final TextView tvCountDownTip;

  @NonNull
  public final TextView tvScorerList;

  @NonNull
  public final TextView tvStandings;

  /**
   * Many parameters share a type: seven TextView, four LinearLayout, four ShapeTextView, four
   * ShapeLinearLayout and three ConstraintLayout. Swapping two same-typed arguments here or in the
   * call in bind would still compile but would wire views to the wrong fields, so the two orders
   * must stay in step.
   */
  private ItemWorldCupHomeCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clScorerList, @NonNull ConstraintLayout clStandings,
      @NonNull ImageView ivScorerListIcon, @NonNull ImageView ivStandingsIcon,
      @NonNull ConstraintLayout llCountDown, @NonNull ShapeLinearLayout llCountDownDay,
      @NonNull ShapeLinearLayout llCountDownHour, @NonNull ShapeLinearLayout llCountDownMinute,
      @NonNull ShapeLinearLayout llCountDownSecond, @NonNull LinearLayout llCountDownTip,
      @NonNull LinearLayout llRankingEnter, @NonNull LinearLayout llScorerList,
      @NonNull LinearLayout llStandings, @NonNull ShapeTextView tvCountDownDayNum,
      @NonNull TextView tvCountDownDayTip, @NonNull ShapeTextView tvCountDownHourNum,
      @NonNull TextView tvCountDownHourTip, @NonNull ShapeTextView tvCountDownMinuteNum,
      @NonNull TextView tvCountDownMinuteTip, @NonNull ShapeTextView tvCountDownSecondNum,
      @NonNull TextView tvCountDownSecondTip, @NonNull TextView tvCountDownTip,
      @NonNull TextView tvScorerList, @NonNull TextView tvStandings) {
    this.rootView = rootView;
    this.clScorerList = clScorerList;
    this.clStandings = clStandings;
    this.ivScorerListIcon = ivScorerListIcon;
    this.ivStandingsIcon = ivStandingsIcon;
    this.llCountDown = llCountDown;
    this.llCountDownDay = llCountDownDay;
    this.llCountDownHour = llCountDownHour;
    this.llCountDownMinute = llCountDownMinute;
    this.llCountDownSecond = llCountDownSecond;
    this.llCountDownTip = llCountDownTip;
    this.llRankingEnter = llRankingEnter;
    this.llScorerList = llScorerList;
    this.llStandings = llStandings;
    this.tvCountDownDayNum = tvCountDownDayNum;
    this.tvCountDownDayTip = tvCountDownDayTip;
    this.tvCountDownHourNum = tvCountDownHourNum;
    this.tvCountDownHourTip = tvCountDownHourTip;
    this.tvCountDownMinuteNum = tvCountDownMinuteNum;
    this.tvCountDownMinuteTip = tvCountDownMinuteTip;
    this.tvCountDownSecondNum = tvCountDownSecondNum;
    this.tvCountDownSecondTip = tvCountDownSecondTip;
    this.tvCountDownTip = tvCountDownTip;
    this.tvScorerList = tvScorerList;
    this.tvStandings = tvStandings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorldCupHomeCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorldCupHomeCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching happens
    // separately below so that bind always gets the layout's own root. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_world_cup_home_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorldCupHomeCountdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id, then breaks out on null, leaving id pointing at the failing
    // view. For example, if the first nine are found but llCountDownTip is missing, id holds
    // R.id.llCountDownTip, the remaining fourteen views are never searched, and the exception
    // names llCountDownTip.
    missingId: {
      id = R.id.clScorerList;
      // findChildViewById searches only below rootView and returns null for an absent id; it does
      // not match the root itself.
      ConstraintLayout clScorerList = ViewBindings.findChildViewById(rootView, id);
      if (clScorerList == null) {
        break missingId;
      }

      id = R.id.clStandings;
      ConstraintLayout clStandings = ViewBindings.findChildViewById(rootView, id);
      if (clStandings == null) {
        break missingId;
      }

      id = R.id.ivScorerListIcon;
      ImageView ivScorerListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScorerListIcon == null) {
        break missingId;
      }

      id = R.id.ivStandingsIcon;
      ImageView ivStandingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStandingsIcon == null) {
        break missingId;
      }

      id = R.id.llCountDown;
      ConstraintLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.llCountDownDay;
      ShapeLinearLayout llCountDownDay = ViewBindings.findChildViewById(rootView, id);
      if (llCountDownDay == null) {
        break missingId;
      }

      id = R.id.llCountDownHour;
      ShapeLinearLayout llCountDownHour = ViewBindings.findChildViewById(rootView, id);
      if (llCountDownHour == null) {
        break missingId;
      }

      id = R.id.llCountDownMinute;
      ShapeLinearLayout llCountDownMinute = ViewBindings.findChildViewById(rootView, id);
      if (llCountDownMinute == null) {
        break missingId;
      }

      id = R.id.llCountDownSecond;
      ShapeLinearLayout llCountDownSecond = ViewBindings.findChildViewById(rootView, id);
      if (llCountDownSecond == null) {
        break missingId;
      }

      id = R.id.llCountDownTip;
      LinearLayout llCountDownTip = ViewBindings.findChildViewById(rootView, id);
      if (llCountDownTip == null) {
        break missingId;
      }

      id = R.id.llRankingEnter;
      LinearLayout llRankingEnter = ViewBindings.findChildViewById(rootView, id);
      if (llRankingEnter == null) {
        break missingId;
      }

      id = R.id.llScorerList;
      LinearLayout llScorerList = ViewBindings.findChildViewById(rootView, id);
      if (llScorerList == null) {
        break missingId;
      }

      id = R.id.llStandings;
      LinearLayout llStandings = ViewBindings.findChildViewById(rootView, id);
      if (llStandings == null) {
        break missingId;
      }

      id = R.id.tvCountDownDayNum;
      ShapeTextView tvCountDownDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownDayNum == null) {
        break missingId;
      }

      id = R.id.tvCountDownDayTip;
      TextView tvCountDownDayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownDayTip == null) {
        break missingId;
      }

      id = R.id.tvCountDownHourNum;
      ShapeTextView tvCountDownHourNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownHourNum == null) {
        break missingId;
      }

      id = R.id.tvCountDownHourTip;
      TextView tvCountDownHourTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownHourTip == null) {
        break missingId;
      }

      id = R.id.tvCountDownMinuteNum;
      ShapeTextView tvCountDownMinuteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownMinuteNum == null) {
        break missingId;
      }

      id = R.id.tvCountDownMinuteTip;
      TextView tvCountDownMinuteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownMinuteTip == null) {
        break missingId;
      }

      id = R.id.tvCountDownSecondNum;
      ShapeTextView tvCountDownSecondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownSecondNum == null) {
        break missingId;
      }

      id = R.id.tvCountDownSecondTip;
      TextView tvCountDownSecondTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownSecondTip == null) {
        break missingId;
      }

      id = R.id.tvCountDownTip;
      TextView tvCountDownTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTip == null) {
        break missingId;
      }

      id = R.id.tvScorerList;
      TextView tvScorerList = ViewBindings.findChildViewById(rootView, id);
      if (tvScorerList == null) {
        break missingId;
      }

      id = R.id.tvStandings;
      TextView tvStandings = ViewBindings.findChildViewById(rootView, id);
      if (tvStandings == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the argument order here must
      // match the constructor's parameter order.
      return new ItemWorldCupHomeCountdownBinding((LinearLayout) rootView, clScorerList, clStandings,
          ivScorerListIcon, ivStandingsIcon, llCountDown, llCountDownDay, llCountDownHour,
          llCountDownMinute, llCountDownSecond, llCountDownTip, llRankingEnter, llScorerList,
          llStandings, tvCountDownDayNum, tvCountDownDayTip, tvCountDownHourNum, tvCountDownHourTip,
          tvCountDownMinuteNum, tvCountDownMinuteTip, tvCountDownSecondNum, tvCountDownSecondTip,
          tvCountDownTip, tvScorerList, tvStandings);
    }
    // getResourceName converts the stored numeric id into a name such as
    // package:id/llCountDownTip, so the failure identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
