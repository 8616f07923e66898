/*
 * Pairs each analytics screen with a numeric screen id and a display name, and maps an id back to
 * a screen. Ids are not unique: five stock list screens share -3 and three portfolio screens share
 * -6, so getByScreenId returns only the first declared match, e.g. -3 gives
 * MARKETS_STOCKS_MOST_ACTIVE and -6 gives PORTFOLIO_LIST_SCREEN. An id that matches nothing, such
 * as 999, falls back to MARKETS_INDICES rather than null, so callers cannot tell a miss from a
 * real match on id 1. The names are plain strings that the constructor stores unchanged.
 */
package com.quaterex.investing_base.model;

import com.quaterex.investing_base.util.AppUtils;

public enum AppseeScreens {

	//region [ ----- enums ----- ]
	MARKETS_INDICES             (1,"Markets Indices"),
	MARKETS_INDICES_FUTURES      (29,"Markets Indices Futures"),
	MARKETS_STOCKS              (3,"Markets Stocks"),
	MARKETS_STOCKS_MOST_ACTIVE  (-3,"Markets Stocks Most-Active"),
	/**
	 * Shares id -3 with MARKETS_STOCKS_MOST_ACTIVE, so getByScreenId can never return this
	 * constant or the other -3 entries below it.
	 */
	MARKETS_STOCKS_TOP_GAINERS  (-3,"Markets Stocks Top-Gainers"),
	MARKETS_STOCKS_TOP_LOSERS   (-3,"Markets Stocks Top-loosers"),
	MARKETS_STOCKS_WEEKS_HIGH   (-3,"Markets Stocks 52-Weeks-High"),
	MARKETS_STOCKS_WEEKS_LOW    (-3,"Markets Stocks 52-Weeks-Low"),
	MARKETS_COMMODITIES         (4,"Markets Commodities"),
	MARKETS_CURRENCIES          (5,"Markets Currencies"),
	MARKETS_CRYPTOCURRENCY      (82, "Markets Cryptocurrency"),
	MARKETS_BONDS               (6,"Markets Bonds"),
	MARKETS_ETFS                 (31,"Markets ETFs"),

	NEWS_LATEST                 (37,"News Latest"),
	NEWS_MOST_POPULAR           (32,"News Most Popular"),
	NEWS_COMMODITIES            (8,"News Commodities"),
	NEWS_FOREX                  (7,"News Forex"),
	NEWS_STOCK_MARKET           (9,"News Stock Market"),
	NEWS_ECONOMIC_INDICATORS    (10,"News Economic Indicators"),
	NEWS_ECONOMY                (11,"News Economy"),
	/**
	 * The flavor check runs once, when the enum class is initialized, so in the crypto flavor this
	 * screen carries the same name as NEWS_LATEST.
	 */
	NEWS_CRYPTOCURRENCY         (74,(AppUtils.isCryptoFlavor() ? "News Latest" : "News Cryptocurrency")),
	NEWS_TECHNOLOGY             (35,"News Technology"),
	NEWS_POLITICS               (36,"News Politics"),
	NEWS_WORLD                  (34,"News World"),
	NEWS_GENERAL                (39,"News General"),
	NEWS_ARAB_MARKETS           (42,"News Arab Markets"),
	NEWS_WORLD_MARKETS          (47,"News World Markets"),
	NEWS_COMPANY_ANNOUNCEMENT   (48,"News Company Announcement"),
	NEWS_FINANCIALS             (40,"News Financial"),

	NEWS_ARTICLE                (-2,"News Article"),
	
	CALENDAR_OVERVIEW			(12,"Economic Event Overview"),
	CALENDAR_YESTERDAY          (13,"EC Yesterday"),
	CALENDAR_TODAY              (14,"EC Today"),
	CALENDAR_TOMORROW           (15,"EC Tomorrow"),
	CALENDAR_THIS_WEEK          (16,"EC This Week"),
	CALENDAR_NEXT_WEEK          (70,"EC Next Week"),


	ANALYSIS_MOST_POPULAR       (38,"Analysis Most Popular"),
	ANALYSIS_LATEST_ANALYSIS    (33,"Analysis Latest Analysis"),
	ANALYSIS_MARKET_OVERVIEW    (17,"Analysis Market Overview"),
	ANALYSIS_STOCK_MARKETS      (19,"Analysis Stock Markets"),
	ANALYSIS_COMMODITIES        (20,"Analysis Commodities"),
	ANALYSIS_FOREX              (18,"Analysis Forex"),
	ANALYSIS_BONDS              (21,"Analysis Bonds"),
	ANALYSIS_CRYPTOCURRENCY     (75, "Analysis Cryptocurrency"),
	ANALYSIS_ARTICLE            (-4,"Analysis Article"),

	INSTRUMENTS_FINANCIALS		(28,"Instrument Financials"),
	INSTRUMENTS_OVERVIEW        (22,"Instrument Overview"),
	INSTRUMENTS_NEWS            (23,"Instrument News"),
	INSTRUMENTS_ANALYSIS        (24,"Instrument Analysis"),
	INSTRUMENTS_TECHNICAL       (25,"Instrument Technical"),
	INSTRUMENTS_CONTRACTS       (26,"Instrument Contracts"),
	INSTRUMENTS_COMPONENTS      (27,"Instrument Components"),
	INSTRUMENTS_COMMENTS        (60,"Instrument Comments"),
	INSTRUMENTS_CHART           (61,"Instrument Chart"),
    INSTRUMENTS_EARNINGS        (62,"Instrument Earnings"),

	PORTFOLIO_LIST_SCREEN       (-6,"Portfolio List"),
	/**
	 * Shares id -6 with PORTFOLIO_LIST_SCREEN, so only the name tells these portfolio screens
	 * apart.
	 */
	PORTFOLIO_IN_WACHLIST_SCREEN(-6,"Portfolio In-Watchlist"),
	PORTFOLIO_IN_HOLDINGS_SCREEN(-6,"Portfolio In-Holdings"),

	CRYPTO_CRYPTOCURRENCY        (83, "Crypto Cryptocurrency"),
	CRYPTO_NEWS                 (84, "Crypto News"),
	CRYPTO_ANALYSIS             (85, "Crypto Analysis")
	;

    /**
     * Both fields are public and non-final, and any code can reassign them after initialization.
     */
    public int screenId;
    public String screenName;
	//endregion

	//region [ ----- constructor ----- ]
	AppseeScreens(int id, String name) {
		screenId = id;
		screenName = name;
	}

	/**
	 * Scans values() in declaration order, e.g. 22 returns INSTRUMENTS_OVERVIEW and 1 returns
	 * MARKETS_INDICES.
	 */
	public static AppseeScreens getByScreenId(int screenId) {
		for (AppseeScreens type : values()) {
			if (type.screenId == screenId) {
				return type;
			}
		}
		return MARKETS_INDICES;
	}
	//endregion
}
