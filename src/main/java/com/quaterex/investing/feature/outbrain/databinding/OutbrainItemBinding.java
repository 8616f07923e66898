/*
 * Holds typed references to the child views of one item layout whose root is an OBFrameLayout.
 * inflateInto inflates the layout, adds the root to the parent only when asked, and then hands it
 * to bind. bind finds each child by id and fails with the resource name of the first one it cannot
 * find. inflate is inflateInto with no parent, and the private constructor means every instance
 * comes out of bind.
 */
package com.quaterex.investing.feature.outbrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.outbrain.OBSDK.Viewability.OBFrameLayout;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class OutbrainItemBinding implements ViewBinding {
  @NonNull
  private final OBFrameLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  /**
   * This is the same object as the root, because bind passes the cast root view in both places.
   */
  @NonNull
  public final OBFrameLayout frame;

  private OutbrainItemBinding(@NonNull final OBFrameLayout rootView,
      @NonNull final ImageView thumbnail, @NonNull final TextView title,
      @NonNull final TextView description, @NonNull final OBFrameLayout frame) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.title = title;
    this.description = description;
    this.frame = frame;
  }

  @Override
  @NonNull
  public OBFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutbrainItemBinding inflateInto(@NonNull final LayoutInflater inflater,
      final ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while still
    // returning the inflated root itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.outbrain_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutbrainItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the failing id. Only a full
    // match returns from inside it.
    missingId: {
      id = R.id.image_view;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // If the layout's root is not an OBFrameLayout, this cast throws ClassCastException instead
      // of reporting a missing view.
      OBFrameLayout frame = (OBFrameLayout) rootView;

      return new OutbrainItemBinding((OBFrameLayout) rootView, thumbnail, title, description,
          frame);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OutbrainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params.
    return inflateInto(inflater, null, false);
  }
}
