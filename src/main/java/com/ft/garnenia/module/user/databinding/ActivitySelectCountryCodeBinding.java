/*
 * Binds the country-code selection screen's layout to typed fields. The two inflate methods build
 * the view tree from R.layout.activity_select_country_code and hand its root to bind. bind looks
 * up four children, wraps the included title bar in a BaseTitlebarBinding, and either builds the
 * binding or throws a NullPointerException naming the first missing view.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.databinding.BaseTitlebarBinding;
import com.ft.garnenia.module.user.R;

public final class ActivitySelectCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvCode;

  @NonNull
  public final RecyclerView rvCodeCap;

  /**
   * Holds the nested binding for the included title bar, not the bar's View, so the bar's own
   * children are reached through it.
   */
  @NonNull
  public final BaseTitlebarBinding titleBar;

  @NonNull
  public final View viewLine;

  private ActivitySelectCountryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvCode,
      @NonNull RecyclerView rvCodeCap, @NonNull BaseTitlebarBinding titleBar,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvCode = rvCode;
    this.rvCodeCap = rvCodeCap;
    this.titleBar = titleBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_select_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID, and that ID
    // is reported after the block.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvCode;
      RecyclerView rvCode = ViewBindings.findChildViewById(rootView, id);
      if (rvCode == null) {
        break missingId;
      }

      id = R.id.rvCodeCap;
      RecyclerView rvCodeCap = ViewBindings.findChildViewById(rootView, id);
      if (rvCodeCap == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included bar is bound only after its lookup succeeds, so BaseTitlebarBinding.bind
      // never receives null.
      BaseTitlebarBinding bindingTitleBar = BaseTitlebarBinding.bind(titleBar);

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // after all lookups have passed.
      return new ActivitySelectCountryCodeBinding((LinearLayout) rootView, llContent, rvCode,
          rvCodeCap, bindingTitleBar, viewLine);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // missing view, such as the viewLine entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
