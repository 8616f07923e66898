/*
 * Catalogs the app's screens, each pairing a numeric screen id with a group number (mMMT) and a
 * display name. Static lookups scan values() in declaration order to find a constant by id or by
 * name, falling back to a default constant or to null. isScreen and its wrappers test an id's
 * group. The two conversion methods turn group-5 and group-1 constants into InstrumentTab and
 * InstrumentCategory values. getScreenName consults the injected AppInfo, so lookups by name
 * depend on the build.
 */
package com.quaterex.investing.data.enums;

import app.instrument4.InstrumentTab;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaterex.investing.utilities.misc.JavaDI;

import app.instrument4.InstrumentCategory;

import app.monitoring.AppInfo;

import common.settings.SettingValueReader;

public enum ScreenType {

	// Markets

	MARKETS_INDICES(1, 1, "Indices"),
	MARKETS_INDICES_FUTURES(29, 1, "Indices/Indices Futures"),
	MARKETS_STOCKS(3, 1, "Equities"),
	MARKETS_COMMODITIES(4, 1, "Commodities"),
	MARKETS_CURRENCIES(5, 1, "Currencies"),
	MARKETS_CRYPTOCURRENCY(82, 1, "Crypto"),
	MARKETS_BONDS(6, 1, "Rates bonds"),
	MARKETS_ETFS(31, 1, "ETFs"),
	MARKETS_FUNDS(123, 1, "Funds"),

	MARKETS_POPULAR(999, 1, "Popular"),

	// News

	NEWS_LATEST(37, 2, "Latest"),
	NEWS_MOST_POPULAR(32, 2, "Most Popular"),
	NEWS_PRO(1008, 2, "Pro"),
	NEWS_PRO_HEADLINES(1009, 2, "Pro Headlines"),
	NEWS_COMMODITIES(8, 2, "Commodities"),
	NEWS_FOREX(7, 2, "Currencies"),
	NEWS_STOCK_MARKET(9, 2, "Stock Market"),
	NEWS_ECONOMIC_INDICATORS(10, 2, "Economic Indicators"),
	NEWS_ECONOMY(11, 2, "Economy"),
	NEWS_CRYPTOCURRENCY(74, 2, "Cryptocurrency"),
	NEWS_TECHNOLOGY(35, 2, "Technology"),
	NEWS_POLITICS(36, 2, "Politics"),
	NEWS_WORLD(34, 2, "World"),
	NEWS_GENERAL(39, 2, "General"),
	NEWS_ARAB_MARKETS(42, 2, "Arab Markets"),
	NEWS_WORLD_MARKETS(47, 2, "World Markets"),
	NEWS_COMPANY_ANNOUNCEMENT(48, 2, "Company Announcement"),
	NEWS_FINANCIALS(40, 2, "Financial"),
	NEWS_CORONAVIRUS(1004, 2, "Coronavirus"),

	// Calendar

	CALENDAR_OVERVIEW(12, 3, ""),
	CALENDAR_YESTERDAY(13, 3, "Yesterday"),
	CALENDAR_TODAY(14, 3, "Today"),
	CALENDAR_TOMORROW(15, 3, "Tomorrow"),
	CALENDAR_THIS_WEEK(16, 3, "This Week"),
	CALENDAR_NEXT_WEEK(70, 3, "Next Week"),

	// Holidays calendar

	HOLIDAY_CALENDAR_YESTERDAY(113, 3, "Yesterday"),
	HOLIDAY_CALENDAR_TODAY(114, 3, "Today"),
	HOLIDAY_CALENDAR_TOMORROW(115, 3, "Tomorrow"),
	HOLIDAY_CALENDAR_THIS_WEEK(116, 3, "This Week"),
	HOLIDAY_CALENDAR_NEXT_WEEK(117, 3, "Next Week"),

	// Analysis

