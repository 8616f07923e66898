/*
 * Shows a full-screen ChartFragment for the instrument in the launch extras and reports the chart
 * opening to analytics. onCreate hides the status bar and action bar, adds the fragment with all
 * the extras as its arguments, looks the instrument up by item_id and passes it to openChart.
 * openChart fills the screen fields of the FIREBASE_BUNDLE extra and sends the tracking calls.
 * Turning the device to portrait closes the activity.
 */
package com.quaterex.investing.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import chart.ChartInteractor;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.SectionType;

import com.crypto.currency.R;
import com.quaterex.investing.data.entities.CountryData;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.ChartFragment;

import instrument.holdings2.Instrument;

import instrument.repository3.InstrumentsRepository;

import welbevio.FairValueScore;

import app.monitoring.AppInfo;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class ChartActivity extends BaseActivity {

    @Override
    protected int getActivityLayout() {
        return R.layout.empty_activity;
    }

    private final AppInfo appConfig = KoinJavaComponent.get(AppInfo.class);
    /**
     * Resolved from Koin only on the first getValue call, which happens in openChart when an
     * instrument was found; the other two fields are fetched when the activity is constructed.
     */
    private final Lazy<ChartInteractor> chartInteractor = KoinJavaComponent.inject(ChartInteractor.class);
    private final InstrumentsRepository instrumentRepository = KoinJavaComponent.get(InstrumentsRepository.class);

    /**
     * Every entry of args becomes an intent extra; onCreate hands them all to ChartFragment and
     * reads item_id, FIREBASE_BUNDLE and fair_value_score from them.
     */
    public static Intent createIntent(Context context, Bundle args) {
        Intent intent = new Intent(context, ChartActivity.class);
        intent.putExtras(args);
        return intent;
    }

    @Override
    public void onHomeActionClick() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        Bundle data = getIntent().getExtras();

        ChartFragment chartFragment = ChartFragment.newInstance(data);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container_framelayout, chartFragment)
                .commit();

        // A missing item_id looks up id 0; a null result skips the instrument tracking, but the
        // screen event is still sent.
        long instrumentId = data.getLong("item_id", 0);
        openChart(instrumentRepository.findById(instrumentId));
    }

    private void openChart(Instrument instrument) {
        Bundle firebaseBundle = getIntent().getBundleExtra("FIREBASE_BUNDLE");
        // The native-chart section path is appended to any incoming screen_url, so a missing
        // screen_url becomes "/" followed by that path.
        String screenUrl = firebaseBundle.getString("screen_url", "");
        String analyticsScreenName = SectionType.INSTRUMENTS_OVERVIEW_NATIVE_CHART.getPath();
        screenUrl += "/" + analyticsScreenName;
        firebaseBundle.putString("screen_id", "" + SectionType.INSTRUMENTS_OVERVIEW_NATIVE_CHART.getId());
        firebaseBundle.putString("screen_url", screenUrl);
        if (instrument != null) {
            Integer instrumentCountryId = instrument.getCountryId();
            // A null country id is looked up as -1, and a missing country record gives a null
            // country name.
            final CountryData currentCountry = metaData.getCountryData(instrumentCountryId != null ? instrumentCountryId : -1);

            String countryName = currentCountry != null ? currentCountry.getCountryName() : null;

            Bundle extras = getIntent().getExtras();
            // The score is passed only when the extra holds a FairValueScore; anything else, or no
            // extras at all, sends null.
            FairValueScore fairValueScore = extras != null && extras.getSerializable("fair_value_score") instanceof FairValueScore
                    ? (FairValueScore) extras.getSerializable("fair_value_score") : null;
            chartInteractor.getValue().trackChartOpened(instrument, countryName, false, fairValueScore);
        }

        new AnalyticsEventBuilder(this).setScreenName("Landscape Chart - Basic").setFirebaseEvent("instrument_screenView", firebaseBundle).sendEvent();
    }


    //////////////////////////////
    //        ACTION BAR
    /////////////////////////////

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        final ActionBarManager actionBarManager = new ActionBarManager(this);

        if (getSupportActionBar() != null) {
            View actionBarTitleView = actionBarManager.initItems(new int[]{R.drawable.btn_back, -1});

            for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
                if (actionBarManager.getItemView(i) != null) {
                    actionBarManager.getItemView(i).setOnClickListener(v -> onBackClicked(v));
                }
            }

            getSupportActionBar().setCustomView(actionBarTitleView);
        }

        return super.onCreateOptionsMenu(menu);
    }

    private void onBackClicked(View v) {
        onHomeActionClick();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            finish();
        }
    }
}
