/*
 * Screen for adding a position. It first asks the main service for an instrument's data and shows
 * a full-screen spinner in place of the content frame while it waits. requestInstrumentData
 * registers InstrumentDataReceiver for the local ACTION_GET_INSTRUMENT_DATA broadcast and sends
 * wakeful work carrying the item id. The receiver is unregistered on each pause, and onResume asks
 * again if the spinner is still visible. createIntent builds the launching intent with the item
 * id, portfolio id and buy flag.
 */
package com.quaterex.investing.view.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing_base.controller.service.MainService;
import com.quaterex.investing_base.util.IntentKeys;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class AddPositionActivity extends BaseActivity {

	/**
	 * Handles the instrument data reply; it receives this activity and is registered and
	 * unregistered through LocalBroadcastManager.
	 */
	private BroadcastReceiver instrumentReceiver = new InstrumentDataReceiver(this);
	/**
	 * Tracks whether the receiver is registered now; onResume uses it together with the spinner to
	 * tell whether a fresh request is needed.
	 */
	private boolean instrumentReceiverRegistered;

	/**
	 * The keys written here must match the ones read later: item_id is read back as a long with 0
	 * as its default.
	 */
	public static Intent createIntent(Context context, long itemId, String portfolioId, boolean isBuy) {
		Intent intent = new Intent(context, AddPositionActivity.class);
		intent.putExtra("item_id", itemId);
		intent.putExtra("portfolio_id", portfolioId);
		intent.putExtra(IntentKeys.IS_BUY, isBuy);
		return intent;
	}

	@Override
	protected int getActivityLayout() {
		return R.layout.empty_activity;
	}

	@Override
	public void onHomeActionClick() {
		finish();
	}

	@Override
	public boolean displayDrawer() {
		return false;
	}

	@Override
	public String getAnalyticsScreenName() {
		return "Holding Positions";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The request goes out before super.onCreate, with item id 0 when the extra is missing.
		long actId = getIntent().getLongExtra("item_id", 0);
		requestInstrumentData(actId);

		super.onCreate(savedInstanceState);

		// An optional TOAST extra is shown once the layout exists; null or empty text shows
		// nothing.
		String toastMessage = getIntent().getStringExtra("TOAST");
		if (!TextUtils.isEmpty(toastMessage)) {
			mApp.showToast(findViewById(android.R.id.content), toastMessage);
		}

		// The content frame stays hidden and the spinner visible; onResume treats a visible
		// spinner as the sign that no reply has been handled yet.
		findViewById(R.id.container_framelayout).setVisibility(View.GONE);
		findViewById(R.id.full_screen_loading_spinner).setVisibility(View.VISIBLE);
		enterAnimationSlideIn();
	}

	@Override
	protected void onPause() {
		// Unregistered on every pause; registered again in onResume while the spinner shows.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(instrumentReceiver);
		instrumentReceiverRegistered = false;

		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// While the spinner still shows, a reply missed during the pause is requested again.
		if (!instrumentReceiverRegistered && findViewById(R.id.full_screen_loading_spinner).getVisibility() == View.VISIBLE) {
			requestInstrumentData(getIntent().getLongExtra("item_id", 0));
		}
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		ActionBarHelper toolbarHelper = new ActionBarHelper(this, mApp);

		if (getSupportActionBar() != null) {
			View layout = toolbarHelper.initItems(new int[]{R.drawable.btn_back, -1});
			String title = metaData.getTerm(R.string.add_position_button);
			toolbarHelper.setTitle(title);

			for (int i = 0; i < toolbarHelper.getItemsCount(); i++) {
				if (toolbarHelper.getItemView(i) != null) {
					final int finalI = i;
					toolbarHelper.getItemView(finalI).setOnClickListener(view -> {

						int id = toolbarHelper.getItemResourceId(finalI);
						if (id == R.drawable.btn_back) {
							finish();
						}
					});
				}
			}

			getSupportActionBar().setCustomView(layout);
		}

		return true;
	}

	@Override
	protected void loadFooterAdDFP(PublisherAdRequest.Builder publisherAdRequest) {

	}

	private void requestInstrumentData(long itemId) {
		// The same action string names both the broadcast filter and the service action;
		// registering before the work is sent means an early reply still finds a listener.
		IntentFilter filter = new IntentFilter("com.quaterex.investing.ACTION_GET_INSTRUMENT_DATA");
		LocalBroadcastManager.getInstance(this).registerReceiver(instrumentReceiver, filter);
		instrumentReceiverRegistered = true;

		Intent serviceIntent = MainService.createActionIntent("com.quaterex.investing.ACTION_GET_INSTRUMENT_DATA");
		serviceIntent.putExtra("item_id", itemId);
		// sendWakefulWork keeps the device awake while MainService handles the request.
		WakefulIntentService.sendWakefulWork(this, serviceIntent);
	}
}
