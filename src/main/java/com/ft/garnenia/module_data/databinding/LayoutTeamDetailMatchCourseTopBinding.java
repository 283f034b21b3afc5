/*
 * Binds a layout whose root is a LinearLayout containing three TextViews and two plain Views,
 * giving callers typed fields in place of repeated id lookups. Callers either use an inflate
 * overload, which inflates the layout and then calls bind, or call bind on a view that is already
 * inflated. bind checks every required child before building the object, so a returned binding
 * never has a null field.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_data.R;

public final class LayoutTeamDetailMatchCourseTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvMatchInfoTip;

    @NonNull
    public final TextView tvMatchTimeTip;

    @NonNull
    public final TextView tvMatchTip;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    /**
     * Private, so instances come only from bind, after every child lookup has succeeded.
     */
    private LayoutTeamDetailMatchCourseTopBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llRoot, @NonNull TextView tvMatchInfoTip,
            @NonNull TextView tvMatchTimeTip, @NonNull TextView tvMatchTip,
            @NonNull View viewLine1, @NonNull View viewLine2) {
        this.rootView = rootView;
        // llRoot and rootView refer to the same object, because bind casts the one root view for
        // both.
        this.llRoot = llRoot;
        this.tvMatchInfoTip = tvMatchInfoTip;
        this.tvMatchTimeTip = tvMatchTimeTip;
        this.tvMatchTip = tvMatchTip;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTeamDetailMatchCourseTopBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no layout params from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTeamDetailMatchCourseTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false and then adds the view itself, so the inflated root is
        // returned rather than the parent. If attachToParent is true, parent must not be null, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_team_detail_match_course_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTeamDetailMatchCourseTopBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // A break leaves this labeled block before the return, so id still holds the id whose
        // lookup failed.
        missingId: {
            // Throws ClassCastException if the root is not a LinearLayout; the root's own id is
            // never checked.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tvMatchInfoTip;
            TextView tvMatchInfoTip = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchInfoTip == null) {
                break missingId;
            }

            id = R.id.tvMatchTimeTip;
            TextView tvMatchTimeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchTimeTip == null) {
                break missingId;
            }

            id = R.id.tvMatchTip;
            TextView tvMatchTip = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchTip == null) {
                break missingId;
            }

            id = R.id.viewLine1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.viewLine2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            return new LayoutTeamDetailMatchCourseTopBinding((LinearLayout) rootView, llRoot,
                    tvMatchInfoTip, tvMatchTimeTip, tvMatchTip, viewLine1, viewLine2);
        }
        // Turns the numeric id into its package:type/entry resource name so the error message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
