/*
 * Binds the item_match_list_banner layout, a LinearLayout root holding one Banner. Both inflate
 * overloads end in bind, which looks up the banner by id and throws if it is absent.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.youth.banner.Banner;

public final class ItemMatchListBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerLotterySchemeList;

  /**
   * The same object as rootView; bind fills both from the one view it is given.
   */
  @NonNull
  public final LinearLayout clBannerRoot;

  private ItemMatchListBannerBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerLotterySchemeList, @NonNull LinearLayout clBannerRoot) {
    this.rootView = rootView;
    this.bannerLotterySchemeList = bannerLotterySchemeList;
    this.clBannerRoot = clBannerRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_list_banner, parent, false);
    // A true attachToParent requires a non-null parent; the inflate call above passes parent only
    // for layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchListBannerBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.bannerLotterySchemeList;
      Banner bannerLotterySchemeList = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (bannerLotterySchemeList == null) {
        break missingId;
      }

      // No lookup is needed because the passed view itself is this root, so a root of another type
      // fails with ClassCastException rather than the missing-view error.
      LinearLayout clBannerRoot = (LinearLayout) rootView;

      return new ItemMatchListBannerBinding((LinearLayout) rootView, bannerLotterySchemeList,
          clBannerRoot);
    }
    // id can only be R.id.bannerLotterySchemeList here, since that is the only lookup that can
    // break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
