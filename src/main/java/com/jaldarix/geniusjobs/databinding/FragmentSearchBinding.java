/*
 * Binds the fragment_search layout's ConstraintLayout root and 17 child views to typed final
 * fields. Among them are two AutoCompleteTextViews, an ExpandableLayout and a RecyclerView.
 * Callers get an instance from an inflate overload, which inflates R.layout.fragment_search and
 * forwards the root, or from bind with a view inflated elsewhere. bind checks each required id
 * under the root in turn and constructs the object only after all succeed; otherwise it throws,
 * naming the first absent id.
 */
package com.jaldarix.geniusjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.geniusjobs.R;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Stored as the concrete ConstraintLayout so getRoot can return that type without a cast at each
   * call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView acLocation;

  @NonNull
  public final AutoCompleteTextView acSkill;

  @NonNull
  public final CardView clSearch;

  @NonNull
  public final ConstraintLayout clSearchResult;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * ExpandableLayout comes from the net.cachapa.expandablelayout package. The layout must declare
   * this class or a subclass for the id expandableLayout, or bind fails with ClassCastException.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llSearchJobs;

  @NonNull
  public final RecyclerView rvSearchJob;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextInputLayout tilSkill;

  @NonNull
  public final TextView tvSearchJob;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView acLocation, @NonNull AutoCompleteTextView acSkill,
      @NonNull CardView clSearch, @NonNull ConstraintLayout clSearchResult,
      @NonNull ConstraintLayout constraintLayout, @NonNull ExpandableLayout expandableLayout,
      @NonNull ImageView imageView3, @NonNull ImageView imageView5, @NonNull ImageView ivFilter,
      @NonNull ImageView ivSearchClose, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llSearchJobs, @NonNull RecyclerView rvSearchJob,
      @NonNull TextView textView, @NonNull TextInputLayout tilLocation,
      @NonNull TextInputLayout tilSkill, @NonNull TextView tvSearchJob) {
    this.rootView = rootView;
    this.acLocation = acLocation;
    this.acSkill = acSkill;
    this.clSearch = clSearch;
    this.clSearchResult = clSearchResult;
    this.constraintLayout = constraintLayout;
    this.expandableLayout = expandableLayout;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.ivFilter = ivFilter;
    this.ivSearchClose = ivSearchClose;
    this.llLoading = llLoading;
    this.llSearchJobs = llSearchJobs;
    this.rvSearchJob = rvSearchJob;
    this.textView = textView;
    this.tilLocation = tilLocation;
    this.tilSkill = tilSkill;
    this.tvSearchJob = tvSearchJob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the returned view is the fragment_search root
    // that bind needs. When attachToParent is true the root is added afterwards, and parent must
    // not be null then.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Each of the 17 lookups is required and none is optional. A layout variant that omits, say,
      // ivFilter cannot be bound with this class.
      id = R.id.acLocation;
      AutoCompleteTextView acLocation = ViewBindings.findChildViewById(rootView, id);
      if (acLocation == null) {
        break missingId;
      }

      id = R.id.acSkill;
      AutoCompleteTextView acSkill = ViewBindings.findChildViewById(rootView, id);
      if (acSkill == null) {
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

      // Shares R.id.constraintLayout with the other bindings in this package; only the view under
      // this rootView is found.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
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

      // llLoading and textView use ids also bound by FragmentAppliedBinding, and each binding
      // holds the view instances from its own inflation.
      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tilLocation;
      TextInputLayout tilLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilLocation == null) {
        break missingId;
      }

      id = R.id.tilSkill;
      TextInputLayout tilSkill = ViewBindings.findChildViewById(rootView, id);
      if (tilSkill == null) {
        break missingId;
      }

      id = R.id.tvSearchJob;
      TextView tvSearchJob = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchJob == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. imageView3, imageView5, ivFilter and
      // ivSearchClose are all ImageViews, so this argument order alone keeps the four same-typed
      // views apart.
      return new FragmentSearchBinding((ConstraintLayout) rootView, acLocation, acSkill, clSearch,
          clSearchResult, constraintLayout, expandableLayout, imageView3, imageView5, ivFilter,
          ivSearchClose, llLoading, llSearchJobs, rvSearchJob, textView, tilLocation, tilSkill,
          tvSearchJob);
    }
    // Turns the numeric id into a readable name for the message; for a missing rvSearchJob the
    // text ends in :id/rvSearchJob. Because the type is NullPointerException, callers that catch
    // it cannot tell it from other null errors by type alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
