/*
 * Registers Koin factory definitions in the root scope for two Retrofit service interfaces, a
 * formatter, mappers, repositories, a navigator, a tracker, a use case and CaltaTixViewModel. It
 * writes out by hand what the Koin DSL's factory calls would produce. registerAll is the only
 * public entry and calls nine private helpers. Each helper builds a BeanDefinition of
 * Kind.Factory, wraps it in a FactoryInstanceFactory and indexes it by its primary type on the
 * given Module. Nothing is built at registration: each definition lambda runs on every get and
 * pulls its dependencies from the calling scope by type, so every resolution rebuilds the object
 * graph from the Retrofit services up to the view model.
 */
package app.di.modules13

import android.content.Context
import analytics.minonix.MinoNixTracker
import app.analytics4.AnalyticsModule
import app.content.TermResolver
import app.edition2.LanguageSettings
import app.market2.EventTermsProvider
import app.market2.ValueFormatter
import app.network.retrofit.RetrofitProvider2
import app.screen.callbacks.CalendarScreenListener
import app.screen.callbacks.CategorySelectListener
import app.screen.callbacks.EventSelectListener
import app.screen.callbacks.ScreenDismissListener
import app.screen.callbacks.ScreenSelectListener
import app.ui.keyed.KeyedActionProvider
import app.util3.CoroutineDispatchers
import app.util3.TimeProvider
import app.login4.LoginDialogs
import calendar.navigation2.CalendarNavigator
import common.experiments.StringResourceProvider
import common.settings.SettingValueReader
import earnings.request.EarningsRequestBuilder
import actions.ActionProvider
import instrument.navigation3.InstrumentNavigator
import ipo.AlertResultMapper
import ipo.DividendEventsMapper
import ipo.EarningsEventsMapper
import ipo.EconomicsEventsMapper
import ipo.IpoEventsCombiner
import user.SignInSourceRepository
import user.UserState
import caltatix.AlertsApi
import caltatix.CaltaTixApi
import caltatix.repository.AlertsRepository
import caltatix.repository.DividendsEventsRepository
import caltatix.repository.EarningsEventsRepository
import caltatix.repository.EconomicEventsRepository
import caltatix.repository.EventAttributesRepository
import caltatix.repository.IpoEventsRepository
import caltatix.repository.QueryParams
import caltatix.repository.CaltaTixRepository
import caltatix.usecase.LoadTodayCalendarEventCountUseCase
import caltatix.viewmodel.CaltaTixViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/**
 * The helpers only record definitions and no lambda runs here, so their call order does not affect
 * resolution. A dependency registered by a later helper would still be found, because lookups
 * happen at get time. The module must be loaded into Koin before any of these types is requested.
 */
fun registerAll(module: Module) {
    registerRouteMappers(module)
    registerHttpServices(module)
    registerNetworkClients(module)
    registerSyncAdapters(module)
    registerPresenters(module)
    registerSessionStores(module)
    registerRepositories(module)
    registerCacheStores(module)
    registerViewModels(module)
}

/**
 * Registers a single definition, MinoNixTracker, whose only consumer in this file is the
 * CaltaTixViewModel definition.
 */
private fun registerSessionStores(module: Module) {
    val def = BeanDefinition(
        StringQualifier("_root_"),
        MinoNixTracker::class,
        null,
        { params ->
            val scope: Scope = this
            // The lookup is by type with no qualifier. If no loaded module defines
            // AnalyticsModule, Koin throws when MinoNixTracker is first resolved, not when
            // the module loads.
            val analyticsModule = scope.get<AnalyticsModule>(AnalyticsModule::class, null, null)
            MinoNixTracker(analyticsModule)
        },
        Kind.Factory,
        emptyList()
    )
    // A FactoryInstanceFactory keeps no instance, so it invokes the lambda above on every get.
    val createdFactory = FactoryInstanceFactory(def)
    // indexPrimaryType maps MinoNixTracker, with no qualifier, in the root scope to this
    // factory. That makes it resolvable from any scope.
    module.indexPrimaryType(createdFactory)
    // The options argument is null, so no options block is applied; the type was already indexed
    // by the line above.
    KoinDefinition(module = module, factory = createdFactory).onOptions(null)
}

