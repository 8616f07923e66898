/*
 * Routes launch intents, deep links and new intents to a screen inside a tab-manager fragment,
 * builds the custom action bar, and handles back navigation across tabs. On create,
 * setupTabManager installs the tab manager and hands it a callback that feeds the deep-link bundle
 * or intent extras into initNewIntent. initNewIntent maps an entity type plus an item flag to a
 * fragment tag, then either switches tabs or updates the current container. Lifecycle methods
 * share the static AppUtils alert flags to keep the calendar alerts service running only on the
 * calendar tab. The connectivity receiver is registered in onStart and unregistered in onStop.
 */
package com.quaterex.investing.view.activities;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.FragmentTransaction;

import com.crashlytics.android.Crashlytics;
import com.crypto.currency.R;
import com.quaterex.investing.AlertsService;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.activities.prefs.NotificationPreferenceActivity;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing.view.fragments.MarketsInstrumentFragment;
import com.quaterex.investing.view.fragments.TabManagerFragment;
import com.quaterex.investing.view.fragments.containers.CalendarFragmentTag;
import com.quaterex.investing.view.fragments.containers.ContainerFragment;
import com.quaterex.investing.view.fragments.containers.ContainerPagerAdapter;
import com.quaterex.investing.view.fragments.containers.PortfolioFragment;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.view.fragments.datafragments.QualeLinFragment;
import com.quaterex.investing_base.utils.analytics.AnalyticsTracker;
import com.quaterex.investing_base.utils.AppLogger;
import com.quaterex.investing_base.utils.AppUtils;
import com.quaterex.investing_base.utils.IntentKeys;
import com.quaterex.investing_base.controller.network.NetworkConnectionChangeReceiver;
import com.quaterex.investing_base.model.AlertsServiceTypesEnum;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.quaterex.investing_base.model.PortfolioTypesEnum;
import com.quaterex.investing_base.model.SearchType;
import com.quaterex.investing_base.model.TabsTypesEnum;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import java.util.Locale;

import static com.quaterex.investing.view.fragments.containers.CalendarFragmentTag.*;

public class LiveActivity extends BaseActivity {

	/**
	 * onBackPressed checks this right after the drawer; if it reports true, the popup is dismissed
	 * and the field reset to null, so a single back press consumes it.
	 */
	public ListPopupWindow listPopupWindow;
	private final String TAG = LiveActivity.class.getSimpleName();
	/**
	 * Rebuilt on every onPrepareOptionsMenu, so it stays null until the first menu preparation;
	 * setActionBarItems guards for that, while createActionBarView expects it set.
	 */
	private ActionBarHelper actionBarManager;
	/**
	 * Registered in onStart and unregistered in onStop; those calls must stay paired, since
	 * Android throws when unregistering a receiver that is not registered.
	 */
	private BroadcastReceiver connectivityReceiver = new NetworkConnectionChangeReceiver();

	/**
	 * Stores the entity type's server code under "mmt" and always puts "item_id", so initNewIntent
	 * treats every intent built here as an item request, because it checks only that the key
	 * exists.
	 */
	public static Intent createIntent(Context context, CalendarFragmentTag screenTag, EntitiesTypesEnum screenTypeEnum, int screenId, long itemId) {
		Intent intent = new Intent(context, LiveActivity.class);

		intent.putExtra("mmt", screenTypeEnum.getServerCode());
		intent.putExtra("screen_id", screenId);
		intent.putExtra("item_id", itemId);
		intent.putExtra("SCREEN_TAG", screenTag);

		return intent;
	}

