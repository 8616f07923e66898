/*
 * Registers Koin factory definitions for the bonds screen: six reducers, a BondsReducer that
 * combines them, BondsViewModel and BondsScreenTracker. Each definition is built by hand as a
 * BeanDefinition with the root scope qualifier, Kind.Factory and no secondary types, wrapped in a
 * FactoryInstanceFactory and indexed by its primary type. Resolution runs as a chain:
 * BondsViewModel asks for BondsReducer, which asks for each sub-reducer, and BondsLoadReducer in
 * turn asks for the BondsScreenTracker defined here. Because every definition is a factory, each
 * resolution builds a fresh object graph, so no reducer instance is shared between two view
 * models.
 */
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
 * Registers the six single-purpose reducers and then the BondsReducer definition that resolves all
 * of them.
 */
private fun registerRepositories(module: Module) {
    val mapperDefinition = BeanDefinition(
        StringQualifier("_root_"),
        BondsSortReducer::class,
        null,
        {
            // Lambdas passed to BeanDefinition run only when an instance is requested, not at
            // registration, so dependencies resolved with get need to be available by then, not
            // now.
            val eventUpdater = get<InstrumentEventUpdater>()
            BondsSortReducer(eventUpdater)
        },
        Kind.Factory,
        emptyList()
    )
    val mapperFactory = FactoryInstanceFactory(mapperDefinition)
    // Indexing stores the factory under a key built from the class, qualifier and scope; without
    // this step get<BondsSortReducer>() cannot find the definition.
    module.indexPrimaryType(mapperFactory)
    KoinDefinition(module, mapperFactory).onOptions(null)

    // This local helper only builds the definition, so the caller still has to wrap it in a
    // factory and index it, as the next lines do.
    fun getGatewayDefinition(module: Module): BeanDefinition<BondsFilterReducer> {
        return BeanDefinition(
            StringQualifier("_root_"),
            BondsFilterReducer::class,
            null,
            {
                val socketMapper = get<SocketUpdateMapper>()
                BondsFilterReducer(
                    socketMapper
                )
            },
            Kind.Factory,
            emptyList()
        )
    }
    val gatewayDefinition = getGatewayDefinition(module)
    val gatewayFactory = FactoryInstanceFactory(gatewayDefinition)
    module.indexPrimaryType(gatewayFactory)
    KoinDefinition(module, gatewayFactory).onOptions(null)

    val selectDefinition = BeanDefinition(
        StringQualifier("_root_"),
        BondsSelectReducer::class,
        null,
        {
            val selectionResetter = get<InstrumentSelectionResetter>()
            BondsSelectReducer(selectionResetter)
        },
        Kind.Factory,
        emptyList()
    )
    val selectFactory = FactoryInstanceFactory(selectDefinition)
    module.indexPrimaryType(selectFactory)
    KoinDefinition(module, selectFactory).onOptions(null)

    val actionDefinition = BeanDefinition(
        StringQualifier("_root_"),
        BondsActionReducer::class,
        null,
        { BondsActionReducer() },
        Kind.Factory,
        emptyList()
    )
    val actionFactory = FactoryInstanceFactory(actionDefinition)
    module.indexPrimaryType(actionFactory)
    KoinDefinition(module, actionFactory).onOptions(null)

    val initDefinition = BeanDefinition(
        StringQualifier("_root_"),
        BondsInitReducer::class,
        null,
        { BondsInitReducer() },
        Kind.Factory,
        emptyList()
    )
    val initFactory = FactoryInstanceFactory(initDefinition)
    module.indexPrimaryType(initFactory)
    KoinDefinition(module, initFactory).onOptions(null)

    val loadDefinition = BeanDefinition(
        StringQualifier("_root_"),
        BondsLoadReducer::class,
        null,
        {
            val loadUseCase = get<LoadMarketInstrumentsUseCase>()
            val exceptionClassifier = get<ExceptionClassifier>()
            val screenTracker = get<BondsScreenTracker>()
            val footerBannerManager = get<FooterBannerManager>()
            BondsLoadReducer(
                loadUseCase,
                exceptionClassifier,
                screenTracker,
                footerBannerManager
            )
        },
        Kind.Factory,
        emptyList()
    )
    val loadFactory = FactoryInstanceFactory(loadDefinition)
    module.indexPrimaryType(loadFactory)
    KoinDefinition(module, loadFactory).onOptions(null)

    // Asking for BondsReducer resolves each of the six reducer definitions above, so every
    // aggregate gets its own new sub-reducers.
    val aggregateDefinition: BeanDefinition<BondsReducer> = BeanDefinition(
        StringQualifier("_root_"),
        BondsReducer::class,
        null,
        {
            val sort = get<BondsSortReducer>()
            val filter = get<BondsFilterReducer>()
            val select = get<BondsSelectReducer>()
            val action = get<BondsActionReducer>()
            val init = get<BondsInitReducer>()
            val load = get<BondsLoadReducer>()
            createAggregate(sort, filter, select, action, init, load)
        },
        Kind.Factory,
        emptyList()
    )
    val aggregateFactory = FactoryInstanceFactory(aggregateDefinition)
    module.indexPrimaryType(aggregateFactory)
    KoinDefinition(module, aggregateFactory)
}

/**
 * Collects the six reducers into one BondsReducer. A set drops any argument that compares equal to
 * an earlier one, so the reducer gets fewer than six entries only if two of them are equal.
 */
private fun createAggregate(
    sort: BondsSortReducer,
    filter: BondsFilterReducer,
    select: BondsSelectReducer,
    action: BondsActionReducer,
    init: BondsInitReducer,
    load: BondsLoadReducer
): BondsReducer {
    // The set keeps the argument order (sort, filter, select, action, init, load), which is the
    // order BondsReducer receives them.
    val reducers = setOf(
        sort,
        filter,
        select,
        action,
        init,
        load
    )
    return BondsReducer(reducers)
}

/**
 * Entry point that fills the given module. Koin resolves definitions lazily, so this call order
 * does not limit which dependencies can be found, and no type here is registered twice.
 */
fun install(module: Module) {
    registerViewModels(module)
    registerRepositories(module)
    registerCoreServices(module)
}

/**
 * The view model gets dispatchers, the aggregate BondsReducer and a SocketManager. As a factory,
 * it is built anew, with a fresh reducer graph, on every resolution.
 */
private fun registerViewModels(module: Module) {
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

/**
 * Registers the screen tracker that BondsLoadReducer resolves. Each get creates a new tracker
 * around the AnalyticsModule it resolves.
 */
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
