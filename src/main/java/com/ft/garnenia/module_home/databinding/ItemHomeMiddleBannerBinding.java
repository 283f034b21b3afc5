/*
 * Holds typed references to the views of the item_home_middle_banner layout: a Banner child and
 * the ConstraintLayout root. inflate builds the tree and passes it to bind, which finds the banner
 * by id and throws if it is absent.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;
import com.youth.banner.Banner;

public final class ItemHomeMiddleBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerHomeMiddle;

  /**
   * Same object as rootView. bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clBannerRoot;

  private ItemHomeMiddleBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerHomeMiddle, @NonNull ConstraintLayout clBannerRoot) {
    this.rootView = rootView;
    this.bannerHomeMiddle = bannerHomeMiddle;
    this.clBannerRoot = clBannerRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMiddleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for layout params. The root is added to it afterwards
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemHomeMiddleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_middle_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMiddleBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerHomeMiddle;
      Banner bannerHomeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (bannerHomeMiddle == null) {
        break missingId;
      }

      ConstraintLayout clBannerRoot = (ConstraintLayout) rootView;

      return new ItemHomeMiddleBannerBinding((ConstraintLayout) rootView, bannerHomeMiddle,
          clBannerRoot);
    }
    // bannerHomeMiddle is the only lookup that can fail, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
