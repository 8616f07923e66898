/*
 * Wraps the main screen's FrameLayout tree: spacers and backgrounds, a chart container, a
 * ConstraintLayout Group, a scroll view, a text view, and seven nested sub-layouts that each get
 * their own binding. inflate loads R.layout.financial_health_fragment and passes the root to bind,
 * which looks up each id in a fixed order and calls the sub-binding's bind on each nested view as
 * soon as it is found. If any lookup returns null, the labeled block is left and a
 * NullPointerException names that id. Otherwise all results go to the private constructor, which
 * stores them under field names that often differ from the ids.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.LockableScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TorlaDexFragmentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The plain View fields (this one, the backgrounds, divider, overlay and spacers) accept a view
   * of any class carrying the id.
   */
  @NonNull
  public final View chartTopSpacer;

  @NonNull
  public final View torlaDexChartAndSlidersBg;

  /**
   * Typed as FrameLayout, so the view with id financial_health_chart_fragment must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout torlaDexChartFragment;

  /**
   * A ConstraintLayout Group, bound from id financial_health_group: changing its visibility
   * changes that of every view it references.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * Holds the nested binding built from the view with id financial_health_locked_state_layout, not
   * that view itself.
   */
  @NonNull
  public final TorlaDexLockedFragmentBinding torlaDexLockedStateLayout;

  /**
   * Bound from id financial_health_progress_bar_bg.
   */
  @NonNull
  public final View loadingOverlay;

  /**
   * Nested binding built from the view with id financial_health_rating.
   */
  @NonNull
  public final TorlaDexRatingLayoutBinding gradingMessageBlock;

  @NonNull
  public final View torlaDexRatingBg;

  @NonNull
  public final LockableScrollView torlaDexScrollView;

  @NonNull
  public final View healthChecksDivider;

  @NonNull
  public final HealthChecksSlidersBinding healthChecksSliders;

  /**
   * This field and the three after it are nested bindings for the pro_instrument error,
   * not-supported locked, not-supported unlocked and skeleton layouts, in that order.
   */
  @NonNull
  public final ProInstrumentErrorTabUnlockedLayoutBinding errorScreen;

  @NonNull
  public final ProInstrumentNotSupportedTabLockedLayoutBinding unsupportedInstrumentMessageBlock;

  @NonNull
  public final ProInstrumentNotSupportedTabUnlockedLayoutBinding unsupportedInstrumentFmtMessageBlock;

  @NonNull
  public final ProInstrumentTabSkeletonLayoutBinding loadingLayout;

  @NonNull
  public final View ratingBottomSpacer;

  /**
   * Bound from id tv_view_metrics.
   */
  @NonNull
  public final TextViewExtended hiddenViewFinancialMetrics;

  /**
   * Several parameter names differ from the fields they fill; for example, torlaDexProgressBarBg
   * goes to loadingOverlay. bind passes arguments by position, and six of them are plain View, so
   * reordering those compiles but stores views in the wrong fields.
   */
  private TorlaDexFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull View chartTopSpacer, @NonNull View torlaDexChartAndSlidersBg,
      @NonNull FrameLayout torlaDexChartFragment, @NonNull Group torlaDexGroup,
      @NonNull TorlaDexLockedFragmentBinding torlaDexLockedState,
      @NonNull View torlaDexProgressBarBg,
      @NonNull TorlaDexRatingLayoutBinding torlaDexRating,
      @NonNull View torlaDexRatingBg,
      @NonNull LockableScrollView torlaDexScrollView, @NonNull View healthChecksDivider,
      @NonNull HealthChecksSlidersBinding healthChecksSliders,
      @NonNull ProInstrumentErrorTabUnlockedLayoutBinding proInstrumentErrorTabUnlocked,
      @NonNull ProInstrumentNotSupportedTabLockedLayoutBinding proInstrumentNotSupportedTabLocked,
      @NonNull ProInstrumentNotSupportedTabUnlockedLayoutBinding proInstrumentNotSupportedTabUnlocked,
      @NonNull ProInstrumentTabSkeletonLayoutBinding proInstrumentTabSkeleton,
      @NonNull View ratingBottomSpacer, @NonNull TextViewExtended viewMetrics) {
    this.rootView = rootView;
    this.chartTopSpacer = chartTopSpacer;
    this.torlaDexChartAndSlidersBg = torlaDexChartAndSlidersBg;
    this.torlaDexChartFragment = torlaDexChartFragment;
    this.contentGroup = torlaDexGroup;
    this.torlaDexLockedStateLayout = torlaDexLockedState;
    this.loadingOverlay = torlaDexProgressBarBg;
    this.gradingMessageBlock = torlaDexRating;
    this.torlaDexRatingBg = torlaDexRatingBg;
    this.torlaDexScrollView = torlaDexScrollView;
    this.healthChecksDivider = healthChecksDivider;
    this.healthChecksSliders = healthChecksSliders;
    this.errorScreen = proInstrumentErrorTabUnlocked;
    this.unsupportedInstrumentMessageBlock = proInstrumentNotSupportedTabLocked;
    this.unsupportedInstrumentFmtMessageBlock = proInstrumentNotSupportedTabUnlocked;
    this.loadingLayout = proInstrumentTabSkeleton;
    this.ratingBottomSpacer = ratingBottomSpacer;
    this.hiddenViewFinancialMetrics = viewMetrics;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorlaDexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorlaDexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.financial_health_fragment; if attachToParent is true and parent is null,
    // addView throws NullPointerException after inflation has already run.
    View root = inflater.inflate(R.layout.financial_health_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing id throws with the view already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static TorlaDexFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in the order below and stop at the first null. Example: if the scroll view is
    // missing, the eight lookups before it, including the locked-state and rating sub-bindings,
    // have already run; id is then R.id.financial_health_scroll_view, and the message names it.
    missingId: {
      id = R.id.chart_top_spacer;
      View chartTopSpacer = ViewBindings.findChildViewById(rootView, id);
      if (chartTopSpacer == null) {
        break missingId;
      }

      id = R.id.financial_health_chart_and_sliders_bg;
      View torlaDexChartAndSlidersBg = ViewBindings.findChildViewById(rootView, id);
      if (torlaDexChartAndSlidersBg == null) {
        break missingId;
      }

      id = R.id.financial_health_chart_fragment;
      FrameLayout torlaDexChartFragment = ViewBindings.findChildViewById(rootView, id);
      if (torlaDexChartFragment == null) {
        break missingId;
      }

      id = R.id.financial_health_group;
      Group torlaDexGroup = ViewBindings.findChildViewById(rootView, id);
      if (torlaDexGroup == null) {
        break missingId;
      }

      id = R.id.financial_health_locked_state_layout;
      View torlaDexLockedState = ViewBindings.findChildViewById(rootView, id);
      if (torlaDexLockedState == null) {
        break missingId;
      }
      // The nested view is bound right after it is found. Anything the nested bind throws leaves
      // this method directly, bypassing the missingId path, and no later lookups run.
      TorlaDexLockedFragmentBinding bindingTorlaDexLockedState = TorlaDexLockedFragmentBinding.bind(torlaDexLockedState);

      id = R.id.financial_health_progress_bar_bg;
      View torlaDexProgressBarBg = ViewBindings.findChildViewById(rootView, id);
      if (torlaDexProgressBarBg == null) {
        break missingId;
      }

      id = R.id.financial_health_rating;
      View torlaDexRating = ViewBindings.findChildViewById(rootView, id);
      if (torlaDexRating == null) {
        break missingId;
      }
      // Same pattern: the rating view is wrapped in its own binding, and the field keeps only that
      // binding.
      TorlaDexRatingLayoutBinding bindingTorlaDexRating = TorlaDexRatingLayoutBinding.bind(torlaDexRating);

      id = R.id.financial_health_rating_bg;
      View torlaDexRatingBg = ViewBindings.findChildViewById(rootView, id);
      if (torlaDexRatingBg == null) {
        break missingId;
      }

      id = R.id.financial_health_scroll_view;
      LockableScrollView torlaDexScrollView = ViewBindings.findChildViewById(rootView, id);
      if (torlaDexScrollView == null) {
        break missingId;
      }

      id = R.id.health_checks_divider;
      View healthChecksDivider = ViewBindings.findChildViewById(rootView, id);
      if (healthChecksDivider == null) {
        break missingId;
      }

      id = R.id.health_checks_sliders;
      View healthChecksSliders = ViewBindings.findChildViewById(rootView, id);
      if (healthChecksSliders == null) {
        break missingId;
      }
      // Each remaining nested view is bound the same way before the next lookup, so sub-binding
      // failures surface in this order too.
      HealthChecksSlidersBinding bindingHealthChecksSliders = HealthChecksSlidersBinding.bind(healthChecksSliders);

      id = R.id.pro_instrument_error_tab_unlocked_layout;
      View proInstrumentErrorTabUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (proInstrumentErrorTabUnlocked == null) {
        break missingId;
      }
      ProInstrumentErrorTabUnlockedLayoutBinding bindingProInstrumentErrorTabUnlocked = ProInstrumentErrorTabUnlockedLayoutBinding.bind(proInstrumentErrorTabUnlocked);

      id = R.id.pro_instrument_not_supported_tab_locked_layout;
      View proInstrumentNotSupportedTabLocked = ViewBindings.findChildViewById(rootView, id);
      if (proInstrumentNotSupportedTabLocked == null) {
        break missingId;
      }
      ProInstrumentNotSupportedTabLockedLayoutBinding bindingProInstrumentNotSupportedTabLocked = ProInstrumentNotSupportedTabLockedLayoutBinding.bind(proInstrumentNotSupportedTabLocked);

      id = R.id.pro_instrument_not_supported_tab_unlocked_layout;
      View proInstrumentNotSupportedTabUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (proInstrumentNotSupportedTabUnlocked == null) {
        break missingId;
      }
      ProInstrumentNotSupportedTabUnlockedLayoutBinding bindingProInstrumentNotSupportedTabUnlocked = ProInstrumentNotSupportedTabUnlockedLayoutBinding.bind(proInstrumentNotSupportedTabUnlocked);

      id = R.id.pro_instrument_tab_skeleton_layout;
      View proInstrumentTabSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (proInstrumentTabSkeleton == null) {
        break missingId;
      }
      ProInstrumentTabSkeletonLayoutBinding bindingProInstrumentTabSkeleton = ProInstrumentTabSkeletonLayoutBinding.bind(proInstrumentTabSkeleton);

      id = R.id.rating_bottom_spacer;
      View ratingBottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (ratingBottomSpacer == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds is the constructor reached.
      id = R.id.tv_view_metrics;
      TextViewExtended viewMetrics = ViewBindings.findChildViewById(rootView, id);
      if (viewMetrics == null) {
        break missingId;
      }

      // Arguments must stay in constructor parameter order; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new TorlaDexFragmentBinding((FrameLayout) rootView, chartTopSpacer,
          torlaDexChartAndSlidersBg, torlaDexChartFragment, torlaDexGroup,
          bindingTorlaDexLockedState, torlaDexProgressBarBg,
          bindingTorlaDexRating, torlaDexRatingBg, torlaDexScrollView,
          healthChecksDivider, bindingHealthChecksSliders, bindingProInstrumentErrorTabUnlocked,
          bindingProInstrumentNotSupportedTabLocked,
          bindingProInstrumentNotSupportedTabUnlocked, bindingProInstrumentTabSkeleton,
          ratingBottomSpacer, viewMetrics);
    }
    // Only a break reaches here; the message joins the fixed prefix with the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
