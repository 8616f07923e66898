/*
 * Builds the settings screen as a RecyclerView of SettingsItem rows and sends each row click or
 * switch change to a dialog, a preference write, another screen or a purchase restore. The list,
 * dialogs and adapter are built only on the first onCreateView. initDialogs must run before
 * initSettingsList, because the theme, orientation and chart summaries index into the label arrays
 * the dialogs fill. Each bound row is tagged with its preference key, and onClick switches on that
 * tag; on tablets the sub-screens open inside TabletMenuFragment instead of as activities. A
 * purchase restore goes through IabHelper and then an AccountRestoreManager, whose account-picker
 * result comes back through onActivityResult into chooseAccountCallback, while the adapter's
 * loadingItemPref shows a spinner on the restore row.
 */
package com.quaterex.investing.view.fragments.datafragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billing.util.IabHelper;
import com.android.billing.util.Inventory;
import com.android.billing.util.Purchase;
import com.crypto.currency.R;
import com.quaterex.investing.view.activities.SplashSplitter;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.activities.base.FloatingLogsWindowService;
import com.quaterex.investing.view.activities.TempServerUrlActivity;
import com.quaterex.investing.view.activities.prefs.LangaugePreferenceActivity;
import com.quaterex.investing.view.activities.prefs.MarketsPagerPreferenceActivity;
import com.quaterex.investing.view.activities.prefs.NotificationPreferenceActivity;
import com.quaterex.investing.view.activities.prefs.PortfolioLandingPreferenceActivity;
import com.quaterex.investing.view.dialogs.RateUsDialog;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.view.components.AccountRestoreManager;
import com.quaterex.investing.view.fragments.enums.CalendarFragmentTag;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.view.adapters.items.SettingsItem;
import com.quaterex.investing_base.BaseInvestingApplication;
import com.quaterex.investing_base.utils.analytics.AnalyticsPath;
import com.quaterex.investing_base.utils.analytics.AnalyticsTracker;
import com.quaterex.investing_base.utils.analytics.LocalDataManager;
import com.quaterex.investing_base.utils.AppUtils;
import com.quaterex.investing_base.controller.network.NetworkRequestClient;
import com.quaterex.investing_base.model.AnalyticsCustomDimensionValuesEnum;
import com.quaterex.investing_base.model.AuthenticationTypeEnum;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.quaterex.investing_base.model.TabletFragmentTagEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * this is the settings fragment for the app.
 */