/**
 * Registers the two Retrofit service interfaces, AlertsApi and CaltaTixApi, that the repositories
 * in registerRepositories are built on.
 */
private fun registerRouteMappers(module: Module) {
    val factoryA = BeanDefinition(
        StringQualifier("_root_"),
        AlertsApi::class,
        null,
        { params ->
            val scope: Scope = this
            // RetrofitProvider2 is resolved by type with no qualifier; no definition for it exists
            // here, so it must come from another loaded module or this get throws.
            val retrofitProvider = scope.get<RetrofitProvider2>(RetrofitProvider2::class, null, null)
            // getServiceWithMoshi runs again on every resolution of AlertsApi; any reuse of the
            // service object across calls is up to RetrofitProvider2.
            retrofitProvider.getServiceWithMoshi(AlertsApi::class.java)
        },
        Kind.Factory,
        emptyList()
    )
    val createdFactoryA = FactoryInstanceFactory(factoryA)
    module.indexPrimaryType(createdFactoryA)
    // No onOptions call follows here, unlike most definitions in this file; the type is already
    // indexed by the line above.
    KoinDefinition(module = module, factory = createdFactoryA)

    val factoryB = BeanDefinition(
        StringQualifier("_root_"),
        CaltaTixApi::class,
        null,
        { params ->
            val scope: Scope = this
            val retrofitProvider = scope.get<RetrofitProvider2>(RetrofitProvider2::class, null, null)
            // Same pattern as AlertsApi: one getServiceWithMoshi call per resolution. One
            // CaltaTixViewModel resolution makes six of these calls.
            retrofitProvider.getServiceWithMoshi(CaltaTixApi::class.java)
        },
        Kind.Factory,
        emptyList()
    )
    val createdFactoryB = FactoryInstanceFactory(factoryB)
    module.indexPrimaryType(createdFactoryB)
    KoinDefinition(module = module, factory = createdFactoryB)
}

/**
 * Registers ValueFormatter, EventTermsProvider and KeyedActionProvider, the last also reachable as
 * ActionProvider.
 */
private fun registerHttpServices(module: Module) {
    val def1 = BeanDefinition(
        StringQualifier("_root_"),
        ValueFormatter::class,
        null,
        { params ->
            val scope: Scope = this
            // Context is taken from the Koin graph like any other type, so it must be supplied to
            // Koin elsewhere or ValueFormatter cannot be built.
            val context = scope.get<Context>(Context::class, null, null)
            val stringResourceProvider = scope.get<StringResourceProvider>(
                StringResourceProvider::class,
                null,
                null
            )
            val langSettings = scope.get<LanguageSettings>(
                LanguageSettings::class,
                null,
                null
            )
            val timeProvider = scope.get<TimeProvider>(
                TimeProvider::class,
                null,
                null
            )
            // Arguments are positional, so their order must match the ValueFormatter constructor's
            // parameter order.
            ValueFormatter(context, stringResourceProvider, langSettings, timeProvider)
        },
        Kind.Factory,
        emptyList()
    )
    val createdFactory1 = FactoryInstanceFactory(def1)
    module.indexPrimaryType(createdFactory1)
    KoinDefinition(module = module, factory = createdFactory1).onOptions(null)

    val def2 = BeanDefinition(
        StringQualifier("_root_"),
        EventTermsProvider::class,
        null,
        { params ->
            val scope: Scope = this
            val termResolver = scope.get<TermResolver>(
                TermResolver::class,
                null,
                null
            )
            // EventTermsProvider depends only on TermResolver, so resolving it never builds a
            // ValueFormatter.
            EventTermsProvider(termProvider = termResolver)
        },
        Kind.Factory,
        emptyList()
    )
    val createdFactory2 = FactoryInstanceFactory(def2)
    module.indexPrimaryType(createdFactory2)
    KoinDefinition(module = module, factory = createdFactory2).onOptions(null)

    val def3 = BeanDefinition(
        StringQualifier("_root_"),
        KeyedActionProvider::class,
        null,
        { params ->
            KeyedActionProvider()
        },
        Kind.Factory,
        emptyList()
    )
    val createdFactory3 = FactoryInstanceFactory(def3)
    module.indexPrimaryType(createdFactory3)
    // bind adds ActionProvider as a secondary type of this same factory. A get of ActionProvider
    // with no qualifier therefore also returns a new KeyedActionProvider. The emptyList of
    // secondary types given to the BeanDefinition is filled by this call.
    KoinDefinition(module = module, factory = createdFactory3).onOptions(null).bind(ActionProvider::class)
}

