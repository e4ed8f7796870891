/*
 * Gives typed access to the login dashboard views: two autocomplete fields, one edit text and
 * three text views under a LinearLayout root. inflate builds the layout and then calls bind. bind
 * looks up each child by ID in a fixed order and breaks out of a labeled block at the first one
 * missing.
 */
package com.jaldarix.geniusjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.geniusjobs.R;

/**
 * View binding for the activity_login_dashboard layout.
 */
public final class ActivityLoginDashboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoCompleteTextView acCategory;

    @NonNull
    public final AutoCompleteTextView acLocation;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvSearchJob;

    @NonNull
    public final EditText tvSkill;

    @NonNull
    public final TextView txtLogin;

    /**
     * Private, and reached only from bind once all six views are found, so no field is null.
     */
    private ActivityLoginDashboardBinding(@NonNull LinearLayout rootView,
            @NonNull AutoCompleteTextView acCategory,
            @NonNull AutoCompleteTextView acLocation,
            @NonNull TextView tvRegister,
            @NonNull TextView tvSearchJob,
            @NonNull EditText tvSkill,
            @NonNull TextView txtLogin) {
        this.rootView = rootView;
        this.acCategory = acCategory;
        this.acLocation = acLocation;
        this.tvRegister = tvRegister;
        this.tvSearchJob = tvSearchJob;
        this.tvSkill = tvSkill;
        this.txtLogin = txtLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the root are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as this layout's root, which bind requires. Attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.activity_login_dashboard, parent, false);
        // A true flag with a null parent makes addView throw.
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
    public static ActivityLoginDashboardBinding bind(@NonNull View rootView) {
        // Kept outside the block so that the throw can name the ID that failed.
        int id;
        missingId: {
        // Example: if acCategory and txtLogin are both absent, the loop stops at acCategory and
        // only that name is reported.
        id = R.id.acCategory;
        AutoCompleteTextView acCategory = ViewBindings.findChildViewById(rootView, id);
        if (acCategory == null) {
            break missingId;
        }

        id = R.id.acLocation;
        AutoCompleteTextView acLocation = ViewBindings.findChildViewById(rootView, id);
        if (acLocation == null) {
            break missingId;
        }

        id = R.id.tvRegister;
        TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
        if (tvRegister == null) {
            break missingId;
        }

        id = R.id.tvSearchJob;
        TextView tvSearchJob = ViewBindings.findChildViewById(rootView, id);
        if (tvSearchJob == null) {
            break missingId;
        }

        id = R.id.tvSkill;
        EditText tvSkill = ViewBindings.findChildViewById(rootView, id);
        if (tvSkill == null) {
            break missingId;
        }

        id = R.id.txtLogin;
        TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
        if (txtLogin == null) {
            break missingId;
        }

        // The root must be a LinearLayout. Any other type throws ClassCastException here after
        // every child has been found.
        return new ActivityLoginDashboardBinding((LinearLayout) rootView, acCategory, acLocation,
                tvRegister, tvSearchJob, tvSkill, txtLogin);
        }
        // Reached only through a break. id still holds the ID of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
