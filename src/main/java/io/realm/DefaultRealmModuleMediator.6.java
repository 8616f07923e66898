package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Realm module mediator for the app's model classes. Each model class is tied to its proxy class
 * in three places here: the set returned by getModelClasses, the schema map and the name chain. A
 * class added to or removed from one of them has to be changed in the other two as well.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * One shared set of every model class this module handles. getModelClasses returns this same
     * instance on every call and never a copy, so a caller that changed it would change it for all
     * callers.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Builds a new map on every call, keyed by model class. Each value is the expected schema that
     * the class's proxy reports through its static getExpectedObjectSchemaInfo. The key set is
     * meant to equal the classes that getSimpleClassNameImpl recognises; a class left out of the
     * map has no expected schema here, even if the name chain accepts it.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The initial capacity of 55 is the number of put calls below. With HashMap's default load
        // factor of 0.75, 55 rounds up to a 64-bucket table with a threshold of 48, so the table
        // grows once while it is filled. That only affects allocation, not the result. Keep the
        // number in step with the entry count if classes are added or removed.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(55);
        // Each proxy class is named after its model's fully qualified name, with dots turned into
        // underscores and "RealmProxy" appended. For example, realm_objects.CryptoItem in the base
        // package pairs with the proxy ending in realm_objects_CryptoItemRealmProxy. A key paired
        // with the wrong proxy would register another class's schema under this key. HashMap.put
        // replaces an earlier value, so a class listed twice keeps only its last schema.
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.CryptoItem.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.AlertFeed.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Author.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_AuthorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.BottomMenuItemRealm.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_BottomMenuItemRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Country.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CountryInfo.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Currencies.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrenciesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyData.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyInfo.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyRealm.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.EarningCalendar.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_EarningCalendarRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.EconomicAlerts.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_EconomicAlertsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.ObvaLix.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_ObvaLixRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.InstrumentAlert.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_InstrumentAlertRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Interstitial.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_InterstitialRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Language.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_LanguageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedComment.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedCommentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedItems.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedItemsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.ScreenMetadata.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_ScreenMetadataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Sentiment.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_SentimentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.UserVotes.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_UserVotesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicHistoricalEvent.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicHistoricalEventRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicOverview.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicOverviewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedInfoItem.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedInfoItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedMonitorData.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedMonitorDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.HikesDataItem.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_HikesDataItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioSums.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioSumsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPositionItem.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPositionItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmQuoteItem.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmQuoteItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.PortfolioSortTypes.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_PortfolioSortTypesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.QuoteComponent.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_QuoteComponentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmAnalysis.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmAnalysisRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmChartData.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmChartDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmChartEntity.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmChartEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmCommentData.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmCommentDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmComments.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmCommentsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmCountryData.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmCountryDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmEarning.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmEarningRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmFlagUrl.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmFlagUrlRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmICO.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmICORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmNews.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmNewsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmPhoneCountry.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmPhoneCountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmSavedArticle.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmSavedArticleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmSentimentsOverview.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmSentimentsOverviewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmLorleNia.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmLorleNiaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RecentItems.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RecentItemsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RecentlyQuotes.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RecentlyQuotesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.KeyValueRealm.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_stock_screener_KeyValueRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.PrimaryFiltersRealm.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_stock_screener_PrimaryFiltersRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ScreenerCountriesRealm.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ScreenerCountriesRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.SecondaryFiltersRealm.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_stock_screener_SecondaryFiltersRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ZennoTecDefines.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ZennoTecDefinesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.WatchedArticle.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_WatchedArticleRealmProxy.getExpectedObjectSchemaInfo());
        // IcoCategory sits in the responses package rather than under realm_objects, but it is
        // still a model of this module. Its proxy name follows the same rule:
        // model_responses_IcoCategoryRealmProxy.
        infoMap.put(com.quaterex.investing_base.model.responses.IcoCategory.class, io.realm.com_quaterex_investing_base_model_responses_IcoCategoryRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the shared set itself, not a copy, so every call yields the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps a model class to the plain name Realm uses for it: the simple class name with no
     * package. Because the package is dropped, two models with the same simple name in different
     * packages would get the same name. Every name returned below is distinct, and a new class
     * must keep it that way. The chain compares in a fixed order and returns at the first match.
     * Since each test is an exact class match, the order does not change the result.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs the base class's argument check before any comparison, so the equals calls below
        // are not the first thing to see the argument.
        checkClass(clazz);

        // Class.equals is an identity match, so only the model class itself matches. A subclass or
        // proxy subclass of a model does not match any test and falls through to the exception at
        // the end.
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.CryptoItem.class)) {
            return "CryptoItem";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.AlertFeed.class)) {
            return "AlertFeed";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Author.class)) {
            return "Author";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.BottomMenuItemRealm.class)) {
            return "BottomMenuItemRealm";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Country.class)) {
            return "Country";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CountryInfo.class)) {
            return "CountryInfo";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Currencies.class)) {
            return "Currencies";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyData.class)) {
            return "CurrencyData";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyInfo.class)) {
            return "CurrencyInfo";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyRealm.class)) {
            return "CurrencyRealm";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.EarningCalendar.class)) {
            return "EarningCalendar";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.EconomicAlerts.class)) {
            return "EconomicAlerts";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.ObvaLix.class)) {
            return "ObvaLix";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.InstrumentAlert.class)) {
            return "InstrumentAlert";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Interstitial.class)) {
            return "Interstitial";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Language.class)) {
            return "Language";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedComment.class)) {
            return "SavedComment";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedItems.class)) {
            return "SavedItems";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.ScreenMetadata.class)) {
            return "ScreenMetadata";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Sentiment.class)) {
            return "Sentiment";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.UserVotes.class)) {
            return "UserVotes";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicHistoricalEvent.class)) {
            return "RealmEconomicHistoricalEvent";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicOverview.class)) {
            return "RealmEconomicOverview";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedInfoItem.class)) {
            return "FedInfoItem";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedMonitorData.class)) {
            return "FedMonitorData";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.HikesDataItem.class)) {
            return "HikesDataItem";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem.class)) {
            return "RealmPortfolioItem";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioSums.class)) {
            return "RealmPortfolioSums";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPositionItem.class)) {
            return "RealmPositionItem";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmQuoteItem.class)) {
            return "RealmQuoteItem";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.PortfolioSortTypes.class)) {
            return "PortfolioSortTypes";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.QuoteComponent.class)) {
            return "QuoteComponent";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmAnalysis.class)) {
            return "RealmAnalysis";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmChartData.class)) {
            return "RealmChartData";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmChartEntity.class)) {
            return "RealmChartEntity";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmCommentData.class)) {
            return "RealmCommentData";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmComments.class)) {
            return "RealmComments";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmCountryData.class)) {
            return "RealmCountryData";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmEarning.class)) {
            return "RealmEarning";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmFlagUrl.class)) {
            return "RealmFlagUrl";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmICO.class)) {
            return "RealmICO";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmNews.class)) {
            return "RealmNews";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmPhoneCountry.class)) {
            return "RealmPhoneCountry";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmSavedArticle.class)) {
            return "RealmSavedArticle";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmSentimentsOverview.class)) {
            return "RealmSentimentsOverview";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmLorleNia.class)) {
            return "RealmLorleNia";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RecentItems.class)) {
            return "RecentItems";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RecentlyQuotes.class)) {
            return "RecentlyQuotes";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.KeyValueRealm.class)) {
            return "KeyValueRealm";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.PrimaryFiltersRealm.class)) {
            return "PrimaryFiltersRealm";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ScreenerCountriesRealm.class)) {
            return "ScreenerCountriesRealm";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.SecondaryFiltersRealm.class)) {
            return "SecondaryFiltersRealm";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ZennoTecDefines.class)) {
            return "ZennoTecDefines";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.WatchedArticle.class)) {
            return "WatchedArticle";
        }
        // The last recognised class. Any class handled by this module must have a test above this
        // point, or asking for its name ends in the exception below.
        if (clazz.equals(com.quaterex.investing_base.model.responses.IcoCategory.class)) {
            return "IcoCategory";
        }
        // Reached for any class not in the chain, including any RealmModel that does not belong to
        // this module. No default name is returned, so an unknown class always fails here rather
        // than getting a made-up name.
        throw getMissingProxyClassException(clazz);
    }

}
