/*
 * Binds the views of the match_layout_goals_distribution layout to typed final fields whose root
 * is a ConstraintLayout. The inflate overloads create the view tree and pass its root to bind.
 * bind runs 22 id lookups in a fixed order and passes the results, with the root, to the private
 * constructor. Any missing child aborts construction with an exception naming that child, so every
 * public field of a returned binding is non-null. The class only holds references to views and
 * keeps no other state.
 */
package com.ft.garnenia.module_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_match.R;

public final class MatchLayoutGoalsDistributionBinding implements ViewBinding {
    /**
     * Returned by getRoot; unlike the title binding, no public field refers to the root, so
     * getRoot is the only way to reach it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A layout helper, but bind still requires it, so removing it from the layout makes every bind
     * call throw.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivAwayLogo;

    @NonNull
    public final ImageView ivHomeLogo;

    @NonNull
    public final ConstraintLayout llAwayInfo;

    @NonNull
    public final LinearLayout llAwayScore;

    @NonNull
    public final ConstraintLayout llHomeInfo;

    @NonNull
    public final LinearLayout llHomeScore;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final TextView tvAwayName;

    @NonNull
    public final TextView tvAwayTotal;

    /**
     * Typed as the library's ShapeTextView; because findChildViewById is generic and the cast
     * happens at assignment, a plain TextView under this id would throw ClassCastException in bind
     * rather than be reported as missing.
     */
    @NonNull
    public final ShapeTextView tvCoHostAndGuest;

    @NonNull
    public final TextView tvHomeName;

    @NonNull
    public final TextView tvHomeTotal;

    /**
     * Seven separate fields rather than an array; bind fetches them one by one from tvMinute1 to
     * tvMinute7, so code that wants to loop over them has to gather them itself.
     */
    @NonNull
    public final TextView tvMinute1;

    @NonNull
    public final TextView tvMinute2;

    @NonNull
    public final TextView tvMinute3;

    @NonNull
    public final TextView tvMinute4;

    @NonNull
    public final TextView tvMinute5;

    @NonNull
    public final TextView tvMinute6;

    @NonNull
    public final TextView tvMinute7;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the root plus 22 children, 23 arguments in all, in the same order bind collects them;
     * callers cannot reach it, so argument order matters only between these two methods.
     */
    private MatchLayoutGoalsDistributionBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull ImageView ivAwayLogo,
            @NonNull ImageView ivHomeLogo, @NonNull ConstraintLayout llAwayInfo,
            @NonNull LinearLayout llAwayScore, @NonNull ConstraintLayout llHomeInfo,
            @NonNull LinearLayout llHomeScore, @NonNull LinearLayout llTime,
            @NonNull TextView tvAwayName, @NonNull TextView tvAwayTotal,
            @NonNull ShapeTextView tvCoHostAndGuest, @NonNull TextView tvHomeName,
            @NonNull TextView tvHomeTotal, @NonNull TextView tvMinute1, @NonNull TextView tvMinute2,
            @NonNull TextView tvMinute3, @NonNull TextView tvMinute4, @NonNull TextView tvMinute5,
            @NonNull TextView tvMinute6, @NonNull TextView tvMinute7, @NonNull TextView tvTip,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.ivAwayLogo = ivAwayLogo;
        this.ivHomeLogo = ivHomeLogo;
        this.llAwayInfo = llAwayInfo;
        this.llAwayScore = llAwayScore;
        this.llHomeInfo = llHomeInfo;
        this.llHomeScore = llHomeScore;
        this.llTime = llTime;
        this.tvAwayName = tvAwayName;
        this.tvAwayTotal = tvAwayTotal;
        this.tvCoHostAndGuest = tvCoHostAndGuest;
        this.tvHomeName = tvHomeName;
        this.tvHomeTotal = tvHomeTotal;
        this.tvMinute1 = tvMinute1;
        this.tvMinute2 = tvMinute2;
        this.tvMinute3 = tvMinute3;
        this.tvMinute4 = tvMinute4;
        this.tvMinute5 = tvMinute5;
        this.tvMinute6 = tvMinute6;
        this.tvMinute7 = tvMinute7;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchLayoutGoalsDistributionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing; the caller must add getRoot() to a
        // container and supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchLayoutGoalsDistributionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false on purpose: with true, LayoutInflater would return the parent, and
        // bind would search the wrong tree; the parent is passed only so the root's layout params
        // can be generated from it.
        View root = inflater.inflate(R.layout.match_layout_goals_distribution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws if the inflated layout lacks any required id, so a layout edit that drops a view
        // fails at inflation time.
        return bind(root);
    }

