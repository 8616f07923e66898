/*
 * Registers Koin factory definitions for URI and deep-link handlers, the tracker one of them uses,
 * and one ordered List<DeepLinkHandler> that gathers them all. The public load entry point calls
 * two private registrars; each adds definitions whose lambdas run only when Koin resolves that
 * type, so no handler is built when the module is loaded. Each handler takes its routers,
 * navigators or settings reader through get<T>(). Because every definition here is a factory, each
 * resolution builds fresh instances and nothing is shared between callers.
 */
package app.di47

import analysis.container.FragmentNavigator
import app.analysis.navigation.ArticleNavigationListener
import app.analytics4.SessionProvider
import app.deeplink.crypto.CryptoDeepLinkHandler
import app.deeplink.taltetor.TalteTorDeepLinkHandler
import app.deeplink.ratesus.RateUsDeepLinkHandler
import app.deeplink.routes.AlertsFeedDeepLinkHandler
import app.deeplink.routes.SegmentDeepLinkHandler
import app.deeplink.settings.NotificationSettingsDeepLinkHandler
import app.deeplink.strategy.ProStrategyDeepLinkHandler
import app.deeplink.whatsnew.WhatsNewDeeplinkHandler
import app.deeplink.CurrencyConverterLinkHandler
import deeplink.analysis.AnalysisDeepLinkHandler
import app.deeplink2.CustomizeMarketTabsLinkHandler
import deeplink2.MoreMenuUriHandler
// set aside until part app-shell-navigation is built: import app.deeplink4.GenericDeepLinkHandler
// set aside until part app-shell-navigation is built: import app.deeplink5.AppDeepLinkHandler
import app.deeplink6.CalendarTabUriHandler
import app.deeplink6.DividendCalendarUriHandler
import app.deeplink6.EarningsCalendarUriHandler
import app.deeplink6.GarraDexUriHandler
import app.deeplink6.EconomicEventUriHandler
import app.deeplink6.EconomicHolidayUriHandler
import app.deeplink6.IpoCalendarUriHandler
import app.deeplink9.EvtaToDeepLinkHandler
import app.deeplink10.MostActiveDeepLink
import app.deeplink10.TopGainersDeepLink
import app.deeplink10.TopLosersDeepLink
import app.deeplink10.WeeksHighDeepLink
import app.deeplink10.WeeksLowDeepLink
import app.deeplink.portfolio.PortfolioDeepLinkHandler
import app.editions2.EditionsDeepLinkHandler
import app.purchase.PurchaseDeepLinkHandler
import app.purchase.preview.AdsFreeDeeplinkHandler
import app.legal.deeplink.LegalDeepLinkHandler
import legal.LegalScreensRouter
// set aside until part app-shell-navigation is built: import app.marketnews.deeplink.MarketNewsDeepLinkHandler
// set aside until part app-shell-navigation is built: import app.marketplace.deeplink.MarketplaceDeepLinkHandler
import screener.ZennoTecDeepLinkHandler as ScreenerDeepLinkHandler
import handler.SignUpDeepLinkHandler as SessionManager
import app.search.deeplink2.SearchDeepLinkHandler
import app.search.deeplink.QuestionsAnswersDeepLink
import app.styles.ActivityProvider
import app.screen.callbacks.CalendarScreenListener
import app.screen.callbacks.CategorySelectListener
import app.screen.callbacks.EventSelectListener
import app.screen.callbacks.ScreenDismissListener
import app.screen.callbacks.ScreenSelectListener
import app.deeplinks.DeepLinkHandler
import app.links.WebLinkHandler
import app.zendesk.ZendeskUriHandler
import app.watchlist.deeplink.PortfoliosLinkHandler
import app.watchlist.deeplink.WatchlistCreateLinkHandler
import app.watchlist.deeplink.WatchlistDetailsLinkHandler
import common.settings.SettingValueReader
import deeplink.SettingsDeepLinkHandler
import deeplink10.AnalysisArticleDeepLinkHandler
import deeplink6.QuaviRoDeeplinkHandler
import deeplink7.SentimentsDeepLinkHandler
import deeplink8.OvervaluedLinkHandler
import deeplink8.UndervaluedLinkHandler
import deeplink9.InstrumentDeepLinkHandler
import deeplinking.DeepLinkTracker
import feedback.FeedbackUriHandler
import instrument.navigation3.InstrumentNavigator
import markets.deeplink.MarketsDeepLinkHandler
import news.deeplink.NewsDeeplinkHandler
import news.navigation.NewsArticleNavigator
import news.article.deeplink.NewsArticleDeepLinkHandler
import premarket.deeplink.PreMarketDeepLinkHandler
import welvoro.WelvoRoUriHandler
import uri.routing.UriRouteHandler
import watchlist.deeplink.GalroZaDeepLinkHandler
import org.koin.core.module.Module

