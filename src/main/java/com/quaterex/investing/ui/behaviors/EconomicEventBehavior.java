/*
 * Keeps two views in the activity's custom action bar in step with vertical nested scrolling: as
 * content scrolls up, the toolbar event-title view and the screen-name view move up together, and
 * they move back as it scrolls down. onNestedPreScroll looks up and caches the views and the
 * vertical gap between the two action-bar views, and copies the event title into the toolbar view
 * when that view is empty. onNestedScroll then shifts both views by the scroll distance, clamped
 * so the title stays between 0 and the gap. The cached references are looked up again when the
 * screen-name view carries the tag TAG_REFRESH_VIEW. onNestedScroll dereferences headerSpacer, so
 * it depends on a pre-scroll having filled the cache first.
 */
package com.quaterex.investing.ui.behaviors;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.base.BaseActivity;

import logging.Logger;

public class EconomicEventBehavior extends CoordinatorLayout.Behavior {

  final String logTag = "CalendarBehavior";
  /**
   * Distance from the screen-name view's Y to the toolbar title's Y, measured at each lookup;
   * stays -1 until both views are found.
   */
  private float gapSize = -1;
  private TextViewExtended eventNameSource;
  private TextViewExtended toolbarEventName;
  private View screenNameView;
  private View headerSpacer;
  private NestedScrollView nestedScrollView;

  public EconomicEventBehavior() {
    super();
  }

  public EconomicEventBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
      @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
    // Accepts a nested scroll only when the axes are exactly vertical; the pre-scroll and scroll
    // callbacks below run only for accepted scrolls.
    return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
  }

  @Override
  public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {

    // A screen-name view tagged TAG_REFRESH_VIEW forces the lookups below to run again, so views
    // replaced in the action bar are picked up.
    boolean resetScroll = screenNameView != null && "TAG_REFRESH_VIEW".equals(screenNameView.getTag());

    if (eventNameSource == null || resetScroll) {
      eventNameSource = coordinatorLayout.findViewById(R.id.event_title);
      nestedScrollView = coordinatorLayout.findViewById(R.id.event_details_nested);
      headerSpacer = coordinatorLayout.findViewById(R.id.headerSpacer);
      // The coordinator's context is cast to BaseActivity to reach its support action bar's custom
      // view, which holds both moving views.
      View customActionBar = ((BaseActivity) coordinatorLayout.getContext()).getSupportActionBar().getCustomView();

      if (customActionBar != null) {

        screenNameView = customActionBar.findViewById(R.id.screen_name);
        toolbarEventName = customActionBar.findViewById(R.id.toolbar_event_title);

        if (toolbarEventName != null && screenNameView != null) {
          // For example, a title at Y 40 and a screen name at Y 10 give a gap of 30, which is the
          // title's travel range for the clamping in onNestedScroll.
          gapSize = toolbarEventName.getY() - screenNameView.getY();
        }
      }
    }

    // Copies the event title only while the toolbar view has no text, so later changes to the
    // source are not copied again.
    if (toolbarEventName != null && TextUtils.isEmpty(toolbarEventName.getText())) {
      toolbarEventName.setText(eventNameSource.getText());
    }

  }

  // Moves the action bar's event name and screen name together with the scrolled content
  @Override
  public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                             @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {

    // Moves nothing while the header spacer is visible or either action-bar view is missing.
    if (headerSpacer.getVisibility() == View.GONE && toolbarEventName != null && screenNameView != null) {

      // Uses the consumed distance when the content moved, otherwise the unconsumed remainder;
      // positive values mean scrolling toward later content.
      float scrollBy = dyConsumed == 0 ? dyUnconsumed : dyConsumed;

      float tempActionBarEventNameY = toolbarEventName.getY() - scrollBy;
      float tempScreenNameY = screenNameView.getY() - scrollBy;

      if (scrollBy > 0) {
        if (toolbarEventName.getY() > 0) {
          // Snaps to the fully moved position when the step overshoots. With a gap of 30, the
          // title at Y 10 and scrollBy 15, the title would go to -5, so it is set to 0 and the
          // screen name to -30.
          if (tempActionBarEventNameY < 0 || tempActionBarEventNameY > gapSize) {
            tempActionBarEventNameY = 0;
            tempScreenNameY = -1 * gapSize;
          }
          Logger.tag(logTag).log("---------------------------------------------------");
          Logger.tag(logTag).log("Event name position: %s", tempActionBarEventNameY);
          Logger.tag(logTag).log("Screen name position: %s", tempScreenNameY);
          Logger.tag(logTag).log("Gap size: %s", gapSize);
          Logger.tag(logTag).log("---------------------------------------------------");
          toolbarEventName.setY(tempActionBarEventNameY);
          screenNameView.setY(tempScreenNameY);
          toolbarEventName.requestLayout();
          screenNameView.requestLayout();
          Logger.tag(logTag).log("---------------------------------------------------");
          Logger.tag(logTag).log("Event name position: %s", toolbarEventName.getY());
          Logger.tag(logTag).log("Screen name position: %s", screenNameView.getY());
          Logger.tag(logTag).log("Gap size: %s", gapSize);
          Logger.tag(logTag).log("-------------------------------------------------.tag( TAG --");
        }


      } else {

        // Restores the views only while the screen name sits above its place and the content is
        // scrolled no farther than 1.5 times the event title's height, for example within 60 px
        // for a 40 px title.
        if (screenNameView.getY() < 0 && nestedScrollView.getScrollY() <= 1.5 * eventNameSource.getHeight()) {

          // Caps the return at the starting layout: with a gap of 30, the title at Y 20 and
          // scrollBy -15, the title would reach 35, so it stops at 30 and the screen name at 0.
          if (tempActionBarEventNameY > gapSize) {
            tempActionBarEventNameY = gapSize;
            tempScreenNameY = 0;
          }
          toolbarEventName.setY(tempActionBarEventNameY);
          screenNameView.setY(tempScreenNameY);
          toolbarEventName.requestLayout();
          screenNameView.requestLayout();
        }

      }

    }
  }

}
