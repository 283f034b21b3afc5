/*
 * Holds typed references to the six views of the item_world_cup_home_quiz layout, among them a
 * Banner, under a ConstraintLayout root. inflate creates the view detached and adds it to the
 * parent only when asked. Both inflate overloads and direct callers end in bind, which resolves
 * each view by id in field order and throws with the resource name of the first id that is absent.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.youth.banner.Banner;

public final class ItemWorldCupHomeQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBannerContainer;

  @NonNull
  public final ShapeLinearLayout llMyTickets;

  @NonNull
  public final Banner quizBanner;

  @NonNull
  public final ShapeTextView tvJoin;

  @NonNull
  public final TextView tvMyTickets;

  @NonNull
  public final TextView tvQuizTitle;

  /**
   * Reached only from bind, once all six lookups have returned views.
   */
  private ItemWorldCupHomeQuizBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llBannerContainer, @NonNull ShapeLinearLayout llMyTickets, @NonNull Banner quizBanner, @NonNull ShapeTextView tvJoin, @NonNull TextView tvMyTickets, @NonNull TextView tvQuizTitle) {
    this.rootView = rootView;
    this.llBannerContainer = llBannerContainer;
    this.llMyTickets = llMyTickets;
    this.quizBanner = quizBanner;
    this.tvJoin = tvJoin;
    this.tvMyTickets = tvMyTickets;
    this.tvQuizTitle = tvQuizTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorldCupHomeQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorldCupHomeQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams for the root; with attachToParent false
    // the caller adds the view itself, as RecyclerView adapters require.
    View root = inflater.inflate(R.layout.item_world_cup_home_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorldCupHomeQuizBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: every null check jumps past the constructor call to the error path, and id
    // keeps the value of the lookup that failed.
    missingId: {
      id = R.id.llBannerContainer;
      LinearLayout llBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBannerContainer == null) {
        break missingId;
      }

      id = R.id.llMyTickets;
      ShapeLinearLayout llMyTickets = ViewBindings.findChildViewById(rootView, id);
      if (llMyTickets == null) {
        break missingId;
      }

      id = R.id.quizBanner;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than returning null.
      Banner quizBanner = ViewBindings.findChildViewById(rootView, id);
      if (quizBanner == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      ShapeTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvMyTickets;
      TextView tvMyTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTickets == null) {
        break missingId;
      }

      id = R.id.tvQuizTitle;
      TextView tvQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a different root type shows up as
      // ClassCastException after all lookups pass.
      return new ItemWorldCupHomeQuizBinding((ConstraintLayout) rootView, llBannerContainer, llMyTickets, quizBanner, tvJoin, tvMyTickets, tvQuizTitle);
    }
    // Only the first missing id in field order is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
