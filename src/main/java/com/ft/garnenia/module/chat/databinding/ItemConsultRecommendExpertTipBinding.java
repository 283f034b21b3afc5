/*
 * Wraps the inflated item_consult_recommend_expert_tip layout and holds its root ConstraintLayout
 * and the tvRecommendExpertTip text view. Both inflate overloads inflate the layout and pass the
 * root to bind, which finds the child by id and builds the holder through the private constructor.
 */
package com.ft.garnenia.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module.chat.R;

public final class ItemConsultRecommendExpertTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRecommendExpertTip;

  private ItemConsultRecommendExpertTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRecommendExpertTip) {
    this.rootView = rootView;
    this.tvRecommendExpertTip = tvRecommendExpertTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultRecommendExpertTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultRecommendExpertTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root. When attachToParent is true the root is added to
    // parent afterward, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_consult_recommend_expert_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultRecommendExpertTipBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tvRecommendExpertTip;
      TextView tvRecommendExpertTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendExpertTip == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout. Any other root type
      // throws ClassCastException instead of the missing-view error.
      return new ItemConsultRecommendExpertTipBinding((ConstraintLayout) rootView,
          tvRecommendExpertTip);
    }
    // id still holds the lookup that failed, so the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
