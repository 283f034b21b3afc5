/*
 * Binds the dialog_gift_and_rank layout to typed fields. Callers get a LinearLayout root holding a
 * DslTabLayout, a ViewPager, an ImageView, three TextViews and a plain View. inflate creates the
 * tree and hands the root to bind, which fetches the seven children by id in a fixed order and
 * builds the binding only when every one was found. The fields are public final and set once in
 * the private constructor, so a binding always refers to the views of one inflated tree.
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
import com.ft.garnenia.module_match.R;

public final class DialogGiftAndRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout indicator;

  @NonNull
  public final ImageView ivKGold;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView tvGiftTip;

  @NonNull
  public final TextView tvKGold;

  @NonNull
  public final TextView tvRankTip;

  @NonNull
  public final View viewLine;

  private DialogGiftAndRankBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayout indicator, @NonNull ImageView ivKGold, @NonNull ViewPager pager,
      @NonNull TextView tvGiftTip, @NonNull TextView tvKGold, @NonNull TextView tvRankTip,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivKGold = ivKGold;
    this.pager = pager;
    this.tvGiftTip = tvGiftTip;
    this.tvKGold = tvKGold;
    this.tvRankTip = tvRankTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftAndRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached; the caller must
    // add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftAndRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself; with attachToParent
    // true, the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_gift_and_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftAndRankBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so when several ids are absent, only
      // the first one in this sequence (indicator before ivKGold, and so on) is reported.
      id = R.id.indicator;
      DslTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivKGold;
      // findChildViewById is generic and the result is cast to the declared type on assignment, so
      // a view with this id of another class throws ClassCastException instead of breaking out.
      ImageView ivKGold = ViewBindings.findChildViewById(rootView, id);
      if (ivKGold == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tvGiftTip;
      TextView tvGiftTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTip == null) {
        break missingId;
      }

      id = R.id.tvKGold;
      TextView tvKGold = ViewBindings.findChildViewById(rootView, id);
      if (tvKGold == null) {
        break missingId;
      }

      id = R.id.tvRankTip;
      TextView tvRankTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTip == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast of rootView happens only after all seven lookups succeed; a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new DialogGiftAndRankBinding((LinearLayout) rootView, indicator, ivKGold, pager,
          tvGiftTip, tvKGold, tvRankTip, viewLine);
    }
    // This is reached only by break. getResourceName turns the numeric id left in id into its
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