	ANALYSIS_MOST_POPULAR(38, 4, "Most Popular"),
	ANALYSIS_LATEST_ANALYSIS(33, 4, "Latest Analysis"),
	ANALYSIS_MARKET_OVERVIEW(17, 4, "Market Overview"),
	ANALYSIS_STOCK_MARKETS(19, 4, "Stock Markets"),
	ANALYSIS_COMMODITIES(20, 4, "Commodities"),
	ANALYSIS_FOREX(18, 4, "Forex"),
	ANALYSIS_BONDS(21, 4, "Bonds"),
	ANALYSIS_CRYPTOCURRENCY(75, 4, "Cryptocurrency"),
	ANALYSIS_ETFS(127, 4, "ETFs"),

	//Instruments
	INSTRUMENTS_FINANCIALS(28, 5, "Financials"),
	INSTRUMENTS_OVERVIEW(22, 5, "Overview"),
	INSTRUMENTS_NEWS(23, 5, "News"),
	INSTRUMENTS_ANALYSIS(24, 5, "Analysis"),
	INSTRUMENTS_PROFILE(124, 5, "Profile"),
	INSTRUMENTS_HOLDINGS(125, 5, "Holdings"),
	INSTRUMENTS_TECHNICAL(25, 5, "Technical"),
	INSTRUMENTS_CONTRACTS(26, 5, "Contracts"),
	INSTRUMENTS_COMPONENTS(27, 5, "Components"),
	INSTRUMENTS_COMMENTS(60, 5, "Commentary"),
	INSTRUMENTS_CHART(61, 5, "Chart"),
	INSTRUMENTS_EARNINGS(62, 5, "Earnings"),
	INSTRUMENTS_MARKETS(86, 5, "Markets"),

	// Portfolio

	PORTFOLIO(30, 6, "portfolio"),

	// Earnings Calendar

	EARNINGS_CALENDAR_YESTERDAY(43, 7, "Yesterday"),
	EARNINGS_CALENDAR_TODAY(44, 7, "Today"),
	EARNINGS_CALENDAR_TOMORROW(45, 7, "Tomorrow"),
	EARNINGS_CALENDAR_THIS_WEEK(46, 7, "This Week"),
	EARNINGS_CALENDAR_NEXT_WEEK(90, 7, "Next Week"),

	BROKERS(50, 9, "BrokerDir"),
	WEBINARS(51, 11, "Webinars"),
	CURRENCY_CONVERTER(52, 12, "Currency Converter"),
	TRENDING_STOCKS(80, 17, "Trending Stocks"),

	FED_RATE_MONITOR(81, 18, "Fed Rate Tool"),

	//Crypto currencies
	CRYPTOCURRENCY(83, 21, "Cryptocurrency"),
	CRYPTOCURRENCY_NEWS(84, 21, "News"),
	CRYPTOCURRENCY_ANALYSIS(85, 21, "Analysis"),

	//Saved items
	SAVED_ITEMS(-1, 16, "Saved Items"),

	ICO_CALENDAR(76, 24, "ICO Calendar"),

	AUTHOR_PROFILE(55, 4, "Author profile"),

	INSTRUMENT_INFO(99899, -1, "Instrument Info"),

	PORTFOLIO_LOCAL(654712, -1, "Local Portfolio"),
	PORTFOLIO_REMOTE(654713, -1, "Remote Portfolio"),

	ALERT_FEED(888, 398, "Alert Feed"),

	DRAWER(1000, -1, "Drawer"),

	HISTORICAL_DATA(63, 5, "Historical Data"),

	SENTIMENTS(91, 26, "Sentiments"),

	IPO_CALENDAR(71, -1, "Ipo Calendar"),
	DIVIDEND_CALENDAR_YESTERDAY(118, 29, "Yesterday"),
	DIVIDEND_CALENDAR_TODAY(119, 29, "Today"),
	DIVIDEND_CALENDAR_TOMORROW(120, 29, "Tomorrow"),
	DIVIDEND_CALENDAR_THIS_WEEK(121, 29, "This Week"),
	DIVIDEND_CALENDAR_NEXT_WEEK(122, 29, "Next Week"),

