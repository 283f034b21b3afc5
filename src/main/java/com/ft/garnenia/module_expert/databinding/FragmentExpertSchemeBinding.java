/*
 * Binds fragment_expert_scheme: a container, an included record header and the scheme list.
 * inflate builds the tree and passes it to bind, which looks up cslContainer, then the include's
 * root, then the list, in that order. The included part gets its own LayoutExpertRecordBinding,
 * built from the include's root view, and is exposed as a nested binding rather than as a plain
 * view.
 */
package com.ft.garnenia.module_expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.ft.garnenia.module_expert.R;

/**
 * Binding for fragment_expert_scheme: cslContainer stacks the record header (layout_expert_record) over the scheme list.
 */
public final class FragmentExpertSchemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConsecutiveScrollerLayout cslContainer;

  @NonNull
  public final LayoutExpertRecordBinding includeExpertRecord;

  @NonNull
  public final RecyclerView rvExpertScheme;

  private FragmentExpertSchemeBinding(@NonNull FrameLayout rootView,
      @NonNull ConsecutiveScrollerLayout cslContainer,
      @NonNull LayoutExpertRecordBinding includeExpertRecord,
      @NonNull RecyclerView rvExpertScheme) {
    this.rootView = rootView;
    this.cslContainer = cslContainer;
    this.includeExpertRecord = includeExpertRecord;
    this.rvExpertScheme = rvExpertScheme;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_expert_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertSchemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cslContainer;
      ConsecutiveScrollerLayout cslContainer = ViewBindings.findChildViewById(rootView, id);
      if (cslContainer == null) {
        break missingId;
      }

      // An include is found by the id given on the include tag, which becomes the id of the
      // included root view.
      id = R.id.includeExpertRecord;
      View includeExpertRecord = ViewBindings.findChildViewById(rootView, id);
      if (includeExpertRecord == null) {
        break missingId;
      }
      // This nested binding is built before the list lookup. If the included layout lacks one of
      // its own views, the exception from this nested bind propagates and rvExpertScheme is never
      // checked.
      LayoutExpertRecordBinding binding_includeExpertRecord = LayoutExpertRecordBinding.bind(includeExpertRecord);

      id = R.id.rvExpertScheme;
      RecyclerView rvExpertScheme = ViewBindings.findChildViewById(rootView, id);
      if (rvExpertScheme == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a FrameLayout.
      return new FragmentExpertSchemeBinding((FrameLayout) rootView, cslContainer, binding_includeExpertRecord, rvExpertScheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
