package com.quaterex.investing_base.controller.service;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.crypto.currency.R;
import com.quaterex.investing.controller.PortfolioWidgetProvider;
import com.quaterex.investing_base.BaseInvestingApplication;
import com.quaterex.investing_base.controller.content_provider.InvestingContract;
import com.quaterex.investing_base.controller.Logger;
import com.quaterex.investing_base.controller.network.ChartApiClient;
import com.quaterex.investing_base.controller.service.tools.WakefulIntentService;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.quaterex.investing_base.model.InstrumentScreensEnum;
import com.quaterex.investing_base.model.ScreenType;
import com.quaterex.investing_base.model.entities.Ecal;
import com.quaterex.investing_base.model.entities.EntitiesList;
import com.quaterex.investing_base.model.entities.HistoricEvent;
import com.quaterex.investing_base.model.entities.IntervalNode;
import com.quaterex.investing_base.model.entities.Pairs_data;
import com.quaterex.investing_base.model.entities.PortfolioQuotes;
import com.quaterex.investing_base.model.entities.Portfolios;
import com.quaterex.investing_base.model.entities.Positions;
import com.quaterex.investing_base.model.entities.RelatedArticle;
import com.quaterex.investing_base.model.entities.Screen;
import com.quaterex.investing_base.model.entities.TechnicalData;
import com.quaterex.investing_base.model.realm.RealmInitManager;
import com.quaterex.investing_base.model.responses.ChartRefreshResponse;
import com.quaterex.investing_base.model.responses.GetPortfoliosResponse;
import com.quaterex.investing_base.model.responses.ScreenDataResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Service that stores server responses in the content provider tables, Realm and preferences, then
 * tells the widget or local receivers that new data is there.
 */
public class MainService extends WakefulIntentService {

    protected BaseInvestingApplication application;

    private Gson gson;
    public ChartApiClient apiClient;

    /**
     * Clears the whole positions table, not just this portfolio, then inserts the non-null
     * positions. The table therefore holds only the positions from the latest response. Expects
     * data.get(0).screen_data to be present.
     */
    private void savePositions(GetPortfoliosResponse respons, String portfolioId) {
        long time = System.currentTimeMillis();
        ArrayList<Positions> positions =  respons.data.get(0).screen_data.positions;
        final ArrayList<ContentValues> cvPos = new ArrayList<ContentValues>();
        for (int i = 0; i < positions.size(); i++) {
            Positions position = positions.get(i);
            if (position != null) {
                ContentValues cv = position.toContentValues();
                cv.put("portfolio_id", portfolioId);
                cvPos.add(cv);
            }
        }
        getContentResolver().delete(InvestingContract.PositionsDict.CONTENT_URI, null, null);
        // When the list is empty, nothing is inserted after the delete, so the table is left
        // empty.
        if (positions.size() > 0) {
            getContentResolver().bulkInsert(InvestingContract.PositionsDict.CONTENT_URI, toContentValuesArray(cvPos));
        }
        // Portfolio totals are written to the existing row with this id. No row is inserted when
        // none exists.
        getContentResolver().update(InvestingContract.PortfoliosDict.CONTENT_URI, respons.data.get(0).screen_data.toContentValues(),  "_id = ?", new String[]{portfolioId});
        PreferenceManager.getDefaultSharedPreferences(this).edit().putLong("CONST_PORTFOLIO_SCREEN_PREF_LAST_UPDATED", time).apply();
    }

