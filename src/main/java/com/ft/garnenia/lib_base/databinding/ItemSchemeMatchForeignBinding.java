/*
 * Binds the item_scheme_match_foreign layout. Its com.hjq.shape ShapeConstraintLayout root holds
 * two ImageViews, five TextViews and a ShapeTextView. bind resolves the eight children one after
 * another, each nested inside the previous check. The root cast sits midway through the chain. The
 * first null stops the chain and throws an exception naming that id. inflate builds the tree
 * without attaching it, adds it to the parent only on request, and returns what bind creates, so
 * every field refers to views of that one tree.
 */
package com.ft.garnenia.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.garnenia.lib_base.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemSchemeMatchForeignBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView ivLeftTeamLogo;

    @NonNull
    public final ImageView ivRightTeamLogo;

    /**
     * This is the same object as the root returned by getRoot, taken by cast rather than by
     * lookup.
     */
    @NonNull
    public final ShapeConstraintLayout slMatchRoot;

    @NonNull
    public final TextView tvLeftTeamName;

    @NonNull
    public final TextView tvMatchLeague;

    @NonNull
    public final TextView tvMatchTime;

    @NonNull
    public final ShapeTextView tvPlayingMethod;

    @NonNull
    public final TextView tvRightTeamName;

    @NonNull
    public final TextView tvVS;

    private ItemSchemeMatchForeignBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ImageView ivLeftTeamLogo, @NonNull ImageView ivRightTeamLogo,
            @NonNull ShapeConstraintLayout slMatchRoot, @NonNull TextView tvLeftTeamName,
            @NonNull TextView tvMatchLeague, @NonNull TextView tvMatchTime,
            @NonNull ShapeTextView tvPlayingMethod, @NonNull TextView tvRightTeamName,
            @NonNull TextView tvVS) {
        this.rootView = rootView;
        this.ivLeftTeamLogo = ivLeftTeamLogo;
        this.ivRightTeamLogo = ivRightTeamLogo;
        this.slMatchRoot = slMatchRoot;
        this.tvLeftTeamName = tvLeftTeamName;
        this.tvMatchLeague = tvMatchLeague;
        this.tvMatchTime = tvMatchTime;
        this.tvPlayingMethod = tvPlayingMethod;
        this.tvRightTeamName = tvRightTeamName;
        this.tvVS = tvVS;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSchemeMatchForeignBinding bind(@NonNull View rootView) {

        // id changes before each lookup, so a failure reports the first absent view in this order:
        // ivLeftTeamLogo, ivRightTeamLogo, tvLeftTeamName, tvMatchLeague, tvMatchTime,
        // tvPlayingMethod, tvRightTeamName, tvVS. For example, if only tvRightTeamName and tvVS
        // are missing, six lookups succeed, the seventh returns null, and id still holds
        // tvRightTeamName when control reaches the throw.
        int id = R.id.ivLeftTeamLogo;
        ImageView ivLeftTeamLogo = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (ivLeftTeamLogo != null) {
            id = R.id.ivRightTeamLogo;
            ImageView ivRightTeamLogo = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivRightTeamLogo != null) {
                // The root cast runs after both logo lookups. A root of another class therefore
                // throws ClassCastException only when both logos exist; if a logo is missing, the
                // missing-view error wins.
                ShapeConstraintLayout slMatchRoot = (ShapeConstraintLayout) rootView;
                id = R.id.tvLeftTeamName;
                TextView tvLeftTeamName = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvLeftTeamName != null) {
                    id = R.id.tvMatchLeague;
                    TextView tvMatchLeague = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvMatchLeague != null) {
                        id = R.id.tvMatchTime;
                        TextView tvMatchTime = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvMatchTime != null) {
                            id = R.id.tvPlayingMethod;
                            // The cast is to ShapeTextView, so a plain TextView under
                            // tvPlayingMethod throws ClassCastException instead of the
                            // missing-view error.
                            ShapeTextView tvPlayingMethod = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvPlayingMethod != null) {
                                id = R.id.tvRightTeamName;
                                TextView tvRightTeamName = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (tvRightTeamName != null) {
                                    id = R.id.tvVS;
                                    // This is the last of the eight lookups. Only when it is
                                    // non-null are all ten constructor arguments available.
                                    TextView tvVS = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (tvVS != null) {
                                        return new ItemSchemeMatchForeignBinding((ShapeConstraintLayout) rootView,
                                                ivLeftTeamLogo, ivRightTeamLogo, slMatchRoot,
                                                tvLeftTeamName, tvMatchLeague, tvMatchTime,
                                                tvPlayingMethod, tvRightTeamName, tvVS);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName converts the id held at the failed step into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSchemeMatchForeignBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSchemeMatchForeignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater size the root for that
        // container. The addView call below attaches it and throws if the parent is null while
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_scheme_match_foreign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
