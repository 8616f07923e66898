/*
 * Binds the fair_value_overview_fragment layout: a frame layout, a container, a title, a tooltip,
 * an overlay view with an unlock button, a constraint Group, and five included sub-layouts wrapped
 * in their own bindings (a carousel skeleton plus locked and unlocked error and not-supported
 * variants). inflate creates the view tree and delegates to bind, which can also wrap an existing
 * tree. bind resolves the ids in declaration order and binds each included sub-layout as soon as
 * its root view is found. It stops with a NullPointerException naming the first missing id. Every
 * field is set once in the private constructor.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.views.ValdaToTooltipView;
import com.quaterex.investing.ui.views.unlockPremiumView.DynamicLayoverUnlockButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FairValueOverviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.overviewFrameLayout; frameLayout, container and tooltipView each come from an
   * overview-prefixed id that does not match the field name.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final ValdaToTooltipView tooltipView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final DynamicLayoverUnlockButton unlockButton;

  /**
   * A ConstraintLayout Group only refers to other views by id; setting its visibility changes the
   * visibility of the views it refers to.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * carouselSkeleton and the four error and not-supported fields are nested bindings, each built
   * by its own type's bind on the root view of the included layout.
   */
  @NonNull
  public final ProInstrumentCarouselSkeletonLayoutBinding carouselSkeleton;

  @NonNull
  public final ProInstrumentErrorCarouselLockedLayoutBinding errorLockedCarousel;

  @NonNull
  public final ProInstrumentErrorCarouselUnlockedLayoutBinding errorUnlockedCarousel;

  @NonNull
  public final ProInstrumentNotSupportedCarouselLockedLayoutBinding notSupportedLockedCarousel;

  @NonNull
  public final ProInstrumentNotSupportedUnlockedLayoutBinding notSupportedUnlockedCarousel;

  /**
   * Invoked only by bind, with every view already checked for null.
   */
  private FairValueOverviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout container,
      @NonNull TextViewExtended titleText, @NonNull ValdaToTooltipView tooltipView,
      @NonNull View overlayView, @NonNull DynamicLayoverUnlockButton unlockButton,
      @NonNull Group contentGroup,
      @NonNull ProInstrumentCarouselSkeletonLayoutBinding carouselSkeleton,
      @NonNull ProInstrumentErrorCarouselLockedLayoutBinding errorLockedCarousel,
      @NonNull ProInstrumentErrorCarouselUnlockedLayoutBinding errorUnlockedCarousel,
      @NonNull ProInstrumentNotSupportedCarouselLockedLayoutBinding notSupportedLockedCarousel,
      @NonNull ProInstrumentNotSupportedUnlockedLayoutBinding notSupportedUnlockedCarousel) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.container = container;
    this.titleText = titleText;
    this.tooltipView = tooltipView;
    this.overlayView = overlayView;
    this.unlockButton = unlockButton;
    this.contentGroup = contentGroup;
    this.carouselSkeleton = carouselSkeleton;
    this.errorLockedCarousel = errorLockedCarousel;
    this.errorUnlockedCarousel = errorUnlockedCarousel;
    this.notSupportedLockedCarousel = notSupportedLockedCarousel;
    this.notSupportedUnlockedCarousel = notSupportedUnlockedCarousel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FairValueOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fair_value_overview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FairValueOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FairValueOverviewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.overviewFrameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.overviewContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.overviewTooltipView;
      ValdaToTooltipView tooltipView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.unlockButton;
      DynamicLayoverUnlockButton unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      // The Group is looked up and null-checked like the visible views, so removing it from the
      // layout makes bind throw.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.carouselSkeleton;
      View carouselSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (carouselSkeleton == null) {
        break missingId;
      }
      // A nested bind can throw its own NullPointerException for an id inside the included layout,
      // before the remaining outer ids are checked.
      ProInstrumentCarouselSkeletonLayoutBinding binding_carouselSkeleton = ProInstrumentCarouselSkeletonLayoutBinding.bind(carouselSkeleton);

      id = R.id.errorLockedCarousel;
      View errorLockedCarousel = ViewBindings.findChildViewById(rootView, id);
      if (errorLockedCarousel == null) {
        break missingId;
      }
      ProInstrumentErrorCarouselLockedLayoutBinding binding_errorLockedCarousel = ProInstrumentErrorCarouselLockedLayoutBinding.bind(errorLockedCarousel);

      id = R.id.errorUnlockedCarousel;
      View errorUnlockedCarousel = ViewBindings.findChildViewById(rootView, id);
      if (errorUnlockedCarousel == null) {
        break missingId;
      }
      ProInstrumentErrorCarouselUnlockedLayoutBinding binding_errorUnlockedCarousel = ProInstrumentErrorCarouselUnlockedLayoutBinding.bind(errorUnlockedCarousel);

      id = R.id.notSupportedLockedCarousel;
      View notSupportedLockedCarousel = ViewBindings.findChildViewById(rootView, id);
      if (notSupportedLockedCarousel == null) {
        break missingId;
      }
      ProInstrumentNotSupportedCarouselLockedLayoutBinding binding_notSupportedLockedCarousel = ProInstrumentNotSupportedCarouselLockedLayoutBinding.bind(notSupportedLockedCarousel);

      id = R.id.notSupportedUnlockedCarousel;
      View notSupportedUnlockedCarousel = ViewBindings.findChildViewById(rootView, id);
      if (notSupportedUnlockedCarousel == null) {
        break missingId;
      }
      ProInstrumentNotSupportedUnlockedLayoutBinding binding_notSupportedUnlockedCarousel = ProInstrumentNotSupportedUnlockedLayoutBinding.bind(notSupportedUnlockedCarousel);

      return new FairValueOverviewFragmentBinding((ConstraintLayout) rootView, frameLayout,
          container, titleText, tooltipView, overlayView, unlockButton, contentGroup,
          binding_carouselSkeleton, binding_errorLockedCarousel, binding_errorUnlockedCarousel,
          binding_notSupportedLockedCarousel, binding_notSupportedUnlockedCarousel);
    }
    // id holds the last assigned id, e.g. R.id.unlockButton if the overlay view was found but the
    // unlock button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
