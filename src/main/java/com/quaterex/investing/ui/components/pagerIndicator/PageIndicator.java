package com.quaterex.investing.ui.components.pagerIndicator;

import androidx.viewpager.widget.ViewPager;

/**
 * A tab strip bound to a ViewPager: it follows the pager's pages and selects the pager's page when
 * a tab is chosen.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);

    void setCurrentItem(int item, boolean smoothScroll);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataSetChanged();
}