/**
 * Registers EarningsRequestBuilder, which every repository in registerRepositories resolves once
 * per construction.
 */
private fun registerSyncAdapters(module: Module) {
    val def = BeanDefinition(
        StringQualifier("_root_"),
        EarningsRequestBuilder::class,
        null,
        { params ->
            val scope: Scope = this
            val langSettings = scope.get<LanguageSettings>(
                LanguageSettings::class,
                null,
                null
            )
            val settingReader = scope.get<SettingValueReader>(
                SettingValueReader::class,
                null,
                null
            )
            // QueryParams has no definition in this file; it must be provided by another loaded
            // module or resolution fails here, inside whichever repository asked for the builder.
            val queryParams = scope.get<QueryParams>(
                QueryParams::class,
                null,
                null
            )
            // Named arguments tie each local to its parameter, so reordering these lines does not
            // change the wiring.
            EarningsRequestBuilder(
                languageManager = langSettings,
                remoteConfigRepository = settingReader,
                internalRepository = queryParams
            )
        },
        Kind.Factory,
        emptyList()
    )
    val createdFactory = FactoryInstanceFactory(def)
    module.indexPrimaryType(createdFactory)
    KoinDefinition(module = module, factory = createdFactory).onOptions(null)
}

/**
 * Registers five mapper factories. Four of them take TermResolver plus ValueFormatter;
 * AlertResultMapper takes only TermResolver.
 */
private fun registerPresenters(module: Module) {
    val def = BeanDefinition(
        StringQualifier("_root_"),
        EconomicsEventsMapper::class,
        null,
        { params ->
            val scope: Scope = this
            val termResolver = scope.get<TermResolver>(
                TermResolver::class,
                null,
                null
            )
            // ValueFormatter is a factory, so each mapper built here gets its own ValueFormatter
            // and its own Context, StringResourceProvider, LanguageSettings and TimeProvider
            // lookups.
            val valueFormatter = scope.get<ValueFormatter>(
                ValueFormatter::class,
                null,
                null
            )
            // The ValueFormatter is passed as eventsFactory; the same parameter names recur in the
            // mapper definitions below.
            EconomicsEventsMapper(
                termProvider = termResolver,
                eventsFactory = valueFormatter
            )
        },
        Kind.Factory,
        emptyList()
    )
    val createdFactory1 = FactoryInstanceFactory(def)
    module.indexPrimaryType(createdFactory1)
    KoinDefinition(module = module, factory = createdFactory1).onOptions(null)

    val def2 = BeanDefinition(
        StringQualifier("_root_"),
        DividendEventsMapper::class,
        null,
        { params ->
            val scope: Scope = this
            val termResolver = scope.get<TermResolver>(
                TermResolver::class,
                null,
                null
            )
            val valueFormatter = scope.get<ValueFormatter>(
                ValueFormatter::class,
                null,
                null
            )
            DividendEventsMapper(
                termProvider = termResolver,
                eventsFactory = valueFormatter
            )
        },
        Kind.Factory,
        emptyList()
    )
    val createdFactory2 = FactoryInstanceFactory(def2)
    module.indexPrimaryType(createdFactory2)
    KoinDefinition(module = module, factory = createdFactory2).onOptions(null)

    val def3 = BeanDefinition(
        StringQualifier("_root_"),
        EarningsEventsMapper::class,
        null,
        { params ->
            val scope: Scope = this
            val termResolver = scope.get<TermResolver>(
                TermResolver::class,
                null,
                null
            )
            val valueFormatter = scope.get<ValueFormatter>(
                ValueFormatter::class,
                null,
                null
            )
            EarningsEventsMapper(
                termProvider = termResolver,
                eventsFactory = valueFormatter
            )
        },
        Kind.Factory,
        emptyList()
    )
    val createdFactory3 = FactoryInstanceFactory(def3)
    module.indexPrimaryType(createdFactory3)
    KoinDefinition(module = module, factory = createdFactory3).onOptions(null)

    val def4 = BeanDefinition(
        StringQualifier("_root_"),
        AlertResultMapper::class,
        null,
        { params ->
            val scope: Scope = this
            val termResolver = scope.get<TermResolver>(
                TermResolver::class,
                null,
                null
            )
            // AlertResultMapper is the one mapper without a ValueFormatter, which is why one
            // view-model resolution creates four formatters rather than five.
            AlertResultMapper(
                termProvider = termResolver
            )
        },
        Kind.Factory,
        emptyList()
    )
    val createdFactory4 = FactoryInstanceFactory(def4)
    module.indexPrimaryType(createdFactory4)
    KoinDefinition(module = module, factory = createdFactory4).onOptions(null)

    val def5 = BeanDefinition(
        StringQualifier("_root_"),
        IpoEventsCombiner::class,
        null,
        { params ->
            val scope: Scope = this
            val termResolver = scope.get<TermResolver>(
                TermResolver::class,
                null,
                null
            )
            val valueFormatter = scope.get<ValueFormatter>(
                ValueFormatter::class,
                null,
                null
            )
            // IpoEventsCombiner is wired exactly like the three mappers above and takes the same
            // two inputs.
            IpoEventsCombiner(
                termProvider = termResolver,
                eventsFactory = valueFormatter
            )
        },
        Kind.Factory,
        emptyList()
    )
    val createdFactory5 = FactoryInstanceFactory(def5)
    module.indexPrimaryType(createdFactory5)
    KoinDefinition(module = module, factory = createdFactory5).onOptions(null)
}

