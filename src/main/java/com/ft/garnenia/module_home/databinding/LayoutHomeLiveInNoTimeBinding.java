/*
 * Binds the layout_home_live_in_no_time layout to typed fields: a LinearLayout root with a
 * RecyclerView, a TextView and a plain View child. Each inflate overload inflates the layout and
 * hands its root to bind, which can also be called on a view inflated elsewhere. bind looks up
 * rvInNoTimeLiving, tvInNoTimeTip and viewInNoTime in that order and throws on the first one that
 * is absent, so a returned binding has all fields set.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;

public final class LayoutHomeLiveInNoTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInNoTimeLiving;

  @NonNull
  public final TextView tvInNoTimeTip;

  /**
   * Typed only as View, so any widget class declared under this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View viewInNoTime;

  private LayoutHomeLiveInNoTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInNoTimeLiving, @NonNull TextView tvInNoTimeTip,
      @NonNull View viewInNoTime) {
    this.rootView = rootView;
    this.rvInNoTimeLiving = rvInNoTimeLiving;
    this.tvInNoTimeTip = tvInNoTimeTip;
    this.viewInNoTime = viewInNoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLiveInNoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLiveInNoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, and
    // parent still supplies its layout params. It is attached by hand only when asked, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_live_in_no_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLiveInNoTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvInNoTimeLiving;
      RecyclerView rvInNoTimeLiving = ViewBindings.findChildViewById(rootView, id);
      if (rvInNoTimeLiving == null) {
        break missingId;
      }

      id = R.id.tvInNoTimeTip;
      TextView tvInNoTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInNoTimeTip == null) {
        break missingId;
      }

      id = R.id.viewInNoTime;
      View viewInNoTime = ViewBindings.findChildViewById(rootView, id);
      if (viewInNoTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new LayoutHomeLiveInNoTimeBinding((LinearLayout) rootView, rvInNoTimeLiving,
          tvInNoTimeTip, viewInNoTime);
    }
    // If only viewInNoTime is missing, id was last set to R.id.viewInNoTime, so that name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
