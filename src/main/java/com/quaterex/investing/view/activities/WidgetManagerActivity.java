/*
 * Routes widget taps and widget configuration requests to the matching app screen, then closes
 * itself. onCreate sets up the application, reads the widget ids and decides tablet mode. It then
 * either answers the configure request, returning the widget id as its result, or passes the
 * "WIDGET_ACTION" code to openWidgetScreen. openWidgetScreen builds one Intent per screen code,
 * using Realm lookups that also store the portfolio they find in widgetPortfolio. For the search
 * screen it waits for a result, and onActivityResult then broadcasts a redraw request to
 * PortfolioWidgetProvider carrying the widget ids and the login, theme and RTL state.
 */
package com.quaterex.investing.view.activities;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.crypto.currency.R;
import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.controller.PortfolioWidgetProvider;
import com.quaterex.investing_base.utils.analytics.AnalyticsTracker;
import com.quaterex.investing_base.utils.DeviceState;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.quaterex.investing_base.model.MetaDataLoadingType;
import com.quaterex.investing_base.model.PortfolioTypesEnum;
import com.quaterex.investing_base.model.ScreenType;
import com.quaterex.investing_base.model.SearchOrigin;
import com.quaterex.investing_base.model.WidgetPortfolioScreensEnum;
import com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem;

import io.realm.Realm;

public class WidgetManagerActivity extends AppCompatActivity {

		private InvestingApplication investingApp;
		/**
		 * Read from EXTRA_WIDGET_IDS in onCreate; getIntArrayExtra gives null when the extra is
		 * absent. It is forwarded unchanged to WidgetSettingsActivity and to the update broadcast.
		 */
		private int[] widgetIds;
		/**
		 * Overwritten by each Realm helper below with the portfolio it found, or null; it is only
		 * read inside the same try block that set it.
		 */
		private RealmPortfolioItem widgetPortfolio;

		@Override
		public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setContentView(R.layout.widget_manager_layout);
				investingApp = (InvestingApplication) getApplication();
				// Runs before any of the login, theme or tablet-mode calls on investingApp below.
				investingApp.setupApp();
				widgetIds = getIntent().getIntArrayExtra(PortfolioWidgetProvider.EXTRA_WIDGET_IDS);
				try{
						// Tablet mode needs both width and height resource flags plus the app's
						// own device check; a missing bool resource falls to phone mode in the
						// catch. The static DeviceState.isTablet later picks LiveActivityTablet
						// over LiveActivity.
						if (getResources().getBoolean(R.bool.isTabletWidth) && getResources().getBoolean(R.bool.isTabletHight) && investingApp.isTabletDevice()){
								DeviceState.isTablet = true;
								investingApp.setTabletMode(true);
						}else{
								DeviceState.isTablet = false;
								investingApp.setTabletMode(false);
						}
				}catch(Resources.NotFoundException e){
						DeviceState.isTablet = false;
						investingApp.setTabletMode(false);
				}

