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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Routes each model class in this module to its generated proxy. Every supported model class needs
 * one branch in each dispatch chain below. A class without a branch is rejected through
 * getMissingProxyClassException.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Bulk insert: the first model's type picks the matching proxy's insert method,
    // which then also takes the remaining models.
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A null collection throws NullPointerException here, before the cache is built.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One cache is shared by the call for the first element and the call for the rest, so
        // entries recorded while inserting the first model are still present while the others are
        // inserted. The initial capacity comes from the element count. For example, with 100
        // objects HashMap rounds up to a 128-slot table, which resizes once it holds more than 96
        // entries.
        java.util.Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection inserts nothing and throws nothing, since neither dispatch chain is
        // entered.
        if (iterator.hasNext()) {
            // A null first element is not a RealmObjectProxy, so the next line calls getClass() on
            // null and throws NullPointerException before any insert call is made.
            RealmModel first = iterator.next();
            // Managed objects arrive as generated proxy subclasses, so the superclass is taken to
            // recover the model class. An unmanaged object is already its own model class. The
            // equals checks that follow are exact, so any other subclass of a model falls through
            // to the exception at the end of the chain.
            Class clazz = (first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass();
            // Only the first element's class is inspected. Every remaining element goes to the
            // same proxy's iterator-based insert, so the collection is expected to hold a single
            // model class. No per-element type check happens here. Branch order has no effect,
            // since each test is an exact class match and no two branches name the same class.
            if (clazz.equals(CryptoItem.class)) {
                // The cast matches the class tested by this branch, so it succeeds for any object
                // that passed the equals check, whether it is managed or unmanaged.
                com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.insert(realm, (CryptoItem) first, cache);
            } else if (clazz.equals(AlertFeed.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxy.insert(realm, (AlertFeed) first, cache);
            } else if (clazz.equals(Author.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_AuthorRealmProxy.insert(realm, (Author) first, cache);
            } else if (clazz.equals(BottomMenuItemRealm.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_BottomMenuItemRealmRealmProxy.insert(realm, (BottomMenuItemRealm) first, cache);
            } else if (clazz.equals(Country.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryRealmProxy.insert(realm, (Country) first, cache);
            } else if (clazz.equals(CountryInfo.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryInfoRealmProxy.insert(realm, (CountryInfo) first, cache);
            } else if (clazz.equals(Currencies.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrenciesRealmProxy.insert(realm, (Currencies) first, cache);
            } else if (clazz.equals(CurrencyData.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyDataRealmProxy.insert(realm, (CurrencyData) first, cache);
            } else if (clazz.equals(CurrencyInfo.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyInfoRealmProxy.insert(realm, (CurrencyInfo) first, cache);
            } else if (clazz.equals(CurrencyRealm.class)) {
                // Proxy class names join the model's package path with underscores and append
                // RealmProxy. A model whose name already ends in Realm therefore gets a
                // RealmRealmProxy name.
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyRealmRealmProxy.insert(realm, (CurrencyRealm) first, cache);
            } else if (clazz.equals(EarningCalendar.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_EarningCalendarRealmProxy.insert(realm, (EarningCalendar) first, cache);
            } else if (clazz.equals(EconomicAlerts.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_EconomicAlertsRealmProxy.insert(realm, (EconomicAlerts) first, cache);
            } else if (clazz.equals(ObvaLix.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_ObvaLixRealmProxy.insert(realm, (ObvaLix) first, cache);
            } else if (clazz.equals(InstrumentAlert.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_InstrumentAlertRealmProxy.insert(realm, (InstrumentAlert) first, cache);
            } else if (clazz.equals(Interstitial.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_InterstitialRealmProxy.insert(realm, (Interstitial) first, cache);
            } else if (clazz.equals(Language.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_LanguageRealmProxy.insert(realm, (Language) first, cache);
            } else if (clazz.equals(SavedComment.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedCommentRealmProxy.insert(realm, (SavedComment) first, cache);
            } else if (clazz.equals(SavedItems.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedItemsRealmProxy.insert(realm, (SavedItems) first, cache);
            } else if (clazz.equals(ScreenMetadata.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_ScreenMetadataRealmProxy.insert(realm, (ScreenMetadata) first, cache);
            } else if (clazz.equals(Sentiment.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_SentimentRealmProxy.insert(realm, (Sentiment) first, cache);
            } else if (clazz.equals(UserVotes.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_UserVotesRealmProxy.insert(realm, (UserVotes) first, cache);
            } else if (clazz.equals(RealmEconomicHistoricalEvent.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicHistoricalEventRealmProxy.insert(realm, (RealmEconomicHistoricalEvent) first, cache);
            } else if (clazz.equals(RealmEconomicOverview.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicOverviewRealmProxy.insert(realm, (RealmEconomicOverview) first, cache);
            } else if (clazz.equals(FedInfoItem.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedInfoItemRealmProxy.insert(realm, (FedInfoItem) first, cache);
            } else if (clazz.equals(FedMonitorData.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedMonitorDataRealmProxy.insert(realm, (FedMonitorData) first, cache);
            } else if (clazz.equals(HikesDataItem.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_HikesDataItemRealmProxy.insert(realm, (HikesDataItem) first, cache);
            } else if (clazz.equals(RealmPortfolioItem.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioItemRealmProxy.insert(realm, (RealmPortfolioItem) first, cache);
            } else if (clazz.equals(RealmPortfolioSums.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioSumsRealmProxy.insert(realm, (RealmPortfolioSums) first, cache);
            } else if (clazz.equals(RealmPositionItem.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPositionItemRealmProxy.insert(realm, (RealmPositionItem) first, cache);
            } else if (clazz.equals(RealmQuoteItem.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmQuoteItemRealmProxy.insert(realm, (RealmQuoteItem) first, cache);
            } else if (clazz.equals(PortfolioSortTypes.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_PortfolioSortTypesRealmProxy.insert(realm, (PortfolioSortTypes) first, cache);
            } else if (clazz.equals(QuoteComponent.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_QuoteComponentRealmProxy.insert(realm, (QuoteComponent) first, cache);
            } else if (clazz.equals(RealmAnalysis.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmAnalysisRealmProxy.insert(realm, (RealmAnalysis) first, cache);
            } else if (clazz.equals(RealmChartData.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmChartDataRealmProxy.insert(realm, (RealmChartData) first, cache);
            } else if (clazz.equals(RealmChartEntity.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmChartEntityRealmProxy.insert(realm, (RealmChartEntity) first, cache);
            } else if (clazz.equals(RealmCommentData.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmCommentDataRealmProxy.insert(realm, (RealmCommentData) first, cache);
            } else if (clazz.equals(RealmComments.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmCommentsRealmProxy.insert(realm, (RealmComments) first, cache);
            } else if (clazz.equals(RealmCountryData.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmCountryDataRealmProxy.insert(realm, (RealmCountryData) first, cache);
            } else if (clazz.equals(RealmEarning.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmEarningRealmProxy.insert(realm, (RealmEarning) first, cache);
            } else if (clazz.equals(RealmFlagUrl.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmFlagUrlRealmProxy.insert(realm, (RealmFlagUrl) first, cache);
            } else if (clazz.equals(RealmICO.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmICORealmProxy.insert(realm, (RealmICO) first, cache);
            } else if (clazz.equals(RealmNews.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmNewsRealmProxy.insert(realm, (RealmNews) first, cache);
            } else if (clazz.equals(RealmPhoneCountry.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmPhoneCountryRealmProxy.insert(realm, (RealmPhoneCountry) first, cache);
            } else if (clazz.equals(RealmSavedArticle.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmSavedArticleRealmProxy.insert(realm, (RealmSavedArticle) first, cache);
            } else if (clazz.equals(RealmSentimentsOverview.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmSentimentsOverviewRealmProxy.insert(realm, (RealmSentimentsOverview) first, cache);
            } else if (clazz.equals(RealmLorleNia.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmLorleNiaRealmProxy.insert(realm, (RealmLorleNia) first, cache);
            } else if (clazz.equals(RecentItems.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RecentItemsRealmProxy.insert(realm, (RecentItems) first, cache);
            } else if (clazz.equals(RecentlyQuotes.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RecentlyQuotesRealmProxy.insert(realm, (RecentlyQuotes) first, cache);
            } else if (clazz.equals(KeyValueRealm.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_stock_screener_KeyValueRealmRealmProxy.insert(realm, (KeyValueRealm) first, cache);
            } else if (clazz.equals(PrimaryFiltersRealm.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_stock_screener_PrimaryFiltersRealmRealmProxy.insert(realm, (PrimaryFiltersRealm) first, cache);
            } else if (clazz.equals(ScreenerCountriesRealm.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ScreenerCountriesRealmRealmProxy.insert(realm, (ScreenerCountriesRealm) first, cache);
            } else if (clazz.equals(SecondaryFiltersRealm.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_stock_screener_SecondaryFiltersRealmRealmProxy.insert(realm, (SecondaryFiltersRealm) first, cache);
            } else if (clazz.equals(ZennoTecDefines.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ZennoTecDefinesRealmProxy.insert(realm, (ZennoTecDefines) first, cache);
            } else if (clazz.equals(WatchedArticle.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_WatchedArticleRealmProxy.insert(realm, (WatchedArticle) first, cache);
            } else if (clazz.equals(IcoCategory.class)) {
                // IcoCategory sits in the responses package rather than under realm_objects, yet
                // it is dispatched the same way. Its proxy name follows that package path.
                com_quaterex_investing_base_model_responses_IcoCategoryRealmProxy.insert(realm, (IcoCategory) first, cache);
            } else {
                // Reached when the first element's model class has no proxy branch in this
                // mediator. It is thrown before any insert call is made for this collection.
                throw getMissingProxyClassException(clazz);
            }
            // The iterator already sits past the first element, so this call receives only the
            // remaining ones. With a single-element collection nothing more happens after the
            // first insert.
            if (iterator.hasNext()) {
                // This chain must list the same classes as the chain above. clazz has already
                // matched a branch there, so the throw at the end of this chain is only reached if
                // the two chains disagree. A new model class needs a branch added to both chains.
                if (clazz.equals(CryptoItem.class)) {
                    // The iterator is passed instead of the collection, so the proxy continues
                    // from its current position and never sees the first element a second time.
                    com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AlertFeed.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Author.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_AuthorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BottomMenuItemRealm.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_BottomMenuItemRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CountryInfo.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Currencies.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrenciesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CurrencyData.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CurrencyInfo.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CurrencyRealm.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EarningCalendar.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_EarningCalendarRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EconomicAlerts.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_EconomicAlertsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ObvaLix.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_ObvaLixRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(InstrumentAlert.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_InstrumentAlertRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Interstitial.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_InterstitialRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Language.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_LanguageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SavedComment.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedCommentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SavedItems.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedItemsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScreenMetadata.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_ScreenMetadataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sentiment.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_SentimentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserVotes.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_UserVotesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmEconomicHistoricalEvent.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicHistoricalEventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmEconomicOverview.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicOverviewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FedInfoItem.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedInfoItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FedMonitorData.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedMonitorDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HikesDataItem.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_HikesDataItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmPortfolioItem.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmPortfolioSums.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioSumsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmPositionItem.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPositionItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmQuoteItem.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmQuoteItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PortfolioSortTypes.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_PortfolioSortTypesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QuoteComponent.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_QuoteComponentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAnalysis.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmAnalysisRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmChartData.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmChartDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmChartEntity.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmChartEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCommentData.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmCommentDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmComments.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmCommentsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCountryData.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmCountryDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmEarning.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmEarningRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmFlagUrl.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmFlagUrlRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmICO.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmICORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmNews.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmNewsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmPhoneCountry.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmPhoneCountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSavedArticle.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmSavedArticleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSentimentsOverview.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmSentimentsOverviewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmLorleNia.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmLorleNiaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecentItems.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RecentItemsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecentlyQuotes.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RecentlyQuotesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(KeyValueRealm.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_stock_screener_KeyValueRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PrimaryFiltersRealm.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_stock_screener_PrimaryFiltersRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScreenerCountriesRealm.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ScreenerCountriesRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SecondaryFiltersRealm.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_stock_screener_SecondaryFiltersRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ZennoTecDefines.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ZennoTecDefinesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WatchedArticle.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_WatchedArticleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IcoCategory.class)) {
                    com_quaterex_investing_base_model_responses_IcoCategoryRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
