/*
 * Wraps the layout_order_pay_live_content resource in an object with one typed, final field for
 * each of fourteen required child views, including a RecyclerView and a ConstraintLayout, under a
 * ShapeConstraintLayout root. Callers start from either inflate overload or from bind directly.
 * Both inflate paths create the view tree and then call bind. bind looks up each child by id below
 * the root and only then calls the private constructor, so a constructed instance never lacks a
 * view. When a lookup fails, bind throws instead of returning, with the failing id's name in the
 * message.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.user.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutOrderPayLiveContentBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout to match the cast in bind; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMatchInfo;

  @NonNull
  public final ImageView leftTeamIcon;

  @NonNull
  public final TextView leftTeamName;

  @NonNull
  public final TextView liveLeague;

  @NonNull
  public final LinearLayout llPayLiveInfo;

  @NonNull
  public final ImageView rightTeamIcon;

  @NonNull
  public final TextView rightTeamName;

  @NonNull
  public final RecyclerView rvCommentator;

  @NonNull
  public final TextView showTitleName;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvPayLiveTip;

  @NonNull
  public final ShapeTextView tvPresale;

  @NonNull
  public final TextView tvVsTip;

  @NonNull
  public final View viewPayLiveLine;

  /**
   * Only bind calls this, after every lookup has returned a view, so every field is set. The views
   * are stored as references, not copies, so changing a field's view changes the on-screen tree.
   */
  private LayoutOrderPayLiveContentBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout clMatchInfo, @NonNull ImageView leftTeamIcon,
      @NonNull TextView leftTeamName, @NonNull TextView liveLeague,
      @NonNull LinearLayout llPayLiveInfo, @NonNull ImageView rightTeamIcon,
      @NonNull TextView rightTeamName, @NonNull RecyclerView rvCommentator,
      @NonNull TextView showTitleName, @NonNull TextView tvLiveTime,
      @NonNull TextView tvPayLiveTip, @NonNull ShapeTextView tvPresale, @NonNull TextView tvVsTip,
      @NonNull View viewPayLiveLine) {
    this.rootView = rootView;
    this.clMatchInfo = clMatchInfo;
    this.leftTeamIcon = leftTeamIcon;
    this.leftTeamName = leftTeamName;
    this.liveLeague = liveLeague;
    this.llPayLiveInfo = llPayLiveInfo;
    this.rightTeamIcon = rightTeamIcon;
    this.rightTeamName = rightTeamName;
    this.rvCommentator = rvCommentator;
    this.showTitleName = showTitleName;
    this.tvLiveTime = tvLiveTime;
    this.tvPayLiveTip = tvPayLiveTip;
    this.tvPresale = tvPresale;
    this.tvVsTip = tvVsTip;
    this.viewPayLiveLine = viewPayLiveLine;
  }

  /**
   * The covariant return lets callers treat the root as a ShapeConstraintLayout directly.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPayLiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent; the returned root is detached and has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPayLiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than parent;
    // when parent is non-null it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_order_pay_live_content, parent, false);
    // Attaching is done manually here and throws if parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPayLiveContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // On a break, control skips the return and reaches the throw with id naming the last lookup
    // tried. For example, if clMatchInfo is found but leftTeamIcon is not, id is
    // R.id.leftTeamIcon, and the thrown message names that resource.
    missingId: {
      id = R.id.clMatchInfo;
      // The search covers descendants of rootView; a rootView that is not a ViewGroup has no
      // children, so this first lookup returns null and bind throws naming clMatchInfo.
      ConstraintLayout clMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMatchInfo == null) {
        break missingId;
      }

      id = R.id.leftTeamIcon;
      ImageView leftTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamIcon == null) {
        break missingId;
      }

      id = R.id.leftTeamName;
      TextView leftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamName == null) {
        break missingId;
      }

      id = R.id.liveLeague;
      TextView liveLeague = ViewBindings.findChildViewById(rootView, id);
      if (liveLeague == null) {
        break missingId;
      }

      id = R.id.llPayLiveInfo;
      LinearLayout llPayLiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPayLiveInfo == null) {
        break missingId;
      }

      id = R.id.rightTeamIcon;
      ImageView rightTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamIcon == null) {
        break missingId;
      }

      id = R.id.rightTeamName;
      TextView rightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamName == null) {
        break missingId;
      }

      id = R.id.rvCommentator;
      RecyclerView rvCommentator = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentator == null) {
        break missingId;
      }

      id = R.id.showTitleName;
      TextView showTitleName = ViewBindings.findChildViewById(rootView, id);
      if (showTitleName == null) {
        break missingId;
      }

      id = R.id.tvLiveTime;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tvPayLiveTip;
      TextView tvPayLiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayLiveTip == null) {
        break missingId;
      }

      id = R.id.tvPresale;
      ShapeTextView tvPresale = ViewBindings.findChildViewById(rootView, id);
      if (tvPresale == null) {
        break missingId;
      }

      id = R.id.tvVsTip;
      TextView tvVsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVsTip == null) {
        break missingId;
      }

      id = R.id.viewPayLiveLine;
      View viewPayLiveLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPayLiveLine == null) {
        break missingId;
      }

      // A rootView found to hold all fourteen children but not to be a ShapeConstraintLayout fails
      // here with ClassCastException.
      return new LayoutOrderPayLiveContentBinding((ShapeConstraintLayout) rootView, clMatchInfo,
          leftTeamIcon, leftTeamName, liveLeague, llPayLiveInfo, rightTeamIcon, rightTeamName,
          rvCommentator, showTitleName, tvLiveTime, tvPayLiveTip, tvPresale, tvVsTip,
          viewPayLiveLine);
    }
    // The numeric id becomes its full resource name, which is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
