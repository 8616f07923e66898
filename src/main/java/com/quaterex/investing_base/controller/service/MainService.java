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

public class MainService extends WakefulIntentService {
    protected BaseInvestingApplication application;
    public ChartApiClient apiClient;
    private Gson gson;

    private static void clearResults(RealmResults results, Realm realm) {
        results.deleteAllFromRealm();
    }

    /**
     * Removes every stored object of the chosen trending-quote class, either the worldwide one or
     * the edition one.
     */
    private static void clearNorbeVan(boolean worldwide, Realm realm) {
        Class toClear = worldwide ? WorldwideTrendingQuoteObject.class : EditionTrendingQuoteObject.class;
        realm.delete(toClear);
    }

    private static void clearCryptoItems(Realm realm, Realm realm2) {
        realm.delete(CryptoItem.class);
    }

    /**
     * Copies the first lorlenia entry of the first data element onto the item. Realm requires this
     * to run inside a write transaction.
     */
    private static void setPortfolioLorleNia(ScreenDataResponse screenDataResponse, RealmPortfolioItem realmPortfolioItem, Realm realm, Realm realm1) {
        realmPortfolioItem.setLorlenia(RealmInitManager.initSingleLorleNia(screenDataResponse.data.get(0).screen_data.lorlenia.get(0)));
        realm.copyToRealmOrUpdate(realmPortfolioItem);
    }

