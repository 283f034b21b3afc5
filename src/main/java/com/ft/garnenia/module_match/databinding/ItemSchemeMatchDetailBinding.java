/*
 * Holds typed references to the views of the item_scheme_match_detail layout: a ShapeLinearLayout
 * root, the team, league, time and vs texts, a playing-method ShapeTextView and a divider view.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated view to bind. Both paths end in bind, which looks up each child by id and builds the
 * holder only if all of them are present. The fields are final, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_match.R;

public final class ItemSchemeMatchDetailBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final ShapeLinearLayout slMatchRoot;

  @NonNull
  public final TextView tvMatchAwayTeam;

  @NonNull
  public final TextView tvMatchHomeTeam;

  @NonNull
  public final TextView tvMatchLeague;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvMatchVs;

  @NonNull
  public final ShapeTextView tvPlayingMethod;

  @NonNull
  public final View viewLine;

  private ItemSchemeMatchDetailBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout slMatchRoot, @NonNull TextView tvMatchAwayTeam,
      @NonNull TextView tvMatchHomeTeam, @NonNull TextView tvMatchLeague,
      @NonNull TextView tvMatchTime, @NonNull TextView tvMatchVs,
      @NonNull ShapeTextView tvPlayingMethod, @NonNull View viewLine) {
    this.rootView = rootView;
    this.slMatchRoot = slMatchRoot;
    this.tvMatchAwayTeam = tvMatchAwayTeam;
    this.tvMatchHomeTeam = tvMatchHomeTeam;
    this.tvMatchLeague = tvMatchLeague;
    this.tvMatchTime = tvMatchTime;
    this.tvMatchVs = tvMatchVs;
    this.tvPlayingMethod = tvPlayingMethod;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchemeMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchemeMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so layout params
    // still come from parent while bind receives the new root rather than parent. Passing true
    // with a null parent makes parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_scheme_match_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchemeMatchDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view, checked in field order. The cast at the top throws ClassCastException if rootView is
    // not a ShapeLinearLayout.
    missingId: {
      ShapeLinearLayout slMatchRoot = (ShapeLinearLayout) rootView;

      id = R.id.tvMatchAwayTeam;
      TextView tvMatchAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvMatchHomeTeam;
      TextView tvMatchHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvMatchLeague;
      TextView tvMatchLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchLeague == null) {
        break missingId;
      }

      id = R.id.tvMatchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tvMatchVs;
      TextView tvMatchVs = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchVs == null) {
        break missingId;
      }

      id = R.id.tvPlayingMethod;
      ShapeTextView tvPlayingMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayingMethod == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemSchemeMatchDetailBinding((ShapeLinearLayout) rootView, slMatchRoot,
          tvMatchAwayTeam, tvMatchHomeTeam, tvMatchLeague, tvMatchTime, tvMatchVs, tvPlayingMethod,
          viewLine);
    }
    // Resolves the numeric id to its resource name, in the form package:id/entry such as the one
    // for tvMatchVs, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