public class SettingsFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * Built once in initDialogs and reused on every click. orientationDialog stays null unless the
	 * device is a tablet or supports orientation change, which is the same condition that adds its
	 * row, so onClick can only reach it when it exists.
	 */
	private AlertDialog chartDialog;
	private AlertDialog orientationDialog;
	private AlertDialog themeDialog;
	/**
	 * Labels shared by the dialogs and the row summaries, indexed by dialog position: themes[1] is
	 * dark, orientations[1] is portrait, and the chart index is the stored chart preference.
	 */
	private String[] orientations;
	private String[] charts;
	private String[] themes;
	/**
	 * Created lazily by restorePurchaseFromServer and kept, so later restores reuse the same
	 * manager and callback.
	 */
	private AccountRestoreManager restorePurchaseManager;
	/**
	 * Also read by onActivityResult, which forwards account-picker results only once a restore has
	 * created this callback.
	 */
	private AccountRestoreManager.AccountSelectionCallback chooseAccountCallback;
	// the root view of the fragment
	private View rootView;
	// in-app purchase object for restoring purchase
	private IabHelper inAppPurchase;
	/**
	 * If set, onDestroy removes it from purchaseDelayHandler and clears it.
	 */
	private Runnable purchaseDelay;
	private Handler purchaseDelayHandler = new Handler();
	/**
	 * Request code for the system overlay-permission screen. When that screen returns,
	 * onActivityResult starts the logs window service, and the start re-checks the permission.
	 */
	private static final int ALLOW_FLOATING_WINDOW_RESULT_CODE = 101;
	private List<SettingsItem> settingsList;
	private RecyclerView settingsRv;

	@Override
	public int getFragmentLayout() {
		return R.layout.settings_fragment;
	}

	/**
	 * One-shot listener for the sign-in result. onClick registers it just before sending the work,
	 * and it unregisters itself on the first broadcast, so each sign-in registers it again.
	 * Success needs the finished-success flag to be true and status to be 1; any other combination
	 * shows the failure toast.
	 */
	private BroadcastReceiver signInReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(signInReceiver);
			if (intent.getBooleanExtra("com.quaterex.investing.BROADCAST_FINISHED_IS_SUCCESS", false) && intent.getIntExtra("status", 0) == 1) {
				Toast.makeText(context, "Signed In Successfully", Toast.LENGTH_SHORT).show();
				// On tablets a successful sign-in also restarts through meta; phones only get the
				// toast.
				if (AppUtils.isTablet) {
					meta.restartMetaAndStartActivity(getActivity(), true);
				}
			} else {
				Toast.makeText(context, "Signed In Failed", Toast.LENGTH_SHORT).show();
			}
		}
	};

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// invalidate menu on attach
		if (context instanceof Activity) {
			((Activity) context).invalidateOptionsMenu();
		}
	}

	// the view creation of the fragment.
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// rootView is kept across view recreation, so the list, dialogs and adapter are built only
		// on the first call. The analytics screen hit below is sent on every call.
		if (rootView == null) {
			// inflate the view and save it
			rootView = inflater.inflate(getFragmentLayout(), container, false);

			// set dialogs
			initDialogs();

			// Must follow initDialogs, because the theme, orientation and chart summaries read the
			// label arrays it fills.
			initSettingsList();

			settingsRv = rootView.findViewById(R.id.settings_recycler_view);
			settingsRv.setHasFixedSize(true);
			LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
			settingsRv.setLayoutManager(layoutManager);

			// The fragment itself is the click listener, and onClick identifies the row by the tag
			// set in onBindViewHolder.
			SettingsAdapter adapter = new SettingsAdapter(settingsList, this);
			settingsRv.setAdapter(adapter);
		}

		// screen name for analytics
		AnalyticsPath path = new AnalyticsPath("/");
		// The resulting path is "/" plus the settings screen name plus "/".
		path.add(getResources().getString(R.string.analytics_screen_settings));
		path.add("/");
		AnalyticsTracker analyticsTracker = new AnalyticsTracker(getActivity());
		analyticsTracker.setScreenName(path.toString());
		((AnalyticsTracker) analyticsTracker).sendScreen();

		// return the saved view
		return rootView;
	}

	/**
	 * Creates a dialog builder according to the Sdk Level >= LOLLIPOP/V21
	 */
	private AlertDialog.Builder initDialogBuilder() {
		// On API 21 and above the builder uses the platform Material light dialog theme; lower
		// levels use the activity's default dialog theme.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Light_Dialog_NoActionBar)
				: new AlertDialog.Builder(getActivity());
	}


	// Setup the theme, chart and orientation dialogs.
	private void initDialogs() {

		// setup title and theme dialog list
		themes = new String[] { meta.getTerm(getString(R.string.settings_theme_light)),
				meta.getTerm(getString(R.string.settings_theme_dark)) };
		AlertDialog.Builder themeDialogBuilder = initDialogBuilder();
		themeDialogBuilder.a(meta.getTerm(getString(R.string.settings_theme_category_title)));
		// The checked item is 1 when dark mode is on and 0 otherwise. A restart happens only when
		// the pick differs from the current mode: picking 1 while in light mode sets dark mode,
		// records the restart reason and restarts. Picking the current mode only reapplies the
		// theme.
		themeDialogBuilder.setSingleChoiceItems(themes, mApp.isDarkMode() ? 1 : 0, (di, which) -> {
			if (!mApp.isDarkMode() && (String.valueOf(which).equals("1"))){
				mApp.setDarkMode(true);
				NetworkRequestClient.restartReason = "ThemeChangeToDrark";
				meta.restartMetaAndStartActivity(getActivity());
			} else if (mApp.isDarkMode() && (String.valueOf(which).equals("0"))){
				mApp.setDarkMode(false);
				NetworkRequestClient.restartReason = "ThemeChangeToWhite";
				meta.restartMetaAndStartActivity(getActivity());
			}

			AppUtils.applyTheme(mApp);

		});
		themeDialogBuilder.a(meta.getTerm(getString(R.string.settings_dialog_cancel)), (di, i) -> di.dismiss());
		themeDialog = themeDialogBuilder.a();

		// chart screen
		charts = new String[] { meta.getTerm(getString(R.string.settings_chart_basic)),
				meta.getTerm(getString(R.string.settings_chart_advanced)) };
		AlertDialog.Builder chartDialogBuilder = initDialogBuilder();
		chartDialogBuilder.a(meta.getTerm(getString(R.string.settings_chart_category_title)));
		// The chart choice is stored as a string index, "0" by default, and parsed here to
		// preselect the dialog item.
		chartDialogBuilder.setSingleChoiceItems(charts, Integer.parseInt(mApp.getStringPrefRes(R.string.pref_chart_chosen_key, "0")), (di, which) -> {
			// Stores the picked index as a string, refreshes only the chart row's summary (found
			// through getIndexByPrefKey), then redraws the whole list.
			mApp.setStringRes(R.string.pref_chart_chosen_key, String.valueOf(which));
			settingsList.get(getIndexByPrefKey(R.string.pref_chart_screen_key)).setSummary(getChartSummary());
			settingsRv.getAdapter().notifyDataSetChanged();
			di.dismiss();
		});
		chartDialogBuilder.a(meta.getTerm(getString(R.string.settings_dialog_cancel)), (di, i) -> di.dismiss());
		chartDialog = chartDialogBuilder.a();

		// orientation screen
		if (AppUtils.isTablet || AppUtils.supportsOrientationChange(getContext())) {
			orientations = new String[] { meta.getTerm(getString(R.string.settings_mode_landscape)),
					meta.getTerm(getString(R.string.settings_mode_portrait)) };
			AlertDialog.Builder orientationDialogBuilder = initDialogBuilder();
			orientationDialogBuilder.a(meta.getTerm(getString(R.string.settings_mode_category)));
			// Preselects 0 when the stored app_type is "landscape", which is also the default, and
			// 1 for any other value.
			orientationDialogBuilder.setSingleChoiceItems(orientations, mApp.getStringPrefRes(R.string.app_type, "landscape").equals("landscape") ? 0 : 1,
					(di, which) -> {
						// Acts only when the pick differs from the current mode; which == 1 means
						// portrait. The splash activity starts with NEW_TASK and CLEAR_TASK, which
						// replaces the whole back stack so the app comes up again in the new
						// orientation.
						if ((!mApp.isLandscapeMode() && which == 0) || (mApp.isLandscapeMode() && which == 1)) {
							mApp.setPortrait((which == 1));
							Intent splashIntent = new Intent(getActivity(), SplashSplitter.class);
							splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
							startActivity(splashIntent);
						}
						di.dismiss();
					});
			orientationDialogBuilder.a(meta.getTerm(getString(R.string.settings_dialog_cancel)), (di, i) -> di.dismiss());
			orientationDialog = orientationDialogBuilder.a();
		}
	}

	/**
	 * Rows are added in display order under two category headers. Their positions here are the
	 * positions used by the adapter and by getIndexByPrefKey.
	 */
	private void initSettingsList() {
		settingsList = new ArrayList<>();

		settingsList.add(SettingsItem.createCategory(meta.getTerm(getString(R.string.customize))));

		// Language
		if (meta.langauges.size() > 1) {
			// Shown only when there is more than one language. The summary is looked up in
			// meta.langauges by the current language id turned into a string.
			settingsList.add(SettingsItem.createItem(R.string.pref_langauge_key, meta.getTerm(getString(R.string.settings_language_title)),
					meta.langauges.get(mApp.getLangId() + "").lang_foreign, SettingsAdapter.LIST_ITEM_NO_DIVIDER));
		}

		// Theme
		if (!mApp.isCyanogenMode()) {
			settingsList.add(SettingsItem.createItem(R.string.pref_application_theme_category_key,
					meta.getTerm(getString(R.string.settings_theme_category_title)), getThemeSummary(), SettingsAdapter.LIST_ITEM));
		}

		// orientation mode
		if ((AppUtils.isTablet || AppUtils.supportsOrientationChange(getContext()))) {
			// Uses the same condition as the orientation dialog in initDialogs, so
			// getOrientationSummary never reads an unset orientations array.
			settingsList.add(SettingsItem.createItem(R.string.app_type,
					meta.getTerm(getString(R.string.settings_mode_category)), getOrientationSummary(), SettingsAdapter.LIST_ITEM));
		}

		// Chart
		settingsList.add(SettingsItem.createItem(R.string.pref_chart_screen_key,
				meta.getTerm(getString(R.string.settings_chart_category_title)), getChartSummary(), SettingsAdapter.LIST_ITEM));

		// Notifications
		if (!mApp.isAmazonDevice() && !AppUtils.isNotificationsHidden()) {
			settingsList.add(SettingsItem.createItem(R.string.pref_notification_screen_key, meta.getTerm(getString(R.string.settings_notification_title)),
					"", SettingsAdapter.LIST_ITEM_SCREEN));
		}

		// Tabs
		// getting list
		String tabsOrder = mApp.getListPref(R.string.markets_pager_order_list).toString();
		// format content
		tabsOrder = tabsOrder.replace("[", "");
		tabsOrder = tabsOrder.replace("]", "");


		settingsList.add(SettingsItem.createItem(R.string.pref_markets_pager_key, meta.getTerm(getString(R.string.market_tabs_title)),
				tabsOrder, SettingsAdapter.LIST_ITEM_NO_DIVIDER));

		// Portfolio Landing
		settingsList.add(SettingsItem.createItem(R.string.pref_portfolio_landing_key,
				meta.getTerm(getString(R.string.landing_portfolio_settings)), "", SettingsAdapter.LIST_ITEM_SCREEN));


		// Always on
		settingsList.add(SettingsItem.createCheckableItem(R.string.pref_is_always_on, meta.getTerm(R.string.alwayson),
				meta.getTerm(R.string.alwayson_description), SettingsAdapter.LIST_ITEM_SWITCH,
				mApp.getBooleanPref(R.string.pref_is_always_on, false)));


		settingsList.add(SettingsItem.createCategory(meta.getTerm(getString(R.string.about_menu_title))));


		// give me a Rate!
		if (!AppUtils.isRateUsHidden()) {
			settingsList.add(SettingsItem.createItem(R.string.pref_rateus_screen_key, meta.getTerm(getString(R.string.rateus_title)), "", SettingsAdapter.LIST_ITEM_SCREEN));
		}

		if (!mApp.isAmazonDevice()) {
			mApp.isPaid();
		}

		// version
		settingsList.add(SettingsItem.createItem(R.string.pref_version_screen_key, meta.getTerm(getString(R.string.about_menu_version)),
				AppUtils.getAppVersion(getActivity()) + (AppUtils.showVersionSuffix ? ".P" : ""), SettingsAdapter.LIST_ITEM_VERSION));

	}

	/**
	 * get the theme setting summery
	 */
	private String getThemeSummary() {
		// Index 1 for dark mode, matching the theme dialog's item order.
		int index = mApp.isDarkMode() ? 1 : 0;
		return themes[index];
	}

	/**
	 * get the orientation setting summery
	 */
	private String getOrientationSummary() {
		// Uses the same landscape test as the orientation dialog's preselection, so the summary
		// and the checked item agree.
		int index = mApp.getStringPrefRes(R.string.app_type, "landscape").equals(
				"landscape") ? 0 : 1;
		return orientations[index];
	}

	/**
	 * get the chart setting summery
	 */
	private String getChartSummary() {
		// The index is checked only against the top. An index past the labels gives an empty
		// summary instead of an out-of-range read.
		int index = Integer.parseInt(mApp.getStringPrefRes(R.string.pref_chart_chosen_key, "0"));
		if (index < charts.length) {
			return charts[index];
		} else {
			return "";
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only runs once a restore has created the callback. Request code 159 with non-null data
		// forwards the "authAccount" extra; any other result, whatever its request code, reports
		// onFailed.
		if (chooseAccountCallback != null) {
			if (requestCode == 159 && data != null) {
				chooseAccountCallback.onAccountSelected(data.getExtras().getString("authAccount"));
			}
			else{
				chooseAccountCallback.onFailed();
			}

		}
		// Checked independently of the branch above, so the return from the overlay-permission
		// screen starts the service even while a restore callback exists.
		if (requestCode == ALLOW_FLOATING_WINDOW_RESULT_CODE) {
			startAnalyticsWindowService();
		}
	}

	@Override
	public void onClick(View v) {

		// Filled only by the cases that break; the cases that return never use it.
		Intent intent = new Intent();
		Bundle bundleFragment;

		// The tag is the row's preference key, set in onBindViewHolder.
		int keyId = (int) v.getTag();

		switch (keyId) {

			case R.string.pref_application_theme_category_key:
				themeDialog.show();
				return;
			case R.string.pref_chart_screen_key:
				chartDialog.show();
				return;
			case R.string.app_type:
				orientationDialog.show();
				return;
			case R.string.pref_langauge_key:
				// On tablets the sub-screen opens inside the menu fragment found by its tag and
				// the intent stays empty; the start after the switch is skipped on tablets.
				if (AppUtils.isTablet) {
					TabletMenuFragment menuFragment = (TabletMenuFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TabletFragmentTagEnum.MENU_FRAGMENT_TAG.name());
					menuFragment.showOtherFragment(TabletFragmentTagEnum.LANGUAGE_PREFERENCE_FRAGMENT_TAG, null);
				} else {
					intent.setClass(getActivity(), LangaugePreferenceActivity.class);
				}
				break;
			case R.string.pref_markets_pager_key:
				if (AppUtils.isTablet) {
					TabletMenuFragment menuFragment = (TabletMenuFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TabletFragmentTagEnum.MENU_FRAGMENT_TAG.name());
					menuFragment.showOtherFragment(TabletFragmentTagEnum.MARKETS_PAGER_SETTINGS, null);
				} else {
					intent.setClass(getActivity(), MarketsPagerPreferenceActivity.class);
				}
				break;
			case R.string.pref_notification_screen_key:
				if (AppUtils.isTablet) {
					TabletMenuFragment menuFragment = (TabletMenuFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TabletFragmentTagEnum.MENU_FRAGMENT_TAG.name());
					menuFragment.showOtherFragment(TabletFragmentTagEnum.NOTIFICATION_PREFERENCE_FRAGMENT_TAG, null);
				} else {
					intent.setClass(getActivity(), NotificationPreferenceActivity.class);
				}
				break;
			// Returns instead of breaking: on phones this case starts its own activity for result
			// with code 677, so the shared start below is never reached.
			case R.string.pref_portfolio_landing_key:
				if (AppUtils.isTablet) {
					TabletMenuFragment menuFragment = (TabletMenuFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TabletFragmentTagEnum.MENU_FRAGMENT_TAG.name());
					menuFragment.showOtherFragment(TabletFragmentTagEnum.PORTFOLIO_LANDING_SETTINGS, null);
				} else {
					intent.setClass(getActivity(), PortfolioLandingPreferenceActivity.class);
					startActivityForResult(intent, 677);
				}
				return;
			case R.string.pref_rateus_screen_key:
				AppUtils.openRateUs(getActivity());

				AnalyticsTracker analyticsTracker = new AnalyticsTracker(getActivity());
				analyticsTracker.setCategory(getString(R.string.analytics_event_rateus));
				analyticsTracker.setAction(getString(R.string.analytics_event_rateus_settings));
				analyticsTracker.sendEvent();
				return;
			case R.string.pref_remove_ads:
				// The bundle passes the entity type's server code, the subscription screen tag and
				// settings as the analytics source to the base activity's initNewIntent.
				bundleFragment = new Bundle();
				bundleFragment.putInt("mmt", EntitiesTypesEnum.BUY.getServerCode());
				bundleFragment.putSerializable("SCREEN_TAG", CalendarFragmentTag.BUY_SUBSCRIPTION);
				bundleFragment.putString("ANALYTICS_CUSTOM_DIMENSION_SOURCE_KEY", AnalyticsCustomDimensionValuesEnum.Settings.getValue());
				((BaseActivity) getActivity()).initNewIntent(bundleFragment);
				return;

			case R.string.pref_show_rate_us_dialog:
				new RateUsDialog().show("settings", getContext());
				return;

			case R.string.pref_signin_key:

				// Registered before the work is sent, so the broadcast that comes back on the same
				// action is caught.
				IntentFilter intentFilterSignIn = new IntentFilter("com.quaterex.investing.ACTION_AUTHENTICATE");
				LocalBroadcastManager.getInstance(getActivity()).registerReceiver(signInReceiver, intentFilterSignIn);

				String SignInEmail = "demo.user@mail.example";
				String SignInPassword = "PASSWORD_PLACEHOLDER";

				Intent intentSignIn = new Intent("com.quaterex.investing.ACTION_AUTHENTICATE");
				intentSignIn.putExtra("email", SignInEmail);
				intentSignIn.putExtra("password", SignInPassword);
				intentSignIn.putExtra("authentication_type",
						AuthenticationTypeEnum.LOGIN.getType());
				// Sent as wakeful work, so the authentication runs in a WakefulIntentService while
				// a wake lock is held.
				WakefulIntentService.sendWakefulWork(getActivity(), intentSignIn);
				return;

			case R.string.pref_settings_restore_purchases_key:
				((SettingsAdapter) settingsRv.getAdapter()).setItemLoading(keyId);
				restorePurchase();
				return;
			case R.string.pref_temp_server_url:
				// Breaks instead of returning, so this screen is started only when the device is
				// not a tablet.
				intent.setClass(getActivity(), TempServerUrlActivity.class);
				break;
			default:
				return;
		}

		// start activity if not a tablet
		if (!AppUtils.isTablet) {
			startActivity(intent);
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// If in-app purchase initialized is not null make sure to dispose him
		if (inAppPurchase != null) {
			try {
				inAppPurchase.dispose();
				inAppPurchase = null;
			} catch (Exception e) {
				e.printStackTrace();
				inAppPurchase = null;
			}
		}
		// Removes any pending run so it cannot fire after the fragment is destroyed.
		if (purchaseDelay != null) {
			purchaseDelayHandler.removeCallbacks(purchaseDelay);
			purchaseDelay = null;
		}
	}

	/**
	 * Linear scan for the first row with this key. Returns 0, the first category header, when no
	 * row matches.
	 */
	public int getIndexByPrefKey(int id) {
		int ret = 0;
		for (int i = 0; i < settingsList.size(); i++) {
			if (settingsList.get(i).getPrefKey() == id) {
				ret = i;
				break;
			}
		}

		return ret;
	}

	/**
	 * Monthly is checked before yearly, so monthly wins if both are owned. The expiry is the
	 * purchase time plus a fixed span in milliseconds: 2764800000 is 32 days of 86400000 ms and
	 * 31622400000 is 366 days. A monthly purchase at time T therefore expires at T + 2764800000.
	 */
	private void handleInventoryResult(Inventory inventory) {
		Purchase purchase = null;
		long purchaseDuration = 0;
		if (inventory.hasPurchase("monthly_adfree_version_new")) {
			purchase = inventory.getPurchase("monthly_adfree_version_new");
			purchaseDuration = 2764800000L;
		} else if (inventory.hasPurchase("yearly_adfree_version_new")) {
			purchase = inventory.getPurchase("yearly_adfree_version_new");
			purchaseDuration = 31622400000L;
		}
		// When a purchase is found, its SKU, token, purchase time and computed expiry are stored
		// and state 1 is set before the info is uploaded.
		if (purchase != null) {
			// restoring purchase object and token to app
			mApp.setPurchaseName(purchase.getSku());
			mApp.setPurchaseToken(purchase.getToken());
			mApp.setPurchaseDate(purchase.getPurchaseTime());
			mApp.setPurchaseExpDate(purchase.getPurchaseTime() + purchaseDuration);
			mApp.setPurchaseState(1);
			mApp.uploadPurchaseInfo();
		} else {
			// no purchase found - reset the expiration date
			mApp.setPurchaseExpDate(0);
			// restoring latest prices
			String defaultPriceMonthly = inventory.getSkuDetails("monthly_adfree_version_new").getPrice();
			String defaultPriceYearly = inventory.getSkuDetails("yearly_adfree_version_new").getPrice();
			mApp.setMonthlyPrice(defaultPriceMonthly);
			mApp.setYearlyPrice(defaultPriceYearly);

		}
	}

	/**
	 * Does nothing when Play Services are unavailable. Setup is asynchronous, and the inventory
	 * query and server restore run in its callback only when setup succeeds.
	 */
	private void restorePurchase() {
		// Make sure Google Play Services are available
		if (mApp.isGooglePlayServicesAvailable2()) {
			// try to get purchase details
			inAppPurchase = new IabHelper(getActivity(), BaseInvestingApplication.assembleKeyString());
			inAppPurchase.enableDebugLogging(false);

			inAppPurchase.startSetup(result -> {
				// A failed setup disposes and drops the helper, and no server restore follows.
				if (!result.isSuccess()) {
					try {
						inAppPurchase.dispose();
						inAppPurchase = null;
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					try {
						List<String> additionalSkuList = new ArrayList<String>();
						additionalSkuList.add("monthly_adfree_version_new");
						additionalSkuList.add("yearly_adfree_version_new");
						// Passing true also fetches product details for both SKUs, so
						// handleInventoryResult can read prices when nothing is owned. An
						// exception from the query or the result handling is printed and skips the
						// server restore.
						handleInventoryResult(inAppPurchase.queryInventory(true, additionalSkuList, null));

						restorePurchaseFromServer();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}
	}

	private void restorePurchaseFromServer() {
		if (restorePurchaseManager == null) {
			// Created together with the manager. A selected account is passed to
			// restoreWithAccount. A failure replaces the adapter with a new one over the same
			// list, which hides the loading spinner because a new adapter has no loading row.
			chooseAccountCallback = new AccountRestoreManager.AccountSelectionCallback() {
				@Override
				public void onAccountSelected(String accountName) {
					restorePurchaseManager.restoreWithAccount(accountName);
				}

				@Override
				public void onFailed() {
					SettingsAdapter adapter = new SettingsAdapter(settingsList, SettingsFragment.this);
					settingsRv.setAdapter(adapter);
				}
			};
			restorePurchaseManager = new AccountRestoreManager(meta, mApp, (BaseActivity) getActivity(), chooseAccountCallback);
		}
		// Calls restore() every time, whether the manager was just created or reused.
		restorePurchaseManager.restore();
	}

	/**
	 * Holds the header title for rows of view type 0.
	 */
	private class CategoryViewHolder extends RecyclerView.ViewHolder {

		private TextViewExtended title;

		private CategoryViewHolder(final View itemView) {
			super(itemView);
			title = itemView.findViewById(R.id.title);
		}
	}

	/**
	 * A view looked up by id may be absent from a given row layout. onBindViewHolder null-checks
	 * summary and loader and uses mSwitch only for switch rows.
	 */
	private class SettingViewHolder extends RecyclerView.ViewHolder {

		private TextViewExtended title;
		private TextViewExtended summary;
		private Switch mSwitch;
		private ProgressBar loader;

		private SettingViewHolder(final View itemView) {
			super(itemView);
			title = itemView.findViewById(R.id.title);
			summary = itemView.findViewById(R.id.summary);
			mSwitch = itemView.findViewById(R.id.CompoundButton);
			loader = itemView.findViewById(R.id.loading);
		}
	}


	/**
	 * Renders SettingsItem rows: category headers use view type 0, and every other row's own type,
	 * 1 to 5, picks its layout.
	 */
	public class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		public static final int LIST_ITEM = 1;
		public static final int LIST_ITEM_NO_DIVIDER = 2;
		public static final int LIST_ITEM_VERSION = 3;
		public static final int LIST_ITEM_SCREEN = 4;
		public static final int LIST_ITEM_SWITCH = 5;

		private List<SettingsItem> mData;
		private View.OnClickListener mListener;
		/**
		 * Preference key of the row that shows a spinner. -1 means no row, since no key matches
		 * it.
		 */
		private int loadingItemPref = -1;

		public SettingsAdapter(List<SettingsItem> data, View.OnClickListener onClickListener) {
			mData = data;
			mListener = onClickListener;
		}

		@Override
		public int getItemCount() {
			return mData.size();
		}

		@Override
		public int getItemViewType(int position) {
			super.getItemViewType(position);
			SettingsItem item = mData.get(position);
			// Non-setting items are category headers and map to 0, which none of the five item
			// types uses.
			return !item.isSetting() ? 0 : item.getType();
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

			if (viewType == 0) {
				View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.preference_list_seperator, parent, false);
				return new CategoryViewHolder(itemView);
			}

			View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(viewType), parent, false);
			return new SettingViewHolder(itemView);


		}

		private int getLayoutRes(int viewType) {
			int result = 0;
			switch (viewType) {
				case LIST_ITEM:
					result = R.layout.preference_list_item;
					break;
				case LIST_ITEM_NO_DIVIDER:
					result = R.layout.preference_list_no_divider;
					break;
				case LIST_ITEM_VERSION:
					result = R.layout.preference_version_screen;
					break;
				case LIST_ITEM_SCREEN:
					result = R.layout.preference_screen;
					break;
				case LIST_ITEM_SWITCH:
					result = R.layout.preference_switch;
					break;

			}

			return result;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holderBase, int position) {

			SettingsItem item = mData.get(position);

			if (item.isSetting()) {
				// prepare data for bindUi
				SettingViewHolder holder = (SettingViewHolder) holderBase;
				holder.title.setText(item.getTitle());

				if (holder.summary != null) {
					holder.summary.setText(item.getSummary());
				}

				// Every setting row except the version row gets the fragment's click listener. The
				// version row gets only a long-click that shows a snackbar and returns false, so
				// the long click is not consumed.
				if (item.getType() != LIST_ITEM_VERSION) {
					holderBase.itemView.setOnClickListener(mListener);
				} else if (item.getType() == LIST_ITEM_VERSION) {
					holderBase.itemView.setOnLongClickListener(v -> {
						try {
							mApp.showSnackbar(getActivity().findViewById(android.R.id.content), String.valueOf(1171));
						} catch (Exception e) {
							e.printStackTrace();
						}

						return false;
					});
				}

				if (holderBase.getItemViewType() == LIST_ITEM_SWITCH) {

					// Clears the old listener before setChecked, so binding a recycled row does
					// not fire the previous row's handler and rewrite its preference.
					holder.mSwitch.setOnCheckedChangeListener(null);
					holder.mSwitch.setChecked(item.isChecked());

					// Each key gets its own handler. Every handler first updates the item's
					// checked state, so a later rebind shows the new value.
					switch (item.getPrefKey()) {
						case R.string.pref_force_tablet:
							holder.mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
								item.setChecked(isChecked);

								if (isChecked) {
									mApp.setBooleanPref(R.string.pref_force_tablet, true);
									Toast.makeText(mApp, "Tablet Mode", Toast.LENGTH_SHORT).show();
								} else {
									mApp.setBooleanPref(R.string.pref_force_tablet, false);
									Toast.makeText(mApp, "Phone Mode", Toast.LENGTH_SHORT).show();
								}

								// The restart is posted 400 ms later on a Handler bound to the
								// calling thread's looper, after the toast has been shown.
								new Handler().postDelayed(() -> meta.restartMetaAndStartActivity(getActivity(), false), 400);
							});
							break;

						case R.string.pref_disable_ads_key:
							holder.mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
								// Sets the paid state and the stored boolean from the same switch
								// value.
								mApp.setPaid(isChecked);
								item.setChecked(isChecked);
								if (isChecked) {
									mApp.setBooleanPref(R.string.pref_disable_ads_key, true);
									Toast.makeText(mApp, "Paid", Toast.LENGTH_SHORT).show();
								} else {
									mApp.setBooleanPref(R.string.pref_disable_ads_key, false);
									Toast.makeText(mApp, "Not Paid", Toast.LENGTH_SHORT).show();
								}

								new Handler().postDelayed(() -> meta.restartMetaAndStartActivity(getActivity(), false), 400);
							});
							break;

						case R.string.pref_is_always_on:

							holder.mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
								item.setChecked(isChecked);
								String action = "";
								if (isChecked) {
									mApp.setBooleanPref(R.string.pref_is_always_on, true);
									action = getString(R.string.analytics_always_on_switch_on);
								} else {
									mApp.setBooleanPref(R.string.pref_is_always_on, false);
									action = getString(R.string.analytics_always_on_switch_off);
								}
								// After the preference is written, the local data manager is
								// refreshed and an analytics event is sent with the on or off
								// label.
								LocalDataManager.getInstance(mApp).refresh();

								AnalyticsTracker alwaysOnAnalytics = new AnalyticsTracker(getActivity());
								alwaysOnAnalytics.setCategory(getString(R.string.analytics_event_navigation_sidemenu_settings));
								alwaysOnAnalytics.setAction(getString(R.string.analytics_always_on));
								alwaysOnAnalytics.setLabel(action);
								alwaysOnAnalytics.sendEvent();

							});
							break;
						case R.string.pref_show_analynics_logs:
							holder.mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
								item.setChecked(isChecked);
								Intent localIntent = new Intent();
								// Analytics and DFP logs share one window, so turning one on turns
								// the other off. From API 23, if overlay permission is missing,
								// the system overlay settings screen opens for this package and
								// the service starts later from onActivityResult; otherwise it
								// starts now.
								if (isChecked) {
									localIntent.setAction("show_logs_window");
									mApp.setAnalyticsLogs(true);
									if (mApp.isShowDfpLogs()) {
										mApp.setDfpLogs(false);
									}

									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
										if (!Settings.canDrawOverlays(mApp)) {
											Intent intent = new Intent("android" +
													".settings.action.MANAGE_OVERLAY_PERMISSION");
											intent.setData(Uri.parse("package:" + mApp.getPackageName()));
											startActivityForResult(intent, ALLOW_FLOATING_WINDOW_RESULT_CODE);
										} else {
											startAnalyticsWindowService();
										}
									} else {
										startAnalyticsWindowService();
									}
								} else {
									// Turning off clears the logs and stops the service. The show
									// or close action is then broadcast locally in both branches.
									localIntent.setAction("close_logs_window");
									mApp.setAnalyticsLogs(false);
									mApp.clearLogs();
									stopAnalyticsWindowService();
								}
								LocalBroadcastManager.getInstance(getContext()).a(localIntent);

							});
							break;
						case R.string.pref_show_dfp_logs:
							holder.mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
								item.setChecked(isChecked);
								Intent localIntent = new Intent();
								// Same as the analytics-logs case, with the roles of the two log
								// flags swapped.
								if (isChecked) {
									localIntent.setAction("show_logs_window");
									mApp.setDfpLogs(true);
									if (mApp.isShowAnalyticsLogs()) {
										mApp.setAnalyticsLogs(false);
									}

									if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
										if (!Settings.canDrawOverlays(mApp)) {
											Intent intent = new Intent("android" +
													".settings.action.MANAGE_OVERLAY_PERMISSION");
											intent.setData(Uri.parse("package:" + mApp.getPackageName()));
											startActivityForResult(intent, ALLOW_FLOATING_WINDOW_RESULT_CODE);
										} else {
											startAnalyticsWindowService();
										}
									} else {
										startAnalyticsWindowService();
									}
								} else {
									localIntent.setAction("close_logs_window");
									mApp.setDfpLogs(false);
									mApp.clearLogs();
									stopAnalyticsWindowService();
								}
								LocalBroadcastManager.getInstance(getContext()).a(localIntent);

							});
							break;
						case R.string.pref_show_socket_logs:
							holder.mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
								item.setChecked(isChecked);

								if (isChecked) {
									// Sets both the in-memory flag and the stored preference.
									mApp.showSocketLogs = true;
									mApp.setBooleanPref(R.string.pref_show_socket_logs, true);
									Toast.makeText(mApp, "Socket Logs On", Toast.LENGTH_SHORT).show();
								} else {
									mApp.showSocketLogs = false;
									mApp.setBooleanPref(R.string.pref_show_socket_logs, false);
									Toast.makeText(mApp, "Socket Logs Off", Toast.LENGTH_SHORT).show();
								}
							});
							break;
						default:
							// Any other switch row stores its checked state under its own
							// preference key.
							holder.mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
								item.setChecked(isChecked);
								mApp.setBooleanPref(item.getPrefKey(), isChecked);
							});

							break;
					}


				}

				if (holder.loader != null) {
					// Only the row whose key equals loadingItemPref shows its spinner.
					// setItemLoading changes that key and rebinds every row.
					if (loadingItemPref == item.getPrefKey()) {
						holder.loader.setVisibility(View.VISIBLE);
					} else {
						holder.loader.setVisibility(View.GONE);
					}
				}

				// onClick reads this tag to identify the row.
				holderBase.itemView.setTag(item.getPrefKey());

			} else {
				((CategoryViewHolder) holderBase).title.setText(item.getTitle());
			}
		}

		private void setItemLoading(int itemKey) {
			loadingItemPref = itemKey;
			notifyDataSetChanged();
		}
	}

	private void startAnalyticsWindowService() {
		// From API 23 the service starts only if overlay permission is granted, so a denied
		// request coming back through onActivityResult starts nothing. Below API 23 it always
		// starts.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (Settings.canDrawOverlays(mApp)) {
				getActivity().startService(new Intent(getActivity(),
						FloatingLogsWindowService.class));
			}
		} else {
			getActivity().startService(new Intent(getActivity(),
					FloatingLogsWindowService.class));
		}

	}

	private void stopAnalyticsWindowService() {
		// Skips the stop when the fragment has no activity.
		if (getActivity() != null) {
			getActivity().stopService(new Intent(getActivity(),
					FloatingLogsWindowService.class));
		}
	}
}
