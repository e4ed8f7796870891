/*
 * Holds references into recommended_job_item: the root LinearLayout, the nested LinearLayouts
 * llDetails and llViewAll, and three TextViews. bind looks up each child under the root and
 * throws, naming the first missing ID. llMainLayout is not looked up at all: it is the root cast
 * to LinearLayout, so llMainLayout and getRoot() return the same object.
 */
package com.jaldarix.geniusjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.geniusjobs.R;

public final class RecommendedJobItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * Always the same instance as rootView, because bind assigns it from the root instead of
   * searching by ID.
   */
  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvJobLocation;

  @NonNull
  public final TextView tvJobTitle;

  private RecommendedJobItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llMainLayout, @NonNull LinearLayout llViewAll,
      @NonNull TextView tvExperience, @NonNull TextView tvJobLocation, @NonNull TextView tvJobTitle) {
    this.rootView = rootView;
    this.llDetails = llDetails;
    this.llMainLayout = llMainLayout;
    this.llViewAll = llViewAll;
    this.tvExperience = tvExperience;
    this.tvJobLocation = tvJobLocation;
    this.tvJobTitle = tvJobTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommended_job_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedJobItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and never matches the root itself. This
      // layout's root is llMainLayout, so it is taken by casting rather than by lookup, and it can
      // never be reported as missing.
      LinearLayout llMainLayout = (LinearLayout) rootView;

      id = R.id.llViewAll;
      LinearLayout llViewAll = ViewBindings.findChildViewById(rootView, id);
      if (llViewAll == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvJobLocation;
      TextView tvJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvJobLocation == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      // rootView and llMainLayout passed here are one object. The cast cannot fail here, because
      // it already succeeded when llMainLayout was assigned above.
      return new RecommendedJobItemBinding((LinearLayout) rootView, llDetails, llMainLayout,
          llViewAll, tvExperience, tvJobLocation, tvJobTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
