/*
 * Binds the instrument screen layout: a CoordinatorLayout root holding an app bar with a
 * collapsing toolbar, an instrument info view and frame, a top strip view, a bottom frame and a
 * progress bar. bind checks seven child IDs in order and takes the coordinator from the root
 * itself, so coordinator and getRoot() return the same object. A missing child stops the lookups
 * and raises a NullPointerException naming its ID. The inflate overloads only build the tree and
 * delegate to bind.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.feature.instrumentinfo.ui.components.InstrumentInfoView;
import com.quaterex.investing.feature.alritec.components.AlriTecView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InstrumentFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Same instance as rootView; bind fills it from the cast root, not from an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout infoFrame;

  @NonNull
  public final InstrumentInfoView infoView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AlriTecView topStripView;

  private InstrumentFragmentLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout bottomFrame,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout infoFrame, @NonNull InstrumentInfoView infoView,
      @NonNull ProgressBar progressBar, @NonNull AlriTecView topStripView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomFrame = bottomFrame;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.infoFrame = infoFrame;
    this.infoView = infoView;
    this.progressBar = progressBar;
    this.topStripView = topStripView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the CoordinatorLayout root itself, which bind
    // casts; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.instrument_fragment_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly. Because this runs after the
      // app_bar and collapsing_toolbar checks, a wrong root type that also lacks app_bar reports
      // the missing ID rather than a ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.info_view;
      InstrumentInfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.info_frame;
      FrameLayout infoFrame = ViewBindings.findChildViewById(rootView, id);
      if (infoFrame == null) {
        break missingId;
      }

      id = R.id.top_strip_view;
      AlriTecView topStripView = ViewBindings.findChildViewById(rootView, id);
      if (topStripView == null) {
        break missingId;
      }

      id = R.id.bottom_frame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      // coordinator is passed twice, filling both the private root and the public coordinator
      // field.
      return new InstrumentFragmentLayoutBinding(coordinator, appBar, bottomFrame,
          collapsingToolbar, coordinator, infoFrame, infoView, progressBar, topStripView);
    }
    // Only reached by break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
