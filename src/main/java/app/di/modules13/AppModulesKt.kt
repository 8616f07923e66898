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
// set aside until part design-system-app is built: import app.ui.keyed.KeyedActionProvider
import app.util3.CoroutineDispatchers
import app.util3.TimeProvider
import app.login4.LoginDialogs
import calendar.navigation2.CalendarNavigator
import common.experiments.StringResourceProvider
import common.settings.SettingValueReader
// set aside until part keystats-dividends-earnings is built: import earnings.request.EarningsRequestBuilder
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
// set aside until part calendar is built: import caltatix.repository.AlertsRepository
// set aside until part calendar is built: import caltatix.repository.DividendsEventsRepository
// set aside until part calendar is built: import caltatix.repository.EarningsEventsRepository
// set aside until part calendar is built: import caltatix.repository.EconomicEventsRepository
// set aside until part calendar is built: import caltatix.repository.EventAttributesRepository
// set aside until part calendar is built: import caltatix.repository.IpoEventsRepository
import caltatix.repository.QueryParams
// set aside until part calendar is built: import caltatix.repository.CaltaTixRepository
// set aside until part calendar is built: import caltatix.usecase.LoadTodayCalendarEventCountUseCase
// set aside until part calendar is built: import caltatix.viewmodel.CaltaTixViewModel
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
 * The call order only decides the order in which definitions are indexed. Each factory lambda
 * resolves its dependencies when an instance is requested, not when it is registered. Types
 * defined in another loaded module therefore only need to exist by the first get.
 */
fun registerAll(module: Module) {
    registerRouteMappers(module)
    // set aside until part design-system-app is built: registerHttpServices(module)
    registerNetworkClients(module)
    // set aside until part keystats-dividends-earnings is built: registerSyncAdapters(module)
    registerPresenters(module)
    registerSessionStores(module)
    // set aside until part calendar is built: registerRepositories(module)
    // set aside until part calendar is built: registerCacheStores(module)
    // set aside until part calendar is built: registerViewModels(module)
}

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
    // FactoryInstanceFactory keeps no instance, so each request runs the lambda again.
    val createdFactory = FactoryInstanceFactory(def)
    // indexPrimaryType maps MinoNixTracker, with no qualifier, in the root scope to this
    // factory. That makes it resolvable from any scope.
    module.indexPrimaryType(createdFactory)
    KoinDefinition(module = module, factory = createdFactory).onOptions(null)
}

private fun registerRouteMappers(module: Module) {
    val factoryA = BeanDefinition(
        StringQualifier("_root_"),
        AlertsApi::class,
        null,
        { params ->
            val scope: Scope = this
            val retrofitProvider = scope.get<RetrofitProvider2>(RetrofitProvider2::class, null, null)
            // Because this is a factory, getService is called again on every resolution of
            // AlertsApi. Whether the result is reused depends on RetrofitProvider2.
            retrofitProvider.getService(AlertsApi::class.java)
        },
        Kind.Factory,
        emptyList()
    )
    val createdFactoryA = FactoryInstanceFactory(factoryA)
    module.indexPrimaryType(createdFactoryA)
    // This definition calls no onOptions. onOptions(null) applies nothing elsewhere, so the
    // outcome matches the other definitions.
    KoinDefinition(module = module, factory = createdFactoryA)

    val factoryB = BeanDefinition(
        StringQualifier("_root_"),
        CaltaTixApi::class,
        null,
        { params ->
            val scope: Scope = this
            val retrofitProvider = scope.get<RetrofitProvider2>(RetrofitProvider2::class, null, null)
            // Same as AlertsApi: getService runs once per resolution. Each of the five event
            // repositories built from it triggers its own call.
            retrofitProvider.getService(CaltaTixApi::class.java)
        },
        Kind.Factory,
        emptyList()
    )
    val createdFactoryB = FactoryInstanceFactory(factoryB)
    module.indexPrimaryType(createdFactoryB)
    KoinDefinition(module = module, factory = createdFactoryB)
}

