package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * The mediator is package-private, so only code in io.realm can name it directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Hands the object to the static insert of the proxy built for its model class. A null object
     * fails with NullPointerException at getClass, since instanceof is false for null. The same
     * cache map goes unchanged to every branch, so all proxy inserts reached from one call share
     * it.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxies, so the model class is their superclass
        @SuppressWarnings("unchecked")
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

        // Branches run in descending, case-insensitive order of fully-qualified name, which puts
        // the responses package ahead of realm and leaves CryptoItem last. Each class appears once
        // and equals matches exactly, so the order changes only how many comparisons a type costs,
        // never which branch runs.
        if (clazz.equals(com.quaterex.investing_base.model.responses.IcoCategory.class)) {
            // The cast targets the model class, and a managed object passes it too, because its
            // proxy class extends that model. Each proxy class name is the model's fully-qualified
            // name with dots turned into underscores, followed by RealmProxy. A new branch must
            // follow that pattern to reach the right class.
            com_quaterex_investing_base_model_responses_IcoCategoryRealmProxy.insert(realm, (com.quaterex.investing_base.model.responses.IcoCategory) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.WatchedArticle.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_WatchedArticleRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.WatchedArticle) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ZennoTecDefines.class)) {
            // Only Map and the Realm types are imported, so classes in nested packages such as
            // stock_screener must be spelled out in full in both the test and the cast. A simple
            // name alone would not compile.
            com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ZennoTecDefinesRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ZennoTecDefines) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.SecondaryFiltersRealm.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_stock_screener_SecondaryFiltersRealmRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.stock_screener.SecondaryFiltersRealm) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ScreenerCountriesRealm.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ScreenerCountriesRealmRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ScreenerCountriesRealm) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.PrimaryFiltersRealm.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_stock_screener_PrimaryFiltersRealmRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.stock_screener.PrimaryFiltersRealm) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.KeyValueRealm.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_stock_screener_KeyValueRealmRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.stock_screener.KeyValueRealm) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RecentlyQuotes.class)) {
            // RecentlyQuotes and RecentItems are distinct models with distinct proxies, so
            // swapping their class names between test and call would send objects through the
            // wrong insert.
            com_quaterex_investing_base_model_realm_realm_objects_RecentlyQuotesRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.RecentlyQuotes) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RecentItems.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RecentItemsRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.RecentItems) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmLorleNia.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmLorleNiaRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmLorleNia) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmSentimentsOverview.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmSentimentsOverviewRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmSentimentsOverview) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmSavedArticle.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmSavedArticleRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmSavedArticle) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmPhoneCountry.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmPhoneCountryRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmPhoneCountry) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmNews.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmNewsRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmNews) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmICO.class)) {
            // RealmICO keeps its capitals in both the class and the proxy name. equals on Class is
            // case-sensitive, as is the proxy lookup by name.
            com_quaterex_investing_base_model_realm_realm_objects_RealmICORealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmICO) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmFlagUrl.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmFlagUrlRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmFlagUrl) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmEarning.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmEarningRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmEarning) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmCountryData.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmCountryDataRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmCountryData) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmComments.class)) {
            // RealmComments and RealmCommentData differ by a few letters. A branch that names the
            // wrong one would cast and insert through the other model's proxy.
            com_quaterex_investing_base_model_realm_realm_objects_RealmCommentsRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmComments) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmCommentData.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmCommentDataRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmCommentData) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmChartEntity.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmChartEntityRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmChartEntity) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmChartData.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmChartDataRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmChartData) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmAnalysis.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmAnalysisRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmAnalysis) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.QuoteComponent.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_QuoteComponentRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.QuoteComponent) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.PortfolioSortTypes.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_PortfolioSortTypesRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.PortfolioSortTypes) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmQuoteItem.class)) {
            // PortfolioSortTypes above lives directly in realm_objects, while these four classes
            // sit in its portfolio subpackage. The subpackage appears in the proxy name as an
            // extra underscore segment.
            com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmQuoteItemRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmQuoteItem) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPositionItem.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPositionItemRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPositionItem) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioSums.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioSumsRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioSums) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioItemRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.HikesDataItem.class)) {
            // The fed_rate_monitor_tool package name already contains underscores, so the proxy
            // name cannot be turned back into a package path by swapping every underscore for a
            // dot.
            com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_HikesDataItemRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.HikesDataItem) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedMonitorData.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedMonitorDataRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedMonitorData) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedInfoItem.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedInfoItemRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedInfoItem) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicOverview.class)) {
            // RealmEconomicOverview and RealmEconomicHistoricalEvent share the economics package,
            // but each still has its own proxy class and its own branch.
            com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicOverviewRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicOverview) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicHistoricalEvent.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicHistoricalEventRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicHistoricalEvent) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.UserVotes.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_UserVotesRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.UserVotes) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Sentiment.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_SentimentRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.Sentiment) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.ScreenMetadata.class)) {
            // ScreenMetadata and SavedItems, like the rest of data_objects, are matched one by
            // one. No package-level test covers the group.
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_ScreenMetadataRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.ScreenMetadata) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedItems.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedItemsRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedItems) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedComment.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedCommentRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedComment) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Language.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_LanguageRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.Language) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Interstitial.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_InterstitialRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.Interstitial) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.InstrumentAlert.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_InstrumentAlertRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.InstrumentAlert) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.ObvaLix.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_ObvaLixRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.ObvaLix) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.EconomicAlerts.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_EconomicAlertsRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.EconomicAlerts) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.EarningCalendar.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_EarningCalendarRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.EarningCalendar) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyRealm.class)) {
            // CurrencyRealm, CurrencyInfo, CurrencyData and Currencies share a prefix. Only the
            // exact class selects each of these four branches.
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyRealmRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyRealm) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyInfo.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyInfoRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyInfo) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyData.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyDataRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyData) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Currencies.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrenciesRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.Currencies) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CountryInfo.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryInfoRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.CountryInfo) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Country.class)) {
            // Country and CountryInfo sit next to each other but match separately. Exact equality
            // keeps either one from taking the other's branch.
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.Country) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.BottomMenuItemRealm.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_BottomMenuItemRealmRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.BottomMenuItemRealm) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Author.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_AuthorRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.Author) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.AlertFeed.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.AlertFeed) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.CryptoItem.class)) {
            // CryptoItem is the 55th test, so it and every unlisted class pay 55 equals calls
            // before a match or the throw.
            com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.CryptoItem) object, cache);
        } else {
            // Any class with no branch above ends here. That includes a plain subclass of a listed
            // model, because every test uses exact equals rather than isAssignableFrom. The method
            // declares no checked exceptions, so whatever getMissingProxyClassException returns
            // must be unchecked. A new model class needs its own branch, or inserting it fails at
            // this point.
            throw getMissingProxyClassException(clazz);
        }
    }
}
