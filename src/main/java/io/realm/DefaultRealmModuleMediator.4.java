package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This annotation marks the class as a Realm module, so the set of model classes it accepts is the
 * set of branches below. Adding a model class without adding a matching branch makes that class
 * fail at the final throw, even though it compiles.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The result has to come back typed as the caller's E. Each branch gets there through
     * clazz.cast rather than a raw cast, so a proxy that returned the wrong type would fail here
     * with ClassCastException instead of later at the call site.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class is validated before any comparison below, so a bad argument is rejected by the
        // shared base-class check. It does not surface as an error from the first equals call.
        checkClass(clazz);

        // Matching uses Class.equals, which is exact identity. A subclass of a listed model, or a
        // proxy class passed instead of the model class, matches no branch and ends at the final
        // throw. Because no two branches can match the same class, their order does not change
        // which proxy runs. Order only sets how many comparisons happen: 55 classes are listed, so
        // an unlisted class costs 55 comparisons before the throw.
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.CryptoItem.class)) {
            // Each branch must name the proxy that belongs to the class in its own condition.
            // Pairing a class with another type's proxy would still compile, but the cast on this
            // line would throw at run time.
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.AlertFeed.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Author.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.BottomMenuItemRealm.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_BottomMenuItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Country.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CountryInfo.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Currencies.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrenciesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyData.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyInfo.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyRealm.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.EarningCalendar.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_EarningCalendarRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.EconomicAlerts.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_EconomicAlertsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.ObvaLix.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_ObvaLixRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.InstrumentAlert.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_InstrumentAlertRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Interstitial.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_InterstitialRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Language.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_LanguageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedComment.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedCommentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedItems.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedItemsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.ScreenMetadata.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_ScreenMetadataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Sentiment.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_SentimentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.UserVotes.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_UserVotesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicHistoricalEvent.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicHistoricalEventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicOverview.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicOverviewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedInfoItem.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedInfoItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedMonitorData.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedMonitorDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.HikesDataItem.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_HikesDataItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioSums.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioSumsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPositionItem.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPositionItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmQuoteItem.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmQuoteItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.PortfolioSortTypes.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_PortfolioSortTypesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.QuoteComponent.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_QuoteComponentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmAnalysis.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmAnalysisRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmChartData.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmChartDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmChartEntity.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmChartEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmCommentData.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmCommentDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmComments.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmCommentsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmCountryData.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmCountryDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmEarning.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmEarningRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmFlagUrl.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmFlagUrlRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmICO.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmICORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmNews.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmNewsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmPhoneCountry.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmPhoneCountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmSavedArticle.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmSavedArticleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmSentimentsOverview.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmSentimentsOverviewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmLorleNia.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmLorleNiaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RecentItems.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RecentItemsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RecentlyQuotes.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RecentlyQuotesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.KeyValueRealm.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_stock_screener_KeyValueRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.PrimaryFiltersRealm.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_stock_screener_PrimaryFiltersRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ScreenerCountriesRealm.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ScreenerCountriesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.SecondaryFiltersRealm.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_stock_screener_SecondaryFiltersRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ZennoTecDefines.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ZennoTecDefinesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.WatchedArticle.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_WatchedArticleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.quaterex.investing_base.model.responses.IcoCategory.class)) {
            return clazz.cast(com_quaterex_investing_base_model_responses_IcoCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // This is reached for a null-free class that no branch matched, such as a model class
            // not part of this module or a subclass of a listed one. The exception is built by the
            // base class and thrown here, so this method never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

}
