/*
 * Binds the views of one inflated layout to typed fields, so callers reach them without doing
 * their own lookups. Both inflate methods end in bind, and a caller may also pass an already
 * inflated root straight to bind. bind resolves eight child ids in a fixed order and builds the
 * object only when all of them are found. Otherwise it throws, naming the first id that failed.
 * The fields are final and set once in the private constructor, so a binding keeps the views of
 * the one root it was built from.
 */
package com.ft.garnenia.module_scheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout;
import com.ft.garnenia.lib_base.customwidget.ShapeTextView;
import com.ft.garnenia.module_scheme.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class LayoutLotterySchemeTopExpertBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot, which returns it with its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field is non-null on any built instance, because bind returns only after
     * each lookup has succeeded.
     */
    @NonNull
    public final DslTabLayout expertTabLayout;

    @NonNull
    public final ShapeLinearLayout llChangeTab;

    @NonNull
    public final LinearLayout llExpertEmpty;

    @NonNull
    public final RecyclerView rvExpert;

    @NonNull
    public final RecyclerView rvExpertSort;

    @NonNull
    public final ConstraintLayout scExpert;

    @NonNull
    public final ShapeTextView tvCompleteRank;

    @NonNull
    public final TextView tvNoData;

    private LayoutLotterySchemeTopExpertBinding(@NonNull LinearLayout rootView,
            @NonNull DslTabLayout expertTabLayout, @NonNull ShapeLinearLayout llChangeTab,
            @NonNull LinearLayout llExpertEmpty, @NonNull RecyclerView rvExpert,
            @NonNull RecyclerView rvExpertSort, @NonNull ConstraintLayout scExpert,
            @NonNull ShapeTextView tvCompleteRank, @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.expertTabLayout = expertTabLayout;
        this.llChangeTab = llChangeTab;
        this.llExpertEmpty = llExpertEmpty;
        this.rvExpert = rvExpert;
        this.rvExpertSort = rvExpertSort;
        this.scExpert = scExpert;
        this.tvCompleteRank = tvCompleteRank;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLotterySchemeTopExpertBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLotterySchemeTopExpertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root. Attaching is
        // always left false here and done by hand below. When attachToParent is true, parent must
        // be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_lottery_scheme_top_expert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLotterySchemeTopExpertBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the error names the first missing view.
        int id;
        // Any failed lookup breaks out of this labeled block past the constructor call and lands
        // on the throw below. The block is left normally only through the return.
        missingId: {
            id = R.id.expertTabLayout;
            DslTabLayout expertTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (expertTabLayout == null) {
                break missingId;
            }

            id = R.id.llChangeTab;
            ShapeLinearLayout llChangeTab = ViewBindings.findChildViewById(rootView, id);
            if (llChangeTab == null) {
                break missingId;
            }

            id = R.id.llExpertEmpty;
            LinearLayout llExpertEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llExpertEmpty == null) {
                break missingId;
            }

            // Example: if rvExpert is absent, the first three lookups pass and this one returns
            // null. The break then leaves id holding R.id.rvExpert, so the exception message names
            // rvExpert.
            id = R.id.rvExpert;
            RecyclerView rvExpert = ViewBindings.findChildViewById(rootView, id);
            if (rvExpert == null) {
                break missingId;
            }

            id = R.id.rvExpertSort;
            RecyclerView rvExpertSort = ViewBindings.findChildViewById(rootView, id);
            if (rvExpertSort == null) {
                break missingId;
            }

            id = R.id.scExpert;
            ConstraintLayout scExpert = ViewBindings.findChildViewById(rootView, id);
            if (scExpert == null) {
                break missingId;
            }

            id = R.id.tvCompleteRank;
            ShapeTextView tvCompleteRank = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleteRank == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; any other root type
            // fails here with a ClassCastException.
            return new LayoutLotterySchemeTopExpertBinding((LinearLayout) rootView, expertTabLayout,
                    llChangeTab, llExpertEmpty, rvExpert, rvExpertSort, scExpert, tvCompleteRank,
                    tvNoData);
        }
        // getResourceName turns the numeric id into its full resource name, so the crash message
        // shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
