/*
 * Keeps two lists of fully qualified class names, one called simpleClasses and one called
 * complexClasses, covering portfolio, economics, stock screener, fed rate monitor and plain data
 * object models. Every entry but one sits under the realm_objects package; IcoCategory comes from
 * model.responses instead. Nothing in this class reads the lists or loads the classes they name,
 * so no name is checked against a real class here.
 */
package com.quaterex.investing_base.model.realm;

import java.util.Arrays;
import java.util.List;

/**
 * Has only static members, so both lists are read as RealmClassesManager.simpleClasses and
 * RealmClassesManager.complexClasses without creating an instance.
 */
public class RealmClassesManager {

    /**
     * Arrays.asList gives a fixed-size list backed by the array: set replaces an entry, but add
     * and remove throw UnsupportedOperationException, so a new model name belongs in this literal.
     * Each string uses dots throughout, with sub-packages such as portfolio or data_objects
     * spelled out in full. A misspelled name still builds, because these are plain strings and
     * nothing checks them at build time.
     */
    public static List<String>simpleClasses = Arrays.asList(
            "com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmQuoteItem",
            "com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioSums",
            "com.quaterex.investing_base.model.realm.realm_objects.data_objects.Language",
            "com.quaterex.investing_base.model.realm.realm_objects.RealmCommentData",
            "com.quaterex.investing_base.model.realm.realm_objects.data_objects.ScreenMetadata",
            "com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPositionItem",
            "com.quaterex.investing_base.model.realm.realm_objects.data_objects.EarningCalendar",
            "com.quaterex.investing_base.model.realm.realm_objects.data_objects.CountryInfo",
            "com.quaterex.investing_base.model.realm.realm_objects.RealmLorleNia",
            "com.quaterex.investing_base.model.realm.realm_objects.RealmAnalysis",
            "com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedItems",
            "com.quaterex.investing_base.model.realm.realm_objects.RealmChartEntity",
            "com.quaterex.investing_base.model.realm.realm_objects.RealmNews",
            "com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.HikesDataItem",
            "com.quaterex.investing_base.model.realm.realm_objects.data_objects.InstrumentAlert",
            "com.quaterex.investing_base.model.realm.realm_objects.WorldwideTrendingQuoteObject",
            "com.quaterex.investing_base.model.realm.realm_objects.data_objects.Country",
            "com.quaterex.investing_base.model.realm.realm_objects.QuoteComponent",
            "com.quaterex.investing_base.model.realm.realm_objects.data_objects.ObvaLix",
            "com.quaterex.investing_base.model.realm.realm_objects.data_objects.AlertFeed",
            "com.quaterex.investing_base.model.realm.realm_objects.data_objects.Author",
            "com.quaterex.investing_base.model.realm.realm_objects.PortfolioSortTypes",
            "com.quaterex.investing_base.model.realm.realm_objects.data_objects.EconomicAlerts",
            "com.quaterex.investing_base.model.realm.realm_objects.EditionTrendingQuoteObject",
            "com.quaterex.investing_base.model.realm.realm_objects.data_objects.Interstitial",
            "com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedComment",
            "com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicHistoricalEvent",
            "com.quaterex.investing_base.model.realm.realm_objects.RealmEarning",
            "com.quaterex.investing_base.model.realm.realm_objects.stock_screener.KeyValueRealm",
            "com.quaterex.investing_base.model.realm.realm_objects.CryptoItem",
            "com.quaterex.investing_base.model.realm.realm_objects.data_objects.BottomMenuItemRealm",
            "com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyData",
            "com.quaterex.investing_base.model.realm.realm_objects.RealmFlagUrl",
            "com.quaterex.investing_base.model.realm.realm_objects.RealmICO",
            "com.quaterex.investing_base.model.realm.realm_objects.WatchedArticle",
            "com.quaterex.investing_base.model.responses.IcoCategory",
            "com.quaterex.investing_base.model.realm.realm_objects.data_objects.Sentiment",
            "com.quaterex.investing_base.model.realm.realm_objects.data_objects.UserVotes",
            "com.quaterex.investing_base.model.realm.realm_objects.RealmCountryData",
            "com.quaterex.investing_base.model.realm.realm_objects.RealmPhoneCountry",
            "com.quaterex.investing_base.model.realm.realm_objects.RealmSentimentsOverview",
            "com.quaterex.investing_base.model.realm.realm_objects.RealmSavedArticle"
    );

    /**
     * Built the same way, so the same fixed-size rules apply. The two RealmTechnicalData entries
     * name classes inside a package that is itself called RealmTechnicalData, which is why the
     * first one repeats that word. Neither list is sorted, and nothing here stops a name from
     * appearing twice or in both lists, so search both before adding a class.
     */
    public static List<String>complexClasses = Arrays.asList(
            "com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem",
            "com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedInfoItem",
            "com.quaterex.investing_base.model.realm.realm_objects.RealmChartData",
            "com.quaterex.investing_base.model.realm.realm_objects.RealmComments",
            "com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicOverview",
            "com.quaterex.investing_base.model.realm.realm_objects.RealmTechnicalData.RealmTechnicalData",
            "com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedMonitorData",
            "com.quaterex.investing_base.model.realm.realm_objects.RealmScreen",
            "com.quaterex.investing_base.model.realm.realm_objects.RealmComponents",
            "com.quaterex.investing_base.model.realm.realm_objects.RealmTechnicalData.RealmTechnicalScreen",
            "com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ScreenerCountriesRealm",
            "com.quaterex.investing_base.model.realm.realm_objects.stock_screener.PrimaryFiltersRealm",
            "com.quaterex.investing_base.model.realm.realm_objects.stock_screener.SecondaryFiltersRealm",
            "com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ZennoTecDefines",
            "com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyInfo",
            "com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyRealm",
            "com.quaterex.investing_base.model.realm.realm_objects.data_objects.Currencies",
            "com.quaterex.investing_base.model.realm.realm_objects.RecentItems");
}
