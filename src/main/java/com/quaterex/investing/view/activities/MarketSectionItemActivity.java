/*
 * Shows one market section in a MarketSectionItemFragment, passing the intent's SECTION_TYPE on as
 * the fragment's only argument. The action bar has back and search buttons, and its title is
 * looked up from that section type's code. A connectivity receiver is registered between onStart
 * and onStop.
 */
package com.quaterex.investing.view.activities;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarButtons;
import com.quaterex.investing.view.fragments.MarketSectionItemFragment;
import com.quaterex.investing_base.controller.IntentExtras;
import com.quaterex.investing_base.controller.network.NetworkConnectionChangeReceiver;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.quaterex.investing_base.model.SectionHeaderTypesEnum;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class MarketSectionItemActivity extends BaseActivity {

	private BroadcastReceiver networkReceiver = new NetworkConnectionChangeReceiver();
	/**
	 * Kept as a field so onMenuItemClick can map a button index to its resource id.
	 */
	ActionBarButtons actionMenu;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle args = new Bundle();
		args.putSerializable(IntentExtras.SECTION_TYPE, getIntent().getSerializableExtra(IntentExtras.SECTION_TYPE));
		MarketSectionItemFragment quotesFragment = new MarketSectionItemFragment();
		quotesFragment.setArguments(args);
		getSupportFragmentManager().beginTransaction().b(R.id.container_framelayout, quotesFragment).c();

	}

	@Override
	protected void onStart() {
		super.onStart();
		registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	@Override
	protected void onStop() {
		super.onStop();
		unregisterReceiver(networkReceiver);
	}

	@Override
	public boolean displayDrawer() {
		return true;
	}

	@Override
	protected int getActivityLayout() {
		return R.layout.empty_drawer_activity;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		if (getSupportActionBar() != null) {
			actionMenu = new ActionBarButtons(this, mApp);

			// Slot 1 is -1, and only the back and search entries get click handlers through the
			// loop below.
			View vActionBar = actionMenu.createView(new int[]{
					R.drawable.btn_back,
					-1,
					R.drawable.btn_search
			});

			getSupportActionBar().setCustomView(vActionBar);

			for (int i = 0; i < actionMenu.getButtonCount(); i++) {
				if (actionMenu.getButton(i) != null) {
					final int j = i;
					// The captured index j is resolved to a resource id when the button is
					// clicked.
					actionMenu.getButton(i).setOnClickListener(v -> onMenuItemClick(j, v));
				}
			}

			// Requires the intent to carry a SectionHeaderTypesEnum under SECTION_TYPE. A missing
			// extra makes getCode() throw.
			actionMenu.setTitle(
					metaData.getTerm(((SectionHeaderTypesEnum) getIntent().getSerializableExtra(IntentExtras.SECTION_TYPE)).getCode()));
		}

		return true;
	}

	private void onMenuItemClick(int j, View v) {
		int i = actionMenu.getButtonResource(j);
		// Dispatches on the resource id rather than the index, and ignores any other resource.
		if (i == R.drawable.btn_back) {
			onHomeActionClick();
		} else if (i == R.drawable.btn_search) {
			startActivity(SearchActivity.createIntent(this));
		}
	}

	@Override
	public void onHomeActionClick() {
		finish();
	}

	@Override
	protected void loadFooterAdDFP(PublisherAdRequest.Builder builder) {
		// The MMT_ID ad targeting value is the quotes entity's server code, turned into a string.
		builder.addCustomTargeting("MMT_ID", "" + EntitiesTypesEnum.QUOTES.getServerCode());
	}

	@Override
	public String getAnalyticsScreenName() {
		return null;
	}
}
