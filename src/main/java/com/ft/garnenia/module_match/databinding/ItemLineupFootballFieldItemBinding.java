/*
 * Binds item_lineup_football_field_item, whose ConstraintLayout root holds a Group, a
 * LineupFootballFieldWidget and two included layouts, both bound as ItemLineupFirstTeamBinding.
 * bind finds each include root by its id in this layout and hands it to
 * ItemLineupFirstTeamBinding.bind. Each nested lookup therefore searches only inside its own
 * include root, which keeps apart the two copies of the same included layout and their shared
 * internal ids.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.ft.garnenia.module_match.detail.football_detail.lineup.cell.LineupFootballFieldWidget;

public final class ItemLineupFootballFieldItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupBoard;

  /**
   * Away and home share one binding class; only the include id used in bind decides which copy
   * each field points at.
   */
  @NonNull
  public final ItemLineupFirstTeamBinding includeAwayTeam;

  @NonNull
  public final ItemLineupFirstTeamBinding includeHomeTeam;

  @NonNull
  public final LineupFootballFieldWidget lineField;

  private ItemLineupFootballFieldItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBoard, @NonNull ItemLineupFirstTeamBinding includeAwayTeam,
      @NonNull ItemLineupFirstTeamBinding includeHomeTeam,
      @NonNull LineupFootballFieldWidget lineField) {
    this.rootView = rootView;
    this.groupBoard = groupBoard;
    this.includeAwayTeam = includeAwayTeam;
    this.includeHomeTeam = includeHomeTeam;
    this.lineField = lineField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineupFootballFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupFootballFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload pattern, parent only supplies layout params; attachToParent set to
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_lineup_football_field_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineupFootballFieldItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.groupBoard;
      Group groupBoard = ViewBindings.findChildViewById(rootView, id);
      if (groupBoard == null) {
        break missingId;
      }

      id = R.id.includeAwayTeam;
      View includeAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (includeAwayTeam == null) {
        break missingId;
      }
      // The nested bind runs as soon as its include root is found, so a failure inside the away
      // copy surfaces before the home include is even looked up.
      ItemLineupFirstTeamBinding binding_includeAwayTeam = ItemLineupFirstTeamBinding.bind(includeAwayTeam);

      id = R.id.includeHomeTeam;
      View includeHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeTeam == null) {
        break missingId;
      }
      ItemLineupFirstTeamBinding binding_includeHomeTeam = ItemLineupFirstTeamBinding.bind(includeHomeTeam);

      id = R.id.lineField;
      // The custom widget is looked up last, so a missing lineField is reported only after both
      // nested bindings have already been built.
      LineupFootballFieldWidget lineField = ViewBindings.findChildViewById(rootView, id);
      if (lineField == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ItemLineupFootballFieldItemBinding((ConstraintLayout) rootView, groupBoard,
          binding_includeAwayTeam, binding_includeHomeTeam, lineField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
