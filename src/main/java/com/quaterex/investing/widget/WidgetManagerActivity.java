/*
 * Acts as a go-between for home-screen widget taps and app screens. It reads a widget action code,
 * builds the intent for the portfolio, settings, search or instrument screen, starts it and
 * finishes. Widget configuration requests are handled first: the widget id goes back to the host
 * and, for logged-in users, settings opens with the watchlist dialog. Several helpers re-read the
 * current portfolio from the repository. The search path uses startActivityForResult and stays
 * open, so onActivityResult can broadcast a widget update after an instrument is added.
 */
package com.quaterex.investing.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.crypto.currency.R;
import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.controller.PortfolioWidgetProvider;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;
import com.quaterex.investing.data.enums.MetaDataLoadingType;
import com.quaterex.investing.data.enums.PortfolioTypesEnum;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.data.enums.SearchOrigin;
import com.quaterex.investing.data.enums.WidgetScreensEnum;
import com.quaterex.investing.ui.activities.LiveActivity;
import com.quaterex.investing.ui.activities.SearchActivity;

import app.analytics3.AnalyticsEventBuilder;

import analysis.container.Screen2;

import session.UserSession;

import app.core.AppSettings;

import org.koin.java.KoinJavaComponent;

import app.edition.LanguageManager;

import portfolio.Portfolio;

import portfolio4.PortfolioRepository;

import kotlin.Lazy;

/**
 * Receives clicks from the widget and routes each widget action
 * (WidgetScreensEnum) to the matching application screen.
 */
public class WidgetManagerActivity extends AppCompatActivity {

	private InvestingApplication application;
	private int[] widgetIds;
	private Portfolio currentPortfolio;
	/**
	 * Fetched eagerly in the constructor. The three Lazy fields below resolve their objects only
	 * on their first getValue call.
	 */
	private final PortfolioRepository portfolioRepository;
	private final Lazy<LanguageManager> rtlInjection;
	private final Lazy<AppSettings> darkThemeInjection;
	private final Lazy<UserSession> loggedInInjection;

	public WidgetManagerActivity() {
		rtlInjection = KoinJavaComponent.inject(LanguageManager.class);
		darkThemeInjection = KoinJavaComponent.inject(AppSettings.class);
		loggedInInjection = KoinJavaComponent.inject(UserSession.class);
		portfolioRepository = KoinJavaComponent.get(PortfolioRepository.class);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.widget_manager_layout);
		application = (InvestingApplication) getApplication();
		// Null when the launching intent has no id array. It is only passed on to settings and to
		// the update broadcast.
		widgetIds = getIntent().getIntArrayExtra(WidgetProvider.WIDGET_ID_KEY);
		int widgetID = -1;
		
		if (AppWidgetManager.ACTION_APPWIDGET_CONFIGURE.equals(getIntent()
				.getAction())) {
			Bundle extras = getIntent().getExtras();
			// widgetID stays -1 only when the intent has no extras at all. Otherwise it takes the
			// extra or the platform's invalid-id default.
			if (extras != null) {
				widgetID = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
						AppWidgetManager.INVALID_APPWIDGET_ID);
				application.setWidgetIds(new int[] { widgetID });
			}

