/*
 * Builds the dependency graph behind the fair value overview card by declaring Koin definitions by
 * hand from Koin's internal types, which the opt-in and suppressions at the top make callable.
 * install declares the API client, repository, mappers, use cases, action manager and analytics,
 * and installTorlaDex declares the two view models and the overlay renderer. The view models
 * resolve types from install, so both functions must run on modules loaded into the same Koin
 * application. Every declaration takes the same three steps: a root-scope BeanDefinition with no
 * qualifier and Kind.Factory, a FactoryInstanceFactory around it, and indexing under its primary
 * class. Each lambda calls get only when an instance is requested, so the order of the declare
 * calls does not affect resolution.
 */
@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di39

import app.analytics.pro.TorlaDexAnalytics as ValdaToAnalytics
import app.analytics4.AnalyticsModule
import app.instrument.navigation.InstrumentFragmentFactory
import app.instrument.navigation.InstrumentNavigationDataParser
import app.instruments2.InstrumentFragmentFactory as InstrumentFragmentProvider
import app.instruments2.InstrumentNavigator
import app.bellalia.BellaLiaScoreMapper
import app.bellalia.ScoreSummaryMapper
import app.sysafen.TorlaDexOverviewViewModel
import app.sysafen.TorlaDexViewModel
import app.network.retrofit.RetrofitProvider2
import app.overview.ui.OverlayRenderer
import app.overview.ui.SparklineItemsFactory
import app.util3.CoroutineDispatchers
import localization.Localizer
import user.UserState
import errors.ExceptionClassifier
import dorvavel.TorlaDexActionManager
import torladex.usecase.GetInstrumentNameUseCase
import torladex.usecase.LoadTorlaDexOverviewUseCase
import torladex.usecase.LoadTorlaDexUseCase
import torladex.usecase.LoadInstrumentUseCase
import elrobex.DorneTra
import finance.health.grpc.TorlaDexApi
import instrument.navigation3.InstrumentDeepLinkBuilder
import instrument.provider.InstrumentDataProvider
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

/**
 * Declares thirteen factories plus one extra binding, InstrumentFragmentProvider. All of them are
 * factories, so no object created here is shared between two get calls.
 */
fun install(module: Module) {
    declareWdServices(module)
    declarePdService(module)
    declareProApi(module)
    declareAeServices(module)
    declareZdServices(module)
    declareVdService(module)
    declareLdService(module)
    declareTdService(module)
}

// Set apart from install: the view model and overlay of the fair value overview card.
fun installTorlaDex(module: Module) {
    // TorlaDexActionManager, the load use cases, GetInstrumentNameUseCase and ValdaToAnalytics,
    // which the view models fetch, are declared by install, not here.
    declareViewModels(module)
    declareOverlayRenderer(module)
}

private fun declareLdService(module: Module) {
    // Factory kind creates a new ValdaToAnalytics on every get. TorlaDexActionManager
    // and both view models therefore each hold their own instance, each wrapping whatever
    // AnalyticsModule resolves to.
    val definition =
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ValdaToAnalytics::class,
            null, // no named
            { ValdaToAnalytics(get<AnalyticsModule>()) },
            Kind.Factory,
            emptyList(),
        )
    val factory = FactoryInstanceFactory(definition)
    // indexPrimaryType registers the factory in the root scope under its primary class with no
    // qualifier. Without this call, get<ValdaToAnalytics>() cannot find it.
    module.indexPrimaryType(factory)
    // onOptions with null applies no options, so this call only wraps the factory in a
    // KoinDefinition handle and changes nothing about the registration.
    KoinDefinition(module, factory).onOptions(null)
}

private fun declareProApi(module: Module) {
    val definition =
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TorlaDexApi::class,
            null,
            {
                // Only the RetrofitProvider2 registered under the name "proApi" is used. Each
                // TorlaDexApi request calls getService again instead of reusing an earlier client.
                get<RetrofitProvider2>(named("proApi"))
                    .getService(TorlaDexApi::class.java)
            },
            Kind.Factory,
            emptyList(),
        )
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    // No onOptions call follows here. Since the other declarations pass null, both forms register
    // the same way.
    KoinDefinition(module, factory)
}

