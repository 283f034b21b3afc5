/*
 * Binds match_fragment_index_detail, a FrameLayout root with sixteen child views. They include two
 * ImageViews, ConstraintLayouts, two dividers, a LinearLayout, a RecyclerView, six TextViews, a
 * DslTabLayout, and one child wrapped in its own ItemLayoutIndexNoDataBinding. bind walks the ids
 * in a fixed order, with each miss breaking to one shared error path, then hands everything to the
 * private constructor in field order. inflate only creates the tree before calling bind.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.ft.garnenia.module_match.R;

public final class MatchFragmentIndexDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnLocationBefore;

    @NonNull
    public final ImageView btnLocationCenter;

    @NonNull
    public final ConstraintLayout clsTitle;

    @NonNull
    public final ConstraintLayout cslContainer;

    /**
     * Holds a nested binding rather than a View, so code that reaches the no-data area's contents
     * goes through this object's own fields.
     */
    @NonNull
    public final ItemLayoutIndexNoDataBinding cslNoDataContainer;

    /**
     * divider1 and divider2 are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RecyclerView rvScore;

    @NonNull
    public final TextView tvAway;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvDraw;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvScoreTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final DslTabLayout vTabLayout;

    private MatchFragmentIndexDetailBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView btnLocationBefore, @NonNull ImageView btnLocationCenter,
            @NonNull ConstraintLayout clsTitle, @NonNull ConstraintLayout cslContainer,
            @NonNull ItemLayoutIndexNoDataBinding cslNoDataContainer, @NonNull View divider1,
            @NonNull View divider2, @NonNull LinearLayout llContainer,
            @NonNull RecyclerView rvScore, @NonNull TextView tvAway, @NonNull TextView tvCompany,
            @NonNull TextView tvDraw, @NonNull TextView tvHome, @NonNull TextView tvScoreTitle,
            @NonNull TextView tvTime, @NonNull DslTabLayout vTabLayout) {
        this.rootView = rootView;
        this.btnLocationBefore = btnLocationBefore;
        this.btnLocationCenter = btnLocationCenter;
        this.clsTitle = clsTitle;
        this.cslContainer = cslContainer;
        this.cslNoDataContainer = cslNoDataContainer;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.llContainer = llContainer;
        this.rvScore = rvScore;
        this.tvAway = tvAway;
        this.tvCompany = tvCompany;
        this.tvDraw = tvDraw;
        this.tvHome = tvHome;
        this.tvScoreTitle = tvScoreTitle;
        this.tvTime = tvTime;
        this.vTabLayout = vTabLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchFragmentIndexDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchFragmentIndexDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other overloads, the inflater gets attach false and the root is added by hand
        // below. The parent still supplies layout parameters for the root during inflation.
        View root = inflater.inflate(R.layout.match_fragment_index_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchFragmentIndexDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the break.
        int id;
        // Sixteen lookups share one id variable, and whichever assignment ran last before a break
        // is the id reported. The order here therefore decides which missing view is named when
        // several are absent.
        missingId: {
            id = R.id.btnLocationBefore;
            ImageView btnLocationBefore = ViewBindings.findChildViewById(rootView, id);
            if (btnLocationBefore == null) {
                break missingId;
            }

            id = R.id.btnLocationCenter;
            ImageView btnLocationCenter = ViewBindings.findChildViewById(rootView, id);
            if (btnLocationCenter == null) {
                break missingId;
            }

            id = R.id.clsTitle;
            ConstraintLayout clsTitle = ViewBindings.findChildViewById(rootView, id);
            if (clsTitle == null) {
                break missingId;
            }

            id = R.id.cslContainer;
            ConstraintLayout cslContainer = ViewBindings.findChildViewById(rootView, id);
            if (cslContainer == null) {
                break missingId;
            }

            id = R.id.cslNoDataContainer;
            // Fetched as a plain View because it is not stored as such; it is passed on to the
            // nested binding below.
            View cslNoDataContainer = ViewBindings.findChildViewById(rootView, id);
            if (cslNoDataContainer == null) {
                break missingId;
            }
            // The nested bind runs before divider1 and the later ids are checked. Any exception it
            // throws for its own children escapes directly and skips this method's missing-view
            // message.
            ItemLayoutIndexNoDataBinding binding_cslNoDataContainer = ItemLayoutIndexNoDataBinding.bind(cslNoDataContainer);

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.llContainer;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.rvScore;
            RecyclerView rvScore = ViewBindings.findChildViewById(rootView, id);
            if (rvScore == null) {
                break missingId;
            }

            id = R.id.tvAway;
            TextView tvAway = ViewBindings.findChildViewById(rootView, id);
            if (tvAway == null) {
                break missingId;
            }

            id = R.id.tvCompany;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tvDraw;
            TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
            if (tvDraw == null) {
                break missingId;
            }

            id = R.id.tvHome;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tvScoreTitle;
            TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreTitle == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.vTabLayout;
            // vTabLayout is the last check, so a layout missing only this view still runs all
            // fifteen earlier lookups and the nested bind before it fails.
            DslTabLayout vTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (vTabLayout == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Many of them share the TextView
            // type, so swapping two here would still compile yet bind the wrong views, for example
            // tvHome into tvAway.
            return new MatchFragmentIndexDetailBinding((FrameLayout) rootView, btnLocationBefore,
                    btnLocationCenter, clsTitle, cslContainer, binding_cslNoDataContainer, divider1, divider2, llContainer, rvScore, tvAway, tvCompany, tvDraw, tvHome, tvScoreTitle, tvTime, vTabLayout);
        }
        // Reached only by a break, with id naming the first absent view in the order above. For
        // example, if clsTitle is missing, both btnLocation lookups have already passed and id is
        // R.id.clsTitle.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers learn that the layout lacks a required view through a NullPointerException
        // carrying the resource name, never through a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
