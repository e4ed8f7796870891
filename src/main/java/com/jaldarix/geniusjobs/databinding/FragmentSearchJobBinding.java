/*
 * Exposes typed references to every widget in the fragment_search_job layout so callers avoid
 * repeated lookups by ID. Either inflate overload creates the layout and passes its root to bind,
 * or a caller with an existing view calls bind directly. bind looks up the 28 child views in a
 * fixed order. If any lookup fails, it throws and names the first missing ID. On success it builds
 * one immutable holder whose root is the layout's ConstraintLayout. An instance keeps no state
 * beyond these final references.
 */
package com.jaldarix.geniusjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.geniusjobs.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances exist only after bind has found every listed view, so each public field can be used
 * without a null check.
 */
public final class FragmentSearchJobBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. The other fields hold views nested somewhere
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and set once from bind's lookups. Each holds the first view found
   * with the matching R.id under the root, in the order the root's direct children are searched.
   */
  @NonNull
  public final AutoCompleteTextView acCategory;

  @NonNull
  public final TextInputEditText acExperience;

  @NonNull
  public final AutoCompleteTextView acSearchLocation;

  @NonNull
  public final CardView clSearch;

  @NonNull
  public final ConstraintLayout clSearchResult;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvFilter;

  @NonNull
  public final TextInputEditText edtJobType;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llNoDataFound;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchFilter;

  @NonNull
  public final LinearLayout llSearchJobs;

  @NonNull
  public final RecyclerView rvSearchJob;

  @NonNull
  public final Spinner spJobType;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextInputLayout tilCategory;

  @NonNull
  public final TextInputLayout tilExp;

  @NonNull
  public final TextInputLayout tilJobType;

  @NonNull
  public final TextInputLayout tilSearchLocation;

  @NonNull
  public final TextInputLayout tilSearchSkill;

  @NonNull
  public final TextView tvFilterJob;

  @NonNull
  public final TextView tvSearchJob;

  @NonNull
  public final TextInputEditText tvSkill;

  /**
   * Kept private so that bind, after all of its null checks, is the only way to build an instance.
   */
  private FragmentSearchJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView acCategory, @NonNull TextInputEditText acExperience,
      @NonNull AutoCompleteTextView acSearchLocation, @NonNull CardView clSearch,
      @NonNull ConstraintLayout clSearchResult, @NonNull ConstraintLayout constraintLayout,
      @NonNull CardView cvFilter, @NonNull TextInputEditText edtJobType,
      @NonNull ImageView imageView5, @NonNull ImageView ivBack, @NonNull ImageView ivFilter,
      @NonNull ImageView ivSearchClose, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llNoDataFound, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchFilter, @NonNull LinearLayout llSearchJobs,
      @NonNull RecyclerView rvSearchJob, @NonNull Spinner spJobType, @NonNull TextView textView,
      @NonNull TextInputLayout tilCategory, @NonNull TextInputLayout tilExp,
      @NonNull TextInputLayout tilJobType, @NonNull TextInputLayout tilSearchLocation,
      @NonNull TextInputLayout tilSearchSkill, @NonNull TextView tvFilterJob,
      @NonNull TextView tvSearchJob, @NonNull TextInputEditText tvSkill) {
    this.rootView = rootView;
    this.acCategory = acCategory;
    this.acExperience = acExperience;
    this.acSearchLocation = acSearchLocation;
    this.clSearch = clSearch;
    this.clSearchResult = clSearchResult;
    this.constraintLayout = constraintLayout;
    this.cvFilter = cvFilter;
    this.edtJobType = edtJobType;
    this.imageView5 = imageView5;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivSearchClose = ivSearchClose;
    this.llLoading = llLoading;
    this.llNoDataFound = llNoDataFound;
    this.llSearch = llSearch;
    this.llSearchFilter = llSearchFilter;
    this.llSearchJobs = llSearchJobs;
    this.rvSearchJob = rvSearchJob;
    this.spJobType = spJobType;
    this.textView = textView;
    this.tilCategory = tilCategory;
    this.tilExp = tilExp;
    this.tilJobType = tilJobType;
    this.tilSearchLocation = tilSearchLocation;
    this.tilSearchSkill = tilSearchSkill;
    this.tvFilterJob = tvFilterJob;
    this.tvSearchJob = tvSearchJob;
    this.tvSkill = tvSkill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object bind received, cast to ConstraintLayout, so adding it to a parent
    // moves the whole layout.
    return rootView;
  }

  @NonNull
  public static FragmentSearchJobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so root
    // layout attributes such as width and height may not take effect until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentSearchJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false even when a parent is given. The parent still
    // supplies layout parameters, and inflate then returns the layout's own root rather than the
    // parent. That is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_search_job, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the root is added once and already carries the
      // parent's layout parameters.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required view in declaration order, from acCategory through tvSkill. Only the
   * first missing one is reported, so a layout missing both tilExp and tvSkill fails naming
   * tilExp.
   */
  @NonNull
  public static FragmentSearchJobBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, so the code after it runs only on
    // failure. The success path leaves through the return inside the block.
    missingId: {
      id = R.id.acCategory;
      // ViewBindings.findChildViewById searches the descendants of rootView's direct children, not
      // rootView itself. If rootView is not a ViewGroup, it returns null, so this first lookup
      // fails and acCategory is reported.
      AutoCompleteTextView acCategory = ViewBindings.findChildViewById(rootView, id);
      if (acCategory == null) {
        break missingId;
      }

      id = R.id.acExperience;
      TextInputEditText acExperience = ViewBindings.findChildViewById(rootView, id);
      if (acExperience == null) {
        break missingId;
      }

      id = R.id.acSearchLocation;
      AutoCompleteTextView acSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (acSearchLocation == null) {
        break missingId;
      }

      id = R.id.clSearch;
      CardView clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clSearchResult;
      ConstraintLayout clSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (clSearchResult == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cvFilter;
      CardView cvFilter = ViewBindings.findChildViewById(rootView, id);
      if (cvFilter == null) {
        break missingId;
      }

      id = R.id.edtJobType;
      TextInputEditText edtJobType = ViewBindings.findChildViewById(rootView, id);
      if (edtJobType == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivSearchClose;
      ImageView ivSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llNoDataFound;
      LinearLayout llNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataFound == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llSearchFilter;
      LinearLayout llSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (llSearchFilter == null) {
        break missingId;
      }

      id = R.id.llSearchJobs;
      LinearLayout llSearchJobs = ViewBindings.findChildViewById(rootView, id);
      if (llSearchJobs == null) {
        break missingId;
      }

      id = R.id.rvSearchJob;
      RecyclerView rvSearchJob = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchJob == null) {
        break missingId;
      }

      id = R.id.spJobType;
      Spinner spJobType = ViewBindings.findChildViewById(rootView, id);
      if (spJobType == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tilCategory;
      TextInputLayout tilCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilCategory == null) {
        break missingId;
      }

      id = R.id.tilExp;
      TextInputLayout tilExp = ViewBindings.findChildViewById(rootView, id);
      if (tilExp == null) {
        break missingId;
      }

      id = R.id.tilJobType;
      TextInputLayout tilJobType = ViewBindings.findChildViewById(rootView, id);
      if (tilJobType == null) {
        break missingId;
      }

      id = R.id.tilSearchLocation;
      TextInputLayout tilSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchLocation == null) {
        break missingId;
      }

      id = R.id.tilSearchSkill;
      TextInputLayout tilSearchSkill = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchSkill == null) {
        break missingId;
      }

      id = R.id.tvFilterJob;
      TextView tvFilterJob = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterJob == null) {
        break missingId;
      }

      id = R.id.tvSearchJob;
      TextView tvSearchJob = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchJob == null) {
        break missingId;
      }

      id = R.id.tvSkill;
      TextInputEditText tvSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvSkill == null) {
        break missingId;
      }

      // The cast runs only after all 28 lookups succeed. A root that is not a ConstraintLayout
      // therefore fails here with a ClassCastException instead of the missing-view message.
      return new FragmentSearchJobBinding((ConstraintLayout) rootView, acCategory, acExperience,
          acSearchLocation, clSearch, clSearchResult, constraintLayout, cvFilter, edtJobType,
          imageView5, ivBack, ivFilter, ivSearchClose, llLoading, llNoDataFound, llSearch,
          llSearchFilter, llSearchJobs, rvSearchJob, spJobType, textView, tilCategory, tilExp,
          tilJobType, tilSearchLocation, tilSearchSkill, tvFilterJob, tvSearchJob, tvSkill);
    }
    // This line is reached only through a break, so id is a real R.id constant. The name comes
    // back in package:type/entry form, for example com.jaldarix.geniusjobs:id/tvSkill.
    String missingId = rootView.getResources().getResourceName(id);
    // Using a NullPointerException with the resource name lets a crash log show exactly which ID
    // the inflated layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