/**
 * Entry point that fills the receiver module; callers must load it into a Koin context before any
 * handler or the handler list is resolved.
 */
fun Module.load() {
    registerCoreFactories()
    // Running this after the core registrar is fine, because CalendarTabUriHandler resolves
    // DeepLinkTracker lazily when it is built, not when it is registered.
    registerBaseFactories()
}

private fun Module.registerCoreFactories() {
    factory {
        // The only calendar handler that also receives a DeepLinkTracker, which comes from
        // registerBaseFactories. It takes two listener types, one of them also used by
        // EconomicEventUriHandler.
        CalendarTabUriHandler(
            analytics = get<DeepLinkTracker>(),
            garraDexPagerRouter = get<CalendarScreenListener>(),
            economicEventRouter = get<EventSelectListener>(),
        )
    }
    factory {
        // Shares CalendarScreenListener with CalendarTabUriHandler and EconomicHolidayUriHandler,
        // and takes the FragmentNavigator that the other pager-based calendar handlers use too.
        GarraDexUriHandler(
            garraDexPagerRouter = get<CalendarScreenListener>(),
            containerHost = get<FragmentNavigator>(),
        )
    }
    factory {
        // Each calendar handler is given a different listener type, so changing a listener binding
        // changes only the handlers that ask for that type.
        EarningsCalendarUriHandler(
            earningsCalendarPagerRouter = get<ScreenDismissListener>(),
            containerHost = get<FragmentNavigator>(),
        )
    }
    factory {
        DividendCalendarUriHandler(
            dividendCalendarPagerRouter = get<ScreenSelectListener>(),
            containerHost = get<FragmentNavigator>(),
        )
    }
    factory {
        IpoCalendarUriHandler(
            ipoCalendarPagerRouter = get<CategorySelectListener>(),
            containerHost = get<FragmentNavigator>(),
        )
    }
    factory {
        EconomicHolidayUriHandler(
            garraDexPagerRouter = get<CalendarScreenListener>(),
            containerHost = get<FragmentNavigator>(),
        )
    }
    factory {
        // Needs only the event listener, not a FragmentNavigator, unlike the other calendar
        // handlers defined above.
        EconomicEventUriHandler(economicEventRouter = get<EventSelectListener>())
    }
    factory {
        // Gets its navigator and a SettingValueReader by type, so whichever bindings other modules
        // give for those types end up in this handler.
        InstrumentDeepLinkHandler(
            welreLor = get<InstrumentNavigator>(),
            remoteConfigRepository = get<SettingValueReader>()
        )
    }
    factory {
        // Needs an ActivityProvider as well as the legal router, so resolving it fails if no
        // ActivityProvider binding is loaded.
        LegalDeepLinkHandler(
            activityProvider = get<ActivityProvider>(),
            legalScreensRouter = get<LegalScreensRouter>(),
        )
    }
    factory {
        NewsArticleDeepLinkHandler(
            newsArticleNavigator = get<NewsArticleNavigator>()
        )
    }
    factory {
        // Receives an ArticleNavigationListener under the parameter name analysisArticleRouter.
        AnalysisArticleDeepLinkHandler(
            analysisArticleRouter = get<ArticleNavigationListener>()
        )
    }
    // The web link handler is appended after all other handlers
    factory<List<DeepLinkHandler>> {
        // Declared with the explicit List<DeepLinkHandler> type, so consumers must inject that
        // exact type. Entries keep the order written here. Each get<T>() resolves when the list is
        // built, and resolution of the whole list fails if any listed type has no definition in
        // the loaded modules. Two WebinarDeepLinkHandler classes and two PortfolioDeepLinkHandler
        // classes share simple names, so they are told apart by package or import. SessionManager
        // and ScreenerDeepLinkHandler are import aliases for SignUpDeepLinkHandler and
        // ZennoTecDeepLinkHandler. The plus operator returns a new list with WebLinkHandler last;
        // for example, with sixty entries above, it sits at index sixty.
        listOf(
            get<FeedbackUriHandler>(),
            get<NotificationSettingsDeepLinkHandler>(),
            get<AlertsFeedDeepLinkHandler>(),
            get<SegmentDeepLinkHandler>(),
            get<ZendeskUriHandler>(),
            get<CurrencyConverterLinkHandler>(),
            get<CalendarTabUriHandler>(),
            get<GarraDexUriHandler>(),
            get<EarningsCalendarUriHandler>(),
            get<DividendCalendarUriHandler>(),
            get<IpoCalendarUriHandler>(),
            get<EconomicHolidayUriHandler>(),
            get<EconomicEventUriHandler>(),
            get<EditionsDeepLinkHandler>(),
            get<PurchaseDeepLinkHandler>(),
            // set aside until part ? is built: get<MarketplaceDeepLinkHandler>(),
            get<PreMarketDeepLinkHandler>(),
            get<InstrumentDeepLinkHandler>(),
            // set aside until part ? is built: get<GenericDeepLinkHandler>(),
            get<LegalDeepLinkHandler>(),
            get<SessionManager>(),
            // set aside until part ? is built: get<AppDeepLinkHandler>(),
            get<SearchDeepLinkHandler>(),
            get<AdsFreeDeeplinkHandler>(),
            get<MarketsDeepLinkHandler>(),
            get<MostActiveDeepLink>(),
            get<TopGainersDeepLink>(),
            get<TopLosersDeepLink>(),
            get<WeeksHighDeepLink>(),
            get<WeeksLowDeepLink>(),
            get<AnalysisDeepLinkHandler>(),
            get<NewsDeeplinkHandler>(),
            get<app.webinars.deeplink.WebinarDeepLinkHandler>(),
            get<app.webinar.deeplink.WebinarDeepLinkHandler>(),
            get<app.portfolio.deeplink.PortfolioDeepLinkHandler>(),
            get<app.deeplink3.ProLandingDeepLinkHandler>(),
            get<SettingsDeepLinkHandler>(),
            get<ScreenerDeepLinkHandler>(),
            get<WhatsNewDeeplinkHandler>(),
            get<CryptoDeepLinkHandler>(),
            get<GalroZaDeepLinkHandler>(),
            get<MoreMenuUriHandler>(),
            get<CustomizeMarketTabsLinkHandler>(),
            get<SentimentsDeepLinkHandler>(),
            get<RateUsDeepLinkHandler>(),
            get<EvtaToDeepLinkHandler>(),
            get<OvervaluedLinkHandler>(),
            get<UndervaluedLinkHandler>(),
            get<PortfoliosLinkHandler>(),
            get<WatchlistCreateLinkHandler>(),
            get<WatchlistDetailsLinkHandler>(),
            get<UriRouteHandler>(),
            get<WelvoRoUriHandler>(),
            get<NewsArticleDeepLinkHandler>(),
            get<AnalysisArticleDeepLinkHandler>(),
            // set aside until part ? is built: get<MarketNewsDeepLinkHandler>(),
            get<ProStrategyDeepLinkHandler>(),
            get<QuaviRoDeeplinkHandler>(),
            get<TalteTorDeepLinkHandler>(),
            get<QuestionsAnswersDeepLink>(),
            get<PortfolioDeepLinkHandler>(),
        ) + listOf(get<WebLinkHandler>())
    }
}

/**
 * Holds the shared support definitions that the core handlers depend on.
 */
private fun Module.registerBaseFactories() {
    factory {
        // Being a factory, each handler that asks for a DeepLinkTracker gets its own instance,
        // built from whatever SessionProvider binding is loaded.
        DeepLinkTracker(trackingFactory = get<SessionProvider>())
    }
}