    /**
     * Rebuilds the portfolio rows in one batch. Quote rows are cleared and rebuilt only when
     * exluded is true; otherwise they are left as stored.
     */
    private void savePortfolios(GetPortfoliosResponse respons, boolean exluded) throws OperationApplicationException, RemoteException {
        final ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
        long time = System.currentTimeMillis();
        if (exluded) {
            addDeleteOperations(ops, new Uri[]{InvestingContract.PortfoliosDict.CONTENT_URI,
                    InvestingContract.PortfolioQuotesDict.CONTENT_URI});
        } else {
            addDeleteOperations(ops, new Uri[]{InvestingContract.PortfoliosDict.CONTENT_URI});
        }
        int i = 0;
        for (Portfolios portfolios : respons.data.get(0).screen_data.portfolio) {
            if (portfolios != null) {
                ContentValues cv = null;
                if (portfolios.portfolioSums != null && portfolios.portfolioSums.get(0) != null) {
                    // The first sums entry supplies the base columns. The id, name, type and order
                    // set below override any of the same name.
                    cv = portfolios.portfolioSums.get(0).toContentValues();
                }else{
                    cv =  new ContentValues();
                }
                cv.put("_id", portfolios.portfolio_id);
                cv.put("name", portfolios.portfolio_name);
                cv.put("TYPE", portfolios.portfolioType);
                // The order counts only non-null portfolios, so the stored orders run 0, 1, 2
                // without gaps.
                cv.put("portfolio_order", i++);
                cv.put("last_update_timestamp", time);
                if (portfolios.pairs_data != null && exluded) {
                    int j = 0;
                    for (PortfolioQuotes portfolioQuotes : portfolios.pairs_data) {
                        final ContentValues quotes = new ContentValues();
                        quotes.put("portfolio_id", portfolios.portfolio_id);
                        quotes.put("quote_id", portfolioQuotes.pair_ID);
                        quotes.put("last_update_timestamp", time);
                        quotes.put("quote_order", j++);
                        ops.add(ContentProviderOperation.newInsert(InvestingContract.PortfolioQuotesDict.CONTENT_URI).withValues(quotes).build());
                    }
                }
                ops.add(ContentProviderOperation.newInsert(InvestingContract.PortfoliosDict.CONTENT_URI).withValues(cv).build());
            }
        }
        // The authority string must match the provider that serves these URIs, or the batch fails.
        getContentResolver().applyBatch("com.crypto.currency.provider", ops);
        // The batch rebuilt the portfolio rows, so the widget flag has to be set again afterwards.
        if (application.getWidgetPortfolioId() != null) {
            // if a portfolio is selected for the widget, keep it selected after the update

            ContentValues cv = new ContentValues();
            cv.put("widget_selected_item", 1);

            getContentResolver().update(InvestingContract.PortfoliosDict.CONTENT_URI, cv, "_id=?",
                                        new String[]{application.getWidgetPortfolioId()});
        }
        PreferenceManager.getDefaultSharedPreferences(this).edit().putLong("CONST_PORTFOLIO_SCREEN_PREF_LAST_UPDATED", time).apply();
    }

