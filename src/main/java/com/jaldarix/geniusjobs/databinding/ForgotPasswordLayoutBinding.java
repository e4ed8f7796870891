/*
 * Binds forgot_password_layout, a LinearLayout root with one EditText and two ImageViews, so code
 * needing those three views skips its own id lookups. The inflate overloads build the tree and
 * pass it to bind. bind resolves editText, imgClose and imgSendEmail in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.jaldarix.geniusjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.geniusjobs.R;

public final class ForgotPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSendEmail;

  private ForgotPasswordLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView imgClose, @NonNull ImageView imgSendEmail) {
    this.rootView = rootView;
    this.editText = editText;
    this.imgClose = imgClose;
    this.imgSendEmail = imgSendEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView rather than by the inflater, so this method returns the
    // layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.forgot_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // If editText is present but imgClose is not, control breaks with id still equal to
    // R.id.imgClose, and imgSendEmail is never looked up.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgSendEmail;
      ImageView imgSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgSendEmail == null) {
        break missingId;
      }

      return new ForgotPasswordLayoutBinding((LinearLayout) rootView, editText, imgClose,
          imgSendEmail);
    }
    // Only the first missing id is named, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
