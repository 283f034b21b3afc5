/*
 * Gives typed references to the nine views of the fragment_match_anim_live layout, whose root is a
 * RelativeLayout that holds a WebView and several image and text controls. The two inflate
 * overloads create the view tree detached, optionally add it to a parent, and hand its root to
 * bind. bind searches each id in a fixed order. It builds the instance only if all are found, and
 * otherwise throws with the name of the first missing id.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class FragmentMatchAnimLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeSource;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivOperationMore;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final RelativeLayout rlClickLayer;

  @NonNull
  public final TextView tvSource;

  /**
   * This field must be a WebView: the typed assignment in bind throws ClassCastException if the
   * view under R.id.webView has another type.
   */
  @NonNull
  public final WebView webView;

  /**
   * The constructor is private, so every instance goes through bind's null checks first.
   */
  private FragmentMatchAnimLiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivChangeSource, @NonNull ImageView ivFullScreen,
      @NonNull ImageView ivOperationMore, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout llSource, @NonNull RelativeLayout rlClickLayer,
      @NonNull TextView tvSource, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivChangeSource = ivChangeSource;
    this.ivFullScreen = ivFullScreen;
    this.ivOperationMore = ivOperationMore;
    this.layoutTop = layoutTop;
    this.llSource = llSource;
    this.rlClickLayer = rlClickLayer;
    this.tvSource = tvSource;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchAnimLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchAnimLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root instead of parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.fragment_match_anim_live, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchAnimLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // first view not found. For example, if only llSource is absent, id is R.id.llSource.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChangeSource;
      ImageView ivChangeSource = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeSource == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivOperationMore;
      ImageView ivOperationMore = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationMore == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llSource;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.rlClickLayer;
      RelativeLayout rlClickLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlClickLayer == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.webView;
      // Looked up last, so a missing webView is reported only if every earlier id was present.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a RelativeLayout.
      return new FragmentMatchAnimLiveBinding((RelativeLayout) rootView, ivBack, ivChangeSource,
          ivFullScreen, ivOperationMore, layoutTop, llSource, rlClickLayer, tvSource, webView);
    }
    // getResourceName produces the package:type/entry form of the id, so the message ends in
    // something like id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
