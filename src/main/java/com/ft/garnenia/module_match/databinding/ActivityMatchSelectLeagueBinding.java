/*
 * Binds the activity_match_select_league layout: a LinearLayout root with fourteen required
 * children, among them a DslTabLayout, a ViewPager and three plain View fields. inflate creates
 * the tree and defers to bind. bind resolves the ids in declaration order and throws
 * NullPointerException naming the first missing one, so a binding never holds a null field. The
 * ShapeTextView here comes from the project's lib_base custom widgets, not from the com.hjq.shape
 * package used by the note-edit binding. The layout must therefore use that class at tvClear,
 * tvConfirm, tvHot and tvSelectAll.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_match.R;

public final class ActivityMatchSelectLeagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field named indicator is a DslTabLayout here, while the live-detail binding's indicator is
   * a MagicIndicator; each must match its own layout.
   */
  @NonNull
  public final DslTabLayout indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeTextView tvClear;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvHideNum;

  @NonNull
  public final ShapeTextView tvHot;

  @NonNull
  public final ShapeTextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the lookup accepts any widget at this id and callers get only View
   * methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager vpLeague;

  /**
   * Private and called only from bind, once every lookup has returned a view.
   */
  private ActivityMatchSelectLeagueBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayout indicator, @NonNull ImageView ivClose, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull ShapeTextView tvClear,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvHideNum, @NonNull ShapeTextView tvHot,
      @NonNull ShapeTextView tvSelectAll, @NonNull TextView tvTitle, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull ViewPager vpLeague) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvHideNum = tvHideNum;
    this.tvHot = tvHot;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.vpLeague = vpLeague;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchSelectLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters. With attach false the call
   * returns the new root, which bind expects. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityMatchSelectLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_match_select_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchSelectLeagueBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.indicator;
      // findChildViewById searches below the root, so the root's own id is never matched here.
      DslTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvClear;
      ShapeTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvHideNum;
      TextView tvHideNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHideNum == null) {
        break missingId;
      }

      id = R.id.tvHot;
      ShapeTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      ShapeTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.vpLeague;
      ViewPager vpLeague = ViewBindings.findChildViewById(rootView, id);
      if (vpLeague == null) {
        break missingId;
      }

      // All fourteen views are present at this point. The root is cast to LinearLayout, which
      // throws ClassCastException if the layout root is another type.
      return new ActivityMatchSelectLeagueBinding((LinearLayout) rootView, indicator, ivClose,
          llBottom, llContent, tvClear, tvConfirm, tvHideNum, tvHot, tvSelectAll, tvTitle, view1,
          view2, view3, vpLeague);
    }
    // Only reached through a break; getResourceName turns the integer id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
