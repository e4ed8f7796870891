/*
 * Holds typed references to the views of the activity_update_profile layout, so callers get them
 * without their own id lookups. Both inflate methods create the view tree and end in bind, and a
 * caller that already has an inflated root can call bind directly. bind finds every child by id
 * and throws a NullPointerException naming the first id it cannot find. Only when all lookups
 * succeed does it call the private constructor, so every field of a returned binding is non-null.
 * The root must be a ConstraintLayout, because bind casts it without checking.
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
 * Implements ViewBinding, so generic code can hold this binding and reach its top view through
 * getRoot. The constructor is private, so instances come only from bind, called directly or
 * through inflate.
 */
public final class ActivityUpdateProfileBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind stores this same object in main as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and every public field below is final and set once in the constructor, so a binding
   * keeps pointing at the views it was bound to; a newly inflated tree needs a new binding.
   */
  @NonNull
  public final AutoCompleteTextView acGender;

  @NonNull
  public final AutoCompleteTextView acIndustry;

  @NonNull
  public final AutoCompleteTextView acLocation;

  @NonNull
  public final AutoCompleteTextView acQualification;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not found by id: bind stores the root view itself here, so main and getRoot() are the same
   * ConstraintLayout.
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
  public final TextView textView2;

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
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUpload;

  /**
   * Takes the views in the order bind looks them up and stores them without checks; the non-null
   * guarantee rests on bind being the only caller, after every lookup has succeeded.
   */
  private ActivityUpdateProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView acGender, @NonNull AutoCompleteTextView acIndustry,
      @NonNull AutoCompleteTextView acLocation, @NonNull AutoCompleteTextView acQualification,
      @NonNull ImageView imageView6, @NonNull ImageView ivBack, @NonNull ConstraintLayout main,
      @NonNull Spinner spGender, @NonNull Spinner spIndustry, @NonNull Spinner spLocation,
      @NonNull Spinner spQualification, @NonNull TextView textView2,
      @NonNull TextInputEditText tieEmail, @NonNull TextInputEditText tieExperience,
      @NonNull TextInputEditText tieFullName, @NonNull TextInputEditText tieMobile,
      @NonNull TextInputEditText tieSkill, @NonNull TextInputLayout tilConfirmPassword,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilExperience,
      @NonNull TextInputLayout tilFullName, @NonNull TextInputLayout tilGender,
      @NonNull TextInputLayout tilLocation, @NonNull TextInputLayout tilMobile,
      @NonNull TextInputLayout tilSPassword, @NonNull TextInputLayout tilSkill,
      @NonNull TextView tvDocumentName, @NonNull TextView tvRegister, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.acGender = acGender;
    this.acIndustry = acIndustry;
    this.acLocation = acLocation;
    this.acQualification = acQualification;
    this.imageView6 = imageView6;
    this.ivBack = ivBack;
    this.main = main;
    this.spGender = spGender;
    this.spIndustry = spIndustry;
    this.spLocation = spLocation;
    this.spQualification = spQualification;
    this.textView2 = textView2;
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
    this.tvRegister = tvRegister;
    this.tvUpload = tvUpload;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root takes no layout params from a parent and is
   * not added anywhere, so the caller must place getRoot() into a view hierarchy itself.
   */
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, for two reasons. A non-null parent still supplies the
    // root's layout params. Attaching through addView below keeps the return value the layout
    // root, because the inflater returns the parent instead when asked to attach.
    View root = inflater.inflate(R.layout.activity_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the root may already have been added to
    // parent, so the root stays in parent even though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // id is declared outside the labeled block, so its last value survives the break. For example,
    // if acGender and acIndustry resolve but acLocation does not, id holds R.id.acLocation when
    // control reaches the error path.
    missingId: {
      id = R.id.acGender;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id. Its result is typed by the assignment target, so a view of
      // another class fails here with ClassCastException rather than returning null.
      AutoCompleteTextView acGender = ViewBindings.findChildViewById(rootView, id);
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

      // The root is taken as main directly instead of being searched for. This cast is the first
      // place a root that is not a ConstraintLayout fails with ClassCastException, and it runs
      // only after the six lookups above succeed, so a missing earlier id is reported first.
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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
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

      // Reached only if no lookup broke out, so every argument is non-null; the root is cast a
      // second time for the rootView field.
      return new ActivityUpdateProfileBinding((ConstraintLayout) rootView, acGender, acIndustry,
          acLocation, acQualification, imageView6, ivBack, main, spGender, spIndustry, spLocation,
          spQualification, textView2, tieEmail, tieExperience, tieFullName, tieMobile, tieSkill,
          tilConfirmPassword, tilEmail, tilExperience, tilFullName, tilGender, tilLocation, tilMobile,
          tilSPassword, tilSkill, tvDocumentName, tvRegister, tvUpload);
    }
    // Runs only after a break. getResourceName turns the numeric id back into its full
    // package:type/entry name for the message, and it throws Resources.NotFoundException if the
    // root's Resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // When tvUpload is the first view missing, the message reads "Missing required view with ID:
    // <package>:id/tvUpload"; nothing in this class catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
