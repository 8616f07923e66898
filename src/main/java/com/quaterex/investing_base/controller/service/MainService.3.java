package com.quaterex.investing_base.controller.service;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import com.quaterex.investing_base.BaseInvestingApplication;
import com.quaterex.investing_base.controller.content_provider.InvestingContract;
import com.quaterex.investing_base.controller.Logger;
import com.quaterex.investing_base.controller.network.ChartApiClient;
import com.quaterex.investing_base.controller.service.tools.WakefulIntentService;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.quaterex.investing_base.model.entities.EntitiesList;
import com.quaterex.investing_base.model.entities.EventData;
import com.quaterex.investing_base.model.entities.Pairs_attr;
import com.quaterex.investing_base.model.entities.Pairs_data;
import com.quaterex.investing_base.model.entities.RelatedArticle;
import com.quaterex.investing_base.model.realm.RealmInitManager;
import com.quaterex.investing_base.model.realm.realm_objects.RealmAnalysis;
import com.quaterex.investing_base.model.realm.realm_objects.RealmNews;
import com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem;
import com.quaterex.investing_base.model.requests.ArticlesRequest;
import com.quaterex.investing_base.model.requests.RegisterUserRequestIfUdidChanged;
import com.quaterex.investing_base.model.responses.CryptoMergeResponse;
import com.quaterex.investing_base.model.responses.GetArticlesResponse;
import com.quaterex.investing_base.model.responses.GetInstrumentsResponse;
import com.google.gson.Gson;

import io.realm.Realm;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Service for executing background communications with BE
 */
@SuppressWarnings("ConstantConditions")
public class MainService extends WakefulIntentService {
	public static final String BROADCAST_NEW_BREAKING_ITEM = "BROADCAST_NEW_BREAKING_ITEM";
	public static final String TAG_BROADCAST_BREAKING_ITEM_TYPE = "TAG_BROADCAST_BREAKING_ITEM_TYPE";

	public static final String INTENT_EXTRA_UPDATE_SCREEN_ID = "com.quaterex.investing.INTENT_SCREEN_ID";
	public static final String INTENT_UPDATE_SCREEN_ACTION = "com.quaterex.investing.UPDATE_SCREEN";


	private static final String TAG = "MainService";
	public ChartApiClient apiClient;
	protected BaseInvestingApplication application;
	private Gson gson;

	/**
	 * Each request is skipped when its id lists are empty.
	 */
	private void loadPairsAndArticles(final ArrayList<String> newsIds, final ArrayList<String> analysisIds,
			final ArrayList<String> quotesIds, final ArrayList<String> earningIds) {

		// Instruments are requested only when there are ids to send.
		if (!newsIds.isEmpty()) {

			final GetInstrumentsResponse response = apiClient.getInstruments(newsIds);

			if ((response != null) && (response.data != null)) {
				final EntitiesList<Pairs_attr> instruments = response.data.pairs_attr;
				saveInstruments(instruments);
			}
		}

		if (!analysisIds.isEmpty() || !quotesIds.isEmpty()) {
			fetchArticles(analysisIds, quotesIds, null);
		}
	}

	private void fetchArticles(final ArrayList<String> newsIds, final ArrayList<String> analysisIds, final String quoteIds) {
		// The page id always comes from the application, since callers of this method pass none.
		final int pageId = application.getPageId();
		fetchMissingArticles(newsIds, analysisIds, pageId, quoteIds, false);
	}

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
				final GetArticlesResponse response = apiClient.getArticles(requests, pageId, quoteIDs);

				GetArticlesResponse.GetArticlesData data = null;
				// Only the first element of the response data is used.
				if ((response != null) && (response.data != null) && (response.data.get(0) != null)) {
					data = response.data.get(0);
				}

