package io.realm;

import android.util.JsonReader;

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
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * Maps each model class in this schema to its generated proxy so Realm can build objects of that
 * class. Each proxy's name is the model's full class name with dots turned into underscores plus
 * "RealmProxy": CryptoItem in com.quaterex.investing_base.model.realm.realm_objects pairs with
 * com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates a Realm model object from a JSON stream by delegating to the proxy of the
     * requested class.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs before any branch so a bad class argument is handled by the library's check, not by
        // the first clazz.equals call in the chain below.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class is accepted. A subclass of a
        // listed model, including a generated proxy class, matches no branch and ends in the
        // exception at the bottom. Callers must pass the model class itself. The branches run in
        // case-insensitive order of the full class name. That order has no effect on the result,
        // because at most one branch can match. It does decide how many comparisons a class near
        // the end of the list costs.
        if (clazz.equals(CryptoItem.class)) {
            // clazz.cast turns the proxy's result into E at run time. It succeeds only when the
            // branch calls the proxy paired with the class it tests. Pointing a branch at another
            // model's proxy would make this cast throw ClassCastException instead of returning a
            // wrong object.
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AlertFeed.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Author.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_AuthorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BottomMenuItemRealm.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_BottomMenuItemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CountryInfo.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Currencies.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrenciesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CurrencyData.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CurrencyInfo.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CurrencyRealm.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EarningCalendar.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_EarningCalendarRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EconomicAlerts.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_EconomicAlertsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ObvaLix.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_ObvaLixRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InstrumentAlert.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_InstrumentAlertRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Interstitial.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_InterstitialRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Language.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_LanguageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SavedComment.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedCommentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SavedItems.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedItemsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScreenMetadata.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_ScreenMetadataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sentiment.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_SentimentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserVotes.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_UserVotesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmEconomicHistoricalEvent.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicHistoricalEventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmEconomicOverview.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicOverviewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FedInfoItem.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedInfoItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FedMonitorData.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedMonitorDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HikesDataItem.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_HikesDataItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmPortfolioItem.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmPortfolioSums.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioSumsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmPositionItem.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPositionItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmQuoteItem.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmQuoteItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PortfolioSortTypes.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_PortfolioSortTypesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QuoteComponent.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_QuoteComponentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAnalysis.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmAnalysisRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmChartData.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmChartDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmChartEntity.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmChartEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCommentData.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmCommentDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmComments.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmCommentsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCountryData.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmCountryDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmEarning.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmEarningRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmFlagUrl.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmFlagUrlRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmICO.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmICORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmNews.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmNewsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmPhoneCountry.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmPhoneCountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSavedArticle.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmSavedArticleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSentimentsOverview.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmSentimentsOverviewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmLorleNia.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmLorleNiaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecentItems.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RecentItemsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecentlyQuotes.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RecentlyQuotesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(KeyValueRealm.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_stock_screener_KeyValueRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PrimaryFiltersRealm.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_stock_screener_PrimaryFiltersRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScreenerCountriesRealm.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ScreenerCountriesRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SecondaryFiltersRealm.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_stock_screener_SecondaryFiltersRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ZennoTecDefines.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ZennoTecDefinesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WatchedArticle.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_WatchedArticleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IcoCategory.class)) {
            return clazz.cast(com_quaterex_investing_base_model_responses_IcoCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Every class that reaches this point has no branch above, so the method never returns
            // null for it. A model added to the schema without a matching branch fails here at run
            // time, not at compile time.
            throw getMissingProxyClassException(clazz);
        }
    }
}
