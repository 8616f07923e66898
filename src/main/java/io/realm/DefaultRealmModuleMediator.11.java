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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * The class is package-private, so code outside io.realm can use it only through the
 * RealmProxyMediator type.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Maps each model class to its generated proxy.
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // BaseRealm.objectContext is thread-local. Each thread fills and clears its own context
        // object, so calls on different threads do not overwrite each other's row or realm.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The proxy constructors below take no arguments. The realm, row, column info,
            // default-value flag and excluded fields can reach the new object only through this
            // context, so it must be filled before any proxy is constructed.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs inside the try after the context has been set, so rejecting the
            // class still clears the context in finally.
            checkClass(clazz);

            // Matching uses equals on the Class object, so only the exact model class matches,
            // never a subclass. Each class can satisfy at most one test, so the branch order has
            // no effect on the result.
            if (clazz.equals(CryptoItem.class)) {
                // Each proxy name is the model's fully qualified name with dots replaced by
                // underscores, followed by RealmProxy. For example, realm_objects.CryptoItem
                // becomes
                // com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.
                // Moving or renaming a model class means changing the proxy name in its branch to
                // match.
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy());
            } else if (clazz.equals(AlertFeed.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxy());
            } else if (clazz.equals(Author.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_data_objects_AuthorRealmProxy());
            } else if (clazz.equals(BottomMenuItemRealm.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_data_objects_BottomMenuItemRealmRealmProxy());
            } else if (clazz.equals(Country.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryRealmProxy());
            } else if (clazz.equals(CountryInfo.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryInfoRealmProxy());
            } else if (clazz.equals(Currencies.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrenciesRealmProxy());
            } else if (clazz.equals(CurrencyData.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyDataRealmProxy());
            } else if (clazz.equals(CurrencyInfo.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyInfoRealmProxy());
            } else if (clazz.equals(CurrencyRealm.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyRealmRealmProxy());
            } else if (clazz.equals(EarningCalendar.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_data_objects_EarningCalendarRealmProxy());
            } else if (clazz.equals(EconomicAlerts.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_data_objects_EconomicAlertsRealmProxy());
            } else if (clazz.equals(ObvaLix.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_data_objects_ObvaLixRealmProxy());
            } else if (clazz.equals(InstrumentAlert.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_data_objects_InstrumentAlertRealmProxy());
            } else if (clazz.equals(Interstitial.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_data_objects_InterstitialRealmProxy());
            } else if (clazz.equals(Language.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_data_objects_LanguageRealmProxy());
            } else if (clazz.equals(SavedComment.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedCommentRealmProxy());
            } else if (clazz.equals(SavedItems.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedItemsRealmProxy());
            } else if (clazz.equals(ScreenMetadata.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_data_objects_ScreenMetadataRealmProxy());
            } else if (clazz.equals(Sentiment.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_data_objects_SentimentRealmProxy());
            } else if (clazz.equals(UserVotes.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_data_objects_UserVotesRealmProxy());
            } else if (clazz.equals(RealmEconomicHistoricalEvent.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicHistoricalEventRealmProxy());
            } else if (clazz.equals(RealmEconomicOverview.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicOverviewRealmProxy());
            } else if (clazz.equals(FedInfoItem.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedInfoItemRealmProxy());
            } else if (clazz.equals(FedMonitorData.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedMonitorDataRealmProxy());
            } else if (clazz.equals(HikesDataItem.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_HikesDataItemRealmProxy());
            } else if (clazz.equals(RealmPortfolioItem.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioItemRealmProxy());
            } else if (clazz.equals(RealmPortfolioSums.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioSumsRealmProxy());
            } else if (clazz.equals(RealmPositionItem.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPositionItemRealmProxy());
            } else if (clazz.equals(RealmQuoteItem.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmQuoteItemRealmProxy());
            } else if (clazz.equals(PortfolioSortTypes.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_PortfolioSortTypesRealmProxy());
            } else if (clazz.equals(QuoteComponent.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_QuoteComponentRealmProxy());
            } else if (clazz.equals(RealmAnalysis.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_RealmAnalysisRealmProxy());
            } else if (clazz.equals(RealmChartData.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_RealmChartDataRealmProxy());
            } else if (clazz.equals(RealmChartEntity.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_RealmChartEntityRealmProxy());
            } else if (clazz.equals(RealmCommentData.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_RealmCommentDataRealmProxy());
            } else if (clazz.equals(RealmComments.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_RealmCommentsRealmProxy());
            } else if (clazz.equals(RealmCountryData.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_RealmCountryDataRealmProxy());
            } else if (clazz.equals(RealmEarning.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_RealmEarningRealmProxy());
            } else if (clazz.equals(RealmFlagUrl.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_RealmFlagUrlRealmProxy());
            } else if (clazz.equals(RealmICO.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_RealmICORealmProxy());
            } else if (clazz.equals(RealmNews.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_RealmNewsRealmProxy());
            } else if (clazz.equals(RealmPhoneCountry.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_RealmPhoneCountryRealmProxy());
            } else if (clazz.equals(RealmSavedArticle.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_RealmSavedArticleRealmProxy());
            } else if (clazz.equals(RealmSentimentsOverview.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_RealmSentimentsOverviewRealmProxy());
            } else if (clazz.equals(RealmLorleNia.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_RealmLorleNiaRealmProxy());
            } else if (clazz.equals(RecentItems.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_RecentItemsRealmProxy());
            } else if (clazz.equals(RecentlyQuotes.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_RecentlyQuotesRealmProxy());
            } else if (clazz.equals(KeyValueRealm.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_stock_screener_KeyValueRealmRealmProxy());
            } else if (clazz.equals(PrimaryFiltersRealm.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_stock_screener_PrimaryFiltersRealmRealmProxy());
            } else if (clazz.equals(ScreenerCountriesRealm.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ScreenerCountriesRealmRealmProxy());
            } else if (clazz.equals(SecondaryFiltersRealm.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_stock_screener_SecondaryFiltersRealmRealmProxy());
            } else if (clazz.equals(ZennoTecDefines.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ZennoTecDefinesRealmProxy());
            } else if (clazz.equals(WatchedArticle.class)) {
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_WatchedArticleRealmProxy());
            } else if (clazz.equals(IcoCategory.class)) {
                // IcoCategory lives in the responses package rather than under realm_objects, so
                // its proxy name carries responses instead. It is still one of the classes this
                // mediator builds.
                return clazz.cast(new com_quaterex_investing_base_model_responses_IcoCategoryRealmProxy());
            } else {
                // Any class without an exact match ends up here. That includes a subclass of a
                // listed model, and any model added to the schema without its own branch. The
                // exception still passes through the finally, so the context is cleared before it
                // reaches the caller.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally means no row, realm, column info or excluded-field list from
            // this call is left in the thread's context for the next object built on the same
            // thread. This holds even when checkClass or a proxy constructor throws.
            objectContext.clear();
        }
    }

    @Override
    public boolean transformerApplied() {
        // This is a constant, so no runtime state can change the answer.
        return true;
    }
}
