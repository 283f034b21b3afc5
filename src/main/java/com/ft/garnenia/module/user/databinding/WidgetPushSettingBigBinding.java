/*
 * Binds the widget_push_setting_big layout, a ConstraintLayout root, to five child references: a
 * LinearLayout, a CheckBox and three TextViews. inflate creates the tree and bind checks each
 * child in declaration order. It returns an instance only when all five are present and otherwise
 * throws with the first missing id.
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

public final class WidgetPushSettingBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCover;

  /**
   * Typed as TextView, unlike switchSetting below, which is a CheckBox; the view under this id in
   * the layout must be a TextView or a subclass.
   */
  @NonNull
  public final TextView switchCover;

  /**
   * A CheckBox, so its checked state is read and set through the CompoundButton methods.
   */
  @NonNull
  public final CheckBox switchSetting;

  @NonNull
  public final TextView tvSettingTip;

  @NonNull
  public final TextView tvSettingTipDes;

  private WidgetPushSettingBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCover, @NonNull TextView switchCover,
      @NonNull CheckBox switchSetting, @NonNull TextView tvSettingTip,
      @NonNull TextView tvSettingTipDes) {
    this.rootView = rootView;
    this.llCover = llCover;
    this.switchCover = switchCover;
    this.switchSetting = switchSetting;
    this.tvSettingTip = tvSettingTip;
    this.tvSettingTipDes = tvSettingTipDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPushSettingBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPushSettingBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand when requested; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_push_setting_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPushSettingBigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llCover;
      LinearLayout llCover = ViewBindings.findChildViewById(rootView, id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.switchCover;
      // Assigning the result to a TextView variable casts the found view, so a view of an
      // unrelated type under this id throws ClassCastException instead of breaking to missingId.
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

      id = R.id.tvSettingTipDes;
      TextView tvSettingTipDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTipDes == null) {
        break missingId;
      }

      // Reached once all five lookups succeed; the root must be a ConstraintLayout or this cast
      // throws.
      return new WidgetPushSettingBigBinding((ConstraintLayout) rootView, llCover, switchCover,
          switchSetting, tvSettingTip, tvSettingTipDes);
    }
    // Turns the failing id into its resource name for the message; e.g. a layout lacking
    // tvSettingTipDes reports that entry only after the four earlier checks passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
