/*
 * Shows a chart fragment full screen in landscape, built from whatever extras the caller put on
 * the launching intent. onCreate hides the status bar, requests sensor landscape, places the
 * fragment and records an analytics screen view. Turning the device to portrait closes the screen,
 * and onDestroy then requests the app's usual orientation again: user landscape on tablets,
 * portrait on phones. The action bar's items all route their clicks through onHomeActionClick.
 */
package com.quaterex.investing.view.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing.view.fragments.ChartFragment;
import com.quaterex.investing_base.util.AppUtils;
import com.quaterex.investing_base.util.analytics.AnalyticsTracker;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

/**
 * This class displays a screen containing a chart as its main content.
 */
public class ChartActivity extends BaseActivity {

	/**
	 * Copies every extra from the given bundle onto the intent, so the fragment later receives the
	 * same keys through getIntent().getExtras().
	 */
	public static Intent createIntent(Context context, Bundle extras) {
		Intent intent = new Intent(context, ChartActivity.class);
		intent.putExtras(extras);
		return intent;
	}

	@Override
	protected int getActivityLayout() {
		return R.layout.empty_activity;
	}

	@Override
	protected void loadFooterAdDFP(PublisherAdRequest.Builder builder) {
		// no ad in this activity
	}

	@Override
	public boolean displayDrawer() {
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy, replacing the sensor-landscape request made in onCreate with
		// the default orientation for the device type.
		if (AppUtils.isTablet) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Only a portrait report ends the screen; landscape, square, undefined and any other value
		// leave it running, so the chart stays open only while the device is sideways.
		switch (newConfig.orientation) {
			case Configuration.ORIENTATION_LANDSCAPE:
				break;
			case Configuration.ORIENTATION_PORTRAIT:
				finish();
				break;
			case Configuration.ORIENTATION_SQUARE:
			case Configuration.ORIENTATION_UNDEFINED:
				break;
			default:
				break;
		}
	}

	@Override
	public String getAnalyticsScreenName() {
		return null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

		getSupportActionBar().j();

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

		// The fragment receives the launching intent's extras unchanged, that is, the bundle given
		// to createIntent.
		ChartFragment fragment = ChartFragment.newInstance(getIntent().getExtras());
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.a();
		fragmentTransaction.b(R.id.container_framelayout, fragment);
		fragmentTransaction.a();

		// Send GA event for the basic chart.
		trackBasicChartEvent();

	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		ActionBarHelper actionBarHelper = new ActionBarHelper(this, mApp);
		View leftView;

		if (getSupportActionBar() == null) {
			return super.onCreateOptionsMenu(menu);
		}

		leftView = actionBarHelper.initItems(new int[]{R.drawable.btn_back, -1});

		// set actionBar elements click listeners.
		for (int i = 0; i < actionBarHelper.getItemsCount(); i++) {
			// Every non-null item view is wired to onHomeActionClick, not only the back icon.
			if (actionBarHelper.getItemView(i) != null)
				actionBarHelper.getItemView(i).setOnClickListener(view -> onHomeActionClick());
		}

		getSupportActionBar().a(leftView);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onHomeActionClick() {
		// Only tablets close the screen here; on phones the click does nothing, and the screen
		// closes instead when the device turns to portrait (see onConfigurationChanged).
		if (AppUtils.isTablet) {
			finish();
		}

	}

	/**
	 * Send Basic chart event to google analytics.
	 */
	private void trackBasicChartEvent() {
		AnalyticsTracker tracker = new AnalyticsTracker(this);

		// The screen name comes from a string resource, because getAnalyticsScreenName returns
		// null for this activity.
		tracker.setScreenName(getResources().getString(R.string.analytics_event_chart_basic_chart));
		tracker.sendScreen();
	}

}
