/*
 * Shows the ICO calendar by attaching an IcoCalendarFragment under a fixed tag when the activity
 * is created, then builds a custom action bar whose filter icon reflects
 * mApp.isIcoFilterApplied(). Button taps go to the drawer, the filter preferences screen or the
 * search screen, or back into the fragment for sorting. The sort handler finds the fragment
 * through the same tag that was used to commit it, so both places must use ICO_CALENDAR_FRAGMENT.
 */
package com.quaterex.investing.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.crypto.currency.R;
import com.quaterex.investing.view.activities.base.BaseSlidingActivity;
import com.quaterex.investing.view.components.ActionBarButtons;
import com.quaterex.investing.view.fragments.IcoCalendarFragment;
import com.quaterex.investing_base.controller.AppUtils;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.quaterex.investing_base.model.TabletFragmentTagEnum;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class IcoCalendarActivity extends BaseSlidingActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		enterAnimationSlideIn();
		getWindow().setBackgroundDrawableResource(R.color.c8);

		// Runs on every onCreate with no check of savedInstanceState, so a new fragment instance
		// is committed each time.
		showCalendarFragment();
	}

	private void showCalendarFragment() {
		IcoCalendarFragment fragment = new IcoCalendarFragment();
		Bundle bundle = new Bundle();

		// The Bundle is empty, so the fragment gets no data from the intent.
		fragment.setArguments(bundle);

		getSupportFragmentManager()
				.beginTransaction()
				.b(R.id.calendarPager, fragment, TabletFragmentTagEnum.ICO_CALENDAR_FRAGMENT.name())
				.c();
	}

	@Override
	public void onHomeActionClick() {
		// The drawer content is prepared before mMenuDrawer.j() is called on it.
		AppUtils.prepareMenuDrawer(getApplicationContext(), mMenuDrawer);
		mMenuDrawer.j();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		ActionBarButtons actionBarButtons = new ActionBarButtons(this, mApp);
		// Array positions matter: slot 1 is -1, and setMenuClickListeners binds indexes 0, 2, 3
		// and 4, so reordering the array changes which handler each icon gets. The filter icon is
		// chosen again each time the menu is prepared.
		View view = actionBarButtons.createView(new int[]{
				R.drawable.btn_menu,
				-1,
				mApp.isIcoFilterApplied() ? R.drawable.btn_filter_on_down : R.drawable.btn_filter_off_down,
				R.drawable.sort,
				R.drawable.btn_search});
		actionBarButtons.setTitle(metaData.getMmt(R.string.mmt_ico_calendar));

		setMenuClickListeners(actionBarButtons);

		getSupportActionBar().setCustomView(view);

		return true;
	}

	public void setMenuClickListeners(ActionBarButtons actionBarButtons) {
		if (actionBarButtons.getButton(0) != null) {
			actionBarButtons.getButton(0).setOnClickListener(IcoCalendarActivity.this::onMenuButtonClick);
		}

		if (actionBarButtons.getButton(2) != null) {
			actionBarButtons.getButton(2).setOnClickListener(IcoCalendarActivity.this::onFilterClick);
		}

		if (actionBarButtons.getButton(3) != null) {
			actionBarButtons.getButton(3).setOnClickListener(IcoCalendarActivity.this::onSortClick);
		}

		if (actionBarButtons.getButton(4) != null) {
			actionBarButtons.getButton(4).setOnClickListener(IcoCalendarActivity.this::onSearchClick);
		}
	}

	private void onMenuButtonClick(View view) {
		onHomeActionClick();
	}

	private void onFilterClick(View view) {
		mAnalytics.sendEvent(new String[]{getString(R.string.analytics_event_ico_calendar_filter)});
		startActivity(new Intent(this, IcoFilterPreferencesActivity.class));
	}

	private void onSortClick(View view) {
		IcoCalendarFragment icoCalendarFragment = (IcoCalendarFragment) getSupportFragmentManager()
				.findFragmentByTag(TabletFragmentTagEnum.ICO_CALENDAR_FRAGMENT.name());
		// The lookup is null when no fragment with this tag is attached, and the tap is then
		// ignored.
		if (icoCalendarFragment != null) {
			icoCalendarFragment.showSortOptions();
		}
	}

	private void onSearchClick(View view) {
		startActivity(SearchActivity.createIntent(this));
	}

	@Override
	protected void loadFooterAdDFP(PublisherAdRequest.Builder builder) {
		// The MMT_ID ad targeting value is the ICO calendar entity's server code, turned into a
		// string by concatenation.
		builder.addCustomTargeting("MMT_ID", "" + EntitiesTypesEnum.ICO_CALENDAR.getServerCode());
	}

	@Override
	protected int getActivityLayout() {
		return R.layout.calendar_activity;
	}

	@Override
	public String getAnalyticsScreenName() {
		return null;
	}

	@Override
	public boolean displayDrawer() {
		return true;
	}
}
