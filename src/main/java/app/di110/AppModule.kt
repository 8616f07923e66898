package app.di110

import app.analytics.bonds.BondsScreenTracker
import app.analytics4.AnalyticsModule
import app.footer.FooterBannerManager
import app.markets.socket.SocketManager
import app.mvi.Reducer
import app.util3.CoroutineDispatchers
import bonds.reducer.BondsActionReducer
import bonds.reducer.BondsFilterReducer
import bonds.reducer.BondsInitReducer
import bonds.reducer.BondsLoadReducer
import bonds.reducer.BondsReducer
import bonds.reducer.BondsSelectReducer
import bonds.reducer.BondsSortReducer
import bonds2.BondsViewModel
import errors.ExceptionClassifier
import markets.mapping.InstrumentEventUpdater
import markets.mapping.InstrumentSelectionResetter
import markets.mapping.SocketUpdateMapper
import markets.mutual.usecase.LoadMarketInstrumentsUseCase
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.StringQualifier

/**
 * Every definition below is Kind.Factory in the root scope. A new object is built on each request,
 * and it can be resolved from any scope.
 */
// set aside until part markets is built: private fun registerRepositories(module: Module) {
    // set aside until part markets is built: val mapperDefinition = BeanDefinition(
        // set aside until part markets is built: StringQualifier("_root_"),
        // set aside until part markets is built: BondsSortReducer::class,
        // set aside until part markets is built: null,
        // set aside until part markets is built: {
            // set aside until part markets is built: val eventUpdater = get<InstrumentEventUpdater>()
            // set aside until part markets is built: BondsSortReducer(eventUpdater)
        // set aside until part markets is built: },
        // set aside until part markets is built: Kind.Factory,
        // set aside until part markets is built: emptyList()
    // set aside until part markets is built: )
    // set aside until part markets is built: val mapperFactory = FactoryInstanceFactory(mapperDefinition)
    // set aside until part markets is built: // Indexes the factory under its primary class, so get<BondsSortReducer>() resolves to this
    // set aside until part markets is built: // definition. A second definition for the same class would collide with this index entry.
    // set aside until part markets is built: module.indexPrimaryType(mapperFactory)
    // set aside until part markets is built: KoinDefinition(module, mapperFactory).onOptions(null)

    // set aside until part markets is built: fun getGatewayDefinition(module: Module): BeanDefinition<BondsFilterReducer> {
        // set aside until part markets is built: return BeanDefinition(
            // set aside until part markets is built: StringQualifier("_root_"),
            // set aside until part markets is built: BondsFilterReducer::class,
            // set aside until part markets is built: null,
            // set aside until part markets is built: {
                // set aside until part markets is built: val socketMapper = get<SocketUpdateMapper>()
                // set aside until part markets is built: BondsFilterReducer(
                    // set aside until part markets is built: socketMapper
                // set aside until part markets is built: )
            // set aside until part markets is built: },
            // set aside until part markets is built: Kind.Factory,
            // set aside until part markets is built: emptyList()
        // set aside until part markets is built: )
    // set aside until part markets is built: }
    // set aside until part markets is built: val gatewayDefinition = getGatewayDefinition(module)
    // set aside until part markets is built: val gatewayFactory = FactoryInstanceFactory(gatewayDefinition)
    // set aside until part markets is built: module.indexPrimaryType(gatewayFactory)
    // set aside until part markets is built: KoinDefinition(module, gatewayFactory).onOptions(null)

    // set aside until part markets is built: val selectDefinition = BeanDefinition(
        // set aside until part markets is built: StringQualifier("_root_"),
        // set aside until part markets is built: BondsSelectReducer::class,
        // set aside until part markets is built: null,
        // set aside until part markets is built: {
            // set aside until part markets is built: val selectionResetter = get<InstrumentSelectionResetter>()
            // set aside until part markets is built: BondsSelectReducer(selectionResetter)
        // set aside until part markets is built: },
        // set aside until part markets is built: Kind.Factory,
        // set aside until part markets is built: emptyList()
    // set aside until part markets is built: )
    // set aside until part markets is built: val selectFactory = FactoryInstanceFactory(selectDefinition)
    // set aside until part markets is built: module.indexPrimaryType(selectFactory)
    // set aside until part markets is built: KoinDefinition(module, selectFactory).onOptions(null)

    // set aside until part markets is built: val actionDefinition = BeanDefinition(
        // set aside until part markets is built: StringQualifier("_root_"),
        // set aside until part markets is built: BondsActionReducer::class,
        // set aside until part markets is built: null,
        // set aside until part markets is built: { BondsActionReducer() },
        // set aside until part markets is built: Kind.Factory,
        // set aside until part markets is built: emptyList()
    // set aside until part markets is built: )
    // set aside until part markets is built: val actionFactory = FactoryInstanceFactory(actionDefinition)
    // set aside until part markets is built: module.indexPrimaryType(actionFactory)
    // set aside until part markets is built: KoinDefinition(module, actionFactory).onOptions(null)

    // set aside until part markets is built: val initDefinition = BeanDefinition(
        // set aside until part markets is built: StringQualifier("_root_"),
        // set aside until part markets is built: BondsInitReducer::class,
        // set aside until part markets is built: null,
        // set aside until part markets is built: { BondsInitReducer() },
        // set aside until part markets is built: Kind.Factory,
        // set aside until part markets is built: emptyList()
    // set aside until part markets is built: )
    // set aside until part markets is built: val initFactory = FactoryInstanceFactory(initDefinition)
    // set aside until part markets is built: module.indexPrimaryType(initFactory)
    // set aside until part markets is built: KoinDefinition(module, initFactory).onOptions(null)

    // set aside until part markets is built: val loadDefinition = BeanDefinition(
        // set aside until part markets is built: StringQualifier("_root_"),
        // set aside until part markets is built: BondsLoadReducer::class,
        // set aside until part markets is built: null,
        // set aside until part markets is built: {
            // set aside until part markets is built: // BondsScreenTracker is resolved from the definition in registerCoreServices. That
            // set aside until part markets is built: // definition is also a factory, so each BondsLoadReducer gets its own tracker.
            // set aside until part markets is built: val loadUseCase = get<LoadMarketInstrumentsUseCase>()
            // set aside until part markets is built: val exceptionClassifier = get<ExceptionClassifier>()
            // set aside until part markets is built: val screenTracker = get<BondsScreenTracker>()
            // set aside until part markets is built: val footerBannerManager = get<FooterBannerManager>()
            // set aside until part markets is built: BondsLoadReducer(
                // set aside until part markets is built: loadUseCase,
                // set aside until part markets is built: exceptionClassifier,
                // set aside until part markets is built: screenTracker,
                // set aside until part markets is built: footerBannerManager
            // set aside until part markets is built: )
        // set aside until part markets is built: },
        // set aside until part markets is built: Kind.Factory,
        // set aside until part markets is built: emptyList()
    // set aside until part markets is built: )
    // set aside until part markets is built: val loadFactory = FactoryInstanceFactory(loadDefinition)
    // set aside until part markets is built: module.indexPrimaryType(loadFactory)
    // set aside until part markets is built: KoinDefinition(module, loadFactory).onOptions(null)

    // set aside until part markets is built: val aggregateDefinition: BeanDefinition<BondsReducer> = BeanDefinition(
        // set aside until part markets is built: StringQualifier("_root_"),
        // set aside until part markets is built: BondsReducer::class,
        // set aside until part markets is built: null,
        // set aside until part markets is built: {
            // set aside until part markets is built: // Each get resolves a Factory definition, so every BondsReducer receives six new child
            // set aside until part markets is built: // reducers and shares no reducer state with another instance.
            // set aside until part markets is built: val sort = get<BondsSortReducer>()
            // set aside until part markets is built: val filter = get<BondsFilterReducer>()
            // set aside until part markets is built: val select = get<BondsSelectReducer>()
            // set aside until part markets is built: val action = get<BondsActionReducer>()
            // set aside until part markets is built: val init = get<BondsInitReducer>()
            // set aside until part markets is built: val load = get<BondsLoadReducer>()
            // set aside until part markets is built: createAggregate(sort, filter, select, action, init, load)
        // set aside until part markets is built: },
        // set aside until part markets is built: Kind.Factory,
        // set aside until part markets is built: emptyList()
    // set aside until part markets is built: )
    // set aside until part markets is built: val aggregateFactory = FactoryInstanceFactory(aggregateDefinition)
    // set aside until part markets is built: module.indexPrimaryType(aggregateFactory)
    // set aside until part markets is built: KoinDefinition(module, aggregateFactory)
