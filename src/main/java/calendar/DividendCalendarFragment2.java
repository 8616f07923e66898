/*
 * Hosts a tabbed dividend calendar: a ViewPager with five DividendCalendarFragment pages
 * (yesterday, today, tomorrow, this week, next week), in reverse order for RTL editions. On first
 * view creation it snapshots the dividend country filter, builds the pager and jumps to the page
 * named by the fragment arguments. The tab indicator's page listener keeps currentPage in step,
 * and the other methods read it. Those are selectPage, pager state saving, scroll-to-top and
 * analytics. On resume it reloads the filter snapshot if it changed and sends a page analytics
 * event deferred by the previous pause. Action bar clicks open the calendar type dialog, the
 * country filter screen or multi-search, or go back.
 */
package calendar;

import app.footer.FooterBannerManager;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.PerfTrace;
import app.analytics3.UrlPathBuilder;

import app.drawer.ContainerCallback;

import app.listadapters.FragmentPagerAdapterBase;

import app.maintabs.LastTabPreferences;

import app.search6.SearchNavigator;
import app.search6.SearchType;

import app.calendar.repository.CalendarFilterCountriesRepository;

import app.calendar2.CalendarTypesFilter;

import app.screen.bundle.ScreenDataBundleAlt;

import calendar.tracking.CalendarTracker;

import calendar2.CalendarEventType;

import analysis.container.LegacyScreenTag;
import analysis.container.Screen2;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.quaterex.investing.R;
import com.quaterex.investing.data.enums.CalendarTypes;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.CalendarFilterPreferencesActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.components.pagerIndicator.TabPageIndicator;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner;
import com.quaterex.investing.utilities.misc.JavaDI;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

/**
 * Container fragment for the dividend pages; it also owns the action bar while shown, supplying
 * its items and click handling.
 */
public class DividendCalendarFragment2 extends BaseFragment implements ContainerCallback, LegacyAppBarOwner {

    /**
     * Cached root view, inflated once and returned by every later onCreateView call so the pager
     * and its pages are built only once.
     */
    private View rootView;

    public ViewPager viewPager;
    protected TabPageIndicator tabIndicator;
    private DividendPagerAdapter pagerAdapter;

    /**
     * Snapshot of the selected dividend countries, taken by loadFilterState and compared against
     * the repository in isFilterChanged.
     */
    private Set<Integer> filterIds;
    private boolean filterDefault;
    /**
     * With five pages and a limit of five, every page stays within range of any current page, so
     * none is destroyed while swiping.
     */
    private final int offscreenPageLimit = 5;
    /**
     * Fallback page index used when no page matches the requested type; onCreateView sets it to
     * Today's position, 1 normally and 3 after the RTL reversal.
     */
    private int defaultPage = 1;
    /**
     * Index of the selected page, written only by the tab indicator's page listener and read by
     * selectPage, saveState, onScrollToTop, onResume and fireAnalytics.
     */
    public int currentPage = 0;
    private final CalendarFilterCountriesRepository filterManager;
    /**
     * Set on pause so the next resume re-sends the current page's analytics event.
     */
    private boolean analyticsPending = false;
    private final Lazy<LastTabPreferences> lastTabPreferences;
    private final Lazy<CalendarTypesFilter> calendarTypesProvider;
    private final Lazy<SearchNavigator> navigationProvider;
    private final Lazy<CalendarTypeDialog> calendarFilterProvider;
    private final Lazy<CalendarTracker> screenAnalytics;
    private final Lazy<ScreenDataBundleAlt> pageTypeResolver;
    private final Lazy<FooterBannerManager> todayEventProvider;

    /**
     * The country repository is fetched at once, while every other dependency is a Koin lazy
     * resolved on its first getValue call.
     */
    public DividendCalendarFragment2() {
        filterManager = JavaDI.get(CalendarFilterCountriesRepository.class);
        lastTabPreferences = KoinJavaComponent.inject(LastTabPreferences.class);
        calendarTypesProvider = KoinJavaComponent.inject(CalendarTypesFilter.class);
        navigationProvider = KoinJavaComponent.inject(SearchNavigator.class);
        calendarFilterProvider = KoinJavaComponent.inject(CalendarTypeDialog.class);
        screenAnalytics = KoinJavaComponent.inject(CalendarTracker.class);
        pageTypeResolver = KoinJavaComponent.inject(ScreenDataBundleAlt.class);
        todayEventProvider = KoinJavaComponent.inject(FooterBannerManager.class);
    }

