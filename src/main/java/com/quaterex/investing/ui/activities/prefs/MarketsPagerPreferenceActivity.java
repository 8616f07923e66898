/*
 * Lets the user edit the markets pager settings. onPostCreate puts a
 * MarketsPagerPreferenceFragment, given the intent extras as arguments, into the container under
 * fragmentTag. The custom toolbar offers back, title and save. Save finds the fragment again by
 * that same tag, tells it to save, then closes; back closes without saving.
 */
package com.quaterex.investing.ui.activities.prefs;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.datafragments.MarketsPagerPreferenceFragment;

/**
 * This activity displays the user's preferences.
 */

public class MarketsPagerPreferenceActivity extends BaseActivity{

	/**
	 * Used both by the transaction that adds the fragment and by the lookup in the save handler,
	 * so both must see the same value.
	 */
	final String fragmentTag = "FRAGMENT_TAG";

	@Override
	protected int getActivityLayout() {
		return R.layout.activity_main_preference;
	}

	@Override
	public void onHomeActionClick() {
		finish();
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		Fragment fragment = new MarketsPagerPreferenceFragment();
		fragment.setArguments(getIntent().getExtras());
		getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, fragmentTag).commit();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		try {
			final ActionBarManager manager = new ActionBarManager(this);
			View toolbar;

			if (getSupportActionBar() != null) {

				// There are three slots: back at index 0, a -1 placeholder at 1 and save at 2. The
				// click handler maps each index back to these ids.
				toolbar = manager.initItems(new int[]{R.drawable.btn_back, -1, R.drawable.btn_save});

				for (int i = 0; i < manager.getItemsCount(); i++) {
					if (manager.getItemView(i) != null) {
						final int index = i;
						manager.getItemView(i).setOnClickListener(v -> onToolbarItemClicked(manager, index, v));
					}
				}
				manager.setTitleText(metaData.getTerm(R.string.market_tabs_title));

				getSupportActionBar().setCustomView(toolbar);
			}

		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		return true;
	}

	private void onToolbarItemClicked(ActionBarManager manager, int index, View view) {
		int type = manager.getItemResourceId(index);

		switch (type) {
			case R.drawable.btn_back:
				finish();
				break;
			case R.drawable.btn_save:
				// Save the changes made in the fragment, then close
				MarketsPagerPreferenceFragment marketsPagerPreferenceFragment = (MarketsPagerPreferenceFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);
				// The lookup gives null if no fragment with this tag is attached, for example
				// before the onPostCreate commit has run. In that case nothing is saved, but the
				// screen still closes.
				if (marketsPagerPreferenceFragment != null) {
					marketsPagerPreferenceFragment.onSaveChanges();
				}
				finish();
				break;
		}
	}
}
