/*
 * Shows calendar filter settings as two screens in one container, both chosen in onCreate from the
 * LegacyScreenTag extra: a preferences fragment first, with a countries fragment on top.
 * popFilterFragment switches between them, pushing the countries fragment when preferences are
 * shown and popping the back stack otherwise. It then invalidates the options menu, so the bar is
 * rebuilt for whichever fragment is in the container. Back from countries returns to preferences,
 * and back from preferences finishes the activity. Each fragment's class name serves as its tag,
 * which lets a recreated activity point its fields at the restored instances.
 */
package com.quaterex.investing.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import analysis.container.LegacyScreenTag;

import com.quaterex.investing.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.BasePreferenceFiltersFragment;
import com.quaterex.investing.ui.fragments.DividendPreferencesFragment;
import com.quaterex.investing.ui.fragments.EarningsPreferencesFragment;
import com.quaterex.investing.ui.fragments.EconomicPreferencesFragment;
import com.quaterex.investing.ui.fragments.IpoPreferencesFragment;
import com.quaterex.investing.ui.fragments.datafragments.BaseFilterCountriesFragment;
import com.quaterex.investing.ui.fragments.datafragments.DividendFilterCountriesFragment;
import com.quaterex.investing.ui.fragments.datafragments.EarningsFilterCountriesFragment;
import com.quaterex.investing.ui.fragments.datafragments.EconomicFilterCountriesFragment;
import com.quaterex.investing.ui.fragments.datafragments.IpoFilterCountriesFragment;

import logging.Logger;

public class CalendarFilterPreferencesActivity extends BaseActivity {

    /**
     * Both fields are set together in onCreate and are replaced by the restored instances after
     * recreation when those are found.
     */
    private BasePreferenceFiltersFragment preferencesFragment;
    private BaseFilterCountriesFragment countriesFragment;