// set aside until part markets is built: }

// set aside until part markets is built: private fun createAggregate(
    // set aside until part markets is built: sort: BondsSortReducer,
    // set aside until part markets is built: filter: BondsFilterReducer,
    // set aside until part markets is built: select: BondsSelectReducer,
    // set aside until part markets is built: action: BondsActionReducer,
    // set aside until part markets is built: init: BondsInitReducer,
    // set aside until part markets is built: load: BondsLoadReducer
// set aside until part markets is built: ): BondsReducer {
    // set aside until part markets is built: // The list keeps the argument order (sort, filter, select, action, init, load), which is the
    // set aside until part markets is built: // order BondsReducer receives them. The star projection lets reducers of different type
    // set aside until part markets is built: // parameters share one list.
    // set aside until part markets is built: val reducers = listOf<Reducer<*, *>>(
        // set aside until part markets is built: sort,
        // set aside until part markets is built: filter,
        // set aside until part markets is built: select,
        // set aside until part markets is built: action,
        // set aside until part markets is built: init,
        // set aside until part markets is built: load
    // set aside until part markets is built: )
    // set aside until part markets is built: return BondsReducer(reducers)
// set aside until part markets is built: }

/**
 * Registration order here is free. Definition lambdas run only when an instance is requested, so
 * BondsViewModel may be declared before the BondsReducer and BondsScreenTracker it needs.
 */
fun install(module: Module) {
    registerViewModels(module)
    // set aside until part markets is built: registerRepositories(module)
    registerCoreServices(module)
}

private fun registerViewModels(module: Module) {
    // Being a factory, each resolution yields a new BondsViewModel with a new BondsReducer.
    // Dispatchers and SocketManager come from whatever definitions are registered for them.
    val definition = BeanDefinition(
        StringQualifier("_root_"),
        BondsViewModel::class,
        null,
        {
            val dispatchers = get<CoroutineDispatchers>()
            val reducer = get<BondsReducer>()
            val socketManager = get<SocketManager>()
            BondsViewModel(
                dispatchers,
                reducer,
                socketManager
            )
        },
        Kind.Factory,
        emptyList()
    )
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    KoinDefinition(module, factory).onOptions(null)
}

private fun registerCoreServices(module: Module) {
    val definition = BeanDefinition(
        StringQualifier("_root_"),
        BondsScreenTracker::class,
        null,
        {
            val analyticsModule = get<AnalyticsModule>()
            BondsScreenTracker(analyticsModule)
        },
        Kind.Factory,
        emptyList()
    )
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    KoinDefinition(module, factory).onOptions(null)
}