				if (AppWidgetManager.ACTION_APPWIDGET_CONFIGURE.equals(getIntent().getAction())) {
						// -1 stays only when the intent has no extras; with extras but no id,
						// getInt returns 0, which passes the check below.
						int widgetId = -1;
						Bundle extras = getIntent().getExtras();
						if (extras != null) {
								widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
								investingApp.setWidgetIds(new int[]{widgetId});
						}

						if (widgetId != -1) {

								// Make sure we pass back the original appWidgetId
								Intent resultValue = new Intent();
								resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
								// The widget host receives RESULT_OK together with the same widget
								// id it sent.
								setResult(RESULT_OK, resultValue);
						}

						// When logged out nothing opens and the activity just finishes; when
						// logged in, settings open with the watchlist dialog flag.
						if (investingApp.isLoggedIn()) {
								openWidgetScreen(WidgetPortfolioScreensEnum.SETTINGS.getCode(), true);
						}
						finish();
				} else {
						// A missing "WIDGET_ACTION" extra yields -1, which is mapped through
						// WidgetPortfolioScreensEnum.getByCode like any other code.
						openWidgetScreen(getIntent().getIntExtra("WIDGET_ACTION", -1), false);
				}
		}

		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {

				// Any result other than RESULT_OK just closes this activity.
				if (resultCode == RESULT_OK) {
						if (requestCode == 101) {
								// Request 101 stores the terms version read from TERMS metadata as
								// the agreed version, then reopens the screen for code -1.
								investingApp.savePreference(R.string.pref_user_agreed_terms_version, MetaDataHelper.getInstance(this, new MetaDataLoadingType[]{MetaDataLoadingType.TERMS}).getTerm(R.string.privacy_text_version));
								openWidgetScreen(-1, false);
						}else if(requestCode == 1){
								Intent updateWidgetIntent = new Intent(this, PortfolioWidgetProvider.class);
								updateWidgetIntent.setAction("com.crypto.currency.WIDGET_ACTION_UPDATE");
								updateWidgetIntent.putExtra("WIDGET_INTENT_APP_IS_LOGGED_IN", investingApp.isLoggedIn());
								updateWidgetIntent.putExtra("WIDGET_INTENT_APP_IS_DARK_THEME", investingApp.isDarkTheme());
								updateWidgetIntent.putExtra("WIDGET_INTENT_APP_IS_RTL", investingApp.isRtl());
								updateWidgetIntent.putExtra(PortfolioWidgetProvider.EXTRA_WIDGET_IDS, widgetIds);
								this.getApplicationContext().sendBroadcast(updateWidgetIntent);
								finish();
						}
				} else {
						finish();
				}
		}

		/**
		 * Builds the Intent for one widget screen code. Most branches end in the common tail,
		 * which copies the original intent data, starts the screen and finishes. SEARCH instead
		 * starts with request code 1 and keeps this activity alive for onActivityResult. Codes
		 * without a case leave intent null and simply finish.
		 */
		private void openWidgetScreen(int action, boolean openWatchlistDialog) {

				Intent intent = null;
				WidgetPortfolioScreensEnum widgetAction = WidgetPortfolioScreensEnum.getByCode(action);
				AnalyticsTracker tracker;
				switch (widgetAction) {
						case PORTFOLIO:
								tracker = new AnalyticsTracker(this);
								tracker.setCategory(getString(R.string.analytics_event_widget));
								tracker.setAction(getString(R.string.analytics_event_widget_loadmore));
								tracker.sendEvent();

								// Non-null only for a widget portfolio whose type is not HOLDINGS.
								String[] portfolioIdAndName = getWidgetPortfolioIdAndName();

								if (portfolioIdAndName != null) {
										intent = DeviceState.isTablet ? new Intent(this, LiveActivityTablet.class) : new Intent(this, LiveActivity.class);
										intent.putExtra("ARGS_PORTFOLIO_TYPE", PortfolioTypesEnum.WATCHLIST.name());
										intent.putExtra("args_portfolio_name", portfolioIdAndName[1]);
										// The id was built as getId() + "" and is parsed back to a
										// long here.
										intent.putExtra("args_portfolio_id", Long.parseLong(portfolioIdAndName[0]));
										intent.putExtra("mmt", EntitiesTypesEnum.PORTFOLIO.getServerCode());
										intent.putExtra("WIDGET_SCREEN_ENTERY", true);
										intent.putExtra("WIDGET_ACTION", widgetAction.getCode());
										intent.putExtra("FROM_WIDGET_KEY", true);
										attachWidgetPortfolio(intent);
								} else if (!investingApp.isLoggedIn()) {
										intent = DeviceState.isTablet ? new Intent(this, LiveActivityTablet.class) : new Intent(this, LiveActivity.class);
										intent.putExtra("WIDGET_ACTION", widgetAction.getCode());
										intent.putExtra("WIDGET_SCREEN_ENTERY", true);
										intent.putExtra("mmt", EntitiesTypesEnum.PORTFOLIO.getServerCode());
										intent.putExtra("FROM_WIDGET_KEY", true);
										intent.putExtra("ARGS_PORTFOLIO_TYPE", PortfolioTypesEnum.WATCHLIST.name());
										attachWidgetPortfolio(intent);
								} else {
										finish();
								}
								break;
						case INSTRUMENT:

								// Requires the instrument bundle; its "instrument_name" becomes
								// the analytics label and its "item_id" the screen item.
								if (getIntent() != null && (getIntent().getBundleExtra("WIDGET_INTENT_INSTRUMENT_BUNDLE") != null)) {
										tracker = new AnalyticsTracker(this);
										tracker.setCategory(getString(R.string.analytics_event_widget));
										tracker.setAction(getString(R.string.analytics_event_widget_instrument));
										tracker.setLabel(getIntent().getBundleExtra("WIDGET_INTENT_INSTRUMENT_BUNDLE").getString("instrument_name"));
										tracker.sendEvent();
										intent = new Intent(this, DeviceState.isTablet ? LiveActivityTablet.class : LiveActivity.class);
										intent.putExtra("mmt", ScreenType.INSTRUMENTS_OVERVIEW.getMMT());
										intent.putExtra("screen_id", ScreenType.INSTRUMENTS_OVERVIEW.getScreenId());
										intent.putExtra("item_id", getIntent().getBundleExtra("WIDGET_INTENT_INSTRUMENT_BUNDLE").getLong("item_id"));
								} else {
										finish();
								}

								break;
						case SETTINGS:

								tracker = new AnalyticsTracker(this);
								tracker.setCategory(getString(R.string.analytics_event_widget));
								tracker.setAction(getString(R.string.analytics_event_widget_settings));
								tracker.sendEvent();

								// Tablets open settings inside LiveActivityTablet as a fresh
								// cleared task; phones use WidgetSettingsActivity and receive the
								// widget ids.
								if (DeviceState.isTablet) {
										intent = new Intent(this, LiveActivityTablet.class);
										intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
										intent.putExtra("FROM_WIDGET_KEY", true);
										intent.putExtra("WIDGET_ACTION", widgetAction.getCode());
										intent.putExtra("WIDGET_SCREEN_ENTERY", true);
										if (openWatchlistDialog) {
												intent.putExtra("WIDGET_OPEN_WATCHLIST_DIALOG", true);
										}
								} else {
										intent = new Intent(this, WidgetSettingsActivity.class);
										intent.putExtra(PortfolioWidgetProvider.EXTRA_WIDGET_IDS, widgetIds);
										if (openWatchlistDialog) {
												intent.putExtra("WIDGET_OPEN_WATCHLIST_DIALOG", true);
										}
								}
								break;
						case SEARCH:
								// Stops with a toast once the relevant portfolio holds 8 or more
								// quotes.
								if (isWidgetLimitReached()) {
										Toast.makeText(investingApp, MetaDataHelper.getInstance(this, new MetaDataLoadingType[]{MetaDataLoadingType.TERMS}).
														getTerm(R.string.widget_limit), Toast.LENGTH_SHORT).show();
										finish();
										return;
								}

								tracker = new AnalyticsTracker(this);
								tracker.setCategory(getString(R.string.analytics_event_widget));
								tracker.setAction(getString(R.string.analytics_event_widget_add));
								tracker.sendEvent();

								if (investingApp.isLoggedIn()) {

										// Each call runs its own Realm query; the id exists only
										// for a non-HOLDINGS widget portfolio.
										String portfolioId = getWidgetPortfolioIdAndName() == null ? null : getWidgetPortfolioIdAndName()[0];
										if (portfolioId == null) {
												// Fallback: the widget portfolio of any type if it
												// has quotes, otherwise the first non-local
												// watchlist. For example, a HOLDINGS widget
												// portfolio with 3 quotes is accepted here.
												portfolioId = getWidgetPortfolioId();
												if (portfolioId != null) {
														intent = DeviceState.isTablet ? new Intent(this, LiveActivityTablet.class) : SearchActivity.createIntent(SearchOrigin.SPECIFIC_PORTFOLIO, this);
														if (DeviceState.isTablet) {
																intent.putExtra("FROM_WIDGET_KEY", true);
																intent.putExtra("WIDGET_ACTION", widgetAction.getCode());
																intent.putExtra("WIDGET_SCREEN_ENTERY", true);
														} else {
																intent.putExtra("WIDGET_SCREEN_ENTERY", true);
																intent.putExtra("FROM_WIDGET_KEY", true);
														}

														intent.putExtra("portfolio_id", Long.parseLong(portfolioId));
														intent.setData(getIntent().getData());
														// This path starts without a request code, so no
														// widget update broadcast follows.
														startActivity(intent);
														finish();
														return;
												} else {
														Toast.makeText(investingApp, MetaDataHelper.getInstance(this, new MetaDataLoadingType[]{MetaDataLoadingType.TERMS}).
																		getTerm(R.string.no_portfolios_found), Toast.LENGTH_SHORT).show();
														// Opening settings starts its own screen and calls
														// finish; the finish after it repeats that.
														openWidgetScreen(WidgetPortfolioScreensEnum.SETTINGS.getCode(), true);
														finish();
														return;
												}
										} else {
												intent = DeviceState.isTablet ? new Intent(this, LiveActivityTablet.class) : SearchActivity.createIntent(SearchOrigin.SPECIFIC_PORTFOLIO, this);
												if (DeviceState.isTablet) {
														intent.putExtra("WIDGET_ACTION", widgetAction.getCode());
														intent.putExtra("FROM_WIDGET_KEY", true);
														intent.putExtra("WIDGET_SCREEN_ENTERY", true);
												} else {
														intent.putExtra("WIDGET_SCREEN_ENTERY", true);
														intent.putExtra("FROM_WIDGET_KEY", true);
												}
												intent.putExtra("portfolio_id", Long.parseLong(portfolioId));
										}

								} else {
										// Logged-out users search with the PORTFOLIO origin and no
										// portfolio id.
										intent = DeviceState.isTablet ? new Intent(this, LiveActivityTablet.class) : SearchActivity.createIntent(SearchOrigin.PORTFOLIO, this);
										if (DeviceState.isTablet) {
												intent.putExtra("FROM_WIDGET_KEY", true);
												intent.putExtra("WIDGET_SCREEN_ENTERY", true);
												intent.putExtra("WIDGET_ACTION", widgetAction.getCode());
										} else {
												intent.putExtra("WIDGET_SCREEN_ENTERY", true);
												intent.putExtra("FROM_WIDGET_KEY", true);
										}
								}

								// Request code 1 makes onActivityResult broadcast the widget
								// update when search returns RESULT_OK; the return skips the
								// common tail below.
								startActivityForResult(intent, 1);

								return;
				}
				if (intent != null) {
						intent.setData(getIntent().getData());
						startActivity(intent);
						finish();
				} else {
						finish();
				}

		}

		/**
		 * Adds the widget portfolio's id (as text) and name as extras, for any portfolio type,
		 * HOLDINGS included; when there is no widget portfolio the intent is left unchanged.
		 */
		private void attachWidgetPortfolio(Intent intent) {

				try (Realm localRealm = Realm.getDefaultInstance()) {
						widgetPortfolio = localRealm.where(RealmPortfolioItem.class).equalTo("isWidgetPortfolio", true).findFirst();

						if (widgetPortfolio != null) {
								String id = widgetPortfolio.getId() + "";
								if (intent != null) {
										intent.putExtra("WIDGET_INTENT_PORTFOLIO_ID", id);
										intent.putExtra("WIDGET_INTENT_PORTFOLIO_NAME", widgetPortfolio.getName());
								}
						}
				}
		}

		/**
		 * Returns {id, name}; for example, widget portfolio 42 named "Tech" gives {"42", "Tech"}.
		 * Returns null when there is no widget portfolio or its type is HOLDINGS.
		 */
		private String[] getWidgetPortfolioIdAndName() {
				try (Realm localRealm = Realm.getDefaultInstance()) {
						widgetPortfolio = localRealm.where(RealmPortfolioItem.class).equalTo("isWidgetPortfolio", true).findFirst();
						return widgetPortfolio != null && !PortfolioTypesEnum.HOLDINGS.toString().equals(widgetPortfolio.getType()) ? new String[]{widgetPortfolio.getId() + "", widgetPortfolio.getName()} : null;
				}
		}

		/**
		 * Returns the widget portfolio id when it has at least one quote, otherwise the first
		 * non-local WATCHLIST id, otherwise null.
		 */
		private String getWidgetPortfolioId() {
				String id = null;

				try (Realm localRealm = Realm.getDefaultInstance()) {
						widgetPortfolio = localRealm.where(RealmPortfolioItem.class).equalTo("isWidgetPortfolio", true).findFirst();
						if (widgetPortfolio != null && widgetPortfolio.getQuotesIds().size() > 0) {
								id = widgetPortfolio.getId() + "";
						} else {
								widgetPortfolio = localRealm.where(RealmPortfolioItem.class).equalTo("isLocal", false).equalTo("type", PortfolioTypesEnum.WATCHLIST.name()).findFirst();
								if (widgetPortfolio != null) {
										id = widgetPortfolio.getId() + "";
								}
						}
				}

				return id;
		}

		/**
		 * Logged-out users are checked against the first local portfolio, logged-in users against
		 * the widget portfolio. The limit is reached at 8 quote ids: 8 gives true, 7 gives false,
		 * and no portfolio gives false.
		 */
		private boolean isWidgetLimitReached() {
				RealmPortfolioItem localPortfolioItem;
				try (Realm localRealm = Realm.getDefaultInstance()) {
						if (!investingApp.isLoggedIn()) {

								localPortfolioItem = localRealm.where(RealmPortfolioItem.class).equalTo("isLocal", true).findFirst();

						} else {
								localPortfolioItem = localRealm.where(RealmPortfolioItem.class).equalTo("isWidgetPortfolio", true).findFirst();
						}

						return localPortfolioItem != null && localPortfolioItem.getQuotesIds().size() >= 8;
				}
		}

}
