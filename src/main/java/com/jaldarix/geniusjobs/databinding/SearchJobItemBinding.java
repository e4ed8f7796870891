/*
 * Binds search_job_item, whose root is a LinearLayout containing llDeleteJob, llMainLayout and
 * four TextViews for job details. bind looks up all six children beneath the root in declaration
 * order. It throws a NullPointerException naming the first missing ID, and otherwise wraps them in
 * an immutable holder.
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

public final class SearchJobItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDeleteJob;

  /**
   * Unlike the root, this view is found by ID below the root. A layout where llMainLayout is the
   * root itself would fail the lookup.
   */
  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvJobLocation;

  @NonNull
  public final TextView tvJobPostDays;

  @NonNull
  public final TextView tvJobTitle;

  private SearchJobItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDeleteJob,
      @NonNull LinearLayout llMainLayout, @NonNull TextView tvExperience,
      @NonNull TextView tvJobLocation, @NonNull TextView tvJobPostDays,
      @NonNull TextView tvJobTitle) {
    this.rootView = rootView;
    this.llDeleteJob = llDeleteJob;
    this.llMainLayout = llMainLayout;
    this.tvExperience = tvExperience;
    this.tvJobLocation = tvJobLocation;
    this.tvJobPostDays = tvJobPostDays;
    this.tvJobTitle = tvJobTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_job_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchJobItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.llDeleteJob;
      LinearLayout llDeleteJob = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteJob == null) {
        break missingId;
      }

      // findChildViewById searches descendants of the root's children only, so llMainLayout must
      // be nested inside the root. A root carrying this ID would not be found, and bind would
      // throw naming llMainLayout.
      id = R.id.llMainLayout;
      LinearLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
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

      id = R.id.tvJobPostDays;
      TextView tvJobPostDays = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPostDays == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed. A root of another
      // type yields ClassCastException instead of the missing-view message.
      return new SearchJobItemBinding((LinearLayout) rootView, llDeleteJob, llMainLayout,
          tvExperience, tvJobLocation, tvJobPostDays, tvJobTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