/**
 * Registers CaltaTixRepository and the six repositories it aggregates. CaltaTixRepository draws
 * everything from the other definitions; it does not hold any of them.
 */
private fun registerRepositories(module: Module) {
    val def1 = BeanDefinition(
        StringQualifier("_root_"),
        CaltaTixRepository::class,
        null,
        { params ->
            val scope: Scope = this
            // Each of the eleven gets in this lambda runs a full factory chain. Resolving
            // econRepo, for example, calls getServiceWithMoshi once and builds an
            // EarningsRequestBuilder. That builder in turn resolves LanguageSettings,
            // SettingValueReader and QueryParams.
            val econRepo = scope.get<EconomicEventsRepository>(
                EconomicEventsRepository::class,
                null,
                null
            )
            val earnRepo = scope.get<EarningsEventsRepository>(
                EarningsEventsRepository::class,
                null,
                null
            )
            val divRepo = scope.get<DividendsEventsRepository>(
                DividendsEventsRepository::class,
                null,
                null
            )
            val ipoRepo = scope.get<IpoEventsRepository>(
                IpoEventsRepository::class,
                null,
                null
            )
            val attrRepo = scope.get<EventAttributesRepository>(
                EventAttributesRepository::class,
                null,
                null
            )
            val alertsRepo = scope.get<AlertsRepository>(
                AlertsRepository::class,
                null,
                null
            )
            // The mapper gets below add five TermResolver lookups and four ValueFormatter
            // constructions to the chain.
            val econMapper = scope.get<EconomicsEventsMapper>(
                EconomicsEventsMapper::class,
                null,
                null
            )
            val earnMapper = scope.get<EarningsEventsMapper>(
                EarningsEventsMapper::class,
                null,
                null
            )
            val divMapper = scope.get<DividendEventsMapper>(
                DividendEventsMapper::class,
                null,
                null
            )
            val ipoMapper = scope.get<IpoEventsCombiner>(
                IpoEventsCombiner::class,
                null,
                null
            )
            val alertResultMapper = scope.get<AlertResultMapper>(
                AlertResultMapper::class,
                null,
                null
            )
            // Every argument is named, so adding a repository or mapper needs a new get above and
            // a matching named argument here.
            CaltaTixRepository(
                economicEventsRepository = econRepo,
                earningsEventsRepository = earnRepo,
                dividendsEventsRepository = divRepo,
                ipoEventsRepository = ipoRepo,
                eventAttributesRepository = attrRepo,
                alertsRepository = alertsRepo,
                economicsMapper = econMapper,
                earningsMapper = earnMapper,
                dividendsMapper = divMapper,
                ipoMapper = ipoMapper,
                alertMapper = alertResultMapper
            )
        },
        Kind.Factory,
        emptyList()
    )
    val createdFactory1 = FactoryInstanceFactory(def1)
    module.indexPrimaryType(createdFactory1)
    KoinDefinition(module = module, factory = createdFactory1).onOptions(null)

    // The event repositories from here to def6 share one shape: CaltaTixApi passed as
    // eventsApi, plus an EarningsRequestBuilder.
    val def2 = BeanDefinition(
        StringQualifier("_root_"),
        EconomicEventsRepository::class,
        null,
        { params ->
            val scope: Scope = this
            val trendingApi = scope.get<CaltaTixApi>(
                CaltaTixApi::class,
                null,
                null
            )
            val requestBuilder = scope.get<EarningsRequestBuilder>(
                EarningsRequestBuilder::class,
                null,
                null
            )
            // api receives the CaltaTixApi instance and apiInteractor the request builder; the
            // next four definitions use the same two parameter names.
            EconomicEventsRepository(
                api = trendingApi,
                apiInteractor = requestBuilder
            )
        },
        Kind.Factory,
        emptyList()
    )
    val createdFactory2 = FactoryInstanceFactory(def2)
    module.indexPrimaryType(createdFactory2)
    KoinDefinition(module = module, factory = createdFactory2).onOptions(null)

    val def3 = BeanDefinition(
        StringQualifier("_root_"),
        EarningsEventsRepository::class,
        null,
        { params ->
            val scope: Scope = this
            val trendingApi = scope.get<CaltaTixApi>(
                CaltaTixApi::class,
                null,
                null
            )
            val requestBuilder = scope.get<EarningsRequestBuilder>(
                EarningsRequestBuilder::class,
                null,
                null
            )
            EarningsEventsRepository(
                api = trendingApi,
                apiInteractor = requestBuilder
            )
        },
        Kind.Factory,
        emptyList()
    )
    val createdFactory3 = FactoryInstanceFactory(def3)
    module.indexPrimaryType(createdFactory3)
    KoinDefinition(module = module, factory = createdFactory3).onOptions(null)

    val def4 = BeanDefinition(
        StringQualifier("_root_"),
        DividendsEventsRepository::class,
        null,
        { params ->
            val scope: Scope = this
            val trendingApi = scope.get<CaltaTixApi>(
                CaltaTixApi::class,
                null,
                null
            )
            val requestBuilder = scope.get<EarningsRequestBuilder>(
                EarningsRequestBuilder::class,
                null,
                null
            )
            DividendsEventsRepository(
                api = trendingApi,
                apiInteractor = requestBuilder
            )
        },
        Kind.Factory,
        emptyList()
    )
    val createdFactory4 = FactoryInstanceFactory(def4)
    module.indexPrimaryType(createdFactory4)
    KoinDefinition(module = module, factory = createdFactory4).onOptions(null)

    val def5 = BeanDefinition(
        StringQualifier("_root_"),
        IpoEventsRepository::class,
        null,
        { params ->
            val scope: Scope = this
            val trendingApi = scope.get<CaltaTixApi>(
                CaltaTixApi::class,
                null,
                null
            )
            val requestBuilder = scope.get<EarningsRequestBuilder>(
                EarningsRequestBuilder::class,
                null,
                null
            )
            // IpoEventsRepository gets its own CaltaTixApi and EarningsRequestBuilder, separate
            // from the ones handed to IpoEventsCombiner's sibling repositories.
            IpoEventsRepository(
                api = trendingApi,
                apiInteractor = requestBuilder
            )
        },
        Kind.Factory,
        emptyList()
    )
    val createdFactory5 = FactoryInstanceFactory(def5)
    module.indexPrimaryType(createdFactory5)
    KoinDefinition(module = module, factory = createdFactory5).onOptions(null)

    val def6 = BeanDefinition(
        StringQualifier("_root_"),
        EventAttributesRepository::class,
        null,
        { params ->
            val scope: Scope = this
            val trendingApi = scope.get<CaltaTixApi>(
                CaltaTixApi::class,
                null,
                null
            )
            val requestBuilder = scope.get<EarningsRequestBuilder>(
                EarningsRequestBuilder::class,
                null,
                null
            )
            // EventAttributesRepository is resolved by CaltaTixRepository but has no mapper passed
            // alongside it there.
            EventAttributesRepository(
                api = trendingApi,
                apiInteractor = requestBuilder
            )
        },
        Kind.Factory,
        emptyList()
    )
    val createdFactory6 = FactoryInstanceFactory(def6)
    module.indexPrimaryType(createdFactory6)
    KoinDefinition(module = module, factory = createdFactory6).onOptions(null)

    // AlertsRepository is the one repository built on AlertsApi instead of CaltaTixApi. It
    // takes AlertsApi through its eventsApi parameter.
    val def7 = BeanDefinition(
        StringQualifier("_root_"),
        AlertsRepository::class,
        null,
        { params ->
            val scope: Scope = this
            val alertsApi = scope.get<AlertsApi>(
                AlertsApi::class,
                null,
                null
            )
            val requestBuilder = scope.get<EarningsRequestBuilder>(
                EarningsRequestBuilder::class,
                null,
                null
            )
            // AlertsRepository uses the same parameter names as the other repositories, even
            // though its api is AlertsApi.
            AlertsRepository(
                api = alertsApi,
                apiInteractor = requestBuilder
            )
        },
        Kind.Factory,
        emptyList()
    )
    val createdFactory7 = FactoryInstanceFactory(def7)
    module.indexPrimaryType(createdFactory7)
    KoinDefinition(module = module, factory = createdFactory7).onOptions(null)
}