    /**
     * Creates the intent that opens the Calendar Filters -> Preferences screen.
     *
     * @param context  Source context
     * @param tag      {@link LegacyScreenTag}, which CalendarType must be open (earnings, economic, etc)
     * @return         loaded Intent
     */
    public static Intent createIntent(Context context, LegacyScreenTag tag, boolean isHolidayType) {
        // The calendar type goes in as a Serializable extra and is read back with
        // getSerializableExtra in onCreate.
        Intent intent = new Intent(context, CalendarFilterPreferencesActivity.class);
        intent.putExtra("CALENDAR_TYPE", tag);
        intent.putExtra("HOLIDAY_CALENDAR", isHolidayType);
        return intent;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_calendar_filter_preference;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        LegacyScreenTag calendarType = (LegacyScreenTag) getIntent().getSerializableExtra("CALENDAR_TYPE");
        // The switch runs on every creation, restores included, because the fragment classes it
        // produces supply the tags looked up below.
        switch (calendarType) {
            case CALENDAR_ECONOMIC_PAGER_FRAGMENT:
                preferencesFragment = new EconomicPreferencesFragment();
                countriesFragment = new EconomicFilterCountriesFragment();

                // Only this branch hands the intent extras to the fragments; the other calendar
                // types start them with no arguments.
                preferencesFragment.setArguments(getIntent().getExtras());
                countriesFragment.setArguments(getIntent().getExtras());
                break;
            case EARNINGS:
                preferencesFragment = new EarningsPreferencesFragment();
                countriesFragment = new EarningsFilterCountriesFragment();
                break;
            case IPO_CALENDAR:
                preferencesFragment = new IpoPreferencesFragment();
                countriesFragment = new IpoFilterCountriesFragment();
                break;
            case DIVIDEND_CALENDAR:
                preferencesFragment = new DividendPreferencesFragment();
                countriesFragment = new DividendFilterCountriesFragment();
                break;
            default:
                break;
        }

        Logger.log("economic: %s", calendarType.name());
        if (savedInstanceState != null) {
            // The fragment manager restores the shown fragments; the fields point at those instances.
            BasePreferenceFiltersFragment restored = (BasePreferenceFiltersFragment) getSupportFragmentManager().findFragmentByTag(preferencesFragment.getClass().getName());
            BaseFilterCountriesFragment restoredCountries = (BaseFilterCountriesFragment) getSupportFragmentManager().findFragmentByTag(countriesFragment.getClass().getName());
            if (restored != null) {
                preferencesFragment = restored;
            }
            if (restoredCountries != null) {
                countriesFragment = restoredCountries;
            }
            // Returning here skips the initial transaction, since the restored fragment manager
            // already holds the shown fragment and its back stack.
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The preferences fragment also goes on the back stack, but while it is shown
        // onBackPressed finishes the activity instead of popping it.
        ft.addToBackStack(preferencesFragment.getClass().getName())
                .replace(R.id.container, preferencesFragment, preferencesFragment.getClass().getName())
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        ActionBarManager actionBarManager = new ActionBarManager(this);
        ActionBar currentSupportActionBar = getSupportActionBar();
        if (currentSupportActionBar != null) {
            final View view;
            if (isCountriesFragmentShown()) {
                // The third slot is the select-all button; it shows the active icon while
                // isAllCountriesSelected is true, and both icons lead to the same select-all
                // action.
                view = countriesFragment.isAllCountriesSelected ? actionBarManager.initItems(new int[]{R.drawable.actionbar_back, -1, R.drawable.ic_actionbar_select_all_active})
                        : actionBarManager.initItems(new int[]{R.drawable.actionbar_back, -1, R.drawable.ic_actionbar_select_all});
                actionBarManager.setTitleText(countriesFragment.getScreenName());
            } else {
                view = actionBarManager.initItems(new int[]{R.drawable.actionbar_back, -1});
                actionBarManager.setTitleText(preferencesFragment.getScreenName());
            }

            // MATCH_PARENT layout params let the custom bar fill the whole action bar.
            getSupportActionBar().setCustomView(view, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));

            for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
                if (actionBarManager.getItemView(i) != null) {
                    final int pos = i;
                    actionBarManager.getItemView(i).setOnClickListener(view1 -> handleItemClick(actionBarManager, pos, view1));
                }
            }
            return true;
        }
        // With no support action bar the method returns false, and no menu is shown.
        return false;
    }

    @Override
    public void onHomeActionClick() {

    }

    @Override
    public void onBackPressed() {
        if (isCountriesFragmentShown()) {
            popFilterFragment();
        } else {
            finish();
        }
    }

    private void handleItemClick(ActionBarManager actionBarManager, int pos, View view) {
        switch (actionBarManager.getItemResourceId(pos)) {
            case R.drawable.actionbar_back:
                onBackPressed();
                break;
            // Select-all calls the fragment now in the container, which is the countries fragment,
            // because these icons are added only while it is shown.
            case R.drawable.ic_actionbar_select_all_active:
            case R.drawable.ic_actionbar_select_all:
                ((BaseFilterCountriesFragment) getSupportFragmentManager().findFragmentById(R.id.container)).selectAllCountries();
                break;
        }
    }

    public void popFilterFragment() {

        // For example, with preferences shown the countries fragment is pushed, using its class
        // name as both back-stack name and tag; a second call while countries are shown pops back
        // to preferences.
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof BasePreferenceFiltersFragment) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.addToBackStack(countriesFragment.getClass().getName())
                    .replace(R.id.container, countriesFragment, countriesFragment.getClass().getName())
                    .commit();
        } else {
            getSupportFragmentManager().popBackStack();
        }

        // The bar depends on which fragment is shown, so it is rebuilt after every switch.
        invalidateOptionsMenu();
    }

    private boolean isCountriesFragmentShown() {
        return getSupportFragmentManager().findFragmentById(R.id.container) instanceof BaseFilterCountriesFragment;
    }
}
