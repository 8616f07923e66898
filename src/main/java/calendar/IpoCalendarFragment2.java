/*
 * Container screen whose pager pages are picked by category key. The CATEGORY_TYPE argument, or
 * "upcoming" when it is absent, is mapped by the adapter to a page index. That page is selected
 * after the pager is built, on back press and on pager reset. currentPage is assigned in this
 * class only by the tab indicator's listener, and it drives the analytics category, scroll-to-top
 * delegation and the saved pager state. The IPO country filter and the default-filter flag are
 * snapshotted when the view is first built and retaken on resume when they differ.
 */
package calendar;

import app.footer.FooterBannerManager;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.PerfTrace;
import app.analytics3.UrlPathBuilder;
import app.calendar.repository.CalendarFilterCountriesRepository;
import app.calendar2.CalendarTypesFilter;
import app.drawer.ContainerCallback;
import app.listadapters.FragmentPagerAdapterBase;
import app.maintabs.LastTabPreferences;
import app.preferences.storage.AppPreferences;
import app.search6.SearchNavigator;
import app.search6.SearchType;

import analysis.container.LegacyScreenTag;
import analysis.container.Screen2;

import calendar.tracking.CalendarTracker;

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
 * Hosts a two-page pager of IPO categories, "recent" and "upcoming". In RTL editions the page
 * order is reversed. It also wires the action bar, the filter screen and per-page analytics.
 */
public class IpoCalendarFragment2 extends BaseFragment implements ContainerCallback, LegacyAppBarOwner {

    private View rootView;

    protected TabPageIndicator tabIndicator;
    public ViewPager viewPager;
    private IpoPagerAdapter pagerAdapter;
    /**
     * Snapshot of the IPO filter countries taken by loadFilterState, compared with the
     * repository's current list in hasFilterChanged.
     */
    private Set<Integer> savedFilters;
    /**
     * Snapshot of the default-filter preference (true when unset), compared in hasFilterChanged.
     */
    private boolean isDefaultFilter;
    private final String filterDefaultPrefKey = "pref_ipo_filter_default";
    /**
     * Used as the offscreen page limit, so both pages stay alive while the other one is shown.
     */
    private final int pageCount = 2;
    /**
     * Fallback page when no page matches the requested category. onCreateView sets it to point at
     * "upcoming": index 0 in RTL editions (reversed order), otherwise 1.
     */
    private int defaultPageIndex = 1;
    /**
     * Index of the selected page. Within this class only the indicator's onPageSelected assigns
     * it, so setCurrentPage compares against the last reported selection.
     */
    public int currentPage = 0;
    /**
     * Set in onPause so that the next onResume sends the category analytics event once.
     */
    private boolean wasPaused = false;

    private final CalendarFilterCountriesRepository filterStore = JavaDI.get(CalendarFilterCountriesRepository.class);
    private final Lazy<LastTabPreferences> eventTracker = KoinJavaComponent.inject(LastTabPreferences.class);
    private final Lazy<CalendarTypesFilter> calendarTypeProvider = KoinJavaComponent.inject(CalendarTypesFilter.class);
    private final Lazy<SearchNavigator> calendarTypeSelector = KoinJavaComponent.inject(SearchNavigator.class);
    private final Lazy<CalendarTypeDialog> calendarNavigation = KoinJavaComponent.inject(CalendarTypeDialog.class);
    private final Lazy<AppPreferences> prefs = KoinJavaComponent.inject(AppPreferences.class);
    private final Lazy<CalendarTracker> pageAnalytics = KoinJavaComponent.inject(CalendarTracker.class);
    private final Lazy<FooterBannerManager> screenRegistry = KoinJavaComponent.inject(FooterBannerManager.class);

    /**
     * Sends the category key at currentPage to the tracker; an index outside the key list sends
     * nothing. Example: outside RTL, currentPage 1 tracks "upcoming".
     */
    private void fireAnalytics() {
        if (currentPage >= 0 && currentPage < pagerAdapter.categoryKeys.size()) {
            String categoryName = pagerAdapter.categoryKeys.get(currentPage);
            pageAnalytics.getValue().trackIpoCalendar(categoryName);
        }
    }

    /**
     * Builds the footer banner's screen path from the "ipo-calendar" and "upcoming" segments with
     * a "/" separator, the same whichever page is shown.
     */
    private String getScreenName() {
        UrlPathBuilder urlPathBuilder = new UrlPathBuilder("/");
        urlPathBuilder.add("ipo-calendar");
        urlPathBuilder.add("upcoming");

        return urlPathBuilder.toString();
    }

