/*
 * Holds the single RecyclerView of the item_world_cup_home_video_info layout together with its
 * LinearLayout root. bind looks the list up by id and throws a NullPointerException carrying the
 * id's resource name when it is absent; otherwise it wraps the root, which must be a LinearLayout.
 */
package com.ft.garnenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_home.R;

public final class ItemWorldCupHomeVideoInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWorldCupHomeVideo;

  private ItemWorldCupHomeVideoInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvWorldCupHomeVideo) {
    this.rootView = rootView;
    this.rvWorldCupHomeVideo = rvWorldCupHomeVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorldCupHomeVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorldCupHomeVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_world_cup_home_video_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorldCupHomeVideoInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rvWorldCupHomeVideo;
      // With one child the labeled block holds a single lookup; a null result breaks out to the
      // error path with id set to rvWorldCupHomeVideo.
      RecyclerView rvWorldCupHomeVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvWorldCupHomeVideo == null) {
        break missingId;
      }

      return new ItemWorldCupHomeVideoInfoBinding((LinearLayout) rootView, rvWorldCupHomeVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