// set aside until part design-system-app is built: private fun registerHttpServices(module: Module) {
    // set aside until part design-system-app is built: val def1 = BeanDefinition(
        // set aside until part design-system-app is built: StringQualifier("_root_"),
        // set aside until part design-system-app is built: ValueFormatter::class,
        // set aside until part design-system-app is built: null,
        // set aside until part design-system-app is built: { params ->
            // set aside until part design-system-app is built: val scope: Scope = this
            // set aside until part design-system-app is built: // Context is looked up by type with no qualifier. An application Context must be
            // set aside until part design-system-app is built: // declared in the started Koin application, or every ValueFormatter request fails.
            // set aside until part design-system-app is built: val context = scope.get<Context>(Context::class, null, null)
            // set aside until part design-system-app is built: val stringResourceProvider = scope.get<StringResourceProvider>(
                // set aside until part design-system-app is built: StringResourceProvider::class,
                // set aside until part design-system-app is built: null,
                // set aside until part design-system-app is built: null
            // set aside until part design-system-app is built: )
            // set aside until part design-system-app is built: val langSettings = scope.get<LanguageSettings>(
                // set aside until part design-system-app is built: LanguageSettings::class,
                // set aside until part design-system-app is built: null,
                // set aside until part design-system-app is built: null
            // set aside until part design-system-app is built: )
            // set aside until part design-system-app is built: val timeProvider = scope.get<TimeProvider>(
                // set aside until part design-system-app is built: TimeProvider::class,
                // set aside until part design-system-app is built: null,
                // set aside until part design-system-app is built: null
            // set aside until part design-system-app is built: )
            // set aside until part design-system-app is built: // A new ValueFormatter is built for each mapper that asks for one. No formatter state
            // set aside until part design-system-app is built: // is shared between mappers.
            // set aside until part design-system-app is built: ValueFormatter(context, stringResourceProvider, langSettings, timeProvider)
        // set aside until part design-system-app is built: },
        // set aside until part design-system-app is built: Kind.Factory,
        // set aside until part design-system-app is built: emptyList()
    // set aside until part design-system-app is built: )
    // set aside until part design-system-app is built: val createdFactory1 = FactoryInstanceFactory(def1)
    // set aside until part design-system-app is built: module.indexPrimaryType(createdFactory1)
    // set aside until part design-system-app is built: KoinDefinition(module = module, factory = createdFactory1).onOptions(null)

    // set aside until part design-system-app is built: val def2 = BeanDefinition(
        // set aside until part design-system-app is built: StringQualifier("_root_"),
        // set aside until part design-system-app is built: EventTermsProvider::class,
        // set aside until part design-system-app is built: null,
        // set aside until part design-system-app is built: { params ->
            // set aside until part design-system-app is built: val scope: Scope = this
            // set aside until part design-system-app is built: val termResolver = scope.get<TermResolver>(
                // set aside until part design-system-app is built: TermResolver::class,
                // set aside until part design-system-app is built: null,
                // set aside until part design-system-app is built: null
            // set aside until part design-system-app is built: )
            // set aside until part design-system-app is built: // resolver is passed by name. EventTermsProvider needs only TermResolver.
            // set aside until part design-system-app is built: EventTermsProvider(termProvider = termResolver)
        // set aside until part design-system-app is built: },
        // set aside until part design-system-app is built: Kind.Factory,
        // set aside until part design-system-app is built: emptyList()
    // set aside until part design-system-app is built: )
    // set aside until part design-system-app is built: val createdFactory2 = FactoryInstanceFactory(def2)
    // set aside until part design-system-app is built: module.indexPrimaryType(createdFactory2)
    // set aside until part design-system-app is built: KoinDefinition(module = module, factory = createdFactory2).onOptions(null)

    // set aside until part design-system-app is built: // KeyedActionProvider has no dependencies. Resolving it never fails on a missing definition.
    // set aside until part design-system-app is built: val def3 = BeanDefinition(
        // set aside until part design-system-app is built: StringQualifier("_root_"),
        // set aside until part design-system-app is built: KeyedActionProvider::class,
        // set aside until part design-system-app is built: null,
        // set aside until part design-system-app is built: { params ->
            // set aside until part design-system-app is built: KeyedActionProvider()
        // set aside until part design-system-app is built: },
        // set aside until part design-system-app is built: Kind.Factory,
        // set aside until part design-system-app is built: emptyList()
    // set aside until part design-system-app is built: )
    // set aside until part design-system-app is built: val createdFactory3 = FactoryInstanceFactory(def3)
    // set aside until part design-system-app is built: module.indexPrimaryType(createdFactory3)
    // set aside until part design-system-app is built: // bind adds ActionProvider as a second key for this same factory. get<ActionProvider>() runs
    // set aside until part design-system-app is built: // the lambda above and returns a new KeyedActionProvider on every call.
    // set aside until part design-system-app is built: KoinDefinition(module = module, factory = createdFactory3).onOptions(null).bind(ActionProvider::class)