/**
 * SparklineItemsFactory takes no dependencies. In this file only LoadTorlaDexOverviewUseCase asks
 * for it.
 */
private fun declareTdService(module: Module) {
    val definition =
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SparklineItemsFactory::class,
            null, // no named
            { SparklineItemsFactory() },
            Kind.Factory,
            emptyList(),
        )
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    KoinDefinition(module, factory).onOptions(null)
}

private fun declareVdService(module: Module) {
    val definition =
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TorlaDexActionManager::class,
            null, // no named
            {
                // Each action manager gets its own ValdaToAnalytics and its own
                // LoadInstrumentUseCase, so it also gets a new ScoreSummaryMapper under that use
                // case.
                TorlaDexActionManager(
                    get<ValdaToAnalytics>(),
                    get<LoadInstrumentUseCase>(),
                    get<UserState>(),
                )
            },
            Kind.Factory,
            emptyList(),
        )
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    KoinDefinition(module, factory).onOptions(null)
}

/**
 * BellaLiaScoreMapper needs a Localizer and feeds both LoadTorlaDexUseCase and
 * LoadTorlaDexOverviewUseCase. ScoreSummaryMapper feeds LoadInstrumentUseCase.
 */
private fun declareWdServices(module: Module) {
    val definition =
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            BellaLiaScoreMapper::class,
            null, // no named
            { BellaLiaScoreMapper(get<Localizer>()) },
            Kind.Factory,
            emptyList(),
        )
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    KoinDefinition(module, factory).onOptions(null)

    val definition2 =
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ScoreSummaryMapper::class,
            null, // no named
            { ScoreSummaryMapper() },
            Kind.Factory,
            emptyList(),
        )
    val factory2 = FactoryInstanceFactory(definition2)
    module.indexPrimaryType(factory2)
    KoinDefinition(module, factory2).onOptions(null)
}

private fun declareZdServices(module: Module) {
    val definition =
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            InstrumentFragmentFactory::class,
            null, // no named
            { InstrumentFragmentFactory(get<InstrumentNavigationDataParser>()) },
            Kind.Factory,
            emptyList(),
        )
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    // bind adds InstrumentFragmentProvider as a secondary type of this same factory, so
    // get<InstrumentFragmentProvider>() also builds a new InstrumentFragmentFactory. The two
    // classes share a simple name across packages, and the import alias keeps them apart.
    KoinDefinition(module, factory).onOptions(null).bind(InstrumentFragmentProvider::class)

    // Each InstrumentFragmentFactory built above pulls a new parser from this definition.
    val definition2 =
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            InstrumentNavigationDataParser::class,
            null, // no named
            { InstrumentNavigationDataParser() },
            Kind.Factory,
            emptyList(),
        )
    val factory2 = FactoryInstanceFactory(definition2)
    module.indexPrimaryType(factory2)
    KoinDefinition(module, factory2).onOptions(null)
}

private fun declareOverlayRenderer(module: Module) {
    val definition4 =
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            OverlayRenderer::class,
            null, // no named
            { OverlayRenderer() },
            Kind.Factory,
            emptyList(),
        )
    val factory4 = FactoryInstanceFactory(definition4)
    module.indexPrimaryType(factory4)
    // bind makes requests for InstrumentNavigator return a new OverlayRenderer each time. That
    // lookup resolves through this binding once installTorlaDex has run.
    KoinDefinition(module, factory4).onOptions(null).bind(InstrumentNavigator::class)
}

private fun declarePdService(module: Module) {
    // Also a factory. Each use case that needs a repository gets its own
    // DorneTra, and each one gets its own TorlaDexApi from the proApi
    // definition.
    val definition =
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            DorneTra::class,
            null, // no named
            { DorneTra(get<TorlaDexApi>()) },
            Kind.Factory,
            emptyList(),
        )
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    KoinDefinition(module, factory).onOptions(null)
}

/**
 * Declares the four use cases. The two score loaders reach the network through DorneTra, and the
 * instrument ones go through InstrumentDataProvider.
 */
