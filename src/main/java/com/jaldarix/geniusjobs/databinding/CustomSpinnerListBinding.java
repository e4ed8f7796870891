/*
 * Binds the custom_spinner_list layout, a ConstraintLayout root holding one required TextView,
 * txtItem. It uses the same inflate-then-bind path as the other bindings: inflate always ends in
 * bind, and bind throws a NullPointerException naming txtItem's id when that view is absent.
 */
package com.jaldarix.geniusjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.geniusjobs.R;

public final class CustomSpinnerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtItem;

  private CustomSpinnerListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtItem) {
    this.rootView = rootView;
    this.txtItem = txtItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards makes inflate return the item root rather than
    // the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_spinner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerListBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block: the single lookup either succeeds or
    // throws at once.
    int id = R.id.txtItem;
    TextView txtItem = ViewBindings.findChildViewById(rootView, id);
    if (txtItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomSpinnerListBinding((ConstraintLayout) rootView, txtItem);
  }
}
