/*
 * Holds typed references to the root ConstraintLayout and five child views of the
 * activity_recommended_jobs layout. An instance comes either from inflate, which builds the view
 * tree and then hands it to bind, or from bind on a tree that is already inflated. bind looks up
 * each child by resource id and throws if one is absent, so a binding that gets built has every
 * field set. getRoot returns the layout root, for setContentView or for adding to a parent.
 */
package com.jaldarix.geniusjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.geniusjobs.R;

/**
 * View binding for the activity_recommended_jobs layout.
 */
public final class ActivityRecommendedJobsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final LinearLayout llNoDataFound;

    @NonNull
    public final RecyclerView rvSaveJobs;

    @NonNull
    public final TextView textView;

    /**
     * Private, so the only way to build one is through bind, which has already found every view.
     */
    private ActivityRecommendedJobsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull LinearLayout llLoading,
            @NonNull LinearLayout llNoDataFound,
            @NonNull RecyclerView rvSaveJobs,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llLoading = llLoading;
        this.llNoDataFound = llNoDataFound;
        this.rvSaveJobs = rvSaveJobs;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecommendedJobsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout_ attributes on the XML root are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecommendedJobsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return this layout's root rather than parent. Attaching
        // is done separately.
        View root = inflater.inflate(R.layout.activity_recommended_jobs, parent, false);
        // When attachToParent is true, parent must be non-null, because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every listed view is required. The first one missing, in lookup order, raises a
     * NullPointerException naming its resource. A view of the wrong type raises a
     * ClassCastException.
     */
    @NonNull
    public static ActivityRecommendedJobsBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that the throw after the block can name the view
        // whose lookup failed.
        int id;
        // Each failed lookup breaks out of this block. Only the path where all five views are
        // found reaches the return inside it.
        missingId: {
        id = R.id.ivBack;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            break missingId;
        }

        id = R.id.llLoading;
        LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
        if (llLoading == null) {
            break missingId;
        }

        id = R.id.llNoDataFound;
        LinearLayout llNoDataFound = ViewBindings.findChildViewById(rootView, id);
        if (llNoDataFound == null) {
            break missingId;
        }

        id = R.id.rvSaveJobs;
        RecyclerView rvSaveJobs = ViewBindings.findChildViewById(rootView, id);
        if (rvSaveJobs == null) {
            break missingId;
        }

        id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            break missingId;
        }

        // The root is cast to ConstraintLayout, so bind must be given the layout's own root view.
        return new ActivityRecommendedJobsBinding((ConstraintLayout) rootView, ivBack, llLoading,
                llNoDataFound, rvSaveJobs, textView);
        }
        // Reached only through a break.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
