/*
 * Turns the registration screen's layout into one object that holds a typed reference to each
 * named view in it, so callers use fields instead of looking views up by id. Both inflate
 * overloads end in bind, which looks up every required view in a fixed order and passes them all
 * to the private constructor in a single call. The root must be a ConstraintLayout. If any
 * required id is absent from the tree, construction stops with an exception naming that id. Every
 * field is final, so the set of views a binding refers to never changes after bind returns.
 */
package com.jaldarix.geniusjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.geniusjobs.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for the activity_register layout.
 */
public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * Set by casting the view passed to bind, so it is the same object as main and the same view
     * getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This declared type is what the view found under this id must be, because findChildViewById
     * returns a generic type that is cast on assignment; a view of another class under this id
     * would surface as a ClassCastException in bind, not as the missing-view error.
     */
    @NonNull
    public final TextInputEditText acGender;

    @NonNull
    public final AutoCompleteTextView acIndustry;

    @NonNull
    public final AutoCompleteTextView acLocation;

    @NonNull
    public final AutoCompleteTextView acQualification;

    /**
     * A ConstraintLayout found by id below the root, unlike main, which is the root itself.
     */
    @NonNull
    public final ConstraintLayout clResumeUpload;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView ivBack;

    /**
     * Same object as rootView: bind casts the root instead of searching for a child, so this field
     * can never trigger the missing-view error.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final Spinner spGender;

    @NonNull
    public final Spinner spIndustry;

    @NonNull
    public final Spinner spLocation;

    @NonNull
    public final Spinner spQualification;

    @NonNull
    public final TextInputEditText tieEmail;

    @NonNull
    public final TextInputEditText tieExperience;

    @NonNull
    public final TextInputEditText tieFullName;

    @NonNull
    public final TextInputEditText tieMobile;

    @NonNull
    public final TextInputEditText tieSkill;

    @NonNull
    public final TextInputLayout tilConfirmPassword;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextInputLayout tilExperience;

    @NonNull
    public final TextInputLayout tilFullName;

    @NonNull
    public final TextInputLayout tilGender;

    @NonNull
    public final TextInputLayout tilLocation;

    @NonNull
    public final TextInputLayout tilMobile;

    @NonNull
    public final TextInputLayout tilSPassword;

    @NonNull
    public final TextInputLayout tilSkill;

    @NonNull
    public final TextView tvDocumentName;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvUpload;

    /**
     * Private so that every instance comes through bind, which has already checked each argument
     * for null; it only stores the references, in the order bind passes them.
     */
    private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText acGender,
            @NonNull AutoCompleteTextView acIndustry,
            @NonNull AutoCompleteTextView acLocation,
            @NonNull AutoCompleteTextView acQualification,
            @NonNull ConstraintLayout clResumeUpload,
            @NonNull ImageView imageView6,
            @NonNull ImageView ivBack,
            @NonNull ConstraintLayout main,
            @NonNull Spinner spGender,
            @NonNull Spinner spIndustry,
            @NonNull Spinner spLocation,
            @NonNull Spinner spQualification,
            @NonNull TextInputEditText tieEmail,
            @NonNull TextInputEditText tieExperience,
            @NonNull TextInputEditText tieFullName,
            @NonNull TextInputEditText tieMobile,
            @NonNull TextInputEditText tieSkill,
            @NonNull TextInputLayout tilConfirmPassword,
            @NonNull TextInputLayout tilEmail,
            @NonNull TextInputLayout tilExperience,
            @NonNull TextInputLayout tilFullName,
            @NonNull TextInputLayout tilGender,
            @NonNull TextInputLayout tilLocation,
            @NonNull TextInputLayout tilMobile,
            @NonNull TextInputLayout tilSPassword,
            @NonNull TextInputLayout tilSkill,
            @NonNull TextView tvDocumentName,
            @NonNull TextView tvHeading,
            @NonNull TextView tvRegister,
            @NonNull TextView tvUpload) {
        this.rootView = rootView;
        this.acGender = acGender;
        this.acIndustry = acIndustry;
        this.acLocation = acLocation;
        this.acQualification = acQualification;
        this.clResumeUpload = clResumeUpload;
        this.imageView6 = imageView6;
        this.ivBack = ivBack;
        this.main = main;
        this.spGender = spGender;
        this.spIndustry = spIndustry;
        this.spLocation = spLocation;
        this.spQualification = spQualification;
        this.tieEmail = tieEmail;
        this.tieExperience = tieExperience;
        this.tieFullName = tieFullName;
        this.tieMobile = tieMobile;
        this.tieSkill = tieSkill;
        this.tilConfirmPassword = tilConfirmPassword;
        this.tilEmail = tilEmail;
        this.tilExperience = tilExperience;
        this.tilFullName = tilFullName;
        this.tilGender = tilGender;
        this.tilLocation = tilLocation;
        this.tilMobile = tilMobile;
        this.tilSPassword = tilSPassword;
        this.tilSkill = tilSkill;
        this.tvDocumentName = tvDocumentName;
        this.tvHeading = tvHeading;
        this.tvRegister = tvRegister;
        this.tvUpload = tvUpload;
    }

    /**
     * Returns the ConstraintLayout that bind received and cast, which after an inflate call is the
     * freshly inflated layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so layout attributes declared on the layout's root
     * element are not turned into LayoutParams for any container.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater and then adds the view itself when attachToParent is
     * true, so parent must be non-null in that case because addView is called on it directly.
     * Passing parent even when not attaching still lets the root's layout attributes become
     * LayoutParams suited to that parent's type.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required view is missing the exception is thrown
        // after the root has already been attached to parent.
        return bind(root);
    }

    /**
     * Looks up each required id below rootView, one after another, and stops at the first null.
     * Because each lookup breaks out of the missingId block, the first absent id in this order is
     * the one reported. For example, if both acIndustry and tvUpload were missing, the message
     * would name acIndustry. rootView must be a ConstraintLayout, since it is cast both for main
     * and for the root.
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw after it can still read the last id that
        // was tried.
        int id;
        missingId: {
        // Each step assigns id before its lookup, so a break leaves id holding exactly the id
        // whose view was not found.
        id = R.id.acGender;
        TextInputEditText acGender = ViewBindings.findChildViewById(rootView, id);
        if (acGender == null) {
            break missingId;
        }

        id = R.id.acIndustry;
        AutoCompleteTextView acIndustry = ViewBindings.findChildViewById(rootView, id);
        if (acIndustry == null) {
            break missingId;
        }

        id = R.id.acLocation;
        AutoCompleteTextView acLocation = ViewBindings.findChildViewById(rootView, id);
        if (acLocation == null) {
            break missingId;
        }

        id = R.id.acQualification;
        AutoCompleteTextView acQualification = ViewBindings.findChildViewById(rootView, id);
        if (acQualification == null) {
            break missingId;
        }

        id = R.id.clResumeUpload;
        ConstraintLayout clResumeUpload = ViewBindings.findChildViewById(rootView, id);
        if (clResumeUpload == null) {
            break missingId;
        }

        id = R.id.imageView6;
        ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
        if (imageView6 == null) {
            break missingId;
        }

        id = R.id.ivBack;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            break missingId;
        }

        // No lookup and no null check here: main is the root cast directly, so a root of another
        // type fails with ClassCastException instead of the missing-view message.
        ConstraintLayout main = (ConstraintLayout) rootView;

        id = R.id.spGender;
        Spinner spGender = ViewBindings.findChildViewById(rootView, id);
        if (spGender == null) {
            break missingId;
        }

        id = R.id.spIndustry;
        Spinner spIndustry = ViewBindings.findChildViewById(rootView, id);
        if (spIndustry == null) {
            break missingId;
        }

        id = R.id.spLocation;
        Spinner spLocation = ViewBindings.findChildViewById(rootView, id);
        if (spLocation == null) {
            break missingId;
        }

        id = R.id.spQualification;
        Spinner spQualification = ViewBindings.findChildViewById(rootView, id);
        if (spQualification == null) {
            break missingId;
        }

        id = R.id.tieEmail;
        TextInputEditText tieEmail = ViewBindings.findChildViewById(rootView, id);
        if (tieEmail == null) {
            break missingId;
        }

        id = R.id.tieExperience;
        TextInputEditText tieExperience = ViewBindings.findChildViewById(rootView, id);
        if (tieExperience == null) {
            break missingId;
        }

        id = R.id.tieFullName;
        TextInputEditText tieFullName = ViewBindings.findChildViewById(rootView, id);
        if (tieFullName == null) {
            break missingId;
        }

        id = R.id.tieMobile;
        TextInputEditText tieMobile = ViewBindings.findChildViewById(rootView, id);
        if (tieMobile == null) {
            break missingId;
        }

        id = R.id.tieSkill;
        TextInputEditText tieSkill = ViewBindings.findChildViewById(rootView, id);
        if (tieSkill == null) {
            break missingId;
        }

        id = R.id.tilConfirmPassword;
        TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
        if (tilConfirmPassword == null) {
            break missingId;
        }

        id = R.id.tilEmail;
        TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
        if (tilEmail == null) {
            break missingId;
        }

        id = R.id.tilExperience;
        TextInputLayout tilExperience = ViewBindings.findChildViewById(rootView, id);
        if (tilExperience == null) {
            break missingId;
        }

        id = R.id.tilFullName;
        TextInputLayout tilFullName = ViewBindings.findChildViewById(rootView, id);
        if (tilFullName == null) {
            break missingId;
        }

        id = R.id.tilGender;
        TextInputLayout tilGender = ViewBindings.findChildViewById(rootView, id);
        if (tilGender == null) {
            break missingId;
        }

        id = R.id.tilLocation;
        TextInputLayout tilLocation = ViewBindings.findChildViewById(rootView, id);
        if (tilLocation == null) {
            break missingId;
        }

        id = R.id.tilMobile;
        TextInputLayout tilMobile = ViewBindings.findChildViewById(rootView, id);
        if (tilMobile == null) {
            break missingId;
        }

        id = R.id.tilSPassword;
        TextInputLayout tilSPassword = ViewBindings.findChildViewById(rootView, id);
        if (tilSPassword == null) {
            break missingId;
        }

        id = R.id.tilSkill;
        TextInputLayout tilSkill = ViewBindings.findChildViewById(rootView, id);
        if (tilSkill == null) {
            break missingId;
        }

        id = R.id.tvDocumentName;
        TextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
        if (tvDocumentName == null) {
            break missingId;
        }

        id = R.id.tvHeading;
        TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
        if (tvHeading == null) {
            break missingId;
        }

        id = R.id.tvRegister;
        TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
        if (tvRegister == null) {
            break missingId;
        }

        id = R.id.tvUpload;
        TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
        if (tvUpload == null) {
            break missingId;
        }

        // Reached only when every lookup above returned non-null, so the constructor never
        // receives a null view; rootView goes in twice, once as the root and once, already cast,
        // as main.
        return new ActivityRegisterBinding((ConstraintLayout) rootView, acGender, acIndustry,
                acLocation, acQualification, clResumeUpload, imageView6, ivBack, main, spGender,
                spIndustry, spLocation, spQualification, tieEmail, tieExperience, tieFullName,
                tieMobile, tieSkill, tilConfirmPassword, tilEmail, tilExperience, tilFullName,
                tilGender, tilLocation, tilMobile, tilSPassword, tilSkill, tvDocumentName, tvHeading,
                tvRegister, tvUpload);
        }
        // Prefixes the full resource name of the failed id. If tieSkill were missing, id would
        // equal R.id.tieSkill, and getResourceName would supply that id's package-qualified name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
