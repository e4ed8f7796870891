/*
 * Binds the similar-jobs screen's layout to an object with one final field per named view: a
 * RecyclerView, loading and empty-state containers, a back image and a label. Inflate creates the
 * tree and then calls bind. bind resolves each child id in turn and throws on the first absent
 * one; only when all are found does it call the private constructor. The root must be a
 * ConstraintLayout and is kept both as rootView and as main.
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
 * View binding for the activity_similar_jobs layout.
 */
public final class ActivitySimilarJobsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final LinearLayout llNoDataFound;

    /**
     * The root itself, not a child, so no id lookup guards it.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView rvSimilarJob;

    @NonNull
    public final TextView textView;

    private ActivitySimilarJobsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView ivBack,
            @NonNull LinearLayout llLoading,
            @NonNull LinearLayout llNoDataFound,
            @NonNull ConstraintLayout main,
            @NonNull RecyclerView rvSimilarJob,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.ivBack = ivBack;
        this.llLoading = llLoading;
        this.llNoDataFound = llNoDataFound;
        this.main = main;
        this.rvSimilarJob = rvSimilarJob;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySimilarJobsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always given false and attachment is done afterward with addView, so a null
     * parent together with attachToParent true cannot be used.
     */
    @NonNull
    public static ActivitySimilarJobsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_similar_jobs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves constraintLayout, ivBack, llLoading, llNoDataFound, rvSimilarJob and textView in
     * that order, assigning id before each lookup so that a break leaves id on the view that was
     * absent. If both llLoading and textView were missing, only llLoading would be reported.
     */
    @NonNull
    public static ActivitySimilarJobsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.constraintLayout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout == null) {
            break missingId;
        }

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

        // A cast of the root, so an unexpected root type fails here with ClassCastException.
        ConstraintLayout main = (ConstraintLayout) rootView;

        id = R.id.rvSimilarJob;
        RecyclerView rvSimilarJob = ViewBindings.findChildViewById(rootView, id);
        if (rvSimilarJob == null) {
            break missingId;
        }

        id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            break missingId;
        }

        return new ActivitySimilarJobsBinding((ConstraintLayout) rootView, constraintLayout, ivBack,
                llLoading, llNoDataFound, main, rvSimilarJob, textView);
        }
        // Builds the message from the full resource name of the last id assigned above, which is
        // the one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