/**
 * Registers CalendarNavigator, built from an instrument navigator, five listener types, a sign-in
 * source repository and LoginDialogs.
 */
private fun registerNetworkClients(module: Module) {
    val def = BeanDefinition(
        StringQualifier("_root_"),
        CalendarNavigator::class,
        null,
        { params ->
            val scope: Scope = this
            // None of the eight types resolved in this lambda has a definition in this file; each
            // must come from another loaded module.
            val instrumentNavigator = scope.get<InstrumentNavigator>(
                InstrumentNavigator::class,
                null,
                null
            )
            val categorySelectListener = scope.get<CategorySelectListener>(
                CategorySelectListener::class,
                null,
                null
            )
            val screenSelectListener = scope.get<ScreenSelectListener>(
                ScreenSelectListener::class,
                null,
                null
            )
            val screenDismissListener = scope.get<ScreenDismissListener>(
                ScreenDismissListener::class,
                null,
                null
            )
            val calendarScreenListener = scope.get<CalendarScreenListener>(
                CalendarScreenListener::class,
                null,
                null
            )
            val signInSourceRepo = scope.get<SignInSourceRepository>(
                SignInSourceRepository::class,
                null,
                null
            )
            val eventSelectListener = scope.get<EventSelectListener>(
                EventSelectListener::class,
                null,
                null
            )
            val loginDialogs = scope.get<LoginDialogs>(
                LoginDialogs::class,
                null,
                null
            )
            // Named arguments decide which listener fills which router parameter. Here
            // CategorySelectListener goes to ipoCalendarPagerRouter and EventSelectListener to
            // economicEventRouter. Swapping two locals of the same type would compile silently.
            CalendarNavigator(
                welreLor = instrumentNavigator,
                ipoCalendarPagerRouter = categorySelectListener,
                dividendCalendarPagerRouter = screenSelectListener,
                calendarEarningsPagerRouter = screenDismissListener,
                calendarEconomicPagerRouter = calendarScreenListener,
                signInSourceRepository = signInSourceRepo,
                economicEventRouter = eventSelectListener,
                loginRouter = loginDialogs
            )
        },
        Kind.Factory,
        emptyList()
    )
    val createdFactory = FactoryInstanceFactory(def)
    module.indexPrimaryType(createdFactory)
    KoinDefinition(module = module, factory = createdFactory).onOptions(null)
}

