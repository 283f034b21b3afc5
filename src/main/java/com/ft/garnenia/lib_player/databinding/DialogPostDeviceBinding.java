/*
 * Binds the views of the dialog_post_device layout to typed fields: a close image, two linear
 * layouts, a Lottie animation, a RecyclerView, four text views and a plain divider view. The
 * inflate overloads inflate the layout and pass its root to bind, which looks up the ten children
 * in a fixed order. bind then builds the object through the private constructor, or throws naming
 * the first ID that was missing. Unlike the setting dialog, the root here must be the
 * com.hjq.shape.layout ShapeLinearLayout, a different class with the same simple name.
 */
package com.ft.garnenia.lib_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ft.garnenia.lib_player.R;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Instances come only from bind, so every field refers to a view that was found under the root.
 */
public final class DialogPostDeviceBinding implements ViewBinding {
  /**
   * Typed as the com.hjq.shape.layout ShapeLinearLayout, not the lib_base class of the same name.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRefreshSearch;

  @NonNull
  public final LinearLayout llStopPost;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGenerate001;

  @NonNull
  public final TextView tvGenerate002;

  @NonNull
  public final TextView tvLinkHint;

  @NonNull
  public final TextView tvSearchState;

  /**
   * Looked up under the ID view_line and kept as a plain View, so any view type with that ID is
   * accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only stores the references; bind has already checked each argument for null.
   */
  private DialogPostDeviceBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llRefreshSearch, @NonNull LinearLayout llStopPost,
      @NonNull LottieAnimationView lottieView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvGenerate001, @NonNull TextView tvGenerate002,
      @NonNull TextView tvLinkHint, @NonNull TextView tvSearchState, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llRefreshSearch = llRefreshSearch;
    this.llStopPost = llStopPost;
    this.lottieView = lottieView;
    this.recyclerView = recyclerView;
    this.tvGenerate001 = tvGenerate001;
    this.tvGenerate002 = tvGenerate002;
    this.tvLinkHint = tvLinkHint;
    this.tvSearchState = tvSearchState;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false for attaching, so the inflater returns the dialog root and uses
    // parent only for layout parameters.
    View root = inflater.inflate(R.layout.dialog_post_device, parent, false);
    // Attaching is done here by hand, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is set before each lookup, so when a check breaks out, id still names the missing view; a
    // full match returns from inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.ivClose;
      // Returns null when no view under rootView has this ID; a view with this ID but another type
      // fails the cast instead.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llRefreshSearch;
      LinearLayout llRefreshSearch = ViewBindings.findChildViewById(rootView, id);
      if (llRefreshSearch == null) {
        break missingId;
      }

      id = R.id.llStopPost;
      LinearLayout llStopPost = ViewBindings.findChildViewById(rootView, id);
      if (llStopPost == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvGenerate001;
      TextView tvGenerate001 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate001 == null) {
        break missingId;
      }

      id = R.id.tvGenerate002;
      TextView tvGenerate002 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate002 == null) {
        break missingId;
      }

      id = R.id.tvLinkHint;
      TextView tvLinkHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkHint == null) {
        break missingId;
      }

      id = R.id.tvSearchState;
      TextView tvSearchState = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchState == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Because this field is a plain View, this lookup can fail only by the ID being absent,
      // never by a type mismatch.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is a different class.
      return new DialogPostDeviceBinding((ShapeLinearLayout) rootView, ivClose, llRefreshSearch,
          llStopPost, lottieView, recyclerView, tvGenerate001, tvGenerate002, tvLinkHint,
          tvSearchState, viewLine);
    }
    // The message carries the missing ID's full resource name, in the package:type/entry form,
    // instead of the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
