/*
 * Slides the custom action bar's screen title and content title in step with vertical nested
 * scrolling of an economic event page, but only while the calendar spinner is GONE.
 * onNestedPreScroll finds the event title, its scroll view, the two bar titles and the spinner. It
 * stores the gap between the titles and copies the event title into an empty content title.
 * onNestedScroll moves the titles up until the content title sits at 0, and back down near the top
 * of the page, logging each upward move before and after it is applied.
 */
package com.quaterex.investing.view.behaviors;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing_base.utils.AppLogger;

public class EconomicEventBehavior extends CoordinatorLayout.Behavior {

  final String logTag = "CalendarBehavior";
  private TextViewExtended eventTitle, contentTitle;
  private View screenTitle, calendarSpinner;
  private NestedScrollView eventScroll;
  private float gapSize = -1;

  public EconomicEventBehavior() {

  }

  public EconomicEventBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    // The spinner and both titles are read without null checks, so onNestedPreScroll must have run
    // first.
    if (calendarSpinner.getVisibility() == View.GONE) {
      // When nothing was consumed but some distance was left over, that leftover drives the titles
      // instead.
      int scrollY = (dyConsumed == 0 && dyUnconsumed != 0) ? dyUnconsumed : dyConsumed;
      float contentTitlePosition = contentTitle.getY() - scrollY;
      float screenTitlePosition = screenTitle.getY() - scrollY;
      if (scrollY > 0) { // scroll down
        if (this.contentTitle.getY() > 0) {
          // Besides overshooting past 0, a position above the gap also snaps to the collapsed
          // state. For example, with gap 40, the content title at 40 and scrollY 60, the result is
          // -20, so both titles snap to 0 and -40.
          if (contentTitlePosition < 0 || contentTitlePosition > gapSize) {
            contentTitlePosition = 0;
            screenTitlePosition = -1 * gapSize;
          }
          AppLogger.log(logTag, "---------------------------------------------------");
          AppLogger.log(logTag, "Event name position: " + contentTitlePosition);
          AppLogger.log(logTag, "Screen name position: " + screenTitlePosition);
          AppLogger.log(logTag, "Gap size: " + gapSize);
          AppLogger.log(logTag, "---------------------------------------------------");

          contentTitle.setY(contentTitlePosition);
          screenTitle.setY(screenTitlePosition);

          contentTitle.requestLayout();
          screenTitle.requestLayout();
          AppLogger.log(logTag, "---------------------------------------------------");
          AppLogger.log(logTag, "Event name position: " + contentTitle.getY());
          AppLogger.log(logTag, "Screen name position: " + screenTitle.getY());
          AppLogger.log(logTag, "Gap size: " + gapSize);
          AppLogger.log(logTag, "---------------------------------------------------");
        }
      } else if (this.screenTitle.getY() < 0) {
        // Titles return only while the page is within 1.5 event-title heights of its top, capped
        // at gap for the content title and 0 for the screen title.
        if ((eventScroll.getScrollY() <= eventTitle.getHeight() * 1.5)) {
          float contentTempY = contentTitlePosition;
          float screenTempY = screenTitlePosition;
          if (contentTitlePosition > gapSize) {
            contentTempY = gapSize;
            screenTempY = 0;
          }

          contentTitle.setY(contentTempY);
          screenTitle.setY(screenTempY);

          contentTitle.requestLayout();
          screenTitle.requestLayout();
        }
      }
    }
  }

  @Override
  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
    // resolve the views on first use or when a refresh was requested
    if (eventTitle == null || "TAG_REFRESH_VIEW".equals(screenTitle.getTag())) {
      eventTitle = coordinatorLayout.findViewById(R.id.event_title);
      eventScroll = coordinatorLayout.findViewById(R.id.event_scroll);

      View actionBar = ((BaseActivity) coordinatorLayout.getContext()).getSupportActionBar().getCustomView();
      screenTitle = actionBar.findViewById(R.id.screen_title);
      contentTitle = actionBar.findViewById(R.id.content_title);

      calendarSpinner = coordinatorLayout.findViewById(R.id.calendar_spinner);

      // This gap serves both as the downward limit for the content title and as the collapse
      // distance for the screen title.
      gapSize = contentTitle.getY() - screenTitle.getY();
    }

    if (contentTitle != null && TextUtils.isEmpty(contentTitle.getText())) {
      contentTitle.setText(eventTitle.getText());
    }
  }

  @Override
  public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
    /*check if should track scroll*/
    return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
  }
}
