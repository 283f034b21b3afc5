/*
 * Gives typed access to the views of the gift page layout, whose root is a ConstraintLayout. Both
 * inflate methods end in bind, and bind can also be called directly on a root that is already
 * inflated. Bind checks for all nine child views before building the object, so every public field
 * is non-null once a binding exists. Custom shape widgets are typed as their own classes, so
 * callers get their specific methods without casting.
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

import com.ft.garnenia.lib_base.customwidget.ShapeFrameLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_match.R;

public final class FragmentDialogPageGiftBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; the public fields hold only children found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslExpandNum;

  @NonNull
  public final ShapeFrameLayout flCollapse;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ShapeLinearLayout llSend;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ShapeTextView tvSend;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private FragmentDialogPageGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslExpandNum, @NonNull ShapeFrameLayout flCollapse,
      @NonNull ImageView ivCollapse, @NonNull ImageView ivExpand, @NonNull ShapeLinearLayout llSend,
      @NonNull RecyclerView rvGift, @NonNull RecyclerView rvNum, @NonNull TextView tvNum,
      @NonNull ShapeTextView tvSend) {
    this.rootView = rootView;
    this.cslExpandNum = cslExpandNum;
    this.flCollapse = flCollapse;
    this.ivCollapse = ivCollapse;
    this.ivExpand = ivExpand;
    this.llSend = llSend;
    this.rvGift = rvGift;
    this.rvNum = rvNum;
    this.tvNum = tvNum;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPageGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves; no parent means no
    // container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the view is added to it below, and only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_page_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPageGiftBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path after the labeled block knows which id failed.
    int id;
    missingId: {
      id = R.id.cslExpandNum;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view with this id but of another class throws ClassCastException rather than reaching
      // the null check.
      ConstraintLayout cslExpandNum = ViewBindings.findChildViewById(rootView, id);
      if (cslExpandNum == null) {
        break missingId;
      }

      id = R.id.flCollapse;
      ShapeFrameLayout flCollapse = ViewBindings.findChildViewById(rootView, id);
      if (flCollapse == null) {
        break missingId;
      }

      id = R.id.ivCollapse;
      ImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.llSend;
      ShapeLinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.rvNum;
      RecyclerView rvNum = ViewBindings.findChildViewById(rootView, id);
      if (rvNum == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // All nine lookups passed; the root itself is not searched for, only cast, so a root that is
      // not a ConstraintLayout throws here.
      return new FragmentDialogPageGiftBinding((ConstraintLayout) rootView, cslExpandNum,
          flCollapse, ivCollapse, ivExpand, llSend, rvGift, rvNum, tvNum, tvSend);
    }
    // Missing views end here with a NullPointerException naming the resource, for example
    // package:id/rvNum when the number list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