	DIVIDENDS(87, 5, "Dividends"),
	FINANCIAL_HEALTH(1007, 5, "Health"),
	OPTIONS(1010, -1, "Options"),
	PREMARKET(126, 30, "Pre-Market"),

	SEARCH_EXPLORE_HOME(200, 31, "Search Explore");

	/**
	 * Returned as is by getScreenName for every constant except NEWS_CRYPTOCURRENCY in a Play
	 * Store build.
	 */
	private final String screenName;
	private final int mScreenId;
	/**
	 * Group number that isScreen compares against; constants of one section share it, and several
	 * unrelated ones such as DRAWER and OPTIONS carry -1.
	 */
	private final int mMMT;

	ScreenType(int screenId, int mmt, String screenName) {
		mScreenId = screenId;
		mMMT = mmt;
		this.screenName = screenName;
	}

	/**
	 * Returns the first constant whose id matches, or MARKETS_INDICES when none does. For example
	 * -1 finds SAVED_ITEMS while 0 falls back to MARKETS_INDICES, so a caller cannot tell a miss
	 * from a real match on id 1.
	 */
	public static ScreenType getByScreenId(int screenId) {
		for (ScreenType pst : values()) {
			if (pst.getScreenId() == screenId) {
				return pst;
			}
		}
		return MARKETS_INDICES;
	}

	/**
	 * Same scan as getByScreenId but returns null on a miss, for callers that must detect unknown
	 * ids.
	 */
	@Nullable
	public static ScreenType getByScreenIdOrNull(int screenId) {
		for (ScreenType pst : values()) {
			if (pst.getScreenId() == screenId) {
				return pst;
			}
		}
		return null;
	}

	/**
	 * Compares against getScreenName rather than the raw field and returns the first match. Names
	 * repeat across sections, so Commodities always yields MARKETS_COMMODITIES, never the news or
	 * analysis constant. A null argument matches nothing and gives null. In a Play Store build
	 * NEWS_CRYPTOCURRENCY reports Latest, which NEWS_LATEST, declared earlier, matches first.
	 */
	@Nullable
	public static ScreenType getByScreenName(String screenName) {
		for (ScreenType pst : values()) {
			if (pst.getScreenName().equals(screenName)) {
				return pst;
			}
		}
		return null;
	}

	/**
	 * Group 3 covers both the calendar and the holiday-calendar constants, so ids 12 to 16, 70 and
	 * 113 to 117 return true. Earnings (group 7) and dividend (group 29) calendar ids return
	 * false.
	 */
	public static boolean isCalendarScreen(int screenId) {
		return isScreen(screenId, 3);
	}

	/**
	 * Scans every constant and keeps the last one with a matching id, then compares its group; an
	 * unknown id gives false for any mmt.
	 */
	public static boolean isScreen(int screenId, int mmt) {
		ScreenType screenType = null;
		for (ScreenType pst : values()) {
			if (pst.getScreenId() == screenId) {
				screenType = pst;
			}
		}
		return screenType != null && screenType.getMMT() == mmt;
	}

	/**
	 * Group 5 includes HISTORICAL_DATA, DIVIDENDS and FINANCIAL_HEALTH besides the INSTRUMENTS_
	 * constants, but OPTIONS (1010) carries -1 and returns false.
	 */
	public static boolean isInstrumentsScreen(int screenId) {
		return isScreen(screenId, 5);
	}

	/**
	 * Checks ids directly, without a group lookup: only 14 and 16 pass, so other calendar screens
	 * such as 15 return false.
	 */
	public static boolean isSocketSubscribedCalendarScreen(int screenId){
		return screenId == ScreenType.CALENDAR_TODAY.getScreenId() || screenId == ScreenType.CALENDAR_THIS_WEEK.getScreenId();
	}

	/**
	 * @return the mMMT
	 */
	public int getMMT() {
		return mMMT;
	}

