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
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A RealmProxyMediator that consolidates the mediators for all model classes
 * belonging to the default Realm module.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds every model class this mediator handles. Each entry needs a matching branch in
     * copyOrUpdate below. A class listed here without a branch there reaches the exception at the
     * end of that method.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // 55 is only a sizing hint, not a limit, and it equals the number of adds below. HashSet
        // rounds it up to 64 buckets with a resize threshold of 48 (64 × 0.75). So the 49th add
        // still grows the table once, to 128, and adding more classes costs nothing beyond further
        // resizes.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(55);
        // The order of these adds carries no meaning, because a HashSet keeps none. A class added
        // twice is silently kept once, so a duplicate line neither fails nor changes the set.
        modelClasses.add(CryptoItem.class);
        modelClasses.add(AlertFeed.class);
        modelClasses.add(Author.class);
        modelClasses.add(BottomMenuItemRealm.class);
        modelClasses.add(Country.class);
        modelClasses.add(CountryInfo.class);
        modelClasses.add(Currencies.class);
        modelClasses.add(CurrencyData.class);
        modelClasses.add(CurrencyInfo.class);
        modelClasses.add(CurrencyRealm.class);
        modelClasses.add(EarningCalendar.class);
        modelClasses.add(EconomicAlerts.class);
        modelClasses.add(ObvaLix.class);
        modelClasses.add(InstrumentAlert.class);
        modelClasses.add(Interstitial.class);
        modelClasses.add(Language.class);
        modelClasses.add(SavedComment.class);
        modelClasses.add(SavedItems.class);
        modelClasses.add(ScreenMetadata.class);
        modelClasses.add(Sentiment.class);
        modelClasses.add(UserVotes.class);
        modelClasses.add(RealmEconomicHistoricalEvent.class);
        modelClasses.add(RealmEconomicOverview.class);
        modelClasses.add(FedInfoItem.class);
        modelClasses.add(FedMonitorData.class);
        modelClasses.add(HikesDataItem.class);
        modelClasses.add(RealmPortfolioItem.class);
        modelClasses.add(RealmPortfolioSums.class);
        modelClasses.add(RealmPositionItem.class);
        modelClasses.add(RealmQuoteItem.class);
        modelClasses.add(PortfolioSortTypes.class);
        modelClasses.add(QuoteComponent.class);
        modelClasses.add(RealmAnalysis.class);
        modelClasses.add(RealmChartData.class);
        modelClasses.add(RealmChartEntity.class);
        modelClasses.add(RealmCommentData.class);
        modelClasses.add(RealmComments.class);
        modelClasses.add(RealmCountryData.class);
        modelClasses.add(RealmEarning.class);
        modelClasses.add(RealmFlagUrl.class);
        modelClasses.add(RealmICO.class);
        modelClasses.add(RealmNews.class);
        modelClasses.add(RealmPhoneCountry.class);
        modelClasses.add(RealmSavedArticle.class);
        modelClasses.add(RealmSentimentsOverview.class);
        modelClasses.add(RealmLorleNia.class);
        modelClasses.add(RecentItems.class);
        modelClasses.add(RecentlyQuotes.class);
        modelClasses.add(KeyValueRealm.class);
        modelClasses.add(PrimaryFiltersRealm.class);
        modelClasses.add(ScreenerCountriesRealm.class);
        modelClasses.add(SecondaryFiltersRealm.class);
        modelClasses.add(ZennoTecDefines.class);
        modelClasses.add(WatchedArticle.class);
        // IcoCategory lives in model.responses rather than under realm_objects, so its proxy name
        // starts with that package path instead. It still needs both this entry and its own branch
        // in copyOrUpdate.
        modelClasses.add(IcoCategory.class);
        // Only the unmodifiable view is published, and the mutable local set goes out of scope
        // here. The contents are therefore fixed once class initialization finishes, and callers
        // that try to add or remove get UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Copies obj into realm, or updates the existing row when update is true, by handing it to the
     * proxy class for its exact model class. The update flag, cache and flags go to that proxy
     * unchanged. A null obj fails with NullPointerException at getClass below, before any branch
     * runs, because instanceof is false for null.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Matching uses equals on the exact class, not instanceof, so the order of branches does
        // not affect which one runs. A subclass of a model class that is not its proxy matches
        // nothing and ends in the exception. Resolving a proxy through getSuperclass works only
        // because each proxy extends its model class directly. Each proxy is named after the
        // model's fully qualified name with dots turned into underscores plus RealmProxy. For
        // example, realm_objects.CryptoItem becomes
        // com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.
        if (clazz.equals(CryptoItem.class)) {
            // The column info is looked up in this realm's schema on every call and cast to the
            // proxy's own ColumnInfo type. The outer clazz.cast checks the returned object against
            // E at runtime, which the unchecked cast above cannot do.
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.CryptoItemColumnInfo) realm.getSchema().getColumnInfo(CryptoItem.class), (CryptoItem) obj, update, cache, flags));
        } else if (clazz.equals(AlertFeed.class)) {
            // Every branch must name the same model class in four places: the equals test, the
            // proxy, the ColumnInfo cast with its getColumnInfo argument, and the cast of obj. The
            // compiler accepts a mismatch between them, and it only shows up as a
            // ClassCastException when that branch runs.
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxy.AlertFeedColumnInfo) realm.getSchema().getColumnInfo(AlertFeed.class), (AlertFeed) obj, update, cache, flags));
        } else if (clazz.equals(Author.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_AuthorRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), (Author) obj, update, cache, flags));
        } else if (clazz.equals(BottomMenuItemRealm.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_BottomMenuItemRealmRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_BottomMenuItemRealmRealmProxy.BottomMenuItemRealmColumnInfo) realm.getSchema().getColumnInfo(BottomMenuItemRealm.class), (BottomMenuItemRealm) obj, update, cache, flags));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class), (Country) obj, update, cache, flags));
        } else if (clazz.equals(CountryInfo.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryInfoRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryInfoRealmProxy.CountryInfoColumnInfo) realm.getSchema().getColumnInfo(CountryInfo.class), (CountryInfo) obj, update, cache, flags));
        } else if (clazz.equals(Currencies.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrenciesRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrenciesRealmProxy.CurrenciesColumnInfo) realm.getSchema().getColumnInfo(Currencies.class), (Currencies) obj, update, cache, flags));
        } else if (clazz.equals(CurrencyData.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyDataRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyDataRealmProxy.CurrencyDataColumnInfo) realm.getSchema().getColumnInfo(CurrencyData.class), (CurrencyData) obj, update, cache, flags));
        } else if (clazz.equals(CurrencyInfo.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyInfoRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyInfoRealmProxy.CurrencyInfoColumnInfo) realm.getSchema().getColumnInfo(CurrencyInfo.class), (CurrencyInfo) obj, update, cache, flags));
        } else if (clazz.equals(CurrencyRealm.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyRealmRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyRealmRealmProxy.CurrencyRealmColumnInfo) realm.getSchema().getColumnInfo(CurrencyRealm.class), (CurrencyRealm) obj, update, cache, flags));
        } else if (clazz.equals(EarningCalendar.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_EarningCalendarRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_EarningCalendarRealmProxy.EarningCalendarColumnInfo) realm.getSchema().getColumnInfo(EarningCalendar.class), (EarningCalendar) obj, update, cache, flags));
        } else if (clazz.equals(EconomicAlerts.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_EconomicAlertsRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_EconomicAlertsRealmProxy.EconomicAlertsColumnInfo) realm.getSchema().getColumnInfo(EconomicAlerts.class), (EconomicAlerts) obj, update, cache, flags));
        } else if (clazz.equals(ObvaLix.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_ObvaLixRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_ObvaLixRealmProxy.ObvaLixColumnInfo) realm.getSchema().getColumnInfo(ObvaLix.class), (ObvaLix) obj, update, cache, flags));
        } else if (clazz.equals(InstrumentAlert.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_InstrumentAlertRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_InstrumentAlertRealmProxy.InstrumentAlertColumnInfo) realm.getSchema().getColumnInfo(InstrumentAlert.class), (InstrumentAlert) obj, update, cache, flags));
        } else if (clazz.equals(Interstitial.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_InterstitialRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_InterstitialRealmProxy.InterstitialColumnInfo) realm.getSchema().getColumnInfo(Interstitial.class), (Interstitial) obj, update, cache, flags));
        } else if (clazz.equals(Language.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_LanguageRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_LanguageRealmProxy.LanguageColumnInfo) realm.getSchema().getColumnInfo(Language.class), (Language) obj, update, cache, flags));
        } else if (clazz.equals(SavedComment.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedCommentRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedCommentRealmProxy.SavedCommentColumnInfo) realm.getSchema().getColumnInfo(SavedComment.class), (SavedComment) obj, update, cache, flags));
        } else if (clazz.equals(SavedItems.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedItemsRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedItemsRealmProxy.SavedItemsColumnInfo) realm.getSchema().getColumnInfo(SavedItems.class), (SavedItems) obj, update, cache, flags));
        } else if (clazz.equals(ScreenMetadata.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_ScreenMetadataRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_ScreenMetadataRealmProxy.ScreenMetadataColumnInfo) realm.getSchema().getColumnInfo(ScreenMetadata.class), (ScreenMetadata) obj, update, cache, flags));
        } else if (clazz.equals(Sentiment.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_SentimentRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_SentimentRealmProxy.SentimentColumnInfo) realm.getSchema().getColumnInfo(Sentiment.class), (Sentiment) obj, update, cache, flags));
        } else if (clazz.equals(UserVotes.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_UserVotesRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_UserVotesRealmProxy.UserVotesColumnInfo) realm.getSchema().getColumnInfo(UserVotes.class), (UserVotes) obj, update, cache, flags));
        } else if (clazz.equals(RealmEconomicHistoricalEvent.class)) {
            // The economics, fed_rate_monitor_tool, portfolio and stock_screener classes follow
            // the same pattern. Their proxy prefixes include the subpackage, so moving a model
            // class to another package changes the proxy name used here.
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicHistoricalEventRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicHistoricalEventRealmProxy.RealmEconomicHistoricalEventColumnInfo) realm.getSchema().getColumnInfo(RealmEconomicHistoricalEvent.class), (RealmEconomicHistoricalEvent) obj, update, cache, flags));
        } else if (clazz.equals(RealmEconomicOverview.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicOverviewRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicOverviewRealmProxy.RealmEconomicOverviewColumnInfo) realm.getSchema().getColumnInfo(RealmEconomicOverview.class), (RealmEconomicOverview) obj, update, cache, flags));
        } else if (clazz.equals(FedInfoItem.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedInfoItemRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedInfoItemRealmProxy.FedInfoItemColumnInfo) realm.getSchema().getColumnInfo(FedInfoItem.class), (FedInfoItem) obj, update, cache, flags));
        } else if (clazz.equals(FedMonitorData.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedMonitorDataRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedMonitorDataRealmProxy.FedMonitorDataColumnInfo) realm.getSchema().getColumnInfo(FedMonitorData.class), (FedMonitorData) obj, update, cache, flags));
        } else if (clazz.equals(HikesDataItem.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_HikesDataItemRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_HikesDataItemRealmProxy.HikesDataItemColumnInfo) realm.getSchema().getColumnInfo(HikesDataItem.class), (HikesDataItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmPortfolioItem.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioItemRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioItemRealmProxy.RealmPortfolioItemColumnInfo) realm.getSchema().getColumnInfo(RealmPortfolioItem.class), (RealmPortfolioItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmPortfolioSums.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioSumsRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioSumsRealmProxy.RealmPortfolioSumsColumnInfo) realm.getSchema().getColumnInfo(RealmPortfolioSums.class), (RealmPortfolioSums) obj, update, cache, flags));
        } else if (clazz.equals(RealmPositionItem.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPositionItemRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPositionItemRealmProxy.RealmPositionItemColumnInfo) realm.getSchema().getColumnInfo(RealmPositionItem.class), (RealmPositionItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmQuoteItem.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmQuoteItemRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmQuoteItemRealmProxy.RealmQuoteItemColumnInfo) realm.getSchema().getColumnInfo(RealmQuoteItem.class), (RealmQuoteItem) obj, update, cache, flags));
        } else if (clazz.equals(PortfolioSortTypes.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_PortfolioSortTypesRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_PortfolioSortTypesRealmProxy.PortfolioSortTypesColumnInfo) realm.getSchema().getColumnInfo(PortfolioSortTypes.class), (PortfolioSortTypes) obj, update, cache, flags));
        } else if (clazz.equals(QuoteComponent.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_QuoteComponentRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_QuoteComponentRealmProxy.QuoteComponentColumnInfo) realm.getSchema().getColumnInfo(QuoteComponent.class), (QuoteComponent) obj, update, cache, flags));
        } else if (clazz.equals(RealmAnalysis.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmAnalysisRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_RealmAnalysisRealmProxy.RealmAnalysisColumnInfo) realm.getSchema().getColumnInfo(RealmAnalysis.class), (RealmAnalysis) obj, update, cache, flags));
        } else if (clazz.equals(RealmChartData.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmChartDataRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_RealmChartDataRealmProxy.RealmChartDataColumnInfo) realm.getSchema().getColumnInfo(RealmChartData.class), (RealmChartData) obj, update, cache, flags));
        } else if (clazz.equals(RealmChartEntity.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmChartEntityRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_RealmChartEntityRealmProxy.RealmChartEntityColumnInfo) realm.getSchema().getColumnInfo(RealmChartEntity.class), (RealmChartEntity) obj, update, cache, flags));
        } else if (clazz.equals(RealmCommentData.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmCommentDataRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_RealmCommentDataRealmProxy.RealmCommentDataColumnInfo) realm.getSchema().getColumnInfo(RealmCommentData.class), (RealmCommentData) obj, update, cache, flags));
        } else if (clazz.equals(RealmComments.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmCommentsRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_RealmCommentsRealmProxy.RealmCommentsColumnInfo) realm.getSchema().getColumnInfo(RealmComments.class), (RealmComments) obj, update, cache, flags));
        } else if (clazz.equals(RealmCountryData.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmCountryDataRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_RealmCountryDataRealmProxy.RealmCountryDataColumnInfo) realm.getSchema().getColumnInfo(RealmCountryData.class), (RealmCountryData) obj, update, cache, flags));
        } else if (clazz.equals(RealmEarning.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmEarningRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_RealmEarningRealmProxy.RealmEarningColumnInfo) realm.getSchema().getColumnInfo(RealmEarning.class), (RealmEarning) obj, update, cache, flags));
        } else if (clazz.equals(RealmFlagUrl.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmFlagUrlRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_RealmFlagUrlRealmProxy.RealmFlagUrlColumnInfo) realm.getSchema().getColumnInfo(RealmFlagUrl.class), (RealmFlagUrl) obj, update, cache, flags));
        } else if (clazz.equals(RealmICO.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmICORealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_RealmICORealmProxy.RealmICOColumnInfo) realm.getSchema().getColumnInfo(RealmICO.class), (RealmICO) obj, update, cache, flags));
        } else if (clazz.equals(RealmNews.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmNewsRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_RealmNewsRealmProxy.RealmNewsColumnInfo) realm.getSchema().getColumnInfo(RealmNews.class), (RealmNews) obj, update, cache, flags));
        } else if (clazz.equals(RealmPhoneCountry.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmPhoneCountryRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_RealmPhoneCountryRealmProxy.RealmPhoneCountryColumnInfo) realm.getSchema().getColumnInfo(RealmPhoneCountry.class), (RealmPhoneCountry) obj, update, cache, flags));
        } else if (clazz.equals(RealmSavedArticle.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmSavedArticleRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_RealmSavedArticleRealmProxy.RealmSavedArticleColumnInfo) realm.getSchema().getColumnInfo(RealmSavedArticle.class), (RealmSavedArticle) obj, update, cache, flags));
        } else if (clazz.equals(RealmSentimentsOverview.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmSentimentsOverviewRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_RealmSentimentsOverviewRealmProxy.RealmSentimentsOverviewColumnInfo) realm.getSchema().getColumnInfo(RealmSentimentsOverview.class), (RealmSentimentsOverview) obj, update, cache, flags));
        } else if (clazz.equals(RealmLorleNia.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RealmLorleNiaRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_RealmLorleNiaRealmProxy.RealmLorleNiaColumnInfo) realm.getSchema().getColumnInfo(RealmLorleNia.class), (RealmLorleNia) obj, update, cache, flags));
        } else if (clazz.equals(RecentItems.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RecentItemsRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_RecentItemsRealmProxy.RecentItemsColumnInfo) realm.getSchema().getColumnInfo(RecentItems.class), (RecentItems) obj, update, cache, flags));
        } else if (clazz.equals(RecentlyQuotes.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_RecentlyQuotesRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_RecentlyQuotesRealmProxy.RecentlyQuotesColumnInfo) realm.getSchema().getColumnInfo(RecentlyQuotes.class), (RecentlyQuotes) obj, update, cache, flags));
        } else if (clazz.equals(KeyValueRealm.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_stock_screener_KeyValueRealmRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_stock_screener_KeyValueRealmRealmProxy.KeyValueRealmColumnInfo) realm.getSchema().getColumnInfo(KeyValueRealm.class), (KeyValueRealm) obj, update, cache, flags));
        } else if (clazz.equals(PrimaryFiltersRealm.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_stock_screener_PrimaryFiltersRealmRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_stock_screener_PrimaryFiltersRealmRealmProxy.PrimaryFiltersRealmColumnInfo) realm.getSchema().getColumnInfo(PrimaryFiltersRealm.class), (PrimaryFiltersRealm) obj, update, cache, flags));
        } else if (clazz.equals(ScreenerCountriesRealm.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ScreenerCountriesRealmRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ScreenerCountriesRealmRealmProxy.ScreenerCountriesRealmColumnInfo) realm.getSchema().getColumnInfo(ScreenerCountriesRealm.class), (ScreenerCountriesRealm) obj, update, cache, flags));
        } else if (clazz.equals(SecondaryFiltersRealm.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_stock_screener_SecondaryFiltersRealmRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_stock_screener_SecondaryFiltersRealmRealmProxy.SecondaryFiltersRealmColumnInfo) realm.getSchema().getColumnInfo(SecondaryFiltersRealm.class), (SecondaryFiltersRealm) obj, update, cache, flags));
        } else if (clazz.equals(ZennoTecDefines.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ZennoTecDefinesRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ZennoTecDefinesRealmProxy.ZennoTecDefinesColumnInfo) realm.getSchema().getColumnInfo(ZennoTecDefines.class), (ZennoTecDefines) obj, update, cache, flags));
        } else if (clazz.equals(WatchedArticle.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_WatchedArticleRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_WatchedArticleRealmProxy.WatchedArticleColumnInfo) realm.getSchema().getColumnInfo(WatchedArticle.class), (WatchedArticle) obj, update, cache, flags));
        } else if (clazz.equals(IcoCategory.class)) {
            // The proxy prefix here is the model.responses path, matching where IcoCategory is
            // declared rather than the realm_objects packages used above.
            return clazz.cast(com_quaterex_investing_base_model_responses_IcoCategoryRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_responses_IcoCategoryRealmProxy.IcoCategoryColumnInfo) realm.getSchema().getColumnInfo(IcoCategory.class), (IcoCategory) obj, update, cache, flags));
        } else {
            // Reached for any class with no branch above. That includes classes outside this
            // module and classes added to MODEL_CLASSES without a branch here. Whatever
            // getMissingProxyClassException returns is thrown, so nothing is copied and no value
            // is returned.
            throw getMissingProxyClassException(clazz);
        }
    }

}
