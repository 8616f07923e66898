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
 * Routes bulk insertOrUpdate calls to the proxy class of each model class in this module. The
 * model list appears twice below, once for the first element and once for the rest, and the two
 * lists must stay in step.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {

        // The collection itself must not be null, since iterator() and size() are called on it
        // before any check.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One cache serves the whole call. It is handed to the first element's write and then to
        // the writes of the rest, so whatever the proxies record in it for one element is still
        // there while the others are written. The capacity is only a starting size, and the map
        // can grow past objects.size().
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // This is a raw Class compared with equals, so only an exact match to a listed class
        // dispatches. A subtype of a listed class does not match unless it is that class's proxy.
        Class clazz;
        // An empty collection skips everything: nothing is written and no exception is thrown.
        if (iterator.hasNext()) {
            //  Common Type for all elements in the collection
            RealmModel first = iterator.next();
            // The check is on the runtime type. Managed objects implement RealmObjectProxy and
            // unmanaged ones are plain model instances, and both end up with the same clazz.
            if (first instanceof RealmObjectProxy) {
                // Objects already managed by a Realm are proxy instances, each a direct subclass
                // of its model class, so the superclass is taken here. Comparing the proxy's own
                // class with the model classes below would match nothing and end in the
                // missing-proxy exception.
                clazz = first.getClass().getSuperclass();
            } else {
                // A null first element fails here with a NullPointerException. instanceof is false
                // for null, so getClass() is called on it.
                clazz = first.getClass();
            }

            // Only the first element's class picks the proxy, and no later element is checked
            // here, so every element must be of this same model class. This chain and the one
            // after the next hasNext() must list the same classes with the same proxies. A class
            // added only here works for a single-element collection but throws at the second
            // element. A class added only to the second chain throws before anything is written.
            if (clazz.equals(CryptoItem.class)) {
                // The cast holds because clazz is either first's own class or its proxy's
                // superclass, so first is an instance of CryptoItem. The same reasoning covers
                // every branch below.
                com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.insertOrUpdate(realm, (CryptoItem) first, cache);
            } else if (clazz.equals(AlertFeed.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxy.insertOrUpdate(realm, (AlertFeed) first, cache);
            } else if (clazz.equals(Author.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_AuthorRealmProxy.insertOrUpdate(realm, (Author) first, cache);
            } else if (clazz.equals(BottomMenuItemRealm.class)) {
                // Each proxy name is the model's full package and class name with dots turned into
                // underscores, plus "RealmProxy". BottomMenuItemRealm therefore ends in
                // "BottomMenuItemRealmRealmProxy", with "Realm" twice as it stands.
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_BottomMenuItemRealmRealmProxy.insertOrUpdate(realm, (BottomMenuItemRealm) first, cache);
            } else if (clazz.equals(Country.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryRealmProxy.insertOrUpdate(realm, (Country) first, cache);
            } else if (clazz.equals(CountryInfo.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryInfoRealmProxy.insertOrUpdate(realm, (CountryInfo) first, cache);
            } else if (clazz.equals(Currencies.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrenciesRealmProxy.insertOrUpdate(realm, (Currencies) first, cache);
            } else if (clazz.equals(CurrencyData.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyDataRealmProxy.insertOrUpdate(realm, (CurrencyData) first, cache);
            } else if (clazz.equals(CurrencyInfo.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyInfoRealmProxy.insertOrUpdate(realm, (CurrencyInfo) first, cache);
            } else if (clazz.equals(CurrencyRealm.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyRealmRealmProxy.insertOrUpdate(realm, (CurrencyRealm) first, cache);
            } else if (clazz.equals(EarningCalendar.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_EarningCalendarRealmProxy.insertOrUpdate(realm, (EarningCalendar) first, cache);
            } else if (clazz.equals(EconomicAlerts.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_EconomicAlertsRealmProxy.insertOrUpdate(realm, (EconomicAlerts) first, cache);
            } else if (clazz.equals(ObvaLix.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_ObvaLixRealmProxy.insertOrUpdate(realm, (ObvaLix) first, cache);
            } else if (clazz.equals(InstrumentAlert.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_InstrumentAlertRealmProxy.insertOrUpdate(realm, (InstrumentAlert) first, cache);
            } else if (clazz.equals(Interstitial.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_InterstitialRealmProxy.insertOrUpdate(realm, (Interstitial) first, cache);
            } else if (clazz.equals(Language.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_LanguageRealmProxy.insertOrUpdate(realm, (Language) first, cache);
            } else if (clazz.equals(SavedComment.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedCommentRealmProxy.insertOrUpdate(realm, (SavedComment) first, cache);
            } else if (clazz.equals(SavedItems.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedItemsRealmProxy.insertOrUpdate(realm, (SavedItems) first, cache);
            } else if (clazz.equals(ScreenMetadata.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_ScreenMetadataRealmProxy.insertOrUpdate(realm, (ScreenMetadata) first, cache);
            } else if (clazz.equals(Sentiment.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_SentimentRealmProxy.insertOrUpdate(realm, (Sentiment) first, cache);
            } else if (clazz.equals(UserVotes.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_UserVotesRealmProxy.insertOrUpdate(realm, (UserVotes) first, cache);
            } else if (clazz.equals(RealmEconomicHistoricalEvent.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicHistoricalEventRealmProxy.insertOrUpdate(realm, (RealmEconomicHistoricalEvent) first, cache);
            } else if (clazz.equals(RealmEconomicOverview.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicOverviewRealmProxy.insertOrUpdate(realm, (RealmEconomicOverview) first, cache);
            } else if (clazz.equals(FedInfoItem.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedInfoItemRealmProxy.insertOrUpdate(realm, (FedInfoItem) first, cache);
            } else if (clazz.equals(FedMonitorData.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedMonitorDataRealmProxy.insertOrUpdate(realm, (FedMonitorData) first, cache);
            } else if (clazz.equals(HikesDataItem.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_HikesDataItemRealmProxy.insertOrUpdate(realm, (HikesDataItem) first, cache);
            } else if (clazz.equals(RealmPortfolioItem.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioItemRealmProxy.insertOrUpdate(realm, (RealmPortfolioItem) first, cache);
            } else if (clazz.equals(RealmPortfolioSums.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioSumsRealmProxy.insertOrUpdate(realm, (RealmPortfolioSums) first, cache);
            } else if (clazz.equals(RealmPositionItem.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPositionItemRealmProxy.insertOrUpdate(realm, (RealmPositionItem) first, cache);
            } else if (clazz.equals(RealmQuoteItem.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmQuoteItemRealmProxy.insertOrUpdate(realm, (RealmQuoteItem) first, cache);
            } else if (clazz.equals(PortfolioSortTypes.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_PortfolioSortTypesRealmProxy.insertOrUpdate(realm, (PortfolioSortTypes) first, cache);
            } else if (clazz.equals(QuoteComponent.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_QuoteComponentRealmProxy.insertOrUpdate(realm, (QuoteComponent) first, cache);
            } else if (clazz.equals(RealmAnalysis.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmAnalysisRealmProxy.insertOrUpdate(realm, (RealmAnalysis) first, cache);
            } else if (clazz.equals(RealmChartData.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmChartDataRealmProxy.insertOrUpdate(realm, (RealmChartData) first, cache);
            } else if (clazz.equals(RealmChartEntity.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmChartEntityRealmProxy.insertOrUpdate(realm, (RealmChartEntity) first, cache);
            } else if (clazz.equals(RealmCommentData.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmCommentDataRealmProxy.insertOrUpdate(realm, (RealmCommentData) first, cache);
            } else if (clazz.equals(RealmComments.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmCommentsRealmProxy.insertOrUpdate(realm, (RealmComments) first, cache);
            } else if (clazz.equals(RealmCountryData.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmCountryDataRealmProxy.insertOrUpdate(realm, (RealmCountryData) first, cache);
            } else if (clazz.equals(RealmEarning.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmEarningRealmProxy.insertOrUpdate(realm, (RealmEarning) first, cache);
            } else if (clazz.equals(RealmFlagUrl.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmFlagUrlRealmProxy.insertOrUpdate(realm, (RealmFlagUrl) first, cache);
            } else if (clazz.equals(RealmICO.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmICORealmProxy.insertOrUpdate(realm, (RealmICO) first, cache);
            } else if (clazz.equals(RealmNews.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmNewsRealmProxy.insertOrUpdate(realm, (RealmNews) first, cache);
            } else if (clazz.equals(RealmPhoneCountry.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmPhoneCountryRealmProxy.insertOrUpdate(realm, (RealmPhoneCountry) first, cache);
            } else if (clazz.equals(RealmSavedArticle.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmSavedArticleRealmProxy.insertOrUpdate(realm, (RealmSavedArticle) first, cache);
            } else if (clazz.equals(RealmSentimentsOverview.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmSentimentsOverviewRealmProxy.insertOrUpdate(realm, (RealmSentimentsOverview) first, cache);
            } else if (clazz.equals(RealmLorleNia.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RealmLorleNiaRealmProxy.insertOrUpdate(realm, (RealmLorleNia) first, cache);
            } else if (clazz.equals(RecentItems.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RecentItemsRealmProxy.insertOrUpdate(realm, (RecentItems) first, cache);
            } else if (clazz.equals(RecentlyQuotes.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_RecentlyQuotesRealmProxy.insertOrUpdate(realm, (RecentlyQuotes) first, cache);
            } else if (clazz.equals(KeyValueRealm.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_stock_screener_KeyValueRealmRealmProxy.insertOrUpdate(realm, (KeyValueRealm) first, cache);
            } else if (clazz.equals(PrimaryFiltersRealm.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_stock_screener_PrimaryFiltersRealmRealmProxy.insertOrUpdate(realm, (PrimaryFiltersRealm) first, cache);
            } else if (clazz.equals(ScreenerCountriesRealm.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ScreenerCountriesRealmRealmProxy.insertOrUpdate(realm, (ScreenerCountriesRealm) first, cache);
            } else if (clazz.equals(SecondaryFiltersRealm.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_stock_screener_SecondaryFiltersRealmRealmProxy.insertOrUpdate(realm, (SecondaryFiltersRealm) first, cache);
            } else if (clazz.equals(ZennoTecDefines.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ZennoTecDefinesRealmProxy.insertOrUpdate(realm, (ZennoTecDefines) first, cache);
            } else if (clazz.equals(WatchedArticle.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_WatchedArticleRealmProxy.insertOrUpdate(realm, (WatchedArticle) first, cache);
            } else if (clazz.equals(IcoCategory.class)) {
                // IcoCategory lives in the responses package rather than realm_objects, so its
                // proxy name starts with com_quaterex_investing_base_model_responses. Moving or
                // renaming the class changes the proxy name with it, and both chains must follow.
                com_quaterex_investing_base_model_responses_IcoCategoryRealmProxy.insertOrUpdate(realm, (IcoCategory) first, cache);
            } else {
                // This is reached for any class not listed above, including a plain subclass of a
                // model class that is not a proxy, since only one superclass step is taken.
                // Nothing has been written when this throws.
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already moved past the first element, so the iterator overloads
            // below receive only the remaining ones. Building a fresh iterator here would write
            // the first element a second time. A single-element collection stops here.
            if (iterator.hasNext()) {
                if (clazz.equals(CryptoItem.class)) {
                    // The iterator overload takes the remaining elements together with the same
                    // cache as the first element's write, so the whole collection shares one
                    // cache.
                    com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AlertFeed.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Author.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_AuthorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BottomMenuItemRealm.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_BottomMenuItemRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CountryInfo.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Currencies.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrenciesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CurrencyData.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CurrencyInfo.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CurrencyRealm.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EarningCalendar.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_EarningCalendarRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EconomicAlerts.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_EconomicAlertsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ObvaLix.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_ObvaLixRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InstrumentAlert.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_InstrumentAlertRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Interstitial.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_InterstitialRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Language.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_LanguageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SavedComment.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedCommentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SavedItems.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedItemsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScreenMetadata.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_ScreenMetadataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sentiment.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_SentimentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserVotes.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_data_objects_UserVotesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmEconomicHistoricalEvent.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicHistoricalEventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmEconomicOverview.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicOverviewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FedInfoItem.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedInfoItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FedMonitorData.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedMonitorDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HikesDataItem.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_HikesDataItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPortfolioItem.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPortfolioSums.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioSumsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPositionItem.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPositionItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmQuoteItem.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmQuoteItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PortfolioSortTypes.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_PortfolioSortTypesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(QuoteComponent.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_QuoteComponentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAnalysis.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmAnalysisRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmChartData.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmChartDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmChartEntity.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmChartEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCommentData.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmCommentDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmComments.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmCommentsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCountryData.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmCountryDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmEarning.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmEarningRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmFlagUrl.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmFlagUrlRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmICO.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmICORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmNews.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmNewsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPhoneCountry.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmPhoneCountryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSavedArticle.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmSavedArticleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSentimentsOverview.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmSentimentsOverviewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmLorleNia.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RealmLorleNiaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecentItems.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RecentItemsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecentlyQuotes.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_RecentlyQuotesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(KeyValueRealm.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_stock_screener_KeyValueRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PrimaryFiltersRealm.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_stock_screener_PrimaryFiltersRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScreenerCountriesRealm.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ScreenerCountriesRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SecondaryFiltersRealm.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_stock_screener_SecondaryFiltersRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ZennoTecDefines.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ZennoTecDefinesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WatchedArticle.class)) {
                    com_quaterex_investing_base_model_realm_realm_objects_WatchedArticleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IcoCategory.class)) {
                    com_quaterex_investing_base_model_responses_IcoCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // This is only reached if this chain lacks a class the first chain has,
                    // because clazz is unchanged and the first chain has already thrown for every
                    // other class. By the time it throws, the first element has been written.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
