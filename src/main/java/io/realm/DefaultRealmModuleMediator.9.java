package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Marks this class as a Realm module. It maps each model class listed below to the proxy that
 * performs its insertOrUpdate.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes obj into realm through the proxy of its model class; which row is added or updated is
     * decided by that proxy. Both realm and cache are handed to the proxy unchanged, so a cache
     * shared across several calls is seen by every model type.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // Objects managed by a Realm are instances of a RealmObjectProxy subclass of their model
        // class, so the superclass is taken to get back the model class that the branches below
        // compare against. Without this step, every managed object would miss every branch and
        // reach the exception at the end. An unmanaged object is matched by its own class. If obj
        // is null, the instanceof test is false and obj.getClass() throws NullPointerException
        // before any branch runs.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // The tests run top to bottom over 55 model classes. They compare for exact equality and
        // each class appears once, so the order changes only the cost, not the outcome. For
        // example, IcoCategory, the last class, is reached only after 55 comparisons. A new model
        // class needs its own branch here, or saving it ends in the exception below.
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.CryptoItem.class)) {
            // This cast cannot fail, because clazz equal to CryptoItem means obj is either a
            // CryptoItem or its proxy subclass. Each proxy's name is the model's full package path
            // with dots turned into underscores, followed by the simple name and RealmProxy.
            com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.CryptoItem) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.AlertFeed.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.AlertFeed) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Author.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_AuthorRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.Author) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.BottomMenuItemRealm.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_BottomMenuItemRealmRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.BottomMenuItemRealm) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Country.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.Country) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CountryInfo.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryInfoRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.CountryInfo) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Currencies.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrenciesRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.Currencies) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyData.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyDataRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyData) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyInfo.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyInfoRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyInfo) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyRealm.class)) {
            // The proxy name always appends RealmProxy to the simple class name, even when that
            // name already ends in Realm. So CurrencyRealm maps to CurrencyRealmRealmProxy, and
            // the same holds for BottomMenuItemRealm and the stock screener classes.
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyRealmRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyRealm) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.EarningCalendar.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_EarningCalendarRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.EarningCalendar) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.EconomicAlerts.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_EconomicAlertsRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.EconomicAlerts) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.ObvaLix.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_ObvaLixRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.ObvaLix) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.InstrumentAlert.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_InstrumentAlertRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.InstrumentAlert) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Interstitial.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_InterstitialRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.Interstitial) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Language.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_LanguageRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.Language) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedComment.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedCommentRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedComment) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedItems.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedItemsRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedItems) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.ScreenMetadata.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_ScreenMetadataRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.ScreenMetadata) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Sentiment.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_SentimentRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.Sentiment) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.UserVotes.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_UserVotesRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.UserVotes) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicHistoricalEvent.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicHistoricalEventRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicHistoricalEvent) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicOverview.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicOverviewRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicOverview) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedInfoItem.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedInfoItemRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedInfoItem) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedMonitorData.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedMonitorDataRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedMonitorData) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.HikesDataItem.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_HikesDataItemRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.HikesDataItem) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioItemRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioSums.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioSumsRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioSums) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPositionItem.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPositionItemRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPositionItem) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmQuoteItem.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmQuoteItemRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmQuoteItem) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.PortfolioSortTypes.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_PortfolioSortTypesRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.PortfolioSortTypes) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.QuoteComponent.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_QuoteComponentRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.QuoteComponent) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmAnalysis.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmAnalysisRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmAnalysis) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmChartData.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmChartDataRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmChartData) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmChartEntity.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmChartEntityRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmChartEntity) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmCommentData.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmCommentDataRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmCommentData) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmComments.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmCommentsRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmComments) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmCountryData.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmCountryDataRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmCountryData) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmEarning.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmEarningRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmEarning) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmFlagUrl.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmFlagUrlRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmFlagUrl) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmICO.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmICORealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmICO) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmNews.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmNewsRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmNews) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmPhoneCountry.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmPhoneCountryRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmPhoneCountry) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmSavedArticle.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmSavedArticleRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmSavedArticle) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmSentimentsOverview.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmSentimentsOverviewRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmSentimentsOverview) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmLorleNia.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmLorleNiaRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmLorleNia) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RecentItems.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RecentItemsRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.RecentItems) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RecentlyQuotes.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RecentlyQuotesRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.RecentlyQuotes) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.KeyValueRealm.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_stock_screener_KeyValueRealmRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.stock_screener.KeyValueRealm) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.PrimaryFiltersRealm.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_stock_screener_PrimaryFiltersRealmRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.stock_screener.PrimaryFiltersRealm) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ScreenerCountriesRealm.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ScreenerCountriesRealmRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ScreenerCountriesRealm) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.SecondaryFiltersRealm.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_stock_screener_SecondaryFiltersRealmRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.stock_screener.SecondaryFiltersRealm) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ZennoTecDefines.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ZennoTecDefinesRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ZennoTecDefines) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.WatchedArticle.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_WatchedArticleRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.realm.realm_objects.WatchedArticle) obj, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.responses.IcoCategory.class)) {
            com_quaterex_investing_base_model_responses_IcoCategoryRealmProxy.insertOrUpdate(realm, (com.quaterex.investing_base.model.responses.IcoCategory) obj, cache);
        } else {
            // Any class not listed above ends up here. That includes a plain subclass of a model
            // class that is not a proxy, because every test is an exact equals rather than an
            // assignability check. Nothing is written to the Realm in this case, and the thrown
            // exception is built from clazz.
            throw getMissingProxyClassException(clazz);
        }
    }

}