    private void initPager() {

        viewPager = rootView.findViewById(R.id.ipo_pager);
        tabIndicator = rootView.findViewById(R.id.ipo_pager_indicator);

        // The adapter uses the child fragment manager, so the pages are nested in this fragment.
        pagerAdapter = new IpoPagerAdapter(getChildFragmentManager());
        viewPager.setOffscreenPageLimit(pageCount);
        viewPager.setAdapter(pagerAdapter);

        if (tabIndicator != null) {
            tabIndicator.setViewPager(viewPager);
            tabIndicator.setHorizontalFadingEdgeEnabled(false);

            // Only page selection is handled: it records the index and reports the category.
            tabIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    currentPage = position;
                    fireAnalytics();
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        // Selects the page for the requested category now that the adapter exists. Because
        // currentPage starts at 0, a target index of 0 causes no page change.
        syncCategoryPage();
    }

    @Override
    public String getAnalyticsScreenName() {
        return "ipo-calendar";
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.ipo_calendar_fragment;
    }

    @Override
    public void handleActionBarClicks(@NonNull final ActionBarManager actionBarManager) {
        final CalendarTypes selectedCalendarType = CalendarTypes.ECONOMIC;
        // Called for its side effect: it resets the stored calendar type preference when that type
        // has no mmt entry.
        getSelectedCalendarType();

        for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
            // Items with no view get no click handler.
            if (actionBarManager.getItemView(i) == null) continue;

            // Copied because the lambda can capture only effectively final locals.
            final int finalI = i;
            actionBarManager.getItemView(i).setOnClickListener(v -> {
                // Dispatches on the item's resource id. Either filter icon opens filter
                // preferences with the IPO tag. Search logs an event labelled with the resolved
                // calendar type and opens economic multi-search.
                switch (actionBarManager.getItemResourceId(finalI)) {
                    case R.drawable.filterPreferences:
                    case R.drawable.filterPreferences_without_bg:
                        openFilterPreferences(LegacyScreenTag.IPO_CALENDAR);
                        break;
                    case R.drawable.search_actionbar_item:
                        new AnalyticsEventBuilder(getActivity())
                                .setCategory("Calendar")
                                .setAction(getString(getSelectedCalendarType().analyticsResource))
                                .setLabel("Tap On Magnifying Glass")
                                .send();
                        calendarTypeSelector.getValue().openMultiSearch(SearchType.ECONOMIC);
                        break;
                    case R.drawable.back:
                        // A screen opened with the notification extra is finished outright;
                        // otherwise the activity's back handling runs.
                        if ((getActivity().getIntent() != null) && getActivity().getIntent().getBooleanExtra("isFromNotification", false)) {
                            getActivity().finish();
                        } else {
                            getActivity().onBackPressed();
                        }
                        break;
                    case R.layout.action_bar_repositionable_button:
                        // The repositionable button shows the calendar type dialog and logs the
                        // tap.
                        calendarNavigation.getValue().show(getContext());
                        new AnalyticsEventBuilder(getContext())
                                .setCategory("Calendar")
                                .setAction("action bar click")
                                .setLabel("select calendar")
                                .send();
                        break;
                }
            });
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Asks the activity to rebuild its options menu.
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public boolean onBackPressed() {
        return !syncCategoryPage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PerfTrace perfTrace = new PerfTrace(this, "onCreateView");
        perfTrace.start();

        // The view, filter snapshot and pager are built only on the first call. Later calls reuse
        // rootView, keeping the adapter and the selected page.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);

            loadFilterState();

            // Must be set before initPager, whose closing syncCategoryPage may fall back to this
            // index.
            defaultPageIndex = languageManager.getValue().isRtlEdition() ? 0 : 1;
            initPager();
        }

        perfTrace.stop();

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        wasPaused = true;
        calendarNavigation.getValue().dismiss();
    }

    @Override
    public void onResetPagerPosition() {
        syncCategoryPage();
    }

    @Override
    public void onResume() {
        PerfTrace perfTrace = new PerfTrace(this, "onResume");
        perfTrace.start();

        super.onResume();
        // Records the all-calendars code as the last selected tab.
        eventTracker.getValue().onTabSelected(Screen2.ALL_CALENDARS.getCode());

        // reload the filter state only when a filter was changed meanwhile
        if (pagerAdapter != null && pagerAdapter.fragments.get(currentPage) != null && hasFilterChanged()) {
            // Only the snapshot is retaken here; no page is reloaded from this method.
            loadFilterState();
        }

        // Sends the category event once per return from a pause, not on the first resume.
        if (wasPaused) {
            fireAnalytics();
            wasPaused = false;
        }

        perfTrace.stop();
    }

    @Override
    public boolean onScrollToTop() {
        // Delegates to the selected page's own scrollToTop. Without an adapter or a page at
        // currentPage, it returns false.
        if (pagerAdapter != null && pagerAdapter.fragments != null && pagerAdapter.fragments.size() > currentPage && pagerAdapter.fragments.get(currentPage) != null) {
            return pagerAdapter.fragments.get(currentPage).scrollToTop();
        }

        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Refreshes the footer banner under its key, setting the screen path and the events mmt
        // code on the banner data. The lambda returns null for its Kotlin function type.
        screenRegistry.getValue().refreshBanner("ipo_calendar_upcoming", (data) -> {
            data.setScreenPath(getScreenName())
                    .setMmt(Screen2.EVENTS.getCode());

            return null;
        });
    }

    @NonNull
    @Override
    public View prepareActionBar(@NonNull ActionBarManager actionBarManager) {
        // The four items, in order: the repositionable button, an item with resource -2, the
        // filter icon chosen by preference, and search. handleActionBarClicks later matches these
        // resource ids to attach clicks.
        View actionBarView = actionBarManager.initItems(new ActionBarManager.ActionBarItem[]{new ActionBarManager.ActionBarItem(R.layout.action_bar_repositionable_button, actionBarManager.getDefaultActionId(0)),
                new ActionBarManager.ActionBarItem(-2, actionBarManager.getDefaultActionId(1)),
                new ActionBarManager.ActionBarItem(resolveIconResource(R.string.pref_filters_key), R.id.filterPreferences_without_bg),
                new ActionBarManager.ActionBarItem(R.drawable.search_actionbar_item, R.id.menuSearchHolder)});
        TextViewExtended mTitle = actionBarView.findViewById(R.id.action_bar_repositionable_text);
        // The title is the IPO type's mmt text from meta.
        mTitle.setText(meta.getMmt(CalendarTypes.IPO.mmtResource));
        handleActionBarClicks(actionBarManager);
        return actionBarView;
    }

    /**
     * Reads a boolean preference keyed by the given string resource, true when unset. True gives
     * filterPreferences; false gives filterPreferences_without_bg.
     */
    private int resolveIconResource(int drawableKey) {
        if (prefs.getValue().getBoolean(getResources().getString(drawableKey), true)) {
            return R.drawable.filterPreferences;
        } else {
            return R.drawable.filterPreferences_without_bg;
        }
    }

    /**
     * The default is the first available type, or ECONOMIC when none is available. A stored type
     * whose mmt resource is missing from meta is overwritten with that default, and the default is
     * returned; otherwise the stored type is returned. CalendarTypes.valueOf throws
     * IllegalArgumentException for a stored name that is not a constant. Example: with available
     * types [IPO, DIVIDEND] and nothing stored, "IPO" is read, and if meta lacks IPO's mmt, "IPO"
     * is written back and IPO returned.
     */
    private CalendarTypes getSelectedCalendarType() {
        String defaultCalendarType = CalendarTypes.ECONOMIC.name();
        List<CalendarTypes> availableCalendarTypes = calendarTypeProvider.getValue().getAvailableTypes();

        if (availableCalendarTypes.size() > 0) {
            defaultCalendarType = availableCalendarTypes.get(0).name();
        }

        final String selectedCalendarTypeStr = prefs.getValue().getString(getResources().getString(R.string.pref_calendar_type), defaultCalendarType);

        if (!meta.existMmt(CalendarTypes.valueOf(selectedCalendarTypeStr).mmtResource)) {
            prefs.getValue().putString(getResources().getString(R.string.pref_calendar_type), defaultCalendarType);
        } else {
            defaultCalendarType = selectedCalendarTypeStr;
        }

        return CalendarTypes.valueOf(defaultCalendarType);
    }

    /**
     * Falls back to "upcoming" when the arguments or their CATEGORY_TYPE entry are missing.
     */
    private String getCategoryType() {
        return (getArguments() != null && getArguments().getString("CATEGORY_TYPE") != null) ?
                getArguments().getString("CATEGORY_TYPE") :
                "upcoming";
    }

    /**
     * Returns true when the pager already showed the requested category's page, and false when it
     * asked the pager to move.
     */
    private boolean syncCategoryPage() {
        int categoryIndex = pagerAdapter.indexOfCategory(getCategoryType());
        return !setCurrentPage(categoryIndex);
    }

    /**
     * Copies the repository list into a set, so order does not matter when hasFilterChanged
     * compares.
     */
    private void loadFilterState() {
        savedFilters = new HashSet<>(filterStore.getCountries(CalendarTypes.IPO));
        isDefaultFilter = mPrefsManager.getBoolean(filterDefaultPrefKey, true);
    }

    /**
     * Reports a change when the sizes differ, when a current country is missing from the snapshot,
     * or when the default flag flipped. Example: snapshot {3, 5} against current [3, 7] has equal
     * sizes, but 7 is missing, so it returns true.
     */
    private boolean hasFilterChanged() {
        return savedFilters.size() != filterStore.getCountries(CalendarTypes.IPO).size() ||
                !savedFilters.containsAll(filterStore.getCountries(CalendarTypes.IPO)) ||
                isDefaultFilter != mPrefsManager.getBoolean(filterDefaultPrefKey, true);
    }

    private void openFilterPreferences(LegacyScreenTag tag) {

        // The filter activity is told whether the resolved calendar type is HOLIDAYS.
        boolean isHolidays = CalendarTypes.HOLIDAYS == getSelectedCalendarType();
        startActivity(CalendarFilterPreferencesActivity.createIntent(getActivity(), tag, isHolidays));

    }

    /**
     * Moves the pager and returns true only when the index differs from currentPage. currentPage
     * itself changes only when the indicator reports the selection.
     */
    public boolean setCurrentPage(int pageIndex) {
        if (pageIndex != currentPage) {
            viewPager.setCurrentItem(pageIndex);

            return true;
        } else {

            return false;
        }
    }

    /**
     * Pages, titles and category keys are three parallel lists built in the same order, so one
     * index addresses the same page in each, including after the RTL reversal.
     */
    public class IpoPagerAdapter extends FragmentPagerAdapterBase {

        private LinkedList<IpoCalendarFragment> fragments = new LinkedList<>();
        private LinkedList<String> pageTitles = new LinkedList<>();
        private LinkedList<String> categoryKeys = new LinkedList<>();

        IpoPagerAdapter(FragmentManager fm) {
            super(fm);

            // Recent fragment
            fragments.add(IpoCalendarFragment.newInstance("recent"));
            pageTitles.add(meta.getTerm(R.string.ipo_category_recent));
            categoryKeys.add("recent");

            // Upcoming fragment
            fragments.add(IpoCalendarFragment.newInstance("upcoming"));
            pageTitles.add(meta.getTerm(R.string.ipo_category_upcoming));
            categoryKeys.add("upcoming");

            if (languageManager.getValue().isRtlEdition()) {
                Collections.reverse(fragments);
                Collections.reverse(pageTitles);
                Collections.reverse(categoryKeys);
            }
        }

        /**
         * Returns the position of the first page whose CATEGORY_TYPE argument equals cat. Pages
         * without that argument never match, and no match gives defaultPageIndex.
         */
        public int indexOfCategory(String cat) {

            Fragment f;
            Bundle b;
            for (int i = 0; i < fragments.size(); i++) {

                f = fragments.get(i);
                b = f.getArguments();
                if (b != null && b.getString("CATEGORY_TYPE", null) != null && b.getString("CATEGORY_TYPE").equals(cat)) {
                    return i;
                }
            }

            return defaultPageIndex;
        }

        @Override
        public int getCount() {

            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {

            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return pageTitles.get(position);
        }

        /**
         * Reads back only the position written by saveState and selects it through setCurrentPage.
         * The state must be the Bundle that saveState returns, because it is cast without a check.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

            super.restoreState(state, loader);
            Bundle b = (Bundle) state;
            int position = b.getInt("LAST_PAGER_POSITION");
            setCurrentPage(position);
        }

        @Override
        public Parcelable saveState() {

            Bundle b = new Bundle();
            b.putInt("LAST_PAGER_POSITION", currentPage);
            return b;
        }
    }
}
