/*
 * Wraps the match_activity_index_detail layout so callers reach its views through final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind finds each required child by id in a fixed order, and only when all eight are present does
 * it pass them with the root to the private constructor. The first missing child stops the lookup
 * and raises a NullPointerException naming that id, so an instance with empty fields is never
 * created.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_match.R;

public final class MatchActivityIndexDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, as the ViewBinding interface requires; bind casts
     * the root to ConstraintLayout, so a root of any other type fails with ClassCastException
     * before this is set.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final ShapeConstraintLayout tabContainer;

    @NonNull
    public final DslTabLayout tabLayout;

    @NonNull
    public final TextView tvAway;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvVS;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only bind calls this private constructor, and it does so after every lookup succeeded, so
     * each field is non-null once an instance exists.
     */
    private MatchActivityIndexDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull RelativeLayout rlTitle, @NonNull ShapeConstraintLayout tabContainer,
            @NonNull DslTabLayout tabLayout, @NonNull TextView tvAway, @NonNull TextView tvHome,
            @NonNull TextView tvVS, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.tvAway = tvAway;
        this.tvHome = tvHome;
        this.tvVS = tvVS;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchActivityIndexDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchActivityIndexDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is always deferred here and done by hand below, so bind sees the same root
        // whichever way attachToParent is set.
        View root = inflater.inflate(R.layout.match_activity_index_detail, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView is called on
        // null and throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchActivityIndexDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each step sets id before searching, so after a break id names the view that was missing.
        // For example, if ivBack is found but rlTitle is not, the block exits with id equal to
        // R.id.rlTitle and the later six lookups never run.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tabContainer;
            ShapeConstraintLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvAway;
            TextView tvAway = ViewBindings.findChildViewById(rootView, id);
            if (tvAway == null) {
                break missingId;
            }

            id = R.id.tvHome;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tvVS;
            TextView tvVS = ViewBindings.findChildViewById(rootView, id);
            if (tvVS == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new MatchActivityIndexDetailBinding((ConstraintLayout) rootView, ivBack, rlTitle,
                    tabContainer, tabLayout, tvAway, tvHome, tvVS, viewPager);
        }
        // Turns the int id into its readable resource name, so the message points at the layout
        // entry to check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
