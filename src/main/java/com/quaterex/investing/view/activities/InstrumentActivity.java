/*
 * Shows one instrument in an InstrumentFragment whose arguments come from the intent extras
 * written by the static createIntent helpers. onCreate reads the instrument id, screen id and
 * type, packs them together with any quote-change extras into the fragment's arguments, and
 * commits the fragment either at once or after the enter animation ends. A loading spinner stays
 * visible until that commit runs. showInstrument swaps in a new fragment for another instrument.
 * While orientation tracking is on, holding the device in landscape for 500 ms opens a chart
 * activity.
 */
package com.quaterex.investing.view.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.FrameLayout;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarButtons;
import com.quaterex.investing.view.fragments.InstrumentFragment;
import com.quaterex.investing_base.controller.AppUtils;
import com.quaterex.investing_base.controller.IntentExtras;
import com.quaterex.investing_base.controller.network.NetworkConnectionChangeReceiver;
import com.quaterex.investing_base.model.ScreenType;
import com.quaterex.investing_base.model.TabletFragmentTagEnum;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class InstrumentActivity extends BaseActivity {
	public long instrumentId;
	public String instrumentName;
	private InstrumentFragment instrumentFragment;
	private Handler handler = new Handler();
	/**
	 * True while openChartRunnable is posted on handler. It stops repeated landscape readings from
	 * posting the runnable twice, and tells the listener there is a callback to cancel.
	 */
	private boolean chartScheduled = false;
	private OrientationEventListener orientationListener;
	private View loadingSpinner;
	private String instrumentType;

	private BroadcastReceiver networkReceiver = new NetworkConnectionChangeReceiver();

	public int screenId;

	/**
	 * Runs 500 ms after a landscape reading. It acts only if the chart is not locked, tracking is
	 * still on and a chart is available. It then stops tracking, so one rotation opens one chart.
	 * The chart screen always opens ChartWebActivity. Otherwise a pref_chart_chosen_key of "0"
	 * opens the native ChartActivity, and any other value, including the "" default, opens the web
	 * chart.
	 */
	private Runnable openChartRunnable = new Runnable() {

		@Override
		public void run() {
			if (!getInstrumentFragment().isChartLocked()
					&& orientationListener != null
					&& getInstrumentFragment() != null
					&& getInstrumentFragment().isChartAvailable()) {
				stopOrientationTracking();
				if (getInstrumentFragment().getCurrentScreenId() == ScreenType.INSTRUMENTS_CHART.getScreenId()) {
					startActivity(ChartWebActivity.createIntent(InstrumentActivity.this, instrumentId));
				} else if (mApp.getPrefString(R.string.pref_chart_chosen_key, "").equals("0")) {
					Bundle extras = new Bundle();
					extras.putLong("INTENT_INSTRUMENT_ID", instrumentId);
					startActivity(ChartActivity.createIntent(InstrumentActivity.this, extras));
				} else {
					startActivity(ChartWebActivity.createIntent(InstrumentActivity.this, instrumentId));
				}
			}
		}
	};

	/**
	 * parentScreenId is stored under IntentExtras.SCREEN_ID, which onCreate reads back into
	 * screenId. createIntentForInstrument passes 0, which populateArgs treats as having no screen
	 * type.
	 */
	public static Intent createIntent(Context context, long instrumentId, String screenName, int parentScreenId) {
		Intent intent = new Intent(context, InstrumentActivity.class);
		intent.putExtra("INTENT_INSTRUMENT_ID", instrumentId);
		intent.putExtra(IntentExtras.SCREEN_ID, parentScreenId);
		intent.putExtra("InstrumentActivity.INTENT_ANALYTICS_ORIGIN_SCREEN", screenName);
		return intent;
	}

	public static Intent createIntentFromExtras(Context context, Bundle extras) {
		Intent intent = new Intent(context, InstrumentActivity.class);
		intent.putExtras(extras);
		return intent;
	}

	public static Intent createIntentForInstrument(Context context, long instrumentId, String screenName) {
		return createIntent(context, instrumentId, screenName, 0);
	}

	/**
	 * Sets no screen id, so onCreate falls back to -1. The from_search and search_term extras are
	 * copied into the fragment arguments.
	 */
	public static Intent createSearchIntent(Context context, long instrumentId, String screenName, String term) {
		Intent intent = new Intent(context, InstrumentActivity.class);
		intent.putExtra("INTENT_INSTRUMENT_ID", instrumentId);
		intent.putExtra("from_search", true);
		intent.putExtra("search_term", term);
		intent.putExtra("InstrumentActivity.INTENT_ANALYTICS_ORIGIN_SCREEN", screenName);
		return intent;
	}

	public static Intent createIntentWithOrigin(Context context, long instrumentId, int screenId, String screenName) {
		return createIntent(context, instrumentId, screenName, screenId);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bannerLayout = (FrameLayout) findViewById(R.id.ad);

		loadingSpinner = findViewById(R.id.loading_spinner);
		loadingSpinner.setVisibility(View.VISIBLE);

		enterAnimationSlideIn();

		// Missing extras give -1 for both the screen id and the instrument id.
		screenId = getIntent().getIntExtra(IntentExtras.SCREEN_ID, -1);
		instrumentId = getIntent().getLongExtra("INTENT_INSTRUMENT_ID", -1L);
		instrumentType = getIntent().getStringExtra("instrument_type");

		Bundle args = new Bundle();
		// populateChangeArgs must run first, because populateArgs fills INTENT_CURRENCY_IN from
		// INTENT_FINANCIAL_CURRENCY only when the change extras left it empty. For keys that both
		// methods write, such as the instrument id and search_term, the value from populateArgs is
		// the one kept.
		populateChangeArgs(args);
		populateArgs(args);

		// getInstrumentFragment creates the fragment lazily, so this is the same instance that
		// commitInstrumentFragment later commits.
		instrumentFragment = getInstrumentFragment();
		instrumentFragment.setArguments(args);

		// On API levels up to KITKAT_WATCH the fragment is committed here. On later levels the
		// commit happens in onEnterAnimationComplete instead.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
			commitInstrumentFragment();
		}
	}

	@Override
	public void onEnterAnimationComplete() {
		super.onEnterAnimationComplete();

		commitInstrumentFragment();
	}

	/**
	 * Replaces the shown instrument without restarting the activity. The arguments are rebuilt
	 * with populateArgs alone, so quote-change extras are not passed.
	 */
	public void showInstrument(long instrumentId, ScreenType screenType) {
		loadingSpinner.setVisibility(View.VISIBLE);
		this.instrumentId = instrumentId;

		Bundle args = new Bundle();
		populateArgs(args);

		// Written after populateArgs, so the explicit screenType overrides any type derived from
		// screenId.
		args.putSerializable("INTENT_INSTRUMENT_SCREEN_TYPE", screenType);

		instrumentFragment = new InstrumentFragment();
		instrumentFragment.setArguments(args);

		getSupportFragmentManager()
				.beginTransaction()
				.b(R.id.container_framelayout, instrumentFragment, TabletFragmentTagEnum.INSTRUMENT_FRAGMENT_TAG.name())
				.runOnCommit(() ->
						hideLoadingSpinner())
				.c();
	}

	private void hideLoadingSpinner() {
		loadingSpinner.setVisibility(View.GONE);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Registered in onStart and paired with the unregister in onStop, so there is one
		// registration for each time the activity becomes visible.
		registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	@Override
	protected void onStop() {
		super.onStop();
		unregisterReceiver(networkReceiver);
	}

	private void populateChangeArgs(Bundle args) {
		args.putLong("INTENT_INSTRUMENT_ID", instrumentId);
		args.putString("ARGS_ANALYTICS_ORIGIN", "Instrument");

		// The quote snapshot is copied only when the intent carries CHANGE_VALUE. Missing boolean
		// extras default to false.
		if (getIntent().getStringExtra("CHANGE_VALUE") != null) {
			args.putString("instrument_name", instrumentName);
			args.putString("CHANGE_COLOR", getIntent().getStringExtra("CHANGE_COLOR"));
			args.putString("CHANGE_PERCENT", getIntent().getStringExtra("CHANGE_PERCENT"));
			args.putString("CHANGE_VALUE", getIntent().getStringExtra("CHANGE_VALUE"));
			args.putString("EXTENDED_CHANGE", getIntent().getStringExtra("EXTENDED_CHANGE"));
			args.putString("EXTENDED_CHANGE_COLOR", getIntent().getStringExtra("EXTENDED_CHANGE_COLOR"));
			args.putString("EXTENDED_CHANGE_PERCENT", getIntent().getStringExtra("EXTENDED_CHANGE_PERCENT"));
			args.putString("EXTENDED_HOURS_SHOW_DATA", getIntent().getStringExtra("EXTENDED_HOURS_SHOW_DATA"));
			args.putString("EXTENDED_LOCALIZED_LASTS_TEP_ARROW", getIntent().getStringExtra("EXTENDED_LOCALIZED_LASTS_TEP_ARROW"));
			args.putString("EXTENDED_PRICE", getIntent().getStringExtra("EXTENDED_PRICE"));
			args.putString("EXTENDED_SHOW_TIME_STAMP", getIntent().getStringExtra("EXTENDED_SHOW_TIME_STAMP"));
			args.putString("INSTRUMENT_CHART_DEFAULT_TIMEFRAME", getIntent().getStringExtra("INSTRUMENT_CHART_DEFAULT_TIMEFRAME"));
			args.putString("LAST_VALUE", getIntent().getStringExtra("LAST_VALUE"));
			args.putString("LOCALISED_LAST_STEP_DIRECTION", getIntent().getStringExtra("LOCALISED_LAST_STEP_DIRECTION"));
			args.putString("INTENT_CURRENCY_IN", getIntent().getStringExtra("INTENT_CURRENCY_IN"));
			args.putBoolean("INTENT_EXCHANGE_IS_OPEN", getIntent().getBooleanExtra("INTENT_EXCHANGE_IS_OPEN", false));
			args.putString("INTENT_LAST_TIME_STAMP", getIntent().getStringExtra("INTENT_LAST_TIME_STAMP"));
			args.putString("INTENT_QUOTE_SUB_TEXT", getIntent().getStringExtra("INTENT_QUOTE_SUB_TEXT"));
			args.putBoolean("WIDGET_SCREEN_ENTERY", getIntent().getBooleanExtra("WIDGET_SCREEN_ENTERY", false));
		}
		// search_term is copied whether or not change extras exist.
		args.putString("search_term",getIntent().getStringExtra("search_term"));
	}

	private void populateArgs(Bundle args) {
		args.putLong("INTENT_INSTRUMENT_ID", instrumentId);
		args.putString("instrument_name", instrumentName);
		args.putString("instrument_type", instrumentType);
		args.putInt("PARENT_SCREEN_ID", getIntent().getIntExtra("PARENT_SCREEN_ID", -1));
		args.putString("search_term", getIntent().getStringExtra("search_term"));
		args.putBoolean("from_search", getIntent().getBooleanExtra("from_search", false));
		args.putString("InstrumentActivity.INTENT_ANALYTICS_ORIGIN_SCREEN", getIntent().getStringExtra("InstrumentActivity.INTENT_ANALYTICS_ORIGIN_SCREEN"));
		// For example, a currency already set by populateChangeArgs is kept, while a null or empty
		// one is replaced by the INTENT_FINANCIAL_CURRENCY extra.
		if (TextUtils.isEmpty(args.getString("INTENT_CURRENCY_IN"))) {
			args.putString("INTENT_CURRENCY_IN", getIntent().getStringExtra("INTENT_FINANCIAL_CURRENCY"));
		}
		// A screen id of 0 is skipped outright. Any other id, including the -1 default, adds a
		// screen type only if ScreenType.isInstrumentsScreen accepts it.
		if (screenId!=0&&ScreenType.isInstrumentsScreen(screenId)) {
			args.putSerializable("INTENT_INSTRUMENT_SCREEN_TYPE", ScreenType.getByScreenId(screenId));
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Disables the sensor listener whenever the activity leaves the foreground.
		// startOrientationTracking must be called again to resume it.
		stopOrientationTracking();
	}

	@Override
	public void onBackPressed() {
		// Back is handled in order: an open drawer closes first, then the fragment may consume the
		// press, and only then does the activity finish.
		if (closeDrawer()) {
			return;
		}

		if (instrumentFragment.onBackPressed()) {
			return;
		}

		// A widget launch on its first entry needs both flags. WIDGET_SCREEN_ENTERY is removed
		// from the intent before the activity finishes.
		if (getIntent().getBooleanExtra("FROM_WIDGET_KEY", false)
				&& getIntent().getBooleanExtra("WIDGET_SCREEN_ENTERY", false)) {
			getIntent().removeExtra("WIDGET_SCREEN_ENTERY");
			finish();
		} else if (getIntent().hasExtra("INTENT_RETURN_TO_LIVE_ACTIVITY")) {
			Intent intent = new Intent(this, LiveActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();
		} else {
			finish();
		}
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		try {
			ActionBarButtons actionBarButtons = new ActionBarButtons(this, mApp);
			if (getSupportActionBar() != null) {
				// Slot 1 holds a layout resource, siblings_panel, rather than a drawable.
				View view = actionBarButtons.createView(new int[]{
						R.drawable.btn_back,
						R.layout.siblings_panel,
						R.drawable.btn_search,
						R.drawable.btn_add_to_portfolio});
				// An exception during fragment setup or listener binding is swallowed, and the
				// custom view is still installed below.
				try {
					getInstrumentFragment().setupActionBar(view);
					for (int i = 0; i < actionBarButtons.getButtonCount(); i++) {
						if (actionBarButtons.getButton(i) != null) {
							// Each click forwards that button's resource id, so the fragment
							// decides what each action does.
							final int j = i;
							actionBarButtons.getButton(i).setOnClickListener(v ->
									onMenuItemClick(actionBarButtons, j, v));
						}
					}
				} catch (Exception e) {
				}
				getSupportActionBar().setCustomView(view);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	private void onMenuItemClick(ActionBarButtons actionBarButtons, int j, View v) {
		getInstrumentFragment().handleActionBarClick(actionBarButtons.getButtonResource(j), v);
	}

	@Override
	public void onHomeActionClick() {
		finish();
	}

	/**
	 * Every exit path, including onHomeActionClick and onBackPressed, goes through here and so
	 * plays the slide-out animation.
	 */
	@Override
	public void finish() {
		super.finish();
		exitAnimationSlideOut();
	}

	/**
	 * The name is cached once non-empty. An empty name makes each call ask the fragment again.
	 */
	public String getInstrumentName() {
		if (TextUtils.isEmpty(instrumentName)) {
			instrumentName = getInstrumentFragment().getInstrumentName();
		}
		return instrumentName;
	}

	/**
	 * Does nothing while a listener exists. It locks the activity to portrait, so landscape is
	 * detected only through the sensor readings and never through a configuration change.
	 */
	public void startOrientationTracking() {
		if (orientationListener == null) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			orientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
				@Override
				public void onOrientationChanged(int orientation) {
					// Stops tracking when rotation is turned off app-wide through
					// AppUtils.rotationDisabled.
					if (AppUtils.rotationDisabled) {
						stopOrientationTracking();
					}

					// Landscape on either side opens the chart after a short delay
					if ((orientation > 60 && orientation < 110) || (orientation < 300 && orientation > 250)) {
						// Landscape means 61–109 or 251–299 degrees. For example, a reading of 90
						// posts the runnable once, and a later reading of 0 cancels it, so the
						// device must stay in a band for the full 500 ms.
						if (!chartScheduled) {
							chartScheduled = true;
							handler.postDelayed(openChartRunnable, 500);
						}
					} else {
						if (chartScheduled) {
							chartScheduled = false;
							handler.removeCallbacks(openChartRunnable);
						}
					}
				}
			};
			orientationListener.enable();
		}
	}

	private void stopOrientationTracking() {
		if (orientationListener != null) {
			orientationListener.disable();
			orientationListener = null;
		}
	}

	@Override
	protected int getActivityLayout() {
		return R.layout.empty_drawer_activity;
	}

	@Override
	public boolean displayDrawer() {
		return true;
	}

	/**
	 * Never returns null. It creates the fragment on first use.
	 */
	public InstrumentFragment getInstrumentFragment() {
		if (instrumentFragment == null) {
			instrumentFragment = new InstrumentFragment();
		}
		return instrumentFragment;
	}

	/**
	 * The runOnCommit callback hides the spinner that onCreate made visible.
	 */
	private void commitInstrumentFragment() {
		getSupportFragmentManager()
				.beginTransaction()
				.b(R.id.container_framelayout, instrumentFragment, TabletFragmentTagEnum.INSTRUMENT_FRAGMENT_TAG.name())
				.runOnCommit(() ->
						hideLoadingSpinnerOnCommit())
				.d();
	}

	private void hideLoadingSpinnerOnCommit() {
		loadingSpinner.setVisibility(View.GONE);
	}

	@Override
	protected void loadFooterAdDFP(PublisherAdRequest.Builder builder) {
		// The ad targeting values are supplied by the fragment, which knows the instrument's
		// details.
		getInstrumentFragment().fillAdRequest(builder);
	}

	@Override
	public String getAnalyticsScreenName() {
		return null;
	}
}
