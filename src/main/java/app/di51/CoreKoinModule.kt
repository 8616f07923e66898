package app.di51

import app.selberel.SelbeRelRepository
import app.selberel.ScreenApiProvider
import app.startup.AppStartupCoordinator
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
    app.di.modules.AppModules.registerAll(this)
    app.di.repositories.RepositoryModule.registerAll(this)
    app.di46.KoinModules.loadModules(this)
    app.di6.AppModule.install(this)
    app.di20.registerServices(this)
    app.di9.loadModules(this)
    di2.WebinarDetailsModule.install(this)
    dividends.di.DividendsModule.registerAll(this)
    app.instrumenttab.di.InstrumentTab.install(this)
    app.di.modules11.installModules(this)
    app.di18.AppModule.loadAllModules(this)
    app.di25.ServicesKoinModule.loadModule(this)
    app.di73.KoinModules.installModules(this)
    app.di22.AppModules.install(this)
    app.di38.AppModule.loadModules(this)
    app.di.dashboard.DashboardModule.load(this)
    app.di104.DependencyModules.declareDependencies(this)
    app.qualelin.di.QualeLinActivity.install(this)
    app.di101.AppModule.install(this)
    di.modules6.KoinModules.installModules(this)
    app.format.DateFormatter.installModules(this)
    search.di.SearchModule.installModules(this)
    app.di17.DependencyModules.installModules(this)
    app.di47.KoinModules.load(this)
    instrument.di2.InstrumentKoinModule.installModules(this)
    torladex.di.installModules(this)
    app.prefs3.PrevLogsModule.register(this)
    app.di7.PreMarketKoinModule.declare(this)
    di3.QuotesModule.installModules(this)
    di5.installModules(this)
    app.di.modules15.registerAllModules(this)
    talvinor.installModules(this)
    // Local definitions are mixed in at this point rather than at the end, so their place relative
    // to the other registrars is part of the same ordering rule.
    registerServiceDefinitions()
    app.di67.AppModule.register(this)
    author.profile.di.AuthorModules.declareAuthorModules(this)
    app.di52.FeatureModules.registerModules(this)
    app.di26.AppModule.installModules(this)
    search.di2.SearchHintModule.registerHintFactory(this)
    app.insights.InsightsKoinModule.registerModules(this)
    app.di39.ServiceModule.install(this)
    app.feature.di.FeatureModule.loadModule(this)
    app.di.countries.DorsaDexModule.installModules(this)
    app.di91.CoreModules.installModules(this)
    app.di78.FeatureModule.registerAll(this)
    app.koin.ModuleDefinitions.registerAll(this)
    app.di63.DiModules.installModules(this)
    app.di81.AppModule.installModules(this)
    app.di85.ServiceModule.load(this)
    app.di16.ServiceModules.loadModules(this)
    app.di69.AppModule.installModules(this)
    app.di.koin.AppKoinModule.loadAll(this)
    app.di57.AppModule.install(this)
    app.consent.di.AppModule.registerAll(this)
    app.koin3.AppModules.install(this)
    investing.fairvalue.di.FairValueModule.registerModule(this)
    app.search.di2.registerDefinitions(this)
    app.di29.AppModule.install(this)
    app.di111.AppModules.installModules(this)
    app.di30.registerFactory(this)
    app.keystatistics.di.registerModules(this)
    app.di108.AppModules.loadModules(this)
    app.di.services.ModuleKoinModule.installModules(this)
    app.di79.AppModule.registerDefinitions(this)
    app.appupdate.di.AppUpdateModule.installModules(this)
    app.di.data.DataModule.load(this)
    app.di.core.CoreModule.load(this)
    app.koin.feature.FeatureModules.registerAll(this)
    app.di55.CoreModule.installModules(this)
    app.di88.ServiceModule.installModules(this)
    di.modules3.ServiceModules.installModules(this)
    app.di94.installModules(this)
    di10.DiModule.installModules(this)
    app.di.insights.InsightsModule.load(this)
    app.di.factory.FactoryModule.installModules(this)
    app.koin.main.AppModule.register(this)
    app.di14.AppModule.install(this)
    syritec.AnalysisSearchModule.registerModules(this)
    app.review.di.ReviewModule.registerDefinitions(this)
    app.di.modules14.ModuleDefinitions.installModules(this)
    app.di27.install(this)
    app.emailverification.di.EmailVerificationModule.installModules(this)
    app.di49.AppModule.loadModules(this)
    app.di112.registerAllModules(this)
    di.modules10.KoinModules.installModules(this)
    di17.AppModules.installModules(this)
    app.di.outbrain.OutbrainKoinModule.registerAll(this)
    app.di.modules8.KoinModules.loadAllModules(this)
    app.di71.AppModule.installModules(this)
    app.modules.KoinModules.loadModules(this)
    app.di45.registerModules(this)
    di7.FeatureModules.installModules(this)
    di.modules5.FeatureModules.installModules(this)
    app.di89.MarketsDiModule.registerDependencies(this)
    pro.welcome.di.ProWelcomeModule.registerDefinitions(this)
    di.zalvivo.InsightsModuleRegistrar.installModules(this)
    app.di31.DependencyModule.loadModule(this)
    app.di32.registerFactory(this)
    app.di7.DependencyModules.loadModules(this)
    // Runs after registerServiceDefinitions, so a definition here wins over an earlier one with
    // the same key when overriding is permitted.
    registerKhDefinitions()
    webinar.di.WebinarModule.installModules(this)
    portfolio.di.PortfolioModules.installModules(this)
    app.di68.AppModule.loadModules(this)
    app.feature2.FeatureModule.loadModule(this)
    di18.InAppMessagingModule.register(this)
    app.di.module.SingletonModule.registerModule(this)
    app.di21.registerAll(this)
    app.di6.ScreenModule.registerDefinitions(this)
    app.di92.ServiceModule.registerAllModules(this)
    app.positiondetails.di.PositionDetailsModule.installModules(this)
    app.di15.KoinModules.installModules(this)
    app.di.modules12.ServiceModule.installModules(this)
    app.di41.loadAppModules(this)
    di12.DiModule.installModules(this)
    koin.contracts.ContractsOverviewModule.installModules(this)
    app.di99.ServiceModule.registerModules(this)
    app.headlines.di.loadHeadlinesModule(this)
    app.di103.AppModules.loadModules(this)
    app.di4.KoinModules.installModules(this)
    app.instrument.overview.di.install(this)
    di11.HistoryModule.installModules(this)
    app.di105.AppModules.installAll(this)
    app.analysis.koin.AnalysisKoinModule.load(this)
    app.di106.registerAllModules(this)
    app.di.koin.AppKoinModule.installModules(this)
    app.di.modules4.KoinModules.installAll(this)
    app.di80.KoinModules.installModules(this)
    app.instrument.di.install(this)
    instrument.news.di.InstrumentNewsModule.register(this)
    app.di.modules2.AppModuleKoin.installModules(this)
    app.di.modules7.AppModuleLoader.installModules(this)
    app.di100.AppModuleKoin.installModules(this)
    app.addtowatchlist.di.AddToWatchlistModule.install(this)
    app.di66.ServiceModule.registerAll(this)
    app.analytics.di.install(this)
    app.di.modules10.ModuleLoader.installModules(this)
    app.di95.AnalyticsModule.installModules(this)
    app.fundamentals.di.FundamentalsModule.loadModules(this)
    app.di.modules10.ModuleLoader.installModules(this)
    app.di97.KoinFactoryModule.registerModule(this)
    app.watchlist.di.WatchlistModule.registerAll(this)
    app.di19.AppModules.registerAll(this)
    app.di90.ServiceModule.install(this)
    landing.di.LandingModule.registerAll(this)
    app.analysis.di.AnalysisDiModule.install(this)
    app.di.koinmodules.KoinModules.loadModules(this)
    app.di.modules6.AppDependencyModules.installModules(this)
    app.search.di.SearchKoinModule.registerAll(this)
    app.sync.SyncModule.installModules(this)
    app.di84.KoinModules.installModules(this)
    app.di77.CoreModule.installModules(this)
    app.di42.FeatureModule.installModules(this)
    app.di72.KoinModules.installModules(this)
    app.di86.AppModules.installModules(this)
    app.di62.AppDiModule.install(this)
    app.modules2.KoinModules.installModules(this)
    feature.slider.di.TalteTorModule.registerModules(this)
    app.di40.AppModule.installModules(this)
    app.di75.KoinModules.installModules(this)
    app.di98.AppModules.installModules(this)
    app.di.definitions.AppModuleDefinitions.installModules(this)
    app.di.modules16.ServiceModules.installModules(this)
    instrument.di.InstrumentKoinModule.installModules(this)
    app.di8.FeatureKoinModule.registerModules(this)
    quotedetail.DiModule.installModules(this)
    di.modules9.FeatureModules.installModules(this)
    app.di96.KoinModules.installModules(this)
    di13.KoinModules.loadModules(this)
    app.di10.install(this)
    app.instrument.di2.FinancialsModule.registerAll(this)
    app.di109.KoinModules.installModules(this)
    app.di34.AppModule.installModules(this)
    app.di33.ModuleDefinitions.installModules(this)
    app.common.di.AppModules.installModules(this)
    app.di76.AppModule.installModules(this)
    app.di107.KoinModules.installModules(this)
    app.di.modules5.AppModules.loadAllModules(this)
    app.brokers.di.EvtaToKoinModule.declareEvtaTo(this)
    app.di.modules5.AppModules.loadAllModules(this)
    app.di50.DividendsKoinModule.install(this)
    app.di13.AppModule.loadModules(this)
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
    factory<app.tracking.settings.SettingsTrackingHandler> {
        app.tracking.settings.LanguageSettingsTracker(get())
    }

    // factoryOf resolves each constructor parameter with get() and returns a fresh instance per
    // injection, so every constructor dependency must itself be registered somewhere in this
    // module.
    factoryOf(::SelbeRelRepository)

    // The bind makes this one factory resolvable both as AppStartupCoordinator and as
    // EditionNavigator. AppStartupCoordinator has to be an EditionNavigator for that lookup to
    // work. Because this is a factory, each lookup by either type builds a new
    // AppStartupCoordinator, so no state is shared between them.
    factoryOf(::AppStartupCoordinator) bind app.edition.launch.EditionNavigator::class
}

/**
 * Registers the screen API provider and instrument contracts repository factories.
 */
private fun Module.registerKhDefinitions() {
    // A new ScreenApiProvider is built on every injection. Its constructor parameters are resolved
    // from the graph the same way.
    factoryOf(::ScreenApiProvider)

    factoryOf(::SelbeRelRepository)
}
