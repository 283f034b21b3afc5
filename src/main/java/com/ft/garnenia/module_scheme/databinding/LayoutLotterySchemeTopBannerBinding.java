/*
 * Gives typed access to the single Banner child of R.layout.layout_lottery_scheme_top_banner,
 * whose root is a ConstraintLayout. inflate builds the tree and passes it to bind, and bind can
 * also wrap an existing tree. With only one required view, bind checks it directly instead of
 * using a labelled block, throwing a NullPointerException that names the id when the Banner is
 * missing.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_scheme.R;
import com.youth.banner.Banner;

public final class LayoutLotterySchemeTopBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerLotterySchemeTop;

  private LayoutLotterySchemeTopBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerLotterySchemeTop) {
    this.rootView = rootView;
    this.bannerLotterySchemeTop = bannerLotterySchemeTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotterySchemeTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotterySchemeTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached here; attaching is done by hand
    // next, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_lottery_scheme_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLotterySchemeTopBannerBinding bind(@NonNull View rootView) {
    // Only one lookup happens, so this id serves both the search and any error message.
    int id = R.id.bannerLotterySchemeTop;
    Banner bannerLotterySchemeTop = ViewBindings.findChildViewById(rootView, id);
    if (bannerLotterySchemeTop == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the layout root to be a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new LayoutLotterySchemeTopBannerBinding((ConstraintLayout) rootView,
        bannerLotterySchemeTop);
  }
}
