/*
 * Assembles the app's core Koin module by running a long, fixed sequence of registration steps
 * against one Module receiver. The module DSL block calls registerModules once. Each step is
 * handed that same Module, either as an explicit argument or as the implicit receiver of an
 * extension call. Two local helpers add factory definitions directly. CoreKoinModule exposes the
 * finished module to callers that need an object rather than a top-level property.
 */
package app.di51

import app.selberel.SelbeRelRepository
import app.selberel.ScreenApiProvider
import app.editions3.SelectedEditionManagerImpl as AppStartupCoordinator
import org.koin.core.module.Module
import di.registerModules as registerAnalyticsModules
import app.di18.loadAllModules as loadDi18Modules
import app.di47.load as loadDi47Modules
import talvinor.registerSearchModules as registerTalviNorSearchModules
import app.search.di2.registerDefinitions as registerSearchDi2Definitions
import app.di94.installModules as installDi94Modules
import di9.installModules as installDi9Modules
import app.di.outbrain.registerAll as registerOutbrainModules
import app.di66.registerAll as registerDi66Modules
import app.sync.loadModule as loadSyncModule
import app.di42.loadModule as loadDi42Module
import app.di98.loadAll as loadDi98Modules
import app.di.modules3.defineAllModules as defineDataModules
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The module block runs registerModules immediately while it builds. All registrations therefore
 * happen once, when this top-level property is first initialized, not when Koin starts or when an
 * instance is requested.
 */
val coreModule = module {
    registerModules()
}

/**
 * The order of calls here is the order in which definitions are added to the module. Koin
 * evaluates get() inside a definition only when an instance is resolved. So a definition may
 * depend on a type that a later call in this list registers.
 */
