/*
 * Binds the eighteen named children of the activity_data_select_league layout to typed fields,
 * with a LinearLayout as the root. inflate builds the tree from that layout, adds it to a parent
 * if asked, and hands the root to bind; bind may also be called on a root inflated elsewhere. bind
 * resolves every ID in a fixed order and builds the object only after all of them succeed, so a
 * returned binding never holds a null field.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.lib_widget.customflowlayout.TagCustomFlowLayout;
import com.ft.garnenia.module_data.R;

public final class ActivityDataSelectLeagueBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its LinearLayout type must match the layout's outermost
   * element, because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout child even though the root is a LinearLayout; each field's own declared
   * type, not the root's, decides the cast for that child.
   */
  @NonNull
  public final ConstraintLayout clLeagueContent;

  /**
   * An EditText rather than a plain TextView, so callers get the editable-text API without a cast
   * of their own.
   */
  @NonNull
  public final EditText etSearchLeague;

  /**
   * TagCustomFlowLayout comes from the project's widget library; the view under this ID must be
   * that class or a subclass, or bind fails with ClassCastException at this lookup.
   */
  @NonNull
  public final TagCustomFlowLayout flLeague;

  @NonNull
  public final ImageView ivClearSearchResult;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final LinearLayout llSearchResultEmpty;

  /**
   * Three fields share the RecyclerView type and are told apart only by their IDs, so bind checks
   * that each ID exists and has the right class but nothing about which list is which.
   */
  @NonNull
  public final RecyclerView rvLeagueSearchResult;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  /**
   * ShapeLinearLayout from the project's base library; together with TagCustomFlowLayout, it is
   * one of the two project classes that bind requires the layout to contain.
   */
  @NonNull
  public final ShapeLinearLayout slSelectLeagueSearch;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSearchCancle;

  @NonNull
  public final TextView tvSearchTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ActivityDataSelectLeagueBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLeagueContent, @NonNull EditText etSearchLeague,
      @NonNull TagCustomFlowLayout flLeague, @NonNull ImageView ivClearSearchResult,
      @NonNull ImageView ivClose, @NonNull ImageView ivCloseSearch, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llSearchContent, @NonNull LinearLayout llSearchResultEmpty,
      @NonNull RecyclerView rvLeagueSearchResult, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvRight, @NonNull ShapeLinearLayout slSelectLeagueSearch,
      @NonNull TextView tvNoData, @NonNull TextView tvSearchCancle, @NonNull TextView tvSearchTip,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clLeagueContent = clLeagueContent;
    this.etSearchLeague = etSearchLeague;
    this.flLeague = flLeague;
    this.ivClearSearchResult = ivClearSearchResult;
    this.ivClose = ivClose;
    this.ivCloseSearch = ivCloseSearch;
    this.ivNoData = ivNoData;
    this.llSearchContent = llSearchContent;
    this.llSearchResultEmpty = llSearchResultEmpty;
    this.rvLeagueSearchResult = rvLeagueSearchResult;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.slSelectLeagueSearch = slSelectLeagueSearch;
    this.tvNoData = tvNoData;
    this.tvSearchCancle = tvSearchCancle;
    this.tvSearchTip = tvSearchTip;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataSelectLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's XML layout params are not
    // applied and the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataSelectLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params during inflation, but attaching is done separately by
    // addView; attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_data_select_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataSelectLeagueBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step writes its ID into id before the lookup, so a break leaves id naming the view that
    // was not found; the lookups run in the order the fields are declared.
    missingId: {
      id = R.id.clLeagueContent;
      ConstraintLayout clLeagueContent = ViewBindings.findChildViewById(rootView, id);
      if (clLeagueContent == null) {
        break missingId;
      }

      id = R.id.etSearchLeague;
      // As with every lookup here, a view found under this ID but of another class throws
      // ClassCastException on assignment rather than taking the missing-view path.
      EditText etSearchLeague = ViewBindings.findChildViewById(rootView, id);
      if (etSearchLeague == null) {
        break missingId;
      }

      id = R.id.flLeague;
      TagCustomFlowLayout flLeague = ViewBindings.findChildViewById(rootView, id);
      if (flLeague == null) {
        break missingId;
      }

      id = R.id.ivClearSearchResult;
      ImageView ivClearSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearchResult == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCloseSearch;
      ImageView ivCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSearch == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llSearchContent;
      LinearLayout llSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.id.llSearchResultEmpty;
      LinearLayout llSearchResultEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResultEmpty == null) {
        break missingId;
      }

      id = R.id.rvLeagueSearchResult;
      RecyclerView rvLeagueSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvLeagueSearchResult == null) {
        break missingId;
      }

      id = R.id.rvLeft;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rvRight;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.slSelectLeagueSearch;
      ShapeLinearLayout slSelectLeagueSearch = ViewBindings.findChildViewById(rootView, id);
      if (slSelectLeagueSearch == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSearchCancle;
      TextView tvSearchCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancle == null) {
        break missingId;
      }

      id = R.id.tvSearchTip;
      TextView tvSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eighteen lookups have passed; a root of
      // another type throws ClassCastException here.
      return new ActivityDataSelectLeagueBinding((LinearLayout) rootView, clLeagueContent,
          etSearchLeague, flLeague, ivClearSearchResult, ivClose, ivCloseSearch, ivNoData,
          llSearchContent, llSearchResultEmpty, rvLeagueSearchResult, rvLeft, rvRight,
          slSelectLeagueSearch, tvNoData, tvSearchCancle, tvSearchTip, tvTitle, viewLine);
    }
    // When several IDs are absent, only the first in lookup order is reported; e.g. if both
    // ivClose and tvTitle are missing, the message ends in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
