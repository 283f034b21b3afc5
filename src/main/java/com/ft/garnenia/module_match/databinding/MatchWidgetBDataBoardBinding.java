/*
 * Keeps direct references to the views of the match_widget_b_data_board layout, whose root is a
 * LinearLayout. It holds paired left and right logo, name and score views together with a
 * CardView, a RecyclerView and a border view. The inflate overloads inflate the layout and hand
 * the root to bind, and bind can also be called directly. bind finds nine children in a fixed
 * order and builds the binding, or throws naming the first id it could not find. The private
 * constructor means that every field of a binding is non-null.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class MatchWidgetBDataBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivLeftTeam;

  @NonNull
  public final ImageView ivRightTeam;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLeftTeam;

  @NonNull
  public final TextView tvLeftTeamScore;

  @NonNull
  public final TextView tvRightTeam;

  @NonNull
  public final TextView tvRightTeamScore;

  @NonNull
  public final View vBorder;

  /**
   * Private, so bind is the only way to build one, and it passes only views it has checked for
   * null.
   */
  private MatchWidgetBDataBoardBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ImageView ivLeftTeam, @NonNull ImageView ivRightTeam,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvLeftTeam,
      @NonNull TextView tvLeftTeamScore, @NonNull TextView tvRightTeam,
      @NonNull TextView tvRightTeamScore, @NonNull View vBorder) {
    this.rootView = rootView;
    this.card = card;
    this.ivLeftTeam = ivLeftTeam;
    this.ivRightTeam = ivRightTeam;
    this.recyclerView = recyclerView;
    this.tvLeftTeam = tvLeftTeam;
    this.tvLeftTeamScore = tvLeftTeamScore;
    this.tvRightTeam = tvRightTeam;
    this.tvRightTeamScore = tvRightTeamScore;
    this.vBorder = vBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchWidgetBDataBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchWidgetBDataBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a given parent only shapes its layout params.
    View root = inflater.inflate(R.layout.match_widget_b_data_board, parent, false);
    // parent must be non-null whenever this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchWidgetBDataBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break leaves it on the view that failed. Example: if
    // tvLeftTeamScore is missing, id holds R.id.tvLeftTeamScore, and the three lookups after it
    // are skipped.
    missingId: {
      id = R.id.card;
      // Searches the root's descendants and yields null when no view carries this id.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivLeftTeam;
      ImageView ivLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeam == null) {
        break missingId;
      }

      id = R.id.ivRightTeam;
      ImageView ivRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeam == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvLeftTeam;
      TextView tvLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeam == null) {
        break missingId;
      }

      id = R.id.tvLeftTeamScore;
      TextView tvLeftTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamScore == null) {
        break missingId;
      }

      id = R.id.tvRightTeam;
      TextView tvRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeam == null) {
        break missingId;
      }

      id = R.id.tvRightTeamScore;
      TextView tvRightTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamScore == null) {
        break missingId;
      }

      id = R.id.vBorder;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      // The root is cast only here, after all nine children were found, so a root of the wrong
      // class throws ClassCastException at this point.
      return new MatchWidgetBDataBoardBinding((LinearLayout) rootView, card, ivLeftTeam, ivRightTeam,
          recyclerView, tvLeftTeam, tvLeftTeamScore, tvRightTeam, tvRightTeamScore, vBorder);
    }
    // Converts the id to a name of the form package:type/entry, for example ending in
    // :id/tvLeftTeamScore.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException with a readable message instead of a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
