/*
 * Binds the views of the widget_push_setting_small layout to typed fields, so callers reach them
 * without their own lookups. A caller can use inflate, which builds the view tree and hands its
 * root to bind. A caller can also pass a root inflated elsewhere straight to bind. bind resolves
 * all five child IDs before it constructs the object, so a binding instance only exists with every
 * field non-null.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.user.R;

public final class WidgetPushSettingSmallBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its static type requires the layout's outermost
   * element to be a ConstraintLayout, because bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final TextView switchCover;

  /**
   * A CheckBox, unlike switchCover, which is only a TextView, so this is the one field here that
   * carries checked state.
   */
  @NonNull
  public final CheckBox switchSetting;

  @NonNull
  public final TextView tvSettingTip;

  @NonNull
  public final View viewLine;

  private WidgetPushSettingSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCover, @NonNull TextView switchCover, @NonNull CheckBox switchSetting,
      @NonNull TextView tvSettingTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llCover = llCover;
    this.switchCover = switchCover;
    this.switchSetting = switchSetting;
    this.tvSettingTip = tvSettingTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPushSettingSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's XML layout params are not
    // applied and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPushSettingSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's XML layout params be built for that container, while
    // attaching is done by hand just below; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_push_setting_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPushSettingSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step writes its ID into id before the lookup, so a break leaves id naming the view that
    // came back null.
    missingId: {
      id = R.id.llCover;
      LinearLayout llCover = ViewBindings.findChildViewById(rootView, id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.switchCover;
      TextView switchCover = ViewBindings.findChildViewById(rootView, id);
      if (switchCover == null) {
        break missingId;
      }

      id = R.id.switchSetting;
      CheckBox switchSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchSetting == null) {
        break missingId;
      }

      id = R.id.tvSettingTip;
      TextView tvSettingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTip == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException, after all children were found.
      return new WidgetPushSettingSmallBinding((ConstraintLayout) rootView, llCover, switchCover,
          switchSetting, tvSettingTip, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; e.g. a failed llCover
    // lookup yields a message ending in id/llCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
