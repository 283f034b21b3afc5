/*
 * Keeps direct references to the views of the match_view_anchor_recommend layout, so callers can
 * reach each child without searching by id again. Instances come only from bind. You can call bind
 * on a view that is already inflated, or reach it through either inflate overload, which inflates
 * the layout first. bind looks up each required child in a fixed order. It either builds the
 * binding with all of them or throws an exception that names the first id it could not find. The
 * root must be a ConstraintLayout, and that same root also fills cslContainer1.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeFrameLayout;
import com.ft.garnenia.module_match.R;

public final class MatchViewAnchorRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout cslContainer1;

  @NonNull
  public final ShapeFrameLayout flRecommend;

  @NonNull
  public final ShapeFrameLayout flSecond;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final RecyclerView rvMatch;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGenerate001;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final View viewMatchCover;

  /**
   * The constructor is private, so each instance passes through bind, which has checked every
   * argument for null before calling it.
   */
  private MatchViewAnchorRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContent, @NonNull ConstraintLayout cslContainer1,
      @NonNull ShapeFrameLayout flRecommend, @NonNull ShapeFrameLayout flSecond,
      @NonNull ImageView icClose, @NonNull RecyclerView rvMatch, @NonNull TextView tvContent,
      @NonNull TextView tvGenerate001, @NonNull TextView tvSecond, @NonNull View viewMatchCover) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.cslContainer1 = cslContainer1;
    this.flRecommend = flRecommend;
    this.flSecond = flSecond;
    this.icClose = icClose;
    this.rvMatch = rvMatch;
    this.tvContent = tvContent;
    this.tvGenerate001 = tvGenerate001;
    this.tvSecond = tvSecond;
    this.viewMatchCover = viewMatchCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchViewAnchorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach request, so the inflated root stays detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchViewAnchorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while the parent, if given, still supplies the
    // root's layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.match_view_anchor_recommend, parent, false);
    // If attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchViewAnchorRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the view that failed
    // and skips every later lookup.
    missingId: {
      id = R.id.clContent;
      ShapeConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root needs no lookup; if the root is not a ConstraintLayout, this cast throws
      // ClassCastException before the remaining ids are checked.
      ConstraintLayout cslContainer1 = (ConstraintLayout) rootView;

      id = R.id.flRecommend;
      ShapeFrameLayout flRecommend = ViewBindings.findChildViewById(rootView, id);
      if (flRecommend == null) {
        break missingId;
      }

      id = R.id.flSecond;
      ShapeFrameLayout flSecond = ViewBindings.findChildViewById(rootView, id);
      if (flSecond == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.rvMatch;
      RecyclerView rvMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvMatch == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGenerate001;
      TextView tvGenerate001 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate001 == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.viewMatchCover;
      View viewMatchCover = ViewBindings.findChildViewById(rootView, id);
      if (viewMatchCover == null) {
        break missingId;
      }

      // This line is reached only when all eight child lookups succeeded.
      return new MatchViewAnchorRecommendBinding((ConstraintLayout) rootView, clContent,
          cslContainer1, flRecommend, flSecond, icClose, rvMatch, tvContent, tvGenerate001, tvSecond,
          viewMatchCover);
    }
    // The name has the form package:type/entry, so a missing tvSecond yields a message ending in
    // :id/tvSecond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
