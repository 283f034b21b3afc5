/*
 * Wraps a layout whose root is a LinearLayout and exposes five child views: a ConstraintLayout, an
 * ImageView, a RecyclerView, a TextView and a ShapeTextView. inflate builds the view tree and
 * hands its root to bind. bind looks up the five required children, then casts the root to
 * LinearLayout and constructs the binding. If any child is absent, bind throws an exception naming
 * it.
 */
package com.ft.garnenia.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.chat.R;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentConsultListBinding implements ViewBinding {

  /**
   * Typed as LinearLayout, unlike the other bindings' ConstraintLayout roots, so getRoot returns a
   * LinearLayout. bind's cast fails with a ClassCastException if the layout's root is changed to
   * another class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ImageView ivCloseNotice;

  @NonNull
  public final RecyclerView rvConsultList;

  @NonNull
  public final TextView tvNoticeTip;

  @NonNull
  public final ShapeTextView tvOpenNotice;

  /**
   * Private, so instances come only from bind, with every view already confirmed present.
   */
  private FragmentConsultListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNotice, @NonNull ImageView ivCloseNotice,
      @NonNull RecyclerView rvConsultList, @NonNull TextView tvNoticeTip,
      @NonNull ShapeTextView tvOpenNotice) {
    this.rootView = rootView;
    this.clNotice = clNotice;
    this.ivCloseNotice = ivCloseNotice;
    this.rvConsultList = rvConsultList;
    this.tvNoticeTip = tvNoticeTip;
    this.tvOpenNotice = tvOpenNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects, while parent
    // still supplies layout params; attaching is done afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_consult_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order clNotice, ivCloseNotice, rvConsultList, tvNoticeTip, tvOpenNotice,
    // and id is updated before each one. So if both rvConsultList and tvOpenNotice are missing,
    // the exception names rvConsultList.
    missingId: {
      id = R.id.clNotice;
      ConstraintLayout clNotice = ViewBindings.findChildViewById(rootView, id);
      if (clNotice == null) {
        break missingId;
      }

      id = R.id.ivCloseNotice;
      ImageView ivCloseNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNotice == null) {
        break missingId;
      }

      id = R.id.rvConsultList;
      RecyclerView rvConsultList = ViewBindings.findChildViewById(rootView, id);
      if (rvConsultList == null) {
        break missingId;
      }

      id = R.id.tvNoticeTip;
      TextView tvNoticeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTip == null) {
        break missingId;
      }

      id = R.id.tvOpenNotice;
      ShapeTextView tvOpenNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNotice == null) {
        break missingId;
      }

      return new FragmentConsultListBinding((LinearLayout) rootView, clNotice, ivCloseNotice,
          rvConsultList, tvNoticeTip, tvOpenNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
