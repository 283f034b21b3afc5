/*
 * Binds match_fragment_information. Its root FrameLayout also serves as the flContainer field, and
 * a LinearLayout, a ShapeConstraintLayout, a DslTabLayout and a ViewPager are found by id. inflate
 * creates the tree and passes its root to bind. bind resolves the four children in order, leaves
 * by the labeled break on the first miss, and returns the binding only when all are found, so
 * every public field of an instance is non-null.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout;
import com.ft.garnenia.module_match.R;

public final class MatchFragmentInformationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same object as rootView: getRoot and flContainer return one view, so changes
     * made through either affect both.
     */
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final ShapeConstraintLayout tabContainer;

    @NonNull
    public final DslTabLayout tabLayout;

    @NonNull
    public final ViewPager vpInformation;

    private MatchFragmentInformationBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull LinearLayout llContainer,
            @NonNull ShapeConstraintLayout tabContainer, @NonNull DslTabLayout tabLayout,
            @NonNull ViewPager vpInformation) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.llContainer = llContainer;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.vpInformation = vpInformation;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchFragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchFragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.match_fragment_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchFragmentInformationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the break.
        int id;
        missingId: {
            // flContainer is the root itself, taken by a cast rather than a lookup, so it can
            // never be the missing view reported below. This cast runs first, so a root that is
            // not a FrameLayout throws ClassCastException before any child is checked.
            FrameLayout flContainer = (FrameLayout) rootView;

            id = R.id.llContainer;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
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

            // vpInformation is checked last. If only this view is missing, id holds
            // R.id.vpInformation when the break lands, and the message names it.
            id = R.id.vpInformation;
            ViewPager vpInformation = ViewBindings.findChildViewById(rootView, id);
            if (vpInformation == null) {
                break missingId;
            }

            return new MatchFragmentInformationBinding((FrameLayout) rootView, flContainer,
                    llContainer, tabContainer, tabLayout, vpInformation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
