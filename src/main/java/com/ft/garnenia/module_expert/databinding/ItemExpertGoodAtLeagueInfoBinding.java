/*
 * Binds item_expert_good_at_league_info to typed references for seven required text views: six
 * paired as value and caption, such as tvLeagueHitRate with tvLeagueHitRateTip, plus tvUnit.
 * inflate builds the tree and hands it to bind. bind looks the views up one after another and
 * builds the binding only when all seven are found, so no field is ever null.
 */
package com.ft.garnenia.module_expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_expert.R;

/**
 * Binding for item_expert_good_at_league_info: three league stats (record, recent streak, hit rate with its unit), each over its caption.
 */
public final class ItemExpertGoodAtLeagueInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLeagueHitRate;

  @NonNull
  public final TextView tvLeagueHitRateTip;

  @NonNull
  public final TextView tvLeagueRecentRed;

  @NonNull
  public final TextView tvLeagueRecentRedTip;

  @NonNull
  public final TextView tvLeagueRecord;

  @NonNull
  public final TextView tvLeagueRecordTip;

  @NonNull
  public final TextView tvUnit;

  /**
   * The constructor is private: instances come only from bind, which passes the seven views in the
   * same order it looks them up.
   */
  private ItemExpertGoodAtLeagueInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLeagueHitRate,
      @NonNull TextView tvLeagueHitRateTip,
      @NonNull TextView tvLeagueRecentRed,
      @NonNull TextView tvLeagueRecentRedTip,
      @NonNull TextView tvLeagueRecord,
      @NonNull TextView tvLeagueRecordTip,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvLeagueHitRate = tvLeagueHitRate;
    this.tvLeagueHitRateTip = tvLeagueHitRateTip;
    this.tvLeagueRecentRed = tvLeagueRecentRed;
    this.tvLeagueRecentRedTip = tvLeagueRecentRedTip;
    this.tvLeagueRecord = tvLeagueRecord;
    this.tvLeagueRecordTip = tvLeagueRecordTip;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertGoodAtLeagueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertGoodAtLeagueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. When attachToParent is true the root
    // is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expert_good_at_league_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertGoodAtLeagueInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and id is overwritten before each one, so a break leaves the
    // failing id behind. For example, if tvLeagueRecord and tvUnit are both missing, the fifth
    // lookup breaks first and the message names tvLeagueRecord; tvUnit is never looked up.
    missingId: {
      id = R.id.tvLeagueHitRate;
      TextView tvLeagueHitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueHitRate == null) {
        break missingId;
      }

      id = R.id.tvLeagueHitRateTip;
      TextView tvLeagueHitRateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueHitRateTip == null) {
        break missingId;
      }

      id = R.id.tvLeagueRecentRed;
      TextView tvLeagueRecentRed = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueRecentRed == null) {
        break missingId;
      }

      id = R.id.tvLeagueRecentRedTip;
      TextView tvLeagueRecentRedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueRecentRedTip == null) {
        break missingId;
      }

      id = R.id.tvLeagueRecord;
      TextView tvLeagueRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueRecord == null) {
        break missingId;
      }

      id = R.id.tvLeagueRecordTip;
      TextView tvLeagueRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueRecordTip == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast without a check; a root element that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ItemExpertGoodAtLeagueInfoBinding((ConstraintLayout) rootView, tvLeagueHitRate, tvLeagueHitRateTip, tvLeagueRecentRed, tvLeagueRecentRedTip, tvLeagueRecord, tvLeagueRecordTip, tvUnit);
    }
    // The message carries the full resource name from getResourceName rather than the bare number,
    // which makes the missing view readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
