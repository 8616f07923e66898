/*
 * Binds a layout made of a RelativeLayout root and one progress bar. inflate creates the view and
 * passes it to bind, which uses the root as the container and resolves the progress bar by ID. If
 * the progress bar is missing, bind throws an exception naming its ID.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LazyLoadingProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  /**
   * The same object as the root, since bind assigns the cast rootView to both.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ProgressBar progressBar;

  private LazyLoadingProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
  }

  @NonNull
  public static LazyLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated view itself because attachToRoot is false; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(2131558667, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LazyLoadingProgressBarBinding bind(@NonNull View rootView) {
    // Cast outside the labeled block, so a root of the wrong type fails with a ClassCastException
    // before the progress bar is looked up.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    missingId: {
      // The only required child, so this is the only ID the error message can name.
      id = 2131363244;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LazyLoadingProgressBarBinding((RelativeLayout) rootView, container, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LazyLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached; the caller adds getRoot() to a parent.
    return inflate(inflater, null, false);
  }
}
