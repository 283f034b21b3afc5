/*
 * Gives typed access to the item_live_in_on_time layout: a ConstraintLayout root and thirteen
 * required children, among them two ConstraintLayout containers, image and text views for the left
 * and right sides, the tvPresale ShapeTextView and the rvCommentator RecyclerView. inflate builds
 * the tree and delegates to bind, which also works on a view inflated elsewhere. bind finds every
 * child by id before it calls the private constructor, so a returned binding never holds a null
 * field. The fields are final, so the references fixed at construction stay the same for the
 * binding's life.
 */
package com.ft.garnenia.module_home.databinding;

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

import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_home.R;

public final class ItemLiveInOnTimeBinding implements ViewBinding {
  /**
   * The root is cast in bind and returned by getRoot. It is not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clMatchInfo;

  @NonNull
  public final ImageView ivFollowMatchTip;

  @NonNull
  public final ImageView leftTeamIcon;

  @NonNull
  public final TextView leftTeamName;

  @NonNull
  public final TextView liveLeague;

  @NonNull
  public final ImageView rightTeamIcon;

  @NonNull
  public final TextView rightTeamName;

  /**
   * Only the view reference is held here. This binding never sets an adapter or a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvCommentator;

  @NonNull
  public final TextView showTitleName;

  @NonNull
  public final TextView tvLiveTime;

  /**
   * The lookup's generic result is cast to ShapeTextView at the assignment in bind. A view of
   * another class with this id throws ClassCastException there, not a missing-view error.
   */
  @NonNull
  public final ShapeTextView tvPresale;

  @NonNull
  public final TextView tvVsTip;

  private ItemLiveInOnTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clMatchInfo,
      @NonNull ImageView ivFollowMatchTip, @NonNull ImageView leftTeamIcon,
      @NonNull TextView leftTeamName, @NonNull TextView liveLeague, @NonNull ImageView rightTeamIcon,
      @NonNull TextView rightTeamName, @NonNull RecyclerView rvCommentator,
      @NonNull TextView showTitleName, @NonNull TextView tvLiveTime,
      @NonNull ShapeTextView tvPresale, @NonNull TextView tvVsTip) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clMatchInfo = clMatchInfo;
    this.ivFollowMatchTip = ivFollowMatchTip;
    this.leftTeamIcon = leftTeamIcon;
    this.leftTeamName = leftTeamName;
    this.liveLeague = liveLeague;
    this.rightTeamIcon = rightTeamIcon;
    this.rightTeamName = rightTeamName;
    this.rvCommentator = rvCommentator;
    this.showTitleName = showTitleName;
    this.tvLiveTime = tvLiveTime;
    this.tvPresale = tvPresale;
    this.tvVsTip = tvVsTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemLiveInOnTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveInOnTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Passing the parent only lets the root take
    // layout params from it, and attaching happens below through addView.
    View root = inflater.inflate(R.layout.item_live_in_on_time, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveInOnTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break jumps out, id names the child that
    // failed. For example, if ivFollowMatchTip and tvVsTip are both absent, the third lookup
    // breaks first and R.id.ivFollowMatchTip is reported.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clMatchInfo;
      ConstraintLayout clMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMatchInfo == null) {
        break missingId;
      }

      id = R.id.ivFollowMatchTip;
      ImageView ivFollowMatchTip = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowMatchTip == null) {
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

      // This is reached only after all thirteen lookups succeed. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemLiveInOnTimeBinding((ConstraintLayout) rootView, clContent, clMatchInfo,
          ivFollowMatchTip, leftTeamIcon, leftTeamName, liveLeague, rightTeamIcon, rightTeamName,
          rvCommentator, showTitleName, tvLiveTime, tvPresale, tvVsTip);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
