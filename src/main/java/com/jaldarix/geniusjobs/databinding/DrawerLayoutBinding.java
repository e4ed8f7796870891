/*
 * Gives typed access to the six LinearLayout rows of drawer_layout, whose root is a
 * ConstraintLayout. inflate creates the view tree and always delegates to bind. bind resolves each
 * row by id in field order and either builds the binding or throws a NullPointerException naming
 * the first row it cannot find. Callers that already hold an inflated drawer root can call bind on
 * it directly.
 */
package com.jaldarix.geniusjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.geniusjobs.R;

/**
 * All six row fields have the LinearLayout type, so if a row in the layout becomes another view
 * type, its lookup in bind fails with ClassCastException rather than reporting a missing id.
 */
public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDownloadResume;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llMyProfile;

  @NonNull
  public final LinearLayout llRecommendedJobs;

  @NonNull
  public final LinearLayout llSavedJobs;

  @NonNull
  public final LinearLayout llUpdateResume;

  private DrawerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDownloadResume, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llMyProfile, @NonNull LinearLayout llRecommendedJobs,
      @NonNull LinearLayout llSavedJobs, @NonNull LinearLayout llUpdateResume) {
    this.rootView = rootView;
    this.llDownloadResume = llDownloadResume;
    this.llLogout = llLogout;
    this.llMyProfile = llMyProfile;
    this.llRecommendedJobs = llRecommendedJobs;
    this.llSavedJobs = llSavedJobs;
    this.llUpdateResume = llUpdateResume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is created without layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the drawer root itself. The
    // root is then added to parent below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.llDownloadResume;
      LinearLayout llDownloadResume = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadResume == null) {
        break missingId;
      }

      id = R.id.llLogout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.llMyProfile;
      LinearLayout llMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (llMyProfile == null) {
        break missingId;
      }

      id = R.id.llRecommendedJobs;
      LinearLayout llRecommendedJobs = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendedJobs == null) {
        break missingId;
      }

      id = R.id.llSavedJobs;
      LinearLayout llSavedJobs = ViewBindings.findChildViewById(rootView, id);
      if (llSavedJobs == null) {
        break missingId;
      }

      id = R.id.llUpdateResume;
      LinearLayout llUpdateResume = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateResume == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root is cast to ConstraintLayout here, after
      // all six rows were found.
      return new DrawerLayoutBinding((ConstraintLayout) rootView, llDownloadResume, llLogout,
          llMyProfile, llRecommendedJobs, llSavedJobs, llUpdateResume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
