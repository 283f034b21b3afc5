/*
 * Holds twelve typed child views of item_match_list_important_bb under a LinearLayout root: image,
 * text, layout and list views. inflate creates the view without attaching it, adds it to the
 * parent only when asked, and passes it to bind. bind either returns a holder with all twelve
 * fields set or throws an error naming the first absent id.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ft.garnenia.module_match.R;

/**
 * Binding for item_match_list_important_bb: the views the item binder looks up, resolved once in bind.
 */
public final class ItemMatchListImportantBbBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;
  /**
   * Fields are declared in the same order bind searches them, which decides which missing id is
   * reported first.
   */
  @NonNull
  public final ImageView ivSubscribe;
  @NonNull
  public final TextView tvHomeTeam;
  @NonNull
  public final ImageView ivHomeLogo;
  @NonNull
  public final TextView tvAwayTeam;
  @NonNull
  public final ImageView ivAwayLogo;
  @NonNull
  public final ImageView ivLiveTag;
  @NonNull
  public final RelativeLayout rlLiveHead;
  @NonNull
  public final ImageView ivLiveHeadBg;
  @NonNull
  public final RecyclerView rvLiveList;
  @NonNull
  public final ConstraintLayout clMatchInfo;
  @NonNull
  public final TextView tvScore;
  @NonNull
  public final TextView tvSubScore;

  /**
   * Private; bind calls it only after all twelve lookups returned views.
   */
  private ItemMatchListImportantBbBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSubscribe, @NonNull TextView tvHomeTeam, @NonNull ImageView ivHomeLogo, @NonNull TextView tvAwayTeam, @NonNull ImageView ivAwayLogo, @NonNull ImageView ivLiveTag, @NonNull RelativeLayout rlLiveHead, @NonNull ImageView ivLiveHeadBg, @NonNull RecyclerView rvLiveList, @NonNull ConstraintLayout clMatchInfo, @NonNull TextView tvScore, @NonNull TextView tvSubScore) {
    this.rootView = rootView;
    this.ivSubscribe = ivSubscribe;
    this.tvHomeTeam = tvHomeTeam;
    this.ivHomeLogo = ivHomeLogo;
    this.tvAwayTeam = tvAwayTeam;
    this.ivAwayLogo = ivAwayLogo;
    this.ivLiveTag = ivLiveTag;
    this.rlLiveHead = rlLiveHead;
    this.ivLiveHeadBg = ivLiveHeadBg;
    this.rvLiveList = rvLiveList;
    this.clMatchInfo = clMatchInfo;
    this.tvScore = tvScore;
    this.tvSubScore = tvSubScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchListImportantBbBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are ignored and the caller attaches the view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchListImportantBbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get LayoutParams of the
    // parent's type; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_match_list_important_bb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchListImportantBbBinding bind(@NonNull View rootView) {
    int id;
    // Checks run top to bottom and stop at the first null: if rvLiveList is absent, the eight
    // views before it are found and id is R.id.rvLiveList when the block exits. In that case
    // clMatchInfo, tvScore and tvSubScore are never searched.
    missingId: {
      id = R.id.ivSubscribe;
      // findChildViewById searches below rootView, so the root's own id is never matched. Its
      // generic return means a view of another class under this id throws ClassCastException here.
      ImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }
      id = R.id.tvHomeTeam;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }
      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }
      id = R.id.tvAwayTeam;
      TextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }
      id = R.id.ivAwayLogo;
      ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }
      id = R.id.ivLiveTag;
      ImageView ivLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTag == null) {
        break missingId;
      }
      id = R.id.rlLiveHead;
      RelativeLayout rlLiveHead = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveHead == null) {
        break missingId;
      }
      id = R.id.ivLiveHeadBg;
      ImageView ivLiveHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveHeadBg == null) {
        break missingId;
      }
      id = R.id.rvLiveList;
      RecyclerView rvLiveList = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveList == null) {
        break missingId;
      }
      id = R.id.clMatchInfo;
      ConstraintLayout clMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMatchInfo == null) {
        break missingId;
      }
      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }
      id = R.id.tvSubScore;
      TextView tvSubScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSubScore == null) {
        break missingId;
      }
      // The root cast runs only after every child is found; a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new ItemMatchListImportantBbBinding((LinearLayout) rootView, ivSubscribe, tvHomeTeam, ivHomeLogo, tvAwayTeam, ivAwayLogo, ivLiveTag, rlLiveHead, ivLiveHeadBg, rvLiveList, clMatchInfo, tvScore, tvSubScore);
    }
    // The message holds the id's full resource name, such as package:id/tvScore when tvScore is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
