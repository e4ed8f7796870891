/*
 * Gives typed access to the profile screen's views: two images and twelve text views under a
 * ScrollView root. inflate builds the layout and passes its root to bind. bind finds each child by
 * ID in a fixed order and casts the root, exiting a labeled block at the first missing view so
 * that one throw can report it.
 */
package com.jaldarix.geniusjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.geniusjobs.R;

/**
 * View binding for the activity_profile layout.
 */
public final class ActivityProfileBinding implements ViewBinding {
    /**
     * Private. Callers get it through getRoot, typed as ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView txtCV;

    @NonNull
    public final TextView txtCategory;

    @NonNull
    public final TextView txtCity;

    @NonNull
    public final TextView txtEditProfile;

    @NonNull
    public final TextView txtEmail;

    @NonNull
    public final TextView txtExpYear;

    @NonNull
    public final TextView txtKeySkill;

    @NonNull
    public final TextView txtMobile;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtQualification;

    @NonNull
    public final TextView txtUpdateResume;

    /**
     * Called only by bind after all fourteen lookups succeed, so every field is non-null.
     */
    private ActivityProfileBinding(@NonNull ScrollView rootView,
            @NonNull ImageView imgAdd,
            @NonNull ImageView profileImage,
            @NonNull TextView tvBack,
            @NonNull TextView txtCV,
            @NonNull TextView txtCategory,
            @NonNull TextView txtCity,
            @NonNull TextView txtEditProfile,
            @NonNull TextView txtEmail,
            @NonNull TextView txtExpYear,
            @NonNull TextView txtKeySkill,
            @NonNull TextView txtMobile,
            @NonNull TextView txtName,
            @NonNull TextView txtQualification,
            @NonNull TextView txtUpdateResume) {
        this.rootView = rootView;
        this.imgAdd = imgAdd;
        this.profileImage = profileImage;
        this.tvBack = tvBack;
        this.txtCV = txtCV;
        this.txtCategory = txtCategory;
        this.txtCity = txtCity;
        this.txtEditProfile = txtEditProfile;
        this.txtEmail = txtEmail;
        this.txtExpYear = txtExpYear;
        this.txtKeySkill = txtKeySkill;
        this.txtMobile = txtMobile;
        this.txtName = txtName;
        this.txtQualification = txtQualification;
        this.txtUpdateResume = txtUpdateResume;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes are not applied against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return this layout's root rather than parent. Attaching
        // is done separately.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        // parent must be non-null when this flag is true, since addView is called on it.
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
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so that the final throw can still read it.
        int id;
        missingId: {
        // Example: if imgAdd and txtName are both missing, the lookup stops at imgAdd, the first
        // in order, and only that name is reported.
        id = R.id.imgAdd;
        // findChildViewById looks only below rootView, so the root itself is never returned for a
        // child ID.
        ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
        if (imgAdd == null) {
            break missingId;
        }

        id = R.id.profileImage;
        ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
        if (profileImage == null) {
            break missingId;
        }

        id = R.id.tvBack;
        TextView tvBack = ViewBindings.findChildViewById(rootView, id);
        if (tvBack == null) {
            break missingId;
        }

        id = R.id.txtCV;
        TextView txtCV = ViewBindings.findChildViewById(rootView, id);
        if (txtCV == null) {
            break missingId;
        }

        id = R.id.txtCategory;
        TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
        if (txtCategory == null) {
            break missingId;
        }

        id = R.id.txtCity;
        TextView txtCity = ViewBindings.findChildViewById(rootView, id);
        if (txtCity == null) {
            break missingId;
        }

        id = R.id.txtEditProfile;
        TextView txtEditProfile = ViewBindings.findChildViewById(rootView, id);
        if (txtEditProfile == null) {
            break missingId;
        }

        id = R.id.txtEmail;
        TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
        if (txtEmail == null) {
            break missingId;
        }

        id = R.id.txtExpYear;
        TextView txtExpYear = ViewBindings.findChildViewById(rootView, id);
        if (txtExpYear == null) {
            break missingId;
        }

        id = R.id.txtKeySkill;
        TextView txtKeySkill = ViewBindings.findChildViewById(rootView, id);
        if (txtKeySkill == null) {
            break missingId;
        }

        id = R.id.txtMobile;
        TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
        if (txtMobile == null) {
            break missingId;
        }

        id = R.id.txtName;
        TextView txtName = ViewBindings.findChildViewById(rootView, id);
        if (txtName == null) {
            break missingId;
        }

        id = R.id.txtQualification;
        TextView txtQualification = ViewBindings.findChildViewById(rootView, id);
        if (txtQualification == null) {
            break missingId;
        }

        id = R.id.txtUpdateResume;
        TextView txtUpdateResume = ViewBindings.findChildViewById(rootView, id);
        if (txtUpdateResume == null) {
            // Breaking here leaves id as R.id.txtUpdateResume, and the message names that
            // resource.
            break missingId;
        }

        // The ScrollView cast is the only check of the root type. Any other root throws
        // ClassCastException here, after every child has been found.
        return new ActivityProfileBinding((ScrollView) rootView, imgAdd, profileImage, tvBack,
                txtCV, txtCategory, txtCity, txtEditProfile, txtEmail, txtExpYear, txtKeySkill,
                txtMobile, txtName, txtQualification, txtUpdateResume);
        }
        // Reached only through a break. id still holds the ID of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
