/*
 * Binds the item_select_league_categories layout, a LinearLayout root holding a RecyclerView, a
 * ShapeLinearLayout and a tip TextView. Both inflate overloads delegate to bind. bind resolves the
 * three children by id in the order rvLeague, spLl, tvCapTip and throws, naming the first one not
 * found. The root is cast to LinearLayout only after all three are found.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.module_match.R;

public final class ItemSelectLeagueCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLeague;

  @NonNull
  public final ShapeLinearLayout spLl;

  @NonNull
  public final TextView tvCapTip;

  private ItemSelectLeagueCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLeague, @NonNull ShapeLinearLayout spLl,
      @NonNull TextView tvCapTip) {
    this.rootView = rootView;
    this.rvLeague = rvLeague;
    this.spLl = spLl;
    this.tvCapTip = tvCapTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLeagueCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLeagueCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens separately after inflation, so the returned root and not parent reaches
    // bind. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_select_league_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLeagueCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps out of this labeled block with id still holding the failing id, which
    // skips the constructor.
    missingId: {
      id = R.id.rvLeague;
      RecyclerView rvLeague = ViewBindings.findChildViewById(rootView, id);
      if (rvLeague == null) {
        break missingId;
      }

      id = R.id.spLl;
      ShapeLinearLayout spLl = ViewBindings.findChildViewById(rootView, id);
      if (spLl == null) {
        break missingId;
      }

      id = R.id.tvCapTip;
      TextView tvCapTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCapTip == null) {
        break missingId;
      }

      return new ItemSelectLeagueCategoriesBinding((LinearLayout) rootView, rvLeague, spLl,
          tvCapTip);
    }
    // Turns the numeric id into its resource name, so the message shows which layout child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
