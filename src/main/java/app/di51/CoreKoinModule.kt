package app.di51

// set aside until part data-layer is built: import app.selberel.SelbeRelRepository
// set aside until part data-layer is built: import app.selberel.ScreenApiProvider
// set aside until part shared-user-app-models is built: import app.startup.AppStartupCoordinator
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The single module that holds the definitions of every feature registrar listed in
 * registerModules. Loading it builds the whole graph at once.
 */
val coreModule = module {
    registerModules()
}

/**
 * Each call adds its definitions to this same Module. Definitions are keyed by type and qualifier,
 * so where two calls declare the same key, call order decides which definition is resolved, or
 * whether startup fails, depending on the Koin override setting. Reordering these calls can
 * therefore change behaviour.
 */
private fun Module.registerModules() {
    // set aside until part di-koin is built: app.di.modules.AppModules.registerAll(this)
    // set aside until part di-koin is built: app.di.repositories.RepositoryModule.registerAll(this)
    // set aside until part di-koin is built: app.di46.KoinModules.loadModules(this)
    // set aside until part di-koin is built: app.di6.AppModule.install(this)
    // set aside until part di-koin is built: app.di20.registerServices(this)
    // set aside until part di-koin is built: app.di9.loadModules(this)
    // set aside until part di-koin is built: di2.WebinarDetailsModule.install(this)
    // set aside until part keystats-dividends-earnings is built: dividends.di.DividendsModule.registerAll(this)
    // set aside until part di-koin is built: app.instrumenttab.di.InstrumentTab.install(this)
    // set aside until part di-koin is built: app.di.modules11.installModules(this)
    // set aside until part di-koin is built: app.di18.AppModule.loadAllModules(this)
    // set aside until part di-koin is built: app.di25.ServicesKoinModule.loadModule(this)
    // set aside until part di-koin is built: app.di73.KoinModules.installModules(this)
    // set aside until part di-koin is built: app.di22.AppModules.install(this)
    // set aside until part di-koin is built: app.di38.AppModule.loadModules(this)
    // set aside until part di-koin is built: app.di.dashboard.DashboardModule.load(this)
    // set aside until part di-koin is built: app.di104.DependencyModules.declareDependencies(this)
    // set aside until part positions is built: app.qualelin.di.QualeLinActivity.install(this)
    // set aside until part di-koin is built: app.di101.AppModule.install(this)
    // set aside until part di-koin is built: di.modules6.KoinModules.installModules(this)
    // set aside until part core-foundation is built: app.format.DateFormatter.installModules(this)
    // set aside until part search is built: search.di.SearchModule.installModules(this)
    // set aside until part di-koin is built: app.di17.DependencyModules.installModules(this)
    // set aside until part di-koin is built: app.di47.KoinModules.load(this)
    // set aside until part instrument-screens is built: instrument.di2.InstrumentKoinModule.installModules(this)
    // set aside until part fairvalue-financials is built: torladex.di.installModules(this)
    app.prefs3.PrevLogsModule.register(this)
    // set aside until part di-koin is built: app.di7.PreMarketKoinModule.declare(this)
    // set aside until part di-koin is built: di3.QuotesModule.installModules(this)
    // set aside until part di-koin is built: di5.installModules(this)
    // set aside until part di-koin is built: app.di.modules15.registerAllModules(this)
    // set aside until part markets-discovery is built: talvinor.installModules(this)
    // Local definitions are mixed in at this point rather than at the end, so their place relative
    // to the other registrars is part of the same ordering rule.
    registerServiceDefinitions()
    // set aside until part di-koin is built: app.di67.AppModule.register(this)
    // set aside until part analysis-authors-insights is built: author.profile.di.AuthorModules.declareAuthorModules(this)
    // set aside until part di-koin is built: app.di52.FeatureModules.registerModules(this)
    // set aside until part di-koin is built: app.di26.AppModule.installModules(this)
    // set aside until part search is built: search.di2.SearchHintModule.registerHintFactory(this)
    // set aside until part analysis-authors-insights is built: app.insights.InsightsKoinModule.registerModules(this)
    // set aside until part di-koin is built: app.di39.ServiceModule.install(this)
    // set aside until part subscription-pro is built: app.feature.di.FeatureModule.loadModule(this)
    // set aside until part di-koin is built: app.di.countries.DorsaDexModule.installModules(this)
    // set aside until part di-koin is built: app.di91.CoreModules.installModules(this)
    // set aside until part di-koin is built: app.di78.FeatureModule.registerAll(this)
    // set aside until part di-koin is built: app.koin.ModuleDefinitions.registerAll(this)
    // set aside until part di-koin is built: app.di63.DiModules.installModules(this)
    // set aside until part di-koin is built: app.di81.AppModule.installModules(this)
    // set aside until part di-koin is built: app.di85.ServiceModule.load(this)
    // set aside until part di-koin is built: app.di16.ServiceModules.loadModules(this)
    // set aside until part di-koin is built: app.di69.AppModule.installModules(this)
    // set aside until part di-koin is built: app.di.koin.AppKoinModule.loadAll(this)
    // set aside until part di-koin is built: app.di57.AppModule.install(this)
    // set aside until part auth-account is built: app.consent.di.AppModule.registerAll(this)
    // set aside until part di-koin is built: app.koin3.AppModules.install(this)
    // set aside until part watchlist-app is built: investing.fairvalue.di.FairValueModule.registerModule(this)
    // set aside until part search is built: app.search.di2.registerDefinitions(this)
    // set aside until part di-koin is built: app.di29.AppModule.install(this)
    // set aside until part di-koin is built: app.di111.AppModules.installModules(this)
    app.di30.registerFactory(this)
    // set aside until part keystats-dividends-earnings is built: app.keystatistics.di.registerModules(this)
    // set aside until part di-koin is built: app.di108.AppModules.loadModules(this)
    // set aside until part di-koin is built: app.di.services.ModuleKoinModule.installModules(this)
    app.di79.registerDefinitions(this)
    // set aside until part app-shell-navigation is built: app.appupdate.di.AppUpdateModule.installModules(this)
    // set aside until part di-koin is built: app.di.data.DataModule.load(this)
    // set aside until part di-koin is built: app.di.core.CoreModule.load(this)
    // set aside until part di-koin is built: app.koin.feature.FeatureModules.registerAll(this)
    // set aside until part di-koin is built: app.di55.CoreModule.installModules(this)
    // set aside until part di-koin is built: app.di88.ServiceModule.installModules(this)
    // set aside until part di-koin is built: di.modules3.ServiceModules.installModules(this)
    // set aside until part di-koin is built: app.di94.installModules(this)
    // set aside until part di-koin is built: di10.DiModule.installModules(this)
    // set aside until part di-koin is built: app.di.insights.InsightsModule.load(this)
    // set aside until part di-koin is built: app.di.factory.FactoryModule.installModules(this)
    // set aside until part di-koin is built: app.koin.main.AppModule.register(this)
    // set aside until part di-koin is built: app.di14.AppModule.install(this)
    // set aside until part media-web-vendored is built: syritec.AnalysisSearchModule.registerModules(this)
    // set aside until part di-koin is built: app.review.di.ReviewModule.registerDefinitions(this)
    // set aside until part di-koin is built: app.di.modules14.ModuleDefinitions.installModules(this)
    // set aside until part di-koin is built: app.di27.install(this)
    // set aside until part auth-account is built: app.emailverification.di.EmailVerificationModule.installModules(this)
    // set aside until part di-koin is built: app.di49.AppModule.loadModules(this)
    // set aside until part di-koin is built: app.di112.registerAllModules(this)
    // set aside until part di-koin is built: di.modules10.KoinModules.installModules(this)
    // set aside until part di-koin is built: di17.AppModules.installModules(this)
    // set aside until part di-koin is built: app.di.outbrain.OutbrainKoinModule.registerAll(this)
    // set aside until part di-koin is built: app.di.modules8.KoinModules.loadAllModules(this)
    // set aside until part di-koin is built: app.di71.AppModule.installModules(this)
    // set aside until part di-koin is built: app.modules.KoinModules.loadModules(this)
    // set aside until part di-koin is built: app.di45.registerModules(this)
    // set aside until part di-koin is built: di7.FeatureModules.installModules(this)
    // set aside until part di-koin is built: di.modules5.FeatureModules.installModules(this)
    // set aside until part di-koin is built: app.di89.MarketsDiModule.registerDependencies(this)
    // set aside until part subscription-pro is built: pro.welcome.di.ProWelcomeModule.registerDefinitions(this)
    // set aside until part di-koin is built: di.zalvivo.InsightsModuleRegistrar.installModules(this)
    // set aside until part di-koin is built: app.di31.DependencyModule.loadModule(this)
    // set aside until part di-koin is built: app.di32.registerFactory(this)
    // set aside until part di-koin is built: app.di7.DependencyModules.loadModules(this)
    // Runs after registerServiceDefinitions, so a definition here wins over an earlier one with
    // the same key when overriding is permitted.
    registerKhDefinitions()
    // set aside until part webinars-learning-ai is built: webinar.di.WebinarModule.installModules(this)
    // set aside until part portfolio is built: portfolio.di.PortfolioModules.installModules(this)
    // set aside until part di-koin is built: app.di68.AppModule.loadModules(this)
    // set aside until part news-articles is built: app.feature2.FeatureModule.loadModule(this)
    // set aside until part di-koin is built: di18.InAppMessagingModule.register(this)
    // set aside until part di-koin is built: app.di.module.SingletonModule.registerModule(this)
    // set aside until part di-koin is built: app.di21.registerAll(this)
    // set aside until part di-koin is built: app.di6.ScreenModule.registerDefinitions(this)
    // set aside until part di-koin is built: app.di92.ServiceModule.registerAllModules(this)
    // set aside until part positions is built: app.positiondetails.di.PositionDetailsModule.installModules(this)
    // set aside until part di-koin is built: app.di15.KoinModules.installModules(this)
    // set aside until part di-koin is built: app.di.modules12.ServiceModule.installModules(this)
    // set aside until part di-koin is built: app.di41.loadAppModules(this)
    di12.load(this)
    // set aside until part di-koin is built: koin.contracts.ContractsOverviewModule.installModules(this)
    // set aside until part di-koin is built: app.di99.ServiceModule.registerModules(this)
    // set aside until part news-articles is built: app.headlines.di.loadHeadlinesModule(this)
    // set aside until part di-koin is built: app.di103.AppModules.loadModules(this)
    // set aside until part di-koin is built: app.di4.KoinModules.installModules(this)
    // set aside until part instrument-app is built: app.instrument.overview.di.install(this)
    // set aside until part di-koin is built: di11.HistoryModule.installModules(this)
    // set aside until part di-koin is built: app.di105.AppModules.installAll(this)
    // set aside until part analysis-authors-insights is built: app.analysis.koin.AnalysisKoinModule.load(this)
    // set aside until part di-koin is built: app.di106.registerAllModules(this)
    // set aside until part di-koin is built: app.di.koin.AppKoinModule.installModules(this)
    // set aside until part di-koin is built: app.di.modules4.KoinModules.installAll(this)
    // set aside until part di-koin is built: app.di80.KoinModules.installModules(this)
    // set aside until part instrument-app is built: app.instrument.di.install(this)
    // set aside until part instrument-screens is built: instrument.news.di.InstrumentNewsModule.register(this)
    // set aside until part di-koin is built: app.di.modules2.AppModuleKoin.installModules(this)
    // set aside until part di-koin is built: app.di.modules7.AppModuleLoader.installModules(this)
    // set aside until part di-koin is built: app.di100.AppModuleKoin.installModules(this)
    // set aside until part watchlist-app is built: app.addtowatchlist.di.AddToWatchlistModule.install(this)
    // set aside until part di-koin is built: app.di66.ServiceModule.registerAll(this)
    // set aside until part analytics is built: app.analytics.di.install(this)
    // set aside until part di-koin is built: app.di.modules10.ModuleLoader.installModules(this)
    // set aside until part di-koin is built: app.di95.AnalyticsModule.installModules(this)
    // set aside until part di-koin is built: app.fundamentals.di.FundamentalsModule.loadModules(this)
    // set aside until part di-koin is built: app.di.modules10.ModuleLoader.installModules(this)
    app.di97.registerModule(this)
    // set aside until part watchlist-app is built: app.watchlist.di.WatchlistModule.registerAll(this)
    // set aside until part di-koin is built: app.di19.AppModules.registerAll(this)
    // set aside until part di-koin is built: app.di90.ServiceModule.install(this)
    // set aside until part subscription-pro is built: landing.di.LandingModule.registerAll(this)
    // set aside until part analysis-authors-insights is built: app.analysis.di.AnalysisDiModule.install(this)
    // set aside until part di-koin is built: app.di.koinmodules.KoinModules.loadModules(this)
    // set aside until part di-koin is built: app.di.modules6.AppDependencyModules.installModules(this)
    // set aside until part search is built: app.search.di.SearchKoinModule.registerAll(this)
    // set aside until part webinars-learning-ai is built: app.sync.SyncModule.installModules(this)
    // set aside until part di-koin is built: app.di84.KoinModules.installModules(this)
    // set aside until part di-koin is built: app.di77.CoreModule.installModules(this)
    // set aside until part di-koin is built: app.di42.FeatureModule.installModules(this)
    // set aside until part di-koin is built: app.di72.KoinModules.installModules(this)
    // set aside until part di-koin is built: app.di86.AppModules.installModules(this)
    // set aside until part di-koin is built: app.di62.AppDiModule.install(this)
    // set aside until part di-koin is built: app.modules2.KoinModules.installModules(this)
    // set aside until part instrument-screens is built: feature.slider.di.TalteTorModule.registerModules(this)
    // set aside until part di-koin is built: app.di40.AppModule.installModules(this)
    // set aside until part di-koin is built: app.di75.KoinModules.installModules(this)
    // set aside until part di-koin is built: app.di98.AppModules.installModules(this)
    // set aside until part di-koin is built: app.di.definitions.AppModuleDefinitions.installModules(this)
    // set aside until part di-koin is built: app.di.modules16.ServiceModules.installModules(this)
    // set aside until part instrument-screens is built: instrument.di.InstrumentKoinModule.installModules(this)
    // set aside until part di-koin is built: app.di8.FeatureKoinModule.registerModules(this)
    // set aside until part instrument-screens is built: quotedetail.DiModule.installModules(this)
    // set aside until part di-koin is built: di.modules9.FeatureModules.installModules(this)
    // set aside until part di-koin is built: app.di96.KoinModules.installModules(this)
    // set aside until part di-koin is built: di13.KoinModules.loadModules(this)
    // set aside until part di-koin is built: app.di10.install(this)
    // set aside until part instrument-app is built: app.instrument.di2.FinancialsModule.registerAll(this)
    // set aside until part di-koin is built: app.di109.KoinModules.installModules(this)
    // set aside until part di-koin is built: app.di34.AppModule.installModules(this)
    // set aside until part di-koin is built: app.di33.ModuleDefinitions.installModules(this)
    // set aside until part di-koin is built: app.common.di.AppModules.installModules(this)
    // set aside until part di-koin is built: app.di76.AppModule.installModules(this)
    // set aside until part di-koin is built: app.di107.KoinModules.installModules(this)
    // set aside until part di-koin is built: app.di.modules5.AppModules.loadAllModules(this)
    app.brokers.di.declareEvtaTo(this)
    // set aside until part di-koin is built: app.di.modules5.AppModules.loadAllModules(this)
    // set aside until part di-koin is built: app.di50.DividendsKoinModule.install(this)
    // set aside until part di-koin is built: app.di13.AppModule.loadModules(this)
}

