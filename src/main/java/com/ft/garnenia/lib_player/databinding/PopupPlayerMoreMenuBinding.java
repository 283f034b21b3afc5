/*
 * Binds the popup_player_more_menu layout, whose root is the ShapeLinearLayout from the lib_base
 * custom widget package, to four typed TextView fields. The inflate overloads create the tree and
 * hand its root to bind. bind resolves the four ids in order and builds the instance only when all
 * are present; otherwise it throws with the first missing id's name.
 */
package com.ft.garnenia.lib_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.lib_player.R;

public final class PopupPlayerMoreMenuBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvPlaySetting;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSmallWindow;

  private PopupPlayerMoreMenuBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvPlaySetting, @NonNull TextView tvReport, @NonNull TextView tvShare,
      @NonNull TextView tvSmallWindow) {
    this.rootView = rootView;
    this.tvPlaySetting = tvPlaySetting;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
    this.tvSmallWindow = tvSmallWindow;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPlayerMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the popup root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlayerMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind. The parent must be
    // non-null if attachToParent is true, because the addView below has no null check.
    View root = inflater.inflate(R.layout.popup_player_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlayerMoreMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup, so on a break it names the first absent view.
    missingId: {
      id = R.id.tvPlaySetting;
      TextView tvPlaySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySetting == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSmallWindow;
      TextView tvSmallWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallWindow == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed. A root that is not this
      // ShapeLinearLayout throws ClassCastException rather than the missing-view error.
      return new PopupPlayerMoreMenuBinding((ShapeLinearLayout) rootView, tvPlaySetting, tvReport,
          tvShare, tvSmallWindow);
    }
    // Example: a layout lacking tvShare stops here with id equal to R.id.tvShare, and
    // tvSmallWindow is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
