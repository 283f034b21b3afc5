/*
 * Binds the item_select_league_letter layout, whose LinearLayout root holds a single TextView,
 * tvCap. inflate delegates to bind, which finds tvCap by id and either returns the holder or
 * throws a NullPointerException naming the absent id.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;

public final class ItemSelectLeagueLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCap;

  private ItemSelectLeagueLetterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCap) {
    this.rootView = rootView;
    this.tvCap = tvCap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLeagueLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLeagueLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so bind gets the item root. The
    // one-argument overload passes a null parent and false.
    View root = inflater.inflate(R.layout.item_select_league_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLeagueLetterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCap;
      TextView tvCap = ViewBindings.findChildViewById(rootView, id);
      if (tvCap == null) {
        break missingId;
      }

      // The cast happens only after tvCap is found, so a wrong root type surfaces as a
      // ClassCastException rather than the missing-view message.
      return new ItemSelectLeagueLetterBinding((LinearLayout) rootView, tvCap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
