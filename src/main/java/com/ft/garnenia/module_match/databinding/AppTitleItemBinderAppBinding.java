/*
 * Binds the title item layout: a ConstraintLayout root with an image, a title and a remove-all
 * text view. bind looks up the three children by id and passes the root twice to the constructor.
 * It becomes the private root field behind getRoot and also the public rootView field. Because the
 * public field is named rootView, the private field is named root, and bind uses the local
 * rootView_ so it does not clash with its parameter.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class AppTitleItemBinderAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRemoveAll;

  private AppTitleItemBinderAppBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
      @NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView tvRemoveAll) {
    this.root = root;
    this.imageView = imageView;
    this.rootView = rootView;
    this.title = title;
    this.tvRemoveAll = tvRemoveAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppTitleItemBinderAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppTitleItemBinderAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by the addView call below; with attachToParent true the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.app_title_item_binder___app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppTitleItemBinderAppBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    // The imageView lookup runs before the root cast. If imageView is missing, bind throws the
    // missing-view exception even when the root type is also wrong.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Cast only: rootView_ is the same object as the parameter and becomes the public rootView
      // field.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvRemoveAll;
      TextView tvRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAll == null) {
        break missingId;
      }

      // Reached only after imageView, title and tvRemoveAll are all found.
      return new AppTitleItemBinderAppBinding((ConstraintLayout) rootView, imageView, rootView_,
          title, tvRemoveAll);
    }
    // id still holds the failed lookup's id here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