    /**
     * Holds four parallel lists where index i in each describes the same page; any page added or
     * removed must touch all four to keep them aligned.
     */
    public class DividendPagerAdapter extends FragmentPagerAdapterBase {

        //pages data
        private LinkedList<DividendCalendarFragment> fragments = new LinkedList<>();
        private LinkedList<String> titles = new LinkedList<>(); // page titles
        private LinkedList<String> tabNames = new LinkedList<>();
        private LinkedList<Integer> screenIds = new LinkedList<>(); // for analytics

        DividendPagerAdapter(FragmentManager fm) {
            super(fm);

            // Each page fragment carries its event type in its arguments, which getPageIndexFor
            // later reads back.
            fragments.add(DividendCalendarFragment.newInstance(CalendarEventType.DIVIDEND_YESTERDAY));
            titles.add(meta.getTerm(R.string.calendar_yesterday));
            tabNames.add("Yesterday");
            screenIds.add(ScreenType.DIVIDEND_CALENDAR_YESTERDAY.getScreenId());

            fragments.add(DividendCalendarFragment.newInstance(CalendarEventType.DIVIDEND_TODAY));
            titles.add(meta.getTerm(R.string.calendar_today));
            tabNames.add("Today");
            screenIds.add(ScreenType.DIVIDEND_CALENDAR_TODAY.getScreenId());

            fragments.add(DividendCalendarFragment.newInstance(CalendarEventType.DIVIDEND_TOMORROW));
            titles.add(meta.getTerm(R.string.calendar_tomorrow));
            tabNames.add("Tomorrow");
            screenIds.add(ScreenType.DIVIDEND_CALENDAR_TOMORROW.getScreenId());

            fragments.add(DividendCalendarFragment.newInstance(CalendarEventType.DIVIDEND_THIS_WEEK));
            titles.add(meta.getTerm(R.string.dividend_cal_this_week));
            tabNames.add("This Week");
            screenIds.add(ScreenType.DIVIDEND_CALENDAR_THIS_WEEK.getScreenId());

            fragments.add(DividendCalendarFragment.newInstance(CalendarEventType.DIVIDEND_NEXT_WEEK));
            titles.add(meta.getTerm(R.string.dividend_cal_next_week));
            tabNames.add("Next Week");
            screenIds.add(ScreenType.DIVIDEND_CALENDAR_NEXT_WEEK.getScreenId());

            // in RTL editions we need to reverse order of pages (as reverse the list)
            if(languageManager.getValue().isRtlEdition()){
                // All four lists are reversed together so they stay aligned; in RTL the order
                // becomes next week, this week, tomorrow, today, yesterday.
                Collections.reverse(fragments);
                Collections.reverse(titles);
                Collections.reverse(tabNames);
                Collections.reverse(screenIds);
            }
        }

        /**
         * Scans the pages in order and returns the first whose arguments unpack to the requested
         * type, e.g. DIVIDEND_THIS_WEEK gives 3 normally and 1 in RTL.
         */
        public int getPageIndexFor(CalendarEventType pageType){
            for (int pos = 0; pos < fragments.size(); pos++) {
                Bundle args = fragments.get(pos).getArguments();
                if(args != null && pageTypeResolver.getValue().unpackScreen(args) == pageType) return pos;
            }
            // Reached for an unmatched type, including null, so the caller always gets a valid
            // index.
            return defaultPage;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            // The bundle read here is the one built by saveState below, so the saved position is
            // re-selected through the outer fragment.
            super.restoreState(state, loader);
            final Bundle bundle = (Bundle) state;
            // getInt returns 0 when the key is absent, which would select the first page.
            final int i = bundle.getInt("LAST_PAGER_POSITION");
            selectPage(i);
        }

