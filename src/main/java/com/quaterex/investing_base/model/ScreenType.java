/*
 * Names the app's screens, pairing each with a numeric screen id, a group number (MMT) and an
 * English label. Callers hold plain int ids, and the static methods map them back: getByScreenId
 * to a constant, the isXScreen tests to a group, and fixed id lists to live or socket-subscribed
 * screens. The label of NEWS_CRYPTOCURRENCY comes from AppUtils.isCryptoApp(), read once when the
 * enum class initializes.
 */
package com.quaterex.investing_base.model;

import com.quaterex.investing_base.util.AppUtils;

public enum ScreenType {

	MARKETS_INDICES(1, 1, "Indices"),
	MARKETS_INDICES_FUTURES(29, 1, "Indices/Indices Futures"),
	MARKETS_STOCKS(3, 1, "Equities"),
	MARKETS_COMMODITIES(4, 1, "Commodities"),
	MARKETS_CURRENCIES(5, 1, "Currencies"),
	MARKETS_CRYPTOCURRENCY(82, 1, "Crypto"),
	MARKETS_BONDS(6, 1, "Rates bonds"),
	MARKETS_ETFS(31, 1, "ETFs"),

	NEWS_LATEST(37, 2, "Latest"),
	NEWS_MOST_POPULAR(32, 2, "Most Popular"),
	NEWS_COMMODITIES(8, 2, "Commodities"),
	NEWS_FOREX(7, 2, "Currencies"),
	NEWS_STOCK_MARKET(9, 2, "Stock Market"),
	NEWS_ECONOMIC_INDICATORS(10, 2, "Economic Indicators"),
	NEWS_ECONOMY(11, 2, "Economy"),
	/**
	 * Evaluated in the enum's static initializer, so a later change in what isCryptoApp() returns
	 * does not change this label.
	 */
	NEWS_CRYPTOCURRENCY(74, 2, AppUtils.isCryptoApp() ? "Latest" : "Cryptocurrency"),
	NEWS_TECHNOLOGY(35, 2, "Technology"),
	NEWS_POLITICS(36, 2, "Politics"),
	NEWS_WORLD(34, 2, "World"),
	NEWS_GENERAL(39, 2, "General"),
	NEWS_ARAB_MARKETS(42, 2, "Arab Markets"),
	NEWS_WORLD_MARKETS(47, 2, "World Markets"),
	NEWS_COMPANY_ANNOUNCEMENT(48, 2, "Company Announcement"),
	NEWS_FINANCIALS(40, 2, "Financial"),

	/**
	 * The only constant with an empty label.
	 */
	CALENDAR_OVERVIEW(12, 3, ""),
	CALENDAR_YESTERDAY(13, 3, "Yesterday"),
	CALENDAR_TODAY(14, 3, "Today"),
	CALENDAR_TOMORROW(15, 3, "Tomorrow"),
	CALENDAR_THIS_WEEK(16, 3, "This Week"),
	CALENDAR_NEXT_WEEK(70, 3, "Next Week"),

	/**
	 * These share MMT 3 with the economic calendar, so isCalendarScreen is true for 113 to 117,
	 * while isSocketSubscribedCalendarScreen is false for them.
	 */
	HOLIDAY_CALENDAR_YESTERDAY(113, 3, "Yesterday"),
	HOLIDAY_CALENDAR_TODAY(114, 3, "Today"),
	HOLIDAY_CALENDAR_TOMORROW(115, 3, "Tomorrow"),
	HOLIDAY_CALENDAR_THIS_WEEK(116, 3, "This Week"),
	HOLIDAY_CALENDAR_NEXT_WEEK(117, 3, "Next Week"),

	ANALYSIS_MOST_POPULAR(38, 4, "Most Popular"),
	ANALYSIS_LATEST_ANALYSIS(33, 4, "Latest Analysis"),
	ANALYSIS_MARKET_OVERVIEW(17, 4, "Market Overview"),
	ANALYSIS_STOCK_MARKETS(19, 4, "Stock Markets"),
	ANALYSIS_COMMODITIES(20, 4, "Commodities"),
	ANALYSIS_FOREX(18, 4, "Forex"),
	ANALYSIS_BONDS(21, 4, "Bonds"),
	ANALYSIS_CRYPTOCURRENCY(75, 4, "Cryptocurrency"),

	INSTRUMENTS_FINANCIALS(28, 5, "Financials"),
	INSTRUMENTS_OVERVIEW(22, 5, "Overview"),
	INSTRUMENTS_NEWS(23, 5, "News"),
	INSTRUMENTS_ANALYSIS(24, 5, "Analysis"),
	INSTRUMENTS_TECHNICAL(25, 5, "Technical"),
	INSTRUMENTS_CONTRACTS(26, 5, "Contracts"),
	INSTRUMENTS_COMPONENTS(27, 5, "Components"),
	INSTRUMENTS_COMMENTS(60, 5, "Commentary"),
	INSTRUMENTS_CHART(61, 5, "Chart"),
	INSTRUMENTS_EARNINGS(62, 5, "Earnings"),
	INSTRUMENTS_MARKETS(86, 5, "Markets"),