	/**
	 * Always opens the multi-search screen; the current tab only picks the initial search type,
	 * and tabs other than these three pass empty extras.
	 */
	private void openTab(TabsTypesEnum screen) {
		Bundle extras = new Bundle();
		CalendarFragmentTag tag = CalendarFragmentTag.MULTI_SEARCH;
		switch (screen) {
			case CALENDAR:
				// Only the calendar search sends an analytics event before opening.
				AnalyticsTracker analyticsTracker = new AnalyticsTracker(this);
				analyticsTracker.setCategory(getString(R.string.analytics_event_calendar));
				analyticsTracker.setAction(getString(R.string.analytics_event_calendar_economic_event));
				analyticsTracker.setLabel(getString(R.string.analytics_event_calendar_economic_event_taponmagnifyingglass));
				analyticsTracker.sendEvent();
				extras.putInt(IntentKeys.SEARCH_TYPE_POSITION, SearchType.ECONOMIC.getPosition());
				break;
			case GENERAL:
				extras.putInt(IntentKeys.SEARCH_TYPE_POSITION, SearchType.ANALYSIS.getPosition());
				break;
			case NEWS:
				extras.putInt(IntentKeys.SEARCH_TYPE_POSITION, SearchType.NEWS.getPosition());
				break;
		}
		tabManager.openFragment(tag, extras);
	}

	/**
	 * Used by onBackPressed when the previous tab cannot be restored.
	 */
	private void clearTabStack() {
		tabManager.goToDefaultTab();
	}

	private void showSignUpIfRequested() {
		boolean openSignUp = getIntent().getBooleanExtra("ACTION_INTERSTITIAL_SIGN_UP", false);
		if (openSignUp) {
			Intent signInIntent = new Intent(this, SignInOutActivity.class);
			signInIntent.putExtra(IntentKeys.INTERSTITIAL_SIGN_UP, true);
			startActivity(signInIntent);
		}
	}

	/**
	 * Shown only when the static AppUtils flag and the stored preference (default true) are both
	 * true; the dialog cannot be cancelled, "Yes" just closes it, and "No" also opens notification
	 * preferences.
	 */
	private void showInvitePushDialog() {
		boolean shouldShow = mApp.getBooleanPreference(R.string.pref_invitefriends_last_lau_key, true);
		if (AppUtils.shouldShowPushDialog && shouldShow) {
			int layoutManagerID;
			// Wraps the builder in a Holo dialog theme that matches the app's dark or light
			// setting.
			if (mApp.isDarkTheme()) {
				layoutManagerID = android.R.style.Theme_Holo_Dialog;
			} else {
				layoutManagerID = android.R.style.Theme_Holo_Light_Dialog;
			}
			ContextThemeWrapper ctw = new ContextThemeWrapper(this, layoutManagerID);
			AlertDialog.Builder builder = new AlertDialog.Builder(ctw);

			// Add the buttons
			builder.setTitle(metaData.getTerm(getString(R.string.push_alow_title)));
			builder.setMessage(metaData.getTerm(getString(R.string.push_alow_text)))
					.setCancelable(false)
					.setPositiveButton(metaData.getTerm(getString(R.string.push_alow_Yes)), (dialog, id) -> dialog.cancel());
			builder.setNegativeButton(metaData.getTerm(getString(R.string.push_alow_No)), (dialog, id) -> {
				// User cancelled the dialog
				dialog.cancel();
				startActivity(new Intent(LiveActivity.this, NotificationPreferenceActivity.class));
			});

			// Create the AlertDialog
			AlertDialog dialog = builder.create();
			dialog.show();
			// Written after showing, so the dialog stays suppressed while this preference remains
			// false.
			mApp.saveBooleanPreference(R.string.pref_invitefriends_last_lau_key, false);
		}
	}

	/**
	 * Any exception here is sent to Crashlytics and swallowed, so onCreate continues with its
	 * remaining setup.
	 */
	private void setupTabManager() {
		try {
			tabManager = TabManagerFragment.newInstance();

			FragmentTransaction ft = getSupportFragmentManager().a();
			ft.b(R.id.tabs, tabManager, "TABS_MANAGER");
			ft.a(() -> {
				Bundle bundle;
				// A nested deep-link bundle takes priority; otherwise the whole extras set is
				// routed.
				if (getIntent().hasExtra("EXTRA_DEEP_LINK_BUNDLE")) {
					bundle = getIntent().getBundleExtra("EXTRA_DEEP_LINK_BUNDLE");
				} else {
					bundle = getIntent().getExtras();
				}
				initNewIntent(bundle);
			});
			ft.a();
		} catch (Exception e) {
			Crashlytics.logException(e);
			e.printStackTrace();
		}
	}

