/*
 * Filter settings screen for one calendar type, given by the CALENDAR_TYPE extra, that pairs a
 * calendar filter fragment with a country-filter fragment in one container. onCreate creates the
 * matching pair for IPO, earnings or economic calendars, adds a back-stack entry and passes the
 * filter fragment to a transaction. toggleCountriesFragment sends the countries fragment to the
 * container when the filter fragment is there. Back presses and the toolbar follow whichever
 * fragment fills the container. Both fragments are tagged by class name, so after recreation the
 * fields can be pointed at the instances the fragment manager restored.
 */
package com.quaterex.investing.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing.view.fragments.CalendarFilterFragment;
import com.quaterex.investing.view.fragments.EarningsCalendarFragment;
import com.quaterex.investing.view.fragments.GarraDexFragment;
import com.quaterex.investing.view.fragments.IpoCalendarFragment;
import com.quaterex.investing.view.fragments.tags.CalendarFragmentTag;
import com.quaterex.investing.view.fragments.datafragments.BaseFilterCountriesFragment;
import com.quaterex.investing.view.fragments.datafragments.EarningsFilterCountriesFragment;
import com.quaterex.investing.view.fragments.datafragments.EconomicFilterCountriesFragment;
import com.quaterex.investing.view.fragments.datafragments.IpoFilterCountriesFragment;
import com.quaterex.investing_base.utils.AppLogger;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

/**
 * When use this activity, pass {@link CalendarFragmentTag} as intent extra under
 * the key "CALENDAR_TYPE"
 */
public class CalendarFilterPreferencesActivity extends BaseActivity {

	/**
	 * Filter fragment for the chosen calendar; after recreation it is replaced by the restored
	 * instance when one exists.
	 */
	private CalendarFilterFragment fragment;
	/**
	 * Countries fragment paired with fragment; its isAllCountriesSelected value picks the check
	 * icon in the toolbar.
	 */
	private BaseFilterCountriesFragment countriesFragment;

	/**
	 * The calendar type travels as a Serializable extra. HOLIDAY_CALENDAR is not read here; in the
	 * economic case it reaches the fragments with the rest of the extras.
	 */
	public static Intent createIntent(Context context, CalendarFragmentTag calendarType, boolean isHoliday) {

		Intent intent = new Intent(context, CalendarFilterPreferencesActivity.class);
		intent.putExtra("CALENDAR_TYPE", calendarType);
		intent.putExtra("HOLIDAY_CALENDAR", isHoliday);

		return intent;
	}

	@Override
	protected int getActivityLayout() {
		return R.layout.activity_main_preference;
	}

	/**
	 * Left empty; the toolbar's back item calls onBackPressed instead.
	 */
	@Override
	public void onHomeActionClick() {
	}

	@Override
	public boolean displayDrawer() {
		return false;
	}

	@Override
	public String getAnalyticsScreenName() {
		return null;
	}

