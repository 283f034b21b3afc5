/*
 * Binds the layout_home_news layout to typed fields: a ConstraintLayout root with a RecyclerView
 * and two TextViews. Both inflate overloads end in bind, which can also be given a view inflated
 * elsewhere. bind looks up rvHotNews, tvAllNews and tvHotNewsTip in that order and throws at the
 * first one missing, so a returned binding holds all three children and its root.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;

public final class LayoutHomeNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHotNews;

  @NonNull
  public final TextView tvAllNews;

  @NonNull
  public final TextView tvHotNewsTip;

  private LayoutHomeNewsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvHotNews,
      @NonNull TextView tvAllNews, @NonNull TextView tvHotNewsTip) {
    this.rootView = rootView;
    this.rvHotNews = rvHotNews;
    this.tvAllNews = tvAllNews;
    this.tvHotNewsTip = tvHotNewsTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root and not parent, and parent only
    // supplies layout params. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNewsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvHotNews;
      RecyclerView rvHotNews = ViewBindings.findChildViewById(rootView, id);
      if (rvHotNews == null) {
        break missingId;
      }

      id = R.id.tvAllNews;
      TextView tvAllNews = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNews == null) {
        break missingId;
      }

      id = R.id.tvHotNewsTip;
      TextView tvHotNewsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNewsTip == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new LayoutHomeNewsBinding((ConstraintLayout) rootView, rvHotNews, tvAllNews,
          tvHotNewsTip);
    }
    // If rvHotNews itself is missing, id is R.id.rvHotNews and neither TextView is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
