/*
 * Binds match_layout_match_no_start, exposing its root ConstraintLayout both through getRoot and
 * as cslParent, along with an ImageView and a TextView found beneath it. bind casts the root,
 * looks up iv1 and then tvContent, and throws naming the first one missing.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

/**
 * 比赛未开始时显示的图片和文字
 */
public final class MatchLayoutMatchNoStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslParent;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvContent;

  private MatchLayoutMatchNoStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslParent, @NonNull ImageView iv1, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.cslParent = cslParent;
    this.iv1 = iv1;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLayoutMatchNoStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLayoutMatchNoStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, and attaching happens separately; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.match_layout_match_no_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLayoutMatchNoStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is a cast of the root, not a lookup, so it throws ClassCastException if the root is
      // not a ConstraintLayout, and cslParent never appears in the missing-view message.
      ConstraintLayout cslParent = (ConstraintLayout) rootView;

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when both lookups found their views.
      return new MatchLayoutMatchNoStartBinding((ConstraintLayout) rootView, cslParent, iv1,
          tvContent);
    }
    // If both children are missing, only iv1 is reported, because its lookup runs first and breaks
    // out before tvContent is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
