/*
 * Shows the portfolio landing settings. onPostCreate places a new
 * PortfolioLandingPreferenceFragment, with no arguments, in the container under fragmentTag. The
 * options menu installs a custom toolbar with a back button and a title set through setTitleText.
 * Its click handler finishes the activity when back is tapped.
 */
package com.quaterex.investing.ui.activities.prefs;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.datafragments.PortfolioLandingPreferenceFragment;

public class PortfolioLandingPreferenceActivity extends BaseActivity {

	final String fragmentTag = "FRAGMENT_TAG";

	@Override
	protected int getActivityLayout() {
		return R.layout.activity_main_preference;
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new PortfolioLandingPreferenceFragment(), fragmentTag).commit();
	}

	@Override
	public void onHomeActionClick() {
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		try {
			final ActionBarManager manager = new ActionBarManager(this);
			View toolbar;

			if (getSupportActionBar() != null) {

				toolbar = manager.initItems(new int[]{R.drawable.btn_back, -1});

				for (int i = 0; i < manager.getItemsCount(); i++) {
					if (manager.getItemView(i) != null) {
						final int index = i;
						manager.getItemView(i).setOnClickListener(v -> onToolbarItemClicked(manager, index, v));
					}
				}
				manager.setTitleText(metaData.getTerm(R.string.landing_portfolio_settings));

				getSupportActionBar().setCustomView(toolbar);
			}

		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		// Returns true even when the action bar is absent or the toolbar build failed, so the menu
		// is still shown.
		return true;
	}

	private void onToolbarItemClicked(ActionBarManager manager, int index, View view) {
		int type = manager.getItemResourceId(index);

		// Only the back drawable's id is handled; taps that resolve to any other id do nothing.
		switch (type) {
			case R.drawable.btn_back:
				finish();
				break;
		}
	}
}
