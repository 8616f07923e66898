/*
 * Binds the position_details_fragment layout, which holds three sub-layouts, each with its own
 * binding class, plus a progress bar. bind looks up the root view of each sub-layout by id and at
 * once hands it to the matching nested bind, so this holder exposes child bindings instead of raw
 * views. The lookups run in a fixed order: closed details, open details, header, then progress
 * bar. The first absent id ends the search and is reported by its resource name.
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

import com.crypto.currency.R;

public final class PositionDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClosedPositionDetailsBinding closePositionDetails;

  @NonNull
  public final OpenPositionDetailsBinding openPositionDetails;

  /**
   * Built by PositionDetailsHeaderBinding.bind, so the view at position_details_header must be a
   * RelativeLayout that holds all nine views that binding requires.
   */
  @NonNull
  public final PositionDetailsHeaderBinding positionDetailsHeader;

  @NonNull
  public final ProgressBar progressBar;

  private PositionDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ClosedPositionDetailsBinding closePositionDetails,
      @NonNull OpenPositionDetailsBinding openPositionDetails,
      @NonNull PositionDetailsHeaderBinding positionDetailsHeader,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.closePositionDetails = closePositionDetails;
    this.openPositionDetails = openPositionDetails;
    this.positionDetailsHeader = positionDetailsHeader;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.position_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close_position_details;
      View closePositionDetails = ViewBindings.findChildViewById(rootView, id);
      if (closePositionDetails == null) {
        break missingId;
      }
      // Each nested bind runs before the next lookup, so a problem inside the closed-details view
      // surfaces before open_position_details is even checked.
      ClosedPositionDetailsBinding binding_closePositionDetails = ClosedPositionDetailsBinding.bind(closePositionDetails);

      id = R.id.open_position_details;
      View openPositionDetails = ViewBindings.findChildViewById(rootView, id);
      if (openPositionDetails == null) {
        break missingId;
      }
      OpenPositionDetailsBinding binding_openPositionDetails = OpenPositionDetailsBinding.bind(openPositionDetails);

      id = R.id.position_details_header;
      View positionDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (positionDetailsHeader == null) {
        break missingId;
      }
      // If the header view lacks one of its own children, for example last_updated, the nested
      // bind throws with that inner name, and this method never reaches its own report below.
      PositionDetailsHeaderBinding binding_positionDetailsHeader = PositionDetailsHeaderBinding.bind(positionDetailsHeader);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new PositionDetailsFragmentBinding((RelativeLayout) rootView,
          binding_closePositionDetails, binding_openPositionDetails, binding_positionDetailsHeader,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the last id tried, which is the missing one, for example R.id.progress_bar when
    // only the bar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