private fun registerCacheStores(module: Module) {
    // The use case needs only dispatchers and an EconomicEventsRepository. Resolving it builds one
    // CaltaTixApi lookup and one EarningsRequestBuilder.
    val def = BeanDefinition(
        StringQualifier("_root_"),
        LoadTodayCalendarEventCountUseCase::class,
        null,
        { params ->
            val scope: Scope = this
            // CoroutineDispatchers is resolved by type and has no definition here; the view model
            // definition resolves it again on its own.
            val dispatchers = scope.get<CoroutineDispatchers>(
                CoroutineDispatchers::class,
                null,
                null
            )
            // This is a separate EconomicEventsRepository instance from the one built inside
            // CaltaTixRepository. When both are resolved for the same view model they are
            // two distinct objects.
            val econRepo = scope.get<EconomicEventsRepository>(
                EconomicEventsRepository::class,
                null,
                null
            )
            // contextProvider receives the dispatchers, and economicEventsRepository receives the
            // freshly built repository described above.
            LoadTodayCalendarEventCountUseCase(
                contextProvider = dispatchers,
                economicEventsRepository = econRepo
            )
        },
        Kind.Factory,
        emptyList()
    )
    // Each get of the use case runs the lambda again, so every consumer receives a new use case
    // with its own repository.
    val createdFactory = FactoryInstanceFactory(def)
    module.indexPrimaryType(createdFactory)
    KoinDefinition(module = module, factory = createdFactory).onOptions(null)
}

