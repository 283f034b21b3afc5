/*
 * Binds the activity_match_note_edit layout to seventeen typed fields plus its LinearLayout root.
 * inflate builds the tree and passes the root to bind. bind searches the root's descendants for
 * each id in a fixed order and stops at the first one absent, throwing NullPointerException with
 * that id's resource name. etContent, llDialogLayout and tvSave use com.hjq.shape widgets and the
 * rest are platform views. The declared type of each field must match the widget in the layout, or
 * the typed lookup throws ClassCastException. Instances are created only by bind, with every field
 * set once.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityMatchNoteEditBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the incoming view to LinearLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ShapeEditText, so the layout must use that widget at this id; a plain EditText
   * would fail the typed lookup in bind.
   */
  @NonNull
  public final ShapeEditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeftTeamLogo;

  @NonNull
  public final ImageView ivLeftTeamSelect;

  @NonNull
  public final ImageView ivRightTeamLogo;

  @NonNull
  public final ImageView ivRightTeamSelect;

  @NonNull
  public final ShapeLinearLayout llDialogLayout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final TextView tvMatchNoteTitle;

  @NonNull
  public final TextView tvOuterClick;

  @NonNull
  public final TextView tvPillar;

  @NonNull
  public final TextView tvRightTeamName;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvSelectTeamTip;

  @NonNull
  public final TextView tvTeamVS;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Private, so only bind calls it, after every lookup has returned non-null; that is why each
   * parameter can be marked non-null.
   */
  private ActivityMatchNoteEditBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText etContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivLeftTeamLogo, @NonNull ImageView ivLeftTeamSelect,
      @NonNull ImageView ivRightTeamLogo, @NonNull ImageView ivRightTeamSelect,
      @NonNull ShapeLinearLayout llDialogLayout, @NonNull TextView tvClear,
      @NonNull TextView tvLeftTeamName, @NonNull TextView tvMatchNoteTitle,
      @NonNull TextView tvOuterClick, @NonNull TextView tvPillar,
      @NonNull TextView tvRightTeamName, @NonNull ShapeTextView tvSave,
      @NonNull TextView tvSelectTeamTip, @NonNull TextView tvTeamVS,
      @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.ivLeftTeamLogo = ivLeftTeamLogo;
    this.ivLeftTeamSelect = ivLeftTeamSelect;
    this.ivRightTeamLogo = ivRightTeamLogo;
    this.ivRightTeamSelect = ivRightTeamSelect;
    this.llDialogLayout = llDialogLayout;
    this.tvClear = tvClear;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvMatchNoteTitle = tvMatchNoteTitle;
    this.tvOuterClick = tvOuterClick;
    this.tvPillar = tvPillar;
    this.tvRightTeamName = tvRightTeamName;
    this.tvSave = tvSave;
    this.tvSelectTeamTip = tvSelectTeamTip;
    this.tvTeamVS = tvTeamVS;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false makes the inflater return the layout's own root, which bind needs;
   * adding it to the parent afterwards gives the same attachment. A true attachToParent with a
   * null parent fails at addView.
   */
  @NonNull
  public static ActivityMatchNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_match_note_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchNoteEditBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the id just tried. For
    // example, if tvClear is absent, the lookups for etContent through llDialogLayout succeed, the
    // break skips the rest, and the message names tvClear's resource.
    missingId: {
      id = R.id.etContent;
      ShapeEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLeftTeamLogo;
      ImageView ivLeftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivLeftTeamSelect;
      ImageView ivLeftTeamSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeamSelect == null) {
        break missingId;
      }

      id = R.id.ivRightTeamLogo;
      ImageView ivRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivRightTeamSelect;
      ImageView ivRightTeamSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeamSelect == null) {
        break missingId;
      }

      id = R.id.llDialogLayout;
      ShapeLinearLayout llDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDialogLayout == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvLeftTeamName;
      TextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tvMatchNoteTitle;
      TextView tvMatchNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchNoteTitle == null) {
        break missingId;
      }

      id = R.id.tvOuterClick;
      TextView tvOuterClick = ViewBindings.findChildViewById(rootView, id);
      if (tvOuterClick == null) {
        break missingId;
      }

      id = R.id.tvPillar;
      TextView tvPillar = ViewBindings.findChildViewById(rootView, id);
      if (tvPillar == null) {
        break missingId;
      }

      id = R.id.tvRightTeamName;
      TextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      id = R.id.tvSave;
      // Typed as the shape-library ShapeTextView, unlike the platform TextView used for the other
      // text fields here.
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSelectTeamTip;
      TextView tvSelectTeamTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTeamTip == null) {
        break missingId;
      }

      id = R.id.tvTeamVS;
      TextView tvTeamVS = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamVS == null) {
        break missingId;
      }

      id = R.id.tvWordCount;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root is cast to LinearLayout here,
      // after the children were found.
      return new ActivityMatchNoteEditBinding((LinearLayout) rootView, etContent, ivClose,
          ivLeftTeamLogo, ivLeftTeamSelect, ivRightTeamLogo, ivRightTeamSelect, llDialogLayout,
          tvClear, tvLeftTeamName, tvMatchNoteTitle, tvOuterClick, tvPillar, tvRightTeamName, tvSave,
          tvSelectTeamTip, tvTeamVS, tvWordCount);
    }
    // getResourceName gives the package-qualified entry name for the id, so the message names the
    // absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
