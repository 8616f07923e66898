/*
 * Drives a home-screen portfolio widget by reacting to broadcasts and rebuilding its RemoteViews
 * in one of four states: loading, list, no data or no connection. onReceive picks the state from
 * the intent action, stores theme, direction and login flags in static fields and copies them into
 * RemoteFetchService, then calls one of the builder methods. Each builder wires the same settings,
 * refresh, search, logo and update-strip click targets before pushing the views to
 * AppWidgetManager. Data fetches go out as wakeful work intents, and the dataRequested and
 * noDataShown statics stop repeated requests and decide whether a finished load hides the spinner.
 * Layout choice reads isDarkTheme and RemoteFetchService.isRtl, so those must be set before a
 * builder runs.
 */
package com.quaterex.investing.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.commonsware.cwac.wakeful.WakefulIntentService;

import app.analytics3.AnalyticsEventBuilder;

import com.crypto.currency.R;
import com.quaterex.investing.controller.PortfolioWidgetProvider;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;
import com.quaterex.investing.data.enums.MetaDataLoadingType;
import com.quaterex.investing.data.enums.WidgetScreensEnum;
import com.quaterex.investing.data.service.MainService;
import com.quaterex.investing.features.splash.activity.SplashSplitter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class WidgetProvider extends AppWidgetProvider {

	/**
	 * Extra key under which every click and refresh intent built here carries the full widget id
	 * array; the first branch of onReceive only runs when an intent has this extra.
	 */
	public static String WIDGET_ID_KEY = "com.crypto.currency.WIDGET_ID_KEY";

	/**
	 * Theme and direction flags are static so values read from one broadcast stay in effect for
	 * later broadcasts handled in the same process; dark is the default until an update intent
	 * says otherwise.
	 */
	static boolean isDarkTheme = true;
	static boolean isRtl;
	/**
	 * Set only by the no-data branch of onReceive and cleared by every builder except showNoData;
	 * the finished-loading branch reads it to decide whether the spinner is hidden.
	 */
	static boolean noDataShown;
	/**
	 * Set when a data request is sent and cleared by the two update branches of onReceive; while
	 * it is set, further request-data and no-data broadcasts are ignored.
	 */
	static boolean dataRequested;

	/**
	 * Instance field filled lazily on first need; unlike the statics it lives only as long as this
	 * provider object, so a new object fetches the helper again through getInstance.
	 */
	MetaDataHelper metaDataHelper;

	/**
	 * Fills the update strip's texts from the TERMS metadata and makes a tap on the strip open
	 * PinWidgetActivity; all four state builders call this, so the strip is the same in every
	 * state.
	 */
	private void setupUpdateStrip(final Context context, RemoteViews views) {
		// Created on first use and then reused by later calls on this object, including showNoData
		// and the max-quotes toast.
		if (metaDataHelper == null) {
			metaDataHelper = MetaDataHelper.getInstance(context, new MetaDataLoadingType[] { MetaDataLoadingType.TERMS });
		}

		//set the text
		views.setTextViewText(R.id.widget_update_text, metaDataHelper.getTerm("wl_old_widget_text"));
		views.setTextViewText(R.id.widget_update_button, metaDataHelper.getTerm("wl_widget_update_cta"));
		//set pending intent on click
		Intent intent = new Intent(context, PinWidgetActivity.class);
		// Fixed request code; with FLAG_UPDATE_CURRENT a later call with the same code and an
		// equal intent reuses the existing PendingIntent and only refreshes its extras.
		int requestCode = 111000;
		int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
		PendingIntent clickPI = PendingIntent.getActivity(context, requestCode, intent, flags);
		views.setOnClickPendingIntent(R.id.update_widget_strip, clickPI);
	}

	/**
	 * Builds the template that list rows fill in when tapped, opening SplashSplitter with the
	 * open-instrument action, the from-widget flag and the widget ids; the rows add their own
	 * extras on top.
	 */
	private PendingIntent createInstrumentPendingIntent(Context context, int[] appWidgetIds) {
		final Intent instrumentIntent = new Intent(context, SplashSplitter.class);
		instrumentIntent.setAction("WIDGET_ACTION_OPEN_INSTRUMENT");
		instrumentIntent.putExtra("FROM_WIDGET_KEY", true);
		instrumentIntent.putExtra(WIDGET_ID_KEY, appWidgetIds);
		instrumentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		int flag = PendingIntent.FLAG_UPDATE_CURRENT;
		// From Android 12 a PendingIntent must state its mutability, and a collection template has
		// to be mutable so each row's fill-in intent can add its extras; below that level
		// FLAG_UPDATE_CURRENT alone is used. Adding acts like OR here because the two flags are
		// distinct bits.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			flag += PendingIntent.FLAG_MUTABLE;
		}
		// The INSTRUMENT code as request code keeps this PendingIntent apart from the search,
		// settings and logo ones that target the same activity, since extras alone do not make
		// PendingIntents distinct.
		return PendingIntent.getActivity(context, WidgetScreensEnum.INSTRUMENT.getCode(), instrumentIntent, flag);
	}

	/**
	 * Creates the search launcher and attaches it to the add-to-portfolio button; the
	 * PendingIntent is also returned so showNoData can attach it to its empty-state views.
	 */
	private PendingIntent createSearchPendingIntent(final Context context, int[] appWidgetIds, RemoteViews remoteViews) {
		// Search intent
		Intent searchIntent = new Intent(context, SplashSplitter.class);
		searchIntent.putExtra("FROM_WIDGET_KEY", true);
		searchIntent.putExtra(WIDGET_ID_KEY, appWidgetIds);
		searchIntent.putExtra("WIDGET_ACTION", WidgetScreensEnum.SEARCH.getCode());
		searchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		int requestCode = WidgetScreensEnum.SEARCH.getCode();
		PendingIntent searchPendingIntent = PendingIntent.getActivity(context, requestCode, searchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		remoteViews.setOnClickPendingIntent(R.id.widget_add_to_portfolio, searchPendingIntent);
		return searchPendingIntent;
	}

	/**
	 * Shows the spinner state after wiring the click targets, without setting a list adapter or
	 * row template; the id array must be non-null because it is iterated directly.
	 */
	private void updateLoadingWidgets(int[] appWidgetIds, Context context, AppWidgetManager appWidgetManager) {
		// Each of the app widgets that are connected to the receiver
		noDataShown = false;
		for (int appWidgetId : appWidgetIds) {
			RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
			// Indeterminate mode, so the max of 100 and progress of 1 have no visible effect.
			remoteViews.setProgressBar(R.id.loading_animation, 100, 1, true);
			remoteViews.setViewVisibility(R.id.loading_animation, View.VISIBLE);
			remoteViews.setViewVisibility(R.id.no_connection, View.GONE);
			
			// SETTINGS INTENT
			Intent settingsIntent = new Intent(context, SplashSplitter.class);
			settingsIntent.putExtra("FROM_WIDGET_KEY", true);
			settingsIntent.putExtra("WIDGET_ACTION", WidgetScreensEnum.SETTINGS.getCode());
			// The whole id array, not only this widget's id, goes into each click intent, so the
			// opened screen receives every id of this provider.
			settingsIntent.putExtra(WIDGET_ID_KEY, appWidgetIds);
			settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			int requestCode = WidgetScreensEnum.SETTINGS.getCode();
			PendingIntent settingsPendingIntent = PendingIntent.getActivity(context, requestCode, settingsIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			remoteViews.setOnClickPendingIntent(R.id.widget_settings, settingsPendingIntent);

			// REFRESH INTENT
			Intent refreshIntent = new Intent(context, PortfolioWidgetProvider.class);

			// Set intent data for update
			refreshIntent.setAction("com.crypto.currency.WIDGET_ACTION_UPDATE");
			// The refresh broadcast targets PortfolioWidgetProvider rather than this class and
			// carries the current theme, direction and login flags, so the receiver rebuilds with
			// the same look.
			refreshIntent.putExtra(WIDGET_ID_KEY, appWidgetIds);
			refreshIntent.putExtra("WIDGET_INTENT_APP_IS_DARK_THEME", isDarkTheme);
			refreshIntent.putExtra("WIDGET_INTENT_APP_IS_RTL", isRtl);
			refreshIntent.putExtra("WIDGET_INTENT_APP_IS_LOGGED_IN", RemoteFetchService.isLoggedIn);
			// When this flag reaches the first branch of onReceive, the loading state is shown and
			// new values are requested instead of only rebuilding the list.
			refreshIntent.putExtra("WIDGET_INTENT_UPDATE_FROM_BUTTON", true);
			// Request code 101 is shared by all four builders, so they reuse one refresh
			// PendingIntent whose extras are updated to the latest flags on each build.
			PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(context, 101, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			remoteViews.setOnClickPendingIntent(R.id.refresh_widget_data, refreshPendingIntent);

			// SEARCH INTENT
			createSearchPendingIntent(context, appWidgetIds, remoteViews);

			// setup update strip visibility
			setupUpdateStrip(context, remoteViews);

			// Create an intent to launch the app
			Intent intent = new Intent(context, SplashSplitter.class);
			intent.putExtra(WIDGET_ID_KEY, appWidgetIds);
			intent.putExtra("FROM_WIDGET_KEY", true);
			intent.putExtra("WIDGET_ACTION", WidgetScreensEnum.LOGO.getCode());
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			// The logo launcher uses the APP code as request code while its action extra is LOGO;
			// this keeps it apart from the settings and search launchers to the same activity.
			PendingIntent logoPendingIntent = PendingIntent.getActivity(context, WidgetScreensEnum.APP.getCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			remoteViews.setOnClickPendingIntent(R.id.widget_logo, logoPendingIntent);

			// Tell the AppWidgetManager to perform an update on the current app
			// widget
			appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
		}
	}

	/**
	 * Builds the list state: list shown, empty and offline views hidden, rows served by
	 * RemoteFetchService through a remote adapter, tapped rows routed through the instrument
	 * template. With finishedLoading false the spinner stays and the list is told to reload; with
	 * true the spinner is hidden and no reload is asked for. A null id array does nothing.
	 */
	private void updatePortfolioWidgets(Context context, int[] appWidgetIds, AppWidgetManager appWidgetManager, boolean finishedLoading) {
		// Each of the app widgets that are connected to the receiver
		noDataShown = false;
		// Null ids can arrive from the plain system-update branch of onReceive when the broadcast
		// has no EXTRA_APPWIDGET_IDS.
		if (appWidgetIds != null) {
			// A NullPointerException anywhere in the loop stops it, leaving later widgets as they
			// were, and is only printed.
			try {
				for (int appWidgetId : appWidgetIds) {
					RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
					remoteViews.setViewVisibility(R.id.portfolio_widget_list_view, View.VISIBLE);
					remoteViews.setViewVisibility(R.id.no_data_layout, View.GONE);
					remoteViews.setViewVisibility(R.id.no_connection, View.GONE);
					// The spinner is kept indeterminate here and its visibility is only changed
					// below when finishedLoading is true.
					remoteViews.setProgressBar(R.id.loading_animation, 100, 1, true);

					// SETTINGS INTENT
					Intent settingsIntent = new Intent(context, SplashSplitter.class);
					settingsIntent.putExtra("FROM_WIDGET_KEY", true);
					settingsIntent.putExtra("WIDGET_ACTION", WidgetScreensEnum.SETTINGS.getCode());
					settingsIntent.putExtra(WIDGET_ID_KEY, appWidgetIds);
					settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					int requestCode = WidgetScreensEnum.SETTINGS.getCode();
					PendingIntent settingsPendingIntent = PendingIntent.getActivity(context, requestCode, settingsIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
					remoteViews.setOnClickPendingIntent(R.id.widget_settings, settingsPendingIntent);

					// REFRESH INTENT
					Intent refreshIntent = new Intent(context, PortfolioWidgetProvider.class);

					// Set intent data for update
					refreshIntent.setAction("com.crypto.currency.WIDGET_ACTION_UPDATE");
					refreshIntent.putExtra(WIDGET_ID_KEY, appWidgetIds);
					refreshIntent.putExtra("WIDGET_INTENT_APP_IS_DARK_THEME", isDarkTheme);
					refreshIntent.putExtra("WIDGET_INTENT_APP_IS_RTL", isRtl);
					refreshIntent.putExtra("WIDGET_INTENT_APP_IS_LOGGED_IN", RemoteFetchService.isLoggedIn);
					refreshIntent.putExtra("WIDGET_INTENT_UPDATE_FROM_BUTTON", true);
					PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(context, 101, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
					remoteViews.setOnClickPendingIntent(R.id.refresh_widget_data, refreshPendingIntent);

					//SEARCH INTENT
					createSearchPendingIntent(context, appWidgetIds, remoteViews);

					// Create an intent to launch the app
					Intent intent = new Intent(context, SplashSplitter.class);
					intent.putExtra(WIDGET_ID_KEY, appWidgetIds);
					intent.putExtra("FROM_WIDGET_KEY", true);
					intent.putExtra("WIDGET_ACTION", WidgetScreensEnum.LOGO.getCode());
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					PendingIntent logoPendingIntent = PendingIntent.getActivity(context, WidgetScreensEnum.APP.getCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
					remoteViews.setOnClickPendingIntent(R.id.widget_logo, logoPendingIntent);

					// Set up the collection: This set up the adapter to be uses
					// for our collection
					Intent remoteIntent = new Intent(context, RemoteFetchService.class);

					// When intents are compared, the extras are ignored, so it
					// is necessary to make its data unique
					remoteIntent.setData(Uri.parse(remoteIntent.toUri(Intent.URI_INTENT_SCHEME)));
					remoteIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					remoteViews.setRemoteAdapter(R.id.portfolio_widget_list_view, remoteIntent);

					// Called after the remote adapter is set, so the strip is wired on the same
					// views object that goes to the manager.
					setupUpdateStrip(context, remoteViews);

					//ONCLICK ITEM INTENT
					remoteViews.setPendingIntentTemplate(R.id.portfolio_widget_list_view, createInstrumentPendingIntent(context, appWidgetIds));

					if (finishedLoading) {
						remoteViews.setViewVisibility(R.id.loading_animation, View.GONE);
					}

					// Tell the AppWidgetManager to perform an update on the
					// current app widget
					appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
				}

				// One notify call after the loop covers all ids, so every widget already has its
				// new views when the list data is requested again from RemoteFetchService.
				if (!finishedLoading) {
					appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.portfolio_widget_list_view);
				}
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Offline state: same click targets, list adapter and row template as the list state, with the
	 * no-connection view and refresh button shown and the spinner hidden; the list view stays
	 * visible.
	 */
	private void showNoConnection(Context context, int[] appWidgetIds, AppWidgetManager appWidgetManager) {
		noDataShown = false;
		// Each of the app widgets that are connected to the receiver
		for (int appWidgetId : appWidgetIds) {
			RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
			// The no-data layout is hidden here, so moving from the empty state to the offline
			// state replaces it.
			remoteViews.setViewVisibility(R.id.portfolio_widget_list_view, View.VISIBLE);
			remoteViews.setViewVisibility(R.id.no_data_layout, View.GONE);
			remoteViews.setViewVisibility(R.id.refresh_widget_data, View.VISIBLE);
			remoteViews.setViewVisibility(R.id.no_connection, View.VISIBLE);

			// SETTINGS INTENT
			Intent settingsIntent = new Intent(context, SplashSplitter.class);
			settingsIntent.putExtra("FROM_WIDGET_KEY", true);
			settingsIntent.putExtra("WIDGET_ACTION", WidgetScreensEnum.SETTINGS.getCode());
			settingsIntent.putExtra(WIDGET_ID_KEY, appWidgetIds);
			settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			int requestCode = WidgetScreensEnum.SETTINGS.getCode();
			PendingIntent settingsPendingIntent = PendingIntent.getActivity(context, requestCode, settingsIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			remoteViews.setOnClickPendingIntent(R.id.widget_settings, settingsPendingIntent);

			// REFRESH INTENT
			Intent refreshIntent = new Intent(context, PortfolioWidgetProvider.class);

			// Set intent data for update
			refreshIntent.setAction("com.crypto.currency.WIDGET_ACTION_UPDATE");
			refreshIntent.putExtra(WIDGET_ID_KEY, appWidgetIds);
			refreshIntent.putExtra("WIDGET_INTENT_APP_IS_DARK_THEME", isDarkTheme);
			refreshIntent.putExtra("WIDGET_INTENT_APP_IS_RTL", isRtl);
			refreshIntent.putExtra("WIDGET_INTENT_APP_IS_LOGGED_IN", RemoteFetchService.isLoggedIn);
			refreshIntent.putExtra("WIDGET_INTENT_UPDATE_FROM_BUTTON", true);
			PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(context, 101, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			remoteViews.setOnClickPendingIntent(R.id.refresh_widget_data, refreshPendingIntent);

			// SEARCH INTENT
			createSearchPendingIntent(context, appWidgetIds, remoteViews);

			// Create an intent to launch the app
			Intent intent = new Intent(context, SplashSplitter.class);
			intent.putExtra(WIDGET_ID_KEY, appWidgetIds);
			intent.putExtra("FROM_WIDGET_KEY", true);
			intent.putExtra("WIDGET_ACTION", WidgetScreensEnum.LOGO.getCode());
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			PendingIntent logoPendingIntent = PendingIntent.getActivity(context, WidgetScreensEnum.APP.getCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			remoteViews.setOnClickPendingIntent(R.id.widget_logo, logoPendingIntent);

			setupUpdateStrip(context, remoteViews);

			// Set up the collection: This set up the adapter to be uses for our
			// collection
			Intent remoteIntent = new Intent(context, RemoteFetchService.class);

			// When intents are compared, the extras are ignored, so it is
			// necessary to make its data unique
			remoteIntent.setData(Uri.parse(remoteIntent.toUri(Intent.URI_INTENT_SCHEME)));
			remoteIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			remoteViews.setRemoteAdapter(R.id.portfolio_widget_list_view, remoteIntent);
            //ONCLICK ITEM INTENT
            remoteViews.setPendingIntentTemplate(R.id.portfolio_widget_list_view, createInstrumentPendingIntent(context, appWidgetIds));
            remoteViews.setViewVisibility(R.id.loading_animation, View.GONE);
			remoteViews.setViewVisibility(R.id.refresh_widget_data, View.VISIBLE);

			// Tell the AppWidgetManager to perform an update on the current app
			// widget
			appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
		}
	}

	/**
	 * Empty state: list hidden, no-data layout shown and both its image and text open search.
	 * Unlike the other builders it leaves noDataShown untouched; the no-data branch of onReceive
	 * sets it before calling.
	 */
	private void showNoData(Context context, int[] appWidgetIds, AppWidgetManager appWidgetManager) {
		// Each of the app widgets that are connected to the receiver
		for (int i = 0; i < appWidgetIds.length; i++) {
			int appWidgetId = appWidgetIds[i];
			RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());

			remoteViews.setViewVisibility(R.id.no_connection, View.GONE);
			remoteViews.setProgressBar(R.id.loading_animation, 100, 1, true);

			// SETTINGS INTENT
			Intent settingsIntent = new Intent(context, SplashSplitter.class);
			settingsIntent.putExtra("FROM_WIDGET_KEY", true);
			settingsIntent.putExtra("WIDGET_ACTION", WidgetScreensEnum.SETTINGS.getCode());
			settingsIntent.putExtra(WIDGET_ID_KEY, appWidgetIds);
			settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			int requestCode = WidgetScreensEnum.SETTINGS.getCode();
			PendingIntent settingsPendingIntent = PendingIntent.getActivity(context, requestCode, settingsIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			remoteViews.setOnClickPendingIntent(R.id.widget_settings, settingsPendingIntent);

			// REFRESH INTENT
			Intent refreshIntent = new Intent(context, PortfolioWidgetProvider.class);

			// Set intent data for update
			refreshIntent.setAction("com.crypto.currency.WIDGET_ACTION_UPDATE");
			refreshIntent.putExtra(WIDGET_ID_KEY, appWidgetIds);
			refreshIntent.putExtra("WIDGET_INTENT_APP_IS_DARK_THEME", isDarkTheme);
			refreshIntent.putExtra("WIDGET_INTENT_APP_IS_RTL", isRtl);
			refreshIntent.putExtra("WIDGET_INTENT_APP_IS_LOGGED_IN", RemoteFetchService.isLoggedIn);
			refreshIntent.putExtra("WIDGET_INTENT_UPDATE_FROM_BUTTON", true);
			PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(context, 101, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			remoteViews.setOnClickPendingIntent(R.id.refresh_widget_data, refreshPendingIntent);

			//SEARCH INTENT
			PendingIntent searchPendingIntent = createSearchPendingIntent(context, appWidgetIds, remoteViews);

			setupUpdateStrip(context, remoteViews);

			// Create an intent to launch the app
			Intent intent = new Intent(context, SplashSplitter.class);
			intent.putExtra(WIDGET_ID_KEY, appWidgetIds);
			intent.putExtra("FROM_WIDGET_KEY", true);
			intent.putExtra("WIDGET_ACTION", WidgetScreensEnum.LOGO.getCode());
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			PendingIntent logoPendingIntent = PendingIntent.getActivity(context, WidgetScreensEnum.APP.getCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			remoteViews.setOnClickPendingIntent(R.id.widget_logo, logoPendingIntent);

			remoteViews.setViewVisibility(R.id.loading_animation, View.GONE);
			remoteViews.setViewVisibility(R.id.refresh_widget_data, View.VISIBLE);
			// Hiding the list and showing the no-data layout is done after the shared wiring, so
			// these visibilities are the ones sent to the manager.
			remoteViews.setViewVisibility(R.id.portfolio_widget_list_view, View.GONE);
			remoteViews.setViewVisibility(R.id.no_data_layout, View.VISIBLE);

			// set pending intent on click
			remoteViews.setOnClickPendingIntent(R.id.no_data_image, searchPendingIntent);
			remoteViews.setOnClickPendingIntent(R.id.no_data_text, searchPendingIntent);

			if (metaDataHelper == null) {
				metaDataHelper = MetaDataHelper.getInstance(context, new MetaDataLoadingType[] { MetaDataLoadingType.TERMS });
			}
			
			// Falls back to the bundled widget_add_quotes string when the term is null, empty or
			// contains '*'; only otherwise is the term text shown.
			if (metaDataHelper.getTerm(R.string.add_quotes) == null || metaDataHelper.getTerm(R.string.add_quotes).equals("") || metaDataHelper.getTerm(R.string.add_quotes).contains("*")) {
				remoteViews.setTextViewText(R.id.no_data_text, context.getText(R.string.widget_add_quotes));// set view text
			}
			else {
				remoteViews.setTextViewText(R.id.no_data_text, metaDataHelper.getTerm(R.string.add_quotes)); // set view text
			}

			// Tell the AppWidgetManager to perform an update on the current app widget
			appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
		}
	}

	/**
	 * Picks one of four layouts from isDarkTheme and RemoteFetchService.isRtl; for example dark
	 * with RTL set gives widget_portfolio_layout_dark_rtl, and light without RTL gives
	 * widget_portfolio_layout_light. The update branches of onReceive keep the service's isRtl
	 * equal to this class's isRtl.
	 */
	public int getLayoutId() {
		int layoutId;
		if (isDarkTheme) {
			if (RemoteFetchService.isRtl) {
				layoutId = R.layout.widget_portfolio_layout_dark_rtl;
			} else {
				layoutId = R.layout.widget_portfolio_layout_dark;
			}
		} else {
			if (RemoteFetchService.isRtl) {
				layoutId = R.layout.widget_portfolio_layout_light_rtl;
			} else {
				layoutId = R.layout.widget_portfolio_layout_light;
			}
		}

		return layoutId;
	}

	/**
	 * Reports the ids still bound to this provider to MainService with the send-update flag false,
	 * then lets the base class finish.
	 */
	@Override
	public void onDisabled(final Context context) {
		// Each lifecycle callback logs its class and callback name to Crashlytics before doing any
		// work.
		FirebaseCrashlytics.getInstance().log(getClass().getSimpleName() + ":onDisabled");
		ComponentName thisAppWidget = new ComponentName(context, this.getClass());

		int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(thisAppWidget);
		Intent intent = new Intent(context, MainService.class);
		intent.setAction("com.quaterex.investing.ACTION_UPDATE_WIDGET_IDS");
		// The key here is the literal "WIDGET_ID_KEY", not the value held in the WIDGET_ID_KEY
		// field, so MainService has to read this literal key.
		intent.putExtra("WIDGET_ID_KEY", appWidgetIds);
		intent.putExtra("WIDGET_INTENT_SEND_UPDATE", false);
		WakefulIntentService.sendWakefulWork(context, intent);
		
		super.onDisabled(context);
	}

	/**
	 * Sends the current ids to MainService like onDisabled but with the send-update flag true,
	 * then loads the TERMS helper and sends a widget-added analytics event.
	 */
	@Override
	public void onEnabled(Context context) {
		FirebaseCrashlytics.getInstance().log(getClass().getSimpleName() + ":onEnabled");
		super.onEnabled(context);
		ComponentName thisAppWidget = new ComponentName(context, this.getClass());
		// get the appWidgetIds of this provider
		int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(thisAppWidget);
		//set data for the intent that will send the ids to the service
		Intent intent = new Intent(context, MainService.class);
		intent.setAction("com.quaterex.investing.ACTION_UPDATE_WIDGET_IDS");
		intent.putExtra("WIDGET_ID_KEY", appWidgetIds);
		intent.putExtra("WIDGET_INTENT_SEND_UPDATE", true);
		// finally send the intent to the service
		WakefulIntentService.sendWakefulWork(context, intent);

		metaDataHelper = MetaDataHelper.getInstance(context, new MetaDataLoadingType[] { MetaDataLoadingType.TERMS });
		new AnalyticsEventBuilder(context)
				.setCategory("Widget")
				.setAction("Widget Added To Home Screen")
				.sendEvent();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Delegates to super.onReceive only for the enable and disable actions. Other actions are
		// handled only by the branches below, and unmatched actions are ignored.
		FirebaseCrashlytics.getInstance().log(getClass().getSimpleName() + ":onReceive");
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		// Every branch below except the plain system update looks ids up for this component
		// instead of trusting ids in the intent.
		ComponentName thisAppWidget = new ComponentName(context, this.getClass());

		// Update requests that carry widget ids, e.g. from the refresh button
		if (intent.hasExtra(WIDGET_ID_KEY) && (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction()) || "com.crypto.currency.WIDGET_ACTION_UPDATE".equals(intent.getAction()))) {
			// Clearing the flag lets the next request-data broadcast start a new fetch.
			dataRequested = false;
			int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);

			// Missing extras default to dark, left-to-right and logged out; the values are copied
			// to RemoteFetchService so the list rows and getLayoutId use the same flags.
			isDarkTheme = intent.getBooleanExtra("WIDGET_INTENT_APP_IS_DARK_THEME", true);
			isRtl = intent.getBooleanExtra("WIDGET_INTENT_APP_IS_RTL", false);
			RemoteFetchService.isDarkTheme = isDarkTheme;
			RemoteFetchService.isRtl = isRtl;
			RemoteFetchService.isLoggedIn = intent.getBooleanExtra("WIDGET_INTENT_APP_IS_LOGGED_IN", false);

			// Button refreshes show the spinner and request new values; other updates only rebuild
			// the list and tell it to reload.
			if (intent.getBooleanExtra("WIDGET_INTENT_UPDATE_FROM_BUTTON", false)) {
				// show loading animation to user
				updateLoadingWidgets(appWidgetIds, context, appWidgetManager);

				// Fetch the data
				WakefulIntentService.sendWakefulWork(context, new Intent("com.quaterex.investing.ACTION_UPDATE_WIDGET_VALUES").setPackage(context.getPackageName()));

			} else {
				// show data update
				updatePortfolioWidgets(context, appWidgetIds, appWidgetManager, false);
			}
		} else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
			// This branch runs only for system updates without WIDGET_ID_KEY; these ids come from
			// the system's own extra and may be null.
			int[] appWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);

			// Values are requested before the rebuild so the reload asked for below can pick up
			// the new data once it is stored.
			WakefulIntentService.sendWakefulWork(context, new Intent("com.quaterex.investing.ACTION_UPDATE_WIDGET_VALUES").setPackage(context.getPackageName()));
			
			updatePortfolioWidgets(context, appWidgetIds, appWidgetManager, false);
			
			// onUpdate runs updatePortfolioWidgets again with the same ids and then the default
			// AppWidgetProvider handling.
			onUpdate(context, appWidgetManager, appWidgetIds);
		} else if ("com.crypto.currency.WIDGET_ACTION_FINISHED_LOADING".equals(intent.getAction())) {
			// With noDataShown true, false is passed, so the spinner stays and the list is told to
			// reload; with it false, the spinner is hidden.
			int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);

			// update and hide the loading animation unless the no data view is shown
			updatePortfolioWidgets(context, appWidgetIds, appWidgetManager, !noDataShown);
		} else if ("com.crypto.currency.widget.ACTION_UPDATE_WIDGET_VALUES".equals(intent.getAction())) {
			// Same handling as the non-button path of the first branch but without requiring the
			// id extra; this incoming action string differs from the outgoing values request sent
			// above.
			dataRequested = false;
			int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);
			//get the app theme from the intent

			isDarkTheme = intent.getBooleanExtra("WIDGET_INTENT_APP_IS_DARK_THEME", true);
			isRtl = intent.getBooleanExtra("WIDGET_INTENT_APP_IS_RTL", false);
			RemoteFetchService.isDarkTheme = isDarkTheme;
			RemoteFetchService.isRtl = isRtl;
			RemoteFetchService.isLoggedIn = intent.getBooleanExtra("WIDGET_INTENT_APP_IS_LOGGED_IN", false);

			updatePortfolioWidgets(context, appWidgetIds, appWidgetManager, false);
		} else if ("com.crypto.currency.WIDGET_ACTION_NO_DATA".equals(intent.getAction())) {
			// Ignored while dataRequested is set, so a no-data result does not replace the loading
			// state of a request in progress.
			if (!dataRequested) {
				noDataShown = true;
				int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);
				showNoData(context, appWidgetIds, appWidgetManager);
			}
		} else if ("com.crypto.currency.WIDGET_ACTION_REQUEST_DATA".equals(intent.getAction())) {
			// Only the first request passes until an update branch clears the flag: it shows the
			// spinner, then sends the portfolio-quotes action with a portfolio id when logged in,
			// or the local-quotes action otherwise.
			if (!dataRequested) {
				int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);
				updateLoadingWidgets(appWidgetIds, context, appWidgetManager);
				dataRequested = true;
				if (RemoteFetchService.isLoggedIn) {
					Intent getData = new Intent("com.quaterex.investing.ACTION_GET_PORTFOLIO_QUOTES");
					// The id comes as a string extra; a missing or non-numeric value makes
					// Long.parseLong throw NumberFormatException, after dataRequested has already
					// been set.
					getData.putExtra("portfolio_id", Long.parseLong(intent.getStringExtra("WIDGET_INTENT_PORTFOLIO_ID")));
					getData.setPackage(context.getPackageName());
					WakefulIntentService.sendWakefulWork(context, getData);
				} else {
					Intent getLocalPortfolioQuotes = new Intent("com.quaterex.investing.ACTION_GET_LOCAL_PORTFOLIO_QUOTES");
					getLocalPortfolioQuotes.setPackage(context.getPackageName());
					WakefulIntentService.sendWakefulWork(context, getLocalPortfolioQuotes);
				}
			}
		} else if ("com.quaterex.investing.WIDGET_ACTION_NO_CONNECTION".equals(intent.getAction())) {
			int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);
			showNoConnection(context, appWidgetIds, appWidgetManager);
		} else if ("com.crypto.currency.WIDGET_ACTION_EXCEED_MAX_QUOTES".equals(intent.getAction())) {
			if (metaDataHelper == null) {
				metaDataHelper = MetaDataHelper.getInstance(context, new MetaDataLoadingType[] { MetaDataLoadingType.TERMS });
			}
			// Shows the widget-limit term as a short toast; the widgets themselves are not rebuilt
			// in this branch.
			Toast.makeText(context, metaDataHelper.getTerm(R.string.widget_limit), Toast.LENGTH_SHORT).show();
		} else if (AppWidgetManager.ACTION_APPWIDGET_ENABLED.equals(intent.getAction()) || AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(intent.getAction())) {
			super.onReceive(context, intent);
		}
	}

	/**
	 * Rebuilds the list state for the given ids, leaving the spinner up and asking the list to
	 * reload, then calls the base implementation.
	 */
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		FirebaseCrashlytics.getInstance().log(getClass().getSimpleName() + ":onUpdate");
		updatePortfolioWidgets(context, appWidgetIds, appWidgetManager, false);
		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}
}