	/**
	 * @return the screenId
	 */
	public int getScreenId() {
		return mScreenId;
	}

	/**
	 * The && short-circuits, so JavaDI is asked for AppInfo only when the id equals that of
	 * NEWS_CRYPTOCURRENCY. No other constant uses 74, so comparing ids gives the same result as
	 * comparing constants.
	 */
	public String getScreenName() {
		if (getScreenId() == NEWS_CRYPTOCURRENCY.getScreenId() && JavaDI.get(AppInfo.class).isPlayStoreBuild()) {
			return "Latest";
		} else {
			return screenName;
		}
	}

	/**
	 * Returns the constant's Java name such as MARKETS_INDICES, not the display name, so string
	 * concatenation and logs show that name instead of screenName.
	 */
	@NonNull
	@Override
	public String toString() {
		return this.name();
	}

	/**
	 * Each of the 16 group-5 constants has its own case, so only constants outside that group,
	 * such as OPTIONS, yield UNKNOWN.
	 */
	@NonNull
	public InstrumentTab toInstrumentSubScreen() {
		switch (this) {
			case INSTRUMENTS_OVERVIEW:
				return InstrumentTab.OVERVIEW;
			case INSTRUMENTS_FINANCIALS:
				return InstrumentTab.FINANCIALS;
			case INSTRUMENTS_NEWS:
				return InstrumentTab.NEWS;
			case INSTRUMENTS_ANALYSIS:
				return InstrumentTab.ANALYSIS;
			case INSTRUMENTS_PROFILE:
				return InstrumentTab.PROFILE;
			case INSTRUMENTS_HOLDINGS:
				return InstrumentTab.HOLDINGS;
			case INSTRUMENTS_TECHNICAL:
				return InstrumentTab.TECHNICAL;
			case INSTRUMENTS_CONTRACTS:
				return InstrumentTab.CONTRACTS;
			case INSTRUMENTS_COMPONENTS:
				return InstrumentTab.COMPONENTS;
			case INSTRUMENTS_COMMENTS:
				return InstrumentTab.COMMENTS;
			case INSTRUMENTS_CHART:
				return InstrumentTab.CHART;
			case INSTRUMENTS_EARNINGS:
				return InstrumentTab.EARNINGS;
			case INSTRUMENTS_MARKETS:
				return InstrumentTab.MARKETS;
			case HISTORICAL_DATA:
				return InstrumentTab.HISTORICAL_DATA;
			case DIVIDENDS:
				return InstrumentTab.DIVIDENDS;
			case FINANCIAL_HEALTH:
				return InstrumentTab.HEALTH;
			default:
				return InstrumentTab.UNKNOWN;
		}
	}

	/**
	 * Maps the 10 group-1 constants, including MARKETS_POPULAR, to categories; any other constant
	 * gives UNKNOWN.
	 */
	@NonNull
	public InstrumentCategory toMarketSubScreen(SettingValueReader settingValueReader) {
		switch (this) {
			case MARKETS_INDICES:
				return InstrumentCategory.INDICES;
			case MARKETS_INDICES_FUTURES:
				return InstrumentCategory.INDICES_FUTURES;
			case MARKETS_STOCKS:
				return InstrumentCategory.STOCKS;
			case MARKETS_COMMODITIES:
				return InstrumentCategory.COMMODITIES;
			case MARKETS_CURRENCIES:
				return InstrumentCategory.CURRENCIES;
			case MARKETS_CRYPTOCURRENCY:
				return InstrumentCategory.CRYPTOCURRENCY;
			case MARKETS_BONDS:
				return InstrumentCategory.BONDS;
			case MARKETS_ETFS:
				return InstrumentCategory.ETFS;
			case MARKETS_FUNDS:
				return InstrumentCategory.FUNDS;
			case MARKETS_POPULAR:
				return InstrumentCategory.POPULAR;
			default:
				return InstrumentCategory.UNKNOWN;
		}
	}
}
