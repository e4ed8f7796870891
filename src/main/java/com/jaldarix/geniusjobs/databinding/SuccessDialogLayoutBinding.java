/*
 * Wraps the success dialog layout, whose root is a LinearLayout holding four TextViews found by
 * the IDs tvOk, tvPassword, txtMessage and txtPasswordLabel. Both inflate overloads inflate the
 * layout and then hand the root to bind. Callers can also pass a view that is already inflated
 * straight to bind. Either way, bind looks up each child by ID and throws as soon as one is
 * absent.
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

public final class SuccessDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtPasswordLabel;

  private SuccessDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOk,
      @NonNull TextView tvPassword, @NonNull TextView txtMessage,
      @NonNull TextView txtPasswordLabel) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvPassword = tvPassword;
    this.txtMessage = txtMessage;
    this.txtPasswordLabel = txtPasswordLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout root rather than
    // the parent. Attaching is then done by hand, which keeps bind pointed at the root.
    View root = inflater.inflate(R.layout.success_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that was not found. Lookups run in a fixed order, so the first missing view is
    // the one reported.
    missingId: {
      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtPasswordLabel;
      TextView txtPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordLabel == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new SuccessDialogLayoutBinding((LinearLayout) rootView, tvOk, tvPassword, txtMessage,
          txtPasswordLabel);
    }
    // Turns the numeric ID into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
