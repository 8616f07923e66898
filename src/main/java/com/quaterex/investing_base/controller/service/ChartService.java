/*
 * Fetches chart data for one instrument and time frame on the worker thread of
 * WakefulIntentService, one intent at a time, and answers with a local broadcast. The reply uses
 * the same action as the request, and it carries the instrument id, the time frame and a success
 * flag. A full fetch returns the chart's starting data and also stores it in Realm when the
 * request comes from the overview. A time-frame update returns new candles. The broadcast is sent
 * for every intent, including ones whose action matches neither branch.
 */
package com.quaterex.investing_base.controller.service;

import android.content.Intent;
import android.os.Process;
import android.support.v4.content.LocalBroadcastManager;

import com.quaterex.investing_base.BaseInvestingApplication;
import com.quaterex.investing_base.controller.Logger;
import com.quaterex.investing_base.controller.analytics.AnalyticsParams;
import com.quaterex.investing_base.controller.network.ChartApiClient;
import com.quaterex.investing_base.controller.service.tools.WakefulIntentService;
import com.quaterex.investing_base.model.realm.RealmInitManager;
import com.quaterex.investing_base.model.responses.ChartInitResponse;
import com.quaterex.investing_base.model.responses.ChartTimeFrameResponse;

public class ChartService extends WakefulIntentService {

    private ChartApiClient chartApiClient;

    final protected static String FETCH_FULL_BROADCAST_KEY = "com.quaterex.investing.ACTION_FETCH_FULL";
    final protected static String UPDATE_CHART_BY_TIMEFRAME_KEY = "com.quaterex.investing.ACTION_UPDATE_CHART_BY_TIMEFRAME";
    /**
     * Extra giving how many candles a full fetch asks for; 40 is used when it is absent.
     */
    final protected static String CANDLES_COUNT_KEY = "ChartService.INTENT_CANDLES_COUNT";

    protected BaseInvestingApplication application;

    private AnalyticsParams dataManager;

    public ChartService() {
        super("ChartService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // These fields are set in onCreate, which runs before any intent reaches processIntent.
        application = (BaseInvestingApplication) getApplication();
        chartApiClient = new ChartApiClient(getApplicationContext());
        dataManager = AnalyticsParams.getInstance(this);
    }

    @Override
    protected void processIntent(Intent intent) {
        long t = System.currentTimeMillis();
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        // Using the request's action as the reply's action lets a receiver registered for that
        // action get the answer.
        Intent broadcastIntent = new Intent(intent.getAction());
        //Get Instrument Id from Intent
        final boolean isFromOverview = intent.getBooleanExtra("is_from_overview", false);
        // A missing id becomes -1 and is passed to the API client unchanged.
        final long instrumentId = intent.getLongExtra("com.quaterex.investing.INTENT_INSTRUMENT_ID", -1);
        final String timeFrame = intent.getStringExtra("com.quaterex.investing.INTENT_TIME_FRAME");
        // Only the time-frame branch sets this to true, so a full fetch always reports false.
        boolean isSuccess = false;
        broadcastIntent.putExtra("com.quaterex.investing.INTENT_INSTRUMENT_ID", instrumentId);
        broadcastIntent.putExtra("com.quaterex.investing.INTENT_TIME_FRAME", timeFrame);

        //FULL Data is for Initialization of the Chart
        if (FETCH_FULL_BROADCAST_KEY.equals(intent.getAction())) {
            final int candlesCount = intent.getIntExtra(CANDLES_COUNT_KEY, 40);
            ChartInitResponse response = chartApiClient.getChartInit(instrumentId, timeFrame, candlesCount);
            // A null response is still broadcast, as a null data extra; it is only kept out of
            // Realm.
            if (response != null && isFromOverview){
                RealmInitManager.initChartData(response, instrumentId);
            }
            broadcastIntent.putExtra("com.quaterex.investing.INTENT_BROADCAST_DATA", response);
        } else if (UPDATE_CHART_BY_TIMEFRAME_KEY.equals(intent.getAction())) {
            final String timeFrameUpdate = intent.getStringExtra("com.quaterex.investing.INTENT_TIME_FRAME");
            ChartTimeFrameResponse response = chartApiClient.getChartByTimeFrame(instrumentId, timeFrameUpdate);
            // A success needs a non-empty candle list; otherwise no CHART_DATA extra is added and
            // the flag stays false.
            if (response != null && response.getCandles() != null && response.getCandles().size() > 0) {
                isSuccess = true;
                broadcastIntent.putExtra("CHART_DATA", response);
            }
        }
        Logger.log("ChartService", "Service took finished after " + (System.currentTimeMillis() - t)
            + "-milisecs, for action = " + intent.getAction());
        broadcastIntent.putExtra("com.quaterex.investing.BROADCAST_FINISHED_IS_SUCCESS", isSuccess);

        // Reached for every intent, so a listener always gets a reply even when the fetch fails.
        LocalBroadcastManager.getInstance(ChartService.this).sendBroadcast(broadcastIntent);
    }
}
