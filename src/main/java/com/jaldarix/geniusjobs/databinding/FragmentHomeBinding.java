/*
 * Binds the fragment_home layout's root and 24 named child views to typed final fields. These
 * include two AutoCompleteTextViews, three TextInputLayouts, two RecyclerViews and a
 * CircleImageView. inflate turns R.layout.fragment_home into a view tree and passes its root to
 * bind. bind resolves each id beneath that root one after another and builds the binding only when
 * all are found, so a caller either gets every field non-null or an exception. getRoot returns
 * that same root, which must be a ConstraintLayout.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot, whose ConstraintLayout return type narrows
   * the plain View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView acCategory;

  @NonNull
  public final AutoCompleteTextView acSearchLocation;

  @NonNull
  public final ConstraintLayout clRecommendedJobSection;

  /**
   * Typed as a CardView even though its name begins with cl, matching what bind finds under
   * R.id.clSearch; code that treats it as a ConstraintLayout will not compile.
   */
  @NonNull
  public final CardView clSearch;

  @NonNull
  public final ConstraintLayout clYouMayLikeSection;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchJobs;

  /**
   * Declared with the CircleImageView type from the de.hdodenhof.circleimageview package, so the
   * layout element with id profileImage must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RecyclerView rvRecommendedJobs;

  @NonNull
  public final RecyclerView rvYouMayLike;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextInputLayout tilCategory;

  @NonNull
  public final TextInputLayout tilSearchLocation;

  @NonNull
  public final TextInputLayout tilSearchSkill;

  @NonNull
  public final TextView tvRecommendedJobs;

  @NonNull
  public final TextView tvSearchJob;

  /**
   * Holds a TextInputEditText, an editable Material text field, although its name starts with tv
   * like the TextView fields.
   */
  @NonNull
  public final TextInputEditText tvSearchSkill;

  @NonNull
  public final TextView tvTextFirst;

  @NonNull
  public final TextView tvYouMayLike;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtViewProfile;

  /**
   * Argument order must match the field list. Several arguments share a type, such as the seven
   * TextViews and two RecyclerViews, so a swap compiles and silently binds the wrong view.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView acCategory, @NonNull AutoCompleteTextView acSearchLocation,
      @NonNull ConstraintLayout clRecommendedJobSection, @NonNull CardView clSearch,
      @NonNull ConstraintLayout clYouMayLikeSection, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView5, @NonNull ImageView ivSearchClose,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchJobs,
      @NonNull CircleImageView profileImage, @NonNull RecyclerView rvRecommendedJobs,
      @NonNull RecyclerView rvYouMayLike, @NonNull TextView textView,
      @NonNull TextInputLayout tilCategory, @NonNull TextInputLayout tilSearchLocation,
      @NonNull TextInputLayout tilSearchSkill, @NonNull TextView tvRecommendedJobs,
      @NonNull TextView tvSearchJob, @NonNull TextInputEditText tvSearchSkill,
      @NonNull TextView tvTextFirst, @NonNull TextView tvYouMayLike, @NonNull TextView txtName,
      @NonNull TextView txtViewProfile) {
    this.rootView = rootView;
    this.acCategory = acCategory;
    this.acSearchLocation = acSearchLocation;
    this.clRecommendedJobSection = clRecommendedJobSection;
    this.clSearch = clSearch;
    this.clYouMayLikeSection = clYouMayLikeSection;
    this.constraintLayout = constraintLayout;
    this.imageView5 = imageView5;
    this.ivSearchClose = ivSearchClose;
    this.llSearch = llSearch;
    this.llSearchJobs = llSearchJobs;
    this.profileImage = profileImage;
    this.rvRecommendedJobs = rvRecommendedJobs;
    this.rvYouMayLike = rvYouMayLike;
    this.textView = textView;
    this.tilCategory = tilCategory;
    this.tilSearchLocation = tilSearchLocation;
    this.tilSearchSkill = tilSearchSkill;
    this.tvRecommendedJobs = tvRecommendedJobs;
    this.tvSearchJob = tvSearchJob;
    this.tvSearchSkill = tvSearchSkill;
    this.tvTextFirst = tvTextFirst;
    this.tvYouMayLike = tvYouMayLike;
    this.txtName = txtName;
    this.txtViewProfile = txtViewProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, not the parent it may have been added to by inflate.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and no attach, so the root is created detached, and
    // the layout_ attributes on the XML root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to build matching LayoutParams for the root.
    // attachToRoot stays false, so the returned view is the layout root, not parent. Attaching is
    // done by the explicit addView when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absence. With both acCategory and txtName
      // missing, the exception names acCategory, and txtName is never checked.
      id = R.id.acCategory;
      AutoCompleteTextView acCategory = ViewBindings.findChildViewById(rootView, id);
      if (acCategory == null) {
        break missingId;
      }

      id = R.id.acSearchLocation;
      AutoCompleteTextView acSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (acSearchLocation == null) {
        break missingId;
      }

      id = R.id.clRecommendedJobSection;
      ConstraintLayout clRecommendedJobSection = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendedJobSection == null) {
        break missingId;
      }

      id = R.id.clSearch;
      CardView clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clYouMayLikeSection;
      ConstraintLayout clYouMayLikeSection = ViewBindings.findChildViewById(rootView, id);
      if (clYouMayLikeSection == null) {
        break missingId;
      }

      // R.id.constraintLayout, R.id.textView and R.id.imageView5 are the same constants used by
      // the other bindings in this package. The search is confined to views under rootView, so the
      // same id in another inflated layout does not interfere.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivSearchClose;
      ImageView ivSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llSearchJobs;
      LinearLayout llSearchJobs = ViewBindings.findChildViewById(rootView, id);
      if (llSearchJobs == null) {
        break missingId;
      }

      id = R.id.profileImage;
      // findChildViewById is generic, so the cast to CircleImageView happens at this assignment. A
      // view with this id but of another class throws ClassCastException here instead of taking
      // the null branch.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rvRecommendedJobs;
      RecyclerView rvRecommendedJobs = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedJobs == null) {
        break missingId;
      }

      id = R.id.rvYouMayLike;
      RecyclerView rvYouMayLike = ViewBindings.findChildViewById(rootView, id);
      if (rvYouMayLike == null) {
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

      id = R.id.tvRecommendedJobs;
      TextView tvRecommendedJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedJobs == null) {
        break missingId;
      }

      id = R.id.tvSearchJob;
      TextView tvSearchJob = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchJob == null) {
        break missingId;
      }

      id = R.id.tvSearchSkill;
      TextInputEditText tvSearchSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSkill == null) {
        break missingId;
      }

      id = R.id.tvTextFirst;
      TextView tvTextFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFirst == null) {
        break missingId;
      }

      id = R.id.tvYouMayLike;
      TextView tvYouMayLike = ViewBindings.findChildViewById(rootView, id);
      if (tvYouMayLike == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 24 children were found.
      id = R.id.txtViewProfile;
      TextView txtViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProfile == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast throws
      // ClassCastException if fragment_home's top element is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, acCategory, acSearchLocation,
          clRecommendedJobSection, clSearch, clYouMayLikeSection, constraintLayout, imageView5,
          ivSearchClose, llSearch, llSearchJobs, profileImage, rvRecommendedJobs, rvYouMayLike,
          textView, tilCategory, tilSearchLocation, tilSearchSkill, tvRecommendedJobs, tvSearchJob,
          tvSearchSkill, tvTextFirst, tvYouMayLike, txtName, txtViewProfile);
    }
    // The message is built from the resource name: a missing tvYouMayLike gives text ending in
    // :id/tvYouMayLike, which identifies the XML id to restore. getResourceName itself throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
