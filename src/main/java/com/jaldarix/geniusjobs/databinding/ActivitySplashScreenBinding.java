/*
 * Binds the splash screen's layout to an object holding its logo image, two linear layouts and a
 * text view, plus the root ConstraintLayout. Both inflate overloads produce the tree and pass it
 * to bind, which checks each required child and either builds the binding or throws naming the
 * first missing id.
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
 * View binding for the activity_splash_screen layout.
 */
public final class ActivitySplashScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    /**
     * The same object as rootView, obtained by casting the root instead of by id lookup.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView typeWriterView;

    private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgLogo,
            @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayout2,
            @NonNull ConstraintLayout main,
            @NonNull TextView typeWriterView) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.main = main;
        this.typeWriterView = typeWriterView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since the view is added with parent.addView
     * after inflation rather than by the inflater.
     */
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up imgLogo, linearLayout, linearLayout2 and typeWriterView in that order and breaks to
     * the throw on the first null. typeWriterView only has to be a TextView, because that is its
     * declared type here.
     */
    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.imgLogo;
        ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
        if (imgLogo == null) {
            break missingId;
        }

        id = R.id.linearLayout;
        LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout == null) {
            break missingId;
        }

        id = R.id.linearLayout2;
        LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout2 == null) {
            break missingId;
        }

        // No check here: the root is cast, so it must be a ConstraintLayout.
        ConstraintLayout main = (ConstraintLayout) rootView;

        id = R.id.typeWriterView;
        TextView typeWriterView = ViewBindings.findChildViewById(rootView, id);
        if (typeWriterView == null) {
            break missingId;
        }

        return new ActivitySplashScreenBinding((ConstraintLayout) rootView, imgLogo, linearLayout,
                linearLayout2, main, typeWriterView);
        }
        // id holds the last id tried, so a missing linearLayout2 produces a message with
        // R.id.linearLayout2's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
