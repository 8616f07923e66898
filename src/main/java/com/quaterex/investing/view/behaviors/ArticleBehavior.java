/*
 * Slides two action-bar titles in step with vertical nested scrolling of an article.
 * onNestedPreScroll finds the article's headline, its scroll view and the custom bar's screen and
 * content titles. It records the vertical gap between the two titles and fills an empty content
 * title with the headline text. onNestedScroll then moves both titles up by the scrolled amount
 * until the content title reaches the top, and moves them back down while the article is near its
 * top.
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

public class ArticleBehavior extends CoordinatorLayout.Behavior {

  private TextViewExtended newsTitle, contentTitle;
  private View screenTitle;
  private NestedScrollView articleScroll;
  /**
   * Holds content title Y minus screen title Y, measured when the views are resolved; it stays -1
   * until then.
   */
  private float gapSize = -1;

  public ArticleBehavior() {

  }

  public ArticleBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    // Returns early until onNestedPreScroll has found the action bar's titles.
    if (screenTitle == null || contentTitle == null) {
      return;
    }
    {
      float contentTitlePosition = contentTitle.getY() - dyConsumed;
      float screenTitlePosition = screenTitle.getY() - dyConsumed;

      if (dyConsumed > 0) { // scroll down
        if (this.contentTitle.getY() > 0) {
          // With gap 40 and titles at 40 and 0, a 15 px scroll puts them at 25 and -15. A 50 px
          // scroll would give -10, so they clamp to 0 and -40, with the screen title exactly one
          // gap above the top.
          if (contentTitlePosition < 0) {
            contentTitlePosition = 0;
            screenTitlePosition = -1 * gapSize;
          }

          contentTitle.setY(contentTitlePosition);
          screenTitle.setY(screenTitlePosition);

          contentTitle.requestLayout();
          screenTitle.requestLayout();
        }
      } else if (this.screenTitle.getY() < 0) {
        // Titles come back only while the article is within 1.5 headline heights of its top; a 100
        // px headline allows scrollY up to 150. Here dyConsumed is zero or negative, so
        // subtracting it moves the titles down, capped at gap and 0.
        if ((articleScroll.getScrollY() <= newsTitle.getHeight() * 1.5)) {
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
    if (newsTitle == null || newsTitle.getTag() != null && newsTitle.getTag().equals("TAG_REFRESH_VIEW")) {
      newsTitle = coordinatorLayout.findViewById(R.id.newsTitle);
      articleScroll = coordinatorLayout.findViewById(R.id.articleScroll);

      View actionBar = ((BaseActivity) coordinatorLayout.getContext()).getSupportActionBar().getCustomView();
      if (actionBar != null) {
        screenTitle = actionBar.findViewById(R.id.screen_title);
        contentTitle = actionBar.findViewById(R.id.content_title);
        // If the bar has no custom view, the titles stay null and onNestedScroll keeps returning
        // early. While the refresh tag remains on the headline, the views are looked up again on
        // every pre-scroll.
        gapSize = contentTitle.getY() - screenTitle.getY();
      }
    }

    // Only an empty content title is filled, so text already set elsewhere is kept.
    if (contentTitle != null && TextUtils.isEmpty(contentTitle.getText())) {
      contentTitle.setText(newsTitle.getText());
    }
  }

  @Override
  public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
    /*check if should track scroll*/
    return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
  }
}