	PORTFOLIO(30, 6, "portfolio"),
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
	CRYPTOCURRENCY(83, 21, "Cryptocurrency"),
	CRYPTOCURRENCY_NEWS(84, 21, "News"),
	CRYPTOCURRENCY_ANALYSIS(85, 21, "Analysis"),
	/**
	 * Uses -1 as its screen id, whereas the entries below with MMT -1 match no isXScreen test.
	 */
	SAVED_ITEMS(-1, 16, "Saved Items"),
	ICO_CALENDAR(76, 24, "ICO Calendar"),
	/**
	 * Listed among the standalone screens but carries MMT 4, so isAnalysisScreen(55) is true.
	 */
	AUTHOR_PROFILE(55, 4, "Author profile"),
	INSTRUMENT_INFO(99899, -1, "Instrument Info"),
	PORTFOLIO_LOCAL(654712, -1, "Local Portfolio"),
	PORTFOLIO_REMOTE(654713, -1, "Remote Portfolio"),
	ALERT_FEED(888, 398, "Alert Feed"),
	DRAWER(1000, -1, "Drawer"),
	/**
	 * MMT 5 makes isInstrumentsScreen(63) true.
	 */
	HISTORICAL_DATA(63, 5, "Historical Data"),
	SENTIMENTS(91, 26, "Sentiments"),
	IPO_CALENDAR(71, -1, "Ipo Calendar"),
	;

	private int mScreenId;
	private int mMMT;
	private String screenName;

	ScreenType(int screenId, int mmt, String screenName) {
		mScreenId = screenId;
		mMMT = mmt;
		this.screenName = screenName;
	}

	/**
	 * Returns the first match, and for an unknown id returns MARKETS_INDICES rather than null. So
	 * getByScreenId(2) gives MARKETS_INDICES even though isMarketsScreen(2) is false.
	 */
	public static ScreenType getByScreenId(int screenId) {
		for (ScreenType type : ScreenType.values()) {
			if (type.getScreenId() == screenId) {
				return type;
			}
		}

		return MARKETS_INDICES;
	}

	public static boolean isAnalysisScreen(int screenId) {
		return isScreen(screenId, 4);
	}

	public static boolean isCalendarScreen(int screenId) {
		return isScreen(screenId, 3);
	}

	public static boolean isCryptocurrencyScreen(int screenId) {
		return isScreen(screenId, 21);
	}

	public static boolean isEarningsScreen(int screenId) {
		return isScreen(screenId, 7);
	}

	public static boolean isInstrumentsScreen(int screenId) {
		return isScreen(screenId, 5);
	}

	/**
	 * Covers the seven market screens. Unlike isSocketSubscribedScreen it omits
	 * MARKETS_CRYPTOCURRENCY, so isLiveScreen(82) is false while isMarketsScreen(82) is true.
	 */
	public static boolean isLiveScreen(int screenId) {
		return screenId == MARKETS_INDICES.getScreenId() ||
				screenId == MARKETS_INDICES_FUTURES.getScreenId() ||
				screenId == MARKETS_CURRENCIES.getScreenId() ||
				screenId == MARKETS_COMMODITIES.getScreenId() ||
				screenId == MARKETS_STOCKS.getScreenId() ||
				screenId == MARKETS_BONDS.getScreenId() ||
				screenId == MARKETS_ETFS.getScreenId();
	}

	public static boolean isMarketsScreen(int screenId) {
		return isScreen(screenId, 1);
	}

	public static boolean isNewsScreen(int screenId) {
		return isScreen(screenId, 2);
	}

	// The last type with the given screen id decides whether it belongs to the given MMT.
	private static boolean isScreen(int screenId, int mmt) {
		// Stays null when no constant has the id, which makes every group test false for unknown
		// ids instead of falling back as getByScreenId does.
		ScreenType tempScreenType = null;

		for (ScreenType type : ScreenType.values()) {
			if (type.getScreenId() == screenId) {
				tempScreenType = type;
			}
		}

		return tempScreenType != null && tempScreenType.mMMT == mmt;
	}

	/**
	 * Only the economic calendar's today and this-week ids; yesterday, tomorrow, next week and all
	 * holiday-calendar ids give false.
	 */
	public static boolean isSocketSubscribedCalendarScreen(int screenId) {
		return screenId == CALENDAR_TODAY.getScreenId() || screenId == CALENDAR_THIS_WEEK.getScreenId();
	}

	/**
	 * Fifteen ids: all eight market screens including crypto, instrument components, calendar
	 * today and this week, instrument info, both portfolio kinds and the drawer.
	 */
	public static boolean isSocketSubscribedScreen(int id) {
		return id == MARKETS_INDICES.getScreenId()
				|| id == MARKETS_INDICES_FUTURES.getScreenId()
				|| id == MARKETS_CURRENCIES.getScreenId()
				|| id == MARKETS_COMMODITIES.getScreenId()
				|| id == MARKETS_STOCKS.getScreenId()
				|| id == MARKETS_BONDS.getScreenId()
				|| id == MARKETS_ETFS.getScreenId()
				|| id == MARKETS_CRYPTOCURRENCY.getScreenId()
				|| id == INSTRUMENTS_COMPONENTS.getScreenId()
				|| id == CALENDAR_TODAY.getScreenId()
				|| id == CALENDAR_THIS_WEEK.getScreenId()
				|| id == INSTRUMENT_INFO.getScreenId()
				|| id == PORTFOLIO_LOCAL.getScreenId()
				|| id == PORTFOLIO_REMOTE.getScreenId()
				|| id == DRAWER.getScreenId();
	}

	/**
	 * The group tests compare this to 1 markets, 2 news, 3 calendar, 4 analysis, 5 instruments, 7
	 * earnings and 21 crypto; -1 marks entries outside any group.
	 */
	public int getMMT() {
		return mMMT;
	}

	public int getScreenId() {
		return mScreenId;
	}

	public String getScreenName() {
		return screenName;
	}

	/**
	 * Gives the constant name, for example "MARKETS_INDICES" rather than "Indices"; getScreenName
	 * returns the label.
	 */
	@Override public String toString() {
		return name();
	}

}
