/*
 * Shows calendar pages in a ViewPager with a tab indicator, one CalendarFragment per screen id
 * taken from meta.sEventsCategories, and builds the action bar for the stored calendar type. On
 * the first onCreateView it finds the views, loads filters (which settles holidaysMode and
 * selectedScreen), builds the adapter (which fills pageIds, mapping pager positions to screen ids)
 * and then moves to selectedScreen. Page selection updates currentPosition and reports the visible
 * screen id to the calendar tracker, and onPause flags a repeat of that report for onResume.
 * onResume also compares the loaded filter snapshots with the repositories and reloads them when
 * they differ. Action bar clicks are dispatched by item resource id.
 */
package calendar;

import app.footer.FooterBannerManager;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.PerfTrace;
import app.analytics3.UrlPathBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.quaterex.investing.R;
import com.quaterex.investing.data.entities.ScreenMetadata;
import com.quaterex.investing.data.enums.CalendarTypes;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.data.service.MainService;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.CalendarFilterPreferencesActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.components.pagerIndicator.TabPageIndicator;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner;
import com.quaterex.investing.utilities.misc.JavaDI;

import calendar2.CalendarEventType;

import calendar.tracking.CalendarTracker;

import app.drawer.ContainerCallback;
import app.listadapters.FragmentPagerAdapterBase;
import app.maintabs.LastTabPreferences;
import app.search6.SearchNavigator;
import app.search6.SearchType;
import app.calendar2.CalendarTypesFilter;
import app.calendar.repository.CalendarFilterCountriesRepository;
import app.calendar.repository.CalendarFilterPrefs;
import app.screens2.ScreenNames;
import app.screen.bundle.ScreenDataBundleDup;
import analysis.container.LegacyScreenTag;
import analysis.container.Screen2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Fragment holding the calendar pages.
 */
public class CalendarPagerFragment extends BaseFragment implements ContainerCallback, LegacyAppBarOwner {

    /* UI */
    private ViewPager pager;
    private TabPageIndicator tabIndicator;
    /**
     * Copy of the category metadata made in initPager; the adapter constructor iterates it, so it
     * must be set before the adapter is built.
     */
    private ArrayList<ScreenMetadata> screens;
    /**
     * Built once in initPager; onResume and onScrollToTop check it for null because they can run
     * without it.
     */
    private CalendarPagerAdapter pagerAdapter;
    /**
     * Country set for the active calendar type (holiday or economic), loaded in loadFilters and
     * compared with the repository in filtersChanged.
     */
    private Set<Integer> holidayFilter;
    /**
     * Importance values, loaded only outside holidays mode; filtersChanged reads it only in that
     * mode, so it can stay null while holidaysMode is true.
     */
    private Set<Integer> economicFilter;
    private View contentView;
    /**
     * Snapshot of the active type's filter-default preference (true when unset), compared on
     * resume to detect a change.
     */
    private boolean filterDefault;
    /**
     * Set in loadFilters from the stored calendar type; picks which tracker call and which filter
     * comparison apply.
     */
    private boolean holidaysMode;

    /* Keys */
    private final String holidaysFilterKey = "pref_holidays_filter_default";
    private final String economicFilterKey = "pref_economic_filter_default";
    private final String calendarTypeKey = "pref_calendar_type";

    /* Utils */
    private LinkedList<Integer> pageIds = new LinkedList<>();
    /**
     * Pager position of the visible page, an index into pageIds rather than a screen id; updated
     * in onPageSelected.
     */
    private int currentPosition = 0;
    /**
     * Raised in onPause so the next onResume reports the visible page again through toggleAlerts,
     * then cleared.
     */
    private boolean needsPageSync = false;
    /**
     * Screen shown first and returned to on back press or pager reset; loadFilters may replace it
     * with a deep-link screen.
     */
    private CalendarEventType selectedScreen = CalendarEventType.ECONOMIC_TODAY;

    /**
     * Both repositories are fetched eagerly when the fragment is constructed, unlike the Koin
     * fields below.
     */
    private final CalendarFilterCountriesRepository filterRepository = JavaDI.get(CalendarFilterCountriesRepository.class);
    private final CalendarFilterPrefs economicRepository = JavaDI.get(CalendarFilterPrefs.class);
    /**
     * Koin resolves each of these lazily on the first getValue() call; go by the type argument to
     * see what each one holds.
     */
    private final Lazy<LastTabPreferences> analyticsTracker = KoinJavaComponent.inject(LastTabPreferences.class);
    private final Lazy<CalendarTypeDialog> calendarNavigator = KoinJavaComponent.inject(CalendarTypeDialog.class);
    private final Lazy<SearchNavigator> searchNavigator = KoinJavaComponent.inject(SearchNavigator.class);
    private final Lazy<CalendarTypesFilter> calendarTypesProvider = KoinJavaComponent.inject(CalendarTypesFilter.class);
    private final Lazy<CalendarTracker> alertsManager = KoinJavaComponent.inject(CalendarTracker.class);
    private final Lazy<FooterBannerManager> eventTracker = KoinJavaComponent.inject(FooterBannerManager.class);
    private final Lazy<ScreenDataBundleDup> deepLinkResolver = KoinJavaComponent.inject(ScreenDataBundleDup.class);

