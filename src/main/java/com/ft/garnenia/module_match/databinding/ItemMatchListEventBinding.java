/*
 * Provides typed access to the views of the item_match_list_event layout: a left and a right
 * group, each with an icon, a time text, a layout and top and bottom line views, plus one event
 * name text. inflate creates the layout and passes its root to bind. bind first takes the root
 * itself as eventItem, then finds each required child by ID in order and throws on the first one
 * absent, naming its ID.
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

import com.ft.garnenia.module_match.R;

/**
 * Every view field is final and non-null once built, and getRoot hands the outermost LinearLayout
 * to whatever container shows the item.
 */
public final class ItemMatchListEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout eventItem;

  @NonNull
  public final ImageView ivEventIconLeft;

  @NonNull
  public final ImageView ivEventIconRight;

  /**
   * Typed as plain View, so only View methods are available without a cast. The same holds for the
   * other three line fields.
   */
  @NonNull
  public final View leftLineBottom;

  @NonNull
  public final View leftLineTop;

  @NonNull
  public final LinearLayout llLeftLayout;

  @NonNull
  public final LinearLayout llLeftLine;

  @NonNull
  public final LinearLayout llRightLayout;

  @NonNull
  public final LinearLayout llRightLine;

  @NonNull
  public final View rightLineBottom;

  @NonNull
  public final View rightLineTop;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventTimeLeft;

  @NonNull
  public final TextView tvEventTimeRight;

  /**
   * Private, so instances come only from bind. Several parameters share a type (four Views, four
   * LinearLayouts, three TextViews), so a reordered argument would compile yet bind the wrong
   * view.
   */
  private ItemMatchListEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eventItem, @NonNull ImageView ivEventIconLeft,
      @NonNull ImageView ivEventIconRight, @NonNull View leftLineBottom,
      @NonNull View leftLineTop, @NonNull LinearLayout llLeftLayout,
      @NonNull LinearLayout llLeftLine, @NonNull LinearLayout llRightLayout,
      @NonNull LinearLayout llRightLine, @NonNull View rightLineBottom,
      @NonNull View rightLineTop, @NonNull TextView tvEventName, @NonNull TextView tvEventTimeLeft,
      @NonNull TextView tvEventTimeRight) {
    this.rootView = rootView;
    this.eventItem = eventItem;
    this.ivEventIconLeft = ivEventIconLeft;
    this.ivEventIconRight = ivEventIconRight;
    this.leftLineBottom = leftLineBottom;
    this.leftLineTop = leftLineTop;
    this.llLeftLayout = llLeftLayout;
    this.llLeftLine = llLeftLine;
    this.llRightLayout = llRightLayout;
    this.llRightLine = llRightLine;
    this.rightLineBottom = rightLineBottom;
    this.rightLineTop = rightLineTop;
    this.tvEventName = tvEventName;
    this.tvEventTimeLeft = tvEventTimeLeft;
    this.tvEventTimeRight = tvEventTimeRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchListEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-generated LayoutParams until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchListEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root bind expects.
    // parent is used only to generate LayoutParams.
    View root = inflater.inflate(R.layout.item_match_list_event, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchListEventBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup, because findChildViewById only searches children and
      // cannot return the root. A root of another type fails here with ClassCastException before
      // any missing-ID check runs.
      LinearLayout eventItem = (LinearLayout) rootView;
      // From here, each lookup sets id first, so a failure leaves the exact missing ID for the
      // error message.
      id = R.id.ivEventIconLeft;
      ImageView ivEventIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivEventIconLeft == null) {
        break missingId;
      }

      id = R.id.ivEventIconRight;
      ImageView ivEventIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivEventIconRight == null) {
        break missingId;
      }

      id = R.id.leftLineBottom;
      View leftLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (leftLineBottom == null) {
        break missingId;
      }

      id = R.id.leftLineTop;
      View leftLineTop = ViewBindings.findChildViewById(rootView, id);
      if (leftLineTop == null) {
        break missingId;
      }

      id = R.id.llLeftLayout;
      LinearLayout llLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLeftLayout == null) {
        break missingId;
      }

      id = R.id.llLeftLine;
      LinearLayout llLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (llLeftLine == null) {
        break missingId;
      }

      id = R.id.llRightLayout;
      LinearLayout llRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRightLayout == null) {
        break missingId;
      }

      id = R.id.llRightLine;
      LinearLayout llRightLine = ViewBindings.findChildViewById(rootView, id);
      if (llRightLine == null) {
        break missingId;
      }

      id = R.id.rightLineBottom;
      View rightLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (rightLineBottom == null) {
        break missingId;
      }

      id = R.id.rightLineTop;
      View rightLineTop = ViewBindings.findChildViewById(rootView, id);
      if (rightLineTop == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvEventTimeLeft;
      TextView tvEventTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTimeLeft == null) {
        break missingId;
      }

      id = R.id.tvEventTimeRight;
      TextView tvEventTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTimeRight == null) {
        break missingId;
      }

      // Casts the same object already held as eventItem, so the root and that field refer to one
      // view.
      return new ItemMatchListEventBinding((LinearLayout) rootView, eventItem, ivEventIconLeft,
          ivEventIconRight, leftLineBottom, leftLineTop, llLeftLayout, llLeftLine, llRightLayout,
          llRightLine, rightLineBottom, rightLineTop, tvEventName, tvEventTimeLeft,
          tvEventTimeRight);
    }
    // Reached only through a break, so id always holds the first ID whose lookup returned null,
    // shown in its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
