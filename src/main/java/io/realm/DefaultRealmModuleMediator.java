/*
 * Routes Realm's per-class work for 55 model classes to the proxy class paired with each one, so
 * callers can handle any model without knowing its type. Every dispatching method compares the
 * resolved class with each model class using equals, then calls the static method or constructor
 * of the matching proxy. A class that matches nothing ends in getMissingProxyClassException.
 * Object-taking methods first step from a proxy instance to its superclass to find the model
 * class. The only shared state is the read-only MODEL_CLASSES set, built once in the static block;
 * newInstance also sets and clears the object context around each proxy constructor.
 */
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.JsonReader;
import java.io.IOException;
import io.realm.internal.OsObjectSchemaInfo;
import java.util.HashMap;
import java.util.Collection;
import java.util.Iterator;
import io.realm.internal.Row;
import java.util.List;

/**
 * A RealmProxyMediator that consolidates the mediators for all model classes
 * belonging to the default Realm module.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The 55 model classes this mediator serves; getModelClasses hands out this same instance on
     * every call. It has to name exactly the classes that the dispatch chains below handle. A
     * class listed here but missing from a chain would still be returned by getModelClasses, yet
     * fail with getMissingProxyClassException as soon as it is used.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // An initial capacity of 55 rounds up to a table of 64 slots, and with the default 0.75
        // load factor the threshold is 48, so the 49th add below triggers one resize to 128; the
        // figure is a sizing hint, not a limit, and a 56th class would need no change here.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(55);
        // HashSet keeps no insertion order, so iterating MODEL_CLASSES yields the classes in hash
        // order, not in the order of these lines; nothing in this file depends on that order.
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
        // IcoCategory is the only class in this set from the responses package rather than
        // realm_objects; it still gets the same branch in every chain below.
        modelClasses.add(IcoCategory.class);
        // Wrapping makes the set read-only for everyone who receives it, and add or remove throws
        // UnsupportedOperationException. The mutable modelClasses goes out of scope at the end of
        // this block, so the contents cannot change after class initialization.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Stores obj in realm by passing it to the matching proxy's static copyOrUpdate, together with
     * the column info the realm's schema holds for its class, the update flag, the cache and the
     * import flags; the result is then cast back to E. There is no checkClass call, so a null obj
     * fails the instanceof test and then throws NullPointerException at obj.getClass().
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
            // The schema's column info is looked up on every call and downcast to
            // CryptoItemColumnInfo. That cast holds only when the schema's entry for CryptoItem is
            // the object this proxy's createColumnInfo built; any other ColumnInfo subtype throws
            // ClassCastException here. clazz.cast then checks the returned object at run time:
            // since clazz equals CryptoItem.class, a CryptoItem result always passes, and a null
            // result passes through as null.
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.CryptoItemColumnInfo) realm.getSchema().getColumnInfo(CryptoItem.class), (CryptoItem) obj, update, cache, flags));
        } else if (clazz.equals(AlertFeed.class)) {
            // A class in a subpackage keeps every package segment in its proxy name.
            // data_objects.AlertFeed maps to ..._realm_objects_data_objects_AlertFeedRealmProxy,
            // and its nested column info type is the simple class name plus ColumnInfo, here
            // AlertFeedColumnInfo.
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxy.AlertFeedColumnInfo) realm.getSchema().getColumnInfo(AlertFeed.class), (AlertFeed) obj, update, cache, flags));
        } else if (clazz.equals(Author.class)) {
            // The (Author) cast is checked at run time and cannot fail here: clazz equal to
            // Author.class means obj is an Author or a proxy that extends it.
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_AuthorRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), (Author) obj, update, cache, flags));
        } else if (clazz.equals(BottomMenuItemRealm.class)) {
            // The suffix is appended without trimming, so a class name that already ends in Realm
            // gets a doubled word. BottomMenuItemRealm becomes ..._BottomMenuItemRealmRealmProxy,
            // with column info type BottomMenuItemRealmColumnInfo.
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_BottomMenuItemRealmRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_BottomMenuItemRealmRealmProxy.BottomMenuItemRealmColumnInfo) realm.getSchema().getColumnInfo(BottomMenuItemRealm.class), (BottomMenuItemRealm) obj, update, cache, flags));
        } else if (clazz.equals(Country.class)) {
            // Country and CountryInfo share a prefix, but equals compares whole Class objects, so
            // a Country never lands in the CountryInfo branch or the reverse. Simple-name prefixes
            // play no part in matching.
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class), (Country) obj, update, cache, flags));
        } else if (clazz.equals(CountryInfo.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryInfoRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryInfoRealmProxy.CountryInfoColumnInfo) realm.getSchema().getColumnInfo(CountryInfo.class), (CountryInfo) obj, update, cache, flags));
        } else if (clazz.equals(Currencies.class)) {
            // update is forwarded unchanged. This method never branches on it, so the choice
            // between a plain copy and an update is made entirely inside each proxy.
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrenciesRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrenciesRealmProxy.CurrenciesColumnInfo) realm.getSchema().getColumnInfo(Currencies.class), (Currencies) obj, update, cache, flags));
        } else if (clazz.equals(CurrencyData.class)) {
            // flags is likewise passed through as received; this layer neither reads nor adds
            // import flags.
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyDataRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyDataRealmProxy.CurrencyDataColumnInfo) realm.getSchema().getColumnInfo(CurrencyData.class), (CurrencyData) obj, update, cache, flags));
        } else if (clazz.equals(CurrencyInfo.class)) {
            // cache is the caller's map, and the mediator neither creates nor clears it, so any
            // entries a proxy adds during the call remain in the caller's map after return.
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
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicHistoricalEventRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicHistoricalEventRealmProxy.RealmEconomicHistoricalEventColumnInfo) realm.getSchema().getColumnInfo(RealmEconomicHistoricalEvent.class), (RealmEconomicHistoricalEvent) obj, update, cache, flags));
        } else if (clazz.equals(RealmEconomicOverview.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicOverviewRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicOverviewRealmProxy.RealmEconomicOverviewColumnInfo) realm.getSchema().getColumnInfo(RealmEconomicOverview.class), (RealmEconomicOverview) obj, update, cache, flags));
        } else if (clazz.equals(FedInfoItem.class)) {
            // Package names that contain underscores keep them, so
            // ..._fed_rate_monitor_tool_FedInfoItemRealmProxy cannot be split back into packages
            // by underscore; realm_objects and investing_base show the same effect. The mapping
            // runs one way only, and every branch names its proxy class explicitly.
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedInfoItemRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedInfoItemRealmProxy.FedInfoItemColumnInfo) realm.getSchema().getColumnInfo(FedInfoItem.class), (FedInfoItem) obj, update, cache, flags));
        } else if (clazz.equals(FedMonitorData.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedMonitorDataRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedMonitorDataRealmProxy.FedMonitorDataColumnInfo) realm.getSchema().getColumnInfo(FedMonitorData.class), (FedMonitorData) obj, update, cache, flags));
        } else if (clazz.equals(HikesDataItem.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_HikesDataItemRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_HikesDataItemRealmProxy.HikesDataItemColumnInfo) realm.getSchema().getColumnInfo(HikesDataItem.class), (HikesDataItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmPortfolioItem.class)) {
            // RealmPortfolioItem sits in the portfolio subpackage, so its proxy name carries a
            // portfolio segment. PortfolioSortTypes, further down, sits directly in realm_objects
            // and its proxy has no such segment, despite the shared word in the class name.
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
            // Capitals in the simple name are kept as written: RealmICO yields RealmICORealmProxy
            // and RealmICOColumnInfo.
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
            // KeyValueRealm combines both naming rules, the stock_screener segment and the doubled
            // Realm, giving ..._stock_screener_KeyValueRealmRealmProxy.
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
            // This proxy falls outside the realm_objects naming run: its name is
            // ..._model_responses_IcoCategoryRealmProxy, with column info type
            // IcoCategoryColumnInfo.
            return clazz.cast(com_quaterex_investing_base_model_responses_IcoCategoryRealmProxy.copyOrUpdate(realm, (com_quaterex_investing_base_model_responses_IcoCategoryRealmProxy.IcoCategoryColumnInfo) realm.getSchema().getColumnInfo(IcoCategory.class), (IcoCategory) obj, update, cache, flags));
        } else {
            // The base class builds the exception from clazz and this line throws it. Nothing has
            // been written to realm at this point, because no proxy method has run.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Builds the column info for one model class from the schema info by calling the matching
     * proxy's static createColumnInfo. copyOrUpdate later downcasts the schema's column info to
     * that same proxy's nested ColumnInfo type, so each model class must map to the same proxy
     * here and there.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> c, OsSchemaInfo info) {
        // The base-class check runs before c.equals is called on the argument, so anything it
        // rejects never reaches the if chain.
        checkClass(c);
        // Unlike the else-if chains elsewhere, each test here is a separate if that returns, and
        // the effect is the same: at most one branch runs, and a miss falls through to the throw
        // at the end.
        if (c.equals(CryptoItem.class)) {
            // info is passed on whole, not narrowed to CryptoItem, so picking out the part that
            // describes this class is left to the proxy.
            return com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.createColumnInfo(info);

        }
        if (c.equals(AlertFeed.class)) {
            // This method stores nothing. Each call returns whatever the proxy builds from info,
            // so repeated calls for one class repeat that work.
            return com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxy.createColumnInfo(info);

        }
        if (c.equals(Author.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_data_objects_AuthorRealmProxy.createColumnInfo(info);

        }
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
        if (c.equals(WatchedArticle.class)) {
            return com_quaterex_investing_base_model_realm_realm_objects_WatchedArticleRealmProxy.createColumnInfo(info);

        }
        if (c.equals(IcoCategory.class)) {
            // IcoCategory's test is the 55th and last, so a class outside the module goes through
            // all 55 equals tests before reaching the throw.
            return com_quaterex_investing_base_model_responses_IcoCategoryRealmProxy.createColumnInfo(info);

        }
        // Reached for any class that passes checkClass but equals none of the 55.
        throw getMissingProxyClassException(c);
    }


    /**
     * Makes a copy of realmObject that is detached from the realm, by calling the matching proxy's
     * static createDetachedCopy with a starting depth of 0, the caller's maxDepth and the cache of
     * copies already made. Unlike copyOrUpdate there is no instanceof test: the object's direct
     * superclass alone picks the branch, so realmObject is expected to be a proxy. A null
     * realmObject throws NullPointerException at getClass().
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For a proxy, getSuperclass gives its model class, e.g. CryptoItem for
        // ..._CryptoItemRealmProxy. For an object that is not a proxy it gives that object's own
        // parent class, which matches a branch only if the parent is itself one of the 55 models;
        // otherwise the call ends in the exception.
        Class<?> baseClass = realmObject.getClass().getSuperclass();
        // Class literals are fully qualified here, while other methods use the imported names.
        // Both forms denote the same Class objects, so matching works identically.
        if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.CryptoItem.class)) {
            // baseClass is a Class<?>, so cast returns Object, and the (E) cast is unchecked and
            // erased, with no run-time test of its own. baseClass.cast is the only check that the
            // proxy's result is a CryptoItem. The literal 0 is the depth of the root, and maxDepth
            // passes through unchanged; the mediator does no depth arithmetic itself.
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.CryptoItem) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.AlertFeed.class)) {
            // The caller's map from RealmModel to CacheData entries goes straight to the proxy;
            // the mediator neither fills nor clears it.
            return (E) baseClass.cast(com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.realm.realm_objects.data_objects.AlertFeed) realmObject, 0, maxDepth, cache));
        } else if (baseClass.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Author.class)) {
            // No Realm is passed on this path: the copy is built from realmObject alone, unlike
            // copyOrUpdate and the insert methods, which all take a Realm.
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
            return (E) baseClass.cast(com_quaterex_investing_base_model_responses_IcoCategoryRealmProxy.createDetachedCopy((com.quaterex.investing_base.model.responses.IcoCategory) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the direct superclass is none of the 55, for example for an object
            // outside any realm whose parent class is not itself a listed model. The exception is
            // built from baseClass, so it names that parent class rather than realmObject's own
            // class.
            throw getMissingProxyClassException(baseClass);
        }
    }


    /**
     * Turns json into a realm object of clazz by calling the matching proxy's static
     * createOrUpdateUsingJsonObject with realm, json and update, then casting the result to E.
     * There is no catch, so a JSONException raised while the proxy reads json reaches the caller
     * unchanged.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // This path starts from a Class rather than an object, so there is no step from proxy to
        // model. clazz must be a model class itself: passing a proxy class such as
        // ..._CryptoItemRealmProxy.class matches no branch.
        checkClass(clazz);

        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.CryptoItem.class)) {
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
            // Reached for a class outside the 55. No proxy method has run, so json is left unread.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Creates a Realm model object from a JSON stream by delegating to the proxy of the
     * requested class.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // IOException from the reader is not caught here and reaches the caller unchanged. The
        // base-class check runs before any branch, as in the JSONObject variant.
        checkClass(clazz);

        // JsonReader is a forward-only stream shared with the caller, so whatever the proxy
        // consumes is gone. After a successful call the caller's reader sits past the tokens read
        // for this object; after a failure it may sit part-way through them.
        if (clazz.equals(CryptoItem.class)) {
            return clazz.cast(com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AlertFeed.class)) {
            // Only realm and reader are passed. Unlike the JSONObject path there is no update
            // argument, so a call here cannot ask the proxy for an update.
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
            // Thrown before any token is read, so on this path the reader is still where the
            // caller left it.
            throw getMissingProxyClassException(clazz);
        }
    }



    /**
     * Builds a new map on every call, pairing each of the 55 model classes with the schema its
     * proxy expects. The keys are the same 55 classes as in MODEL_CLASSES, and each caller gets
     * its own map.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Same sizing as the static set: 55 becomes a 64-slot table with a threshold of 48, so
        // filling all 55 entries causes one resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(55);
        // Each value comes from the proxy's static getExpectedObjectSchemaInfo, called afresh on
        // every call. The io.realm prefix is redundant inside io.realm and names the same proxy
        // class used elsewhere.
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.CryptoItem.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.AlertFeed.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Author.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_AuthorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.BottomMenuItemRealm.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_BottomMenuItemRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Country.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CountryInfo.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Currencies.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrenciesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyData.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyInfo.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyRealm.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_CurrencyRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.EarningCalendar.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_EarningCalendarRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.EconomicAlerts.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_EconomicAlertsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.ObvaLix.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_ObvaLixRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.InstrumentAlert.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_InstrumentAlertRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Interstitial.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_InterstitialRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Language.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_LanguageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedComment.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedCommentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedItems.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_SavedItemsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.ScreenMetadata.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_ScreenMetadataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Sentiment.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_SentimentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.data_objects.UserVotes.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_data_objects_UserVotesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicHistoricalEvent.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicHistoricalEventRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicOverview.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicOverviewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedInfoItem.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedInfoItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedMonitorData.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedMonitorDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.HikesDataItem.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_HikesDataItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioSums.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioSumsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPositionItem.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPositionItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmQuoteItem.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmQuoteItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.PortfolioSortTypes.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_PortfolioSortTypesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.QuoteComponent.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_QuoteComponentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmAnalysis.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmAnalysisRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmChartData.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmChartDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmChartEntity.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmChartEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmCommentData.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmCommentDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmComments.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmCommentsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmCountryData.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmCountryDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmEarning.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmEarningRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmFlagUrl.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmFlagUrlRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmICO.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmICORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmNews.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmNewsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmPhoneCountry.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmPhoneCountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmSavedArticle.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmSavedArticleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmSentimentsOverview.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmSentimentsOverviewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RealmLorleNia.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RealmLorleNiaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RecentItems.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RecentItemsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.RecentlyQuotes.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_RecentlyQuotesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.KeyValueRealm.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_stock_screener_KeyValueRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.PrimaryFiltersRealm.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_stock_screener_PrimaryFiltersRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ScreenerCountriesRealm.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ScreenerCountriesRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.SecondaryFiltersRealm.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_stock_screener_SecondaryFiltersRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ZennoTecDefines.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_stock_screener_ZennoTecDefinesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.quaterex.investing_base.model.realm.realm_objects.WatchedArticle.class, io.realm.com_quaterex_investing_base_model_realm_realm_objects_WatchedArticleRealmProxy.getExpectedObjectSchemaInfo());
        // put with an existing key silently replaces the earlier value, so listing a class twice
        // would leave 54 entries with no error. Each class appears exactly once in this list.
        infoMap.put(com.quaterex.investing_base.model.responses.IcoCategory.class, io.realm.com_quaterex_investing_base_model_responses_IcoCategoryRealmProxy.getExpectedObjectSchemaInfo());
        // The map goes out as a plain mutable HashMap without a read-only wrapper, unlike
        // MODEL_CLASSES. A caller may change it without affecting later calls.
        return infoMap;
    }

    /**
     * Returns the shared read-only set itself, not a copy, so every caller sees the same instance
     * and none can change it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps a model class to its name as a fixed string literal instead of calling getSimpleName.
     * In every branch the literal equals the class's simple name, e.g. CryptoItem.class gives
     * "CryptoItem". Nothing here compares the two, so renaming a class without updating its
     * literal would make them differ silently.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs the same base-class check as createColumnInfo and the JSON paths; the methods that
        // start from an object skip it.
        checkClass(clazz);

        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.CryptoItem.class)) {
            return "CryptoItem";
        }
        // Only the simple name is returned, without the package: AlertFeed in data_objects gives
        // just "AlertFeed". Two model classes with the same simple name in different packages
        // would therefore get the same string here.
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.AlertFeed.class)) {
            return "AlertFeed";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Author.class)) {
            return "Author";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.BottomMenuItemRealm.class)) {
            return "BottomMenuItemRealm";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Country.class)) {
            return "Country";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CountryInfo.class)) {
            return "CountryInfo";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Currencies.class)) {
            return "Currencies";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyData.class)) {
            return "CurrencyData";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyInfo.class)) {
            return "CurrencyInfo";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.CurrencyRealm.class)) {
            return "CurrencyRealm";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.EarningCalendar.class)) {
            return "EarningCalendar";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.EconomicAlerts.class)) {
            return "EconomicAlerts";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.ObvaLix.class)) {
            return "ObvaLix";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.InstrumentAlert.class)) {
            return "InstrumentAlert";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Interstitial.class)) {
            return "Interstitial";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Language.class)) {
            return "Language";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedComment.class)) {
            return "SavedComment";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.SavedItems.class)) {
            return "SavedItems";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.ScreenMetadata.class)) {
            return "ScreenMetadata";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Sentiment.class)) {
            return "Sentiment";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.UserVotes.class)) {
            return "UserVotes";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicHistoricalEvent.class)) {
            return "RealmEconomicHistoricalEvent";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicOverview.class)) {
            return "RealmEconomicOverview";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedInfoItem.class)) {
            return "FedInfoItem";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedMonitorData.class)) {
            return "FedMonitorData";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.HikesDataItem.class)) {
            return "HikesDataItem";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem.class)) {
            return "RealmPortfolioItem";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioSums.class)) {
            return "RealmPortfolioSums";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPositionItem.class)) {
            return "RealmPositionItem";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmQuoteItem.class)) {
            return "RealmQuoteItem";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.PortfolioSortTypes.class)) {
            return "PortfolioSortTypes";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.QuoteComponent.class)) {
            return "QuoteComponent";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmAnalysis.class)) {
            return "RealmAnalysis";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmChartData.class)) {
            return "RealmChartData";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmChartEntity.class)) {
            return "RealmChartEntity";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmCommentData.class)) {
            return "RealmCommentData";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmComments.class)) {
            return "RealmComments";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmCountryData.class)) {
            return "RealmCountryData";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmEarning.class)) {
            return "RealmEarning";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmFlagUrl.class)) {
            return "RealmFlagUrl";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmICO.class)) {
            return "RealmICO";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmNews.class)) {
            return "RealmNews";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmPhoneCountry.class)) {
            return "RealmPhoneCountry";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmSavedArticle.class)) {
            return "RealmSavedArticle";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmSentimentsOverview.class)) {
            return "RealmSentimentsOverview";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmLorleNia.class)) {
            return "RealmLorleNia";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RecentItems.class)) {
            return "RecentItems";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RecentlyQuotes.class)) {
            return "RecentlyQuotes";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.KeyValueRealm.class)) {
            return "KeyValueRealm";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.PrimaryFiltersRealm.class)) {
            return "PrimaryFiltersRealm";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ScreenerCountriesRealm.class)) {
            return "ScreenerCountriesRealm";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.SecondaryFiltersRealm.class)) {
            return "SecondaryFiltersRealm";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ZennoTecDefines.class)) {
            return "ZennoTecDefines";
        }
        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.WatchedArticle.class)) {
            return "WatchedArticle";
        }
        if (clazz.equals(com.quaterex.investing_base.model.responses.IcoCategory.class)) {
            return "IcoCategory";
        }
        // Reached for any class that passes checkClass but is not one of the 55, including a proxy
        // class: ..._CryptoItemRealmProxy.class is a different Class from CryptoItem.class and
        // gets no name.
        throw getMissingProxyClassException(clazz);
    }


    /**
     * Writes object into realm through the matching proxy's static insert, passing the caller's
     * cache, which maps objects to Long values. Nothing is returned and no managed object is built
     * here. There is no checkClass call, so a null object reaches getClass() and throws
     * NullPointerException.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxies, so the model class is their superclass
        @SuppressWarnings("unchecked")
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

        // This chain tests the classes in reverse order, starting with IcoCategory and ending with
        // CryptoItem. With exact-class equals this changes only how many tests run before a match,
        // never which branch runs; CryptoItem, first elsewhere, is the 55th test here.
        if (clazz.equals(com.quaterex.investing_base.model.responses.IcoCategory.class)) {
            // IcoCategory, last in the other chains, matches on the first test here.
            com_quaterex_investing_base_model_responses_IcoCategoryRealmProxy.insert(realm, (com.quaterex.investing_base.model.responses.IcoCategory) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.WatchedArticle.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_WatchedArticleRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.WatchedArticle) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.stock_screener.ZennoTecDefines.class)) {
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
            com_quaterex_investing_base_model_realm_realm_objects_RealmICORealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmICO) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmFlagUrl.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmFlagUrlRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmFlagUrl) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmEarning.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmEarningRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmEarning) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmCountryData.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_RealmCountryDataRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.RealmCountryData) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.RealmComments.class)) {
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
            com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmQuoteItemRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmQuoteItem) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPositionItem.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPositionItemRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPositionItem) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioSums.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioSumsRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioSums) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_portfolio_RealmPortfolioItemRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.HikesDataItem.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_HikesDataItemRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.HikesDataItem) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedMonitorData.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedMonitorDataRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedMonitorData) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedInfoItem.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_fed_rate_monitor_tool_FedInfoItemRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.fed_rate_monitor_tool.FedInfoItem) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicOverview.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicOverviewRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicOverview) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicHistoricalEvent.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_economics_RealmEconomicHistoricalEventRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.economics.RealmEconomicHistoricalEvent) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.UserVotes.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_UserVotesRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.UserVotes) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Sentiment.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_SentimentRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.Sentiment) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.ScreenMetadata.class)) {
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
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_CountryRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.Country) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.BottomMenuItemRealm.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_BottomMenuItemRealmRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.BottomMenuItemRealm) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.Author.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_AuthorRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.Author) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.data_objects.AlertFeed.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.data_objects.AlertFeed) object, cache);
        } else if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.CryptoItem.class)) {
            com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.insert(realm, (com.quaterex.investing_base.model.realm.realm_objects.CryptoItem) object, cache);
        } else {
            // Nothing has been written when this line is reached, because the class test comes
            // before any proxy call.
            throw getMissingProxyClassException(clazz);
        }
    }


    // Bulk insert: the first model's type picks the matching proxy's insert method,
    // which then also takes the remaining models.
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps: next() below takes the first element, and the same
        // iterator, already past it, goes to the proxy for the rest, so no element is handled
        // twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Sized to the collection: for 1,000 objects the table starts at 1,024 slots with a
        // threshold of 768. The single map is shared by the call for the first element and the
        // call for the rest, so whatever the first call records is visible to the second.
        java.util.Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection skips everything: no proxy is called and no exception is thrown,
        // even though there is no class to check.
        if (iterator.hasNext()) {
            RealmModel first = iterator.next();
            // Only the first element's class is resolved. The rest of the collection is assumed to
            // be of that class, and no later element is checked here.
            Class clazz = (first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass();
            if (clazz.equals(CryptoItem.class)) {
                // The first element goes through the proxy's single-object insert with the shared
                // cache, just as the one-object overload would send it.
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
                com_quaterex_investing_base_model_responses_IcoCategoryRealmProxy.insert(realm, (IcoCategory) first, cache);
            } else {
                // If the first element's class is unknown, this throws before anything is written,
                // and the remaining elements are never read.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops after the single insert; the proxy's iterator
            // overload is called only when at least one more element exists.
            if (iterator.hasNext()) {
                if (clazz.equals(CryptoItem.class)) {
                    // The proxy receives the iterator already positioned after the first element,
                    // plus the same cache. From here the mediator makes no class test per element,
                    // so every remaining element goes to the CryptoItem proxy whatever its class.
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
                    // Both chains test the same 55 classes, so a class that passed the first chain
                    // always matches here; this throw fires only if the two lists ever differ.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }


    /**
     * Works like the single-object insert but calls each proxy's insertOrUpdate, passing the
     * caller's cache of objects to Long values unchanged. Beyond resolving the model class and
     * casting obj to it, the mediator adds nothing. This chain runs from CryptoItem forward,
     * unlike the reversed single insert.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // A proxy instance resolves to its parent, so a RealmNews held by a realm and one created
        // with new both reach the RealmNews branch.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(com.quaterex.investing_base.model.realm.realm_objects.CryptoItem.class)) {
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
            // Reached before any write for a class outside the 55. A null obj never gets this far,
            // because getClass() above throws first.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Follows the same two-step scheme as the bulk insert, with insertOrUpdate in place of insert:
     * the first element picks the proxy and is written on its own, and the iterator then carries
     * the rest to that proxy's iterator overload.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {

        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache starts empty on every call, so nothing carries over between two bulk calls,
        // and the same map is shared by both steps below.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // clazz is declared outside the if and assigned only inside it. On an empty collection it
        // stays unassigned and is never read, because both uses sit in that same branch.
        Class clazz;
        // An empty collection returns without touching the realm or raising an error.
        if (iterator.hasNext()) {
            //  Common Type for all elements in the collection
            RealmModel first = iterator.next();
            // Same resolution as elsewhere, written as if/else: a proxy's parent is its model
            // class.
            if (first instanceof RealmObjectProxy) {
                clazz = first.getClass().getSuperclass();
            } else {
                clazz = first.getClass();
            }

            if (clazz.equals(CryptoItem.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.insertOrUpdate(realm, (CryptoItem) first, cache);
            } else if (clazz.equals(AlertFeed.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_AlertFeedRealmProxy.insertOrUpdate(realm, (AlertFeed) first, cache);
            } else if (clazz.equals(Author.class)) {
                com_quaterex_investing_base_model_realm_realm_objects_data_objects_AuthorRealmProxy.insertOrUpdate(realm, (Author) first, cache);
            } else if (clazz.equals(BottomMenuItemRealm.class)) {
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
                // Thrown before anything is written when the first element's class is unknown.
                throw getMissingProxyClassException(clazz);
            }
            // Reached only after the first element is written; with exactly one element the
            // iterator overload is never called.
            if (iterator.hasNext()) {
                if (clazz.equals(CryptoItem.class)) {
                    // The iterator is past the first element, and cache already holds whatever the
                    // first call put into it.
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
                    // As in the bulk insert, both chains test the same classes, so this line fires
                    // only if they ever disagree.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }


    // Maps each model class to its generated proxy.
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Creates a new proxy for clazz while the shared object context holds the realm, row,
        // column info, default-value flag and excluded field names. Each proxy is constructed with
        // no arguments, and within this method those five arguments reach nothing but the context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try opens before set, so the finally clears the context even if set itself throws
        // part-way.
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. A caller passing anything
            // else gets ClassCastException inside the try, and the finally still clears the
            // context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The check runs after the context is set. If it throws, the finally still clears the
            // context, so this ordering leaves nothing behind.
            checkClass(clazz);

            if (clazz.equals(CryptoItem.class)) {
                // Each proxy name is the model's fully qualified name with dots replaced by
                // underscores, followed by RealmProxy. For example, realm_objects.CryptoItem
                // becomes
                // com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy.
                // Moving or renaming a model class means changing the proxy name in its branch to
                // match.
                return clazz.cast(new com_quaterex_investing_base_model_realm_realm_objects_CryptoItemRealmProxy());
            } else if (clazz.equals(AlertFeed.class)) {
                // Every call constructs a fresh proxy; no instance is cached or reused across
                // calls.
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
                return clazz.cast(new com_quaterex_investing_base_model_responses_IcoCategoryRealmProxy());
            } else {
                // Thrown inside the try, so the context is cleared on this path as well.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit, normal or exceptional, keeps the values set for this call
            // from lingering into a later use of the same context.
            objectContext.clear();
        }
    }

    /**
     * Returns the constant true on every call, with no condition on any class; nothing in this
     * class reads the value.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
