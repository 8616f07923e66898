/*
 * Decides where a launch goes, starts it and finishes. It resets the start timestamp and calls
 * onAppLaunch. For a widget intent it stores the widget ids and logs a logo-widget event, then
 * checks terms agreement. A widget launch with agreed terms and a non-logo action goes to
 * WidgetManagerActivity. Any other non-widget launch goes to the phone or tablet splash. A widget
 * launch without agreement, or with the logo action, goes to a splash with widget flags added.
 * Every path copies the original data URI and extras and starts a fresh task.
 */
package com.quaterex.investing.view.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.crypto.currency.R;
import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.controller.PortfolioWidgetProvider;
import com.quaterex.investing_base.BaseInvestingApplication;
import com.quaterex.investing_base.util.analytics.AnalyticsTracker;
import com.quaterex.investing_base.util.AppUtils;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;
import com.quaterex.investing_base.model.WidgetPortfolioScreensEnum;

public class SplashSplitter extends AppCompatActivity {

	private boolean isLogoWidgetAction() {
		// A missing WIDGET_ACTION extra is read as -1 before being compared with the logo code.
		return WidgetPortfolioScreensEnum.LOGO.getCode() == getIntent().getIntExtra("WIDGET_ACTION", -1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.splash_splitter);
		BaseInvestingApplication app = (InvestingApplication) getApplication();
		app.setStartTimestamp(0L);
		app.onAppLaunch();

		// Widget ids are stored only when this key is present, and the logo event is sent only
		// inside this check.
		if (getIntent().hasExtra(PortfolioWidgetProvider.key_appWidget_Global)) {
			app.setWidgetIds(getIntent().getIntArrayExtra(PortfolioWidgetProvider.key_appWidget_Global));
			if (getIntent().hasExtra("WIDGET_ACTION") && isLogoWidgetAction()) {
				AnalyticsTracker mGaTracker = new AnalyticsTracker(this);
				mGaTracker.setCategory(getString(R.string.analytics_event_widget));
				mGaTracker.setAction(getString(R.string.analytics_event_widget_logo));
				mGaTracker.sendEvent();
			}
		}

		boolean isUserAgreed;
		// The user counts as agreed if the stored terms version matches the current terms_md5
		// term. Otherwise the stored preference must be non-empty and differ from the fixed
		// never-agreed string. For example, an empty preference with no version match gives false.
		if (AppUtils.isTermsVersionAgreed(app, MetaDataHelper.getInstance(this, true).getTerm(R.string.terms_md5)) || !(TextUtils.isEmpty(app.getPrefString(R.string.pref_user_agreed_terms_version, "")) || app.getPrefString(R.string.pref_user_agreed_terms_version, "").equals("trems never agreed before"))) {
			isUserAgreed = true;
		} else {
			isUserAgreed = false;
		}

		// Because && binds tighter than ||, this reads as (agreed and not logo) or not from a
		// widget. So a widget logo tap always takes the else branch, even with terms agreed.
		if (isUserAgreed && !isLogoWidgetAction() || !getIntent().getBooleanExtra("FROM_WIDGET_KEY", false)) { // regular launch, or a widget launch that needs no terms screen

			// Reached only from a widget with agreed terms and a non-logo action.
			if (getIntent().getBooleanExtra("FROM_WIDGET_KEY", false)) {
				final Intent first = new Intent(this, WidgetManagerActivity.class);
				first.putExtra("WIDGET_ACTION", getIntent().getIntExtra("WIDGET_ACTION", -1));
				first.putExtra(PortfolioWidgetProvider.key_appWidget_Global, getIntent().getIntArrayExtra(PortfolioWidgetProvider.key_appWidget_Global));

				if (getIntent().getBundleExtra("WIDGET_INTENT_INSTRUMENT_BUNDLE") != null) {
					first.putExtra("WIDGET_INTENT_INSTRUMENT_BUNDLE", getIntent().getBundleExtra("WIDGET_INTENT_INSTRUMENT_BUNDLE"));
				}

				first.putExtra(PortfolioWidgetProvider.key_appWidget_Global, getIntent().getIntArrayExtra(PortfolioWidgetProvider.key_appWidget_Global));
				// NEW_TASK together with CLEAR_TASK makes the target the root of a fresh task, and
				// finish() then removes this splitter.
				first.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				first.setData(getIntent().getData());
				final Bundle bundle = getIntent().getExtras();
				if (bundle != null) {
					first.putExtras(bundle);
				}
				startActivity(first);
				finish();
			} else {
				Intent first;

				// The tablet splash needs both a tablet device and tablet layout allowed. Only
				// this path sets isTabletLaunch.
				if (AppUtils.isTabletDevice(this)  && app.isTabletLayoutAllowed()) {
					first = new Intent(this, SplashActivityTablet.class);
					AppUtils.isTabletLaunch = true;
					AppUtils.isTabletLayout = true;
					app.setTabletMode(true);
				} else {
					first = new Intent(this, SplashActivity.class);
					AppUtils.isTabletLayout = false;
					app.setTabletMode(false);
				}
				first.setData(getIntent().getData());
				final Bundle bundle = getIntent().getExtras();
				if (bundle != null) {
					first.putExtras(bundle);
				}
				first.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(first);
				finish();
			}

		} else {


			// in case of widget

			try {
				Intent first;
				// This is a three-way choice. The first case is a tablet device with tablet layout
				// allowed. The second uses the tablet width and height booleans when tablet layout
				// is allowed or the app_type preference is empty. Otherwise the phone splash is
				// used.
				if (AppUtils.isTabletDevice(this) && app.isTabletLayoutAllowed()) {
					first = new Intent(this, SplashActivityTablet.class);
					AppUtils.isTabletLayout = true;
					app.setTabletMode(true);
				} else if ((app.isTabletLayoutAllowed() || app.getPrefString(R.string.app_type, "").equals("")) && getResources().getBoolean(R.bool.isTabletWidth) && getResources().getBoolean(R.bool.isTabletHight)) {
					first = new Intent(this, SplashActivityTablet.class);
					AppUtils.isTabletLayout = true;
					app.setTabletMode(true);
				} else {
					first = new Intent(this, SplashActivity.class);
					AppUtils.isTabletLayout = false;
					app.setTabletMode(false);
				}

				first.setData(getIntent().getData());
				final Bundle bundle = getIntent().getExtras();
				if (bundle != null) {
					first.putExtras(bundle);
				}
				first.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				// These puts come after the copied extras, so FROM_WIDGET_KEY and
				// WIDGET_ACTION_FIRST_LAUNCH are true whatever the original bundle held.
				first.putExtra("WIDGET_ACTION", getIntent().getIntExtra("WIDGET_ACTION", -1));
				first.putExtra("FROM_WIDGET_KEY", true);
				first.putExtra("WIDGET_ACTION_FIRST_LAUNCH", true);
				first.putExtra(PortfolioWidgetProvider.key_appWidget_Global, getIntent().getIntArrayExtra(PortfolioWidgetProvider.key_appWidget_Global));
				startActivity(first);
				finish();
			} catch (Resources.NotFoundException e1) {
				e1.printStackTrace();
				final Intent first =  new Intent(this, SplashActivity.class);
				AppUtils.isTabletLayout = false;
				app.setTabletMode(false);

				first.setData(getIntent().getData()); // pass the deep link data from the widget
				final Bundle bundle = getIntent().getExtras();
				if (bundle != null) {
					first.putExtras(bundle);
				}
				first.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				first.putExtra("FROM_WIDGET_KEY", true);
				first.putExtra("WIDGET_ACTION_FIRST_LAUNCH", true);
				first.putExtra("WIDGET_ACTION", getIntent().getIntExtra("WIDGET_ACTION", -1));
				first.putExtra(PortfolioWidgetProvider.key_appWidget_Global, getIntent().getIntArrayExtra(PortfolioWidgetProvider.key_appWidget_Global));
				startActivity(first);
				finish();
			}
		}
	}
}