	/**
	 * 8 is the value of View.GONE, so the add-to-portfolio, more, alerts-feed and save items are
	 * hidden; nothing happens before the first menu preparation.
	 */
	public void setActionBarItems() {
		if (actionBarManager != null) {
			actionBarManager.setItemsVisibility(8, new int[]{R.drawable.btn_add_to_portfolio, R.drawable.icn_more, R.layout.alerts_feed_layout,
					R.drawable.btn_save});
		}
	}

	public View createActionBarView() {

		// Default bar: logo, a -2 entry and the search button.
		View v = actionBarManager.initItems(new int[]{R.drawable.logo, -2, R.drawable.btn_search});

		Intent intent = getIntent();
		boolean isFromNotification = intent.getBooleanExtra("isFromNotification", false);
		if (isFromNotification) {
			// Once removed, onBackPressed no longer sees this flag, so back navigation stops
			// finishing the activity directly.
			getIntent().removeExtra("isFromNotification");
		}
		for (int index = 0; index < actionBarManager.getItemsCount(); index++) {
			if (actionBarManager.getItemView(index) == null) continue;
			// Copied into an effectively final local so the lambda can capture it; the resource id
			// is read at click time, and ids other than back and search do nothing.
			int finalIndex = index;
			actionBarManager.getItemView(index).setOnClickListener(v1 -> {

				switch (actionBarManager.getItemResourceId(finalIndex)) {

					case R.drawable.btn_back:
						onBackPressed();
						break;

					case R.drawable.btn_search:

						// Search opens for whichever tab is current when tapped.
						openTab(tabManager.getCurrentTabType());
						break;

				}

			});
		}

		return v;
	}

	@Override
	public boolean displayDrawer() {
		return true;
	}

	public MarketsInstrumentFragment getMarketsInstrumentFragment() {
		// Looks only inside the current tab fragment's child manager, by the tag's name, and
		// returns null when that fragment is detached or was never attached.
		if (tabManager.getCurrentTabFragment().hasBeenAttached && !tabManager.getCurrentTabFragment().isDetached()) {
			return (MarketsInstrumentFragment) tabManager.getCurrentTabFragment().getChildFragmentManager().a(CalendarFragmentTag.MARKETS_INSTRUMENT_FRAGMENT_TAG.name());
		}

		return null;
	}