				Logger.debug(TAG, "fetchMissingArticles: save to realm");
				if (data.screen_data.news != null && data.screen_data.news.size() > 0) {
					RealmInitManager.initEconomicOverviewNews(data.screen_data.news);
				}
				if (data.screen_data.analysis != null && data.screen_data.analysis.size() > 0) {
					// Only the first analysis is checked. An id of 0 is replaced with the first
					// requested analysis id, which must parse as a long.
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

	private void handleBreakingData(RelatedArticle newBreakingRelatedArticle, boolean isInitialization) {
		if (newBreakingRelatedArticle != null) {
			Cursor cursor = null;
			try {
				cursor = getContentResolver().query(InvestingContract.BreakingItemDict.CONTENT_URI, null, null, null, null);
				// Only the first stored row is compared. If the table is empty, the new item is
				// always stored and announced, and if it differs, every stored row is deleted
				// before the insert below.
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

			// Null here means the stored item equals the new one, so nothing is fetched, inserted
			// or broadcast again.
			if (newBreakingRelatedArticle != null) {

				EntitiesTypesEnum type = EntitiesTypesEnum.getByServerCode(newBreakingRelatedArticle.mmt);

				final Intent broadcastIntent = new Intent(BROADCAST_NEW_BREAKING_ITEM);
				broadcastIntent.putExtra(TAG_BROADCAST_BREAKING_ITEM_TYPE, type.getServerCode());

				final ArrayList<String> newsIds = new ArrayList<>();
				final ArrayList<String> analysisIds = new ArrayList<>();

				switch (type) {

					case NEWS:
					case ANALYSIS: {
						if (type == EntitiesTypesEnum.NEWS) {
							newsIds.add(String.valueOf(newBreakingRelatedArticle.article_ID));
						} else {
							analysisIds.add(String.valueOf(newBreakingRelatedArticle.article_ID));
						}
						fetchArticles(newsIds, analysisIds, null);
					}
					break;

					case EVENTS:
						// During initialization no screen update is started for events; otherwise
						// screen id 14 is passed as it stands.
						if (!isInitialization) {
							Intent updateEconomicScreenIntent = createActionIntent(INTENT_UPDATE_SCREEN_ACTION);
							updateEconomicScreenIntent.putExtra(INTENT_EXTRA_UPDATE_SCREEN_ID, 14);
							startWakefully(this, updateEconomicScreenIntent);
						}
						break;
				}

				// The insert runs after the delete above, so a replaced breaking item leaves this
				// single row in the table.
				getContentResolver().insert(InvestingContract.BreakingItemDict.CONTENT_URI,
						newBreakingRelatedArticle.toContentValues());

				// On initialization the item is marked watched instead of broadcast, so no
				// listener is told about it.
				if (isInitialization) {
					markBreakingItemWatched(newBreakingRelatedArticle);
				} else {
					LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
				}
			}
		} else {
			Logger.debug(TAG, "handleBreakingData. NO DATA FROM API");
			// A null item from the API clears every stored breaking row.
			getContentResolver().delete(InvestingContract.BreakingItemDict.CONTENT_URI, null, null);
		}
	}

	// Mark <item> or ALL breaking items in the db as watched.
	private void markBreakingItemWatched(@Nullable RelatedArticle item) {

		Logger.debug(TAG, "markBreakingItemWatched was called with item=" + item);

		ContentValues values = new ContentValues();
		values.put("was_watched", Integer.valueOf(1));
		// A null item marks every breaking row as watched.
		if (item == null) {
			getContentResolver().update(InvestingContract.BreakingItemDict.CONTENT_URI, values, null, null);
		} else {
			// A row must match both the article id and the type code.
			String selection = "item_ID= ? AND mmt_ID=?";
			String[] selectionArgs = { String.valueOf(item.article_ID), String.valueOf(item.mmt) };
			getContentResolver().update(InvestingContract.BreakingItemDict.CONTENT_URI, values, selection, selectionArgs);
		}
	}

	private void saveInstruments(EntitiesList<Pairs_attr> instruments) {
		if (instruments != null) {
			final ContentValues[] values = instruments.toContentValuesArray();

			getContentResolver().bulkInsert(InvestingContract.InstrumentDict.CONTENT_URI, values);

			for (final Pairs_attr pairs_attr : instruments) {
				// Siblings are inserted only for instruments whose header subtext is a dropdown.
				if (pairs_attr.pair_innerpage_header_subtext_is_dropdown) {
					ContentValues[] dropdownValues = pairs_attr.getSiblings();
					getContentResolver().bulkInsert(InvestingContract.SiblingsDict.CONTENT_URI, dropdownValues);
				}
			}
		}
	}

	private boolean saveInstrumentsCheckSiblings(EntitiesList<Pairs_attr> instruments) {
		if (instruments != null) {
			final ContentValues[] values = instruments.toContentValuesArray();

			getContentResolver().bulkInsert(InvestingContract.InstrumentDict.CONTENT_URI, values);

			for (final Pairs_attr pairs_attr : instruments) {
				if (pairs_attr.pair_innerpage_header_subtext_is_dropdown) {
					ContentValues[] dropdownValues = pairs_attr.getSiblings();
					int insertedValues = getContentResolver().bulkInsert(InvestingContract.SiblingsDict.CONTENT_URI, dropdownValues);
					// The method returns on the first dropdown instrument whose sibling insert
					// wrote any rows. For example, 3 rows gives true and 1 row gives false, while
					// 0 rows moves on to the next instrument.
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

	private boolean insertInstruments(EntitiesList<Pairs_attr> instruments) {
		if (instruments != null) {
			final ContentValues[] values = instruments.toContentValuesArray();

			int insertedValues = getContentResolver().bulkInsert(InvestingContract.InstrumentDict.CONTENT_URI, values);
			// True when at least one instrument row was inserted.
			return insertedValues > 0;
		}
		return false;
	}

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

	private void addDeleteOperations(final ArrayList<ContentProviderOperation> operations, final Uri... uris) {
		for (final Uri uri : uris) {
			// A null selection deletes all rows of each uri. Operations are appended in the order
			// the uris are given.
			operations.add(ContentProviderOperation.newDelete(uri).withSelection(null, null).build());
		}
	}

	private boolean instrumentExists(long instrumentsId) {
		Cursor cursor = null;
		try {
			{
				// The "1" projection only tests whether a row exists.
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

	private String getPairName(long instrumentsId) {
		String rowPairName = null;
		Cursor cursor = null;
		try {
			{
				cursor = getContentResolver().query(InvestingContract.InstrumentDict.CONTENT_URI,
						new String[] { "pair_name" }, "_id = ?",
						new String[] { String.valueOf(instrumentsId) }, null);
				// Only the first matching row is read, and null is returned when none matches.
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

	private boolean isArticleNotStored(RelatedArticle newBreakingRelatedArticle) {
		return !existsInRealm(newBreakingRelatedArticle.mmt, newBreakingRelatedArticle.article_ID);
	}

	/**
	 * Only NEWS and ANALYSIS codes are looked up, and any other code gives false. The Realm is
	 * closed before returning, so only a boolean leaves this method.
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

	private List<CharSequence> getPortfolioItemIds() {
		List<CharSequence> existingIds = new ArrayList<>();
		Realm realm = Realm.getDefaultInstance();
		try {
			// Only non-local items are listed, in ascending "order", as strings of their ids.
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

	private HashMap<String, List<CharSequence>> getPortfolioQuotesMap(ArrayList<String> portfolioItemsIds) {
		HashMap<String, List<CharSequence>> idsMap = new HashMap<>();
		Realm realm = Realm.getDefaultInstance();
		try {
			// Each id must parse as a long. Ids with no stored item are left out of the map.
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
	 * Copies the list into an array in iteration order, and an empty list gives an empty array.
	 */
	private ContentValues[] toContentValuesArray(ArrayList<ContentValues> valuesList) {
		final ContentValues[] values = new ContentValues[valuesList.size()];
		int idx = 0;
		for (final ContentValues value : valuesList) {
			values[idx++] = value;
		}
		return values;
	}

	private void syncCryptoMerge() {
		String sessionId = application.getMergeSessionId();
		if (!TextUtils.isEmpty(sessionId)) {
			CryptoMergeResponse cryptoMergeResponse = apiClient.cryptoMerge(sessionId);
			// On a "failed" watchlist move the session id is kept, so a later call sends it again.
			// Any other outcome registers the user and clears the id, which stops further merge
			// calls.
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

	public void storeSessionId(String sessionId) {
		// A null id is ignored and the stored session id stays.
		if (sessionId != null) {
			application.setSessionId(sessionId);
		}
	}

	private void saveQuotePairs(final LinkedHashMap<String, Pairs_data> pairsForSaving) {
		GetInstrumentsResponse pairResponse;
		// The map's keys are sent as the instrument ids to request.
		pairResponse = apiClient.getInstruments(pairsForSaving.keySet());

		if ((pairResponse != null) && (pairResponse.data != null) && (pairResponse.data.pairs_attr != null)) {
			final ContentValues[] values = pairResponse.data.pairs_attr.toContentValuesArray();

			getContentResolver().bulkInsert(InvestingContract.InstrumentDict.CONTENT_URI, values);

			for (final Pairs_attr innerPairsAttr : pairResponse.data.pairs_attr) {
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
		public EventData eventData;
		public ArrayList<ContentValues> screenData;
		public ArrayList<ContentValues> earningScreen;
		public ArrayList<ContentValues> quotes;
		public ArrayList<ContentValues> earningCalendar;
		public ArrayList<ContentValues> historyData;

		public void writeResults(int resultCode) {
			// Screen data needs RESULT_OK, but the other lists are written whatever the result
			// code is.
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

			// historyData must be non-null whenever eventData carries historicalEvents or
			// historicalBlock, because the array copy reads its size.
			if ((eventData != null) && ((eventData.historicalEvents != null || eventData.historicalBlock != null))) {
				int rowsNum = getContentResolver().bulkInsert(InvestingContract.HistoryDict.CONTENT_URI, toContentValuesArray(historyData));
				Logger.debug("uri", "rows" + rowsNum);
			}

			// The specific calendar row is written only when there is no historical block. A
			// constraint violation is printed and swallowed, so the writes above are kept.
			if ((eventData != null) && (eventData.historicalBlock == null)) {
				try {
					getContentResolver().insert(InvestingContract.SpecificCalendarDict.CONTENT_URI, eventData.toContentValues());
				} catch (SQLiteConstraintException e) {
					e.printStackTrace();
				}
			}
		}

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