    /**
     * Builds the screen path handed to the footer banner: a root, a segment chosen by isHolidays
     * (which reads the stored type, not holidaysMode), then the today-screen name.
     */
    private String getScreenName() {

        UrlPathBuilder path = new UrlPathBuilder("/");

        if (isHolidays())
            path.add("/holiday-calendar");
        else
            path.add("Economic Calendar->");

        path.add(ScreenType.CALENDAR_TODAY.getScreenName());

        return path.toString();
    }

    @Override
    public int getFragmentLayout() {
        return 2131558495;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Times view creation; stopped before returning, including when the existing view is
        // reused.
        PerfTrace trace = new PerfTrace(this, "onCreateView");
        trace.start();

        // Set-up runs only on the first call, so the pager, adapter and pageIds are built once per
        // fragment instance and later calls return the same view.
        if (contentView == null) {
            contentView = inflater.inflate(getFragmentLayout(), container, false);
            initUI();
            // Must run before initPager, whose selectScreen applies the selectedScreen chosen
            // here.
            loadFilters();
            initPager();
            sendAlertsRefresh();
        }
        trace.stop();
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Screen id of the visible page, or -1 when currentPosition falls outside pageIds, for
        // example when there are no pages.
        int pairId = currentPosition >= 0 && currentPosition < pageIds.size() ? pageIds.get(currentPosition) : -1;
        eventTracker.getValue().refreshBanner(ScreenNames.INSTANCE.getName(pairId), builder -> {
            builder.setScreenPath(getScreenName()).setMmt(Screen2.EVENTS.getCode());
            return null;
        });
    }