			if (widgetID != -1) {
				Intent resultValue = new Intent();
				resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
						widgetID);
				setResult(RESULT_OK, resultValue);
			}
			
			// Logged-in users go straight to widget settings with the watchlist picker requested.
			// Guests only get the result before the activity closes.
			if (loggedInInjection.getValue().isLoggedIn()){
				navigateForWidgetAction(WidgetScreensEnum.SETTINGS.getCode(), true);
			}
			
			// navigateForWidgetAction may already have called finish. The return keeps
			// configuration intents out of the normal action routing below.
			finish();
			return;
		}
		
		// A missing WIDGET_ACTION extra becomes -1, which is then passed to getByCode like any
		// other code.
		int widgetAction = getIntent().getIntExtra("WIDGET_ACTION", -1);
		navigateForWidgetAction(widgetAction, false);
	}	
	
	private void navigateForWidgetAction(int widgetAction, boolean settingsForPortfolio) {

		// Non-null only when there is a current portfolio that is not a holdings portfolio. The id
		// comes back as a string and is parsed with Long.parseLong wherever a long extra is
		// needed.
		String[] portfolioIdAndNameArr = getPortfolioIdAndName();
		String portfolioId = null, portfolioName = null;
		
		if (portfolioIdAndNameArr != null) {
			portfolioId = getPortfolioIdAndName()[0];
			portfolioName = getPortfolioIdAndName()[1];
		}
		boolean canStartActivity = false;		
		
		WidgetScreensEnum widgetScreens = WidgetScreensEnum.getByCode(widgetAction);
		Intent intent = null;

		// A SEARCH with a known portfolio, or from a guest, returns without finishing so it can
		// wait for the search result. PORTFOLIO, SETTINGS, INSTRUMENT and unmatched codes reach
		// the common start-or-finish step at the end.
		switch (widgetScreens) {
			case PORTFOLIO:
				// open the watchlist shown in the widget, or the portfolio screen for guests
				createTrackingForWidgetAction("Widget Load More");
				// With a watchlist, LiveActivity opens on it by id and name. A guest without one
				// still gets the portfolio screen, and a logged-in user without one gets no
				// screen.
				if (portfolioIdAndNameArr != null) {
					// watchlist exists
					intent = new Intent(this, LiveActivity.class);
					intent.putExtra("ARGS_PORTFOLIO_TYPE", PortfolioTypesEnum.WATCHLIST.name());
					intent.putExtra("args_portfolio_name", portfolioName);
					intent.putExtra("args_portfolio_id", Long.parseLong(portfolioId));
					intent.putExtra("mmt", Screen2.PORTFOLIO.getCode());
					intent.putExtra("WIDGET_SCREEN_ENTERY", true);
					intent.putExtra("WIDGET_ACTION", WidgetScreensEnum.PORTFOLIO.getCode());
					intent.putExtra("FROM_WIDGET_KEY", true);		
		
					putPortfolioExtras(intent);
					canStartActivity = true;
				} else if (!loggedInInjection.getValue().isLoggedIn()){
					intent = new Intent(this, LiveActivity.class);
					intent.putExtra("WIDGET_ACTION", WidgetScreensEnum.PORTFOLIO.getCode());
					intent.putExtra("WIDGET_SCREEN_ENTERY", true);
					intent.putExtra("mmt", Screen2.PORTFOLIO.getCode());
					intent.putExtra("FROM_WIDGET_KEY", true);	
					intent.putExtra("ARGS_PORTFOLIO_TYPE", PortfolioTypesEnum.WATCHLIST.name());
					putPortfolioExtras(intent);
					canStartActivity = true;
				}
				else {
					// user is log in and watchlist doesn't exists
					finish();
				}
				break;

			case SETTINGS:				
				// start widget_settings activity
				createTrackingForWidgetAction("Widget Plus Icon");
				// settingsForPortfolio is true on the configuration path and after a failed
				// portfolio lookup during search; it asks settings to open the watchlist dialog.
				intent = new Intent(this, WidgetSettingsActivity.class);
				intent.putExtra(WidgetProvider.WIDGET_ID_KEY, widgetIds);
				if(settingsForPortfolio){
					intent.putExtra("WIDGET_OPEN_WATCHLIST_DIALOG", true);
				}
				canStartActivity = true;
				break;

			case SEARCH:
				// start search Activity
				//portfolio id is embeded to intent if exists
				createTrackingForWidgetAction("Add Instrument From Widget");

				if (loggedInInjection.getValue().isLoggedIn()) {
					if (portfolioId == null) { // portfolio given from widget is NULL
						// Example: if the current portfolio has no instruments and the default
						// portfolio has id 7, this yields "7", so the search adds to the default
						// portfolio.
						portfolioId = getPortfolioIdForAdd();
						if (portfolioId != null) {
							intent = SearchActivity.createIntent(SearchOrigin.SPECIFIC_PORTFOLIO, this);
							intent.putExtra("portfolio_id", Long.parseLong(portfolioId));
							intent.putExtra("WIDGET_SCREEN_ENTERY", true);
							intent.putExtra("FROM_WIDGET_KEY", true);
							intent.setData(getIntent().getData());
							startActivity(intent);
							finish();
							return;
						} else { // there are no Portfolios
							Toast.makeText(application, MetaDataHelper.getInstance(WidgetManagerActivity.this, MetaDataLoadingType.TERMS).getTerm(R.string.no_portfolios_found), Toast.LENGTH_SHORT).show();
							// The recursive call starts settings and finishes. The finish and
							// return that follow keep this call from reaching
							// startActivityForResult.
							navigateForWidgetAction(WidgetScreensEnum.SETTINGS.getCode(), true);// Move user to settings and choose one
							finish();
							return;
						}
					} else { // portfolio given from widget is not NULL
						intent = SearchActivity.createIntent(SearchOrigin.SPECIFIC_PORTFOLIO, this);
						intent.putExtra("portfolio_id",Long.parseLong(portfolioId));
						intent.putExtra("WIDGET_SCREEN_ENTERY", true);
						intent.putExtra("FROM_WIDGET_KEY", true);
					}
				} else { // user connected as guest
					intent = SearchActivity.createIntent(SearchOrigin.PORTFOLIO, this);
					intent.putExtra("WIDGET_SCREEN_ENTERY", true);
					intent.putExtra("FROM_WIDGET_KEY", true);
				}
				// Request code 1 is matched in onActivityResult, which refreshes the widget when
				// the search returns OK.
				startActivityForResult(intent, 1);
				return;
			case INSTRUMENT:
				// The instrument bundle is needed both for the analytics label and for item_id.
				// Without it the activity simply closes.
				if (getIntent() != null
						&& getIntent().getBundleExtra(
								"WIDGET_INTENT_INSTRUMENT_BUNDLE") != null) {
					createTrackingForWidgetAction("Widget Instrument", "WIDGET_INTENT_INSTRUMENT_BUNDLE");
					intent = new Intent(this, LiveActivity.class);
					intent.putExtra("mmt", ScreenType.INSTRUMENTS_OVERVIEW.getMMT());
					intent.putExtra("screen_id", ScreenType.INSTRUMENTS_OVERVIEW.getScreenId());
					intent.putExtra("FROM_WIDGET_KEY", true);

					if (portfolioIdAndNameArr != null){
						intent.putExtra("args_portfolio_name", portfolioName);
						intent.putExtra("args_portfolio_id", Long.parseLong(portfolioId));
					}
					// getLong returns 0 if the bundle has no item_id entry.
					intent.putExtra("item_id", getIntent().getBundleExtra("WIDGET_INTENT_INSTRUMENT_BUNDLE").getLong("item_id"));
					canStartActivity = true;
				} else {
					finish();
				}
				break;
			default:
				break;
		}
		
		if (canStartActivity){
			intent.setData(getIntent().getData());
			startActivity(intent);
			finish();
		} else{
			finish();
		}
	}
		
	/**
	 * Get the current portfolio Id & name, or null for a holdings portfolio
	 */
	private String[] getPortfolioIdAndName(){
		// Also overwrites the currentPortfolio field, as the two helpers below do.
		currentPortfolio = portfolioRepository.getCurrentPortfolio();
		if ((currentPortfolio != null) && ( !PortfolioTypesEnum.HOLDINGS.toString().equals(currentPortfolio.getType())) )
		{
			// The id becomes a string by concatenation; for example, id 42 becomes "42".
			return new String[] { "" + currentPortfolio.getId(),
					currentPortfolio.getName() };
		}
		
		return null;
	}
	
	/**
	 * Put current Portfolio (id and name) to the given intent
	 * 
	 * @param intent
	 */
	private void putPortfolioExtras(Intent intent){
		// Unlike getPortfolioIdAndName, this does not skip holdings portfolios. It adds the id as
		// a string rather than a long, under different extra keys.
		currentPortfolio = portfolioRepository.getCurrentPortfolio();
		if (currentPortfolio != null) {
			String portfolioId = "" + currentPortfolio.getId();
			if (intent != null) {
				intent.putExtra("WIDGET_INTENT_PORTFOLIO_ID", portfolioId);
				intent.putExtra("WIDGET_INTENT_PORTFOLIO_NAME", currentPortfolio.getName());
			}
		}
	}

	/**
	 * Get portfolio ID for add Instrument to Portfolio.
	 * Uses the current portfolio if it has instruments, otherwise the default one.
	 */
	private String getPortfolioIdForAdd(){	
		String ret = null;
		currentPortfolio = portfolioRepository.getCurrentPortfolio();
		// The current portfolio is used only if it holds at least one instrument. Otherwise the
		// default portfolio is used, and null means neither exists.
		if (currentPortfolio != null && currentPortfolio.getInstruments().size() > 0) {
			ret = "" + currentPortfolio.getId();
		}
		else if ((currentPortfolio = portfolioRepository.getDefaultPortfolio()) != null) {
			ret = "" + currentPortfolio.getId();
		}
		return ret;
	}
	
	private void createTrackingForWidgetAction(String action) {
		new AnalyticsEventBuilder(this)
				.setCategory("Widget")
				.setAction(action).sendEvent();
	}
	
	/**
	 * The second argument names the intent bundle extra that holds instrument_name. Callers check
	 * that this bundle exists first, as the INSTRUMENT case does.
	 */
	private void createTrackingForWidgetAction(String action, String bundle) {
		new AnalyticsEventBuilder(this)
				.setCategory("Widget").setAction(action)
				.setLabel(getIntent().getBundleExtra(bundle).getString("instrument_name"))
				.sendEvent();
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// A result other than OK closes the activity and leaves the widget unchanged.
		if (resultCode == RESULT_OK) {
			if (requestCode == 101) {
				// Routes again with code -1, the same value used when no WIDGET_ACTION extra was
				// given.
				navigateForWidgetAction(-1, false);
			}
			// after adding an instrument from search, refresh the widget
			else if (requestCode == 1) {
				// Tells PortfolioWidgetProvider to update, passing the current login, theme and
				// layout-direction state and the widget ids received at launch.
				Intent intent = new Intent(this, PortfolioWidgetProvider.class);
				intent.setAction("com.crypto.currency.WIDGET_ACTION_UPDATE");
				intent.putExtra("WIDGET_INTENT_APP_IS_LOGGED_IN", loggedInInjection.getValue().isLoggedIn());
				intent.putExtra("WIDGET_INTENT_APP_IS_DARK_THEME", darkThemeInjection.getValue().isDarkTheme());
				intent.putExtra("WIDGET_INTENT_APP_IS_RTL", rtlInjection.getValue().isRtl());
				intent.putExtra(WidgetProvider.WIDGET_ID_KEY, widgetIds);
				
				this.getApplicationContext().sendBroadcast(intent);
				finish();
			}
		} else {
			finish();
		}
	}
}