    /**
     * Old quotes of this portfolio are deleted and new ones inserted in one batch. The delete
     * matches only rows stamped before this call's time.
     */
    private void savePortfolioQuotes(ScreenDataResponse respons, String portfolioId) {
        final ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
        long time = System.currentTimeMillis();
        // when getting quotes for specific portfolio, delete old quotes of it, according to portfolio id
        ContentProviderOperation op = ContentProviderOperation
                .newDelete(InvestingContract.PortfolioQuotesDict.CONTENT_URI)
                .withSelection("portfolio_id = ? AND last_update_timestamp < ?",
                               new String[]{portfolioId, String.valueOf(time)})
                .build();
        ops.add(op);
        int i = 0;
        for (Pairs_data pairs_data : respons.data.get(0).screen_data.pairs_data) {
            if (pairs_data != null) {
                final ContentValues cv = new ContentValues();
                cv.put("portfolio_id", portfolioId);
                cv.put("quote_id", pairs_data.pair_ID);
                cv.put("last_update_timestamp", time);
                cv.put("quote_order", i++);
                ops.add(ContentProviderOperation.newInsert(InvestingContract.PortfolioQuotesDict.CONTENT_URI).withValues(cv).build());
            }
            i++;
        }
        // A failed batch is only printed. The widget broadcast and the last-updated preference
        // still go out.
        try {
            getContentResolver().applyBatch("com.crypto.currency.provider", ops);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The widget is refreshed only when one is registered, and it gets the login, theme and
        // direction state it needs to redraw.
        if (application.getWidgetId() != null) {
            Intent intent = new Intent(this, PortfolioWidgetProvider.class);
            intent.setAction(getApplicationContext().getPackageName() + ".WIDGET_ACTION_UPDATE");
            intent.putExtra("WIDGET_INTENT_APP_IS_LOGGED_IN", application.isLoggedIn());
            intent.putExtra("WIDGET_INTENT_APP_IS_DARK_THEME", application.isDarkTheme());
            intent.putExtra("WIDGET_INTENT_APP_IS_RTL", application.isRtl());
            intent.putExtra("com.quaterex.investing.WIDGET_ID_KEY", application.getWidgetId());
            getApplicationContext().sendBroadcast(intent);
        }
        application.putLongPref("CONST_PORTFOLIO_QUOTES_SCREEN_PREF_LAST_UPDATED", time);
    }

    /**
     * Checks the chain data.get(0).screen_data that savePositions and savePortfolios read.
     */
    private boolean isPortfolioResponseValid(GetPortfoliosResponse response) {
        if (response == null) {
            return false;
        }
        if (response.data == null) {
            return false;
        }
        if (response.data.get(0) == null) {
            return false;
        }
        if (response.data.get(0).screen_data == null) {
            return false;
        }
        return true;
    }

    /**
     * Each entry's screen is saved into one shared writer, and the rows are written once at the
     * end. Missing entities are then loaded, and stale rows are purged only after the new rows are
     * in.
     */
    private void processScreenData(ScreenDataResponse screenDataResponse, int screenId, long instrumentId, Intent broadcastIntent, boolean needsRefresh, int queryType) {

        final ArrayList<String> instIds = new ArrayList<String>();
        final ArrayList<String> newsArticlesIds = new ArrayList<String>();
        final ArrayList<String> analysisArticlesIds = new ArrayList<String>();
        final ArrayList<String> eventIds = new ArrayList<String>();

        final ResultWriter writer = new ResultWriter();

        ScreenDataResponse.Data breakingNewsData = null;

        for (ScreenDataResponse.Data data : screenDataResponse.data) {
            if (data.screen_ID != null) {
                // For earnings, the requested screenId is used instead of the id carried by each
                // entry.
                if (screenId == InstrumentScreensEnum.EARNINGS.getServerCode()) {
                    saveScreenData(screenId, instrumentId, screenDataResponse, instIds, newsArticlesIds, analysisArticlesIds, eventIds, writer,
                                   broadcastIntent);
                } else if (data.getScreenId() != 9999) {
                    saveScreenData(data.getScreenId(), instrumentId, screenDataResponse, instIds, newsArticlesIds, analysisArticlesIds, eventIds,
                                   writer, broadcastIntent);
                } else {
                    // screen 9999 carries the breaking event
                    breakingNewsData = data;
                }
            }
        }
        // Must run after the loop, because saveScreenData fills writer.eventData, which the
        // article lists below are read from.
        writer.writeResults(queryType);
        final ArrayList<String> newsPay = (writer.eventData != null && writer.eventData.news != null) ? writer.eventData.news.data : null;
        final ArrayList<String> analysisPay = (writer.eventData != null && writer.eventData.analysis != null) ? writer.eventData.analysis.data
                : null;
        ArrayList<String> newsPay2 = new ArrayList<>();
        ArrayList<String> analysisPay2 = new ArrayList<>();
        if (newsPay != null) {
            broadcastIntent.putExtra("news_list", newsPay);
        }
        if (analysisPay != null) {
            broadcastIntent.putExtra("analysis_list", analysisPay);
        }
        // Only the calendar overview forwards news and analysis ids, and only those not yet in
        // Realm. For every other screen both lists go out empty.
        if (screenId == ScreenType.CALENDAR_OVERVIEW.getScreenId()) {
            for (int i = 0; i < newsPay.size(); i++) {
                if (!existsInRealm(EntitiesTypesEnum.NEWS.getServerCode(), Long.valueOf(newsPay.get(i)))) {
                    newsPay2.add(newsPay.get(i));
                }
            }
            for (int i = 0; i < analysisPay.size(); i++) {
                if (!existsInRealm(EntitiesTypesEnum.ANALYSIS.getServerCode(), Long.valueOf(analysisPay.get(i)))) {
                    analysisPay2.add(analysisPay.get(i));
                }
            }
        }
        loadPairsAndArticles(instIds, newsPay2, analysisPay2, eventIds);
        if (needsRefresh) {
            deleteStaleScreenData(screenId, instrumentId);
        }
        if (breakingNewsData != null && breakingNewsData.screen_data.breaking_event != null) {
            // A null article is passed when there is no breaking event, so the breaking state is
            // cleared instead of left from an earlier response.
            handleBreakingData(breakingNewsData.screen_data.breaking_event.related_article.get(0), false);
        } else {
            handleBreakingData((RelatedArticle) null, false);
        }
    }

    /**
     * Screen 0 is never purged. For other screens, only rows older than 10 s before now are
     * removed, so rows written by the batch that just finished survive.
     */
    private void deleteStaleScreenData(int screenId, long instrumentId) {
        if (screenId != 0) {
            getContentResolver().delete(InvestingContract.ScreenDataDict.CONTENT_URI,
                                       "screen_id = ? AND instrument_id = ? AND last_update_timestamp< ?",
                                       new String[]{String.valueOf(screenId), String.valueOf(instrumentId),
                                               String.valueOf(System.currentTimeMillis() - 10000L)});
        }
    }

    /**
     * Returns false when screenDataLastUpdated is not positive. Otherwise it compares the age of
     * the newest stored row with screenDataLastUpdated minus 10 s. For example, 60000 gives a
     * threshold of 50000, so a refresh is needed once the newest row is more than 50 s old.
     */
    private boolean needsScreenDataRefresh(int screenId, long instrumentId, long screenDataLastUpdated) {
        if (screenDataLastUpdated > 0) {
            long lastUpdate = 0;
            final long lastUpdateInBoundries = screenDataLastUpdated - 10000L;
            Cursor cur = null;
            try {
                cur = getContentResolver().query(InvestingContract.ScreenDataDict.CONTENT_URI,
                                                 new String[]{String.format(Locale.US, "max(%1$s) AS %2$s",
                                                                            "last_update_timestamp",
                                                                            "LATEST_TIMESTAMP_ALIAS")},
                                                 "screen_id = ? AND instrument_id = ?",
                                                 new String[]{String.valueOf(screenId), String.valueOf(instrumentId)}, null);
                if (cur.moveToFirst() && cur.getCount() == 1) {
                    lastUpdate = cur.getLong(cur.getColumnIndex("LATEST_TIMESTAMP_ALIAS"));
                }
            } finally {
                if (cur != null) {
                    cur.close();
                }
            }
            // lastUpdate stays 0 when the cursor has no row, and then any positive threshold is
            // passed.
            return System.currentTimeMillis() - lastUpdate > lastUpdateInBoundries;
        }
        return false;
    }

    /**
     * Fills the shared writer and id lists from the first response entry whose screen id matches.
     * It returns without changes when no entry matches.
     */
    private void saveScreenData(int screenId, long instrumentId, ScreenDataResponse screenResponse, ArrayList<String> instIds,
            ArrayList<String> newsArticlesIds, ArrayList<String> analysisArticlesIds, ArrayList<String> eventIds, ResultWriter writer,
            Intent broadcastIntent) {
        if (writer.screenData == null) {
            writer.screenData = new ArrayList<ContentValues>();
        }
        if (screenResponse != null && screenResponse.data != null) {
            // get the screen
            Screen screenData = null;
            for (ScreenDataResponse.Data data : screenResponse.data) {
                if (data.getScreenId() == screenId) {
                    screenData = data.screen_data;
                    break;
                }
            }
            if (screenData == null) {
                return;
            }
            if (screenData.ob != null) {
                broadcastIntent.putExtra("ob", screenData.ob);
            }

            // add row with screen info
            if (screenId == InstrumentScreensEnum.OVERVIEW.getServerCode() || screenId == InstrumentScreensEnum.TECHNICAL.getServerCode()) {
                writer.screenData.add(buildScreenDataValues(instrumentId, EntitiesTypesEnum.INSTRUMENTS.getServerCode(), screenId, 0L));
                // Takes the first pair of the first response entry, not of the matched screen.
                RealmInitManager.initInstrumentPairData(screenResponse.data.get(0).screen_data.pairs_data.get(0));

            }

            if (screenId == InstrumentScreensEnum.EARNINGS.getServerCode()) {
                writer.screenData.add(buildScreenDataValues(instrumentId, EntitiesTypesEnum.INSTRUMENTS.getServerCode(), screenId, 0));
            }

            // get history data
            if (screenData.historicalData != null) {
                // Historical screens stop here, and pairs, events, chart and technical data in the
                // same screen are not processed.
                writer.earningScreen = new ArrayList<ContentValues>();

                application.setChartUrl(screenData.chart_url);
                application.setHasMoreHistory(screenData.hasMoreHistory);
                writer.earningScreen.addAll(screenData.historicalData.toContentValues());
                return;
            }

            // handle pairs additional data
            if (screenData.pairs_additional != null) {
                savePairsData(screenId, instrumentId, instIds, newsArticlesIds, analysisArticlesIds, writer, screenData.pairs_additional, false);
            }

            // handle instruments
            if (screenData.pairs_attr != null) {
                saveInstruments(screenData.pairs_attr);
            }

            // handle pairs data
            if (screenData.pairs_data != null) {
                savePairsData(screenId, instrumentId, instIds, newsArticlesIds, analysisArticlesIds, writer, screenData.pairs_data, true);
            }

            // handle calendar object
            if (screenId == ScreenType.CALENDAR_OVERVIEW.getScreenId()) {
                // The stored trade-now object is keyed per instrument. It is removed when absent,
                // so an old one does not outlive the server data.
                if (screenData.lorlenia == null) {
                    application.removePref(getString(R.string.pref_economic_trade_now_object) + instrumentId);
                } else {
                    application.putObjectPref(getString(R.string.pref_economic_trade_now_object) + instrumentId, screenData.lorlenia.get(0));
                }
            }

            // handle events data
            if (screenData.events_data != null) {
                for (Ecal ecal : screenData.events_data) {
                    // Only event attributes not yet stored are queued for loading.
                    if (!calendarAttrExists(ecal.event_attr_ID)) {
                        eventIds.add(String.valueOf(ecal.event_attr_ID));
                    }
                }
            }

            if (screenData.event_data != null) {
                writer.eventData = screenData.event_data;
                if (screenData.event_data.historicalEvents != null) {
                    for (HistoricEvent historicData : screenData.event_data.historicalEvents) { // put event attribute id inside the historical row, so it could be saved in
                        // the database
                        historicData.setEventAttrId(writer.eventData.event);
                    }
                    writer.historyData = new ArrayList<ContentValues>();
                    writer.historyData.addAll(screenData.event_data.historicalEvents.toContentValues());
                }
                if (screenData.event_data.historicalBlock != null) {
                    for (HistoricEvent historicData : screenData.event_data.historicalBlock) { // put event attribute id inside the historical row, so it could be saved in
                        // the database
                        historicData.setEventAttrId(writer.eventData.event);
                    }
                    // When both historical lists are present, this replaces the rows built just
                    // above, so only the block rows are kept.
                    writer.historyData = new ArrayList<ContentValues>();
                    writer.historyData.addAll(screenData.event_data.historicalBlock.toContentValues());
                }

                writer.screenData.add(buildScreenDataValues(instrumentId, EntitiesTypesEnum.EVENTS.getServerCode(), screenId,
                                                   Long.valueOf(writer.eventData.event)));
                if (!calendarAttrExists(Long.valueOf(writer.eventData.event))) {
                    eventIds.add(String.valueOf(Long.valueOf(writer.eventData.event)));
                }
            }

            if (screenData.chart_pairs_data!=null) {
                Logger.log("REFRESH", "sending new data : "+screenData.chart_pairs_data.size()+" for : "+screenData.chart_pairs_data.get(0).pair_ID);
                if (screenData.chart_pairs_data.get(0) != null) {
                    for (IntervalNode value : screenData.chart_pairs_data.get(0).candle_data) {
                        Logger.log("REFRESH", "Date : "+value.start_timestamp+"value : "+value.close);

                    }
                }
                // The candles are wrapped in a ChartRefreshResponse, so receivers of this action
                // get the same type a chart refresh delivers.
                Intent i = new Intent("com.quaterex.investing.ACTION_FETCH_REFRESH");
                i.putExtra("com.quaterex.investing.INTENT_INSTRUMENT_ID", screenData.chart_pairs_data.get(0).pair_ID);

                ChartRefreshResponse dataRefreshRes = new ChartRefreshResponse();

                dataRefreshRes.quotes_data = new ChartRefreshResponse.QuotesData();
                dataRefreshRes.quotes_data.candles = new ChartRefreshResponse.Candles();
                dataRefreshRes.quotes_data.candles.candle_data = screenData.chart_pairs_data.get(0).candle_data;
                i.putExtra("com.quaterex.investing.INTENT_BROADCAST_DATA", dataRefreshRes);
                i.putExtra("com.quaterex.investing.INTENT_TIME_FRAME", screenData.chart_pairs_data.get(0).timeframe);
                LocalBroadcastManager.getInstance(this).sendBroadcast(i);

            }

            if (screenData.technical_data != null) {
                RealmInitManager.initRealmTechnicalScreen(screenData);
            }

        }
    }

    private void savePairsData(int screenId, long instrumentId, ArrayList<String> instIds, ArrayList<String> newsArticlesIds,
            ArrayList<String> analysisArticlesIds, ResultWriter writer, EntitiesList<Pairs_data> pairs_data, boolean shouldSaveQuote) {
        // This pass must run before toContentValues below. It refills a missing related article or
        // technical summary from the stored quote row, so saving a partial server row does not
        // wipe those columns.
        for (Pairs_data pairsData : pairs_data) {
            Cursor cu = null;
            try {
                // load previous values
                cu = getContentResolver().query(InvestingContract.QuoteDict.CONTENT_URI,
                                                new String[]{"related_article", "related_article_entity", "technical_summary"},
                                                "_id = ?", new String[]{String.valueOf(pairsData.pair_ID)}, null);
                // No stored row means there is nothing to carry over, and the server values are
                // used as they are.
                if (cu.moveToFirst()) {
                    if (pairsData.related_article == null) {
                        pairsData.related_article = new ArrayList<RelatedArticle>();
                        pairsData.related_article.add(new RelatedArticle(cu.getInt(cu.getColumnIndex("related_article_entity")),
                                                                         cu.getLong(cu.getColumnIndex("related_article"))));
                    }
                    if (pairsData.technical_summary == null) {
                        pairsData.technical_summary = new Gson()
                                .fromJson(cu.getString(cu.getColumnIndex("technical_summary")),
                                        new TypeToken<List<TechnicalData.TechnicalSummary>>(){}.getType());
                    }
                }
            } finally {
                if (cu != null) {
                    cu.close();
                }
            }
        }
        if (writer.quotes == null) {
            writer.quotes = new ArrayList<ContentValues>();
        }
        // Every quote row is queued for writing, whatever the per-pair checks below decide.
        writer.quotes.addAll(pairs_data.toContentValues());
        int i = 0;
        for (Pairs_data pairsData : pairs_data) {
            // collect missing instruments and articles
            if (!instrumentExists(pairsData.pair_ID)) {
                // Only positive pair ids are requested as missing instruments.
                if (pairsData.pair_ID > 0) {
                    instIds.add(String.valueOf(pairsData.pair_ID));
                }
            }
            if (pairsData.related_article != null) {
                if (pairsData.related_article.get(0).mmt == EntitiesTypesEnum.NEWS.getServerCode()) {
                    // An article id is queued once per call, and only when it is not stored yet.
                    // The same article can hang off several pairs.
                    if (!newsArticlesIds.contains(String.valueOf(pairsData.related_article.get(0).article_ID)) && isArticleNotStored(
                            pairsData.related_article.get(0))) {
                        newsArticlesIds.add(String.valueOf(pairsData.related_article.get(0).article_ID));
                    }
                } else if (pairsData.related_article.get(0).mmt == EntitiesTypesEnum.ANALYSIS.getServerCode()) {
                    if (!analysisArticlesIds.contains(String.valueOf(pairsData.related_article.get(0).article_ID)) && isArticleNotStored(
                            pairsData.related_article.get(0))) {
                        analysisArticlesIds.add(String.valueOf(pairsData.related_article.get(0).article_ID));
                    }
                }

                // handle pairs
            } else if (shouldSaveQuote) {
                // Quote screen rows are added only for pairs without a related article, and only
                // when shouldSaveQuote is true. The order index counts these rows alone, so it
                // runs 0, 1, 2 over the rows actually added.
                writer.screenData.add(buildQuoteScreenDataValues(instrumentId, EntitiesTypesEnum.QUOTES.getServerCode(), screenId, pairsData.pair_ID, i++));
            }
        }
    }
}