    private void initPager() {
        // A new list, so the set of pages is fixed at this point.
        screens = new ArrayList<>(meta.sEventsCategories);
        // Building the adapter appends each screen id to pageIds, which every position lookup
        // below depends on.
        pagerAdapter = new CalendarPagerAdapter(getChildFragmentManager());
        // Keeps all pages alive: with 4 screens the limit is 3, so every page stays loaded; with 0
        // or 1 screens the value is below 1 and ViewPager uses its default instead.
        pager.setOffscreenPageLimit(screens.size() - 1); // load all pages upfront
        pager.setAdapter(pagerAdapter);
        pager.setVisibility(View.VISIBLE);
        tabIndicator.setVisibility(View.VISIBLE);

        if (tabIndicator != null) {
            tabIndicator.setViewPager(pager);
            tabIndicator.setHorizontalFadingEdgeEnabled(false);
            tabIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Do nothing
                }

                @Override
                public void onPageSelected(int position) {
                    // Only selection matters: the new position is stored and the page now shown is
                    // reported.
                    currentPosition = position;
                    toggleAlerts();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Do nothing
                }

            });
        }
        // Moves to selectedScreen's page; if that page is already at position 0, nothing changes.
        selectScreen(selectedScreen);
    }

    private void initUI() {
        pager = (ViewPager) contentView.findViewById(R.id.pager);
        tabIndicator = (TabPageIndicator) contentView.findViewById(R.id.indicator);
    }

    /**
     * Reports the visible page's screen id to the calendar tracker through the holiday or the
     * economic call, chosen by holidaysMode; does nothing when currentPosition is out of range.
     */
    private void toggleAlerts() {
        if (currentPosition >= 0 && currentPosition < pageIds.size()) {
            int pairId = pageIds.get(currentPosition);

            if (holidaysMode) {
                alertsManager.getValue().trackHolidayCalendar(pairId);
            } else {
                alertsManager.getValue().trackGarraDex(pairId);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        needsPageSync = true;
        // Closes the calendar type dialog, which the action bar's selector item can open.
        calendarNavigator.getValue().dismiss();
    }

    @Override
    public void onResume() {
        PerfTrace trace = new PerfTrace(this, "onResume");
        trace.start();
        super.onResume();
        analyticsTracker.getValue().onTabSelected(Screen2.ALL_CALENDARS.getCode());

        // Filters are compared only when pages exist and the visible page's fragment is present;
        // the lookup expects currentPosition to lie within pageIds.
        if (pagerAdapter != null && pagerAdapter.fragments.size() > 0 && pageIds.size() > 0 && pagerAdapter.fragments.get(pageIds.get(currentPosition)) != null) {
            if (filtersChanged()) {
                // Reloading refreshes holidaysMode, the filter snapshots and selectedScreen; the
                // pager itself is not rebuilt.
                loadFilters();
            }
        }

        if (needsPageSync) {
            toggleAlerts();
            needsPageSync = false;
        }
        trace.stop();
    }

    /**
     * Represents screens adapter.
     */
    public class CalendarPagerAdapter extends FragmentPagerAdapterBase {

        /**
         * Page fragments keyed by screen id, not by position; pageIds maps each position to its
         * id.
         */
        private SparseArray<CalendarFragment> fragments = new SparseArray<>();
        private SparseArray<String> titles = new SparseArray<>();

        @Override
        public int getCount() {
            // Counts distinct screen ids, because a repeated id overwrites the same key.
            return fragments.size();
        }

        private CalendarPagerAdapter(FragmentManager fm) {
            super(fm);
            for (ScreenMetadata screen : screens) {
                // Fills fragments, titles and pageIds together in metadata order: with ids [5, 9],
                // position 1 shows the fragment and title for id 9.
                fragments.put(screen.getScreenId(), CalendarFragment.newInstance(screen.getScreenId()));
                titles.put(screen.getScreenId(), screen.getDisplayText());
                pageIds.add(screen.getScreenId());
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Maps position to id to fragment, so position must lie within pageIds.
            return fragments.get(pageIds.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(pageIds.get(position));
        }
    }

    /**
     * @return selected tab position. If language is RTL - get reversed.
     */
    private int getAdjustedPosition() {
        // Mirrors the position for right-to-left layouts: with 4 pages and currentPosition 1, RTL
        // gives (4 - 1) - 1 = 2; otherwise currentPosition is returned unchanged.
        return languageManager.getValue().isRtlLayout() && pagerAdapter.fragments.size() > 0 ? (pagerAdapter.fragments.size() - 1) - currentPosition : currentPosition;
    }

    /**
     * Return resource of appropriate filter icon based on default flag.
     *
     * @param name string resource of the filter default preference key.
     * @return resource
     */
    private @DrawableRes
    int getFilterIconRes(int name) {
        // Reads the boolean preference keyed by the string resource name (true when unset) and
        // picks one of two drawables; onActionItemClick treats both as the filter item.
        return mPrefsManager.getBoolean(getResources().getString(name), true) ? 2131231014 : 2131231015;
    }

    /**
     * load filters for selected calendar type
     */
    private void loadFilters() {
        // Stored type falls back to ECONOMIC when unset; only the exact HOLIDAYS name turns
        // holidays mode on.
        holidaysMode = CalendarTypes.HOLIDAYS.name().equals(mPrefsManager.getString(calendarTypeKey, CalendarTypes.ECONOMIC.name()));
        if (holidaysMode) {
            holidayFilter = new HashSet<>(filterRepository.getCountries(CalendarTypes.HOLIDAYS));
            filterDefault = mPrefsManager.getBoolean(holidaysFilterKey, true);
            // Holidays mode starts from the this-week screen unless the fragment arguments carry a
            // deep-link screen.
            selectedScreen = resolveScreen(CalendarEventType.ECONOMIC_THIS_WEEK);

        } else {
            holidayFilter = new HashSet<>(filterRepository.getCountries(CalendarTypes.ECONOMIC));
            economicFilter = new HashSet<>(economicRepository.getImportance());
            filterDefault = mPrefsManager.getBoolean(economicFilterKey, true);

            // Keeps the current selection unless a deep link overrides it.
            selectedScreen = resolveScreen(selectedScreen);
        }
    }

    /**
     * Unpacks a screen from the fragment arguments on every call; a non-null result wins over
     * defaultScreen, so a deep link is applied again each time filters reload.
     */
    private CalendarEventType resolveScreen(CalendarEventType defaultScreen) {
        CalendarEventType deeplinkScreen = deepLinkResolver.getValue().unpackScreen(getArguments());
        CalendarEventType finalScreen = defaultScreen;
        if (deeplinkScreen != null) {
            finalScreen = deeplinkScreen;
        }
        return finalScreen;
    }

    /**
     * Resolves the type from a preference, defaulting to the first available type, or ECONOMIC
     * when none is available.
     */
    private CalendarTypes getCalendarType() {
        String defaultTypeName = CalendarTypes.ECONOMIC.name();
        List<CalendarTypes> availableTypes = calendarTypesProvider.getValue().getAvailableTypes();
        if (availableTypes.size() > 0) {
            defaultTypeName = availableTypes.get(0).name();
        }
        String prefsCalendarName = mPrefsManager.getString(getResources().getString(2131952856), defaultTypeName);
        // valueOf throws IllegalArgumentException when the stored name matches no CalendarTypes
        // constant; a type whose mmt resource is absent from meta falls back to the default.
        if (!meta.existMmt(CalendarTypes.valueOf(prefsCalendarName).mmtResource)) {
            prefsCalendarName = defaultTypeName;
            // Writes the fallback back so the next read agrees with it.
            mPrefsManager.putString(getResources().getString(2131952856), prefsCalendarName);
        }
        return CalendarTypes.valueOf(prefsCalendarName);
    }

    /*
     * Return true if the filter of the current calendar type changed and needs to be reloaded.
     * */
    private boolean filtersChanged() {
        // Detects edits by size and containment: {1,2} against {1,3} has equal sizes but fails
        // containsAll, so it counts as changed.
        if (holidaysMode) {
            return holidayFilter.size() != filterRepository.getCountries(CalendarTypes.HOLIDAYS).size()
                    || !holidayFilter.containsAll(filterRepository.getCountries(CalendarTypes.HOLIDAYS))
                    || filterDefault != mPrefsManager.getBoolean(holidaysFilterKey, true);
        } else {
            // The economic case also compares the importance values and the economic
            // filter-default preference.
            return holidayFilter.size() != filterRepository.getCountries(CalendarTypes.ECONOMIC).size()
                    || !holidayFilter.containsAll(filterRepository.getCountries(CalendarTypes.ECONOMIC))
                    || economicFilter.size() != economicRepository.getImportance().size()
                    || !economicFilter.containsAll(economicRepository.getImportance())
                    || filterDefault != mPrefsManager.getBoolean(economicFilterKey, true);
        }
    }

    private boolean isHolidays() {
        // Reads the stored type through getCalendarType, which may rewrite the preference, rather
        // than the cached holidaysMode.
        return CalendarTypes.HOLIDAYS == getCalendarType();
    }

    @Override
    public boolean onScrollToTop() {
        // Delegates to the page fragment at the adjusted index and returns its result; returns
        // false when there is no adapter or no fragment at that index.
        if (pagerAdapter != null && pagerAdapter.fragments != null && pagerAdapter.fragments.size() > getAdjustedPosition() && pagerAdapter.fragments.valueAt(getAdjustedPosition()) != null) {
            return pagerAdapter.fragments.valueAt(getAdjustedPosition()).scrollToTop();

        }
        return false;
    }

    @Override
    public void onResetPagerPosition() {
        selectScreen(selectedScreen);
    }

    /**
     * Send update of alerts status from Economic Calendar
     * */
    private void sendAlertsRefresh() {
        Intent intent = MainService.getIntent("com.quaterex.investing.ACTION_EC_ALERTS_REFRESH");
        // The extra asks the service to send an update; sendWakefulWork keeps a wake lock while
        // MainService handles the intent.
        intent.putExtra("EXTRA_SEND_UPDATE", true);
        WakefulIntentService.sendWakefulWork(getContext(), intent);
    }

    @Override
    public void onStop() {
        super.onStop();
        socketUnsubscribe();
    }

    @Override
    public boolean onBackPressed() {
        // Back returns first to selectedScreen's page and consumes the press; only when already
        // there is false returned to let the caller handle it.
        if (currentPosition != pageIds.indexOf(selectedScreen.getId())) {
            selectScreen(selectedScreen);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Before the view exists it only records screenType for initPager to apply; otherwise it moves
     * the pager when the target position differs and reports whether it did, a result the callers
     * here ignore.
     */
    private boolean selectScreen(CalendarEventType screenType) {
        if (pager == null) {
            selectedScreen = screenType;
            return false;
        }
        int newPosition = pageIds.indexOf(screenType.getId());
        if (newPosition != currentPosition) {
            pager.setCurrentItem(pageIds.indexOf(screenType.getId()));
            return true;
        }
        return false;
    }

    private void openFilterPreferences(LegacyScreenTag screenTag) {
        boolean isHolidays = CalendarTypes.HOLIDAYS == getCalendarType();
        // Passes the screen tag and whether the stored type is holidays to the filter preferences
        // screen.
        startActivity(CalendarFilterPreferencesActivity.createIntent(getActivity(), screenTag, isHolidays));
    }

    @NonNull
    @Override
    public View prepareActionBar(@NonNull ActionBarManager actionBarManager) {

        // The type is read from preferences again each time the bar is built.
        boolean isHolidays = CalendarTypes.HOLIDAYS == getCalendarType();
        CalendarTypes type = isHolidays ? CalendarTypes.HOLIDAYS : CalendarTypes.ECONOMIC;
        // String resource whose preference decides the filter icon; it differs between holidays
        // and economic.
        int securityMenuText = isHolidays ? 2131952883 : 2131952876;
        // Starts with the economic label and is replaced below for holidays.
        String title = meta.getMmt(CalendarTypes.ECONOMIC.mmtResource);

        View layout;
        // When opened from a notification, the bar gets an extra leading item that
        // onActionItemClick handles as back or close; otherwise the calendar selector takes the
        // first slot.
        if (isAdded() && getActivity().getIntent().getBooleanExtra("isFromNotification", false)) {
            layout = actionBarManager.initItems(new ActionBarManager.ActionBarItem[]{
                    new ActionBarManager.ActionBarItem(2131231002, 2131361904),
                    new ActionBarManager.ActionBarItem(2131558484, actionBarManager.getDefaultActionId(1)),
                    new ActionBarManager.ActionBarItem(getFilterIconRes(securityMenuText), 2131361918),
                    new ActionBarManager.ActionBarItem(2131231026, 2131361909)});

        } else {
            layout = actionBarManager.initItems(new ActionBarManager.ActionBarItem[]{
                    new ActionBarManager.ActionBarItem(2131558484, actionBarManager.getDefaultActionId(0)),
                    new ActionBarManager.ActionBarItem(-2, actionBarManager.getDefaultActionId(1)),
                    new ActionBarManager.ActionBarItem(getFilterIconRes(securityMenuText), 2131361918),
                    new ActionBarManager.ActionBarItem(2131231026, 2131361909)});
        }

        if (isHolidays) {
            title = meta.getMmt(type.mmtResource);
        }

        TextViewExtended headerView = (TextViewExtended) layout.findViewById(R.id.actionBarTitle);
        headerView.setText(title);
        // Listeners are attached only after the items exist.
        handleActionBarClicks(actionBarManager);
        return layout;
    }

    @Override
    public void handleActionBarClicks(@NonNull ActionBarManager actionBarManager) {

        // Captured once, so each listener keeps the type that was stored when it was attached.
        final boolean isEconomic = !(CalendarTypes.HOLIDAYS == getCalendarType());

        for (int index = 0; index < actionBarManager.getItemsCount(); index++) {
            if (actionBarManager.getItemView(index) != null) {
                final int itemIndex = index;
                actionBarManager.getItemView(index).setOnClickListener(v -> onActionItemClick(actionBarManager, itemIndex, isEconomic, v));
            }
        }
    }

    /**
     * Dispatches on the item's resource id rather than its index, so the same handling serves both
     * action bar layouts.
     */
    private void onActionItemClick(ActionBarManager actionBarManager, int index, boolean isEconomic, View v){
        int itemResId = actionBarManager.getItemResourceId(index);
        switch (itemResId) {
            case 2131231026:
                new AnalyticsEventBuilder(getActivity()).setCategory("Calendar").setAction(getString(getCalendarType().analyticsResource)).setLabel("Tap On Magnifying Glass").sendEvent();
                searchNavigator.getValue().openMultiSearch(SearchType.ECONOMIC);
                break;
            case 2131231002:
                // When opened from a notification, the activity is finished instead of going back.
                if (getActivity().getIntent() != null && getActivity().getIntent().getBooleanExtra("isFromNotification", false)) {
                    getActivity().finish();
                } else {
                    getActivity().onBackPressed();
                }
                break;

            case 2131558484:
                // Opens the calendar type dialog, which onPause dismisses.
                calendarNavigator.getValue().show(getContext());
                new AnalyticsEventBuilder(getContext())
                        .setCategory("Calendar")
                        .setAction("action bar click")
                        .setLabel("select calendar")
                        .sendEvent();
                break;
            // Both filter icon ids open the filter screen; the analytics event is sent only for
            // the economic calendar.
            case 2131231014:
            case 2131231015:
                if (isEconomic) {
                    new AnalyticsEventBuilder(getActivity()).setCategory("Economic Calendar Filter").setAction("Economic Calendar Filter Events").setLabel("Filters accessed via filter icon").sendEvent();
                }
                openFilterPreferences(LegacyScreenTag.CALENDAR_ECONOMIC_PAGER_FRAGMENT);
                break;
        }
    }
}