	@Override
	public void onBackPressed() {
		// While the countries fragment fills the container, back runs the toggle instead of
		// leaving the screen.
		if (hasCountriesFragment()) {
			toggleCountriesFragment();
		} else {
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		// Callers must supply this extra, as createIntent does, because a switch on a null enum
		// throws NullPointerException.
		CalendarFragmentTag economic = (CalendarFragmentTag) getIntent().getSerializableExtra("CALENDAR_TYPE");

		switch (economic) {
			case IPO_CALENDAR:
				fragment = new IpoCalendarFragment();
				countriesFragment = new IpoFilterCountriesFragment();
				break;

			case EARNINGS:
				fragment = new EarningsCalendarFragment();
				countriesFragment = new EarningsFilterCountriesFragment();
				break;
			
			case CALENDAR_ECONOMIC_CALENDAR_PAGER_FRAGMENT:
				fragment = new GarraDexFragment();
				countriesFragment = new EconomicFilterCountriesFragment();
				// Only the economic pair receives the intent extras as arguments; the IPO and
				// earnings fragments get none here.
				fragment.setArguments(getIntent().getExtras());
				countriesFragment.setArguments(getIntent().getExtras());
				break;
		}
		AppLogger.log(TAG, "economic: " + economic.name());
		// On recreation the method returns before any transaction, so the restored filter fragment
		// is not added a second time.
		if (savedInstanceState != null) {
			// The fragment manager restores the shown fragments; point the fields at those instances.
			CalendarFilterFragment restored = (CalendarFilterFragment) getSupportFragmentManager().findFragmentByTag(fragment.getClass().getName());
			BaseFilterCountriesFragment restoredCountries = (BaseFilterCountriesFragment) getSupportFragmentManager().findFragmentByTag(countriesFragment.getClass().getName());
			// If an instance was not restored, for example a countries fragment that was never
			// shown, the new instance created above is kept.
			if (restored != null) {
				fragment = restored;
			}
			if (restoredCountries != null) {
				countriesFragment = restoredCountries;
			}
			return;
		}
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// The back-stack entry and the tag both use the class name, which is the same key the
		// restore lookup above searches for.
		transaction.addToBackStack(fragment.getClass().getName());
		transaction.b(R.id.fragment_container, fragment, fragment.getClass().getName());
		transaction.a();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		ActionBarHelper toolbarHelper = new ActionBarHelper(this, mApp);

		if (getSupportActionBar() != null) {
			final View layout;
			
			// The toolbar reflects the fragment now in the container; toggleCountriesFragment
			// calls invalidateOptionsMenu so this code runs again after each swap.
			if (hasCountriesFragment()) {
				
				// The icon shows the current all-countries state; tapping it calls
				// selectAllCountries on the fragment on screen.
				if (countriesFragment.isAllCountriesSelected) {
					layout = toolbarHelper.initItems(new int[] { R.drawable.btn_back, -1, R.drawable.checked });
				} else {
					layout = toolbarHelper.initItems(new int[] { R.drawable.btn_back, -1, R.drawable.unchecked });
				}

				toolbarHelper.setTitle(countriesFragment.getScreenName());
			} else {
				layout = toolbarHelper.initItems(new int[] { R.drawable.btn_back, -1 });
				toolbarHelper.setTitle(fragment.getScreenName());
			}
			// Match-parent layout params make the custom view fill the action bar's width and
			// height.
			getSupportActionBar().setCustomView(layout, new ActionBar.LayoutParams(
					ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));

			for (int i = 0; i < toolbarHelper.getItemsCount(); i++) {
				if (toolbarHelper.getItemView(i) != null) {
					final int finalI = i;
					toolbarHelper.getItemView(finalI).setOnClickListener(view -> {

						int id = toolbarHelper.getItemResourceId(finalI);
						if (id == R.drawable.btn_back) {
							onBackPressed();
						} else if (id == R.drawable.checked || id == R.drawable.unchecked) {
							// The fragment is looked up from the container at click time, and this
							// local variable hides the fragment field inside the handler.
							BaseFilterCountriesFragment fragment = (BaseFilterCountriesFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
							fragment.selectAllCountries();
						}
					});

				}
			}

			// Returns true only when a custom view was set; without an action bar it returns
			// false, and super is never called.
			return true;
		}

		return false;
	}

	@Override
	protected void loadFooterAdDFP(PublisherAdRequest.Builder publisherAdRequest) {

	}

	/**
	 * True only when a BaseFilterCountriesFragment fills the container; false when the container
	 * is empty or holds the filter fragment.
	 */
	private boolean hasCountriesFragment() {
		return getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof BaseFilterCountriesFragment;
	}

	/**
	 * When the filter fragment fills the container, the countries fragment goes to the same
	 * container with its own back-stack entry and class-name tag; in every other state the else
	 * branch runs.
	 */
	public void toggleCountriesFragment() {
		if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CalendarFilterFragment) {
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.addToBackStack(countriesFragment.getClass().getName());
			transaction.b(R.id.fragment_container, countriesFragment, countriesFragment.getClass().getName());
			transaction.a();
		} else {
			getSupportFragmentManager().g();
		}

		// Rebuilds the toolbar so its icons and title match the new state.
		invalidateOptionsMenu();
	}
}
