/*
 * Binds the item_scheme_list_banner layout, whose ConstraintLayout root contains a Banner widget
 * from the com.youth.banner library. inflate builds the tree, and bind looks up the banner by id
 * and aliases the root as clBannerRoot. It then returns the binding, or throws if the banner is
 * absent.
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

public final class ItemSchemeListBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerLotterySchemeList;

  /**
   * Same object as the private rootView; bind sets it by a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout clBannerRoot;

  private ItemSchemeListBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerLotterySchemeList, @NonNull ConstraintLayout clBannerRoot) {
    this.rootView = rootView;
    this.bannerLotterySchemeList = bannerLotterySchemeList;
    this.clBannerRoot = clBannerRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchemeListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so parent-derived layout params are not applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchemeListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind gets the inflated root; a requested attach needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_scheme_list_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchemeListBannerBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out and reports its resource id.
    int id;
    missingId: {
      // The banner is the only child that can be missing, so any failure message names
      // bannerLotterySchemeList.
      id = R.id.bannerLotterySchemeList;
      Banner bannerLotterySchemeList = ViewBindings.findChildViewById(rootView, id);
      if (bannerLotterySchemeList == null) {
        break missingId;
      }

      // The cast comes after the banner lookup. With a wrongly typed root and no banner,
      // NullPointerException is thrown; with the banner present, ClassCastException.
      ConstraintLayout clBannerRoot = (ConstraintLayout) rootView;

      return new ItemSchemeListBannerBinding((ConstraintLayout) rootView,
          bannerLotterySchemeList, clBannerRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