/**
 * Registers the settings tracking handler, instrument contracts repository
 * and startup coordinator factories.
 */
private fun Module.registerServiceDefinitions() {
    // Registered under the SettingsTrackingHandler type only. Asking Koin for
    // LanguageSettingsTracker directly finds no definition. The get() resolves the tracker's
    // single constructor argument from the graph on every injection, and that resolution fails if
    // no matching definition has been loaded.
    // set aside until part markets is built: factory<app.tracking.settings.SettingsTrackingHandler> {
        // set aside until part markets is built: app.tracking.settings.LanguageSettingsTracker(get())
    // set aside until part markets is built: }

    // factoryOf resolves each constructor parameter with get() and returns a fresh instance per
    // injection, so every constructor dependency must itself be registered somewhere in this
    // module.
    // set aside until part data-layer is built: factoryOf(::SelbeRelRepository)

    // The bind makes this one factory resolvable both as AppStartupCoordinator and as
    // EditionNavigator. AppStartupCoordinator has to be an EditionNavigator for that lookup to
    // work. Because this is a factory, each lookup by either type builds a new
    // AppStartupCoordinator, so no state is shared between them.
    // set aside until part di-koin is built: factoryOf(::AppStartupCoordinator) bind app.edition.launch.EditionNavigator::class
}

/**
 * Registers the screen API provider and instrument contracts repository factories.
 */
private fun Module.registerKhDefinitions() {
    // A new ScreenApiProvider is built on every injection. Its constructor parameters are resolved
    // from the graph the same way.
    // set aside until part app-shell-navigation is built: factoryOf(::ScreenApiProvider)

    // set aside until part data-layer is built: factoryOf(::SelbeRelRepository)
}

object CoreKoinModule { fun getCoreModule() = coreModule }
