/*
 * Binds the view_one_key_login_custom layout, a LinearLayout root with one required ImageView,
 * ivWechatLogin. inflate builds the tree, and bind confirms the image is present before wrapping
 * both views in an instance whose fields are final.
 */
package com.ft.garnenia.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.user.R;

public final class ViewOneKeyLoginCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWechatLogin;

  private ViewOneKeyLoginCustomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWechatLogin) {
    this.rootView = rootView;
    this.ivWechatLogin = ivWechatLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOneKeyLoginCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOneKeyLoginCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout itself is returned; when attachToParent is true it is then
    // added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.view_one_key_login_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOneKeyLoginCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivWechatLogin;
      // The only check; a missing image ends the block with id set to R.id.ivWechatLogin.
      ImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ViewOneKeyLoginCustomBinding((LinearLayout) rootView, ivWechatLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
