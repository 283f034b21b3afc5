/*
 * Binds the views of the dialog_player_setting layout to typed fields: two check boxes, a cancel
 * image and six text views. The inflate overloads inflate the layout and pass the root to bind,
 * which looks up the nine children in a fixed order. It then builds the object through the private
 * constructor, or throws naming the first ID it could not find. The root must be the lib_base
 * ShapeLinearLayout, and getRoot returns it unchanged.
 */
package com.ft.garnenia.lib_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.lib_player.R;

/**
 * The constructor is private, so every instance comes from bind and holds only non-null
 * references.
 */
public final class DialogPlayerSettingBinding implements ViewBinding {
  /**
   * Typed as the lib_base ShapeLinearLayout; bind casts the root to this class.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CheckBox cbBackgroundPlay;

  @NonNull
  public final CheckBox cbSmallWindowPlay;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvGenerate001;

  @NonNull
  public final TextView tvGenerate002;

  @NonNull
  public final TextView tvGenerate003;

  @NonNull
  public final TextView tvGenerate004;

  @NonNull
  public final TextView tvGenerate005;

  @NonNull
  public final TextView tvSmallWindowPlayCover;

  /**
   * Only stores the references; bind has already checked each one for null.
   */
  private DialogPlayerSettingBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CheckBox cbBackgroundPlay, @NonNull CheckBox cbSmallWindowPlay,
      @NonNull ImageView ivCancel, @NonNull TextView tvGenerate001, @NonNull TextView tvGenerate002,
      @NonNull TextView tvGenerate003, @NonNull TextView tvGenerate004,
      @NonNull TextView tvGenerate005, @NonNull TextView tvSmallWindowPlayCover) {
    this.rootView = rootView;
    this.cbBackgroundPlay = cbBackgroundPlay;
    this.cbSmallWindowPlay = cbSmallWindowPlay;
    this.ivCancel = ivCancel;
    this.tvGenerate001 = tvGenerate001;
    this.tvGenerate002 = tvGenerate002;
    this.tvGenerate003 = tvGenerate003;
    this.tvGenerate004 = tvGenerate004;
    this.tvGenerate005 = tvGenerate005;
    this.tvSmallWindowPlayCover = tvSmallWindowPlayCover;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout parameters; it never attaches here, so it
    // returns the dialog root itself.
    View root = inflater.inflate(R.layout.dialog_player_setting, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is updated before each lookup, so after a break it still holds the ID that was not found;
    // a complete match returns from inside the block and never reaches the code below it.
    missingId: {
      id = R.id.cbBackgroundPlay;
      // A null here means no view under rootView has this ID; a view with the right ID but a
      // different type fails the cast instead.
      CheckBox cbBackgroundPlay = ViewBindings.findChildViewById(rootView, id);
      if (cbBackgroundPlay == null) {
        break missingId;
      }

      id = R.id.cbSmallWindowPlay;
      CheckBox cbSmallWindowPlay = ViewBindings.findChildViewById(rootView, id);
      if (cbSmallWindowPlay == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvGenerate001;
      TextView tvGenerate001 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate001 == null) {
        break missingId;
      }

      id = R.id.tvGenerate002;
      TextView tvGenerate002 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate002 == null) {
        break missingId;
      }

      id = R.id.tvGenerate003;
      TextView tvGenerate003 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate003 == null) {
        break missingId;
      }

      id = R.id.tvGenerate004;
      TextView tvGenerate004 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate004 == null) {
        break missingId;
      }

      id = R.id.tvGenerate005;
      TextView tvGenerate005 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate005 == null) {
        break missingId;
      }

      id = R.id.tvSmallWindowPlayCover;
      TextView tvSmallWindowPlayCover = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallWindowPlayCover == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not the lib_base ShapeLinearLayout.
      return new DialogPlayerSettingBinding((ShapeLinearLayout) rootView, cbBackgroundPlay,
          cbSmallWindowPlay, ivCancel, tvGenerate001, tvGenerate002, tvGenerate003, tvGenerate004,
          tvGenerate005, tvSmallWindowPlayCover);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
