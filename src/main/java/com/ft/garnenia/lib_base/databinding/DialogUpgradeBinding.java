/*
 * Keeps direct references to the ten child views of the dialog_upgrade layout, whose root is
 * lib_base's own ShapeLinearLayout. The children mix platform widgets, a NestedScrollView,
 * lib_base custom views such as ShapeFrameLayout and SimpleProgressBar, and two different
 * ShapeTextView classes. The inflate overloads produce the hierarchy and hand it to bind, which
 * checks every id in field order and constructs the instance only when all ten are found, so each
 * public field is non-null afterwards.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;
import com.ft.garnenia.lib_base.customwidget.ShapeFrameLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.lib_base.widget.SimpleProgressBar;

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeFrameLayout flContainer;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final SimpleProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final ShapeTextView tvRefuse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvUpgrade;

  /**
   * Unlike tvRefuse and tvUpgrade, which use lib_base's ShapeTextView, this field is the
   * com.hjq.shape ShapeTextView; the full name is needed because both classes share a simple name
   * and only one can be imported.
   */
  @NonNull
  public final com.hjq.shape.view.ShapeTextView tvVersion;

  /**
   * Private; bind is the only caller and passes values already checked for null.
   */
  private DialogUpgradeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeFrameLayout flContainer, @NonNull ImageView ivHead,
      @NonNull SimpleProgressBar progressBar, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvContent, @NonNull TextView tvNewVersion, @NonNull ShapeTextView tvRefuse,
      @NonNull TextView tvTitle, @NonNull ShapeTextView tvUpgrade,
      @NonNull com.hjq.shape.view.ShapeTextView tvVersion) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivHead = ivHead;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvNewVersion = tvNewVersion;
    this.tvRefuse = tvRefuse;
    this.tvTitle = tvTitle;
    this.tvUpgrade = tvUpgrade;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only guides layout params, and a true attachToParent adds
    // the root afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it at the first missing id; with
    // flContainer, ivHead and progressBar present but no scrollView, the message names scrollView.
    missingId: {
      id = R.id.flContainer;
      ShapeFrameLayout flContainer = (ShapeFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The null check catches only an absent id; a view with this id that is not a
      // SimpleProgressBar throws ClassCastException here instead.
      SimpleProgressBar progressBar = (SimpleProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNewVersion;
      TextView tvNewVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      ShapeTextView tvRefuse = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      ShapeTextView tvUpgrade = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      // The cast targets the com.hjq.shape class; if the layout places lib_base's ShapeTextView
      // under tvVersion, this throws ClassCastException even though the simple names match.
      com.hjq.shape.view.ShapeTextView tvVersion = (com.hjq.shape.view.ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root cast expects lib_base's ShapeLinearLayout, not the com.hjq.shape class of the
      // same simple name.
      return new DialogUpgradeBinding((ShapeLinearLayout) rootView, flContainer, ivHead,
          progressBar, scrollView, tvContent, tvNewVersion, tvRefuse, tvTitle, tvUpgrade, tvVersion);
    }
    // Converts the stored id to its resource name so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
