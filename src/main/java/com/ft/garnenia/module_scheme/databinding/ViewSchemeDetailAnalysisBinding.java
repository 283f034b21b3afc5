/*
 * Binds the eighteen child views of an inflated layout to typed fields. Among them are a
 * SchemeAnalysePieChartView, two LinearLayouts, a ShapeConstraintLayout, plain divider Views and
 * many TextViews. Both inflate methods end in bind, which looks up each id in a fixed order under
 * the root and builds the object only when every view is present. Otherwise it throws, naming the
 * first id it could not find. The root and both Shape containers come from the
 * com.hjq.shape.layout package, not from the lib_base customwidget package that
 * LayoutLotterySchemeTopExpertBinding uses for its ShapeLinearLayout.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.module_scheme.R;
import com.ft.garnenia.module_scheme.detail.widget.SchemeAnalysePieChartView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ViewSchemeDetailAnalysisBinding implements ViewBinding {
    /**
     * Typed as the com.hjq.shape.layout ShapeLinearLayout, and returned with that type from
     * getRoot.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * Like every public field here, this is set once in the constructor and is non-null on a built
     * instance, because bind checks each lookup before constructing.
     */
    @NonNull
    public final ImageView ivAnalyseMoreArrow;

    @NonNull
    public final ShapeConstraintLayout llAnalyseMore;

    @NonNull
    public final LinearLayout llAnalyseResultList;

    @NonNull
    public final LinearLayout llAnalyseTypeTabs;

    /**
     * Typed as the module's own chart view, so callers can use its methods without a cast.
     */
    @NonNull
    public final SchemeAnalysePieChartView pieAnalyse;

    /**
     * The tvAnalyse fields are seven separate TextViews; bind resolves them in alphabetical order,
     * which is also the order of the constructor arguments.
     */
    @NonNull
    public final TextView tvAnalyseChange;

    @NonNull
    public final TextView tvAnalyseCount;

    @NonNull
    public final TextView tvAnalyseInit;

    @NonNull
    public final TextView tvAnalyseMore;

    @NonNull
    public final TextView tvAnalysePre;

    @NonNull
    public final TextView tvAnalyseSubTitle;

    @NonNull
    public final TextView tvAnalyseTitle;

    /**
     * The four header TextViews are resolved after all the tvAnalyse ones, so if both groups are
     * missing views, the error names the analyse view.
     */
    @NonNull
    public final TextView tvHeaderChange;

    @NonNull
    public final TextView tvHeaderCount;

    @NonNull
    public final TextView tvHeaderInit;

    @NonNull
    public final TextView tvHeaderPre;

    /**
     * Both divider fields are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View vAnalyseDividerCount;

    @NonNull
    public final View vHeaderDividerCount;

    /**
     * The arguments follow the lookup order in bind. Many share the TextView type, so swapping two
     * of them would still compile but wire the wrong views to the fields.
     */
    private ViewSchemeDetailAnalysisBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ImageView ivAnalyseMoreArrow, @NonNull ShapeConstraintLayout llAnalyseMore,
            @NonNull LinearLayout llAnalyseResultList, @NonNull LinearLayout llAnalyseTypeTabs,
            @NonNull SchemeAnalysePieChartView pieAnalyse, @NonNull TextView tvAnalyseChange,
            @NonNull TextView tvAnalyseCount, @NonNull TextView tvAnalyseInit,
            @NonNull TextView tvAnalyseMore, @NonNull TextView tvAnalysePre,
            @NonNull TextView tvAnalyseSubTitle, @NonNull TextView tvAnalyseTitle,
            @NonNull TextView tvHeaderChange, @NonNull TextView tvHeaderCount,
            @NonNull TextView tvHeaderInit, @NonNull TextView tvHeaderPre,
            @NonNull View vAnalyseDividerCount, @NonNull View vHeaderDividerCount) {
        this.rootView = rootView;
        this.ivAnalyseMoreArrow = ivAnalyseMoreArrow;
        this.llAnalyseMore = llAnalyseMore;
        this.llAnalyseResultList = llAnalyseResultList;
        this.llAnalyseTypeTabs = llAnalyseTypeTabs;
        this.pieAnalyse = pieAnalyse;
        this.tvAnalyseChange = tvAnalyseChange;
        this.tvAnalyseCount = tvAnalyseCount;
        this.tvAnalyseInit = tvAnalyseInit;
        this.tvAnalyseMore = tvAnalyseMore;
        this.tvAnalysePre = tvAnalysePre;
        this.tvAnalyseSubTitle = tvAnalyseSubTitle;
        this.tvAnalyseTitle = tvAnalyseTitle;
        this.tvHeaderChange = tvHeaderChange;
        this.tvHeaderCount = tvHeaderCount;
        this.tvHeaderInit = tvHeaderInit;
        this.tvHeaderPre = tvHeaderPre;
        this.vAnalyseDividerCount = vAnalyseDividerCount;
        this.vHeaderDividerCount = vHeaderDividerCount;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSchemeDetailAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSchemeDetailAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; attaching happens below. A true
        // attachToParent needs a non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_scheme_detail_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSchemeDetailAnalysisBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the error names the first missing view.
        int id;
        // Any null lookup breaks out of this labeled block past the constructor call to the throw
        // at the end. The block is left normally only through the return.
        missingId: {
            id = R.id.ivAnalyseMoreArrow;
            ImageView ivAnalyseMoreArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivAnalyseMoreArrow == null) {
                break missingId;
            }

            id = R.id.llAnalyseMore;
            ShapeConstraintLayout llAnalyseMore = ViewBindings.findChildViewById(rootView, id);
            if (llAnalyseMore == null) {
                break missingId;
            }

            id = R.id.llAnalyseResultList;
            LinearLayout llAnalyseResultList = ViewBindings.findChildViewById(rootView, id);
            if (llAnalyseResultList == null) {
                break missingId;
            }

            id = R.id.llAnalyseTypeTabs;
            LinearLayout llAnalyseTypeTabs = ViewBindings.findChildViewById(rootView, id);
            if (llAnalyseTypeTabs == null) {
                break missingId;
            }

            id = R.id.pieAnalyse;
            SchemeAnalysePieChartView pieAnalyse = ViewBindings.findChildViewById(rootView, id);
            if (pieAnalyse == null) {
                break missingId;
            }

            // Example: if tvAnalyseChange is missing, the five lookups above it pass and this one
            // returns null. The break leaves id holding R.id.tvAnalyseChange, so the exception
            // message names that id.
            id = R.id.tvAnalyseChange;
            TextView tvAnalyseChange = ViewBindings.findChildViewById(rootView, id);
            if (tvAnalyseChange == null) {
                break missingId;
            }

            id = R.id.tvAnalyseCount;
            TextView tvAnalyseCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAnalyseCount == null) {
                break missingId;
            }

            id = R.id.tvAnalyseInit;
            TextView tvAnalyseInit = ViewBindings.findChildViewById(rootView, id);
            if (tvAnalyseInit == null) {
                break missingId;
            }

            id = R.id.tvAnalyseMore;
            TextView tvAnalyseMore = ViewBindings.findChildViewById(rootView, id);
            if (tvAnalyseMore == null) {
                break missingId;
            }

            id = R.id.tvAnalysePre;
            TextView tvAnalysePre = ViewBindings.findChildViewById(rootView, id);
            if (tvAnalysePre == null) {
                break missingId;
            }

            id = R.id.tvAnalyseSubTitle;
            TextView tvAnalyseSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAnalyseSubTitle == null) {
                break missingId;
            }

            id = R.id.tvAnalyseTitle;
            TextView tvAnalyseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAnalyseTitle == null) {
                break missingId;
            }

            id = R.id.tvHeaderChange;
            TextView tvHeaderChange = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderChange == null) {
                break missingId;
            }

            id = R.id.tvHeaderCount;
            TextView tvHeaderCount = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderCount == null) {
                break missingId;
            }

            id = R.id.tvHeaderInit;
            TextView tvHeaderInit = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderInit == null) {
                break missingId;
            }

            id = R.id.tvHeaderPre;
            TextView tvHeaderPre = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderPre == null) {
                break missingId;
            }

            // The divider lookups come last, so a layout missing only a divider still runs all
            // sixteen lookups before it.
            id = R.id.vAnalyseDividerCount;
            View vAnalyseDividerCount = ViewBindings.findChildViewById(rootView, id);
            if (vAnalyseDividerCount == null) {
                break missingId;
            }

            id = R.id.vHeaderDividerCount;
            View vHeaderDividerCount = ViewBindings.findChildViewById(rootView, id);
            if (vHeaderDividerCount == null) {
                break missingId;
            }

            // The root is cast to the com.hjq.shape.layout ShapeLinearLayout. A layout whose top
            // element is any other type, including the lib_base ShapeLinearLayout, fails here with
            // a ClassCastException.
            return new ViewSchemeDetailAnalysisBinding((ShapeLinearLayout) rootView,
                    ivAnalyseMoreArrow, llAnalyseMore, llAnalyseResultList, llAnalyseTypeTabs,
                    pieAnalyse, tvAnalyseChange, tvAnalyseCount, tvAnalyseInit, tvAnalyseMore,
                    tvAnalysePre, tvAnalyseSubTitle, tvAnalyseTitle, tvHeaderChange, tvHeaderCount,
                    tvHeaderInit, tvHeaderPre, vAnalyseDividerCount, vHeaderDividerCount);
        }
        // getResourceName maps the id kept from the failed lookup to its full resource name, so
        // the message shows which view was missing instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
