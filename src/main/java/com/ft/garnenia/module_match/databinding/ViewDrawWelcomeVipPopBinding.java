/*
 * Binds view_draw_welcome_vip_pop to a holder with its ConstraintLayout root, a ShapeTextView and
 * a plain TextView. inflate creates the tree and hands its root to bind. bind looks up the two
 * children by ID in order and returns the holder. If a child is missing, it throws a
 * NullPointerException naming the first ID that was absent.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.hjq.shape.view.ShapeTextView;

public final class ViewDrawWelcomeVipPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvBarBg;

  @NonNull
  public final TextView tvWelcomeContent;

  private ViewDrawWelcomeVipPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvBarBg, @NonNull TextView tvWelcomeContent) {
    this.rootView = rootView;
    this.tvBarBg = tvBarBg;
    this.tvWelcomeContent = tvWelcomeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrawWelcomeVipPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no parent-derived layout params, and the caller is
    // responsible for adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDrawWelcomeVipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the root is added to parent only when attachToParent is
    // true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_draw_welcome_vip_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDrawWelcomeVipPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvBarBg;
      // The generic lookup is cast to ShapeTextView through this variable's type, so a view with
      // this ID that is only a plain TextView throws ClassCastException rather than taking the
      // missing-view path.
      ShapeTextView tvBarBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBarBg == null) {
        break missingId;
      }

      // Checked only after tvBarBg is found, so when both are absent the error names tvBarBg.
      id = R.id.tvWelcomeContent;
      TextView tvWelcomeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewDrawWelcomeVipPopBinding((ConstraintLayout) rootView, tvBarBg,
          tvWelcomeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
