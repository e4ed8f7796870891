/*
 * Binds the search-job layout, whose only named child is a FrameLayout, to an object that also
 * keeps the root as both rootView and main. The inflate overloads create the tree and hand it to
 * bind.
 */
package com.jaldarix.geniusjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.geniusjobs.R;

/**
 * View binding for the activity_search_job layout.
 */
public final class ActivitySearchJobBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ConstraintLayout main;

    private ActivitySearchJobBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout,
            @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchJobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_job, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only one lookup can fail here; a missing frameLayout breaks to the throw, which names
     * R.id.frameLayout.
     */
    @NonNull
    public static ActivitySearchJobBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.frameLayout;
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
        if (frameLayout == null) {
            break missingId;
        }

        // The root is cast and not looked up, so it must be a ConstraintLayout or a
        // ClassCastException results.
        ConstraintLayout main = (ConstraintLayout) rootView;

        return new ActivitySearchJobBinding((ConstraintLayout) rootView, frameLayout, main);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
