package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * The module annotation ties this mediator to the set of model classes handled below. The branches
 * in createDetachedCopy must name the same classes, each with its matching generated proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Dispatches a detached copy to the proxy class generated for the object's model type. The
     * returned object is no longer tied to the Realm it came from. The cache is keyed by source
     * object and shared across the whole copy. Callers copying several objects that refer to each
     * other should pass the same map throughout, so that each source object maps to a single copy.
     * The method never returns null on its own; it either returns what the matching proxy produced
     * or throws.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The lookup uses the superclass because the object passed in is expected to be a
        // generated proxy that directly extends its model class. A model instance whose own class
        // is passed, or a class two levels below a model, matches no branch and ends in the
        // exception at the bottom. A null realmObject fails here with a NullPointerException
        // before any branch runs.
        Class<?> baseClass = realmObject.getClass().getSuperclass();
        // Each test is exact Class equality, so a subclass of a listed model does not match its
        // parent's branch. No two branches can match the same class, so reordering them changes
        // nothing. Adding a model class means adding a branch that pairs it with its own proxy;
        // otherwise copies of it throw below.
        if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.CryptoItem.class)) {
            // Zero is passed as the starting depth, so maxDepth counts levels from this object
            // down. With maxDepth 2, this object is level 0, its links are level 1 and their links
            // are level 2. The cache map is handed on as it came in, so every proxy called within
            // one copy operation shares the same map.
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.CryptoItem) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.AlertFeed.class)) {
            // The same pattern repeats in every branch. The argument is cast to the model type the
            // proxy expects. The result is checked with baseClass.cast, which throws
            // ClassCastException if the proxy hands back something else. It is then cast to E
            // without a check, which is valid only because E is the caller's own model type.
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.data_objects.AlertFeed) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Author.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_AuthorRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.data_objects.Author) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.BottomMenuItemRealm.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_BottomMenuItemRealmRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.data_objects.BottomMenuItemRealm) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Country.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.data_objects.Country) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CountryInfo.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryInfoRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.data_objects.CountryInfo) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Currencies.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrenciesRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.data_objects.Currencies) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyData.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyDataRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyData) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyInfo.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyInfoRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyInfo) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyRealm.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyRealmRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyRealm) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.EarningCalendar.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_EarningCalendarRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.data_objects.EarningCalendar) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.EconomicAlerts.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_EconomicAlertsRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.data_objects.EconomicAlerts) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.ObvaLix.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_ObvaLixRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.data_objects.ObvaLix) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.InstrumentAlert.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_InstrumentAlertRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.data_objects.InstrumentAlert) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Interstitial.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_InterstitialRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.data_objects.Interstitial) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Language.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_LanguageRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.data_objects.Language) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedComment.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedCommentRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedComment) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedItems.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedItemsRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedItems) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.ScreenMetadata.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_ScreenMetadataRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.data_objects.ScreenMetadata) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Sentiment.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_SentimentRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.data_objects.Sentiment) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.UserVotes.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_UserVotesRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.data_objects.UserVotes) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicHistoricalEvent.class)) {
            // The proxy class name embeds the full package path. Moving a model to another package
            // changes both the class test and the proxy name on this line, and the two must change
            // together.
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicHistoricalEventRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicHistoricalEvent) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicOverview.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicOverviewRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicOverview) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedInfoItem.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedInfoItemRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedInfoItem) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedMonitorData.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedMonitorDataRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedMonitorData) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.HikesDataItem.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_HikesDataItemRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.HikesDataItem) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioItemRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioSums.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioSumsRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioSums) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPositionItem.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPositionItemRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPositionItem) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmQuoteItem.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmQuoteItemRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmQuoteItem) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.PortfolioSortTypes.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_PortfolioSortTypesRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.PortfolioSortTypes) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.QuoteComponent.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_QuoteComponentRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.QuoteComponent) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmAnalysis.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmAnalysisRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.RealmAnalysis) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmChartData.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmChartDataRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.RealmChartData) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmChartEntity.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmChartEntityRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.RealmChartEntity) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmCommentData.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmCommentDataRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.RealmCommentData) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmComments.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmCommentsRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.RealmComments) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmCountryData.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmCountryDataRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.RealmCountryData) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmEarning.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmEarningRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.RealmEarning) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmFlagUrl.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmFlagUrlRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.RealmFlagUrl) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmICO.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmICORealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.RealmICO) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmNews.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmNewsRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.RealmNews) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmPhoneCountry.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmPhoneCountryRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.RealmPhoneCountry) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmSavedArticle.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmSavedArticleRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.RealmSavedArticle) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmSentimentsOverview.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmSentimentsOverviewRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.RealmSentimentsOverview) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmLorleNia.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmLorleNiaRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.RealmLorleNia) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.RecentItems.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_RecentItemsRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.RecentItems) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.RecentlyQuotes.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_RecentlyQuotesRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.RecentlyQuotes) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.KeyValueRealm.class)) {
            // These screener models follow the same exact-match rule. A class and a similarly
            // named one in another package, such as KeyValueRealm here, are told apart only by the
            // full class reference in the test.
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_stock_screener_KeyValueRealmRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.stock_screener.KeyValueRealm) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.PrimaryFiltersRealm.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_stock_screener_PrimaryFiltersRealmRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.stock_screener.PrimaryFiltersRealm) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ScreenerCountriesRealm.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ScreenerCountriesRealmRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ScreenerCountriesRealm) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.SecondaryFiltersRealm.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_stock_screener_SecondaryFiltersRealmRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.stock_screener.SecondaryFiltersRealm) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ZennoTecDefines.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ZennoTecDefinesRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ZennoTecDefines) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.WatchedArticle.class)) {
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_WatchedArticleRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.WatchedArticle) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.responses.IcoCategory.class)) {
            // This model lives in a different package from the others, but it is matched and
            // copied the same way. Its proxy name follows the same rule: the fully qualified class
            // name with dots replaced by underscores, plus RealmProxy.
            return (E) baseClass.cast(com_quaterex_investing_base_model_responses_IcoCategoryRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.responses.IcoCategory) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any class not listed above, including a plain model instance whose
            // superclass is not itself a model. The base class helper only builds the exception,
            // so it has to be thrown here. Returning its result would not compile, and swallowing
            // it would let an unsupported type pass silently.
            throw getMissingProxyClassException(baseClass);
        }
    }

}
