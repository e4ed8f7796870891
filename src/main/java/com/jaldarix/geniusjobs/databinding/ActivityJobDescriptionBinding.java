/*
 * Gives typed access to the job description screen's views. inflate creates the layout and bind
 * looks up each child by ID in a fixed order, casting the root to ConstraintLayout. The lookups
 * sit inside a labeled block: a missing view breaks out to a single throw that names it, while
 * success returns from inside the block.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.geniusjobs.R;

/**
 * View binding for the activity_job_description layout.
 */
public final class ActivityJobDescriptionBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which hands it back typed as the ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSaveJobs;

    /**
     * The part of the screen that Share draws into a bitmap: the job's details.
     */
    @NonNull
    public final LinearLayout llScreenSort;

    @NonNull
    public final TextView txtApplyNow;

    @NonNull
    public final TextView txtCTC;

    @NonNull
    public final TextView txtJobDescription;

    @NonNull
    public final TextView txtJobTitle;

    @NonNull
    public final TextView txtLocation;

    @NonNull
    public final TextView txtMinMax;

    @NonNull
    public final TextView txtPermanentTemporary;

    @NonNull
    public final TextView txtRequiredSkills;

    @NonNull
    public final TextView txtSimilarJob;

    /**
     * Only bind calls this constructor, after every lookup has succeeded, so no field can hold
     * null.
     */
    private ActivityJobDescriptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgShare,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivSaveJobs,
            @NonNull LinearLayout llScreenSort,
            @NonNull TextView txtApplyNow,
            @NonNull TextView txtCTC,
            @NonNull TextView txtJobDescription,
            @NonNull TextView txtJobTitle,
            @NonNull TextView txtLocation,
            @NonNull TextView txtMinMax,
            @NonNull TextView txtPermanentTemporary,
            @NonNull TextView txtRequiredSkills,
            @NonNull TextView txtSimilarJob) {
        this.rootView = rootView;
        this.imgShare = imgShare;
        this.ivBack = ivBack;
        this.ivSaveJobs = ivSaveJobs;
        this.llScreenSort = llScreenSort;
        this.txtApplyNow = txtApplyNow;
        this.txtCTC = txtCTC;
        this.txtJobDescription = txtJobDescription;
        this.txtJobTitle = txtJobTitle;
        this.txtLocation = txtLocation;
        this.txtMinMax = txtMinMax;
        this.txtPermanentTemporary = txtPermanentTemporary;
        this.txtRequiredSkills = txtRequiredSkills;
        this.txtSimilarJob = txtSimilarJob;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJobDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJobDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns this layout's own root, which bind needs. Attaching to
        // parent is done below.
        View root = inflater.inflate(R.layout.activity_job_description, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every listed view is required. The first one missing, in lookup order, raises a
     * NullPointerException naming its resource.
     */
    @NonNull
    public static ActivityJobDescriptionBinding bind(@NonNull View rootView) {
        // Declared outside the block so that the throw after it can read the ID of the lookup that
        // failed.
        int id;
        missingId: {
        id = R.id.imgShare;
        // findChildViewById searches below rootView and never matches rootView itself.
        ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
        if (imgShare == null) {
            break missingId;
        }

        id = R.id.ivBack;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            break missingId;
        }

        id = R.id.ivSaveJobs;
        ImageView ivSaveJobs = ViewBindings.findChildViewById(rootView, id);
        if (ivSaveJobs == null) {
            break missingId;
        }

        id = R.id.llScreenSort;
        LinearLayout llScreenSort = ViewBindings.findChildViewById(rootView, id);
        if (llScreenSort == null) {
            break missingId;
        }

        id = R.id.txtApplyNow;
        TextView txtApplyNow = ViewBindings.findChildViewById(rootView, id);
        if (txtApplyNow == null) {
            break missingId;
        }

        id = R.id.txtCTC;
        TextView txtCTC = ViewBindings.findChildViewById(rootView, id);
        if (txtCTC == null) {
            break missingId;
        }

        id = R.id.txtJobDescription;
        TextView txtJobDescription = ViewBindings.findChildViewById(rootView, id);
        if (txtJobDescription == null) {
            break missingId;
        }

        id = R.id.txtJobTitle;
        TextView txtJobTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtJobTitle == null) {
            break missingId;
        }

        id = R.id.txtLocation;
        TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
        if (txtLocation == null) {
            break missingId;
        }

        id = R.id.txtMinMax;
        TextView txtMinMax = ViewBindings.findChildViewById(rootView, id);
        if (txtMinMax == null) {
            break missingId;
        }

        id = R.id.txtPermanentTemporary;
        TextView txtPermanentTemporary = ViewBindings.findChildViewById(rootView, id);
        if (txtPermanentTemporary == null) {
            break missingId;
        }

        id = R.id.txtRequiredSkills;
        TextView txtRequiredSkills = ViewBindings.findChildViewById(rootView, id);
        if (txtRequiredSkills == null) {
            break missingId;
        }

        id = R.id.txtSimilarJob;
        TextView txtSimilarJob = ViewBindings.findChildViewById(rootView, id);
        if (txtSimilarJob == null) {
            // Example: if txtCTC is absent, id stays R.id.txtCTC. The exception message ends in a
            // name of the form package:id/txtCTC, and lookups after it are not attempted.
            break missingId;
        }

        // This cast is the only check of the root's type. A root that is not a ConstraintLayout
        // throws ClassCastException here even when every child was found.
        return new ActivityJobDescriptionBinding((ConstraintLayout) rootView, imgShare, ivBack,
                ivSaveJobs, llScreenSort, txtApplyNow, txtCTC, txtJobDescription, txtJobTitle,
                txtLocation, txtMinMax, txtPermanentTemporary, txtRequiredSkills, txtSimilarJob);
        }
        // Reached only through a break. id still holds the ID of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