// set aside until part design-system-app is built: }

// set aside until part keystats-dividends-earnings is built: private fun registerSyncAdapters(module: Module) {
    // set aside until part keystats-dividends-earnings is built: // The builder is requested by all six event repositories, including AlertsRepository. Each
    // set aside until part keystats-dividends-earnings is built: // request gets its own instance.
    // set aside until part keystats-dividends-earnings is built: val def = BeanDefinition(
        // set aside until part keystats-dividends-earnings is built: StringQualifier("_root_"),
        // set aside until part keystats-dividends-earnings is built: EarningsRequestBuilder::class,
        // set aside until part keystats-dividends-earnings is built: null,
        // set aside until part keystats-dividends-earnings is built: { params ->
            // set aside until part keystats-dividends-earnings is built: val scope: Scope = this
            // set aside until part keystats-dividends-earnings is built: val langSettings = scope.get<LanguageSettings>(
                // set aside until part keystats-dividends-earnings is built: LanguageSettings::class,
                // set aside until part keystats-dividends-earnings is built: null,
                // set aside until part keystats-dividends-earnings is built: null
            // set aside until part keystats-dividends-earnings is built: )
            // set aside until part keystats-dividends-earnings is built: val settingReader = scope.get<SettingValueReader>(
                // set aside until part keystats-dividends-earnings is built: SettingValueReader::class,
                // set aside until part keystats-dividends-earnings is built: null,
                // set aside until part keystats-dividends-earnings is built: null
            // set aside until part keystats-dividends-earnings is built: )
            // set aside until part keystats-dividends-earnings is built: // QueryParams must be an unqualified definition in the loaded modules. Without it,
            // set aside until part keystats-dividends-earnings is built: // every event repository fails to resolve, because each one needs this builder.
            // set aside until part keystats-dividends-earnings is built: val queryParams = scope.get<QueryParams>(
                // set aside until part keystats-dividends-earnings is built: QueryParams::class,
                // set aside until part keystats-dividends-earnings is built: null,
                // set aside until part keystats-dividends-earnings is built: null
            // set aside until part keystats-dividends-earnings is built: )
            // set aside until part keystats-dividends-earnings is built: EarningsRequestBuilder(
                // set aside until part keystats-dividends-earnings is built: languageManager = langSettings,
                // set aside until part keystats-dividends-earnings is built: remoteConfigRepository = settingReader,
                // set aside until part keystats-dividends-earnings is built: internalRepository = queryParams
            // set aside until part keystats-dividends-earnings is built: )
        // set aside until part keystats-dividends-earnings is built: },
        // set aside until part keystats-dividends-earnings is built: Kind.Factory,
        // set aside until part keystats-dividends-earnings is built: emptyList()
    // set aside until part keystats-dividends-earnings is built: )
    // set aside until part keystats-dividends-earnings is built: val createdFactory = FactoryInstanceFactory(def)
    // set aside until part keystats-dividends-earnings is built: module.indexPrimaryType(createdFactory)
    // set aside until part keystats-dividends-earnings is built: KoinDefinition(module = module, factory = createdFactory).onOptions(null)
// set aside until part keystats-dividends-earnings is built: }

