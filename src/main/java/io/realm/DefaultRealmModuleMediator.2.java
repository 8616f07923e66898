package io.realm;

import com.quaterex.investing_base.model.realm.realm_objects.CryptoItem;
import com.quaterex.investing_base.model.realm.realm_objects.PortfolioSortTypes;
import com.quaterex.investing_base.model.realm.realm_objects.QuoteComponent;
import com.quaterex.investing_base.model.realm.realm_objects.RealmAnalysis;
import com.quaterex.investing_base.model.realm.realm_objects.RealmChartData;
import com.quaterex.investing_base.model.realm.realm_objects.RealmChartEntity;
import com.quaterex.investing_base.model.realm.realm_objects.RealmCommentData;
import com.quaterex.investing_base.model.realm.realm_objects.RealmComments;
import com.quaterex.investing_base.model.realm.realm_objects.RealmCountryData;
import com.quaterex.investing_base.model.realm.realm_objects.RealmEarning;
import com.quaterex.investing_base.model.realm.realm_objects.RealmFlagUrl;
import com.quaterex.investing_base.model.realm.realm_objects.RealmICO;
import com.quaterex.investing_base.model.realm.realm_objects.RealmNews;
import com.quaterex.investing_base.model.realm.realm_objects.RealmPhoneCountry;
import com.quaterex.investing_base.model.realm.realm_objects.RealmSavedArticle;
import com.quaterex.investing_base.model.realm.realm_objects.RealmSentimentsOverview;
import com.quaterex.investing_base.model.realm.realm_objects.RealmLorleNia;
import com.quaterex.investing_base.model.realm.realm_objects.RecentItems;
import com.quaterex.investing_base.model.realm.realm_objects.RecentlyQuotes;
import com.quaterex.investing_base.model.realm.realm_objects.WatchedArticle;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.AlertFeed;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.Author;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.BottomMenuItemRealm;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.Country;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.CountryInfo;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.Currencies;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyData;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyInfo;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyRealm;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.EarningCalendar;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.EconomicAlerts;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.ObvaLix;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.InstrumentAlert;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.Interstitial;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.Language;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedComment;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedItems;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.ScreenMetadata;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.Sentiment;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.UserVotes;
import com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicHistoricalEvent;
import com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicOverview;
import com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedInfoItem;
import com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedMonitorData;
import com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.HikesDataItem;
import com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem;
import com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioSums;
import com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPositionItem;
import com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmQuoteItem;
import com.quaterex.investing_base.model.realm.realm_objects.stock_screener.KeyValueRealm;
import com.quaterex.investing_base.model.realm.realm_objects.stock_screener.PrimaryFiltersRealm;
import com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ScreenerCountriesRealm;
import com.quaterex.investing_base.model.realm.realm_objects.stock_screener.SecondaryFiltersRealm;
import com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ZennoTecDefines;
import com.quaterex.investing_base.model.responses.IcoCategory;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Default module mediator: maps each model class in this module to its generated proxy. Every
 * model class needs its own branch below, or Realm cannot build column info for it and the call
 * ends in the exception at the bottom.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column info for the table backing class c, using the schema in info. Each
     * proxy's static createColumnInfo does the work; this method only picks the proxy.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> c, OsSchemaInfo info) {
        // Runs before any comparison because c.equals below dereferences c. A class the base check
        // rejects never reaches the branches.
        checkClass(c);
        // Matching uses equals, so only the exact model class matches. A subclass, or a proxy
        // class passed in place of its model, falls through every branch to the exception. The
        // branches appear sorted by qualified name ignoring case, e.g. realm_objects.CryptoItem
        // before realm_objects.data_objects. Each class matches at most one branch and every
        // branch returns, so the order only changes how many comparisons run. In the worst case
        // that is all 55 before the throw.
        if (c.equals(CryptoItem.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.createColumnInfo(info);

        }
        if (c.equals(AlertFeed.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxy.createColumnInfo(info);

        }
        if (c.equals(Author.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_data_objects_AuthorRealmProxy.createColumnInfo(info);

        }
        // Proxy names are the model's fully qualified name with dots replaced by underscores, plus
        // "RealmProxy". A model whose simple name already ends in Realm therefore gets a doubled
        // suffix: BottomMenuItemRealm becomes ..._BottomMenuItemRealmRealmProxy.
        if (c.equals(BottomMenuItemRealm.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_data_objects_BottomMenuItemRealmRealmProxy.createColumnInfo(info);

        }
        if (c.equals(Country.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryRealmProxy.createColumnInfo(info);

        }
        if (c.equals(CountryInfo.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryInfoRealmProxy.createColumnInfo(info);

        }
        if (c.equals(Currencies.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrenciesRealmProxy.createColumnInfo(info);

        }
        if (c.equals(CurrencyData.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyDataRealmProxy.createColumnInfo(info);

        }
        if (c.equals(CurrencyInfo.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyInfoRealmProxy.createColumnInfo(info);

        }
        if (c.equals(CurrencyRealm.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyRealmRealmProxy.createColumnInfo(info);

        }
        if (c.equals(EarningCalendar.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_data_objects_EarningCalendarRealmProxy.createColumnInfo(info);

        }
        if (c.equals(EconomicAlerts.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_data_objects_EconomicAlertsRealmProxy.createColumnInfo(info);

        }
        if (c.equals(ObvaLix.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_data_objects_ObvaLixRealmProxy.createColumnInfo(info);

        }
        if (c.equals(InstrumentAlert.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_data_objects_InstrumentAlertRealmProxy.createColumnInfo(info);

        }
        if (c.equals(Interstitial.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_data_objects_InterstitialRealmProxy.createColumnInfo(info);

        }
        if (c.equals(Language.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_data_objects_LanguageRealmProxy.createColumnInfo(info);

        }
        if (c.equals(SavedComment.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedCommentRealmProxy.createColumnInfo(info);

        }
        if (c.equals(SavedItems.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedItemsRealmProxy.createColumnInfo(info);

        }
        if (c.equals(ScreenMetadata.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_data_objects_ScreenMetadataRealmProxy.createColumnInfo(info);

        }
        if (c.equals(Sentiment.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_data_objects_SentimentRealmProxy.createColumnInfo(info);

        }
        if (c.equals(UserVotes.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_data_objects_UserVotesRealmProxy.createColumnInfo(info);

        }
        // Models in subpackages carry the subpackage in the proxy name. For example,
        // economics.RealmEconomicHistoricalEvent becomes
        // ..._realm_objects_economics_RealmEconomicHistoricalEventRealmProxy. Moving a model to
        // another package renames its proxy, and this reference must follow.
        if (c.equals(RealmEconomicHistoricalEvent.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicHistoricalEventRealmProxy.createColumnInfo(info);

        }
        if (c.equals(RealmEconomicOverview.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicOverviewRealmProxy.createColumnInfo(info);

        }
        if (c.equals(FedInfoItem.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedInfoItemRealmProxy.createColumnInfo(info);

        }
        if (c.equals(FedMonitorData.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedMonitorDataRealmProxy.createColumnInfo(info);

        }
        if (c.equals(HikesDataItem.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_HikesDataItemRealmProxy.createColumnInfo(info);

        }
        if (c.equals(RealmPortfolioItem.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioItemRealmProxy.createColumnInfo(info);

        }
        if (c.equals(RealmPortfolioSums.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioSumsRealmProxy.createColumnInfo(info);

        }
        if (c.equals(RealmPositionItem.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPositionItemRealmProxy.createColumnInfo(info);

        }
        if (c.equals(RealmQuoteItem.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmQuoteItemRealmProxy.createColumnInfo(info);

        }
        // PortfolioSortTypes comes after the portfolio subpackage because the comparison ignores
        // case. "portfolio_" sorts before "portfoliosorttypes", since the underscore ranks below
        // letters.
        if (c.equals(PortfolioSortTypes.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_PortfolioSortTypesRealmProxy.createColumnInfo(info);

        }
        if (c.equals(QuoteComponent.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_QuoteComponentRealmProxy.createColumnInfo(info);

        }
        if (c.equals(RealmAnalysis.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_RealmAnalysisRealmProxy.createColumnInfo(info);

        }
        if (c.equals(RealmChartData.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_RealmChartDataRealmProxy.createColumnInfo(info);

        }
        if (c.equals(RealmChartEntity.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_RealmChartEntityRealmProxy.createColumnInfo(info);

        }
        if (c.equals(RealmCommentData.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_RealmCommentDataRealmProxy.createColumnInfo(info);

        }
        if (c.equals(RealmComments.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_RealmCommentsRealmProxy.createColumnInfo(info);

        }
        if (c.equals(RealmCountryData.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_RealmCountryDataRealmProxy.createColumnInfo(info);

        }
        if (c.equals(RealmEarning.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_RealmEarningRealmProxy.createColumnInfo(info);

        }
        if (c.equals(RealmFlagUrl.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_RealmFlagUrlRealmProxy.createColumnInfo(info);

        }
        if (c.equals(RealmICO.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_RealmICORealmProxy.createColumnInfo(info);

        }
        if (c.equals(RealmNews.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_RealmNewsRealmProxy.createColumnInfo(info);

        }
        if (c.equals(RealmPhoneCountry.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_RealmPhoneCountryRealmProxy.createColumnInfo(info);

        }
        if (c.equals(RealmSavedArticle.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_RealmSavedArticleRealmProxy.createColumnInfo(info);

        }
        if (c.equals(RealmSentimentsOverview.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_RealmSentimentsOverviewRealmProxy.createColumnInfo(info);

        }
        if (c.equals(RealmLorleNia.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_RealmLorleNiaRealmProxy.createColumnInfo(info);

        }
        if (c.equals(RecentItems.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_RecentItemsRealmProxy.createColumnInfo(info);

        }
        if (c.equals(RecentlyQuotes.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_RecentlyQuotesRealmProxy.createColumnInfo(info);

        }
        // The stock_screener subpackage sorts between RecentlyQuotes and WatchedArticle, so its
        // five models sit here rather than beside the other subpackages.
        if (c.equals(KeyValueRealm.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_stock_screener_KeyValueRealmRealmProxy.createColumnInfo(info);

        }
        if (c.equals(PrimaryFiltersRealm.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_stock_screener_PrimaryFiltersRealmRealmProxy.createColumnInfo(info);

        }
        if (c.equals(ScreenerCountriesRealm.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ScreenerCountriesRealmRealmProxy.createColumnInfo(info);

        }
        if (c.equals(SecondaryFiltersRealm.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_stock_screener_SecondaryFiltersRealmRealmProxy.createColumnInfo(info);

        }
        if (c.equals(ZennoTecDefines.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ZennoTecDefinesRealmProxy.createColumnInfo(info);

        }
        // WatchedArticle is a direct member of realm_objects. Its proxy name therefore has no
        // subpackage segment, unlike the stock_screener entries just above.
        if (c.equals(WatchedArticle.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_WatchedArticleRealmProxy.createColumnInfo(info);

        }
        // IcoCategory lives in the responses package, not realm_objects, yet it is still a model
        // of this module. Its proxy name carries the responses path, and it sorts last because
        // "responses" follows "realm" in the package name.
        if (c.equals(IcoCategory.class)) {
            return com_quaterex_investing_base_model_responses_IcoCategoryRealmProxy.createColumnInfo(info);

        }
        // Reached only for a class with no branch above. The method never returns null, so callers
        // get an exception rather than missing column info.
        throw getMissingProxyClassException(c);
    }
}