private fun Module.registerModules() {
    app.di4.loadModules(this)
    di15.AppModules.registerAll(this)
    app.di.modules.AppModules.registerAll(this)
    app.di.repositories.RepositoryModule.registerAll(this)
    app.di46.loadModules(this)
    di6.install(this)
    app.di20.registerServices(this)
    app.di9.loadModules(this)
    di2.install(this)
    dividends.di.registerAll(this)
    // set aside until part di-koin is built: app.instrumenttab.di.InstrumentTab.install(this)
    app.di.modules11.installModules(this)
    // Functions imported under an alias, such as this one, are extensions on Module and run with
    // the implicit receiver instead of an explicit argument. The alias only renames the function;
    // its package is the one shown in the import list.
    loadDi18Modules()
    app.di25.ServicesKoinModule.loadModule(this)
    app.di73.installModules(this)
    app.di22.install(this)
    app.di38.AppModule.loadModules(this)
    app.di.dashboard.DashboardModule.load(this)
    app.di104.declareDependencies(this)
    app.qualelin.di.QualeLinModule.install(this)
    app.di101.install(this)
    di.modules6.register(this)
    // set aside until part core-foundation is built: app.format.DateFormatter.installModules(this)
    search.di.SearchModule.register(this)
    app.di17.registerAll(this)
    loadDi47Modules()
    instrument.di2.loadModule(this)
    torladex.di.registerModules(this)
    app.prefs3.PrevLogsModule.register(this)
    app.di7.declare(this)
    di3.loadModule(this)
    di5.registerCommentsModule(this)
    app.di.modules15.registerAllModules(this)
    registerTalviNorSearchModules()
    // Adds the three factory definitions declared further down in this file.
    registerServiceDefinitions()
    app.di67.register(this)
    author.profile.di.declareAuthorModules(this)
    app.di52.registerModules(this)
    app.di11.registerAll(this)
    search.di2.registerHintFactory(this)
    app.di.insights2.registerModules(this)
    app.di39.install(this)
    app.di39.installTorlaDex(this)
    feature.di.loadModule(this)
    app.di.countries.register(this)
    app.di91.CoreModules.register(this)
    app.di78.registerAll(this)
    app.koin.registerAll(this)
    app.di63.DiModules.registerModules(this)
    app.di81.installModules(this)
    app.di85.ServiceModule.load(this)
    di16.ServiceModules.loadModules(this)
    app.di69.installModules(this)
    app.di.koin.loadAll(this)
    app.di57.install(this)
    valviza.registerAll(this)
    app.koin3.AppModules.install(this)
    investing.fairvalue.di.registerModule(this)
    registerSearchDi2Definitions()
    app.di29.install(this)
    app.di111.registerAll(this)
    app.di30.registerFactory(this)
    app.keystatistics.di.KeyStatisticsModule.register(this)
    app.di108.loadModules(this)
    app.di.services.ServiceModule.registerServiceHelper(this)
    app.di79.registerDefinitions(this)
    app.di93.registerDefinitions(this)
    di8.registerModules(this)
    di.modules7.installAll(this)
    di.registerAll(this)
    chart.di.install(this)
    installDi9Modules()
    app.appupdate.di.installAppUpdateModule(this)
    app.di.data.DataModule.load(this)
    app.di.core.CoreModule.load(this)
    app.koin.feature.registerAll(this)
    app.di55.CoreModule.register(this)
    app.di88.installModules(this)
    di.modules3.loadModules(this)
    installDi94Modules()
    di10.DiModule.registerAll(this)
    app.di.insights.InsightsModule.load(this)
    app.di.factory.registerFactoryModule(this)
    app.koin.main.register(this)
    app.di14.NewsModule(this)
    syritec.registerModules(this)
    // set aside until part di-koin is built: app.review.di.ReviewModule.registerDefinitions(this)
    app.di.modules14.load(this)
    app.di27.install(this)
    app.emailverification.di.load(this)
    app.di49.loadModules(this)
    app.di112.registerAllModules(this)
    di.modules10.declareServices(this)
    di17.install(this)
    registerOutbrainModules()
    app.di.modules8.loadAllModules(this)
    app.di71.installModules(this)
    app.modules.loadModules(this)
    app.di45.registerModules(this)
    di7.registerFeatureDefinitions(this)
    di.modules5.FeatureModules.registerAll(this)
    app.di89.MarketsDiModule.registerDependencies(this)
    pro.welcome.di.registerDefinitions(this)
    di.zalvivo.registerInsightsModules(this)
    app.di31.loadModule(this)
    app.di32.registerFactory(this)
    app.di7.loadModules(this)
    // Adds the screen API provider and repository factories declared at the end of this file.
    registerKhDefinitions()
    webinar.di.registerModules(this)
    portfolio.di.PortfolioModules.registerAll(this)
    app.di68.loadModules(this)
    app.feature2.FeatureModule.loadModule(this)
    di18.InAppMessagingModule.register(this)
    app.di.module.registerSingletonModule(this)
    app.di21.registerAll(this)
    app.di6.ScreenModule.registerDefinitions(this)
    app.di92.registerAllModules(this)
    app.positiondetails.di.registerAll(this)
    app.di15.installModules(this)
    app.di.modules12.registerAll(this)
    app.di41.loadAppModules(this)
    di12.load(this)
    koin.contracts.ContractsOverviewModule.load(this)
    app.di99.registerModules(this)
    app.headlines.di.loadHeadlinesModule(this)
    app.di103.loadModules(this)
    di4.registerAll(this)
    instrument.overview.di.install(this)
    di11.registerModules(this)
    app.di105.installAll(this)
    app.analysis.koin.load(this)
    talreza.registerWeldeTro(this)
    app.di106.registerAllModules(this)
    app.di.koin.loadAll(this)
    app.di.modules4.KoinModules.installAll(this)
    app.di80.install(this)
    // set aside until part instrument-app is built: app.instrument.di.install(this)
    instrument.news.di.register(this)
    app.di.modules2.loadModules(this)
    app.di.modules7.loadModules(this)
    app.di100.registerAll(this)
    app.addtowatchlist.di.install(this)
    registerDi66Modules()
    // set aside until part analytics is built: app.analytics.di.install(this)
    app.di.modules10.install(this)
    registerAnalyticsModules()
    // set aside until part di-koin is built: app.fundamentals.di.FundamentalsModule.loadModules(this)
    app.di.modules10.install(this)
    app.di97.registerModule(this)
    app.watchlist.di.registerAll(this)
    app.di19.registerAll(this)
    app.di3.install(this)
    landing.di.LandingModule.registerAll(this)
    app.analysis.di.install(this)
    app.koin.modules.registerAll(this)
    app.di.modules6.registerAll(this)
    app.search.di.registerAll(this)
    app.auth.di.install(this)
    loadSyncModule()
    app.di84.loadModules(this)
    app.di77.CoreModule.loadModule(this)
    loadDi42Module()
    app.di72.loadModules(this)
    app.di86.install(this)
    app.di62.install(this)
    app.modules2.loadModules(this)
    feature.slider.di.registerModules(this)
    app.di40.install(this)
    app.di75.loadModules(this)
    loadDi98Modules()
    defineDataModules()
    app.di.modules13.registerAll(this)
    app.di.modules16.registerAll(this)
    instrument.di.registerModules(this)
    app.di8.registerModules(this)
    // set aside until part instrument-screens is built: quotedetail.DiModule.installModules(this)
    di.modules9.registerAll(this)
    app.di96.loadModules(this)
    di13.KoinModules.loadModules(this)
    app.di10.install(this)
    app.instrument.di2.registerAll(this)
    app.di109.KoinModules.installAll(this)
    app.di34.loadModules(this)
    app.di33.registerModules(this)
    app.di82.AppModules.loadModules(this)
    app.di76.register(this)
    app.di107.loadModules(this)
    app.di.modules5.loadAllModules(this)
    app.brokers.di.declareEvtaTo(this)
    app.di.modules5.loadAllModules(this)
    app.di50.install(this)
    app.di13.loadModules(this)
}

/**
 * Registers the settings tracking handler, instrument contracts repository
 * and startup coordinator factories.
 */
private fun Module.registerServiceDefinitions() {
    // Registered only under the SettingsTrackingHandler type, so callers must ask for that type;
    // this file gives LanguageSettingsTracker no definition of its own. As a factory, it builds a
    // new tracker on each resolution. Its single constructor argument is looked up by inferred
    // type through get() at that moment.
    factory<app.tracking.settings.SettingsTrackingHandler> {
        app.tracking.settings.LanguageSettingsTracker(get())
    }

    // factoryOf takes the constructor reference and fills every parameter with get(). Each
    // parameter type must therefore be resolvable from Koin whenever a repository is requested,
    // and every request yields a new instance.
    factoryOf(::SelbeRelRepository)

    // The class imported as AppStartupCoordinator is registered under its own type and, through
    // bind, also under EditionNavigator. Both lookups run this same factory, so each returns a
    // fresh instance rather than a shared one.
    factoryOf(::AppStartupCoordinator) bind app.edition.launch.EditionNavigator::class
}

/**
 * Registers the screen API provider and instrument contracts repository factories.
 */
private fun Module.registerKhDefinitions() {
    // Uses the same constructor-driven factory as above: every ScreenApiProvider parameter is
    // resolved from Koin each time a provider is created.
    factoryOf(::ScreenApiProvider)

    factoryOf(::SelbeRelRepository)
}

/**
 * Returns the already-built top-level coreModule. Every call yields the same Module instance and
 * never re-runs the registrations.
 */
object CoreKoinModule { fun getCoreModule() = coreModule }
