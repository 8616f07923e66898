/*
 * Wraps an inflated commercial_item layout in a holder of typed references to its root and child
 * views. Both inflate and inflateAndAttach end in bind, which looks up each child id in turn and
 * either builds the holder or throws an exception naming the first id it could not find. The
 * constructor is private, so bind is the only way to get an instance.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommercialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View separator;

  private CommercialItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout bottomLayout,
      @NonNull View separator) {
    this.rootView = rootView;
    this.frame = frame;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.separator = separator;
  }

  @NonNull
  public static CommercialItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added to the parent separately. This still
    // lets a non-null parent supply layout params, and the call returns the inflated root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.commercial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommercialItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it holds the id that failed, and the code
    // after the block turns that id into a resource name.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // bottomLayout is not looked up; it is the root view itself cast to LinearLayout, so it and
      // getRoot() are the same object.
      LinearLayout bottomLayout = (LinearLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new CommercialItemBinding((LinearLayout) rootView, frame, contentLayout, bottomLayout,
          separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CommercialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes get no parent to turn them into
    // LayoutParams, and nothing is attached.
    return inflateAndAttach(inflater, null, false);
  }
}
