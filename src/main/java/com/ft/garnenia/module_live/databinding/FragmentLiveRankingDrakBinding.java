/*
 * Binds the fragment_live_ranking_drak layout to typed fields, all under a ConstraintLayout root:
 * a SmartRefreshLayout, a NestedScrollView, a ShapeLinearLayout, a RecyclerView, a plain View, and
 * an included layout wrapped in a LayoutLiveAnchorRankingBinding. inflate builds the tree and
 * passes the root to bind. bind looks up the IDs one by one and either builds the holder with
 * every field set or throws a NullPointerException for the first ID it cannot find.
 */
package com.ft.garnenia.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class FragmentLiveRankingDrakBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as a nested binding created from the view with the homeTopAchorTopThree ID, so the
     * include's children are reached through it.
     */
    @NonNull
    public final LayoutLiveAnchorRankingBinding homeTopAchorTopThree;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvBottomRank;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ShapeLinearLayout slBottomRank;

    @NonNull
    public final View view;

    /**
     * Private, so every instance comes from bind, after each child lookup has returned non-null.
     */
    private FragmentLiveRankingDrakBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutLiveAnchorRankingBinding homeTopAchorTopThree,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBottomRank,
            @NonNull NestedScrollView scrollView, @NonNull ShapeLinearLayout slBottomRank,
            @NonNull View view) {
        this.rootView = rootView;
        this.homeTopAchorTopThree = homeTopAchorTopThree;
        this.refreshLayout = refreshLayout;
        this.rvBottomRank = rvBottomRank;
        this.scrollView = scrollView;
        this.slBottomRank = slBottomRank;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveRankingDrakBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root unattached, and the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveRankingDrakBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as this layout's root, which
        // bind needs. Attaching is done by addView, so passing the flag as true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_live_ranking_drak, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveRankingDrakBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, the error path knows which ID failed;
        // the checks run in field order.
        int id;
        missingId: {
            id = R.id.homeTopAchorTopThree;
            View homeTopAchorTopThree = ViewBindings.findChildViewById(rootView, id);
            if (homeTopAchorTopThree == null) {
                break missingId;
            }
            LayoutLiveAnchorRankingBinding binding_homeTopAchorTopThree = LayoutLiveAnchorRankingBinding.bind(homeTopAchorTopThree);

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

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root cast throws ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new FragmentLiveRankingDrakBinding((ConstraintLayout) rootView,
                    binding_homeTopAchorTopThree, refreshLayout, rvBottomRank, scrollView,
                    slBottomRank, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