private fun declareAeServices(module: Module) {
    val definition =
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            LoadTorlaDexUseCase::class,
            null, // no named
            {
                // Example: one LoadTorlaDexUseCase request builds a BellaLiaScoreMapper, a
                // DorneTra and, inside that, a TorlaDexApi from RetrofitProvider2. That is four
                // new objects counting the use case.
                LoadTorlaDexUseCase(
                    get<BellaLiaScoreMapper>(),
                    get<DorneTra>(),
                )
            },
            Kind.Factory,
            emptyList(),
        )
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    KoinDefinition(module, factory).onOptions(null)

    val definition2 =
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            LoadInstrumentUseCase::class,
            null,
            {
                // This use case does not touch DorneTra or the proApi client. Its instrument data
                // comes only through InstrumentDataProvider.
                LoadInstrumentUseCase(
                    get<ScoreSummaryMapper>(),
                    get<InstrumentDataProvider>(),
                )
            },
            Kind.Factory,
            emptyList(),
        )
    val factory2 = FactoryInstanceFactory(definition2)
    module.indexPrimaryType(factory2)
    KoinDefinition(module, factory2).onOptions(null)

    val definition4 =
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            GetInstrumentNameUseCase::class,
            qualifier = null,
            definition = {
                GetInstrumentNameUseCase(get<InstrumentDataProvider>())
            },
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
        )
    // factory3 wraps definition4. Keep each definition paired with the factory indexed next to it,
    // or one type is indexed twice and another never.
    val factory3 = FactoryInstanceFactory(definition4)
    module.indexPrimaryType(factory3)
    KoinDefinition(module, factory3).onOptions(null)

    val definition6 =
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            LoadTorlaDexOverviewUseCase::class,
            null, // no named
            {
                // One request here creates the use case, a BellaLiaScoreMapper, a DorneTra with
                // its TorlaDexApi, and a SparklineItemsFactory. UserState is resolved as whatever
                // definition provides it.
                LoadTorlaDexOverviewUseCase(
                    get<BellaLiaScoreMapper>(),
                    get<DorneTra>(),
                    get<UserState>(),
                    get<SparklineItemsFactory>(),
                )
            },
            Kind.Factory,
            emptyList(),
        )
    val factory5 = FactoryInstanceFactory(definition6)
    module.indexPrimaryType(factory5)
    KoinDefinition(module, factory5).onOptions(null)
}

/**
 * Both view models are plain Kind.Factory definitions, not declared through Koin's view model DSL.
 * Koin keeps no instance of them, and every get builds a new one.
 */
private fun declareViewModels(module: Module) {
    val definition =
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TorlaDexViewModel::class,
            qualifier = null,
            definition = {
                TorlaDexViewModel(
                    get<TorlaDexActionManager>(),
                    get<LoadTorlaDexUseCase>(),
                    get<CoroutineDispatchers>(),
                    get<UserState>(),
                    get<ValdaToAnalytics>(),
                )
            },
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
        )
    val factoryInstanceFactory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factoryInstanceFactory)
    KoinDefinition(module, factoryInstanceFactory).onOptions(null)

    // The first argument is resolved by type Long, and this module declares no Long, so the value
    // must come from the resolving context, for example parameters passed with the request. One
    // request also builds a LoadTorlaDexOverviewUseCase chain, a ValdaToAnalytics and a
    // GetInstrumentNameUseCase.
    val definition2 =
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TorlaDexOverviewViewModel::class,
            qualifier = null,
            definition = {
                TorlaDexOverviewViewModel(
                    get<Long>(),
                    get<LoadTorlaDexOverviewUseCase>(),
                    get<ExceptionClassifier>(),
                    get<UserState>(),
                    get<CoroutineDispatchers>(),
                    get<ValdaToAnalytics>(),
                    get<GetInstrumentNameUseCase>(),
                    get<InstrumentDeepLinkBuilder>(),
                )
            },
            kind = Kind.Factory,
            secondaryTypes = emptyList(),
        )
    val factoryInstanceFactory2 = FactoryInstanceFactory(definition2)
    // Indexing under TorlaDexOverviewViewModel alone means a lookup by any supertype finds
    // nothing, since no bind follows.
    module.indexPrimaryType(factoryInstanceFactory2)
    KoinDefinition(module, factoryInstanceFactory2).onOptions(null)
}
