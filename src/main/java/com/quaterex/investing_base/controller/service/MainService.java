/*
 * Fetches investing data through ChartApiClient and stores it in the content-provider tables of
 * InvestingContract and in Realm, then informs the rest of the app through local broadcasts,
 * widget broadcasts or further wakeful service intents. Screen responses go through
 * processScreenData, which calls saveScreenData once per screen block. That in turn calls
 * savePairsData, and all rows and missing ids land in one ResultWriter, written in a single pass
 * before any missing instruments or articles are fetched. Breaking items, portfolios, positions,
 * alert feeds and saved items each have their own save path, most of which delete old rows before
 * inserting new ones. Shared state lives in the application object (preferences, session ids,
 * widget selection, chart state) and in the apiClient used for every network call.
 */
package com.quaterex.investing_base.controller.service;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.crypto.currency.R;
import com.quaterex.investing_base.BaseInvestingApplication;
import com.quaterex.investing_base.controller.AppUtils;
import com.quaterex.investing_base.controller.IntentExtras;
import com.quaterex.investing_base.controller.content_provider.InvestingContract;
import com.quaterex.investing_base.controller.network.ChartApiClient;
import com.quaterex.investing_base.controller.service.tools.WakefulIntentService;
import com.quaterex.investing_base.model.ScreenType;
import com.quaterex.investing_base.model.entities.AlertCounterData;
import com.quaterex.investing_base.model.entities.Analysis;
import com.quaterex.investing_base.model.entities.EntitiesList;
import com.quaterex.investing_base.model.entities.News;
import com.quaterex.investing_base.model.entities.Pairs_data;
import com.quaterex.investing_base.model.entities.Screen;
import com.quaterex.investing_base.model.entities.Video;
import com.quaterex.investing_base.model.realm.RealmInitManager;
import com.quaterex.investing_base.model.realm.realm_objects.CryptoItem;
import com.quaterex.investing_base.model.realm.realm_objects.EditionTrendingQuoteObject;
import com.quaterex.investing_base.model.realm.realm_objects.RealmAnalysis;
import com.quaterex.investing_base.model.realm.realm_objects.RealmICO;
import com.quaterex.investing_base.model.realm.realm_objects.RealmNews;
import com.quaterex.investing_base.model.realm.realm_objects.WorldwideTrendingQuoteObject;
import com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem;
import com.quaterex.investing_base.model.responses.FinancialsResponse;
import com.quaterex.investing_base.model.responses.GetInstrumentsResponse;
import com.quaterex.investing_base.model.responses.ICOResponse;
import com.quaterex.investing_base.model.responses.InstrumentCommentResponse;
import com.quaterex.investing_base.model.responses.InstrumentReplyResponse;
import com.quaterex.investing_base.model.responses.SavedItemsResponse;
import com.quaterex.investing_base.model.responses.ScreenDataResponse;
import com.quaterex.investing_base.model.responses.SentimentsResponse;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.quaterex.investing.controller.PortfolioWidgetProvider;
import com.quaterex.investing_base.controller.Logger;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.quaterex.investing_base.model.InstrumentScreensEnum;
import com.quaterex.investing_base.model.entities.Ecal;
import com.quaterex.investing_base.model.entities.HistoricEvent;
import com.quaterex.investing_base.model.entities.IntervalNode;
import com.quaterex.investing_base.model.entities.PortfolioQuotes;
import com.quaterex.investing_base.model.entities.Portfolios;
import com.quaterex.investing_base.model.entities.Positions;
import com.quaterex.investing_base.model.entities.RelatedArticle;
import com.quaterex.investing_base.model.entities.TechnicalData;
import com.quaterex.investing_base.model.responses.ChartRefreshResponse;
import com.quaterex.investing_base.model.responses.GetPortfoliosResponse;
import com.google.gson.reflect.TypeToken;
import java.util.Locale;
import android.app.Activity;
import android.database.sqlite.SQLiteConstraintException;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import com.quaterex.investing_base.model.entities.EventData;
import com.quaterex.investing_base.model.entities.Pairs_attr;
import com.quaterex.investing_base.model.requests.ArticlesRequest;
import com.quaterex.investing_base.model.requests.RegisterUserRequestIfUdidChanged;
import com.quaterex.investing_base.model.responses.CryptoMergeResponse;
import com.quaterex.investing_base.model.responses.GetArticlesResponse;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class MainService extends WakefulIntentService {
    /**
     * Application object holding preferences, page id, session ids, widget ids and chart state;
     * most save paths below read or write it.
     */
    protected BaseInvestingApplication application;
    /**
     * Network client for every request made by the methods below (screens, instruments, articles,
     * crypto merge); each call may return null, which callers check before reading data.
     */
    public ChartApiClient apiClient;
    private Gson gson;

    /**
     * Deletes every object matched by the given results from Realm; Realm only allows this inside
     * an open write transaction, so the caller must start one first.
     */
    private static void clearResults(RealmResults results, Realm realm) {
        results.deleteAllFromRealm();
    }

    /**
     * Picks the worldwide or the edition trending class from the flag and deletes all stored
     * objects of that class; like the other clear helpers it must run inside a Realm write
     * transaction.
     */
    private static void clearNorbeVan(boolean worldwide, Realm realm) {
        Class toClear = worldwide ? WorldwideTrendingQuoteObject.class : EditionTrendingQuoteObject.class;
        realm.delete(toClear);
    }

    /**
     * Removes every stored CryptoItem through the first Realm instance, which must be in an open
     * write transaction.
     */
    private static void clearCryptoItems(Realm realm, Realm realm2) {
        realm.delete(CryptoItem.class);
    }

    /**
     * Copies the first lorlenia entry of the first data element onto the item. Realm requires this
     * to run inside a write transaction.
     */
    private static void setPortfolioLorleNia(ScreenDataResponse screenDataResponse, RealmPortfolioItem realmPortfolioItem, Realm realm, Realm realm1) {
        realmPortfolioItem.setLorlenia(RealmInitManager.initSingleLorleNia(screenDataResponse.data.get(0).screen_data.lorlenia.get(0)));
        // copyToRealmOrUpdate writes the item under its primary key, replacing an existing object
        // with the same key rather than adding a second one; both lists read at index 0 must be
        // non-empty.
        realm.copyToRealmOrUpdate(realmPortfolioItem);
    }

    private boolean saveSentiments(SentimentsResponse response) {
        // The request time is stored before the response is checked, so a null or empty response
        // still updates this timing preference.
        application.setLongPreference(R.string.pref_last_sentiments_request, System.currentTimeMillis());
        // Any missing level of the response, or an empty outer or inner data list, returns false
        // without touching Realm; only a response with at least one sentiment entry reaches
        // initSentiments.
        if (response == null || response.data == null || response.data.size() <= 0 || response.data.get(0) == null || response.data.get(0).screen_data == null || response.data.get(0).screen_data.data == null || response.data.get(0).screen_data.data.size() <= 0) {
            return false;
        }
        RealmInitManager.initSentiments(response.data.get(0).screen_data);
        return true;
    }

    /**
     * Converts each News of the screen into a new RealmNews in response order; this method only
     * builds the list and does not write to Realm, and an empty news list gives an empty result.
     */
    private ArrayList<RealmNews> toRealmNews(Screen screen, int screenId, long instrumentId) {
        ArrayList<RealmNews> realmNews = new ArrayList<>();
        for (News news : screen.news) {
            RealmNews realmNews1 = new RealmNews();
            realmNews1.setId(news.news_ID);
            realmNews1.setNews_provider_name(news.news_provider_name);
            realmNews1.setHEADLINE(news.HEADLINE);
            if (!news.isPartial()) { // Partial articles are stored without their body
                realmNews1.setBODY(news.BODY);
            }
            realmNews1.setRelated_image(news.related_image);
            realmNews1.setRelated_image_big(news.related_image_big);
            realmNews1.setLast_updated(news.last_updated);
            realmNews1.setLast_updated_uts(news.last_updated_uts);
            realmNews1.setNews_link(news.news_link);
            realmNews1.setVid_filename(news.vid_filename);
            realmNews1.setType(news.type);
            realmNews1.setThird_party_url(news.third_party_url);
            realmNews1.setComments_cnt(news.comments_cnt);
            realmNews1.setCategory(news.category);
            // Every row carries the screen id and instrument id passed in, so rows from different
            // screens or instruments can be told apart.
            realmNews1.setScreenId(screenId);
            realmNews1.setInstrumentId(instrumentId);
            realmNews.add(realmNews1);
        }
        return realmNews;
    }

    /**
     * Maps screen videos onto RealmNews so videos share the news storage: description becomes the
     * body, thumbnail and poster become the small and big images, video time becomes
     * last_updated_uts. Unlike toRealmNews, no instrument id and no text last_updated value are
     * set.
     */
    private ArrayList<RealmNews> toRealmVideos(Screen screen, int screenId) {
        ArrayList<RealmNews> videos = new ArrayList<>();
        for (Video news : screen.videos) {
            RealmNews realmVideo = new RealmNews();
            realmVideo.setId(news.video_id);
            realmVideo.setNews_provider_name(news.provider_name);
            realmVideo.setHEADLINE(news.title);
            realmVideo.setBODY(news.description);
            realmVideo.setRelated_image(news.thumbnail);
            realmVideo.setRelated_image_big(news.poster);
            realmVideo.setLast_updated_uts(news.video_time);
            realmVideo.setNews_link(news.news_link);
            realmVideo.setVid_filename(news.filename);
            // The fixed type "video" is what marks these rows apart from articles stored in the
            // same RealmNews class.
            realmVideo.setType("video");
            realmVideo.setScreenId(screenId);
            videos.add(realmVideo);
        }
        return videos;
    }

    /**
     * Builds one RealmICO per data item in response order, copying each field through the item's
     * getters.
     */
    private ArrayList<RealmICO> toRealmIcos(List<ICOResponse.DataItem> dataItems) {
        ArrayList<RealmICO> ico = new ArrayList<>();
        for (ICOResponse.DataItem dataItem : dataItems) {
            RealmICO item = new RealmICO();
            // The ico id arrives as text and goes through Long.parseLong, so a null or non-numeric
            // id throws NumberFormatException and aborts the whole conversion.
            item.setIco_id(Long.parseLong(dataItem.getIcoId()));
            item.setSponsored_type(dataItem.getSponsoredType());
            item.setIco_token_name(dataItem.getIcoTokenName());
            item.setIco_category(dataItem.getIcoCategory());
            item.setIco_flag(dataItem.getIcoFlag());
            item.setIco_funds_raised(dataItem.getIcoFundsRaised());
            item.setRelated_days(dataItem.getRelatedDays());
            item.setToken_sale_link(dataItem.getTokenSaleLink());
            item.setTotal_supply(dataItem.getTotalSupply());
            item.setIco_percent(dataItem.getIcoPercent());
            item.setToken_symbol(dataItem.getTokenSymbol());
            item.setIco_percent_color(dataItem.getIcoPercentColor());
            item.setIco_complete_pct(dataItem.getIcoPercentComplete());
            item.setIco_status_text(dataItem.getStatusText());
            ico.add(item);
        }
        return ico;
    }

    /**
     * Converts screen analysis entries into RealmAnalysis rows tagged with screen and instrument
     * ids, then orders them by article time unless the screen is the most popular one.
     */
    private ArrayList<RealmAnalysis> toRealmAnalysis(Screen screen, int screenId, long instrumentId) {
        ArrayList<RealmAnalysis> realmAnalysisList = new ArrayList<>();
        for (Analysis analysis : screen.analysis) {
            RealmAnalysis realmAnalysis = new RealmAnalysis();
            realmAnalysis.setId(analysis.article_ID);
            realmAnalysis.setArticle_title(analysis.article_title);
            realmAnalysis.setArticle_time(analysis.article_time);
            realmAnalysis.setArticle_author(analysis.article_author);
            realmAnalysis.setArticle_author_ID(analysis.article_author_ID);
            realmAnalysis.setRelated_image(analysis.related_image);
            realmAnalysis.setArticle_href(analysis.article_href);
            realmAnalysis.setThird_party_url(analysis.third_party_url);
            if (!analysis.isPartial()) { // Partial articles are stored without their body
                realmAnalysis.setArticle_data(analysis.article_data);
            }
            realmAnalysis.setComments_cnt(analysis.comments_cnt);
            realmAnalysis.setAuthorNumArticles(analysis.author_num_articles);
            realmAnalysis.setScreenId(screenId);
            realmAnalysis.setInstrumentId(instrumentId);

            realmAnalysisList.add(realmAnalysis);
        }
        // Newest first, except on the most popular screen, which keeps the received order
        if (screenId != ScreenType.ANALYSIS_MOST_POPULAR.getScreenId()) {
            // Collections.sort is stable, so articles with the same time keep their received
            // order.
            Collections.sort(realmAnalysisList, (realmAnalysis, realmAnalysis2) -> compareArticleTime(realmAnalysis, realmAnalysis2));
        }
        return realmAnalysisList;
    }

    /**
     * Comparator for newest-first order: with times 200 and 100 it returns -1, placing the 200
     * article first; equal times return 0.
     */
    private static int compareArticleTime(RealmAnalysis a, RealmAnalysis b) {
        long aTime = a.getArticle_time();
        long bTime = b.getArticle_time();
        if (aTime > bTime)
            return -1;
        else if (aTime == bTime)
            return 0;
        else
            return 1;
    }

    /**
     * Reads every sibling_id stored for the given id in the siblings table and returns them as
     * strings in cursor order. An unknown id gives an empty list, and the cursor is closed in
     * finally even if the query or read throws.
     */
    private ArrayList<String> loadSiblingIds(long siblingID) {
        ArrayList<String> quotes = new ArrayList<>();
        Cursor originCursor = null;
        try {
            Uri dataUri = InvestingContract.SiblingsDict.CONTENT_URI;
            originCursor = this.getContentResolver()
                    .query(dataUri,
                            new String[]{"sibling_id"},
                            "_id = ?",
                            new String[]{String.valueOf(siblingID)},
                            null);
            //Read the data
            while (originCursor != null && originCursor.moveToNext()) {
                quotes.add(String.valueOf(originCursor.getString(originCursor.getColumnIndex("sibling_id"))));
            }
        } finally {
            if (originCursor != null)
                originCursor.close();
        }
        return quotes;
    }

    /**
     * Turns the point value extra into a dot-decimal string without grouping marks; a missing
     * extra returns null unchanged.
     */
    private String parsePointValue(Intent intent) {
        String pointStr = intent.getStringExtra("com.quaterex.investing.INTENT_POINT_VALUE");

        // Handle cases where different decimal separators are used
        if (pointStr != null) {
            // Worked example in a comma-decimal locale: "1.234,56" has its comma at length minus
            // 3, so it becomes "1.234.56"; the loop then removes the dot at index 1, giving
            // "1234.56", and stops because the remaining dot sits at index 4, which is length
            // minus 3.
            if (AppUtils.isCommaDecimalLocale()) {
                // A comma two digits from the end is the decimal separator
                if (pointStr.contains(",") &&
                        pointStr.indexOf(",") == (pointStr.length() - 3)) {
                    pointStr = pointStr.replace(",", ".");
                }

                // Drop every dot that is not the decimal separator
                boolean isLimitReached = true;
                // Each pass either removes one dot or ends the loop, so it always terminates; it
                // stops at the first dot found at length minus 3 or when no dot is left.
                while (isLimitReached) {
                    int index = pointStr.indexOf(".");
                    if (index == -1 || index == (pointStr.length() - 3)) {
                        isLimitReached = false;
                    } else {
                        pointStr = pointStr.substring(0, index) + pointStr.substring(index + 1);
                    }
                }
            } else {
                // In other locales commas are grouping marks and all of them are removed, so
                // "1,234.56" becomes "1234.56".
                if (pointStr.contains(",")) {
                    pointStr = pointStr.replace(",", "");
                }
            }
        }
        return pointStr;
    }

    /**
     * Requests quote screen data for the given ids, refreshes Realm quote data for pairs whose
     * instrument row already exists, and fetches instrument details for the rest before refreshing
     * those too. The finished broadcast is sent in every case, including a null or partial
     * response.
     */
    private void fetchMissingQuotes(ArrayList<String> instrumentIds, boolean isCrypto) {
        ScreenDataResponse response = apiClient.getQuotesScreenData(instrumentIds);

        // Only the first data element is read; its pairs_additional list drives everything below.
        if (response != null &&
                response.data != null &&
                response.data.get(0) != null &&
                response.data.get(0).screen_data != null &&
                response.data.get(0).screen_data.pairs_additional != null) {

            List<Pairs_data> missingPairs = new ArrayList<>();
            for (Pairs_data pairsData : response.data.get(0).screen_data.pairs_additional) {
                Uri dataUri = InvestingContract.InstrumentDict.CONTENT_URI;

                Cursor tempCur = this.getContentResolver()
                        .query(dataUri,
                                null,
                                "_id = ?",
                                new String[]{pairsData.pair_ID + ""},
                                null);

                // No cursor or an empty cursor means the instrument table lacks this pair, so it
                // is queued for an instrument fetch instead of being loaded now.
                boolean isLorleNia = (tempCur == null || tempCur.getCount() < 1);

                if (isLorleNia) {
                    missingPairs.add(pairsData);
                } else {
                    RealmInitManager.initQuotePairData(pairsData, null, tempCur, null, application);
                }
                if (tempCur != null) {
                    tempCur.close();
                }
            }

            //We have missing quotes
            if (missingPairs.size()>0) {
                ArrayList<String> missingPairsList = new ArrayList<>();
                for (Pairs_data missingPair : missingPairs) {
                    missingPairsList.add(missingPair.pair_ID + "");
                }

                // One instrument request covers all missing ids together.
                GetInstrumentsResponse quotesDataResponse = apiClient.getInstruments(missingPairsList);
                if (quotesDataResponse != null
                        && quotesDataResponse.data != null) {
                    saveQuotePairs(quotesDataResponse.data.pairs_attr);
                }
                // Each missing pair is queried again after the save; pairs still absent are
                // skipped, so a failed fetch leaves them without Realm data but does not stop the
                // loop.
                for (Pairs_data missingPair : missingPairs) {
                    Uri dataUri = InvestingContract.InstrumentDict.CONTENT_URI;

                    Cursor tempCur = this.getContentResolver()
                            .query(dataUri,
                                    null,
                                    "_id = ?",
                                    new String[]{missingPair.pair_ID + ""},
                                    null);

                    if (tempCur == null || tempCur.getCount() <= 0) {
                        if (tempCur != null) {
                            tempCur.close();
                        }
                        continue;
                    }
                    RealmInitManager.initQuotePairData(missingPair, null, tempCur, null, application);
                    tempCur.close();
                }
            }
        }
        // For crypto requests the broadcast also carries the MISSING_POPULAR flag and the full
        // list of requested ids, not only the missing ones.
        Intent intent = new Intent("com.quaterex.investing.ACTION_REALM_MISSING_QUOTES_FINISHED");
        if (isCrypto) {
            intent.putExtra("MISSING_POPULAR", isCrypto);
            intent.putStringArrayListExtra("MISSING_QUOTES", instrumentIds);
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * initPortfolioQuotes returns the ids it could not resolve; those are fetched and saved, then
     * initPortfolioQuotes runs a second time. The portfolio-quotes response action is queued when
     * nothing was missing or when the second pass resolves everything; if ids are still missing
     * after the fetch, no action is queued.
     */
    private void fetchPortfolioQuotes(ScreenDataResponse response, Long portfolioID) {
        ArrayList<String> missingQuotes = RealmInitManager.initPortfolioQuotes(response, portfolioID, application, false);
        if (missingQuotes.size() > 0) {
            GetInstrumentsResponse quotesDataResponse = apiClient.getInstruments(missingQuotes);

            if (quotesDataResponse != null && quotesDataResponse.data != null) {
                saveQuotePairs(quotesDataResponse.data.pairs_attr);
            }
            // A size below 1 means the second pass found every quote.
            if (RealmInitManager.initPortfolioQuotes(response, portfolioID, application, false).size() < 1) { // fetch finished
                Intent intent = new Intent("com.quaterex.investing.ACTION_REALM_GET_PORTFOLIO_QUOTES_RESPONSE");
                WakefulIntentService.startWakefully(MainService.this, intent);
            }
        } else {
            Intent intent = new Intent("com.quaterex.investing.ACTION_REALM_GET_PORTFOLIO_QUOTES_RESPONSE");
            WakefulIntentService.startWakefully(MainService.this, intent);
        }
    }

    /**
     * Returns the resolver's open cursor over the instrument row with this id; the cursor is not
     * closed here, so the caller owns it and must close it.
     */
    private Cursor queryInstrument(long instrument_id) {
        Uri dataUri = InvestingContract.InstrumentDict.CONTENT_URI;

        return this.getContentResolver()
                .query(dataUri,
                        null,
                        // Select by id column
                        "_id = ?",
                        // which is equal to the "instrument_id" of the asked instrument
                        new String[]{String.valueOf(instrument_id)},
                        null);
    }

    /**
     * Adds alert feed rows, optionally replacing the old ones, in one provider batch. Null or
     * empty input does nothing, not even the timestamp update. screenId must parse as an integer,
     * because Integer.valueOf throws NumberFormatException otherwise; batch errors propagate
     * through the declared throws.
     */
    private void saveAlertFeed(EntitiesList<AlertCounterData> alertData, boolean isSetUpdateTime, String screenId) throws OperationApplicationException, RemoteException {
        if (alertData != null && alertData.size() > 0) {

            ArrayList<ContentProviderOperation> batchOps = new ArrayList<>();
            //Set the update time for this request
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            sharedPreferences.edit().putLong("CONST_PORTFOLIO_SCREEN_PREF_LAST_UPDATED", System.currentTimeMillis()).apply();

            // Delete all rows before inserting the new ones
            if (isSetUpdateTime){
                ContentProviderOperation.Builder builder = ContentProviderOperation.newDelete(InvestingContract.AlertFeedDict.CONTENT_URI);
                batchOps.add(builder.build());
            }

            for (AlertCounterData item: alertData) {
                // Items are kept only when non-null with a non-null oid, and either have a lang_id
                // or have mmt equal to 1; an item with no lang_id and mmt 2 is dropped.
                if((item!=null) && (item.oid != null) && ((item.lang_id != null) || ((item.lang_id == null) && (item.mmt == 1)))) {
                    ContentValues contentValues = item.toContentValues();
                    contentValues.put("screen_id", Integer.valueOf(screenId));
                    ContentProviderOperation.Builder builder = ContentProviderOperation
                            .newInsert(InvestingContract.AlertFeedDict.CONTENT_URI);
                    builder.withValues(contentValues);
                    batchOps.add(builder.build());
                }
            }
            this.getContentResolver().applyBatch("com.crypto.currency.provider", batchOps);
        }
    }

    /**
     * Inserts saved items in one provider batch, with item_order starting right after
     * totalAlertCount. Remote, batch and null-pointer failures are printed and swallowed, so
     * callers get no signal of failure.
     */
    private void saveSavedItems(SavedItemsResponse.SavedItemsData savedItemsData, int totalAlertCount) {
        try {
            ArrayList<ContentProviderOperation> batchOps = new ArrayList<>();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            sharedPreferences.edit().putLong("CONST_PORTFOLIO_SCREEN_PREF_LAST_UPDATED", System.currentTimeMillis()).apply();
            ContentValues itemContentValues;

            SavedItemsResponse.SavedItem savedItemObject;
            // With totalAlertCount 3 the first saved item gets item_order 4 and the next 5; the
            // counter only advances for items whose values are non-null.
            int order = totalAlertCount + 1;
            for (SavedItemsResponse.SavedItem savedItem : savedItemsData.data) {
                savedItemObject = savedItem;
                if (savedItemObject != null) {
                    if (savedItemObject.toContentValues() != null) {
                        itemContentValues = savedItem.toContentValues();
                        itemContentValues.put("item_order", order);
                        order++;
                    } else
                        itemContentValues = new ContentValues();

                        // This insert runs for every non-null item, including one whose
                        // toContentValues returned null, which is inserted with an empty value set
                        // and no item_order.
                        ContentProviderOperation.Builder builder = ContentProviderOperation
                                .newInsert(InvestingContract.SavedItemsDict.CONTENT_URI);
                        builder.withValues(itemContentValues);
                        batchOps.add(builder.build());


                }
            }

            this.getContentResolver().applyBatch("com.crypto.currency.provider", batchOps);

        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues a pixel request as a wakeful service intent carrying the url and the total count;
     * being static, it needs only the application object as context.
     */
    public static void sendPixel(BaseInvestingApplication application, String url, String totalPxls) {
        Intent pixelIntent = new Intent("com.quaterex.investing.ACTION_SEND_PIXEL");
        pixelIntent.putExtra("com.quaterex.investing.INTENT_PIXEL_URL", url);
        pixelIntent.putExtra(IntentExtras.INTENT_TOTAL_PIXELS, totalPxls);
        WakefulIntentService.startWakefully(application, pixelIntent);
    }

    /**
     * True only when the status is "ok" and the first data element has a non-null comments data
     * list. A null system or status throws inside the chain, which is caught and reported as
     * false.
     */
    private boolean isValidComment(InstrumentCommentResponse instrumentCommentResponse) {
        try {
            if (instrumentCommentResponse != null
                    && instrumentCommentResponse.system.status.equals("ok")
                    && instrumentCommentResponse.data != null
                    && instrumentCommentResponse.data.get(0) != null
                    && instrumentCommentResponse.data.get(0).screen_data != null
                    && instrumentCommentResponse.data.get(0).screen_data.comments != null
                    && instrumentCommentResponse.data.get(0).screen_data.comments.data != null) {
                return true;
            }
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * Same checks as isValidComment, applied to a replies response.
     */
    private boolean isValidReply(InstrumentReplyResponse repliesResponse) {
        try {
            if (repliesResponse != null
                    && repliesResponse.system.status.equals("ok")
                    && repliesResponse.data != null
                    && repliesResponse.data.get(0) != null
                    && repliesResponse.data.get(0).screen_data != null
                    && repliesResponse.data.get(0).screen_data.comments != null
                    && repliesResponse.data.get(0).screen_data.comments.data != null) {
                return true;
            }
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * True only when both the quarterly and annual tables carry an income block (INC); a null link
     * anywhere after the response itself throws, is caught and gives false.
     */
    private boolean hasIncomeStatement(FinancialsResponse response) {
        try {
            if (response != null
                    && response.data.get(0).screen_data.tbl_data.quarterly != null
                    && response.data.get(0).screen_data.tbl_data.annual != null
                    && response.data.get(0).screen_data.tbl_data.quarterly.INC != null
                    && response.data.get(0).screen_data.tbl_data.annual.INC != null) {
                return true;
            }
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * Same pattern as hasIncomeStatement, checking the balance block (BAL) in both tables.
     */
    private boolean hasBalanceSheet(FinancialsResponse response) {
        try {
            if (response != null
                    && response.data.get(0).screen_data.tbl_data.quarterly != null
                    && response.data.get(0).screen_data.tbl_data.annual != null
                    && response.data.get(0).screen_data.tbl_data.quarterly.BAL != null
                    && response.data.get(0).screen_data.tbl_data.annual.BAL != null) {
                return true;
            }
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * Same pattern, checking the cash block (CAS) in both tables.
     */
    private boolean hasCashFlow(FinancialsResponse response) {
        try {
            if (response != null
                    && response.data.get(0).screen_data.tbl_data.quarterly != null
                    && response.data.get(0).screen_data.tbl_data.annual != null
                    && response.data.get(0).screen_data.tbl_data.quarterly.CAS != null
                    && response.data.get(0).screen_data.tbl_data.annual.CAS != null) {
                return true;
            }
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
        return false;
    }


    /**
     * Replaces the stored positions with those of the response for one portfolio, then updates
     * that portfolio's summary row and the last-updated preference.
     */
    private void savePositions(GetPortfoliosResponse respons, String portfolioId) {
        long time = System.currentTimeMillis();
        ArrayList<Positions> positions =  respons.data.get(0).screen_data.positions;
        final ArrayList<ContentValues> cvPos = new ArrayList<ContentValues>();
        for (int i = 0; i < positions.size(); i++) {
            Positions position = positions.get(i);
            if (position != null) {
                // Each non-null position is tagged with the portfolio id; null entries are
                // skipped.
                ContentValues cv = position.toContentValues();
                cv.put("portfolio_id", portfolioId);
                cvPos.add(cv);
            }
        }
        // The delete has no selection, so it clears every position row, not only those of this
        // portfolio.
        getContentResolver().delete(InvestingContract.PositionsDict.CONTENT_URI, null, null);
        // The check uses the original list size, which counts null entries; an all-null list
        // passes an empty array to bulkInsert.
        if (positions.size() > 0) {
            getContentResolver().bulkInsert(InvestingContract.PositionsDict.CONTENT_URI, toContentValuesArray(cvPos));
        }
        // Updates only the row whose _id is the given portfolio id, with values built from the
        // screen data.
        getContentResolver().update(InvestingContract.PortfoliosDict.CONTENT_URI, respons.data.get(0).screen_data.toContentValues(),  "_id = ?", new String[]{portfolioId});
        PreferenceManager.getDefaultSharedPreferences(this).edit().putLong("CONST_PORTFOLIO_SCREEN_PREF_LAST_UPDATED", time).apply();
    }

    /**
     * Rebuilds the portfolios table from the response in one provider batch; when exluded is true,
     * the portfolio-quotes table is also cleared and refilled from each portfolio's pairs_data.
     * Batch failures propagate to the caller.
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
                // A portfolio with a first sums entry starts from those values, otherwise from an
                // empty set; id, name, type, order and timestamp are added either way.
                if (portfolios.portfolioSums != null && portfolios.portfolioSums.get(0) != null) {
                    cv = portfolios.portfolioSums.get(0).toContentValues();
                }else{
                    cv =  new ContentValues();
                }
                cv.put("_id", portfolios.portfolio_id);
                cv.put("name", portfolios.portfolio_name);
                cv.put("TYPE", portfolios.portfolioType);
                // portfolio_order counts only non-null portfolios, so entries A, null, B get
                // orders 0 and 1.
                cv.put("portfolio_order", i++);
                cv.put("last_update_timestamp", time);
                // quote_order restarts at 0 for each portfolio.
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
        getContentResolver().applyBatch("com.crypto.currency.provider", ops);
        // Runs after the batch, so the widget flag lands on the freshly inserted row for the
        // portfolio id held by the application.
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
     * Replaces one portfolio's quote list with the pairs of the first data element, then refreshes
     * the home-screen widget when one exists and records the update time.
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
        // The delete only matches this portfolio's rows older than time; new rows are stamped with
        // exactly time, and the delete precedes them in the batch.
        ops.add(op);
        int i = 0;
        for (Pairs_data pairs_data : respons.data.get(0).screen_data.pairs_data) {
            if (pairs_data != null) {
                final ContentValues cv = new ContentValues();
                cv.put("portfolio_id", portfolioId);
                cv.put("quote_id", pairs_data.pair_ID);
                cv.put("last_update_timestamp", time);
                // quote_order follows response order and skips null pairs.
                cv.put("quote_order", i++);
                ops.add(ContentProviderOperation.newInsert(InvestingContract.PortfolioQuotesDict.CONTENT_URI).withValues(cv).build());
            }
        }
        // Any batch failure is printed and swallowed; the widget broadcast and timestamp below
        // still run.
        try {
            getContentResolver().applyBatch("com.crypto.currency.provider", ops);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The explicit broadcast to PortfolioWidgetProvider carries the login state, theme, layout
        // direction and widget id read from the application.
        if (application.getWidgetId() != null) {
            Intent intent = new Intent(this, PortfolioWidgetProvider.class);
            intent.setAction(getApplicationContext().getPackageName() + ".WIDGET_ACTION_UPDATE");
            intent.putExtra("WIDGET_INTENT_APP_IS_LOGGED_IN", application.isLoggedIn());
            intent.putExtra("WIDGET_INTENT_APP_IS_DARK_THEME", application.isDarkTheme());
            intent.putExtra("WIDGET_INTENT_APP_IS_RTL", application.isRtl());
            intent.putExtra("com.quaterex.investing.WIDGET_ID_KEY", application.getWidgetId());
            getApplicationContext().sendBroadcast(intent);
        }
        // This timestamp uses the portfolio-quotes key, separate from the key written by the
        // portfolio, position and alert paths.
        application.putLongPref("CONST_PORTFOLIO_QUOTES_SCREEN_PREF_LAST_UPDATED", time);
    }

    /**
     * Checks the response, its data list, the first element and that element's screen data for
     * null, in that order.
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
     * Saves every screen block of a response, writes the collected rows, fetches what is missing,
     * then prunes stale rows and updates the breaking item. queryType goes to writeResults, so
     * screen rows are written only when it equals Activity.RESULT_OK; broadcastIntent is filled
     * with extras here but not sent.
     */
    private void processScreenData(ScreenDataResponse screenDataResponse, int screenId, long instrumentId, Intent broadcastIntent, boolean needsRefresh, int queryType) {

        final ArrayList<String> instIds = new ArrayList<String>();
        final ArrayList<String> newsArticlesIds = new ArrayList<String>();
        final ArrayList<String> analysisArticlesIds = new ArrayList<String>();
        final ArrayList<String> eventIds = new ArrayList<String>();

        // One writer is shared by every saveScreenData call in this run, so rows from all blocks
        // are inserted together in writeResults.
        final ResultWriter writer = new ResultWriter();

        ScreenDataResponse.Data breakingNewsData = null;

        for (ScreenDataResponse.Data data : screenDataResponse.data) {
            if (data.screen_ID != null) {
                // On the earnings screen every block that has a screen id is saved under the
                // requested screen id, and saveScreenData reads the block matching that id.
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
        // Writing before fetching means rows that refer to missing instruments or articles are
        // already in the tables when those are requested.
        writer.writeResults(queryType);
        // The news and analysis id lists come from the last event data that saveScreenData left on
        // the writer, if any.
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
        // Only the calendar overview filters these ids against Realm; on other screens both lists
        // stay empty and no articles are requested from them.
        if (screenId == ScreenType.CALENDAR_OVERVIEW.getScreenId()) {
            for (int i = 0; newsPay != null && i < newsPay.size(); i++) {
                if (!existsInRealm(EntitiesTypesEnum.NEWS.getServerCode(), Long.valueOf(newsPay.get(i)))) {
                    newsPay2.add(newsPay.get(i));
                }
            }
            for (int i = 0; analysisPay != null && i < analysisPay.size(); i++) {
                if (!existsInRealm(EntitiesTypesEnum.ANALYSIS.getServerCode(), Long.valueOf(analysisPay.get(i)))) {
                    analysisPay2.add(analysisPay.get(i));
                }
            }
        }
        // Arguments map by position: instIds goes to the instrument request, newsPay2 and
        // analysisPay2 to the article request.
        loadPairsAndArticles(instIds, newsPay2, analysisPay2, eventIds);
        // Pruning runs after the new rows are written, and deleteStaleScreenData only removes rows
        // older than ten seconds.
        if (needsRefresh) {
            deleteStaleScreenData(screenId, instrumentId);
        }
        // The first related article of the breaking event is passed on; with no 9999 block or no
        // breaking event, null is passed and the stored breaking item is deleted.
        if (breakingNewsData != null && breakingNewsData.screen_data.breaking_event != null) {
            handleBreakingData(breakingNewsData.screen_data.breaking_event.related_article.get(0), false);
        } else {
            handleBreakingData((RelatedArticle) null, false);
        }
    }

    /**
     * Deletes rows of this screen and instrument whose last_update_timestamp is more than 10000 ms
     * before now; screen id 0 is skipped entirely.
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
     * Returns false when screenDataLastUpdated is zero or negative; otherwise it reads the newest
     * stored timestamp for the screen and instrument and compares the time since then with
     * screenDataLastUpdated minus 10000 ms.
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
            // Worked example: with screenDataLastUpdated 60000 the bound is 50000, so the result
            // is true once more than 50 seconds have passed since the newest row; if no timestamp
            // was read, lastUpdate stays 0 and the whole current time is compared with the bound.
            return System.currentTimeMillis() - lastUpdate > lastUpdateInBoundries;
        }
        return false;
    }

    /**
     * Saves one screen block of the response, picked by screen id, adding rows to the shared
     * writer and missing instrument and event ids to the passed lists; some parts go straight to
     * Realm, to preferences or to a local broadcast.
     */
    private void saveScreenData(int screenId, long instrumentId, ScreenDataResponse screenResponse, ArrayList<String> instIds,
            ArrayList<String> newsArticlesIds, ArrayList<String> analysisArticlesIds, ArrayList<String> eventIds, ResultWriter writer,
            Intent broadcastIntent) {
        // Creating the list only when absent lets every call on the same writer append to one
        // screenData list.
        if (writer.screenData == null) {
            writer.screenData = new ArrayList<ContentValues>();
        }
        if (screenResponse != null && screenResponse.data != null) {
            // get the screen
            Screen screenData = null;
            // The first data element with a matching screen id is used; with no match nothing is
            // saved.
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
                // Takes the first pair of the matched screen.
                RealmInitManager.initInstrumentPairData(screenData.pairs_data.get(0));

            }

            if (screenId == InstrumentScreensEnum.EARNINGS.getServerCode()) {
                writer.screenData.add(buildScreenDataValues(instrumentId, EntitiesTypesEnum.INSTRUMENTS.getServerCode(), screenId, 0));
            }

            // get history data
            if (screenData.historicalData != null) {
                // A block with history data saves only the history rows, the chart url and the
                // more-history flag, and returns before pairs, events, chart and technical data
                // are handled.
                writer.earningScreen = new ArrayList<ContentValues>();

                application.setChartUrl(screenData.chart_url);
                application.setHasMoreHistory(screenData.hasMoreHistory);
                writer.earningScreen.addAll(screenData.historicalData.toContentValues());
                return;
            }

            // handle pairs additional data
            if (screenData.pairs_additional != null) {
                // Additional pairs are saved as quotes without quote screen rows; the main
                // pairs_data below does add them.
                savePairsData(screenId, instrumentId, instIds, newsArticlesIds, analysisArticlesIds, writer, screenData.pairs_additional, false);
            }

            // handle instruments
            if (screenData.pairs_attr != null) {
                // Instrument attributes are inserted at once, not through the writer.
                saveInstruments(screenData.pairs_attr);
            }

            // handle pairs data
            if (screenData.pairs_data != null) {
                savePairsData(screenId, instrumentId, instIds, newsArticlesIds, analysisArticlesIds, writer, screenData.pairs_data, true);
            }

            // handle calendar object
            if (screenId == ScreenType.CALENDAR_OVERVIEW.getScreenId()) {
                // The calendar preference key is the base key plus the instrument id; a null
                // lorlenia removes it, otherwise its first entry is stored.
                if (screenData.lorlenia == null) {
                    application.removePref(getString(R.string.pref_economic_trade_now_object) + instrumentId);
                } else {
                    application.putObjectPref(getString(R.string.pref_economic_trade_now_object) + instrumentId, screenData.lorlenia.get(0));
                }
            }

            // handle events data
            if (screenData.events_data != null) {
                // Event attribute ids not yet in the calendar attribute table are queued for
                // fetching.
                for (Ecal ecal : screenData.events_data) {
                    if (!calendarAttrExists(ecal.event_attr_ID)) {
                        eventIds.add(String.valueOf(ecal.event_attr_ID));
                    }
                }
            }

            if (screenData.event_data != null) {
                // The writer keeps only the latest event block, so a later block with event data
                // replaces an earlier one.
                writer.eventData = screenData.event_data;
                if (screenData.event_data.historicalEvents != null) {
                    for (HistoricEvent historicData : screenData.event_data.historicalEvents) { // put event attribute id inside the historical row, so it could be saved in
                        // the database
                        historicData.setEventAttrId(writer.eventData.event);
                    }
                    writer.historyData = new ArrayList<ContentValues>();
                    writer.historyData.addAll(screenData.event_data.historicalEvents.toContentValues());
                }
                // When both historical lists are present, the block list replaces the rows built
                // from historical events, because historyData is assigned anew.
                if (screenData.event_data.historicalBlock != null) {
                    for (HistoricEvent historicData : screenData.event_data.historicalBlock) { // put event attribute id inside the historical row, so it could be saved in
                        // the database
                        historicData.setEventAttrId(writer.eventData.event);
                    }
                    writer.historyData = new ArrayList<ContentValues>();
                    writer.historyData.addAll(screenData.event_data.historicalBlock.toContentValues());
                }

                // The event id gets an events screen row and is queued for fetching when its
                // calendar attribute is not stored.
                writer.screenData.add(buildScreenDataValues(instrumentId, EntitiesTypesEnum.EVENTS.getServerCode(), screenId,
                                                   Long.valueOf(writer.eventData.event)));
                if (!calendarAttrExists(Long.valueOf(writer.eventData.event))) {
                    eventIds.add(String.valueOf(Long.valueOf(writer.eventData.event)));
                }
            }

            // Chart refresh data is not stored; the first chart pair's candles, instrument id and
            // time frame are wrapped in a ChartRefreshResponse and broadcast locally.
            if (screenData.chart_pairs_data!=null) {
                Logger.log("REFRESH", "sending new data : "+screenData.chart_pairs_data.size()+" for : "+screenData.chart_pairs_data.get(0).pair_ID);
                if (screenData.chart_pairs_data.get(0) != null) {
                    for (IntervalNode value : screenData.chart_pairs_data.get(0).candle_data) {
                        Logger.log("REFRESH", "Date : "+value.start_timestamp+"value : "+value.close);

                    }
                }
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

            // Technical data goes straight to Realm.
            if (screenData.technical_data != null) {
                RealmInitManager.initRealmTechnicalScreen(screenData);
            }

        }
    }

    /**
     * Merges stored values into incoming pairs, queues all pairs as quote rows on the writer, then
     * collects ids of missing instruments and unstored articles and, when shouldSaveQuote is set,
     * quote screen rows.
     */
    private void savePairsData(int screenId, long instrumentId, ArrayList<String> instIds, ArrayList<String> newsArticlesIds,
            ArrayList<String> analysisArticlesIds, ResultWriter writer, EntitiesList<Pairs_data> pairs_data, boolean shouldSaveQuote) {
        for (Pairs_data pairsData : pairs_data) {
            Cursor cu = null;
            try {
                // load previous values
                cu = getContentResolver().query(InvestingContract.QuoteDict.CONTENT_URI,
                                                new String[]{"related_article", "related_article_entity", "technical_summary"},
                                                "_id = ?", new String[]{String.valueOf(pairsData.pair_ID)}, null);
                // For a pair already stored, an absent related article or technical summary is
                // rebuilt from the stored row, so the quote insert below keeps them.
                if (cu.moveToFirst()) {
                    if (pairsData.related_article == null) {
                        pairsData.related_article = new ArrayList<RelatedArticle>();
                        pairsData.related_article.add(new RelatedArticle(cu.getInt(cu.getColumnIndex("related_article_entity")),
                                                                         cu.getLong(cu.getColumnIndex("related_article"))));
                    }
                    // The stored technical summary is JSON text, parsed back into a list of
                    // TechnicalSummary with a new Gson.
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
        // All pairs are added here, including values restored above, before the id collection
        // loop.
        writer.quotes.addAll(pairs_data.toContentValues());
        int i = 0;
        for (Pairs_data pairsData : pairs_data) {
            // collect missing instruments and articles
            if (!instrumentExists(pairsData.pair_ID)) {
                // Ids of zero or less are never queued for an instrument fetch.
                if (pairsData.pair_ID > 0) {
                    instIds.add(String.valueOf(pairsData.pair_ID));
                }
            }
            // Only the first related article is examined; its mmt picks the list, and its id is
            // added once and only when Realm does not hold it.
            if (pairsData.related_article != null) {
                if (pairsData.related_article.get(0).mmt == EntitiesTypesEnum.NEWS.getServerCode()) {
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
                // i counts only pairs that get a quote screen row, so with three pairs where the
                // second has a related article, the rows get orders 0 and 1.
                writer.screenData.add(buildQuoteScreenDataValues(instrumentId, EntitiesTypesEnum.QUOTES.getServerCode(), screenId, pairsData.pair_ID, i++));
            }
        }
    }

	/**
	 * Local broadcast action sent when a new breaking item is stored outside initialization; the
	 * extra under TAG_BROADCAST_BREAKING_ITEM_TYPE holds the item's type server code.
	 */
	public static final String BROADCAST_NEW_BREAKING_ITEM = "BROADCAST_NEW_BREAKING_ITEM";
	public static final String TAG_BROADCAST_BREAKING_ITEM_TYPE = "TAG_BROADCAST_BREAKING_ITEM_TYPE";

	/**
	 * Action and extra of the service intent queued for an event breaking item; the extra holds
	 * the screen id to update.
	 */
	public static final String INTENT_EXTRA_UPDATE_SCREEN_ID = "com.quaterex.investing.INTENT_SCREEN_ID";
	public static final String INTENT_UPDATE_SCREEN_ACTION = "com.quaterex.investing.UPDATE_SCREEN";


	private static final String TAG = "MainService";

	/**
	 * The first list is sent to getInstruments as instrument ids and the result is saved; the
	 * second and third lists then go to the article fetch as news and analysis ids, in that order.
	 */
	private void loadPairsAndArticles(final ArrayList<String> newsIds, final ArrayList<String> analysisIds,
			final ArrayList<String> quotesIds, final ArrayList<String> earningIds) {

		if (!newsIds.isEmpty()) {

			final GetInstrumentsResponse response = apiClient.getInstruments(newsIds);

			if ((response != null) && (response.data != null)) {
				final EntitiesList<Pairs_attr> instruments = response.data.pairs_attr;
				saveInstruments(instruments);
			}
		}

		// One article request covers both lists; it is skipped only when both are empty.
		if (!analysisIds.isEmpty() || !quotesIds.isEmpty()) {
			fetchArticles(analysisIds, quotesIds, null);
		}
	}

	/**
	 * Uses the application's current page id and passes the quote ids filter through.
	 */
	private void fetchArticles(final ArrayList<String> newsIds, final ArrayList<String> analysisIds, final String quoteIds) {
		final int pageId = application.getPageId();
		fetchMissingArticles(newsIds, analysisIds, pageId, quoteIds, false);
	}

	/**
	 * Builds one ArticlesRequest per non-empty list, fetches them in one call and saves the
	 * returned news and analysis into Realm. Any exception thrown while fetching or saving is
	 * logged and swallowed, so callers cannot tell a failed fetch from an empty one.
	 */
	private void fetchMissingArticles(final ArrayList<String> newsIds, final ArrayList<String> analysisIds, final int pageId,
			final String quoteIDs, boolean getMostViewed) {
		final ArrayList<ArticlesRequest> requests = new ArrayList<>();

		if (!newsIds.isEmpty()) {
			final ArticlesRequest request = new ArticlesRequest();
			request.mmt_id = EntitiesTypesEnum.NEWS.getServerCode();
			request.itemsIds = newsIds;
			requests.add(request);
		}

		if (!analysisIds.isEmpty()) {
			final ArticlesRequest request = new ArticlesRequest();
			request.mmt_id = EntitiesTypesEnum.ANALYSIS.getServerCode();
			request.itemsIds = analysisIds;
			requests.add(request);
		}

		try {
			if (!requests.isEmpty()) {
				// quoteIDs is passed through unchanged; the shown callers pass null.
				final GetArticlesResponse response = apiClient.getArticles(requests, pageId, quoteIDs);

				GetArticlesResponse.GetArticlesData data = null;
				if ((response != null) && (response.data != null) && (response.data.get(0) != null)) {
					data = response.data.get(0);
				}

				Logger.debug(TAG, "fetchMissingArticles: save to realm");
				// Each non-empty list is saved through its own Realm initializer.
				if (data.screen_data.news != null && data.screen_data.news.size() > 0) {
					RealmInitManager.initEconomicOverviewNews(data.screen_data.news);
				}
				if (data.screen_data.analysis != null && data.screen_data.analysis.size() > 0) {
					// An analysis arriving with article_ID 0 gets the first requested analysis id;
					// a request for "123" stores it with id 123 instead of 0.
					if (data.screen_data.analysis.get(0).article_ID == 0) {
						Logger.debug(TAG, "article: " + analysisIds.get(0) + " arrived broken");
						data.screen_data.analysis.get(0).article_ID = Long.parseLong(analysisIds.get(0));
					}
					RealmInitManager.initEconomicOverviewAnalysis(data.screen_data.analysis);
				}
			}
		} catch (Exception ex) {
			Logger.error("EDEN", TAG + " Exception");
		}
	}

	/**
	 * Keeps a single breaking item in the table in line with the server. A new item that differs
	 * from the stored one replaces it, triggers an article fetch or a screen update, and is
	 * announced; an equal item leaves everything as is; null clears the table.
	 */
	private void handleBreakingData(RelatedArticle newBreakingRelatedArticle, boolean isInitialization) {
		if (newBreakingRelatedArticle != null) {
			Cursor cursor = null;
			try {
				cursor = getContentResolver().query(InvestingContract.BreakingItemDict.CONTENT_URI, null, null, null, null);
				// Only the first stored row is compared; with no stored row the incoming item
				// counts as new.
				if (cursor.moveToFirst()) {
					RelatedArticle localBreakingRelatedArticle = new RelatedArticle(cursor);
					if (!localBreakingRelatedArticle.equals(newBreakingRelatedArticle)) {
						// When DB contain outdated data, we delete older data from db.
						getContentResolver().delete(InvestingContract.BreakingItemDict.CONTENT_URI, null, null);
					} else {
						// When DB contains the latest data we set to null because we don't want to save it again
						// to DB
						newBreakingRelatedArticle = null;
					}
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}

			if (newBreakingRelatedArticle != null) {

				// A type other than NEWS, ANALYSIS and EVENTS matches no case but is still
				// inserted and announced.
				EntitiesTypesEnum type = EntitiesTypesEnum.getByServerCode(newBreakingRelatedArticle.mmt);

				final Intent broadcastIntent = new Intent(BROADCAST_NEW_BREAKING_ITEM);
				broadcastIntent.putExtra(TAG_BROADCAST_BREAKING_ITEM_TYPE, type.getServerCode());

				final ArrayList<String> newsIds = new ArrayList<>();
				final ArrayList<String> analysisIds = new ArrayList<>();

				switch (type) {

					case NEWS:
					case ANALYSIS: {
						// NEWS and ANALYSIS share one case; the type decides which list receives
						// the article id.
						if (type == EntitiesTypesEnum.NEWS) {
							newsIds.add(String.valueOf(newBreakingRelatedArticle.article_ID));
						} else {
							analysisIds.add(String.valueOf(newBreakingRelatedArticle.article_ID));
						}
						fetchArticles(newsIds, analysisIds, null);
					}
					break;

					case EVENTS:
						if (!isInitialization) {
							Intent updateEconomicScreenIntent = createActionIntent(INTENT_UPDATE_SCREEN_ACTION);
							// The fixed screen id 14 is passed as the screen to update; during
							// initialization no update is queued.
							updateEconomicScreenIntent.putExtra(INTENT_EXTRA_UPDATE_SCREEN_ID, 14);
							startWakefully(this, updateEconomicScreenIntent);
						}
						break;
				}

				getContentResolver().insert(InvestingContract.BreakingItemDict.CONTENT_URI,
						newBreakingRelatedArticle.toContentValues());

				// During initialization the item is marked watched right after insertion and no
				// broadcast is sent; otherwise the broadcast announces it.
				if (isInitialization) {
					markBreakingItemWatched(newBreakingRelatedArticle);
				} else {
					LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
				}
			}
		} else {
			Logger.debug(TAG, "handleBreakingData. NO DATA FROM API");
			// With no breaking item from the API, every stored breaking row is deleted.
			getContentResolver().delete(InvestingContract.BreakingItemDict.CONTENT_URI, null, null);
		}
	}

	// Mark <item> or ALL breaking items in the db as watched.
	private void markBreakingItemWatched(@Nullable RelatedArticle item) {

		Logger.debug(TAG, "markBreakingItemWatched was called with item=" + item);

		ContentValues values = new ContentValues();
		values.put("was_watched", Integer.valueOf(1));
		// A null item marks every row watched; otherwise only the row whose item_ID and mmt_ID
		// match the article.
		if (item == null) {
			getContentResolver().update(InvestingContract.BreakingItemDict.CONTENT_URI, values, null, null);
		} else {
			String selection = "item_ID= ? AND mmt_ID=?";
			String[] selectionArgs = { String.valueOf(item.article_ID), String.valueOf(item.mmt) };
			getContentResolver().update(InvestingContract.BreakingItemDict.CONTENT_URI, values, selection, selectionArgs);
		}
	}

	/**
	 * Bulk-inserts all instruments, then the sibling rows of each instrument whose header subtext
	 * is a dropdown; null input does nothing.
	 */
	private void saveInstruments(EntitiesList<Pairs_attr> instruments) {
		if (instruments != null) {
			final ContentValues[] values = instruments.toContentValuesArray();

			getContentResolver().bulkInsert(InvestingContract.InstrumentDict.CONTENT_URI, values);

			for (final Pairs_attr pairs_attr : instruments) {
				if (pairs_attr.pair_innerpage_header_subtext_is_dropdown) {
					ContentValues[] dropdownValues = pairs_attr.getSiblings();
					getContentResolver().bulkInsert(InvestingContract.SiblingsDict.CONTENT_URI, dropdownValues);
				}
			}
		}
	}

	/**
	 * Same inserts as saveInstruments, but returns at the first dropdown instrument whose sibling
	 * insert reports one or more rows: true for more than one, false for exactly one. An insert of
	 * zero rows moves on to the next instrument, and later dropdown instruments are not inserted
	 * once it returns.
	 */
	private boolean saveInstrumentsCheckSiblings(EntitiesList<Pairs_attr> instruments) {
		if (instruments != null) {
			final ContentValues[] values = instruments.toContentValuesArray();

			getContentResolver().bulkInsert(InvestingContract.InstrumentDict.CONTENT_URI, values);

			for (final Pairs_attr pairs_attr : instruments) {
				if (pairs_attr.pair_innerpage_header_subtext_is_dropdown) {
					ContentValues[] dropdownValues = pairs_attr.getSiblings();
					int insertedValues = getContentResolver().bulkInsert(InvestingContract.SiblingsDict.CONTENT_URI, dropdownValues);
					// Example: 3 inserted siblings return true, 1 returns false.
					if (insertedValues > 1) {
						return true;
					} else if (insertedValues == 1) {
						return false;
					}
				}
			}
		}
		return false;
	}

	/**
	 * True when the provider reports at least one inserted instrument row; siblings are not
	 * inserted here.
	 */
	private boolean insertInstruments(EntitiesList<Pairs_attr> instruments) {
		if (instruments != null) {
			final ContentValues[] values = instruments.toContentValuesArray();

			int insertedValues = getContentResolver().bulkInsert(InvestingContract.InstrumentDict.CONTENT_URI, values);
			return insertedValues > 0;
		}
		return false;
	}

	/**
	 * Inserts only the sibling rows of dropdown instruments, without the instruments themselves.
	 */
	private void insertSiblings(EntitiesList<Pairs_attr> instruments) {
		if (instruments != null) {
			for (final Pairs_attr pairs_attr : instruments) {
				if (pairs_attr.pair_innerpage_header_subtext_is_dropdown) {
					ContentValues[] dropdownValues = pairs_attr.getSiblings();
					getContentResolver().bulkInsert(InvestingContract.SiblingsDict.CONTENT_URI, dropdownValues);
				}
			}
		}
	}

	/**
	 * Each uri gets a delete with no selection, which removes all of its rows when the batch is
	 * applied.
	 */
	private void addDeleteOperations(final ArrayList<ContentProviderOperation> operations, final Uri... uris) {
		for (final Uri uri : uris) {
			operations.add(ContentProviderOperation.newDelete(uri).withSelection(null, null).build());
		}
	}

	/**
	 * A constant projection is used, so only the row count matters.
	 */
	private boolean instrumentExists(long instrumentsId) {
		Cursor cursor = null;
		try {
			{
				cursor = getContentResolver().query(InvestingContract.InstrumentDict.CONTENT_URI, new String[] { "1" },
						"_id = ?", new String[] { String.valueOf(instrumentsId) }, null);
				return (cursor.getCount() > 0);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Returns the stored pair_name, or null when no row has this id.
	 */
	private String getPairName(long instrumentsId) {
		String rowPairName = null;
		Cursor cursor = null;
		try {
			{
				cursor = getContentResolver().query(InvestingContract.InstrumentDict.CONTENT_URI,
						new String[] { "pair_name" }, "_id = ?",
						new String[] { String.valueOf(instrumentsId) }, null);
				if (cursor.moveToNext()) {
					rowPairName = cursor.getString(cursor.getColumnIndex("pair_name"));
				}
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return rowPairName;
	}

	/**
	 * Negation of existsInRealm for the article's type and id.
	 */
	private boolean isArticleNotStored(RelatedArticle newBreakingRelatedArticle) {
		return !existsInRealm(newBreakingRelatedArticle.mmt, newBreakingRelatedArticle.article_ID);
	}

	/**
	 * Opens a default Realm instance and closes it in finally; only news and analysis types are
	 * looked up, and any other type returns false.
	 */
	public static boolean existsInRealm(int mmt_id, long id) {
		Realm realm = Realm.getDefaultInstance();
		try {
			if (mmt_id == EntitiesTypesEnum.NEWS.getServerCode()) {
				RealmNews news = realm.where(RealmNews.class).equalTo("id", id).findFirst();
				return news != null;
			} else if (mmt_id == EntitiesTypesEnum.ANALYSIS.getServerCode()) {
				RealmAnalysis analysis = realm.where(RealmAnalysis.class).equalTo("id", id).findFirst();
				return analysis != null;
			}

			return false;
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Ids of non-local portfolio items as text, sorted by their order field; the list is filled
	 * before the Realm instance is closed.
	 */
	private List<CharSequence> getPortfolioItemIds() {
		List<CharSequence> existingIds = new ArrayList<>();
		Realm realm = Realm.getDefaultInstance();
		try {
			for (RealmPortfolioItem item : realm.where(RealmPortfolioItem.class).equalTo("isLocal", false)
					.findAll()
					.sort("order")) {
				existingIds.add(item.getId() + "");
			}
			return existingIds;
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Maps each found portfolio item id to its quote ids as text; ids with no item are left out,
	 * and a non-numeric id throws NumberFormatException.
	 */
	private HashMap<String, List<CharSequence>> getPortfolioQuotesMap(ArrayList<String> portfolioItemsIds) {
		HashMap<String, List<CharSequence>> idsMap = new HashMap<>();
		Realm realm = Realm.getDefaultInstance();
		try {
			for (String id : portfolioItemsIds) {
				RealmPortfolioItem item = realm.where(RealmPortfolioItem.class)
						.equalTo("id", Long.parseLong(id))
						.findFirst();
				if (item != null) {
					List<CharSequence> ids = new ArrayList<>();
					for (long value : item.getQuotesIds()) {
						ids.add(value + "");
					}
					idsMap.put(String.valueOf(item.getId()), ids);
				}
			}
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
		return idsMap;
	}

	/**
	 * True when a calendar attribute row with this event attribute id exists.
	 */
	private boolean calendarAttrExists(long calendar_attr_id) {
		Cursor cursor = null;
		try {
			{
				cursor = getContentResolver().query(InvestingContract.CalenderAttrDict.CONTENT_URI, new String[] { "1" },
						"event_attr_ID = ?", new String[] { String.valueOf(calendar_attr_id) }, null);
				return (cursor.getCount() > 0);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Copies the list into an array of the same size and order.
	 */
	private ContentValues[] toContentValuesArray(ArrayList<ContentValues> valuesList) {
		final ContentValues[] values = new ContentValues[valuesList.size()];
		int idx = 0;
		for (final ContentValues value : valuesList) {
			values[idx++] = value;
		}
		return values;
	}

	/**
	 * Runs only when a merge session id is stored. A "failed" move_wl_data result, in any case,
	 * keeps the session id, so the next call tries again; any other result, including a null
	 * response, re-registers the user when the device id changed and clears the session id.
	 */
	private void syncCryptoMerge() {
		String sessionId = application.getMergeSessionId();
		if (!TextUtils.isEmpty(sessionId)) {
			CryptoMergeResponse cryptoMergeResponse = apiClient.cryptoMerge(sessionId);
			if ((cryptoMergeResponse != null) && (cryptoMergeResponse.data != null)
					&& (cryptoMergeResponse.data.user_data != null) && (cryptoMergeResponse.data.user_data.move_wl_data != null)
					&& cryptoMergeResponse.data.user_data.move_wl_data.equalsIgnoreCase("failed")) {
				application.setMergeSessionId(sessionId);
			} else {
				RegisterUserRequestIfUdidChanged request = new RegisterUserRequestIfUdidChanged(application);
				apiClient.registerUserIfUdidChanged(request);
				application.setMergeSessionId(null);
			}
		}
	}

	/**
	 * A null session id is ignored, leaving the previous one in place.
	 */
	public void storeSessionId(String sessionId) {
		if (sessionId != null) {
			application.setSessionId(sessionId);
		}
	}

	/**
	 * Fetches instrument details for every key of the map, stores them, then loads each returned
	 * instrument into Realm together with the pair data found under its id as text.
	 */
	private void saveQuotePairs(final LinkedHashMap<String, Pairs_data> pairsForSaving) {
		GetInstrumentsResponse pairResponse;
		pairResponse = apiClient.getInstruments(pairsForSaving.keySet());

		if ((pairResponse != null) && (pairResponse.data != null) && (pairResponse.data.pairs_attr != null)) {
			final ContentValues[] values = pairResponse.data.pairs_attr.toContentValuesArray();

			getContentResolver().bulkInsert(InvestingContract.InstrumentDict.CONTENT_URI, values);

			for (final Pairs_attr innerPairsAttr : pairResponse.data.pairs_attr) {
				// The map key must be the pair id as text; a returned instrument with no matching
				// key passes null pair data.
				RealmInitManager
						.initQuotePairData(pairsForSaving.get("" + innerPairsAttr.pair_ID), innerPairsAttr, null, null, application);

				if (innerPairsAttr.pair_innerpage_header_subtext_is_dropdown) {
					ContentValues[] dropdownValues = innerPairsAttr.getSiblings();
					getContentResolver().bulkInsert(InvestingContract.SiblingsDict.CONTENT_URI, dropdownValues);
				}
			}
		}
	}

	/**
	 * A service helper class to hold results data and write it to the DB
	 */
	public class ResultWriter {
		/**
		 * Event block of the last saved screen that had one; it also decides whether history and
		 * specific calendar rows are written.
		 */
		public EventData eventData;
		/**
		 * Screen rows, written only for a RESULT_OK result.
		 */
		public ArrayList<ContentValues> screenData;
		public ArrayList<ContentValues> earningScreen;
		public ArrayList<ContentValues> quotes;
		public ArrayList<ContentValues> earningCalendar;
		public ArrayList<ContentValues> historyData;

		/**
		 * Writes each collected list to its table with bulkInsert; screenData needs resultCode
		 * Activity.RESULT_OK, the other lists are written whenever present.
		 */
		public void writeResults(int resultCode) {
			if ((screenData != null) && (resultCode == Activity.RESULT_OK)) {
				int i = getContentResolver().bulkInsert(InvestingContract.ScreenDataDict.CONTENT_URI, toContentValuesArray(screenData));
				Logger.debug("uri", "rows num:" + i);
			}

			if (earningScreen != null) {
				getContentResolver().bulkInsert(InvestingContract.EarningScreenDict.CONTENT_URI, toContentValuesArray(earningScreen));
			}

			if (quotes != null) {
				getContentResolver().bulkInsert(InvestingContract.QuoteDict.CONTENT_URI, toContentValuesArray(quotes));
			}
			if (earningCalendar != null) {
				getContentResolver().bulkInsert(InvestingContract.EarningCalendarDict.CONTENT_URI, toContentValuesArray(earningCalendar));
			}

			// History rows are written when the event has historical events or a block;
			// saveScreenData built historyData in those cases.
			if ((eventData != null) && ((eventData.historicalEvents != null || eventData.historicalBlock != null))) {
				int rowsNum = getContentResolver().bulkInsert(InvestingContract.HistoryDict.CONTENT_URI, toContentValuesArray(historyData));
				Logger.debug("uri", "rows" + rowsNum);
			}

			// The specific calendar row is inserted only when there is no historical block, and a
			// constraint clash is printed and ignored.
			if ((eventData != null) && (eventData.historicalBlock == null)) {
				try {
					getContentResolver().insert(InvestingContract.SpecificCalendarDict.CONTENT_URI, eventData.toContentValues());
				} catch (SQLiteConstraintException e) {
					e.printStackTrace();
				}
			}
		}

		/**
		 * Same copy as the service's own toContentValuesArray, kept inside the inner class.
		 */
		private ContentValues[] toContentValuesArray(ArrayList<ContentValues> valuesList) {
			final ContentValues[] values = new ContentValues[valuesList.size()];
			int idx = 0;
			for (final ContentValues value : valuesList) {
				values[idx++] = value;
			}
			return values;
		}
	}
}