	public PortfolioFragment getTabFragment() {
		// A ClassCastException when the current tab is not a PortfolioFragment is caught and
		// turned into null.
		try {
			return (PortfolioFragment) tabManager.getCurrentTabFragment();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected int getActivityLayout() {
		return R.layout.live_activity;
	}

	@Override
	public String getAnalyticsScreenName() {
		return null;
	}

	@Override
	public void initNewIntent(Bundle extras) {
		if (extras == null) {
			// An empty bundle lets the lookups below run, with the type then falling back to
			// this.mmt.
			extras = new Bundle();
		}

		// Hands the whole bundle to the external deep-link screen and skips all tab routing and
		// the purchase popup.
		if (extras.getBoolean("SHOULD_OPEN_EXTERNALLY", false)) {
			Intent linkIntent = new Intent(this, ExternalDeepLinkActivity.class);
			linkIntent.putExtras(extras);
			startActivity(linkIntent);
			return;
		}

		if (extras.containsKey("WIDGET_INTENT_INSTRUMENT_BUNDLE")) {
			// The widget's nested bundle replaces extras completely, so keys in the outer bundle
			// are dropped.
			extras = extras.getBundle("WIDGET_INTENT_INSTRUMENT_BUNDLE");
		}

		clearNotificationCenter(extras);
		EntitiesTypesEnum type = EntitiesTypesEnum.getByServerCode(extras.getInt("mmt", this.mmt));
		CalendarFragmentTag tag = MARKETS_INSTRUMENT_FRAGMENT_TAG;
		// Key presence alone decides; an item id of -1 still counts as an item.
		boolean isItem = extras.containsKey("item_id");

		switch (type) {
			case INSTRUMENTS:
			case QUOTES:
				if (isItem) {
					tag = MARKETS_INSTRUMENT_FRAGMENT_TAG;
				} else {
					tag = MARKETS_QUOTES_LIST_FRAGMENT;
				}
				break;
			case EVENTS:
			case ALL_CALENDARS:
				if (isItem) {
					tag = CALENDAR_ECONOMIC_EVENT_FRAGMENT_TAG;
				} else {
					tag = CALENDAR_ECONOMIC_CALENDAR_PAGER_FRAGMENT;
				}
				break;
			case SENTIMENTS:
				tag = SENTIMENTS;

				break;
			case ANALYSIS:
				if (isItem) {
					tag = ANALYSIS_ARTICLE_FRAGMENT_TAG;
				} else {
					tag = ANALYSIS;
				}
				break;
			case EARNINGS:
				tag = EARNINGS;
				break;
			case NEWS:
				if (isItem) {
					tag = NEWS_ARTICLE_FRAGMENT_TAG;
				} else {
					tag = NEWS_PAGER_FRAGMENT;
				}

				break;
			case PORTFOLIO:
				// Matches the enum name as a string; with no match, signed-in users get the
				// portfolio list and others the watchlist.
				String portfoliosType = extras.getString("ARGS_PORTFOLIO_TYPE");
				if (PortfolioTypesEnum.WATCHLIST.name().equals(portfoliosType)) {
					tag = WATCHLIST_FRAGMENT_TAG;
				} else if (PortfolioTypesEnum.HOLDINGS.name().equals(portfoliosType)) {
					tag = HOLDINGS_FRAGMENT_TAG;
				} else {
					if (mApp.isUserSignedIn()) {
						tag = CalendarFragmentTag.PORTFOLIOS_LIST_FRAGMENT_TAG;
					} else {

						tag = WATCHLIST_FRAGMENT_TAG;
					}
				}
				break;
			case SAVED_ITEMS:
				tag = SAVED_ITEMS;
				break;
			case BROKERS_DIRECTORY:
				tag = TOP_BROKER;
				break;
			case BUY:
				tag = BUY_SUBSCRIPTION;
				break;
			case SIGN_IN:
				// Sign-in and comment requests start their own activity and return, skipping tab
				// routing and the purchase popup.
				Intent signInIntent = new Intent(this, SignInOutActivity.class);
				signInIntent.putExtras(extras);
				startActivity(signInIntent);
				return;
			case WEBINARS_DIRECTORY:
				// With an item, the webinar screen is started and the webinars tab is still routed
				// below.
				if (isItem) {
					Intent intent = new Intent(this, WebinarsItemActivity.class);
					intent.putExtras(extras);
					startActivity(intent);
				}
				tag = WEBINARS;
				break;
			case COMMENT: {
				// Missing ids default to -1 before being passed to CommentsActivity.
				long commentsItemId = extras.getLong("item_id", -1);
				int type_id = extras.getInt(IntentKeys.TYPE_ID, -1);
				Intent intent = new Intent(this, CommentsActivity.class);
				intent.putExtra("STARTED_FROM_SAVED_ITEMS", true);
				intent.putExtra(IntentKeys.ITEM_ID, commentsItemId);
				intent.putExtra(IntentKeys.TYPE_ID, type_id);
				startActivity(intent);
				return;
			}
			case ALERTS_CENTER:
				tag = ALERT_CENTER;
				break;
			case ALERTS_FEED:
				tag = ALERT_FEED;
				break;
			case CURRENCY_CONVERTER:
				tag = CURRENCY_CONVERTER;
				break;
			case TRENDING_STOCKS:
				tag = TRENDING_STOCKS;
				break;
			case CRYPTO_CURRENCY:
				tag = CRYPTO_PAGER;
				break;
			case FED_RATE_MONITOR:
				tag = FED_RATE_MONITOR;
				break;
			case STOCK_SCREENER:
				tag = STOCK_SCREENER;
				break;
			case ICO_CALENDAR:
				tag = ICO_CALENDAR;
				break;
		}


		// Entering a general-tab screen from another tab marks the extras so that fragment's
		// transaction skips the back stack.
		if (tag.getTabType() == TabsTypesEnum.GENERAL && tabManager.getCurrentTabType() != TabsTypesEnum.GENERAL) {
			extras.putBoolean("ADD_TRANSACTION_TO_BACK_STACK", false);
		}


		if (!tabManager.getCurrentTabType().equals(tag.getTabType())) {
			// A list screen on another tab just selects that tab with no callback; items and
			// general screens select the tab and then open the chosen fragment from the callback.
			if (!isItem && tag.getTabType() != TabsTypesEnum.GENERAL) {
				tabManager.selectTab(type.getServerCode(), null);
			} else {
				CalendarFragmentTag finalTag = tag;
				Bundle finalExtras = extras;
				tabManager.selectTab(type.getServerCode(), () -> tabManager.openFragment(finalTag, finalExtras));
			}
		} else {

			// On the same tab, the current fragment is cast to ContainerFragment; items are pushed
			// with showOtherFragment, and list screens refresh the default fragment with the new
			// extras.
			if (isItem) {

				((ContainerFragment) tabManager.getCurrentTabFragment()).showOtherFragment(tag, extras);
			} else {
				((ContainerFragment) tabManager.getCurrentTabFragment()).refreshDefaultFragment(extras);
			}
		}
		// Runs for every route that reaches here, but not after the early returns above.
		handlePurchasePopUp();
	}

	/**
	 * Left empty, so no footer ad request is built for this screen.
	 */
	@Override
	protected void loadFooterAdDFP(PublisherAdRequest.Builder builder) {

	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Example: an amount of 2 with the summary fragment present updates it in place; an amount
		// of 1, a missing amount (-1) or no summary fragment returns to the summary and opens
		// position details for the ids sent back.
		if (requestCode == 55 && resultCode == RESULT_OK) {
			QualeLinFragment qualeLinFragment = (QualeLinFragment) getSupportFragmentManager()
					.a(
							HOLDINGS_POSITIONS_SUMMARY_FRAGMENT_TAG.name());
			if (qualeLinFragment != null && data.getIntExtra(IntentKeys.POSITION_AMOUNT, -1) > 1) {
				qualeLinFragment.changeData(data);
			} else {
				Bundle args = new Bundle();
				args.putString("ARGS_PAIR_ID", data.getStringExtra(IntentKeys.PAIR_ID));
				args.putString("ARGS_POSITION_ID", data.getStringExtra(IntentKeys.POSITION_ID));
				args.putString("ARGS_PORTFOLIO_ID", data.getStringExtra("portfolio_id"));

				getTabFragment().showPreviousFragment(HOLDINGS_POSITIONS_SUMMARY_FRAGMENT_TAG.name());
				getTabFragment().showOtherFragment(
						CalendarFragmentTag.HOLDINGS_POSITION_DETAILS_FRAGMENT_TAG, args);
				// Rebuilds the action bar for the newly shown details fragment.
				invalidateOptionsMenu();
			}

		}
	}

	/**
	 * Order: close the drawer, dismiss the popup, let the tab manager handle back, then finish or
	 * switch tabs; refreshAd runs only when no branch returned.
	 */
	@Override
	public void onBackPressed() {

		if (closeDrawer()) {
			return;
		}

		if (listPopupWindow != null && listPopupWindow.c()) {
			listPopupWindow.dismiss();
			listPopupWindow = null;
			return;
		}

		if (!tabManager.onBackPressed()) {
			boolean isFromNotification = getIntent().getBooleanExtra("isFromNotification", false);
			if (isFromNotification) {
				finish();
				return;
			} else {
				if(tabManager.isOnDefaultTab()){
					super.finish();
					return;
				}else{

					if (tabManager.previousTab != null) {

						// If the current tab is a root tab and the previous one is not, it
						// switches back without checking availability; otherwise an unavailable
						// tab on either side resets to the default tab.
						if (!tabManager.isRootTab(tabManager.currentTab) || tabManager.isRootTab(tabManager.previousTab)) {
							if (!tabManager.isTabAvailable(tabManager.currentTab)) {
								clearTabStack();

							} else if (!tabManager.isTabAvailable(tabManager.previousTab)) {
								clearTabStack();

							} else {

								tabManager.switchToTab(tabManager.previousTab);

								// Clearing previousTab means the next back press falls to the
								// default tab instead of swapping between two tabs.
								tabManager.previousTab = null;

							}

						} else {

							tabManager.switchToTab(tabManager.previousTab);
							tabManager.previousTab = null;
						}

					} else {
						clearTabStack();

					}

				}
			}
		}
		refreshAd(true);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Portrait is forced before super.onCreate; the tab manager is set up before the dialog,
		// sign-up and rate-us prompts run.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		AppLogger.log(TAG, "Locale is: " + Locale.getDefault().getDisplayLanguage());

		super.onCreate(savedInstanceState);

		setLastMMT();
		setupTabManager();

		showHideActionBarBackground(View.GONE);
		handlePushRegistration();
		showInvitePushDialog();
		showSignUpIfRequested();
		handleRateUsMechanism();
		initSplashLayout();
	}

	@Override
	public void onHomeActionClick() {

	}

	@Override
	protected void onNewIntent(final Intent intent) {
		super.onNewIntent(intent);
		// getIntent() keeps returning the original intent here, so the notification and sign-up
		// checks still read the first launch's extras.
		initNewIntent(intent.getExtras());
	}

	@Override
	protected void onPause() {
		try {
			// Stops the alerts service only when both static flags say the calendar alerts are
			// running, then resets all three flags together.
			if (AppUtils.isAlertsServiceRunning) {
				if (AppUtils.isCalendarAlertsRunning) {
					stopService(new Intent(LiveActivity.this, AlertsService.class));
					AppUtils.isAlertsServiceRunning = false;
					AppUtils.isCalendarAlertsRunning = false;
					AppUtils.isAlertsServiceBound = false;
				}
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
		super.onPause();
	}

	@Override
	public boolean onPrepareOptionsMenu(final Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// A fresh helper per call; an attached fragment in the current container builds its own
		// bar, otherwise the default bar is used.
		actionBarManager = new ActionBarHelper(this, mApp);
		if (getSupportActionBar() != null && tabManager != null && tabManager.getCurrentTab() != null) {
			ContainerFragment containerFragment = null;
			// Assumes the current tab's adapter is a ContainerPagerAdapter.
			ContainerPagerAdapter adapter = (ContainerPagerAdapter) tabManager.getCurrentTab().getAdapter();
			if (adapter.getCurrentFragment() instanceof ContainerFragment) {
				containerFragment = (ContainerFragment) adapter.getCurrentFragment();
			}

			boolean isFragmentAttached = (containerFragment != null &&
					containerFragment.getCurrentFragment() != null && ((BaseFragment) containerFragment
					.getCurrentFragment()).isAttached);

			View actionBarView;

			if (isFragmentAttached) {
				actionBarView = containerFragment.prepareActionBar(actionBarManager);
			} else {
				actionBarView = createActionBarView();
			}

			if (actionBarView != null) {
				getSupportActionBar().a(actionBarView);
			}
		}

		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			invalidateOptionsMenu();
			// Starts economic-calendar alerts only for a signed-in user on the calendar tab when
			// none are running; onResumeFragments stops them on any other tab.
			if (!AppUtils.isAlertsServiceRunning && !AppUtils.isCalendarAlertsRunning && tabManager != null && tabManager.getCurrentTab() != null &&
					tabManager.getCurrentTab().getTabType() == TabsTypesEnum.CALENDAR &&
					mApp.isUserSignedIn()) {
				mApp.startAlertsService(AlertsServiceTypesEnum.ECONOMIC_CALENDAR);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResumeFragments() {
		try {
			super.onResumeFragments();
			try {
				// Compares the tab type by enum name, and a NullPointerException from a missing
				// current tab is caught here.
				if (AppUtils.isAlertsServiceRunning && AppUtils.isCalendarAlertsRunning && tabManager != null && !TabsTypesEnum.CALENDAR.name().equals(tabManager.getCurrentTab().getTabType().name())) {
					stopService(new Intent(LiveActivity.this, AlertsService.class));
					AppUtils.isAlertsServiceRunning = false;
					AppUtils.isCalendarAlertsRunning = false;
					AppUtils.isAlertsServiceBound = false;
				}
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Listens for system connectivity broadcasts only while the activity is started.
		registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	@Override
	protected void onStop() {
		super.onStop();

		unregisterReceiver(connectivityReceiver);
	}
}
