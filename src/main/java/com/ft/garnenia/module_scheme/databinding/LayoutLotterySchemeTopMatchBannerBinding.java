/*
 * Gives typed access to the single Banner in a layout whose root is a ConstraintLayout. Both
 * inflate methods end in bind, which looks up the banner under the root and throws if it is not
 * found.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_scheme.R;
import com.youth.banner.Banner;

public final class LayoutLotterySchemeTopMatchBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set once from bind after its lookup succeeds, so it is never null on a built instance.
     */
    @NonNull
    public final Banner bannerSchemeTopMatch;

    private LayoutLotterySchemeTopMatchBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull Banner bannerSchemeTopMatch) {
        this.rootView = rootView;
        this.bannerSchemeTopMatch = bannerSchemeTopMatch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLotterySchemeTopMatchBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLotterySchemeTopMatchBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching happens below. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_lottery_scheme_top_match_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLotterySchemeTopMatchBannerBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the error names the first missing view.
        int id;
        missingId: {
            id = R.id.bannerSchemeTopMatch;
            Banner bannerSchemeTopMatch = ViewBindings.findChildViewById(rootView, id);
            if (bannerSchemeTopMatch == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with any other top element type
            // fails here.
            return new LayoutLotterySchemeTopMatchBannerBinding((ConstraintLayout) rootView, bannerSchemeTopMatch);
        }
        // Reached only through the break, with id still set to the banner's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