        @Override
        public Parcelable saveState() {
            final Bundle out = new Bundle();
            // Only the selected position is written; the superclass state is not included in this
            // bundle.
            out.putInt("LAST_PAGER_POSITION", currentPage);
            return out;
        }
    }

    /**
     * Returns true when the pager was already on the initial page and false when it had to switch.
     */
    private boolean navigateToInitialPage() {
        CalendarEventType pageType = getPageType();
        int initialPage = pagerAdapter.getPageIndexFor(pageType);
        return !selectPage(initialPage);
    }

    @Override
    public void onResetPagerPosition() {
        navigateToInitialPage();
    }

    /**
     * Inverting navigateToInitialPage makes this return true when a back press moved the pager to
     * the initial page, and false when it was already there.
     */
    @Override
    public boolean onBackPressed() {
        return !navigateToInitialPage();
    }


    private CalendarEventType getPageType() {
        // The requested page type comes from this fragment's arguments; when none is found it
        // falls back to the this-week page.
        CalendarEventType pageType = pageTypeResolver.getValue().unpackScreen(getArguments());
        if (pageType == null)
            pageType = CalendarEventType.DIVIDEND_THIS_WEEK;
        return pageType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        PerfTrace trace = new PerfTrace(this, "onCreateView");
        trace.start();

        if (rootView == null) {
            int layout = getFragmentLayout();
            rootView = inflater.inflate(layout, container, false);
            loadFilterState();

            // set default page dependently with the RTL edition
            defaultPage = languageManager.getValue().isRtlEdition() ? 3 : 1;

            // defaultPage must be set before initPager, because initPager ends by resolving the
            // initial page, which falls back to defaultPage.
            initPager();
        }

        trace.stop();
        return rootView;
    }


    @Override
    public @NonNull View prepareActionBar(@NonNull ActionBarManager actionBarManager) {
        // Four action bar slots are declared; handleActionBarClicks later maps each slot back to
        // its resource id, so the filter icon id chosen here decides which click case applies.
        View inflated = actionBarManager.initItems(new ActionBarManager.ActionBarItem[]{
                new ActionBarManager.ActionBarItem(R.layout.multi_select_actionbar, actionBarManager.getDefaultActionId(0)),
                new ActionBarManager.ActionBarItem(-2, actionBarManager.getDefaultActionId(1)),
                new ActionBarManager.ActionBarItem(getFilterIconRes(R.string.pref_calendarlist2), R.id.menu_refine),
                new ActionBarManager.ActionBarItem(R.drawable.actionbar_search, R.id.menu_crc_search),
        });
        ((TextViewExtended) inflated.findViewById(R.id.title)).setText(meta.getMmt(CalendarTypes.DIVIDEND.mmtResource));
        return inflated;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.dividend_calendar_v2;
    }

    private int getFilterIconRes(int prefResId) {
        // The preference defaults to true, so the plain filter icon shows unless it was stored as
        // false, which shows the red variant.
        boolean isAllCountries = mPrefsManager.getBoolean(getResources().getString(prefResId), true);
        return isAllCountries ? R.drawable.actionbar_filters : R.drawable.actionbar_filters_red;
    }

    @NotNull
    @Override
    public String getAnalyticsScreenName() {
        return "Dividend Calendar";
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Rebuilds the host activity's options menu whenever this fragment attaches, if an
        // activity is present.
        if (getActivity() != null) getActivity().invalidateOptionsMenu();
    }

    @Override
    public boolean onScrollToTop() {
        // Guards against a missing adapter and an out-of-range index before delegating the scroll
        // to the selected page; otherwise returns false.
        if (pagerAdapter != null && pagerAdapter.fragments != null && pagerAdapter.fragments.size() > currentPage
                && pagerAdapter.fragments.get(currentPage) != null) {
            DividendCalendarFragment f = pagerAdapter.fragments.get(currentPage);
            return f.scrollToTop();
        }
        return false;
    }

    private String getScreenName(){

        // Builds the footer's screen path from the dividend calendar segment and the this-week
        // screen name, whatever page is showing.
        UrlPathBuilder path = new UrlPathBuilder("/");
        path.add("dividend calendar");
        path.add(ScreenType.DIVIDEND_CALENDAR_THIS_WEEK.getScreenName());

        return path.toString();
    }

