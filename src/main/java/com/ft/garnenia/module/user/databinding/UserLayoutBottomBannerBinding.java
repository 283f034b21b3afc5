/*
 * Binds the user_layout_bottom_banner layout, a ConstraintLayout that holds a single Banner with
 * id bannerLotterySchemeTop. The layout can be inflated on its own. The recharge layout binding
 * also calls this bind on the view it finds under its topBanner id, so the checks here guard that
 * nested use too.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.user.R;
import com.youth.banner.Banner;

public final class UserLayoutBottomBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerLotterySchemeTop;

  private UserLayoutBottomBannerBinding(@NonNull ConstraintLayout rootView,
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
  public static UserLayoutBottomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutBottomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_layout_bottom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutBottomBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the only required child. If it is missing, the exception below names
      // bannerLotterySchemeTop, and a caller binding a nested copy of this layout sees that same
      // name.
      id = R.id.bannerLotterySchemeTop;
      Banner bannerLotterySchemeTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerLotterySchemeTop == null) {
        break missingId;
      }

      // The view passed in must itself be a ConstraintLayout, so binding a view of another type
      // fails here with ClassCastException.
      return new UserLayoutBottomBannerBinding((ConstraintLayout) rootView,
          bannerLotterySchemeTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
