/*
 * Gives typed access to the views of the item_country_code_title layout: its root, which is
 * exposed twice, and one title text view. inflate builds the tree from the layout and passes it to
 * bind. bind can also be called directly on a tree built elsewhere, and it throws if the title
 * view cannot be found.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.user.R;

public final class ItemCountryCodeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from a cast of the root rather than a child lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clCountryCodeRoot;

  @NonNull
  public final TextView tvCountryCodeTitle;

  private ItemCountryCodeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCountryCodeRoot, @NonNull TextView tvCountryCodeTitle) {
    this.rootView = rootView;
    this.clCountryCodeRoot = clCountryCodeRoot;
    this.tvCountryCodeTitle = tvCountryCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryCodeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryCodeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country_code_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryCodeTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout clCountryCodeRoot = (ConstraintLayout) rootView;

      // Setting id before the lookup leaves it holding this view's ID if the break below is taken.
      // The exception message then turns that ID into a resource name.
      id = R.id.tvCountryCodeTitle;
      TextView tvCountryCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCodeTitle == null) {
        break missingId;
      }

      // Reached only when the title lookup succeeds. The root is passed twice, as rootView and as
      // clCountryCodeRoot.
      return new ItemCountryCodeTitleBinding((ConstraintLayout) rootView, clCountryCodeRoot,
          tvCountryCodeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
