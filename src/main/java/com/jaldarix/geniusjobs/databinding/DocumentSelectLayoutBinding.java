/*
 * Wraps the views of document_select_layout, whose root is a LinearLayout containing two
 * LinearLayouts, llCamara and llGallery, along with images and text views. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up the seven children in the order the
 * fields are declared and throws a NullPointerException naming the first one it cannot find. Only
 * a fully resolved tree reaches the private constructor, so all public fields of a returned
 * binding are non-null.
 */
package com.jaldarix.geniusjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldarix.geniusjobs.R;

public final class DocumentSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout llCamara;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView txtDocument;

  @NonNull
  public final TextView txtHeader;

  private DocumentSelectLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull LinearLayout llCamara, @NonNull LinearLayout llGallery,
      @NonNull TextView tvCamera, @NonNull TextView txtDocument, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.llCamara = llCamara;
    this.llGallery = llGallery;
    this.tvCamera = tvCamera;
    this.txtDocument = txtDocument;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params, while attaching is left to the
    // addView call below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.document_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only when the constructor is called, after every lookup
   * succeeds, so a missing child is reported before a wrong root type would raise
   * ClassCastException.
   */
  @NonNull
  public static DocumentSelectLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // For example, if img1 and img2 resolve but llCamara does not, the break leaves id set to
    // R.id.llCamara, and the exception message below names that entry; the later lookups never
    // run.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.llCamara;
      LinearLayout llCamara = ViewBindings.findChildViewById(rootView, id);
      if (llCamara == null) {
        break missingId;
      }

      id = R.id.llGallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.txtDocument;
      TextView txtDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtDocument == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      return new DocumentSelectLayoutBinding((LinearLayout) rootView, img1, img2, llCamara,
          llGallery, tvCamera, txtDocument, txtHeader);
    }
    // getResourceName maps the int id back to its package:type/entry name, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
