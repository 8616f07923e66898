/*
 * Shows a horizontally scrolling row of tabs that mirrors the pages of a ViewPager and keeps the
 * selected tab and the pager's current page in step. setViewPager registers this view as the
 * pager's page-change listener and calls notifyDataSetChanged, which rebuilds one tab per adapter
 * page and reselects mSelectedTabIndex. Tab clicks, page selections and width changes all go
 * through setCurrentItem, which moves the pager, moves the selected flag between tab wrappers and
 * posts a runnable that centers the chosen tab. Page events are also forwarded to an optional
 * listener set through setOnPageChangeListener.
 */
package com.quaterex.investing.ui.components.pagerIndicator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.crypto.currency.R;

import app.core2.DateFormatter;

import org.koin.java.KoinJavaComponent;

import app.edition.LanguageManager;

import kotlin.Lazy;

import markets.MarketTabAdapter;

import app.monitoring.CrashReporter;

public class MarketTabPageIndicator extends RelativeLayout implements PageIndicator {

    private static final CharSequence EMPTY_TITLE = "";
    /**
     * Resolved from Koin at construction; setCurrentItem reports caught exceptions through it.
     */
    private final CrashReporter mExceptionReporter = KoinJavaComponent.get(CrashReporter.class);
    /**
     * Filled by addTab with one TabViewGroup per page in adapter order, so a child's index is the
     * page position that setCurrentItem and moveToTab look up.
     */
    private final IcsLinearLayout mTabLayout;
    /**
     * Resolved lazily, on the first right-to-left check.
     */
    private final Lazy<LanguageManager> languageManager = KoinJavaComponent.inject(LanguageManager.class);
    /**
     * oldSelected is read before the pager moves, so the reselect callback fires only when the
     * clicked tab was already the pager's current page.
     */
    private final View.OnClickListener mTabClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            // The cast holds because addTab attaches this listener only to TabView instances.
            TabView tabView = (TabView) view;
            final int oldSelected = mViewPager.getCurrentItem();
            final int newSelected = tabView.getIndex();
            mViewPager.setCurrentItem(newSelected);
            if (oldSelected == newSelected && mTabReselectedListener != null) {
                mTabReselectedListener.onTabReselected(newSelected);
            }
        }
    };
    private HorizontalScrollView horizontalScrollView;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private OnTabReselectedListener mTabReselectedListener;
    /**
     * May be set before any tabs exist, through setViewPager(view, initialPosition).
     * notifyDataSetChanged clamps it to the last tab.
     */
    private int mSelectedTabIndex;
    /**
     * Pending centering runnable from moveToTab. It clears itself when it runs and is removed on
     * detach or when a newer one replaces it.
     */
    private Runnable mTabSelector;
    /**
     * Makes the bottom margin adjustment in onMeasure happen once, although onMeasure runs many
     * times.
     */
    private boolean mMarginsSet;
    /**
     * Stays false until the first width change under an exact spec. Until then, recentering and
     * page selections jump instantly; after that they scroll smoothly.
     */
    private boolean isAfterInitialization = false;

    public interface IndicatorScrollListener {
        void onScroll(boolean isEnd);
    }

    /*
     * Notified when the already selected tab is clicked again.
     */
    public interface OnTabReselectedListener {
        void onTabReselected(int position);
    }

    public MarketTabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating into this layout supplies the HorizontalScrollView that holds the tab row.
        inflate(getContext(), R.layout.tab_page_indicator, this);

        horizontalScrollView = findViewById(R.id.horizontal);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);

        mTabLayout = new IcsLinearLayout(context, R.attr.vpiTabPageIndicatorStyle);
        mTabLayout.setContentDescription("indicators");

        horizontalScrollView.addView(mTabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getTabAtIndex(int index) {
        return mTabLayout.getChildAt(index);
    }

    /**
     * Returns false before the scroll view has a measured width, since the edge comparison needs
     * real sizes.
     */
    public boolean isScrollEnd() {
        if (horizontalScrollView.getMeasuredWidth() != 0) {
            return isViewScrollEnd(horizontalScrollView);
        }
        return false;
    }

    private boolean isViewScrollEnd(View view) {
        int edgePoint = 0;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (viewGroup.getChildCount() > 0) {
                View childView = viewGroup.getChildAt(0);
                // The edge is how far the content reaches past the visible width. For example, 900
                // px of tabs in a 360 px view gives 540, the scrollX at the end in left-to-right
                // layouts.
                edgePoint = childView.getMeasuredWidth() - view.getMeasuredWidth();
            }
        }
        // In right-to-left layouts, scrollX 0 counts as the end. Otherwise scrollX must equal
        // edgePoint exactly. With no child, edgePoint stays 0, so an unscrolled view counts as at
        // the end.
        return languageManager.getValue().isRtlLayout() ? view.getScrollX() == 0 : view.getScrollX() == edgePoint;
    }

    @Override
    public void notifyDataSetChanged() {
        // Tabs are rebuilt from scratch, so the selected flag is reapplied by setCurrentItem
        // below.
        mTabLayout.removeAllViews();
        // Set through setViewPager. Only a MarketTabAdapter marks popular tabs and gives screen ids; other
        // pagers (search, instrument, calendars) number their tabs by position.
        PagerAdapter adapter = mViewPager.getAdapter();
        MarketTabAdapter marketAdapter = adapter instanceof MarketTabAdapter ? (MarketTabAdapter) adapter : null;
        // Needs setViewPager to have stored a pager with a non-null adapter first, since
        // mViewPager and its adapter are used without checks.
        int count = adapter.getCount();
        // Only shows the indicator here. Hiding a pager with one page or none happens in
        // setViewPager.
        if (adapter.getCount() > 1) {
            setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            if (title == null) {
                title = EMPTY_TITLE;
            }
            // A market adapter supplies a popular icon and its item id. For other adapters, icon
            // id 0 means no icon and the screen id is the position.
            addTab(i, title, marketAdapter != null && marketAdapter.isPopular(i) ? R.drawable.ic_popular : 0, marketAdapter != null ? marketAdapter.getItemId(i) : i);
        }

        addSpaceForCustomizeMarketTabsIcon();

        // With zero pages the index becomes -1. setCurrentItem then finds no child at -1 and does
        // nothing.
        if (mSelectedTabIndex >= count) {
            mSelectedTabIndex = count - 1;
        }

        // Passing false jumps straight to the tab without animation.
        setCurrentItem(mSelectedTabIndex, false);

        requestLayout();
    }

    private void addTab(int index, CharSequence text, int iconResId, long screenId) {
        // Each tab is a wrapper group holding the TabView and, for popular pages, an icon beside
        // it.
        ViewGroup viewGroup = new TabViewGroup(getContext());
        final TabView tabView = new TabView(getContext());

        tabView.mIndex = index;
        tabView.setFocusable(true);
        tabView.setOnClickListener(mTabClickListener);
        tabView.setText(text);
        // For example, position 3 in a non-market pager gives "ScreenID_3".
        tabView.setContentDescription("ScreenID_" + screenId);

        viewGroup.addView(tabView);

        // A 5 dp gap used as the icon's top and bottom padding and also as an upward shift.
        int space = DateFormatter.dpToPx(getContext(), 5);
        if (iconResId != 0) {
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(iconResId);
            icon.setPadding(0, space, 0, space);
            icon.setTranslationY(-space);
            viewGroup.addView(icon);
        }

        // we add the tab to tab layout with no left or right margin
        mTabLayout.addView(viewGroup, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending centering runnable so it cannot scroll after the view leaves the window.
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact width makes the scroll view fill its viewport, so tabs with weight 1 stretch
        // across it when they fit.
        final boolean lockedExpanded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
        horizontalScrollView.setFillViewport(lockedExpanded);

        int oldWidth = getMeasuredWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int newWidth = getMeasuredWidth();

        // Recenters only when the measured width actually changes. The first time it jumps, and
        // then it sets the flag so later moves animate.
        if (lockedExpanded && oldWidth != newWidth) {
            // Recenter the tab display if we're at a new (scrollable) size.
            setCurrentItem(mSelectedTabIndex, isAfterInitialization);
            isAfterInitialization = true;
        }

        // Lowers the bottom margin by the shadow dimension once. For example, margin 0 and a 4 px
        // dimension give -4. mMarginsSet stops repeated subtraction on later measure passes.
        if (!mMarginsSet && getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
            float bottomCompensation = getResources().getDimension(R.dimen.indicator_shadow_bottom_space);
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, (int) (params.bottomMargin - bottomCompensation));
            requestLayout();
            mMarginsSet = true;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tabs in step when the user swipes between pages.
        setCurrentItem(position, isAfterInitialization);
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Both the current and the target tab must exist. An out-of-range item or an empty row
        // makes the call a no-op and leaves the pager unchanged.
        if (mViewPager != null && mTabLayout.getChildAt(mSelectedTabIndex) != null && mTabLayout.getChildAt(item) != null) {
            try {
                mViewPager.setCurrentItem(item, smoothScroll);
                mTabLayout.getChildAt(mSelectedTabIndex).setSelected(false);
                mSelectedTabIndex = item;
                mTabLayout.getChildAt(mSelectedTabIndex).setSelected(true);

                moveToTab(item, smoothScroll);
            } catch (Exception e) {
                // Failures are reported with the index at the time of failure and are not
                // rethrown.
                mExceptionReporter.withCustomKey("selectedTab", mSelectedTabIndex);
                mExceptionReporter.withCustomKey("Tab Child count", mTabLayout.getChildCount());
                mExceptionReporter.withException(new Exception(e));
            }

        }
    }

    private void moveToTab(final int item, final boolean smoothScroll) {
        final View tabView = mTabLayout.getChildAt(item);
        if (mTabSelector != null) {
            // Remove any existing callbacks for the old item.
            removeCallbacks(mTabSelector);
        }
        // Posting defers the scroll past the pending layout, so getLeft and getWidth reflect the
        // rebuilt tabs.
        mTabSelector = () -> {
            if (tabView != null) {
                // Centers the tab. For example, left 400, tab width 120 and indicator width 360
                // give 400 - (360 - 120) / 2 = 280.
                int scrollPos = tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2;
                if (smoothScroll) {
                    horizontalScrollView.smoothScrollTo(scrollPos, 0);
                } else {
                    horizontalScrollView.scrollTo(scrollPos, 0);
                }
            }
            mTabSelector = null;
        };
        post(mTabSelector);
    }

    public void setIndicatorScrollListener(IndicatorScrollListener listener) {
        // Replaces any earlier scroll listener on the scroll view and reports the end state on
        // every scroll change.
        horizontalScrollView.setOnScrollChangeListener((view, i, i1, i2, i3) -> listener.onScroll(isViewScrollEnd(view)));
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    public void setOnTabReselectedListener(OnTabReselectedListener listener) {
        mTabReselectedListener = listener;
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Binding the same pager again is ignored and does not rebuild the tabs.
        if (mViewPager == view) {
            return;
        }
        // The previous pager loses this listener and gets a page margin as wide as the padding
        // drawable, with that drawable painted between pages.
        if (mViewPager != null) {
            mViewPager.setOnPageChangeListener(null);
            Drawable paddingDrawable = ContextCompat.getDrawable(getContext(), R.drawable.pager_padding);
            if (paddingDrawable != null) {
                mViewPager.setPageMargin(paddingDrawable.getIntrinsicWidth());
            }
            mViewPager.setPageMarginDrawable(R.drawable.pager_padding);
        }
        final PagerAdapter adapter = view.getAdapter();
        // If the new pager has no adapter, nothing is bound or rebuilt.
        if (adapter != null) {
            mViewPager = view;
            view.setOnPageChangeListener(this);
            // With one page or none the indicator is hidden. notifyDataSetChanged shows it again
            // once more than one page exists.
            if (adapter.getCount() <= 1) {
                setVisibility(View.GONE);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        // Set before binding so notifyDataSetChanged selects it. If the pager is already bound,
        // only the stored index changes.
        mSelectedTabIndex = initialPosition;
        setViewPager(view);
    }

    /**
     * Reserves 60 dp for the customize icon at the trailing end of the row, on the first tab in
     * right-to-left layouts and on the last tab otherwise, with a matching background.
     */
    private void addSpaceForCustomizeMarketTabsIcon() {
        // With no tabs there is nothing to pad.
        if (mTabLayout.getChildCount() <= 0) {
            return;
        }
        if (languageManager.getValue().isRtlLayout()) {
            final TabViewGroup firstTab = (TabViewGroup) mTabLayout.getChildAt(0);
            firstTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.last_indicator_tab_rtl));
            firstTab.setPadding(DateFormatter.dpToPx(getContext(), 60), 0, 0, 0);
        } else {
            final TabViewGroup lastTab = (TabViewGroup) mTabLayout.getChildAt(mTabLayout.getChildCount() - 1);
            lastTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.last_indicator_tab_ltr));
            lastTab.setPadding(0, 0, DateFormatter.dpToPx(getContext(), 60), 0);
        }
    }
}
