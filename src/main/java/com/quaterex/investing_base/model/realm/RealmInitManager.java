/*
 * Copies server responses and content-provider rows into the local Realm database, and also writes
 * a little back to the InstrumentDict and SiblingsDict tables through the content provider. The
 * data covered is quotes, portfolios, holdings, news, crypto, currencies, screener definitions,
 * sentiments, votes and a recently-viewed list. Most public methods open the default Realm in
 * try-with-resources and build objects from the response fields. They then write those objects in
 * a transaction, often after deleting the whole class they replace. Quote components come from
 * makeComponent, which takes live prices from Pairs_data and static attributes from an
 * InstrumentDict cursor row, a Pairs_attr entry, or both, with the Pairs_attr values applied last.
 * Helpers that call createObject, such as initPortfolioSums, initHoldingPosition and
 * initSingleLorleNia, need a write transaction already open on the calling thread.
 */
package com.quaterex.investing_base.model.realm;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.SparseArray;

import core.analytics.mapping.AnalyticsValueMapper;

import com.crashlytics.android.Crashlytics;
import com.quaterex.investing_base.BaseInvestingApplication;
import com.quaterex.investing_base.controller.content_provider.InvestingContract;
import com.quaterex.investing_base.controller.network.PixelTracker;
import com.quaterex.investing_base.events.SiblingsUpdatedEvent;
import com.quaterex.investing_base.model.PortfolioTypesEnum;
import com.quaterex.investing_base.model.SavedItemsFilterEnum;
import com.quaterex.investing_base.model.entities.BottomMenuItem;
import com.quaterex.investing_base.model.entities.Earning;
import com.quaterex.investing_base.model.entities.HoldingsSums;
import com.quaterex.investing_base.model.entities.IntervalNode;
import com.quaterex.investing_base.model.entities.News;
import com.quaterex.investing_base.model.entities.Pairs_attr;
import com.quaterex.investing_base.model.entities.Pairs_data;
import com.quaterex.investing_base.model.entities.PortfolioQuotes;
import com.quaterex.investing_base.model.entities.Portfolios;
import com.quaterex.investing_base.model.entities.Positions;
import com.quaterex.investing_base.model.entities.SavedArticle;
import com.quaterex.investing_base.model.entities.LorleNia;
import com.quaterex.investing_base.model.realm.realm_objects.CryptoItem;
import com.quaterex.investing_base.model.realm.realm_objects.QuoteComponent;
import com.quaterex.investing_base.model.realm.realm_objects.RealmAnalysis;
import com.quaterex.investing_base.model.realm.realm_objects.RealmChartData;
import com.quaterex.investing_base.model.realm.realm_objects.RealmChartEntity;
import com.quaterex.investing_base.model.realm.realm_objects.RealmEarning;
import com.quaterex.investing_base.model.realm.realm_objects.RealmFlagUrl;
import com.quaterex.investing_base.model.realm.realm_objects.RealmNews;
import com.quaterex.investing_base.model.realm.realm_objects.RealmSavedArticle;
import com.quaterex.investing_base.model.realm.realm_objects.RealmLorleNia;
import com.quaterex.investing_base.model.realm.realm_objects.RecentlyQuotes;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.BottomMenuItemRealm;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.Currencies;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyData;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyInfo;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyRealm;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.Sentiment;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.UserVotes;
import com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedMonitorData;
import com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem;
import com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioSums;
import com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPositionItem;
import com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmQuoteItem;
import com.quaterex.investing_base.model.realm.realm_objects.stock_screener.KeyValueRealm;
import com.quaterex.investing_base.model.realm.realm_objects.stock_screener.PrimaryFiltersRealm;
import com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ScreenerCountriesRealm;
import com.quaterex.investing_base.model.realm.realm_objects.stock_screener.SecondaryFiltersRealm;
import com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ZennoTecDefines;
import com.quaterex.investing_base.model.responses.AllCurrenciesResponse;
import com.quaterex.investing_base.model.responses.ChartInitResponse;
import com.quaterex.investing_base.model.responses.CryptoResponses;
import com.quaterex.investing_base.model.responses.FlagResponse;
import com.quaterex.investing_base.model.responses.GetPortfoliosResponse;
import com.quaterex.investing_base.model.responses.ScreenDataResponse;
import com.quaterex.investing_base.model.responses.SentimentsResponse;
import com.quaterex.investing_base.model.responses.UserVotesResponse;
import com.quaterex.investing_base.model.responses.a_stock_screener.KeyValue;
import com.quaterex.investing_base.model.responses.a_stock_screener.SecondaryFilters;
import com.quaterex.investing_base.model.responses.a_stock_screener.ZennoTecData;
import com.quaterex.investing_base.util.AppUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static methods and two constants, so calls share no mutable fields; each method
 * obtains its own reference to the default Realm for the calling thread and releases it before
 * returning.
 */
@SuppressWarnings("ConstantConditions")
public class RealmInitManager {

	private static final String TAG = "RealmInitManager";
	/**
	 * Field name passed to equalTo when RealmPortfolioItem and Currencies rows are looked up by
	 * their key.
	 */
	public static final String ID = "id";