private fun registerPresenters(module: Module) {
    // Four of these five mappers take TermResolver plus ValueFormatter. Only AlertResultMapper
    // takes TermResolver alone.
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
            val valueFormatter = scope.get<ValueFormatter>(
                ValueFormatter::class,
                null,
                null
            )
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

    // Resolving AlertResultMapper never builds a ValueFormatter, so it does not depend on Context
    // or the other formatter inputs.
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

// set aside until part calendar is built: private fun registerRepositories(module: Module) {
    // set aside until part calendar is built: // Every dependency here is itself a factory, so this repository gets eleven fresh
    // set aside until part calendar is built: // collaborators that it shares with no other object. Resolving it alone creates 6
    // set aside until part calendar is built: // EarningsRequestBuilder instances (one per event repository) and 4 ValueFormatter instances
    // set aside until part calendar is built: // (one per mapper except AlertResultMapper).
    // set aside until part calendar is built: val def1 = BeanDefinition(
        // set aside until part calendar is built: StringQualifier("_root_"),
        // set aside until part calendar is built: CaltaTixRepository::class,
        // set aside until part calendar is built: null,
        // set aside until part calendar is built: { params ->
            // set aside until part calendar is built: val scope: Scope = this
            // set aside until part calendar is built: val econRepo = scope.get<EconomicEventsRepository>(
                // set aside until part calendar is built: EconomicEventsRepository::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: val earnRepo = scope.get<EarningsEventsRepository>(
                // set aside until part calendar is built: EarningsEventsRepository::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: val divRepo = scope.get<DividendsEventsRepository>(
                // set aside until part calendar is built: DividendsEventsRepository::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: val ipoRepo = scope.get<IpoEventsRepository>(
                // set aside until part calendar is built: IpoEventsRepository::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: val attrRepo = scope.get<EventAttributesRepository>(
                // set aside until part calendar is built: EventAttributesRepository::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: val alertsRepo = scope.get<AlertsRepository>(
                // set aside until part calendar is built: AlertsRepository::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: val econMapper = scope.get<EconomicsEventsMapper>(
                // set aside until part calendar is built: EconomicsEventsMapper::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: val earnMapper = scope.get<EarningsEventsMapper>(
                // set aside until part calendar is built: EarningsEventsMapper::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: val divMapper = scope.get<DividendEventsMapper>(
                // set aside until part calendar is built: DividendEventsMapper::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: // IpoEventsCombiner is what fills the ipoMapper slot. No type named as an IPO mapper
            // set aside until part calendar is built: // is looked up.
            // set aside until part calendar is built: val ipoMapper = scope.get<IpoEventsCombiner>(
                // set aside until part calendar is built: IpoEventsCombiner::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: val alertResultMapper = scope.get<AlertResultMapper>(
                // set aside until part calendar is built: AlertResultMapper::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: // Named arguments fix which repository and which mapper go into each slot. Swapping
            // set aside until part calendar is built: // two resolved values of the same role would not compile only if their types differ.
            // set aside until part calendar is built: CaltaTixRepository(
                // set aside until part calendar is built: economicEventsRepository = econRepo,
                // set aside until part calendar is built: earningsEventsRepository = earnRepo,
                // set aside until part calendar is built: dividendsEventsRepository = divRepo,
                // set aside until part calendar is built: ipoEventsRepository = ipoRepo,
                // set aside until part calendar is built: eventAttributesRepository = attrRepo,
                // set aside until part calendar is built: alertsRepository = alertsRepo,
                // set aside until part calendar is built: economicsMapper = econMapper,
                // set aside until part calendar is built: earningsMapper = earnMapper,
                // set aside until part calendar is built: dividendsMapper = divMapper,
                // set aside until part calendar is built: ipoMapper = ipoMapper,
                // set aside until part calendar is built: alertMapper = alertResultMapper
            // set aside until part calendar is built: )
        // set aside until part calendar is built: },
        // set aside until part calendar is built: Kind.Factory,
        // set aside until part calendar is built: emptyList()
    // set aside until part calendar is built: )
    // set aside until part calendar is built: val createdFactory1 = FactoryInstanceFactory(def1)
    // set aside until part calendar is built: module.indexPrimaryType(createdFactory1)
    // set aside until part calendar is built: KoinDefinition(module = module, factory = createdFactory1).onOptions(null)

    // set aside until part calendar is built: // The event repositories from here to def6 share one shape: CaltaTixApi passed as
    // set aside until part calendar is built: // eventsApi, plus an EarningsRequestBuilder.
    // set aside until part calendar is built: val def2 = BeanDefinition(
        // set aside until part calendar is built: StringQualifier("_root_"),
        // set aside until part calendar is built: EconomicEventsRepository::class,
        // set aside until part calendar is built: null,
        // set aside until part calendar is built: { params ->
            // set aside until part calendar is built: val scope: Scope = this
            // set aside until part calendar is built: val trendingApi = scope.get<CaltaTixApi>(
                // set aside until part calendar is built: CaltaTixApi::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: val requestBuilder = scope.get<EarningsRequestBuilder>(
                // set aside until part calendar is built: EarningsRequestBuilder::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: EconomicEventsRepository(
                // set aside until part calendar is built: api = trendingApi,
                // set aside until part calendar is built: apiInteractor = requestBuilder
            // set aside until part calendar is built: )
        // set aside until part calendar is built: },
        // set aside until part calendar is built: Kind.Factory,
        // set aside until part calendar is built: emptyList()
    // set aside until part calendar is built: )
    // set aside until part calendar is built: val createdFactory2 = FactoryInstanceFactory(def2)
    // set aside until part calendar is built: module.indexPrimaryType(createdFactory2)
    // set aside until part calendar is built: KoinDefinition(module = module, factory = createdFactory2).onOptions(null)

    // set aside until part calendar is built: val def3 = BeanDefinition(
        // set aside until part calendar is built: StringQualifier("_root_"),
        // set aside until part calendar is built: EarningsEventsRepository::class,
        // set aside until part calendar is built: null,
        // set aside until part calendar is built: { params ->
            // set aside until part calendar is built: val scope: Scope = this
            // set aside until part calendar is built: val trendingApi = scope.get<CaltaTixApi>(
                // set aside until part calendar is built: CaltaTixApi::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: val requestBuilder = scope.get<EarningsRequestBuilder>(
                // set aside until part calendar is built: EarningsRequestBuilder::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: EarningsEventsRepository(
                // set aside until part calendar is built: api = trendingApi,
                // set aside until part calendar is built: apiInteractor = requestBuilder
            // set aside until part calendar is built: )
        // set aside until part calendar is built: },
        // set aside until part calendar is built: Kind.Factory,
        // set aside until part calendar is built: emptyList()
    // set aside until part calendar is built: )
    // set aside until part calendar is built: val createdFactory3 = FactoryInstanceFactory(def3)
    // set aside until part calendar is built: module.indexPrimaryType(createdFactory3)
    // set aside until part calendar is built: KoinDefinition(module = module, factory = createdFactory3).onOptions(null)

    // set aside until part calendar is built: val def4 = BeanDefinition(
        // set aside until part calendar is built: StringQualifier("_root_"),
        // set aside until part calendar is built: DividendsEventsRepository::class,
        // set aside until part calendar is built: null,
        // set aside until part calendar is built: { params ->
            // set aside until part calendar is built: val scope: Scope = this
            // set aside until part calendar is built: val trendingApi = scope.get<CaltaTixApi>(
                // set aside until part calendar is built: CaltaTixApi::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: val requestBuilder = scope.get<EarningsRequestBuilder>(
                // set aside until part calendar is built: EarningsRequestBuilder::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: DividendsEventsRepository(
                // set aside until part calendar is built: api = trendingApi,
                // set aside until part calendar is built: apiInteractor = requestBuilder
            // set aside until part calendar is built: )
        // set aside until part calendar is built: },
        // set aside until part calendar is built: Kind.Factory,
        // set aside until part calendar is built: emptyList()
    // set aside until part calendar is built: )
    // set aside until part calendar is built: val createdFactory4 = FactoryInstanceFactory(def4)
    // set aside until part calendar is built: module.indexPrimaryType(createdFactory4)
    // set aside until part calendar is built: KoinDefinition(module = module, factory = createdFactory4).onOptions(null)

    // set aside until part calendar is built: val def5 = BeanDefinition(
        // set aside until part calendar is built: StringQualifier("_root_"),
        // set aside until part calendar is built: IpoEventsRepository::class,
        // set aside until part calendar is built: null,
        // set aside until part calendar is built: { params ->
            // set aside until part calendar is built: val scope: Scope = this
            // set aside until part calendar is built: val trendingApi = scope.get<CaltaTixApi>(
                // set aside until part calendar is built: CaltaTixApi::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: val requestBuilder = scope.get<EarningsRequestBuilder>(
                // set aside until part calendar is built: EarningsRequestBuilder::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: IpoEventsRepository(
                // set aside until part calendar is built: api = trendingApi,
                // set aside until part calendar is built: apiInteractor = requestBuilder
            // set aside until part calendar is built: )
        // set aside until part calendar is built: },
        // set aside until part calendar is built: Kind.Factory,
        // set aside until part calendar is built: emptyList()
    // set aside until part calendar is built: )
    // set aside until part calendar is built: val createdFactory5 = FactoryInstanceFactory(def5)
    // set aside until part calendar is built: module.indexPrimaryType(createdFactory5)
    // set aside until part calendar is built: KoinDefinition(module = module, factory = createdFactory5).onOptions(null)

    // set aside until part calendar is built: val def6 = BeanDefinition(
        // set aside until part calendar is built: StringQualifier("_root_"),
        // set aside until part calendar is built: EventAttributesRepository::class,
        // set aside until part calendar is built: null,
        // set aside until part calendar is built: { params ->
            // set aside until part calendar is built: val scope: Scope = this
            // set aside until part calendar is built: val trendingApi = scope.get<CaltaTixApi>(
                // set aside until part calendar is built: CaltaTixApi::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: val requestBuilder = scope.get<EarningsRequestBuilder>(
                // set aside until part calendar is built: EarningsRequestBuilder::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: EventAttributesRepository(
                // set aside until part calendar is built: api = trendingApi,
                // set aside until part calendar is built: apiInteractor = requestBuilder
            // set aside until part calendar is built: )
        // set aside until part calendar is built: },
        // set aside until part calendar is built: Kind.Factory,
        // set aside until part calendar is built: emptyList()
    // set aside until part calendar is built: )
    // set aside until part calendar is built: val createdFactory6 = FactoryInstanceFactory(def6)
    // set aside until part calendar is built: module.indexPrimaryType(createdFactory6)
    // set aside until part calendar is built: KoinDefinition(module = module, factory = createdFactory6).onOptions(null)

    // set aside until part calendar is built: // AlertsRepository is the one repository built on AlertsApi instead of CaltaTixApi. It
    // set aside until part calendar is built: // takes AlertsApi through its eventsApi parameter.
    // set aside until part calendar is built: val def7 = BeanDefinition(
        // set aside until part calendar is built: StringQualifier("_root_"),
        // set aside until part calendar is built: AlertsRepository::class,
        // set aside until part calendar is built: null,
        // set aside until part calendar is built: { params ->
            // set aside until part calendar is built: val scope: Scope = this
            // set aside until part calendar is built: val alertsApi = scope.get<AlertsApi>(
                // set aside until part calendar is built: AlertsApi::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: val requestBuilder = scope.get<EarningsRequestBuilder>(
                // set aside until part calendar is built: EarningsRequestBuilder::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: // AlertsApi is passed as eventsApi. The parameter name matches the other repositories,
            // set aside until part calendar is built: // but the type differs.
            // set aside until part calendar is built: AlertsRepository(
                // set aside until part calendar is built: api = alertsApi,
                // set aside until part calendar is built: apiInteractor = requestBuilder
            // set aside until part calendar is built: )
        // set aside until part calendar is built: },
        // set aside until part calendar is built: Kind.Factory,
        // set aside until part calendar is built: emptyList()
    // set aside until part calendar is built: )
    // set aside until part calendar is built: val createdFactory7 = FactoryInstanceFactory(def7)
    // set aside until part calendar is built: module.indexPrimaryType(createdFactory7)
    // set aside until part calendar is built: KoinDefinition(module = module, factory = createdFactory7).onOptions(null)
// set aside until part calendar is built: }

private fun registerNetworkClients(module: Module) {
    // CalendarNavigator takes eight collaborators, and none of them is defined in this file. A
    // missing definition for any one of them makes every CalendarNavigator request throw.
    val def = BeanDefinition(
        StringQualifier("_root_"),
        CalendarNavigator::class,
        null,
        { params ->
            val scope: Scope = this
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
            // LoginDialogs is the last dependency resolved. If an earlier lookup throws, it is
            // never requested.
            val loginDialogs = scope.get<LoginDialogs>(
                LoginDialogs::class,
                null,
                null
            )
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

// set aside until part calendar is built: private fun registerCacheStores(module: Module) {
    // set aside until part calendar is built: // The use case needs only dispatchers and an EconomicEventsRepository. Resolving it builds one
    // set aside until part calendar is built: // CaltaTixApi lookup and one EarningsRequestBuilder.
    // set aside until part calendar is built: val def = BeanDefinition(
        // set aside until part calendar is built: StringQualifier("_root_"),
        // set aside until part calendar is built: LoadTodayCalendarEventCountUseCase::class,
        // set aside until part calendar is built: null,
        // set aside until part calendar is built: { params ->
            // set aside until part calendar is built: val scope: Scope = this
            // set aside until part calendar is built: val dispatchers = scope.get<CoroutineDispatchers>(
                // set aside until part calendar is built: CoroutineDispatchers::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: // This is a separate EconomicEventsRepository instance from the one built inside
            // set aside until part calendar is built: // CaltaTixRepository. When both are resolved for the same view model they are
            // set aside until part calendar is built: // two distinct objects.
            // set aside until part calendar is built: val econRepo = scope.get<EconomicEventsRepository>(
                // set aside until part calendar is built: EconomicEventsRepository::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: LoadTodayCalendarEventCountUseCase(
                // set aside until part calendar is built: contextProvider = dispatchers,
                // set aside until part calendar is built: economicEventsRepository = econRepo
            // set aside until part calendar is built: )
        // set aside until part calendar is built: },
        // set aside until part calendar is built: Kind.Factory,
        // set aside until part calendar is built: emptyList()
    // set aside until part calendar is built: )
    // set aside until part calendar is built: val createdFactory = FactoryInstanceFactory(def)
    // set aside until part calendar is built: module.indexPrimaryType(createdFactory)
    // set aside until part calendar is built: KoinDefinition(module = module, factory = createdFactory).onOptions(null)
// set aside until part calendar is built: }

// set aside until part calendar is built: private fun registerViewModels(module: Module) {
    // set aside until part calendar is built: // Registered as a plain factory rather than Koin's viewModel kind, so every get returns a new
    // set aside until part calendar is built: // CaltaTixViewModel. Each one also rebuilds its whole dependency graph. One resolution
    // set aside until part calendar is built: // creates 7 EarningsRequestBuilder instances (six in CaltaTixRepository's repositories,
    // set aside until part calendar is built: // one in the use case) and 4 ValueFormatter instances (one per mapper except
    // set aside until part calendar is built: // AlertResultMapper). It also makes 6 CaltaTixApi lookups and 1 AlertsApi lookup.
    // set aside until part calendar is built: val def = BeanDefinition(
        // set aside until part calendar is built: StringQualifier("_root_"),
        // set aside until part calendar is built: CaltaTixViewModel::class,
        // set aside until part calendar is built: null,
        // set aside until part calendar is built: { params ->
            // set aside until part calendar is built: val scope: Scope = this
            // set aside until part calendar is built: val eventTerms = scope.get<EventTermsProvider>(
                // set aside until part calendar is built: EventTermsProvider::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: val dispatchers = scope.get<CoroutineDispatchers>(
                // set aside until part calendar is built: CoroutineDispatchers::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: // Each view model gets its own use case, which in turn holds its own repository
            // set aside until part calendar is built: // instance.
            // set aside until part calendar is built: val loadUseCase = scope.get<LoadTodayCalendarEventCountUseCase>(
                // set aside until part calendar is built: LoadTodayCalendarEventCountUseCase::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: val trendingRepo = scope.get<CaltaTixRepository>(
                // set aside until part calendar is built: CaltaTixRepository::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: // MinoNixTracker is a factory too, so each view model gets a separate tracker
            // set aside until part calendar is built: // over the same AnalyticsModule lookup.
            // set aside until part calendar is built: val minoNixTracker = scope.get<MinoNixTracker>(
                // set aside until part calendar is built: MinoNixTracker::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: // UserState is resolved by type with no qualifier. Whether it is shared depends on how
            // set aside until part calendar is built: // it is defined elsewhere in the loaded modules.
            // set aside until part calendar is built: val userState = scope.get<UserState>(
                // set aside until part calendar is built: UserState::class,
                // set aside until part calendar is built: null,
                // set aside until part calendar is built: null
            // set aside until part calendar is built: )
            // set aside until part calendar is built: // The constructor's eventsTermProvider slot receives the EventTermsProvider resolved
            // set aside until part calendar is built: // above.
            // set aside until part calendar is built: CaltaTixViewModel(
                // set aside until part calendar is built: eventCategoriesFactory = eventTerms,
                // set aside until part calendar is built: coroutineContextProvider = dispatchers,
                // set aside until part calendar is built: loadTodayCalendarEventCountUseCase = loadUseCase,
                // set aside until part calendar is built: eventsRepository = trendingRepo,
                // set aside until part calendar is built: caltaTixAnalytics = minoNixTracker,
                // set aside until part calendar is built: userState = userState
            // set aside until part calendar is built: )
        // set aside until part calendar is built: },
        // set aside until part calendar is built: Kind.Factory,
        // set aside until part calendar is built: emptyList()
    // set aside until part calendar is built: )
    // set aside until part calendar is built: val createdFactory = FactoryInstanceFactory(def)
    // set aside until part calendar is built: module.indexPrimaryType(createdFactory)
    // set aside until part calendar is built: KoinDefinition(module = module, factory = createdFactory).onOptions(null)
// set aside until part calendar is built: }
