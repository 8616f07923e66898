/*
 * Hosts BuyFragment on a plain screen with no drawer and no footer ad targeting, forwarding only
 * the analytics source extra as its argument. The fragment is kept in a field because
 * onActivityResult forwards every result to it. This lets the fragment handle results of flows
 * started through the activity. The action bar shows a back button and the remove-ads title.
 */
package com.quaterex.investing.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarButtons;
import com.quaterex.investing.view.fragments.BuyFragment;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class BuyActivity extends BaseActivity {

	/**
	 * Assigned in onCreate. onActivityResult dereferences it for every result it receives.
	 */
	private BuyFragment buyFragment;
	private ActionBarButtons buttons;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buyFragment = new BuyFragment();
		Bundle args = new Bundle();
		// A missing source extra is stored as null under the same key.
		args.putString("ANALYTICS_CUSTOM_DIMENSION_SOURCE",
				getIntent().getStringExtra("ANALYTICS_CUSTOM_DIMENSION_SOURCE"));
		buyFragment.setArguments(args);
		getSupportFragmentManager().a().b(R.id.container_framelayout, buyFragment).c();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Kept in a field so onMenuItemClicked can map a slot index back to its drawable.
		buttons = new ActionBarButtons(this, mApp);

		View custom = buttons.createView(new int[]{R.drawable.btn_back, -1});

		for (int i = 0; i < buttons.getItemsCount(); i++) {
			if (buttons.getItemView(i) != null) {
				final int index = i;
				buttons.getItemView(i).setOnClickListener(v -> onMenuItemClicked(index, v));
			}
		}
		buttons.setTitle(metaData.getTerm(R.string.remove_ads_title));
		getSupportActionBar().setCustomView(custom);

		return true;
	}

	private void onMenuItemClicked(int i, View v) {
		switch (buttons.getItemDrawable(i)) {
			case R.drawable.btn_back:
				// The menu is invalidated right after onBackPressed, whatever that call did to the
				// activity.
				onBackPressed();
				invalidateOptionsMenu();
				break;
		}
	}

	@Override
	public void onHomeActionClick() {
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Forwarded after the superclass call for every request code, with no filtering here.
		buyFragment.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected int getActivityLayout() {
		return R.layout.empty_activity;
	}

	@Override
	public boolean displayDrawer() {
		return false;
	}

	@Override
	public String getAnalyticsScreenName() {
		return null;
	}

	/**
	 * No custom targeting is added to the footer ad request on this screen.
	 */
	@Override
	protected void loadFooterAdDFP(PublisherAdRequest.Builder builder) {
	}
}
