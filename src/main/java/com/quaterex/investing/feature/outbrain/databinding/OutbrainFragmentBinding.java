/*
 * Wraps an inflated fragment layout with a ConstraintLayout root, exposing a progress bar,
 * empty-state image and text, a title and a RecyclerView. inflate builds the hierarchy and passes
 * the root to bind, which casts the root first and then resolves the five children by ID. The
 * first child missing stops binding with a NullPointerException that names its resource, so a
 * returned instance has no null field.
 */
package com.quaterex.investing.feature.outbrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ft.LayoutIds;
import ft.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OutbrainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, passed to the constructor twice, so contentLayout and getRoot return
   * the same view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * Filled from ViewIds.fragmentTitle.
   */
  @NonNull
  public final TextView titleText;

  private OutbrainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull ImageView emptyImage, @NonNull RecyclerView recyclerView, @NonNull TextView emptyText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource and associate the view binding with the result.
   * @param inflater LayoutInflater used to inflate the ViewHierarchy
   * @return A new instance of OutbrainFragmentBinding
   */
  @NonNull
  public static OutbrainFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false gives the view the parent's layout parameters
    // without adding it. addView then attaches it only when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.outbrainFragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutbrainFragmentBinding bind(@NonNull View rootView) {
    // Unlike the other bindings here, the root cast happens before any lookup. A root that is not
    // a ConstraintLayout throws ClassCastException before any missing child could be reported.
    ConstraintLayout _this = (ConstraintLayout) rootView;
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The order, from progress bar to RecyclerView, decides which ID the exception names when
    // several views are missing.
    missingId: {
      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = ViewIds.fragmentTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      // The generic lookup casts to RecyclerView here, so a view with this ID of another class
      // throws ClassCastException at this line.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new OutbrainFragmentBinding(_this, _this, progressBar, emptyImage, recyclerView,
          emptyText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OutbrainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller places getRoot in its container, for example by
    // returning it from the fragment's view creation.
    return inflate(inflater, null, false);
  }
}
