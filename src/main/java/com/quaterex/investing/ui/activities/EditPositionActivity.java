/*
 * Hosts a LandingSettingsFragment that gets the launch extras unchanged as its arguments. It also
 * gives the fragment a custom action bar, titled with the edit-position term, whose back item
 * closes the activity.
 */
package com.quaterex.investing.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;

import app.fragment.LandingSettingsFragment;

public class EditPositionActivity extends BaseActivity {

	@Override
	protected int getActivityLayout() {
		return R.layout.empty_activity;
	}

	@Override
	public void onHomeActionClick() {
		finish();
	}


	//////////////////////////////
	//        LIFECYCLE
	/////////////////////////////

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LandingSettingsFragment editPositionFragment = new LandingSettingsFragment();
		editPositionFragment.setArguments(getIntent().getExtras());

		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.container_framelayout, editPositionFragment)
				.commit();
	}

	//////////////////////////////
	//        ACTION BAR
	/////////////////////////////

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		// A new ActionBarManager rebuilds the bar whenever the menu is prepared, and true is
		// returned whether or not an action bar exists.
		final ActionBarManager actionBarManager = new ActionBarManager(this);

		if (getSupportActionBar() != null) {
			// Items are the back icon and an empty slot marked -1; every item with a view gets the
			// same listener, but only the one whose resource is btn_back acts.
			View actionBarTitleView = actionBarManager.initItems(new int[]{
					R.drawable.btn_back,
					-1});

			actionBarManager.setTitleText(metaData
                    .getTerm(R.string.portfolio_edit_position));

			for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
				if (actionBarManager.getItemView(i) != null) {
					int index = i;
					actionBarManager.getItemView(i)
							.setOnClickListener(v -> onActionItemClick(actionBarManager, index, v));
				}
			}
			getSupportActionBar().setCustomView(actionBarTitleView);
		}
		return true;
	}

	private void onActionItemClick(ActionBarManager actionBarManager, int index, View v) {
		switch (actionBarManager.getItemResourceId(index)) {
			case R.drawable.btn_back:
				finish();
				break;
		}
	}
}