	/**
	 * Pushes decimal precision, header subtext and the dropdown flag from a Pairs_data into its
	 * InstrumentDict row, and refreshes that pair's SiblingsDict rows. The instrument update is
	 * only queued in operationList and is applied inside the fetchSiblings callback. It therefore
	 * reaches the database only when siblings_dropdown_menu has at least one entry.
	 */
	public static void addMissingFieldsToPairAttr(Context context, Pairs_data pairs_data) {

		final ArrayList<ContentProviderOperation> operationList = new ArrayList<>();
		final ArrayList<ContentProviderOperation> operationSiblingsList = new ArrayList<>();

		// info_header is read unconditionally below, so migrateData runs first to fill it whenever
		// it is null.
		if (pairs_data.info_header == null) {
			pairs_data.migrateData();
		}

		// Only non-empty strings go into the ContentValues, so a blank value in the response
		// leaves the stored column unchanged. The dropdown flag is always written, as 1 for true
		// and 0 for false.
		final ContentValues value = new ContentValues();
		if (!TextUtils.isEmpty(pairs_data.info_header.decimal_precision)) {
			value.put("decimal_precision", pairs_data.info_header.decimal_precision);
		}
		if (!TextUtils.isEmpty(pairs_data.pair_innerpage_header_subtext)) {
			value.put("pair_innerpage_header_subtext", pairs_data.pair_innerpage_header_subtext);
		}
		value
			.put("pair_innerpage_header_subtext_is_dropdown", pairs_data.info_header.pair_innerpage_header_subtext_is_dropdown ? 1 : 0);
		// The row is matched on _id equal to the pair id turned into a string; if no row has that
		// id the update changes nothing.
		operationList.add(ContentProviderOperation.newUpdate(InvestingContract.InstrumentDict.CONTENT_URI)
			.withValues(value)
			.withSelection("_id = ? ", new String[]{
				pairs_data.info_header.pair_ID + ""
			})
			.build());

		final List<String> siblings_data = pairs_data.siblings_dropdown_menu;
		if (siblings_data != null && siblings_data.size() > 0) {
			// The old sibling rows are deleted at once on the calling thread, before the fetch
			// starts, so until the callback runs the pair has no stored siblings.
			context.getContentResolver()
				.delete(InvestingContract.SiblingsDict.CONTENT_URI,
					"_id = ? ",
					new String[]{pairs_data.info_header.pair_ID + ""});
			// The callback fills operationSiblingsList through setSiblings and then applies two
			// batches in order, the instrument update first and the sibling inserts second.
			// Because they are separate applyBatch calls, a failure in the second batch leaves the
			// first one applied.
			PixelTracker.fetchSiblings(context, response -> {
				pairs_data.setSiblings(operationSiblingsList);

				try {
					context.getContentResolver().applyBatch("com.crypto.currency.provider", operationList);
					// apply the changes
					ContentProviderResult[] result = context.getContentResolver().applyBatch("com.crypto.currency.provider", operationSiblingsList);
					// applyBatch returns one result per operation, so the event is posted only
					// when setSiblings queued at least one sibling operation.
					if (result.length > 0) {
						EventBus.getDefault().post(new SiblingsUpdatedEvent());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}, pairs_data.siblings_dropdown_menu);
		}
	}

	/**
	 * Creates or refreshes one RealmPortfolioItem keyed by portfolio_id in a single transaction.
	 * It sets the name, type, symbol count, timestamp and, when given, the quote ids and sums.
	 */
	public static void addPortfolio(Portfolios portfolios, RealmList<Long> quotesIds) {
		try (Realm realm = Realm.getDefaultInstance()) {
			realm.executeTransaction(realm1 -> {
				// Inside executeTransaction the lambda parameter and the outer realm are the same
				// instance, so queries on either see the open transaction.
				RealmPortfolioItem portfolioItem = realm.where(RealmPortfolioItem.class).equalTo(ID, Long.valueOf(portfolios.portfolio_id)).findFirst();
				if (portfolioItem == null) {
					// createObject with a primary key returns a managed object, so every setter
					// below writes straight into the database. A non-numeric portfolio_id makes
					// Long.valueOf throw, and the transaction rolls back.
					portfolioItem = realm.createObject(RealmPortfolioItem.class, Long.valueOf(portfolios.portfolio_id));
				}

				// Order Integer.MAX_VALUE sorts after every item numbered by initPortfolios, whose
				// orders top out at Integer.MAX_VALUE minus one. For example, with three
				// portfolios those get MAX-3, MAX-2 and MAX-1, and this one gets MAX.
				portfolioItem.setOrder(Integer.MAX_VALUE);
				portfolioItem.setSymbols(portfolios.num_of_instruments);

				// A null quotesIds keeps whatever id list the stored item already has.
				if (quotesIds != null) {
					portfolioItem.setQuotesIds(quotesIds);
				}

				portfolioItem.setName(portfolios.portfolio_name);
				// The type is matched against "position" ignoring case, so "Position" maps to
				// HOLDINGS and any other value maps to WATCHLIST. A null portfolioType throws and
				// rolls the transaction back.
				portfolioItem.setType(portfolios.portfolioType.equalsIgnoreCase("position") ? PortfolioTypesEnum.HOLDINGS.name() : PortfolioTypesEnum.WATCHLIST.name());
				portfolioItem.setLastUpdated(System.currentTimeMillis());

				// Sums are replaced only when the response carries them; initPortfolioSums reads
				// just the first element of that list.
				if (portfolios.portfolioSums != null) {
					portfolioItem.setSums(initPortfolioSums(portfolios.portfolioSums, realm1));
				}

				realm1.copyToRealmOrUpdate(portfolioItem);
			});
		}
	}

	/**
	 * Copies every static attribute of a Pairs_attr onto a QuoteComponent. It opens no Realm, so a
	 * managed component must be passed in while its write transaction is open. instrument_screens
	 * and chart_timeframes must not be null, because their sizes are read to build the RealmLists.
	 */
	public static void initAttributesFromPairAttribute(QuoteComponent component, Pairs_attr pairAttr) {
		component.setChart_link(pairAttr.chart_link);
		component.setPair_name(pairAttr.pair_name);
		component.setPair_type(pairAttr.pair_type);
		component.setPair_symbol(pairAttr.pair_symbol);
		component.setPair_session_type(pairAttr.pair_session_type);
		component.setUnderlying_pair_name_text(pairAttr.underlying_pair_name_text);
		component.setInternal_pair_type_code(pairAttr.internal_pair_type_code);
		component.setExchange_name(pairAttr.exchange_name);
		component.setExchange_flag(pairAttr.exchange_flag);
		component.setPair_table_row_main_text(pairAttr.pair_table_row_main_text);
		component.setPair_table_row_main_subtext(pairAttr.pair_table_row_main_subtext);
		// Both the header text and the header subtext are taken from
		// pair_innerpage_header_subtext, so the two end up holding the same string.
		component.setPair_innerpage_header_text(pairAttr.pair_innerpage_header_subtext);
		component.setPair_innerpage_header_subtext(pairAttr.pair_innerpage_header_subtext);
		component.setPair_innerpage_quote_subtext(pairAttr.pair_innerpage_quote_subtext);
		component.setChart_default_timeframe(pairAttr.chart_default_timeframe);
		component.setDecimal_precision(pairAttr.decimal_precision);
		component.setSearch_main_text(pairAttr.search_main_text);
		component.setSearch_main_subtext(pairAttr.search_main_subtext);
		component.setSearch_main_longtext(pairAttr.search_main_longtext);
		component.setIs_cfd(pairAttr.is_cfd);
		component.setPair_ai_url(pairAttr.pair_ai_url);
		component.setPair_ai_uri(pairAttr.pair_ai_uri);
		component.setPair_ai_url_cid(pairAttr.pair_ai_url_cid);
		component.setPair_ai_overview(pairAttr.pair_ai_overview);
		component.setPair_ai_news(pairAttr.pair_ai_news);
		component.setPair_ai_analysis(pairAttr.pair_ai_analysis);
		component.setPair_ai_technical(pairAttr.pair_ai_technical);
		component.setPair_ai_comments(pairAttr.pair_ai_comments);
		component.setPair_ai_chart(pairAttr.pair_ai_chart);
		component.setPair_ai_earnings(pairAttr.pair_ai_earning);
		component.setCurrency_in(pairAttr.currency_in);
		component.setZmqIsOpen(pairAttr.zmqIsOpen);
		component.setExchange_ID(pairAttr.exchange_ID);
		component.setDfp_SectionInstrument(pairAttr.dfp_SectionInstrument);
		component.setExchange_flag_ci(pairAttr.exchange_flag_ci);
		component.setExcludeFromHoldings(pairAttr.excludeFromHoldings);
		component.setEarning_alert(pairAttr.earning_alert);
		component.setChart_tfs(pairAttr.chart_tfs);
		component.setPoint_value_cur(pairAttr.point_value_cur);
		component.setPoint_value_num(pairAttr.point_value_num);
		component.setInstrument_screens(new RealmList<>(pairAttr.instrument_screens.toArray(new Integer[pairAttr.instrument_screens.size()])));
		component.setCurrency_sym(pairAttr.currency_sym);
		component.setHasSiblings(pairAttr.pair_innerpage_header_subtext_is_dropdown);
		component.setRf_reporting_currency(pairAttr.rf_reporting_currency);
		component.setExp_t(pairAttr.exp_t);
		component.setDfpSection(pairAttr.dfp_Section);
		component.setChart_timeframes(new RealmList<>(pairAttr.chart_timeframes.toArray(new String[pairAttr.chart_timeframes.size()])));
		// isIndexInstrument is a boxed Boolean; when it is null, the component keeps its current
		// index flag.
		if (pairAttr.isIndexInstrument != null) {
			component.setIndexInstrument(pairAttr.isIndexInstrument);
		}
	}

	@SuppressWarnings("ConstantConditions")
	private static boolean initAttributesFromSQL(QuoteComponent component, Cursor cursor) {

		boolean success = false;
		if (cursor != null && cursor.getCount() > 0) {
			// Only the first row is read; callers query by _id, which selects a single instrument.
			cursor.moveToFirst();
			try {
				component.setChart_link(cursor.getString(cursor.getColumnIndex("chart_link")));
				component.setPair_name(cursor.getString(cursor.getColumnIndex("pair_name")));
				component.setPair_type(cursor.getString(cursor.getColumnIndex("pair_type")));
				component.setPair_symbol(cursor.getString(cursor.getColumnIndex("pair_symbol")));
				component.setPair_session_type(cursor.getString(cursor.getColumnIndex("pair_session_type")));
				component.setUnderlying_pair_name_text(cursor.getString(cursor.getColumnIndex("underlying_pair_text")));
				component.setInternal_pair_type_code(cursor.getString(cursor.getColumnIndex("internal_pair_type_code")));
				component.setExchange_name(cursor.getString(cursor.getColumnIndex("exchange_name")));
				component.setExchange_flag(cursor.getString(cursor.getColumnIndex("exchange_falg")));
				component.setPair_table_row_main_text(cursor.getString(cursor.getColumnIndex("pair_table_row_main_text")));
				component.setPair_table_row_main_subtext(cursor.getString(cursor.getColumnIndex("pair_table_row_main_subtext")));
				// Header text is taken from the search_main_text column, the same value that is
				// stored as the search text a few lines below.
				component.setPair_innerpage_header_text(cursor.getString(cursor.getColumnIndex("search_main_text")));
				component.setPair_innerpage_header_subtext(cursor.getString(cursor.getColumnIndex("pair_innerpage_header_subtext")));
				component.setPair_innerpage_quote_subtext(cursor.getString(cursor.getColumnIndex("pair_innerpage_quote_subtext")));
				component.setChart_default_timeframe(cursor.getString(cursor.getColumnIndex("chart_default_timeframe")));
				component.setDecimal_precision(cursor.getString(cursor.getColumnIndex("decimal_precision")));
				component.setSearch_main_text(cursor.getString(cursor.getColumnIndex("search_main_text")));
				component.setSearch_main_subtext(cursor.getString(cursor.getColumnIndex("search_main_subtext")));
				component.setSearch_main_longtext(cursor.getString(cursor.getColumnIndex("search_main_longtext")));
				// is_cfd is stored as an integer, and any nonzero value counts as true.
				component.setIs_cfd(cursor.getInt(cursor.getColumnIndex("is_cfd")) != 0);
				component.setPair_ai_url(cursor.getString(cursor.getColumnIndex("pair_ai_url")));
				component.setPair_ai_uri(cursor.getString(cursor.getColumnIndex("pair_ai_uri")));
				component.setPair_ai_url_cid(cursor.getString(cursor.getColumnIndex("pair_ai_url_cid")));
				component.setPair_ai_overview(cursor.getString(cursor.getColumnIndex("pair_ai_overview")));
				component.setPair_ai_news(cursor.getString(cursor.getColumnIndex("pair_ai_news")));
				component.setPair_ai_analysis(cursor.getString(cursor.getColumnIndex("pair_ai_analysis")));
				component.setPair_ai_technical(cursor.getString(cursor.getColumnIndex("pair_ai_technical")));
				component.setPair_ai_comments(cursor.getString(cursor.getColumnIndex("pair_ai_comments")));
				component.setPair_ai_chart(cursor.getString(cursor.getColumnIndex("pair_ai_chart")));
				component.setPair_ai_earnings(cursor.getString(cursor.getColumnIndex("pair_ai_earning")));
				component.setCurrency_in(cursor.getString(cursor.getColumnIndex("currency_in")));
				component.setZmqIsOpen(cursor.getString(cursor.getColumnIndex("is_open_exch_socket")));
				component.setExchange_ID(cursor.getString(cursor.getColumnIndex("exchange_id")));
				component.setDfp_SectionInstrument(cursor.getString(cursor.getColumnIndex("dfp_SectionInstrument")));
				component.setExchange_flag_ci(cursor.getString(cursor.getColumnIndex("exchange_flag_ci")));
				component.setExcludeFromHoldings(cursor.getString(cursor.getColumnIndex("exclude_from_holdings")));
				component.setEarning_alert(cursor.getString(cursor.getColumnIndex("earning_alert")));
				component.setChart_tfs(cursor.getString(cursor.getColumnIndex("chart_tfs")));
				component.setRf_reporting_currency(cursor.getString(cursor.getColumnIndex("rf_reporting_currency")));
				component.setPoint_value_cur(cursor.getString(cursor.getColumnIndex("point_value_sign")));
				component.setPoint_value_num(cursor.getString(cursor.getColumnIndex("point_value_num")));
				component.setCurrency_sym(cursor.getString(cursor.getColumnIndex("currency_sym")));
				component.setExp_t(cursor.getString(cursor.getColumnIndex("exp_t")));
				component.setDfpSection(cursor.getString(cursor.getColumnIndex("dfp_Section")));
				// These flags are stored as text, and only the exact string "true" sets them, so
				// "True" or "1" gives false. A null column throws here, which sends control to the
				// outer catch and leaves success false.
				component.setHasSiblings(cursor.getString(cursor.getColumnIndex("pair_innerpage_header_subtext_is_dropdown"))
					.equals("true"));
				component.setIndexInstrument(cursor.getString(cursor.getColumnIndex("is_index")).equals("true"));

				// chart_timeframes is a comma-joined string, so "1,5,15" becomes the list 1, 5,
				// 15. A null column leaves the component's current list in place.
				String chartTFStr = cursor.getString(cursor.getColumnIndex("chart_timeframes"));
				if (chartTFStr != null) {
					RealmList<String> chartTF = initDorroFenTimeFrames(chartTFStr);
					component.setChart_timeframes(chartTF);
				}

				// A separate try keeps a bad screens value from failing the whole read. With
				// "1,2,x", parseInt throws on "x", the screens list is left unchanged, and success
				// still becomes true. An empty or null column fails the same way.
				try {
					String screens = cursor.getString(cursor.getColumnIndex("instrument_screens"));
					String[] screensList = screens.split(",");
					List<Integer> instrumentScreens = new ArrayList<>();
					for (int i = 0; i < screensList.length; i++) {
						instrumentScreens.add(Integer.parseInt(screensList[i]));
					}
					component.setInstrument_screens(new RealmList<>(instrumentScreens.toArray(new Integer[instrumentScreens.size()])));
				} catch (Exception e) {
					e.printStackTrace();
				}
				success = true;
			} catch (Exception e) {
				e.printStackTrace();
				Crashlytics.logException(e);
			}
		}

		return success;
	}

	/**
	 * Replaces all bottom menu items, with the delete and the insert in two separate transactions.
	 * Between them readers see an empty table, and if the insert fails the table stays empty. Null
	 * entries in the input list are skipped, and the rest keep their input order in the new list.
	 */
	public static void initBottomMenuItems(List<BottomMenuItem> bottomMenuItemsList) {
		try (Realm realm = Realm.getDefaultInstance()) {

			realm.executeTransaction(realm1 -> realm.delete(BottomMenuItemRealm.class));

			RealmList<BottomMenuItemRealm> newMenuItemList = new RealmList<>();
			for (BottomMenuItem menuItem : bottomMenuItemsList) {
				if (menuItem != null) {
					final BottomMenuItemRealm menuItemRealm = new BottomMenuItemRealm();
					menuItemRealm.setMmt(menuItem.mmt_ID);
					menuItemRealm.setTabName(menuItem.display_text_menu);
					newMenuItemList.add(menuItemRealm);
				}
			}

			realm.executeTransaction(realm1 -> realm.copyToRealmOrUpdate(newMenuItemList));
		}
	}

	/**
	 * Stores the candle series of one quote under quoteId, building one RealmChartEntity per
	 * IntervalNode in the same order. copyToRealmOrUpdate replaces the stored series for that id.
	 * If the response, its quotes_data or its interval_node list is null, the method returns
	 * without touching the database.
	 */
	public static void initChartData(ChartInitResponse chartData, long quoteId) {

		if (chartData != null && (chartData.quotes_data != null && chartData.quotes_data.interval_node != null)) {
			try (Realm realm = Realm.getDefaultInstance()) {
				realm.executeTransaction(realm1 -> {
					RealmChartData realmChartData = new RealmChartData();
					realmChartData.setId(quoteId);
					RealmList<RealmChartEntity> entityList = new RealmList<>();
					for (IntervalNode intervalNode : chartData.quotes_data.interval_node) {
						RealmChartEntity realmChartEntity = new RealmChartEntity();
						realmChartEntity.setStart_timestamp(intervalNode.start_timestamp);
						realmChartEntity.setClose(intervalNode.close);
						realmChartEntity.setOpen(intervalNode.open);
						realmChartEntity.setMax(intervalNode.max);
						realmChartEntity.setMin(intervalNode.min);
						realmChartEntity.setEntityVolume(intervalNode.volume);
						entityList.add(realmChartEntity);
					}
					realmChartData.setChartData(entityList);
					realm.copyToRealmOrUpdate(realmChartData);
				});
			}
		}
	}

	/**
	 * Stores a page of crypto rows with a running order value. A refresh clears the class and
	 * numbers from 0. Other calls continue after the highest stored order, so if the stored
	 * maximum is 49 the new rows get 50, 51 and so on. Each row's flag is looked up in flagsMap by
	 * country_id, and a missing key leaves it null.
	 */
	public static void initCryptoData(List<CryptoResponses.CryptoItem> crypto, Map<String, String> flagsMap, boolean isRefresh) {
		RealmList<CryptoItem> data = new RealmList<>();
		int order;
		try (Realm realm = Realm.getDefaultInstance()) {

			if (isRefresh) {
				// The refresh delete is committed in its own transaction, so a failure while
				// building the rows leaves the crypto table empty.
				realm.executeTransaction(realm1 -> realm1.delete(CryptoItem.class));

				order = 0;
			} else {
				// max returns null when the table is empty, which is mapped to a start of 0.
				Number currentMaxNumber = realm.where(CryptoItem.class).max("order");
				if (currentMaxNumber != null) {
					order = currentMaxNumber.intValue() + 1;
				} else {
					order = 0;
				}
			}

			for (CryptoResponses.CryptoItem cryptoResponse : crypto) {
				final CryptoItem item = new CryptoItem();
				item.setId(cryptoResponse.id);
				item.setName(cryptoResponse.name);
				item.setPairId(cryptoResponse.pair_id);
				item.setCountryId(cryptoResponse.country_id);
				item.setFlagUrl(flagsMap.get(cryptoResponse.country_id));
				item.setPriceUsd(cryptoResponse.inst_price_usd);
				item.setChange1d(cryptoResponse.change_percent_1d);
				item.setChange1dColor(cryptoResponse.change_percent_1d_color);
				item.setChange7d(cryptoResponse.change_percent_7d);
				item.setChange7dColor(cryptoResponse.change_percent_7d_color);
				item.setSymbol(cryptoResponse.cross_rates_name);
				item.setPriceBtc(cryptoResponse.inst_price_btc);
				item.setMarketCap(cryptoResponse.inst_market_cap);
				item.setVolume(cryptoResponse.volume_24h_usd);
				item.setTotalVolume(cryptoResponse.total_volume);
				// Post-increment gives the first item the start value and each following item the
				// next integer.
				item.setOrder(order++);
				data.add(item);
			}

			realm.executeTransaction(realm1 -> realm.copyToRealmOrUpdate(data));
		}
	}

	/**
	 * Rebuilds the Currencies object stored for one language id, holding a CurrencyRealm group per
	 * response entry and a CurrencyInfo per currency inside it. Entries whose data list is null
	 * are skipped.
	 */
	public static void initCurrencyConverterData(List<AllCurrenciesResponse.CurrenciesList> currencyList, int langId) {

		try (Realm realm = Realm.getDefaultInstance()) {

			Currencies currencies = realm.where(Currencies.class).equalTo(ID, langId).findFirst();
			if (currencies == null) {
				currencies = new Currencies();
				currencies.setId(langId);
			} else {
				// The stored object is deleted in its own transaction before the replacement is
				// built, so readers briefly see no currencies for this language. A fresh unmanaged
				// object with the same id is then filled in.
				realm.beginTransaction();
				currencies.deleteFromRealm();
				realm.commitTransaction();
				currencies = new Currencies();
				currencies.setId(langId);
			}

			RealmList<CurrencyRealm> currencyRealmList = new RealmList<>();

			for (AllCurrenciesResponse.CurrenciesList currency : currencyList) {
				if (currency.data != null) {
					CurrencyRealm currencyRealm = new CurrencyRealm();
					currencyRealm.realmSet$name(currency.name);
					currencyRealm.realmSet$order(currency.order);
					RealmList<CurrencyInfo> infoList = new RealmList<>();
					for (AllCurrenciesResponse.CurrenciesInfo currenciesInfo : currency.data) {
						CurrencyInfo info = makeCurrencyObject(currenciesInfo);
						infoList.add(info);
					}
					currencyRealm.realmSet$data(infoList);
					currencyRealmList.add(currencyRealm);
				}
			}

			currencies.realmSet$data(currencyRealmList);

			// The whole new tree is written by one copyToRealmOrUpdate in a manual begin and
			// commit pair.
			realm.beginTransaction();
			realm.copyToRealmOrUpdate(currencies);
			realm.commitTransaction();
		}
	}

	/**
	 * Upserts one RealmEarning per input item, each tagged with screenId. Nothing is deleted
	 * first, so earnings absent from this response stay stored.
	 */
	public static void initEarningsScreen(List<Earning> earningList, int screenId) {

		try (Realm realm = Realm.getDefaultInstance()) {
			realm.executeTransaction(realm1 -> {
				final RealmList<RealmEarning> newEarningList = new RealmList<>();
				for (Earning earning : earningList) {
					RealmEarning realmEarning = new RealmEarning();
					realmEarning.setPair_ID(earning.pair_ID);
					realmEarning.setScreenId(screenId);
					realmEarning.setFlag(earning.flag);
					realmEarning.setFlag_mobile(earning.flag_mobile);
					realmEarning.setSymbol(earning.symbol);
					realmEarning.setImportance(earning.importance);
					realmEarning.setCompany(earning.company);
					realmEarning.setActual(earning.actual);
					realmEarning.setForecast(earning.forecast);
					realmEarning.setPreviouse(earning.previouse);
					realmEarning.setReportDate(earning.reportDate);
					realmEarning.setEventDate(earning.eventDate);
					realmEarning.setColor(earning.color);
					realmEarning.setMarket_phase(earning.market_phase);
					realmEarning.setCountryID(earning.countryID);
					newEarningList.add(realmEarning);
				}
				realm.copyToRealmOrUpdate(newEarningList);
			});
		}
	}

	/**
	 * The analysis objects are already Realm types, so they are upserted as they are, in one
	 * transaction.
	 */
	public static void initEconomicOverviewAnalysis(ArrayList<RealmAnalysis> analysisList) {
		try (Realm realm = Realm.getDefaultInstance()) {
			realm.executeTransaction(realm1 -> realm.copyToRealmOrUpdate(analysisList));
		}
	}

	/**
	 * Converts full news items into RealmNews and upserts them. An item is typed "video" when it
	 * has a vid_filename, and "text" otherwise. When every item is partial, the list stays empty
	 * and no Realm is opened at all.
	 */
	public static void initEconomicOverviewNews(ArrayList<News> newsList) {
		RealmList<RealmNews> realmNews = new RealmList<>();
		for (News news : newsList) {
			// ignore partial data
			if (!news.isPartial()) {
				RealmNews realmNewsItem = new RealmNews();
				realmNewsItem.setBODY(news.BODY);
				realmNewsItem.setNews_provider_name(news.news_provider_name);
				realmNewsItem.setId(news.news_ID);
				realmNewsItem.setLast_updated_uts(news.last_updated_uts);
				if (TextUtils.isEmpty(news.vid_filename)) {
					realmNewsItem.setType("text");
				} else {
					realmNewsItem.setType("video");
					realmNewsItem.setVid_filename(news.vid_filename);
				}
				realmNewsItem.setHEADLINE(news.HEADLINE);
				realmNewsItem.setRelated_image(news.related_image);
				realmNewsItem.setRelated_image_big(news.related_image_big);
				realmNewsItem.setNews_link(news.news_link);
				realmNewsItem.setThird_party_url(news.third_party_url);
				realmNewsItem.setComments_cnt(news.comments_cnt);
				realmNews.add(realmNewsItem);
			}
		}
		if (realmNews.size() > 0) {
			try (Realm realm = Realm.getDefaultInstance()) {
				realm.executeTransaction(realm1 -> realm.copyToRealmOrUpdate(realmNews));
			}
		}
	}

	/**
	 * Replaces the stored fed monitor data. The delete and the insert share one transaction, so
	 * after a commit exactly the new object is stored. A null argument does nothing and keeps the
	 * old data.
	 */
	public static void initFedRateMonitorTool(FedMonitorData fedMonitorData) {

		if (fedMonitorData != null) {
			try (Realm realm = Realm.getDefaultInstance()) {
				realm.executeTransaction(realm1 -> {
					realm1.delete(FedMonitorData.class);
					realm1.copyToRealmOrUpdate(fedMonitorData);
				});
			}
		}
	}

	/**
	 * Upserts one RealmFlagUrl per country, keyed by the numeric country_ID. A non-numeric id
	 * makes parseLong throw, which rolls back the whole batch.
	 */
	public static void initFlags(List<FlagResponse.FlagItem> flags) {

		try (Realm realm = Realm.getDefaultInstance()) {
			realm.executeTransaction(realm1 -> {
				RealmList<RealmFlagUrl> flagsList = new RealmList<>();
				for (FlagResponse.FlagItem flagItem : flags) {
					RealmFlagUrl flagUrl = new RealmFlagUrl();
					flagUrl.setId(Long.parseLong(flagItem.country_ID));
					flagUrl.setUrl(flagItem.flag_image_32x32);
					flagsList.add(flagUrl);
				}

				realm1.copyToRealmOrUpdate(flagsList);
			});
		}
	}

	/**
	 * Refreshes the quotes of one stored portfolio from the first data entry of a screen response.
	 * It returns the ids, as strings, of pairs for which no pair name could be built. If no
	 * portfolio has that id, the method writes nothing and returns an empty list. Each pair
	 * becomes a managed QuoteComponent through makeComponent, and all of them are saved in a
	 * single transaction together with the portfolio's new id list.
	 */
	public static ArrayList<String> initPortfolioQuotes(ScreenDataResponse responseModel, long portfolioId, BaseInvestingApplication application, boolean isLocal) {
		ArrayList<String> quotesMissingFromDB = new ArrayList<>();

		try (Realm realm = Realm.getDefaultInstance()) {
			ScreenDataResponse.Data dataModel = responseModel.data.get(0);
			RealmPortfolioItem portfolioItem = realm.where(RealmPortfolioItem.class).equalTo(ID, portfolioId).findFirst();
			RealmList<QuoteComponent> components = new RealmList<>();

			if (portfolioItem != null) {
				int pairsMetaListSize = dataModel.screen_data.pairs_data.size();
				final RealmList<Long> quotesIdList = new RealmList<>();
				realm.executeTransaction(realm1 -> {

					// Attributes come from the InstrumentDict table when the response carries no
					// pairs_attr or when isLocal is set. Otherwise pairs_attr is read by the same
					// index as pairs_data, so it must be at least as long.
					final boolean bundleNeedsAttr = dataModel.screen_data.pairs_attr == null || dataModel.screen_data.pairs_attr.size() <= 0;
					boolean useSqlAttr = false;
					if (bundleNeedsAttr) {
						useSqlAttr = true;
					}
					if (isLocal) {
						useSqlAttr = true;
					}
					Cursor instrumentCursor = null;

					for (int i = 0; i < pairsMetaListSize; i++) {
						quotesIdList.add(dataModel.screen_data.pairs_data.get(i).pair_ID);
						if (useSqlAttr) {
							// The content-provider query runs on the calling thread while the
							// Realm write transaction is open.
							instrumentCursor = application.getContentResolver()
								.query(InvestingContract.InstrumentDict.CONTENT_URI,
									null,
									"_id = ?",
									new String[]{dataModel.screen_data.pairs_data.get(i).pair_ID + ""},
									null);
						}

						QuoteComponent component = makeComponent(dataModel.screen_data.pairs_data.get(i), useSqlAttr ? null : dataModel.screen_data.pairs_attr.get(i), useSqlAttr ? instrumentCursor : null, realm1, application);
						// Each cursor is closed right after makeComponent has read it, so at most
						// one is open at a time, and resetting it to null keeps the next iteration
						// from closing it again.
						if (instrumentCursor != null) {
							instrumentCursor.close();
							instrumentCursor = null;
						}

						// A pair counts as missing when its attributes gave no pair name, for
						// example when InstrumentDict has no row for that id. The component is
						// already managed by then, so it stays stored, and the id stays in
						// quotesIdList.
						if (component == null || TextUtils.isEmpty(component.getPair_name())) {
							quotesMissingFromDB.add(dataModel.screen_data.pairs_data.get(i).pair_ID + "");
						} else {
							// order is the index in the response, so gaps appear where pairs were
							// missing. With three pairs where the second is missing, the stored
							// orders are 0 and 2.
							component.setOrder(i);
							components.add(component);
						}
					}

					// Only the first lorlenia entry is used; a present but empty list throws.
					if (dataModel.screen_data != null && (dataModel.screen_data.lorlenia != null && dataModel.screen_data.lorlenia.get(0) != null)) {
						// initSingleLorleNia uses createObject, which needs the write transaction
						// that is open here on the same thread.
						portfolioItem.setLorlenia(initSingleLorleNia(dataModel.screen_data.lorlenia.get(0)));
					}

					// The portfolio's id list is replaced by the response's ids, in response
					// order, including the missing ones.
					portfolioItem.setQuotesIds(quotesIdList);
					realm.copyToRealmOrUpdate(components);
					realm.copyToRealmOrUpdate(portfolioItem);
				});
			}
		}

		return quotesMissingFromDB;
	}

	/**
	 * Finds or creates the managed QuoteComponent for a pair, so the caller must have a write
	 * transaction open on this realm. Live price fields come from info_header and the pair's
	 * top-level fields. Static attributes come from the cursor first and then from attr, so a
	 * Pairs_attr value overwrites the SQL value for the same field. The boolean result of the SQL
	 * read is not checked here.
	 */
	private static QuoteComponent makeComponent(Pairs_data pair, Pairs_attr attr, Cursor instrumentCursor, Realm realm, BaseInvestingApplication application) {
		if (pair.info_header == null) {
			pair.migrateData();
		}
		// The lookup is by componentId, and a new object is created with pair_ID as its primary
		// key, so each pair id maps to one component.
		QuoteComponent component = realm.where(QuoteComponent.class).equalTo("componentId", pair.info_header.pair_ID).findFirst();
		if (component == null) {
			component = realm.createObject(QuoteComponent.class, pair.info_header.pair_ID);
		}
		component.setLast(pair.info_header.last);
		component.setChange(pair.info_header.change);
		component.setChange_precent(pair.info_header.change_precent);
		component.setExtended_price(pair.info_header.extended_price);
		component.setExtended_change(pair.info_header.extended_change);
		component.setExtended_change_percent(pair.info_header.extended_change_percent);
		component.setExtended_shown_datetime(pair.info_header.extended_shown_datetime);
		component.setExtended_shown_unixtime(pair.info_header.extended_shown_unixtime);
		component.setExtended_hours_show_data(pair.info_header.extended_hours_show_data);
		component.setPair_change_color(pair.info_header.pair_change_color);
		component.setExtended_change_color(pair.info_header.extended_change_color);
		component.setLocalized_last_step_arrow(pair.info_header.localized_last_step_arrow);
		component.setExtended_localized_last_step_arrow(pair.info_header.extended_localized_last_step_arrow);
		component.setExchange_is_open(pair.info_header.exchange_is_open);
		component.setLast_timestamp(pair.info_header.last_timestamp);
		component.setLast_close_value(pair.last_close_value);
		component.setOpen(pair.open);
		component.setBond_coupon(pair.bond_coupon);
		component.setDay_range(pair.day_range);
		component.setLow(pair.low);
		component.setHigh(pair.high);
		component.setA52_week_range(pair.a52_week_range);
		component.setA52_week_low(pair.a52_week_low);
		component.setA52_week_high(pair.a52_week_high);
		component.setBond_price_range(pair.bond_price_range);
		component.setBond_price(pair.bond_price);
		component.setTechnical_summary_color(pair.technical_summary_color);
		component.setTechnical_summary_text(pair.technical_summary_text);
		component.setEq_beta(pair.eq_beta);
		component.setEq_pe_ratio(pair.eq_pe_ratio);
		component.setEq_dividend(pair.eq_dividend);
		component.setEq_market_cap(pair.eq_market_cap);
		component.setPoint_value(pair.point_value);
		component.setZmqIsOpen(pair.zmqIsOpen);

		// Without sentiments, the stored bullish and bearish values are left as they were.
		if (pair.sentiments != null) {
			component.setBullish(pair.sentiments.bullish);
			component.setBearish(pair.sentiments.bearish);
		}

		component.setFund_morningstar_rating(pair.fund_morningstar_rating);
		component.setFund_category(pair.fund_category);
		component.setIssuer(pair.issuer);
		component.setFund_expenses(pair.fund_expenses);
		component.setFund_dividend12MYield(pair.fund_dividend12MYield);
		component.setFund_turnover(pair.fund_turnover);
		component.setFund_total_assets(pair.fund_total_assets);
		component.setFund_min_investment(pair.fund_min_investment);
		// lang_id records the application's current language id as a string.
		component.setLang_id("" + application.getLangId());
		component.setIndexInstrument(pair.isIndexInstrument);
		component.setHasSiblings(pair.info_header.pair_innerpage_header_subtext_is_dropdown);
		component.setDecimal_precision(pair.info_header.decimal_precision);
		// A non-empty header subtext from the pair is set here, but the cursor or attr steps below
		// can overwrite it.
		if (!TextUtils.isEmpty(pair.pair_innerpage_header_subtext)) {
			component.setPair_innerpage_header_subtext(pair.pair_innerpage_header_subtext);
		}
		if (instrumentCursor != null) {
			initAttributesFromSQL(component, instrumentCursor);
		}
		if (attr != null) {
			initAttributesFromPairAttribute(component, attr);
		}
		return component;
	}

	/**
	 * Refreshes one quote from a Pairs_data and its InstrumentDict row, and returns whether the
	 * row's attributes were read. A null cursor means nothing is written and false is returned. An
	 * empty cursor still stores the price fields but returns false.
	 */
	public static boolean initQuoteComponent(Pairs_data pair, Context context) {
		if (pair.info_header == null) {
			pair.migrateData();
		}

		// A one-element array lets the transaction lambda pass the result out, since a lambda
		// cannot assign a captured local.
		final boolean[] success = new boolean[]{false};

		Cursor instrumentCursor = context.getContentResolver()
			.query(InvestingContract.InstrumentDict.CONTENT_URI,
				null,
				"_id = ?",
				new String[]{pair.info_header.pair_ID + ""},
				null);
		if (instrumentCursor != null) {
			instrumentCursor.moveToFirst();
			try (Realm realm = Realm.getDefaultInstance()) {
				realm.executeTransaction(realm1 -> {
					QuoteComponent component = realm.where(QuoteComponent.class).equalTo("componentId", pair.info_header.pair_ID).findFirst();
					if (component == null) {
						// Unlike makeComponent, this builds an unmanaged object when none is
						// stored. Both componentId and id are set to the pair id, and
						// copyToRealmOrUpdate then inserts it.
						component = new QuoteComponent();
						component.setComponentId(pair.info_header.pair_ID);
						component.setId(pair.info_header.pair_ID);
					}
					component.setLast(pair.info_header.last);
					component.setChange(pair.info_header.change);
					component.setChange_precent(pair.info_header.change_precent);
					component.setExtended_price(pair.info_header.extended_price);
					component.setExtended_change(pair.info_header.extended_change);
					component.setExtended_change_percent(pair.info_header.extended_change_percent);

					component.setExtended_shown_datetime(pair.info_header.extended_shown_datetime);
					component.setExtended_shown_unixtime(pair.info_header.extended_shown_unixtime);
					component.setExtended_hours_show_data(pair.info_header.extended_hours_show_data);

					component.setPair_change_color(pair.info_header.pair_change_color);
					component.setExtended_change_color(pair.info_header.extended_change_color);
					component.setLocalized_last_step_arrow(pair.info_header.localized_last_step_arrow);
					component.setExtended_localized_last_step_arrow(pair.info_header.extended_localized_last_step_arrow);
					component.setExchange_is_open(pair.info_header.exchange_is_open);
					component.setLast_timestamp(pair.info_header.last_timestamp);

					component.setLast_close_value(pair.last_close_value);
					component.setOpen(pair.open);
					component.setBond_coupon(pair.bond_coupon);
					component.setDay_range(pair.day_range);
					component.setLow(pair.low);
					component.setHigh(pair.high);
					component.setA52_week_range(pair.a52_week_range);
					component.setA52_week_low(pair.a52_week_low);
					component.setA52_week_high(pair.a52_week_high);
					component.setBond_price_range(pair.bond_price_range);
					component.setBond_price(pair.bond_price);
					component.setTechnical_summary_color(pair.technical_summary_color);
					component.setTechnical_summary_text(pair.technical_summary_text);
					component.setEq_beta(pair.eq_beta);
					component.setEq_pe_ratio(pair.eq_pe_ratio);
					component.setEq_dividend(pair.eq_dividend);
					component.setEq_market_cap(pair.eq_market_cap);

					success[0] = initAttributesFromSQL(component, instrumentCursor);

					realm.copyToRealmOrUpdate(component);
				});
			}
			// The cursor is closed here once the Realm block has finished.
			instrumentCursor.close();
		}
		return success[0];
	}

	/**
	 * Builds or refreshes one quote component from a pair plus optional attributes and cursor, in
	 * one transaction. A null pair is a no-op. The cursor belongs to the caller and is not closed
	 * here.
	 */
	public static void initQuotePairData(Pairs_data pair, Pairs_attr pairAttr, Cursor instrumentCursor, BaseInvestingApplication application) {
		if (pair == null) {
			return;
		}

		try (Realm realm = Realm.getDefaultInstance()) {
			realm.executeTransaction(realm1 -> {
				QuoteComponent component = makeComponent(pair, pairAttr, instrumentCursor, realm1, application);
				if (component != null) {
					realm1.insertOrUpdate(component);
				}
			});
		}
	}

	/**
	 * Replaces every saved article in one transaction. News ids are tagged with the NEWS code and
	 * analysis ids with the ANALYSIS code. Null or empty lists add nothing, so passing two nulls
	 * empties the table.
	 */
	public static void initSavedArticles(List<SavedArticle> newsIdsList, List<SavedArticle> analysisIdsList) {
		try (Realm realm = Realm.getDefaultInstance()) {
			realm.executeTransaction(realm1 -> {
				realm.delete(RealmSavedArticle.class);
				RealmList<RealmSavedArticle> articleList = new RealmList<>();
				if (newsIdsList != null && !newsIdsList.isEmpty()) {
					for (SavedArticle savedArticle : newsIdsList) {
						RealmSavedArticle realmSavedArticle = new RealmSavedArticle();
						realmSavedArticle.setId(savedArticle.getId());
						realmSavedArticle.setTimeStamp(savedArticle.getTimeStamp());
						realmSavedArticle.setType(SavedItemsFilterEnum.NEWS.getCode());
						articleList.add(realmSavedArticle);
					}
				}
				if (analysisIdsList != null && !analysisIdsList.isEmpty()) {
					for (SavedArticle savedArticle : analysisIdsList) {
						RealmSavedArticle realmSavedArticle = new RealmSavedArticle();
						realmSavedArticle.setId(savedArticle.getId());
						realmSavedArticle.setTimeStamp(savedArticle.getTimeStamp());
						realmSavedArticle.setType(SavedItemsFilterEnum.ANALYSIS.getCode());
						articleList.add(realmSavedArticle);
					}
				}
				realm.copyToRealmOrUpdate(articleList);
			});
		}
	}

	/**
	 * Replaces all sentiments in one transaction. Each sentiment's pair type is resolved through
	 * instrument_map to a translated name and an analytics value. A pair_type with no mapping, or
	 * a bearish count that is not numeric, throws and rolls back the delete as well.
	 */
	public static void initSentiments(SentimentsResponse.ScreenData screenData) {
		try (Realm realm = Realm.getDefaultInstance()) {
			realm.executeTransaction(realm1 -> {
				realm.delete(Sentiment.class);
				RealmList<Sentiment> realmSentiments = new RealmList<>();

				SparseArray<SentimentsResponse.Mapping> map = new SparseArray<>();
				// The response's mapping objects are changed in place, since each type is replaced
				// by its analytics value before being indexed by id. For example, a mapping with
				// id 3 serves every sentiment whose pair_type is 3.
				for (SentimentsResponse.Mapping mapping : screenData.instrument_map) {
					mapping.type = AnalyticsValueMapper.toAnalyticsValue(mapping.type);
					map.put(mapping.id, mapping);
				}

				for (SentimentsResponse.Sentiment sentiment : screenData.data) {
					Sentiment realmSentiment = new Sentiment();
					realmSentiment.setId(sentiment.id);
					realmSentiment.setPairId(sentiment.pair_id);
					realmSentiment.setStartDate(sentiment.start_date);
					realmSentiment.setEndDate(sentiment.end_date);
					realmSentiment.setOpenRate(sentiment.open_rate);
					realmSentiment.setCloseRate(sentiment.close_rate);
					realmSentiment.setChange(sentiment.change);
					realmSentiment.setChangeColor(sentiment.change_color);
					realmSentiment.setCallType(sentiment.call_type);
					realmSentiment.setStatus(sentiment.status);
					realmSentiment.setPairType(map.get(sentiment.pair_type).translated);
					realmSentiment.setAnalyticsValue(map.get(sentiment.pair_type).type);
					realmSentiment.setPairName(sentiment.pair_name);

					if (!TextUtils.isEmpty(sentiment.bearish)) {
						realmSentiment.setBearVotes(Integer.valueOf(sentiment.bearish));
					}

					realmSentiments.add(realmSentiment);
				}
				realm.copyToRealmOrUpdate(realmSentiments);
			});
		}
	}

	/**
	 * Builds a managed RealmLorleNia from a LorleNia. createObject needs a write transaction
	 * already open on this thread, as in initPortfolioQuotes. The Realm reference obtained here is
	 * released on return, while the caller's own reference keeps the returned object usable.
	 */
	public static RealmLorleNia initSingleLorleNia(LorleNia lorleNia) {
		try (Realm realm = Realm.getDefaultInstance()) {
			RealmLorleNia realmLorleNia = realm.createObject(RealmLorleNia.class);
			realmLorleNia.setAND_URL(lorleNia.AND_URL);
			realmLorleNia.setAND_Broker(lorleNia.AND_Broker);
			realmLorleNia.setAND_PIXEL(lorleNia.AND_PIXEL);
			realmLorleNia.setAND_T_URL(lorleNia.AND_T_URL);
			// The flag is true only for "Yes" in any letter case; null or any other text gives
			// false.
			realmLorleNia.setPairName("Yes".equalsIgnoreCase(lorleNia.AND_isPairName));
			realmLorleNia.setANDtradenowID(lorleNia.ANDtradenowID);
			// Button fields are copied only when that button is present, so a missing button
			// leaves its text and colours unset.
			if (lorleNia.AND_btn != null) {
				realmLorleNia.setText(lorleNia.AND_btn.text);
				realmLorleNia.setBgcol(lorleNia.AND_btn.bgcol);
				realmLorleNia.setTxtcol(lorleNia.AND_btn.txtcol);
			}
			if (lorleNia.AND_btn2 != null) {
				realmLorleNia.setSecondButtonBackground(lorleNia.AND_btn2.bgcol);
				realmLorleNia.setSecondButtonTextColor(lorleNia.AND_btn2.txtcol);
				realmLorleNia.setSecondButtonText(lorleNia.AND_btn2.text);
			}
			// Risk text is set only when non-empty.
			if (!TextUtils.isEmpty(lorleNia.AND_RiskNew)) {
				realmLorleNia.setRiskText(lorleNia.AND_RiskNew);
			}
			return realmLorleNia;
		}
	}

	/**
	 * Rebuilds the screener definitions for one language in one transaction. It stores default
	 * columns, primary filters (countries, exchanges, sectors, industries, equity types),
	 * secondary filter categories with their fields, and default sort columns. Every key and name
	 * pair becomes its own managed KeyValueRealm. A null list anywhere in the response throws and
	 * rolls back, keeping the old definitions.
	 */
	public static void initZennoTecDefines(ZennoTecData responseData, int langId) {
		try (Realm realm = Realm.getDefaultInstance()) {
			realm.executeTransaction(realm1 -> {
				ZennoTecDefines screenerDefinesOld = realm1.where(ZennoTecDefines.class).equalTo("lang", langId).findFirst();
				// The old object must be gone before createObject reuses langId as the primary
				// key, because Realm rejects a second object with the same key.
				if (screenerDefinesOld != null) {
					screenerDefinesOld.deleteFromRealm();
				}
				ZennoTecDefines screenerDefinesNew = realm1.createObject(ZennoTecDefines.class, langId);
				RealmList<KeyValueRealm> defaultColumns = new RealmList<>();
				for (KeyValue keyValue : responseData.defaultColumns) {
					KeyValueRealm newKeyValueRealm = realm1.createObject(KeyValueRealm.class);
					newKeyValueRealm.setKey(keyValue.key);
					newKeyValueRealm.setName(keyValue.name);
					defaultColumns.add(newKeyValueRealm);
				}
				screenerDefinesNew.setDefaultColumns(defaultColumns);
				PrimaryFiltersRealm primaryFilters = realm1.createObject(PrimaryFiltersRealm.class);
				ScreenerCountriesRealm countries = realm1.createObject(ScreenerCountriesRealm.class);
				countries.setDefaultCountryID(responseData.primaryFilters.countries.defaultCountryID);
				RealmList<String> countriesCodes = new RealmList<>();
				// Country codes are copied as plain strings, in response order.
				countriesCodes.addAll(responseData.primaryFilters.countries.countryList);
				countries.setCountryList(countriesCodes);
				primaryFilters.setCountries(countries);
				RealmList<KeyValueRealm> exchanges = new RealmList<>();
				for (KeyValue keyValue : responseData.primaryFilters.exchanges) {
					KeyValueRealm newKeyValueRealm = realm1.createObject(KeyValueRealm.class);
					newKeyValueRealm.setKey(keyValue.key);
					newKeyValueRealm.setName(keyValue.name);
					exchanges.add(newKeyValueRealm);
				}
				primaryFilters.setExchanges(exchanges);
				RealmList<KeyValueRealm> sectors = new RealmList<>();
				for (KeyValue keyValue : responseData.primaryFilters.sectors) {
					KeyValueRealm newKeyValueRealm = realm1.createObject(KeyValueRealm.class);
					newKeyValueRealm.setKey(keyValue.key);
					newKeyValueRealm.setName(keyValue.name);
					sectors.add(newKeyValueRealm);
				}
				primaryFilters.setSectors(sectors);
				RealmList<KeyValueRealm> industries = new RealmList<>();
				for (KeyValue keyValue : responseData.primaryFilters.industries) {
					KeyValueRealm newKeyValueRealm = realm1.createObject(KeyValueRealm.class);
					newKeyValueRealm.setKey(keyValue.key);
					newKeyValueRealm.setName(keyValue.name);
					industries.add(newKeyValueRealm);
				}
				primaryFilters.setIndustries(industries);
				RealmList<KeyValueRealm> equityTypes = new RealmList<>();
				for (KeyValue keyValue : responseData.primaryFilters.equityTypes) {
					KeyValueRealm newKeyValueRealm = realm1.createObject(KeyValueRealm.class);
					newKeyValueRealm.setKey(keyValue.key);
					newKeyValueRealm.setName(keyValue.name);
					equityTypes.add(newKeyValueRealm);
				}
				primaryFilters.setEquityTypes(equityTypes);
				screenerDefinesNew.setPrimaryFilters(primaryFilters);
				RealmList<SecondaryFiltersRealm> secondaryFiltersList = new RealmList<>();
				for (SecondaryFilters secondaryFilter : responseData.secondaryFilters) {
					SecondaryFiltersRealm newSecondaryFilter = realm1.createObject(SecondaryFiltersRealm.class);
					newSecondaryFilter.setKey(secondaryFilter.key);
					newSecondaryFilter.setCategoryName(secondaryFilter.categoryName);
					RealmList<KeyValueRealm> fields = new RealmList<>();
					for (KeyValue keyValue : secondaryFilter.fields) {
						KeyValueRealm newKeyValueRealm = realm1.createObject(KeyValueRealm.class);
						newKeyValueRealm.setKey(keyValue.key);
						newKeyValueRealm.setName(keyValue.name);
						fields.add(newKeyValueRealm);
					}
					newSecondaryFilter.setFields(fields);
					secondaryFiltersList.add(newSecondaryFilter);
				}
				screenerDefinesNew.setSecondaryFilters(secondaryFiltersList);
				RealmList<KeyValueRealm> defaultSortColumns = new RealmList<>();
				for (KeyValue keyValue : responseData.defaultSortColumns) {
					KeyValueRealm newKeyValueRealm = realm1.createObject(KeyValueRealm.class);
					newKeyValueRealm.setKey(keyValue.key);
					newKeyValueRealm.setName(keyValue.name);
					defaultSortColumns.add(newKeyValueRealm);
				}
				screenerDefinesNew.setDefaultSortColumns(defaultSortColumns);
				realm1.copyToRealmOrUpdate(screenerDefinesNew);
			});
		}
	}

	/**
	 * Copies the definitions stored for langId to a new entry keyed newLangId, taking only the
	 * exchanges from the response. The other lists point at the rows already stored for langId
	 * rather than at copies. If nothing is stored for langId, the method does nothing. An entry
	 * already stored under newLangId is overwritten.
	 */
	public static void initZennoTecDefines(ZennoTecData responseData, int langId, int newLangId) {
		try (Realm realm = Realm.getDefaultInstance()) {
			ZennoTecDefines savedDefines = realm.where(ZennoTecDefines.class).equalTo("lang", langId).findFirst();
			ZennoTecDefines newDefines[] = new ZennoTecDefines[1];
			if (savedDefines != null) {
				realm.executeTransaction(realm1 -> {
					newDefines[0] = new ZennoTecDefines();
					newDefines[0].setLang(newLangId);
					RealmList<KeyValueRealm> defaultColumns = savedDefines.getDefaultColumns();
					newDefines[0].setDefaultColumns(defaultColumns);
					PrimaryFiltersRealm primaryFilters = realm.createObject(PrimaryFiltersRealm.class);
					ScreenerCountriesRealm countries = savedDefines.getPrimaryFilters().getCountries();

					primaryFilters.setCountries(countries);
					RealmList<KeyValueRealm> exchanges = new RealmList<>();
					for (KeyValue keyValue : responseData.primaryFilters.exchanges) {
						KeyValueRealm newKeyValueRealm = realm1.createObject(KeyValueRealm.class);
						newKeyValueRealm.setKey(keyValue.key);
						newKeyValueRealm.setName(keyValue.name);
						exchanges.add(newKeyValueRealm);
					}

					// The first stored exchange is put ahead of the response's exchanges. So saved
					// A, B with response X, Y gives A, X, Y. An empty stored exchange list makes
					// first() throw and rolls back the transaction.
					exchanges.add(0, savedDefines.getPrimaryFilters().getExchanges().first());
					primaryFilters.setExchanges(exchanges);

					RealmList<KeyValueRealm> sectors = savedDefines.getPrimaryFilters().getSectors();
					primaryFilters.setSectors(sectors);

					RealmList<KeyValueRealm> industries = savedDefines.getPrimaryFilters().getIndustries();
					primaryFilters.setIndustries(industries);

					RealmList<KeyValueRealm> equityTypes = savedDefines.getPrimaryFilters().getEquityTypes();
					primaryFilters.setEquityTypes(equityTypes);

					newDefines[0].setPrimaryFilters(primaryFilters);

					newDefines[0].setSecondaryFilters(savedDefines.getSecondaryFilters());

					newDefines[0].setDefaultSortColumns(savedDefines.getDefaultSortColumns());

					realm1.copyToRealmOrUpdate(newDefines[0]);
				});
			}
		}
	}

	/**
	 * Replaces all stored votes with the ones in the response, within one transaction.
	 */
	public static void initUserVotes(UserVotesResponse.UserVotesScreenData screenData) {
		try (Realm realm = Realm.getDefaultInstance()) {
			realm.executeTransaction(realm1 -> {
				realm.delete(UserVotes.class);
				RealmList<UserVotes> listUserVotes = new RealmList<>();
				for (UserVotesResponse.UserVotes userVotes : screenData.votes) {
					UserVotes newUserVote = new UserVotes();
					newUserVote.setCommentId(userVotes.comment_id);
					newUserVote.setVote(userVotes.vote);
					listUserVotes.add(newUserVote);
				}
				realm.copyToRealmOrUpdate(listUserVotes);
			});
		}
	}

	public static void insertInstrumentToRecently(String id, boolean isFromSearch) {
		// Keeps at most ten recently viewed quotes at positions 0 to 9, with the newest at the
		// highest position. The reads run before the transaction, and the sorted results stay live
		// inside it.
		try (Realm realm = Realm.getDefaultInstance()) {
			//Get all Recently Seen records, sorted by position
			RealmResults<RecentlyQuotes> recentlyVisitedInstruments = realm.where(RecentlyQuotes.class).findAll().sort("position");
			//Gets max element in recently seen
			Number value = recentlyVisitedInstruments.max("position");
			//Checking if we already have a match for the current instrument
			RecentlyQuotes recentInstrumentToEdit = realm.where(RecentlyQuotes.class).equalTo("quoteId", id).findFirst();

			// A new id is appended, or the oldest entry is evicted when the list is full. A known
			// id is moved to the end, and the other entries are renumbered from 0.
			realm.executeTransaction(realm1 -> {
				//Checking if we need to make a new record, or to override a existing one
				if (recentInstrumentToEdit == null) {
					final RecentlyQuotes recentQuote = new RecentlyQuotes();
					recentQuote.setQuoteId(id);
					//checking if max position exists in db
					if (value != null) {
						//position lower than 9 will be placed at the end of the list, otherwise the oldest result is pushed out
						if (value.intValue() < 9) {
							// For example, with a maximum position of 4, the new quote takes
							// position 5.
							recentQuote.setPosition(value.intValue() + 1);
						} else {
							//deleting item with lowest position
							recentlyVisitedInstruments.get(0).deleteFromRealm();
							// capped at 9
							int index = value.intValue() < 9 ? value.intValue() : 9;
							//Shifting the remaining items one position down; the results are live, so
							//after the delete they hold the remaining items from index 0
							for (int i = 0; i < index; i++) {
								recentlyVisitedInstruments.get(i).setPosition(i);
							}
							// With ten entries stored, the one at position 0 is removed and the
							// other nine become 0 to 8. The new quote then takes position 9.
							recentQuote.setPosition(value.intValue());
						}
					} else {
						// The table is empty, so the first quote starts at position 0.
						recentQuote.setPosition(0);
					}
					recentQuote.setFromSearch(isFromSearch);
					realm.insertOrUpdate(recentQuote);
				} else {
					// Revisiting keeps the count, so with A at 0, B at 1 and C at 2, visiting A
					// again gives B at 0, C at 1 and A at 2.
					int position = 0;
					for (RecentlyQuotes recentlyQuotes : recentlyVisitedInstruments) {
						//if match to current ID, override
						if (recentlyQuotes.getQuoteId().equals(id)) {
							// value is not null here, because the matched entry itself is stored.
							recentlyQuotes.setPosition(value.intValue());
							recentlyQuotes.setFromSearch(isFromSearch);
						} else {
							recentlyQuotes.setPosition(position);
							position++;
						}
					}
					realm.copyToRealmOrUpdate(recentlyVisitedInstruments);
				}
			});
		}
	}

	/**
	 * Builds an unmanaged CurrencyInfo with one CurrencyData per basic rate. A null basicRates
	 * gives an empty list instead of null.
	 */
	private static CurrencyInfo makeCurrencyObject(AllCurrenciesResponse.CurrenciesInfo info) {

		final CurrencyInfo currencyInfo = new CurrencyInfo();
		currencyInfo.realmSet$countryId(info.countryId);
		currencyInfo.realmSet$currency_short_name(info.currency_short_name);
		currencyInfo.realmSet$fullname(info.fullname);
		currencyInfo.realmSet$major(info.major);
		currencyInfo.realmSet$flag_image_32x32(info.flag_image_32x32);
		currencyInfo.realmSet$flag_image_32x32_flat(info.flag_image_32x32_flat);
		currencyInfo.realmSet$currency_ID(info.currency_ID);

		RealmList<CurrencyData> basicRates = new RealmList<>();

		if (info.basicRates != null) {

			for (AllCurrenciesResponse.CurrenciesData currenciesData : info.basicRates) {
				CurrencyData data = new CurrencyData();
				data.realmSet$basic(currenciesData.basic);
				data.realmSet$currency_ID(currenciesData.currency_ID);
				data.realmSet$digits(currenciesData.digits);
				data.realmSet$reverse(currenciesData.reverse);
				basicRates.add(data);
			}
		}

		currencyInfo.realmSet$basicRates(basicRates);

		return currencyInfo;
	}

	/**
	 * Splits a comma-joined string into a RealmList. "1,5," gives 1 and 5, because split drops
	 * trailing empty strings, while an empty input gives one empty string.
	 */
	private static RealmList<String> initDorroFenTimeFrames(String dorroFenTimeFrames) {
		RealmList<String> timeFrames = new RealmList<>();
		List<String> timeframes = Arrays.asList(dorroFenTimeFrames.split(","));
		timeFrames.addAll(timeframes);
		return timeFrames;
	}

	/**
	 * Builds a managed RealmPositionItem from a server position, so a write transaction must be
	 * open on this thread. Short display fields fall back to their full values when null.
	 */
	private static RealmPositionItem initHoldingPosition(Positions position, long portfolioId) {
		RealmPositionItem portfolioItem;
		try (Realm realm1 = Realm.getDefaultInstance()) {
			portfolioItem = realm1.createObject(RealmPositionItem.class);
			portfolioItem.setRowId(position.row_id);
			portfolioItem.setStockSymbol(position.StockSymbol);
			portfolioItem.setCurrency(position.isCurrency);
			portfolioItem.setName(position.Name);
			portfolioItem.setExchangeName(position.ExchangeName);
			portfolioItem.setType(position.type);
			// Decimal amounts are cut toward zero, so "12.7" becomes 12 and "30" stays 30. A null
			// Amount throws.
			portfolioItem.setAmount(position.Amount.contains(".") ? (long) Double.parseDouble(position.Amount) : Long.parseLong(position.Amount));
			portfolioItem.setAmountShort(position.AmountShort == null ? position.Amount : position.AmountShort);
			portfolioItem.setPositionMarketValue(position.PositionMarketValue);
			portfolioItem.setPositionMarketValueShort(position.PositionMarketValueShort == null ? position.PositionMarketValue : position.PositionMarketValueShort);
			portfolioItem.setPositionCurrencySign(position.PositionCurrencySign);
			portfolioItem.setPositionId(position.positionId);
			portfolioItem.setPairId(position.pair_id);
			// OpenTime must be numeric text. CloseDate may be null, which is stored as -1, and a
			// null leverage leaves the default.
			portfolioItem.setOpenTime(Long.parseLong(position.OpenTime));
			portfolioItem.setOpenPrice(position.OpenPrice);
			portfolioItem.setPositionDailyPL(position.PositionDailyPL);
			portfolioItem.setPositionDailyPLShort(position.PositionDailyPLShort == null ? position.PositionDailyPL : position.PositionDailyPLShort);
			portfolioItem.setPositionDailyPLPerc(position.PositionDailyPLPerc);
			portfolioItem.setPositionDailyPLColor(position.PositionDailyPLColor);
			portfolioItem.setOpenPL(position.OpenPL);
			portfolioItem.setOpenPLShort(position.OpenPLShort == null ? position.OpenPL : position.OpenPLShort);
			portfolioItem.setOpenPLColor(position.OpenPLColor);
			portfolioItem.setOpenPLPerc(position.OpenPLPerc);
			portfolioItem.setCloseDate(position.CloseDate == null ? -1L : Long.parseLong(position.CloseDate));
			portfolioItem.setClosePrice(position.ClosePrice);
			portfolioItem.setNetPL(position.NetPL);
			portfolioItem.setNetPLShort(position.NetPLCnvShort == null ? position.NetPL : position.NetPLCnvShort);
			portfolioItem.setNetPLCurrencySign(position.NetPLCurrencySign);
			portfolioItem.setNetPLPerc(position.PLpercent);
			portfolioItem.setNetPLColor(position.NetPLColor);
			portfolioItem.setNetPLPercColor(position.PLpercentColor);
			if (position.leverage != null) {
				portfolioItem.setLeverage(Integer.parseInt(position.leverage));
			}
			portfolioItem.setPointValue(position.point_value);
			portfolioItem.setNumberOfPositions((int) position.NumberOfPositions);
			portfolioItem.setCost(position.Cost);
			portfolioItem.setCostShort(position.CostShort == null ? position.Cost : position.CostShort);
			// The portfolio id is stored as a string.
			portfolioItem.setPortfolioId(portfolioId + "");
			portfolioItem.setPointValueRaw(position.point_value_raw);
			portfolioItem.setAvgPrice(position.AvgPrice);
		}
		return (portfolioItem);
	}

	/**
	 * Writes one portfolio's holdings totals and positions from the first data entry of the
	 * response, in one transaction. If no portfolio has that id, nothing is written. Sub positions
	 * and main positions go to separate lists on the portfolio.
	 */
	public static void initHoldingsPositions(GetPortfoliosResponse response, long portfolioId, boolean onlySubPositions) {
		try (Realm realm = Realm.getDefaultInstance()) {
			GetPortfoliosResponse.PortfolioScreenData portfolioScreenData = response.data.get(0).screen_data;
			RealmList<RealmPositionItem> portfoliosItem = new RealmList<>();

			RealmPortfolioItem portfolioItem = realm.where(RealmPortfolioItem.class).equalTo(ID, portfolioId).findFirst();

			if (portfolioItem != null) {
				realm.executeTransaction(realm1 -> {
					// Unless only sub positions are refreshed, this deletes every stored
					// RealmPositionItem, across all portfolios, not only this portfolio's. It runs in
					// the same transaction that writes the new ones, so a failure while parsing a
					// position rolls the delete back too.
					if (!onlySubPositions) {
						realm1.delete(RealmPositionItem.class);
					}
					// A new sums object is built from the screen-level totals each call, including
					// the closed P/L fields that initPortfolioSums does not fill, and is then
					// attached to the portfolio.
					RealmPortfolioSums portfolioSums = realm1.createObject(RealmPortfolioSums.class);
					portfolioSums.setCurrSign(portfolioScreenData.CurrSign);
					portfolioSums.setOpenPLColor(portfolioScreenData.OpenPLColor);
					portfolioSums.setDailyPLColor(portfolioScreenData.DailyPLColor);
					portfolioSums.setMarketValueShort(portfolioScreenData.MarketValueShort);
					portfolioSums.setOpenPLShort(portfolioScreenData.OpenPLShort);
					portfolioSums.setOpenPL(portfolioScreenData.OpenPL);
					portfolioSums.setDailyPLShort(portfolioScreenData.DailyPLShort);
					portfolioSums.setMarketValue(portfolioScreenData.MarketValue);
					portfolioSums.setDailyPLPerc(portfolioScreenData.DailyPLPerc);
					portfolioSums.setOpenPLPerc(portfolioScreenData.OpenPLPerc);
					portfolioSums.setDailyPL(portfolioScreenData.DailyPL);
					portfolioSums.setClosedPLSum(portfolioScreenData.ClosedPLSum);
					portfolioSums.setClosedPLSumColor(portfolioScreenData.ClosedPLSumColor);
					portfolioItem.setSums(portfolioSums);

					// In this branch nothing is deleted, so the previously stored positions stay
					// and only the sub-position list is replaced.
					if (onlySubPositions) {
						for (Positions p : portfolioScreenData.positions) {
							portfoliosItem.add(initHoldingPosition(p, portfolioId));
						}
						portfolioItem.setSubPositions(portfoliosItem);
					} else {
						realm1.delete(RealmPositionItem.class);

						for (Positions p : portfolioScreenData.positions) {
							portfoliosItem.add(initHoldingPosition(p, portfolioId));
						}
						portfolioItem.setMainPositions(portfoliosItem);
					}

					realm1.copyToRealmOrUpdate(portfolioItem);
				});
			}
		}
	}

	/**
	 * Upserts every portfolio from the response, keeping their list order through the order field.
	 * Quote id lists are written only when includeInstruments is set and the id was collected.
	 * Collection happens only when Realm already holds non-local portfolios, so on a first load no
	 * id lists are written.
	 */
	public static void initPortfolios(ArrayList<Portfolios> portfolios, final boolean includeInstruments, BaseInvestingApplication application) {
		final HashMap<Long, List<Long>> pairs = new HashMap<>();
		final boolean[] widgetPortfolioSet = new boolean[]{false};

		try (Realm realm = Realm.getDefaultInstance()) {
			final RealmResults<RealmPortfolioItem> portfolioList = realm.where(RealmPortfolioItem.class).equalTo("isLocal", false).findAll();
			// With no stored server portfolios, the first newly created portfolio whose type is
			// not "position" is marked as the widget portfolio, and only that one.
			if (portfolioList.size() < 1) {
				widgetPortfolioSet[0] = true;
			} else {
				for (Portfolios portfolio : portfolios) {

					final List<Long> tempPairsList = new ArrayList<>();
					for (PortfolioQuotes quote : portfolio.pairs_data) {
						tempPairsList.add(quote.pair_ID);
					}
					pairs.put(Long.valueOf(portfolio.portfolio_id), tempPairsList);
				}
			}

			AppUtils.processPortfolios(portfolios);
			realm.executeTransaction(realm1 -> {

				if (portfolios != null) {

					// Orders count up from Integer.MAX_VALUE minus the list size, so three
					// portfolios get MAX-3, MAX-2 and MAX-1 without overflowing.
					int i = Integer.MAX_VALUE - portfolios.size();
					RealmList<RealmPortfolioItem> portfolioList1 = new RealmList<>();

					for (Portfolios p : portfolios) {
						RealmPortfolioItem portfolioItem = realm.where(RealmPortfolioItem.class).equalTo(ID, Long.valueOf(p.portfolio_id)).findFirst();

						if (portfolioItem == null) {
							portfolioItem = realm.createObject(RealmPortfolioItem.class, Long.valueOf(p.portfolio_id));

							if (widgetPortfolioSet[0]) {
								if (!p.portfolioType.equalsIgnoreCase("position")) {
									widgetPortfolioSet[0] = false;
									portfolioItem.setWidgetPortfolio(true);
								}
							}
						}

						// order counts up from Integer.MAX_VALUE minus the number of portfolios
						portfolioItem.setOrder(i);
						portfolioItem.setSymbols(p.num_of_instruments);

						if (includeInstruments) {
							if (pairs.containsKey(Long.valueOf(p.portfolio_id))) {
								RealmList<Long> realmPairs = new RealmList<>();
								realmPairs.addAll(pairs.get(Long.valueOf(p.portfolio_id)));
								portfolioItem.setQuotesIds(realmPairs);
							}
						}

						portfolioItem.setName(p.portfolio_name);
						portfolioItem.setType(p.portfolioType.equalsIgnoreCase("position") ? PortfolioTypesEnum.HOLDINGS.name() : PortfolioTypesEnum.WATCHLIST.name());
						portfolioItem.setLastUpdated(System.currentTimeMillis());

						if (p.portfolioSums != null) {
							portfolioItem.setSums(initPortfolioSums(p.portfolioSums, realm1));
						}

						portfolioList1.add(portfolioItem);
						i++;
					}

					realm1.copyToRealmOrUpdate(portfolioList1);
					//update widget when finishing to load the portfolios
					application.sendWidgetBroadcast(true);
				}
			});
		}
	}

	/**
	 * Merges the local portfolio's stored quote ids with the ids of its quote items, with no
	 * duplicates. Stored ids come first, then new item ids in item order, so ids 5, 7 and items 7,
	 * 9 give 5, 7, 9. Without a local portfolio, the method does nothing.
	 */
	public static void restoreLocalPortfolioState() {
		try (Realm realm = Realm.getDefaultInstance()) {
			RealmPortfolioItem localPortfolioItem = realm.where(RealmPortfolioItem.class).equalTo("isLocal", true).findFirst();
			if (localPortfolioItem != null) {
				RealmList<Long> idList = new RealmList<>();
				if (localPortfolioItem.getQuotesIds() != null) {
					idList.addAll(localPortfolioItem.getQuotesIds());
				}
				if (localPortfolioItem.getQuotes() != null) {
					for (RealmQuoteItem realmQuoteItem : localPortfolioItem.getQuotes()) {
						if (!idList.contains(realmQuoteItem.getId())) {
							idList.add(realmQuoteItem.getId());
						}
					}
				}

				realm.executeTransaction(realm1 -> localPortfolioItem.setQuotesIds(idList));
			}
		}
	}

	/**
	 * Builds a managed sums object from the first HoldingsSums only, so a write transaction must
	 * be open. An empty list throws. The closed P/L fields are not set here.
	 */
	private static RealmPortfolioSums initPortfolioSums(ArrayList<HoldingsSums> portfolioSums, Realm realm) {
		RealmPortfolioSums sums = realm.createObject(RealmPortfolioSums.class);
		sums.setCurrSign(portfolioSums.get(0).CurrSign);
		sums.setOpenPLColor(portfolioSums.get(0).OpenPLColor);
		sums.setDailyPLColor(portfolioSums.get(0).DailyPLColor);
		sums.setMarketValueShort(portfolioSums.get(0).MarketValueShort);
		sums.setOpenPLShort(portfolioSums.get(0).OpenPLShort);
		sums.setOpenPL(portfolioSums.get(0).OpenPL);
		sums.setDailyPLShort(portfolioSums.get(0).DailyPLShort);
		sums.setMarketValue(portfolioSums.get(0).MarketValue);
		sums.setDailyPLPerc(portfolioSums.get(0).DailyPLPerc);
		sums.setOpenPLPerc(portfolioSums.get(0).OpenPLPerc);
		sums.setDailyPL(portfolioSums.get(0).DailyPL);
		return sums;
	}

	/**
	 * Applies one vote, the first in the response, as a toggle against the stored votes. The same
	 * comment with the same vote deletes the stored vote, and a different vote replaces it. A
	 * comment with no stored vote gets a new entry. For example, voting twice the same way on one
	 * comment leaves no vote stored.
	 */
	public static void updateUserVotes(UserVotesResponse.UserVotesScreenData screenData) {
		try (Realm realm = Realm.getDefaultInstance()) {
			List<UserVotes> listUserVotes = realm.where(UserVotes.class).findAll();
			realm.executeTransaction(realm1 -> {
					if (listUserVotes != null) {
						boolean createNewObject = true;
						for (UserVotes userVotes : listUserVotes) {
							if (userVotes.getCommentId().equals(screenData.votes.get(0).comment_id)) {
								if (userVotes.getVote().equals(screenData.votes.get(0).vote)) {
									userVotes.deleteFromRealm();
								} else {
									userVotes.setVote(screenData.votes.get(0).vote);
									realm1.copyToRealmOrUpdate(userVotes);
								}
								createNewObject = false;
								break;
							}
						}
						if (createNewObject) {
							UserVotes newUserVotes = new UserVotes();
							newUserVotes.setCommentId(screenData.votes.get(0).comment_id);
							newUserVotes.setVote(screenData.votes.get(0).vote);
							realm1.copyToRealmOrUpdate(newUserVotes);
						}
					}
				});
		}
	}
}