    private CalendarTypes getCalendarType() {
        // Default is the first available calendar type, or ECONOMIC when the provider returns an
        // empty list.
        String defaultType = CalendarTypes.ECONOMIC.name();
        final List<CalendarTypes> availableTypes = calendarTypesProvider.getValue().getAvailableTypes();
        if (availableTypes.size() > 0) defaultType = availableTypes.get(0).name();
        final String savedType = mPrefsManager.getString(getResources().getString(R.string.pref_calendar_type), defaultType);
        /**
         * if the saved type is not available, store the default type instead
         */
        if (!meta.existMmt(CalendarTypes.valueOf(savedType).mmtResource)) {
            //noinspection ConstantConditions
            mPrefsManager.putString(getResources().getString(R.string.pref_calendar_type), defaultType);
        } else {
            defaultType = savedType;
        }
        // When the saved type's mmt entry is missing, the default is written back to preferences
        // and returned instead. A saved string that is not a CalendarTypes name makes valueOf
        // throw IllegalArgumentException.
        return CalendarTypes.valueOf(defaultType);
    }

    private void initPager() {
        viewPager = (ViewPager) rootView.findViewById(R.id.pager);
        tabIndicator = (TabPageIndicator) rootView.findViewById(R.id.tabs);
        pagerAdapter = new DividendPagerAdapter(getChildFragmentManager());

        // Must precede navigateToInitialPage below so that all pages exist when the initial page
        // is selected.
        viewPager.setOffscreenPageLimit(offscreenPageLimit);
        viewPager.setAdapter(pagerAdapter);

        if (tabIndicator != null) {
            tabIndicator.setViewPager(viewPager);
            tabIndicator.setHorizontalFadingEdgeEnabled(false);
            // The listener is only installed when the layout has a tabs view; without it
            // currentPage is not updated on swipes.
            tabIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Every page change updates the shared index and sends a page view event with
                    // that page's screen id.
                    currentPage = position;
                    fireAnalytics();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        // Moves to the page requested in the arguments; if it is index 0 no switch is needed,
        // since currentPage already starts at 0.
        navigateToInitialPage();
    }

    private void fireAnalytics() {
        // Bounds check keeps the lookup valid even if currentPage was restored from an unexpected
        // saved value.
        if ((currentPage >= 0) && currentPage < pagerAdapter.screenIds.size()) {
            int screenId = pagerAdapter.screenIds.get(currentPage);
            screenAnalytics.getValue().trackDividendCalendar(screenId);
        }
    }

    @Override
    public void onResume() {
        PerfTrace trace = new PerfTrace(this, "onResume");
        trace.start();

        super.onResume();

        // Records the all-calendars tab as last selected each time this fragment resumes.
        lastTabPreferences.getValue().onTabSelected(Screen2.ALL_CALENDARS.getCode());

        // reload filter state
        if (pagerAdapter != null && pagerAdapter.fragments.get(currentPage) != null) {
            // Reloads the snapshot only when the repository's countries or the default-filter flag
            // differ from what was last loaded.
            if (isFilterChanged()) {
                loadFilterState();
            }
        }
        // fire analytics if event is pending, as we are in resumed state now
        if(analyticsPending) {
            // Deferred events fire only on a resume that follows a pause, so the first resume
            // after creation sends none from here.
            fireAnalytics();
            analyticsPending = false;
        }

        trace.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Arms the resume-time analytics event and closes the calendar type dialog so it does not
        // outlive this screen.
        analyticsPending = true;
        calendarFilterProvider.getValue().dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // refresh footer
        todayEventProvider.getValue().refreshBanner("Dividend Today", footerBuilder -> {
            // The footer gets the screen path built by getScreenName and the events mmt code.
            footerBuilder.setScreenPath(this.getScreenName()).setMmt(Screen2.EVENTS.getCode());
            return null;
        });
    }

    private void loadFilterState() {
        // Copies the repository list into a set so later comparisons ignore order.
        filterIds = new HashSet<>(filterManager.getCountries(CalendarTypes.DIVIDEND));
        filterDefault = mPrefsManager.getBoolean("pref_dividend_filter_default", true);
    }

    @Override
    public void handleActionBarClicks(@NonNull ActionBarManager actionBarManager) {
        // The holiday check runs once when listeners are attached, so each click uses the calendar
        // type that was current at that time.
        boolean showHoliday = CalendarTypes.HOLIDAYS == getCalendarType();
        for (int pos = 0; pos < actionBarManager.getItemsCount(); pos++) {
            if (actionBarManager.getItemView(pos) != null) {
                final int position = pos;
                actionBarManager.getItemView(pos).setOnClickListener(v -> onActionBarItemClick(actionBarManager, position, showHoliday, v));
            }
        }
    }

    private void onActionBarItemClick(ActionBarManager actionBarManager, int position, boolean showHoliday, View v) {
        final int resourceId = actionBarManager.getItemResourceId(position);
        // Dispatches on the resource id given to each slot in prepareActionBar; unknown ids do
        // nothing.
        switch (resourceId) {
            case R.layout.multi_select_actionbar:
                calendarFilterProvider.getValue().show(getContext());
                new AnalyticsEventBuilder(getContext()).setCategory("Calendar").setAction("action bar click").setLabel("select calendar").sendEvent();
                break;
            // Both filter icon variants open the same filter screen, so the click works whichever
            // icon getFilterIconRes chose.
            case R.drawable.actionbar_filters:
            case R.drawable.actionbar_filters_red:
                openCalendarFilters(LegacyScreenTag.DIVIDEND_CALENDAR);
                break;
            case R.drawable.actionbar_search:
                {
                    Bundle bundle = new Bundle();
                    if (showHoliday)
                        bundle.putInt("TAB_TAG", meta.existMmt(R.string.holiday_screen_title) ? SearchType.ECONOMIC.getPosition() : SearchType.ECONOMIC.getPosition() - 1);

                    // The analytics action label comes from the current calendar type's analytics
                    // string, looked up at click time.
                    new AnalyticsEventBuilder(getActivity())
                            .setCategory("Calendar")
                            .setAction(getString(getCalendarType().analyticsResource))
                            .setLabel("Tap On Magnifying Glass")
                            .sendEvent();

                    navigationProvider.getValue().openMultiSearch(SearchType.ECONOMIC);
                }
                break;
            case R.drawable.actionbar_back:
                // When the activity was launched with the isFromNotification extra, it is finished
                // outright instead of using the normal back handling.
                if (getActivity().getIntent() != null && getActivity().getIntent().getBooleanExtra("isFromNotification", false)) {
                    getActivity().finish();
                } else {
                    getActivity().onBackPressed();
                }
                break;
            default:
                break;
        }
    }

    private boolean isFilterChanged() {
        // Changed when the counts differ, when the snapshot lacks any current country, or when the
        // default flag was toggled. For example, {1,2} against [2,1] with the same flag is
        // unchanged.
        return filterIds.size() != filterManager.getCountries(CalendarTypes.DIVIDEND).size()
                || !(filterIds.containsAll(filterManager.getCountries(CalendarTypes.DIVIDEND)))
                || filterDefault != mPrefsManager.getBoolean("pref_dividend_filter_default", true);
    }

    /**
     * Opens the calendar filter screen
     *
     * @param legacyScreenTag used for analytics from what type of calendar you opened this activity
     */
    private void openCalendarFilters(LegacyScreenTag legacyScreenTag) {
        // Tells the filter screen whether the holiday calendar is the active type, using the same
        // saved type logic as the action bar.
        boolean isHoliday = CalendarTypes.HOLIDAYS == getCalendarType();
        startActivity(CalendarFilterPreferencesActivity.createIntent(getActivity(), legacyScreenTag, isHoliday));
    }

    /**
     * Asks the pager to move and returns true only when the index differs from currentPage;
     * currentPage itself changes only when the listener reports the new selection.
     */
    public boolean selectPage(int pageIndex) {
        if (pageIndex != currentPage) {
            viewPager.setCurrentItem(pageIndex);
            return true;
        }
        return false;
    }
}
