/*
 * Binds the fair_value_slider_view layout: a slider view, a platform SeekBar and two texts under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which resolves four ids in order
 * and throws on the first one missing.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FairValueSliderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @Override @NonNull public ConstraintLayout getRoot() { return rootView; }

  @NonNull
  public final View sliderView;

  /**
   * Holds the SeekBar found under R.id.sliderSeekBar.
   */
  @NonNull
  public final SeekBar sliderIndicator;

  @NonNull
  public final TextViewExtended sliderTitle;

  @NonNull
  public final TextViewExtended unlockTitle;

  /**
   * Parameter names do not match the fields: seekBar goes to sliderIndicator, minText to
   * sliderTitle and maxText to unlockTitle, so the view found under sliderMinText becomes
   * sliderTitle and the one under sliderMaxText becomes unlockTitle.
   */
  private FairValueSliderViewBinding(@NonNull ConstraintLayout rootView, @NonNull View sliderView,
      @NonNull SeekBar seekBar, @NonNull TextViewExtended minText,
      @NonNull TextViewExtended maxText) {
    this.rootView = rootView;
    this.sliderView = sliderView;
    this.sliderIndicator = seekBar;
    this.sliderTitle = minText;
    this.unlockTitle = maxText;
  }

  @NonNull
  public static FairValueSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fair_value_slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FairValueSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FairValueSliderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sliderView;
      View sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.sliderSeekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.sliderMinText;
      TextViewExtended minText = ViewBindings.findChildViewById(rootView, id);
      if (minText == null) {
        break missingId;
      }

      id = R.id.sliderMaxText;
      TextViewExtended maxText = ViewBindings.findChildViewById(rootView, id);
      if (maxText == null) {
        break missingId;
      }

      return new FairValueSliderViewBinding((ConstraintLayout) rootView, sliderView, seekBar,
          minText, maxText);
    }
    // id names the first view not found, e.g. R.id.sliderMaxText when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
