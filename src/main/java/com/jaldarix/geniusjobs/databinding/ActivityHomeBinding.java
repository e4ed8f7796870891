/*
 * Wraps an inflated activity_home view tree in typed references to its views, with getRoot
 * returning the DrawerLayout at the top. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only on request, and then hand the root to bind. bind looks
 * up each required child by ID in a fixed order and builds the binding only when every lookup
 * succeeds. The included drawer pane is wrapped in its own DrawerLayoutBinding first. The first
 * missing ID ends the lookups and raises a NullPointerException naming that ID.
 */
package com.jaldarix.geniusjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.geniusjobs.R;

/**
 * View binding for the activity_home layout.
 */
public final class ActivityHomeBinding implements ViewBinding {
    /**
     * Holds the same object as drawerMenu.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout drawerMenu;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView ivApply;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llApplied;

    /**
     * Binding of the included drawer_layout, whose root carries the include's llDrawerPane ID.
     */
    @NonNull
    public final DrawerLayoutBinding llDrawerPane;

    @NonNull
    public final LinearLayout llHome;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final LinearLayout llSearch;

    /**
     * Private, and only bind calls it, after every lookup has returned a view, so no field of a
     * built binding is null.
     */
    private ActivityHomeBinding(@NonNull DrawerLayout rootView,
            @NonNull DrawerLayout drawerMenu,
            @NonNull FrameLayout frameLayout,
            @NonNull ImageView ivApply,
            @NonNull ImageView ivHome,
            @NonNull ImageView ivSearch,
            @NonNull LinearLayout llApplied,
            @NonNull DrawerLayoutBinding llDrawerPane,
            @NonNull LinearLayout llHome,
            @NonNull LinearLayout llMenu,
            @NonNull LinearLayout llSearch) {
        this.rootView = rootView;
        this.drawerMenu = drawerMenu;
        this.frameLayout = frameLayout;
        this.ivApply = ivApply;
        this.ivHome = ivHome;
        this.ivSearch = ivSearch;
        this.llApplied = llApplied;
        this.llDrawerPane = llDrawerPane;
        this.llHome = llHome;
        this.llMenu = llMenu;
        this.llSearch = llSearch;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        // Narrows ViewBinding's View return type to DrawerLayout, so callers get the drawer
        // without a cast.
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached, and the root's layout_ attributes have no parent to
        // build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // the parent, which bind needs. Attaching is done separately below, so a true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Set before each lookup, so that after a break it still holds the ID that failed, and the
        // exception can name it.
        int id;
        // Every failed lookup breaks out of this block to the throw below it; the only other way
        // out is the return at its end.
        missingId: {
        // The root carries the drawerMenu ID and is not matched by findChildViewById, so it is
        // cast directly. A non-DrawerLayout root fails here.
        DrawerLayout drawerMenu = (DrawerLayout) rootView;

        id = R.id.frameLayout;
        // findChildViewById searches the descendants of rootView. The result is cast to the
        // declared type on assignment, so a view of another class carrying this ID fails with
        // ClassCastException rather than returning null.
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
        if (frameLayout == null) {
            break missingId;
        }

        id = R.id.ivApply;
        ImageView ivApply = ViewBindings.findChildViewById(rootView, id);
        if (ivApply == null) {
            break missingId;
        }

        id = R.id.ivHome;
        ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
        if (ivHome == null) {
            break missingId;
        }

        id = R.id.ivSearch;
        ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
        if (ivSearch == null) {
            break missingId;
        }

        id = R.id.llApplied;
        LinearLayout llApplied = ViewBindings.findChildViewById(rootView, id);
        if (llApplied == null) {
            break missingId;
        }

        id = R.id.llDrawerPane;
        // Kept as a plain View, because DrawerLayoutBinding.bind takes the included layout's root
        // and does its own lookups inside it.
        View llDrawerPane = ViewBindings.findChildViewById(rootView, id);
        if (llDrawerPane == null) {
            break missingId;
        }
        // The included layout's root is bound by its own binding class.
        DrawerLayoutBinding binding_llDrawerPane = DrawerLayoutBinding.bind(llDrawerPane);

        id = R.id.llHome;
        LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
        if (llHome == null) {
            break missingId;
        }

        id = R.id.llMenu;
        LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
        if (llMenu == null) {
            break missingId;
        }

        id = R.id.llSearch;
        LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
        if (llSearch == null) {
            break missingId;
        }

        // rootView is cast a second time, so rootView and drawerMenu end up holding the same
        // DrawerLayout.
        return new ActivityHomeBinding((DrawerLayout) rootView, drawerMenu, frameLayout, ivApply,
                ivHome, ivSearch, llApplied, binding_llDrawerPane, llHome, llMenu, llSearch);
        }
        // Reached only through a break. The message carries the full resource name, for example
        // "Missing required view with ID: com.jaldarix.geniusjobs:id/llMenu" when llMenu is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
