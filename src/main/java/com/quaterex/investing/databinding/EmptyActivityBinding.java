/*
 * Binds a screen layout made of a content container, a progress bar and the root ConstraintLayout.
 * inflateAttached inflates the layout and hands it to bind. bind finds the container and the
 * progress bar by id and uses the root as contentLayout, throwing for the first child not found.
 * Callers can put content into container and show or hide progressBar without further lookups.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final FrameLayout container;

  /**
   * Same object as getRoot(): it is taken from the root by a cast, not found as a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  private EmptyActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
  }

  @NonNull
  public static EmptyActivityBinding inflateAttached(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added to it directly.
    View root = inflater.inflate(2131558582, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyActivityBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first view that could not be found.
    int id;
    // Lookup order is container, then progress bar, so if both are missing the container's id is
    // reported.
    missingId: {
      id = 2131362463;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast between the two lookups. A non-ConstraintLayout root throws
      // ClassCastException here, before the progress bar is looked up.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131362912;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new EmptyActivityBinding((ConstraintLayout) rootView, container, contentLayout,
          progressBar);
    }
    // Reached only by a break, with id set to the first child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EmptyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }
}
