/*
 * Binds the code-entry layout, a LinearLayout root that holds an input field and a get-code
 * button. The inflate methods create the layout detached and optionally add it to the parent
 * before calling bind. bind finds the input and the button by id, and throws naming the first of
 * the two that is absent.
 */
package com.ft.garnenia.lib_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_widget.R;
import com.ft.garnenia.lib_widget.textview.ClearEditText;
import com.hjq.shape.view.ShapeTextView;

public final class ViewCodeAuthEidtviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etInput;

  @NonNull
  public final LinearLayout llCodeLayout;

  @NonNull
  public final ShapeTextView tvGetCode;

  private ViewCodeAuthEidtviewBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etInput, @NonNull LinearLayout llCodeLayout,
      @NonNull ShapeTextView tvGetCode) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llCodeLayout = llCodeLayout;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCodeAuthEidtviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCodeAuthEidtviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; the root joins the parent only through the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_code_auth_eidtview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCodeAuthEidtviewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first missing view.
    int id;
    // A break out of this block skips the return and reaches the exception, with id set to the
    // view that was not found.
    missingId: {
      id = R.id.etInput;
      ClearEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // The code layout is the root view itself, so it needs no lookup and cannot be missing;
      // llCodeLayout and the root field end up holding the same object.
      LinearLayout llCodeLayout = (LinearLayout) rootView;

      id = R.id.tvGetCode;
      ShapeTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ViewCodeAuthEidtviewBinding((LinearLayout) rootView, etInput, llCodeLayout,
          tvGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