private fun registerViewModels(module: Module) {
    // Registered as a plain factory rather than Koin's viewModel kind, so every get returns a new
    // CaltaTixViewModel. Each one also rebuilds its whole dependency graph. One resolution
    // creates 7 EarningsRequestBuilder instances (six in CaltaTixRepository's repositories,
    // one in the use case) and 4 ValueFormatter instances (one per mapper except
    // AlertResultMapper). It also makes 6 CaltaTixApi lookups and 1 AlertsApi lookup.
    val def = BeanDefinition(
        StringQualifier("_root_"),
        CaltaTixViewModel::class,
        null,
        { params ->
            val scope: Scope = this
            // EventTermsProvider adds one more TermResolver lookup. With the five mappers, one
            // view-model resolution performs six TermResolver lookups.
            val eventTerms = scope.get<EventTermsProvider>(
                EventTermsProvider::class,
                null,
                null
            )
            val dispatchers = scope.get<CoroutineDispatchers>(
                CoroutineDispatchers::class,
                null,
                null
            )
            // Resolving the use case here is what produces the seventh EarningsRequestBuilder and
            // the sixth CaltaTixApi lookup counted above.
            val loadUseCase = scope.get<LoadTodayCalendarEventCountUseCase>(
                LoadTodayCalendarEventCountUseCase::class,
                null,
                null
            )
            // This single get accounts for most of the construction work: six repositories, five
            // mappers, four formatters and six request builders.
            val trendingRepo = scope.get<CaltaTixRepository>(
                CaltaTixRepository::class,
                null,
                null
            )
            // MinoNixTracker is a factory too, so each view model gets a separate tracker
            // over the same AnalyticsModule lookup.
            val minoNixTracker = scope.get<MinoNixTracker>(
                MinoNixTracker::class,
                null,
                null
            )
            // UserState has no definition in this file, so it must come from another loaded module
            // or building the view model fails at this point.
            val userState = scope.get<UserState>(
                UserState::class,
                null,
                null
            )
            // Named arguments map each resolved object to its parameter; eventTerms goes to
            // eventCategoriesFactory and minoNixTracker to caltaTixAnalytics.
            CaltaTixViewModel(
                eventCategoriesFactory = eventTerms,
                coroutineContextProvider = dispatchers,
                loadTodayCalendarEventCountUseCase = loadUseCase,
                eventsRepository = trendingRepo,
                caltaTixAnalytics = minoNixTracker,
                userState = userState
            )
        },
        Kind.Factory,
        emptyList()
    )
    val createdFactory = FactoryInstanceFactory(def)
    module.indexPrimaryType(createdFactory)
    // As with the other definitions, a null options argument leaves the definition as indexed on
    // the line above.
    KoinDefinition(module = module, factory = createdFactory).onOptions(null)
}
