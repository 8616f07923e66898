/*
 * Binds the splash_activity layout, exposing eight children of a RelativeLayout root: containers,
 * images, a progress bar, a ConstraintLayout content area and an overlay view. Both inflate
 * overloads produce the view tree and pass it to bind, which resolves every child in a fixed order
 * before the private constructor stores them. The binding holds no other state and does no work
 * after construction. Showing, hiding or animating these views is up to the code that holds the
 * instance.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout splashContainer;

  /**
   * Found under the id splash_logo, not logo.
   */
  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView foregroundImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Typed as plain View, so bind accepts whatever widget class the layout uses for this id.
   */
  @NonNull
  public final View overlay;

  private SplashActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout splashContainer, @NonNull ImageView logo, @NonNull FrameLayout frame,
      @NonNull ImageView backgroundImage, @NonNull ImageView foregroundImage,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout contentContainer,
      @NonNull View overlay) {
    this.rootView = rootView;
    this.splashContainer = splashContainer;
    this.logo = logo;
    this.frame = frame;
    this.backgroundImage = backgroundImage;
    this.foregroundImage = foregroundImage;
    this.progressBar = progressBar;
    this.contentContainer = contentContainer;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView by hand keeps root pointing at the layout's own
    // top view, which is what bind must receive. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null ends the chain. With frame absent, the
    // remaining five lookups are skipped and the message names frame.
    missingId: {
      id = R.id.splash_container;
      RelativeLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.foreground_image;
      ImageView foregroundImage = ViewBindings.findChildViewById(rootView, id);
      if (foregroundImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. Any other type throws ClassCastException once all
      // eight children have been found.
      return new SplashActivityBinding((RelativeLayout) rootView, splashContainer, logo, frame,
          backgroundImage, foregroundImage, progressBar, contentContainer, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
