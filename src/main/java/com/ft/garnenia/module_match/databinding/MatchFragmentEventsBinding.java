/*
 * Inflates the match_fragment_events layout and exposes its root ConstraintLayout and its single
 * TimelineView child as typed fields. Both inflate overloads end in bind, which looks the child up
 * by id and then builds the instance through the private constructor. A binding therefore never
 * holds a null view, and a missing child makes bind throw instead.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_match.R;
import com.dalvano.android.module.match.overview.view.TimelineView;

public final class MatchFragmentEventsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TimelineView timelineView;

    private MatchFragmentEventsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TimelineView timelineView) {
        this.rootView = rootView;
        this.timelineView = timelineView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchFragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchFragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the attach step below is done by hand.
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.match_fragment_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchFragmentEventsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the break.
        int id;
        missingId: {
            id = R.id.timelineView;
            TimelineView timelineView = ViewBindings.findChildViewById(rootView, id);
            if (timelineView == null) {
                break missingId;
            }

            // The root is cast here, so a layout whose top view is not a ConstraintLayout fails at
            // this point with ClassCastException.
            return new MatchFragmentEventsBinding((ConstraintLayout) rootView, timelineView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
