/*
 * Holds typed references to the icon and name views of the item_birthday_gift layout, whose root
 * is a LinearLayout. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the two children by id, then returns the holder or throws, naming the first one
 * missing.
 */
package com.ft.garnenia.module_home.databinding;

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

import com.ft.garnenia.module_home.R;

public final class ItemBirthdayGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWelfareIcon;

  @NonNull
  public final TextView tvGiftName;

  private ItemBirthdayGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWelfareIcon, @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.ivWelfareIcon = ivWelfareIcon;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBirthdayGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBirthdayGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; parent only provides layout params, and if attachToParent is true the
    // next lines add the root, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_birthday_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBirthdayGiftBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out to report its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that was not
      // found; ivWelfareIcon is checked before tvGiftName.
      id = R.id.ivWelfareIcon;
      ImageView ivWelfareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareIcon == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after both lookups, so a root of another type
      // with both children present fails with ClassCastException at this point.
      return new ItemBirthdayGiftBinding((LinearLayout) rootView, ivWelfareIcon, tvGiftName);
    }
    // Example: with ivWelfareIcon present and tvGiftName absent, id is R.id.tvGiftName, and the
    // message ends with package:id/tvGiftName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
