/*
 * Binds the views of the item_game_course_fb_content layout in the same shape as the content
 * binding beside it. The layout is a LinearLayout root holding two ImageViews, five TextViews, a
 * Guideline and three further views. Both inflate overloads funnel into bind, which resolves every
 * child by id in a fixed order and aborts on the first one it cannot find. Only after all lookups
 * succeed does bind pass the views to the private constructor, which stores them in final fields.
 */
package com.ft.garnenia.module_data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_data.R;

public final class ItemGameCourseFbContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAway;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final Guideline lineGuide1;

    /**
     * Kept as a plain View, so the layout may place any view type under this id.
     */
    @NonNull
    public final View lineGuide2;

    /**
     * Refers to the same object as rootView, since bind assigns it from the cast root rather than
     * from a lookup.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvAway;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvYear;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    private ItemGameCourseFbContentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAway, @NonNull ImageView ivHome, @NonNull Guideline lineGuide1,
            @NonNull View lineGuide2, @NonNull LinearLayout llRoot, @NonNull TextView tvAway,
            @NonNull TextView tvHome, @NonNull TextView tvHour, @NonNull TextView tvScore,
            @NonNull TextView tvYear, @NonNull View viewLine1, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.ivAway = ivAway;
        this.ivHome = ivHome;
        this.lineGuide1 = lineGuide1;
        this.lineGuide2 = lineGuide2;
        this.llRoot = llRoot;
        this.tvAway = tvAway;
        this.tvHome = tvHome;
        this.tvHour = tvHour;
        this.tvScore = tvScore;
        this.tvYear = tvYear;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameCourseFbContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameCourseFbContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps inflate from attaching, so the returned view is the item itself.
        // Attaching happens below only on request, and then parent must not be null or addView
        // fails.
        View root = inflater.inflate(R.layout.item_game_course_fb_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameCourseFbContentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id pointing at the first
        // child that is absent. If, for example, iv_home is missing, the later lookups never run
        // and the error names iv_home.
        missingId: {
            id = R.id.iv_away;
            ImageView ivAway = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAway == null) {
                break missingId;
            }

            id = R.id.iv_home;
            ImageView ivHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.line_guide1;
            Guideline lineGuide1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (lineGuide1 == null) {
                break missingId;
            }

            id = R.id.line_guide2;
            View lineGuide2 = ViewBindings.findChildViewById(rootView, id);
            if (lineGuide2 == null) {
                break missingId;
            }

            // Casting the root fails with ClassCastException unless the layout's root is a
            // LinearLayout.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tv_away;
            TextView tvAway = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAway == null) {
                break missingId;
            }

            id = R.id.tv_home;
            TextView tvHome = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            TextView tvHour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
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

            return new ItemGameCourseFbContentBinding((LinearLayout) rootView, ivAway, ivHome,
                    lineGuide1, lineGuide2, llRoot, tvAway, tvHome, tvHour, tvScore, tvYear,
                    viewLine1, viewLine2);
        }
        // The resource name is the full package:id/entry form, so a missing viewLine2 yields a
        // message ending in id/viewLine2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
