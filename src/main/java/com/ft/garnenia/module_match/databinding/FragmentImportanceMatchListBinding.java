/*
 * Gives typed access to the views of the fragment_importance_match_list layout, including a nested
 * binding for an included sub-layout. Both inflate overloads inflate detached and then call bind.
 * bind looks up each required id in order, stops at the first one that is missing and throws with
 * that id's resource name. Otherwise it returns an instance whose fields are all non-null.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_match.R;

public final class FragmentImportanceMatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding built in bind from the view found under R.id.includeContent. The
   * views of the included layout are reached through this object, not through direct fields of
   * this class.
   */
  @NonNull
  public final CommonFragmentChildRecyclerViewCommonBinding includeContent;

  @NonNull
  public final ImageView ivTopAndRefresh;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * This is the same object as the layout root returned by getRoot.
   */
  @NonNull
  public final LinearLayout matchListLayout;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final TextView tvLoginTip;

  private FragmentImportanceMatchListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonFragmentChildRecyclerViewCommonBinding includeContent,
      @NonNull ImageView ivTopAndRefresh, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout matchListLayout, @NonNull ShapeTextView tvLogin,
      @NonNull TextView tvLoginTip) {
    this.rootView = rootView;
    this.includeContent = includeContent;
    this.ivTopAndRefresh = ivTopAndRefresh;
    this.llLogin = llLogin;
    this.matchListLayout = matchListLayout;
    this.tvLogin = tvLogin;
    this.tvLoginTip = tvLoginTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportanceMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportanceMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_importance_match_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportanceMatchListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break here leaves id naming the first absent view
    // for the message below.
    missingId: {
      id = R.id.includeContent;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // The included root is bound right after its null check. Any exception from the nested bind
      // is therefore raised before ivTopAndRefresh or any later id here is checked.
      CommonFragmentChildRecyclerViewCommonBinding binding_includeContent = CommonFragmentChildRecyclerViewCommonBinding.bind(includeContent);

      id = R.id.ivTopAndRefresh;
      ImageView ivTopAndRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAndRefresh == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      // The root itself is used here, with no lookup, and the cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      LinearLayout matchListLayout = (LinearLayout) rootView;

      id = R.id.tvLogin;
      ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginTip;
      TextView tvLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTip == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded; the root is cast to LinearLayout again
      // for getRoot.
      return new FragmentImportanceMatchListBinding((LinearLayout) rootView, binding_includeContent,
          ivTopAndRefresh, llLogin, matchListLayout, tvLogin, tvLoginTip);
    }
    // Converts the remembered id into its package:type/entry name, for example ending in
    // id/tvLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
