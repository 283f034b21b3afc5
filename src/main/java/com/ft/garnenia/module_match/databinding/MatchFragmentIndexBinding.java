/*
 * Binds match_fragment_index, whose FrameLayout root contains a ConstraintLayout, a
 * ShapeConstraintLayout, a DslTabLayout and a ViewPager. The inflate overloads produce the root
 * and hand it to bind. bind resolves the four children in a fixed order, stops at the first one
 * absent, and builds the binding only on success. The tab layout and the pager are exposed as
 * separate fields, and nothing here links one to the other.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_match.R;

public final class MatchFragmentIndexBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout cslContainer;

    @NonNull
    public final ShapeConstraintLayout tabContainer;

    @NonNull
    public final DslTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private MatchFragmentIndexBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout cslContainer, @NonNull ShapeConstraintLayout tabContainer,
            @NonNull DslTabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.cslContainer = cslContainer;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root is returned detached and the
        // caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchFragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.match_fragment_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchFragmentIndexBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the break.
        int id;
        // All four lookups search from the root, not from one another. How these views are nested
        // in the layout does not matter, as long as each one sits somewhere below the root.
        missingId: {
            id = R.id.cslContainer;
            ConstraintLayout cslContainer = ViewBindings.findChildViewById(rootView, id);
            if (cslContainer == null) {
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

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast only after all four children are found. A root of the wrong type
            // therefore surfaces as ClassCastException, not as the missing-view exception.
            return new MatchFragmentIndexBinding((FrameLayout) rootView, cslContainer, tabContainer,
                    tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
