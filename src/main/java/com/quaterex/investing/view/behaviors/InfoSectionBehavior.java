/*
 * Shrinks and regrows the info panel as a nested view scrolls vertically, and moves the action
 * bar's instrument value and siblings panel in proportion. onStartNestedScroll must run first. It
 * finds the info view, records its full height once laid out, and caches the bar views and bar
 * height, declining scrolls until that height is known. onNestedScroll computes a new height,
 * applies it through the layout params, and places the bar views from its ratio to the full
 * height.
 */
package com.quaterex.investing.view.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;

public class InfoSectionBehavior extends AppBarLayout.ScrollingViewBehavior {

  private int expandedHeight = -1;
  private View infoView, instrumentValue, siblingsPanel;
  private long initialInfoHeight, toolbarHeight;
  private Pair<Float, Float> siblingsPosition;

  public InfoSectionBehavior() {

  }

  public InfoSectionBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {

    int currentInfoHeight = -1;
    // Reacts to a positive consumed distance, or to leftover distance when nothing was consumed; a
    // negative consumed distance alone changes nothing.
    if ((dyConsumed == 0 && dyUnconsumed != 0) || (dyConsumed > 0)) {
      int scrollY = (dyConsumed == 0) ? dyUnconsumed : dyConsumed;
      if (scrollY > 0) { // scroll down
        // Scrolls over 10 px shrink the panel by half the distance, smaller ones by one pixel
        // less. A 30 px scroll turns a 200 px panel into 185, while a 1 px scroll changes nothing.
        int changeValue = scrollY > 10 ? scrollY / 2 : scrollY - 1;
        int newValue = infoView.getHeight() - changeValue;
        newValue = newValue < 0 ? 0 : newValue;
        if (infoView.getHeight() > newValue) {
          currentInfoHeight = newValue;
        }
      } else { // scroll up
        scrollY = Math.abs(scrollY);
        // Upward, scrolls over 10 px grow the panel by half the distance, or by the full amount
        // when the target is lsv, capped at expandedHeight. For example, height 150, cap 200 and
        // -60 from another target gives 180.
        int changeValue = scrollY > 10 ? (target.getId() != R.id.lsv) ? scrollY / 2 : scrollY : scrollY - 1;
        int newValue = infoView.getHeight() + changeValue;
        if (infoView.getHeight() != expandedHeight) {
          if (newValue > expandedHeight) {
            currentInfoHeight = expandedHeight;
          } else if (infoView.getHeight() < newValue) {
            currentInfoHeight = newValue;
          }
        }
      }
    }

    if (currentInfoHeight >= 0) {
      infoView.getLayoutParams().height = currentInfoHeight;
      infoView.requestLayout();
      // With toolbarHeight 100 and ratio 0.5, the instrument value sits at 50 and the siblings
      // panel at -50. At full height they sit at 100 and 0.
      float ratio = currentInfoHeight / (float) initialInfoHeight;
      try {
        float initialY = (float) instrumentValue.getTag();
        instrumentValue.setY(ratio * (toolbarHeight));
        instrumentValue.requestLayout();
        siblingsPanel.setY(-1f * (1f - ratio) * (toolbarHeight));
        siblingsPanel.requestLayout();
        // The info view's first child is tagged true whenever the instrument value is away from
        // the Y recorded in its tag. Any exception here is printed, but the height already applied
        // stays.
        if (instrumentValue.getY() != initialY) {
          ((ViewGroup) infoView).getChildAt(0).setTag(true);
        } else {
          ((ViewGroup) infoView).getChildAt(0).setTag(false);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
    infoView = coordinatorLayout.findViewById(R.id.info);
    // Both heights are captured once, at the first start after the panel has a non-zero height.
    if ((expandedHeight == -1) && (infoView.getHeight() > 0)) {
      expandedHeight = infoView.getHeight();
      initialInfoHeight = infoView.getHeight();
    }

    // Bar views are fetched once, or again whenever the siblings panel carries a true tag. The
    // instrument value's current Y is stored as its tag for onNestedScroll.
    if (siblingsPanel == null || (siblingsPanel.getTag() != null && (boolean) siblingsPanel.getTag())) {
      View actionBar = ((BaseActivity) infoView.getContext()).getSupportActionBar().getCustomView();
      siblingsPanel = actionBar.findViewById(R.id.siblingsPanel);
      instrumentValue = actionBar.findViewById(R.id.instrument_value);
      instrumentValue.setTag(instrumentValue.getY());
      toolbarHeight = actionBar.getHeight();
    }

    if (siblingsPosition == null && siblingsPanel != null && siblingsPanel.getWidth() > 0) {
      siblingsPosition = new Pair<>(siblingsPanel.getX(), siblingsPanel.getY());
    }

    /*check if should track scroll*/
    return expandedHeight != -1 && nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
  }
}