    @NonNull
    public static MatchLayoutGoalsDistributionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported.
        int id;
        // Labelled block: each lookup sets id first, and a null result breaks out to the throw
        // with id still naming the failed view. Lookups run from guideline to tvTitle, so if
        // tvMinute3 and tvTip were both missing, only tvMinute3 would be reported and tvTip would
        // never be checked.
        missingId: {
            id = R.id.guideline;
            // findChildViewById searches only beneath rootView, so every id here must belong to a
            // descendant; the root itself is never matched.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivAwayLogo;
            ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivAwayLogo == null) {
                break missingId;
            }

            id = R.id.ivHomeLogo;
            ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeLogo == null) {
                break missingId;
            }

            id = R.id.llAwayInfo;
            ConstraintLayout llAwayInfo = ViewBindings.findChildViewById(rootView, id);
            if (llAwayInfo == null) {
                break missingId;
            }

            id = R.id.llAwayScore;
            LinearLayout llAwayScore = ViewBindings.findChildViewById(rootView, id);
            if (llAwayScore == null) {
                break missingId;
            }

            id = R.id.llHomeInfo;
            ConstraintLayout llHomeInfo = ViewBindings.findChildViewById(rootView, id);
            if (llHomeInfo == null) {
                break missingId;
            }

            id = R.id.llHomeScore;
            LinearLayout llHomeScore = ViewBindings.findChildViewById(rootView, id);
            if (llHomeScore == null) {
                break missingId;
            }

            id = R.id.llTime;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.tvAwayName;
            TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
            if (tvAwayName == null) {
                break missingId;
            }

            id = R.id.tvAwayTotal;
            TextView tvAwayTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvAwayTotal == null) {
                break missingId;
            }

            id = R.id.tvCoHostAndGuest;
            // A View with this id but of another type passes the null check only to fail on the
            // implicit cast with ClassCastException.
            ShapeTextView tvCoHostAndGuest = ViewBindings.findChildViewById(rootView, id);
            if (tvCoHostAndGuest == null) {
                break missingId;
            }

            id = R.id.tvHomeName;
            TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeName == null) {
                break missingId;
            }

            id = R.id.tvHomeTotal;
            TextView tvHomeTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeTotal == null) {
                break missingId;
            }

            id = R.id.tvMinute1;
            TextView tvMinute1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute1 == null) {
                break missingId;
            }

            id = R.id.tvMinute2;
            TextView tvMinute2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute2 == null) {
                break missingId;
            }

            id = R.id.tvMinute3;
            TextView tvMinute3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute3 == null) {
                break missingId;
            }

            id = R.id.tvMinute4;
            TextView tvMinute4 = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute4 == null) {
                break missingId;
            }

            id = R.id.tvMinute5;
            TextView tvMinute5 = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute5 == null) {
                break missingId;
            }

            id = R.id.tvMinute6;
            TextView tvMinute6 = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute6 == null) {
                break missingId;
            }

            id = R.id.tvMinute7;
            TextView tvMinute7 = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute7 == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached when all 22 lookups succeeded; the root cast throws ClassCastException
            // if the layout's root is not a ConstraintLayout.
            return new MatchLayoutGoalsDistributionBinding((ConstraintLayout) rootView, guideline,
                    ivAwayLogo, ivHomeLogo, llAwayInfo, llAwayScore, llHomeInfo, llHomeScore,
                    llTime, tvAwayName, tvAwayTotal, tvCoHostAndGuest, tvHomeName, tvHomeTotal,
                    tvMinute1, tvMinute2, tvMinute3, tvMinute4, tvMinute5, tvMinute6, tvMinute7,
                    tvTip, tvTitle);
        }
        // getResourceName yields the full package:type/entry name, for example ending in
        // id/tvMinute3, which becomes part of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
