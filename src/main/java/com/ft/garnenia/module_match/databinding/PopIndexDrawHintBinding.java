/*
 * Binds pop_index_draw_hint, whose root is a ShapeConstraintLayout holding one required TextView.
 * inflate builds the tree from the layout and passes its root to bind. bind finds tvGenerate001 by
 * ID and returns a holder, or throws a NullPointerException naming that ID when it is absent.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_match.R;

public final class PopIndexDrawHintBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvGenerate001;

  private PopIndexDrawHintBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvGenerate001) {
    this.rootView = rootView;
    this.tvGenerate001 = tvGenerate001;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopIndexDrawHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller decides
    // where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopIndexDrawHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root manually if asked; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_index_draw_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopIndexDrawHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the error path can only ever report this ID.
      id = R.id.tvGenerate001;
      TextView tvGenerate001 = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate001 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeConstraintLayout; any other root type
      // throws ClassCastException.
      return new PopIndexDrawHintBinding((ShapeConstraintLayout) rootView, tvGenerate001);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