    /**
     * The request time is recorded before validation, so an empty or null response still counts as
     * a request. Returns true only when sentiment data was handed to RealmInitManager.
     */
    private boolean saveSentiments(SentimentsResponse response) {
        application.setLongPreference(R.string.pref_last_sentiments_request, System.currentTimeMillis());
        if (response == null || response.data == null || response.data.size() <= 0 || response.data.get(0) == null || response.data.get(0).screen_data == null || response.data.get(0).screen_data == null || response.data.get(0).screen_data.data.size() <= 0) {
            return false;
        }
        RealmInitManager.initSentiments(response.data.get(0).screen_data);
        return true;
    }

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
            realmNews1.setScreenId(screenId);
            realmNews1.setInstrumentId(instrumentId);
            realmNews.add(realmNews1);
        }
        return realmNews;
    }

    /**
     * Videos are stored as RealmNews with type "video". The description goes into the body, and
     * the poster is used as the big image.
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
            realmVideo.setType("video");
            realmVideo.setScreenId(screenId);
            videos.add(realmVideo);
        }
        return videos;
    }

    /**
     * Long.parseLong throws NumberFormatException on a null or non-numeric ico id, which aborts
     * the whole conversion.
     */
    private ArrayList<RealmICO> toRealmIcos(List<ICOResponse.DataItem> dataItems) {
        ArrayList<RealmICO> ico = new ArrayList<>();
        for (ICOResponse.DataItem dataItem : dataItems) {
            RealmICO item = new RealmICO();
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
     * Analysis items with a partial flag are stored without article_data. Times are compared as
     * longs.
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
            Collections.sort(realmAnalysisList, (realmAnalysis, realmAnalysis2) -> compareArticleTime(realmAnalysis, realmAnalysis2));
        }
        return realmAnalysisList;
    }

    /**
     * A larger article_time sorts first. Equal times return 0, so Collections.sort, being stable,
     * keeps their received order.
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
     * Returns the sibling ids stored for this id, or an empty list when the cursor is null or has
     * no rows. The cursor is always closed, even when reading throws.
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
     * Normalises a point value typed with either decimal separator into a dot-decimal string; null
     * stays null. In a comma-decimal locale, "1.234,56" becomes "1.234.56" and then "1234.56".
     * Elsewhere, "1,234.56" becomes "1234.56".
     */
    private String parsePointValue(Intent intent) {
        String pointStr = intent.getStringExtra("com.quaterex.investing.INTENT_POINT_VALUE");

        // Handle cases where different decimal separators are used
        if (pointStr != null) {
            if (AppUtils.isCommaDecimalLocale()) {
                // A comma two digits from the end is the decimal separator
                if (pointStr.contains(",") &&
                        pointStr.indexOf(",") == (pointStr.length() - 3)) {
                    pointStr = pointStr.replace(",", ".");
                }

                // Drop every dot that is not the decimal separator
                boolean isLimitReached = true;
                // Removes dots from left to right until none is left or the first one has exactly
                // two characters after it. "1.5" has no such dot, so it becomes "15".
                while (isLimitReached) {
                    int index = pointStr.indexOf(".");
                    if (index == -1 || index == (pointStr.length() - 3)) {
                        isLimitReached = false;
                    } else {
                        pointStr = pointStr.substring(0, index) + pointStr.substring(index + 1);
                    }
                }
            } else {
                // Outside comma-decimal locales every comma is taken as a thousands separator and
                // dropped.
                if (pointStr.contains(",")) {
                    pointStr = pointStr.replace(",", "");
                }
            }
        }
        return pointStr;
    }

    /**
     * Refreshes quote data for the given ids and saves it. Pairs unknown to InstrumentDict have
     * their instrument attributes fetched first and are then saved. Pairs still unknown after that
     * fetch are skipped.
     */
    private void fetchMissingQuotes(ArrayList<String> instrumentIds, boolean isCrypto) {
        ScreenDataResponse response = apiClient.getQuotesScreenData(instrumentIds);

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

                // A null cursor or no rows means the pair has no InstrumentDict entry yet.
                boolean isLorleNia = (tempCur == null || tempCur.getCount() < 1);

                if (isLorleNia) {
                    missingPairs.add(pairsData);
                } else {
                    RealmInitManager.initQuotePairData(pairsData, null, tempCur, null, application);
                }
            }

            //We have missing quotes
            if (missingPairs.size()>0) {
                ArrayList<String> missingPairsList = new ArrayList<>();
                for (Pairs_data missingPair : missingPairs) {
                    missingPairsList.add(missingPair.pair_ID + "");
                }

                GetInstrumentsResponse quotesDataResponse = apiClient.getInstruments(missingPairsList);
                if (quotesDataResponse != null
                        && quotesDataResponse.data != null) {
                    saveQuotePairs(quotesDataResponse.data.pairs_attr);
                }
                // InstrumentDict is queried again because only saveQuotePairs can have added the
                // missing rows.
                for (Pairs_data missingPair : missingPairs) {
                    Uri dataUri = InvestingContract.InstrumentDict.CONTENT_URI;

                    Cursor tempCur = this.getContentResolver()
                            .query(dataUri,
                                    null,
                                    "_id = ?",
                                    new String[]{missingPair.pair_ID + ""},
                                    null);

                    if (tempCur == null || tempCur.getCount() <= 0) {
                        continue;
                    }
                    RealmInitManager.initQuotePairData(missingPair, null, tempCur, null, application);
                }
            }
        }
        // The finish broadcast is sent even when the response is null or incomplete, so listeners
        // always hear back. The extras are attached only for crypto requests.
        Intent intent = new Intent("com.quaterex.investing.ACTION_REALM_MISSING_QUOTES_FINISHED");
        if (isCrypto) {
            intent.putExtra("MISSING_POPULAR", isCrypto);
            intent.putStringArrayListExtra("MISSING_QUOTES", instrumentIds);
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Saves portfolio quotes, fetching instrument attributes for any the first pass reports
     * missing. The quotes-response intent starts only when nothing is missing, either at once or
     * after the second pass. If some quotes are still missing after the fetch, no intent is
     * started.
     */
    private void fetchPortfolioQuotes(ScreenDataResponse response, Long portfolioID) {
        ArrayList<String> missingQuotes = RealmInitManager.initPortfolioQuotes(response, portfolioID, application, false);
        if (missingQuotes.size() > 0) {
            GetInstrumentsResponse quotesDataResponse = apiClient.getInstruments(missingQuotes);

            if (quotesDataResponse != null && quotesDataResponse.data != null) {
                saveQuotePairs(quotesDataResponse.data.pairs_attr);
            }
            // The second initPortfolioQuotes call repeats the save now that the fetched attributes
            // are stored, and its result decides whether the fetch is finished.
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
     * The caller owns the returned cursor, which may be null, and must close it.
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
     * Stores alerts in AlertFeedDict under screenId, which must parse as an integer. A null or
     * empty list changes nothing, not even the update time.
     */
    private void saveAlertFeed(EntitiesList<AlertCounterData> alertData, boolean isSetUpdateTime, String screenId) throws OperationApplicationException, RemoteException {
        if (alertData != null && alertData.size() > 0) {

            ArrayList<ContentProviderOperation> batchOps = new ArrayList<>();
            //Set the update time for this request
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            // The update time is written before the batch is applied, so it is set even if
            // applyBatch throws.
            sharedPreferences.edit().putLong("CONST_PORTFOLIO_SCREEN_PREF_LAST_UPDATED", System.currentTimeMillis()).apply();

            // Delete all rows before inserting the new ones
            if (isSetUpdateTime){
                ContentProviderOperation.Builder builder = ContentProviderOperation.newDelete(InvestingContract.AlertFeedDict.CONTENT_URI);
                batchOps.add(builder.build());
            }

            for (AlertCounterData item: alertData) {
                // Only items with an oid are kept, and of those, items without lang_id are kept
                // only when mmt is 1.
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
     * Inserts saved items numbered after the alerts. With totalAlertCount 3, the first saved item
     * gets item_order 4, the next 5. A null savedItemsData or data list ends up in the
     * NullPointerException handler and nothing is inserted.
     */
    private void saveSavedItems(SavedItemsResponse.SavedItemsData savedItemsData, int totalAlertCount) {
        try {
            ArrayList<ContentProviderOperation> batchOps = new ArrayList<>();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            sharedPreferences.edit().putLong("CONST_PORTFOLIO_SCREEN_PREF_LAST_UPDATED", System.currentTimeMillis()).apply();
            ContentValues itemContentValues;

            SavedItemsResponse.SavedItem savedItemObject;
            int order = totalAlertCount + 1;
            for (SavedItemsResponse.SavedItem savedItem : savedItemsData.data) {
                savedItemObject = savedItem;
                if (savedItemObject != null) {
                    // An item whose toContentValues() is null is still inserted, with empty values
                    // and no item_order, and does not advance the counter.
                    if (savedItemObject.toContentValues() != null) {
                        itemContentValues = savedItem.toContentValues();
                        itemContentValues.put("item_order", order);
                        order++;
                    } else
                        itemContentValues = new ContentValues();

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
     * Hands the pixel URL to this service as a wakefully started intent, so the device stays awake
     * until the intent is handled.
     */
    public static void sendPixel(BaseInvestingApplication application, String url, String totalPxls) {
        Intent pixelIntent = new Intent("com.quaterex.investing.ACTION_SEND_PIXEL");
        pixelIntent.putExtra("com.quaterex.investing.INTENT_PIXEL_URL", url);
        pixelIntent.putExtra(IntentExtras.INTENT_TOTAL_PIXELS, totalPxls);
        WakefulIntentService.startWakefully(application, pixelIntent);
    }

    /**
     * Any null in the chain, including system or status, makes this return false through the
     * caught NullPointerException. A status other than "ok" also returns false.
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
     * Both quarterly and annual tables must have INC. A null data list, screen_data or tbl_data
     * returns false through the caught exception.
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
     * Same rule as hasIncomeStatement, applied to BAL.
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
     * Same rule as hasIncomeStatement, applied to CAS.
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

}
