/*
 * Binds the fragment_live_ranking layout: a ConstraintLayout root holding an ImageView, a
 * SmartRefreshLayout, a NestedScrollView, a ShapeLinearLayout, a RecyclerView, and an included
 * layout wrapped in its own LayoutLiveAnchorRankingBinding. inflate creates the tree and calls
 * bind, which resolves the IDs in a fixed order. bind returns a holder only when every ID is
 * present; otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.ft.garnenia.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_live.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveRankingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding built from the view found under the homeTopAchorTopThree ID, held here in
     * place of a plain View.
     */
    @NonNull
    public final LayoutLiveAnchorRankingBinding homeTopAchorTopThree;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvBottomRank;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ShapeLinearLayout slBottomRank;

    private FragmentLiveRankingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutLiveAnchorRankingBinding homeTopAchorTopThree,
            @NonNull ImageView ivTopBg, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvBottomRank, @NonNull NestedScrollView scrollView,
            @NonNull ShapeLinearLayout slBottomRank) {
        this.rootView = rootView;
        this.homeTopAchorTopThree = homeTopAchorTopThree;
        this.ivTopBg = ivTopBg;
        this.refreshLayout = refreshLayout;
        this.rvBottomRank = rvBottomRank;
        this.scrollView = scrollView;
        this.slBottomRank = slBottomRank;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false so that bind receives this layout's root. The
        // parent, if given, only supplies layout params until addView attaches the root, so
        // passing attachToParent as true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_live_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveRankingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Looked up first, so a missing include is reported before any other ID; the view that
            // is found is then handed to the nested binding's bind.
            id = R.id.homeTopAchorTopThree;
            View homeTopAchorTopThree = ViewBindings.findChildViewById(rootView, id);
            if (homeTopAchorTopThree == null) {
                break missingId;
            }
            // The nested bind runs before the later lookups, so any failure inside it comes before
            // the checks on ivTopBg and the remaining IDs.
            LayoutLiveAnchorRankingBinding binding_homeTopAchorTopThree = LayoutLiveAnchorRankingBinding.bind(homeTopAchorTopThree);

            id = R.id.ivTopBg;
            ImageView ivTopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvBottomRank;
            RecyclerView rvBottomRank = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvBottomRank == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.slBottomRank;
            ShapeLinearLayout slBottomRank = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (slBottomRank == null) {
                break missingId;
            }

            return new FragmentLiveRankingBinding((ConstraintLayout) rootView,
                    binding_homeTopAchorTopThree, ivTopBg, refreshLayout, rvBottomRank, scrollView,
                    slBottomRank);
        }
        // id still holds the ID whose lookup returned null (for example slBottomRank, when every
        // earlier lookup succeeded), and getResourceName gives its readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
