/*
 * Gives typed access to the seven child views of the item_result_match layout: a left and a right
 * team, each with an icon and a name, plus league, time and versus labels. inflate builds the view
 * tree and passes it to bind. bind resolves each id under the root in field order, then either
 * returns the holder or throws, naming the first id it could not find. The root is kept private
 * and returned by getRoot, and it must be a ShapeConstraintLayout.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_home.R;

public final class ItemResultMatchBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView leftTeamIcon;

  @NonNull
  public final TextView leftTeamName;

  @NonNull
  public final ImageView rightTeamIcon;

  @NonNull
  public final TextView rightTeamName;

  @NonNull
  public final TextView tvMatchLeague;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvVsTip;

  /**
   * This constructor is private, so every instance comes from bind with all seven views already
   * found.
   */
  private ItemResultMatchBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView leftTeamIcon, @NonNull TextView leftTeamName,
      @NonNull ImageView rightTeamIcon, @NonNull TextView rightTeamName,
      @NonNull TextView tvMatchLeague, @NonNull TextView tvMatchTime, @NonNull TextView tvVsTip) {
    this.rootView = rootView;
    this.leftTeamIcon = leftTeamIcon;
    this.leftTeamName = leftTeamName;
    this.rightTeamIcon = rightTeamIcon;
    this.rightTeamName = rightTeamName;
    this.tvMatchLeague = tvMatchLeague;
    this.tvMatchTime = tvMatchTime;
    this.tvVsTip = tvVsTip;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent type shape the layout params,
    // while attaching stays under the flag below.
    View root = inflater.inflate(R.layout.item_result_match, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultMatchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break lands at the shared throw with the
    // exact id that failed.
    missingId: {
      id = R.id.leftTeamIcon;
      ImageView leftTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamIcon == null) {
        break missingId;
      }

      id = R.id.leftTeamName;
      TextView leftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamName == null) {
        break missingId;
      }

      id = R.id.rightTeamIcon;
      ImageView rightTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamIcon == null) {
        break missingId;
      }

      id = R.id.rightTeamName;
      TextView rightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamName == null) {
        break missingId;
      }

      id = R.id.tvMatchLeague;
      TextView tvMatchLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchLeague == null) {
        break missingId;
      }

      id = R.id.tvMatchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tvVsTip;
      TextView tvVsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVsTip == null) {
        break missingId;
      }

      // The cast requires a ShapeConstraintLayout root, or it throws ClassCastException; it runs
      // only after all seven lookups succeed.
      return new ItemResultMatchBinding((ShapeConstraintLayout) rootView, leftTeamIcon,
          leftTeamName, rightTeamIcon, rightTeamName, tvMatchLeague, tvMatchTime, tvVsTip);
    }
    // The resource name, in package:id/name form, makes the failure message readable, for example
    // naming tvVsTip instead of its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
