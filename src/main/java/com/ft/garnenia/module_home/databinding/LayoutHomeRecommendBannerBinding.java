/*
 * Binds the layout_home_recommend_banner layout to typed fields: its root is a
 * ShapeConstraintLayout from the base library, holding one Banner from the com.youth.banner
 * library. The inflate overloads feed their inflated root into bind. bind finds the banner by id,
 * casts the root and returns the binding, or throws naming the banner's id if it is absent.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_home.R;
import com.youth.banner.Banner;

public final class LayoutHomeRecommendBannerBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final Banner bannerHomeTop;

  private LayoutHomeRecommendBannerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull Banner bannerHomeTop) {
    this.rootView = rootView;
    this.bannerHomeTop = bannerHomeTop;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the ShapeConstraintLayout root rather than parent, while
    // parent still supplies layout params. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_home_recommend_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecommendBannerBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bannerHomeTop;
      Banner bannerHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerHomeTop == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout; any other root class throws ClassCastException
      // here.
      return new LayoutHomeRecommendBannerBinding((ShapeConstraintLayout) rootView, bannerHomeTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
