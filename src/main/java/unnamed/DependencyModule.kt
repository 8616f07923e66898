/*
 * Registers the dividends feature's objects in a Koin module by building BeanDefinition objects
 * directly rather than through the factory DSL, which needs the KoinInternalApi opt-in. Each
 * register function wraps a creation lambda in a root-scoped Factory definition, indexes it under
 * its primary class and wraps it in a KoinDefinition. The lambdas resolve their dependencies with
 * scope.get only when an instance is requested. The chain runs from OverviewDividendsViewModel to
 * DividendsReducers, then the two reducers, LoadDividendsUseCase, the repository and table mapper,
 * and finally the DividendsApi from RetrofitProvider2.
 */
@file:OptIn(KoinInternalApi::class)

package unnamed

import app.dividends.DividendsFeature
import dividends2.DividendsRepository
import dividends3.LoadDividendsUseCase
import app.dividends2.DividendsApi
import dividends.DividendsTableMapper
import dividends.reducer.DividendsDeepLinkReducer
import dividends.reducer.DividendsReducers
import dividends.reducer.DividendsScreenLoadReducer
import dividends.viewmodel.OverviewDividendsViewModel
import app.core.TimeFormatter
import app.edition2.LanguageSettings
import app.content.TermResolver
import app.network.retrofit.RetrofitProvider2
import app.util3.CoroutineDispatchers
import ui.actions.ItemActionFactory
import instrument.navigation3.InstrumentDeepLinkBuilder
import errors.ExceptionClassifier
import app.mvi.Reducer
import dividends.ui.DividendsEvent
import dividends.ui.DividendsIntent
import dividends.ui.DividendsState
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/**
 * Registers DividendsApi with no extra options or secondary types.
 */
private fun registerCoreFactory(module: Module) {
    val function: (Scope, ParametersHolder) -> DividendsApi = { scope, holder ->
        createCoreService(scope, holder)
    }
    // The root scope qualifier name, so the definition can be resolved from the root scope.
    val rootScopeQualifier = StringQualifier("_root_")
    // Factory kind makes Koin run the lambda on every get, so no instance is shared between
    // lookups.
    val kind = Kind.Factory
    // No secondary types, so this definition is found only under its primary class.
    val list = emptyList<KClass<*>>()
    val definition = BeanDefinition(rootScopeQualifier, DividendsApi::class, null, function, kind, list)
    val factory = FactoryInstanceFactory(definition)
    // Adds the factory to the module's index keyed by class and qualifier, which is what lets
    // scope.get(DividendsApi::class, null, null) find it.
    module.indexPrimaryType(factory)
    val koinDefinition = KoinDefinition(module, factory)
}

/**
 * Asks RetrofitProvider2 for a DividendsApi implementation; because the kind is Factory,
 * getService runs again on every lookup.
 */
private fun createCoreService(scope: Scope, holder: ParametersHolder): DividendsApi {
    val retrofitProvider: RetrofitProvider2 = scope.get(RetrofitProvider2::class, null, null)
    return retrofitProvider.getService(DividendsApi::class.java)
}

/**
 * Each DividendsRepository receives a freshly created DividendsApi from the factory above.
 */
private fun registerRepositoryFactory(module: Module) {
    val function: (Scope, ParametersHolder) -> DividendsRepository = { scope, _ ->
        val api: DividendsApi = scope.get(DividendsApi::class, null, null)
        DividendsRepository(api)
    }
    val rootScopeQualifier = StringQualifier("_root_")
    val kind = Kind.Factory
    val list = emptyList<KClass<*>>()
    val definition = BeanDefinition(rootScopeQualifier, DividendsRepository::class, null, function, kind, list)
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    val koinDefinition = KoinDefinition(module, factory)
    // Passing null applies no extra options to the definition.
    koinDefinition.onOptions(null)
}

/**
 * Registers DividendsFeature, which takes no dependencies.
 */
private fun registerFeatureFactory(module: Module) {
    val function: (Scope, ParametersHolder) -> DividendsFeature = { _, _ ->
        DividendsFeature()
    }
    val rootScopeQualifier = StringQualifier("_root_")
    val kind = Kind.Factory
    val list = emptyList<KClass<*>>()
    val definition = BeanDefinition(rootScopeQualifier, DividendsFeature::class, null, function, kind, list)
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    val koinDefinition = KoinDefinition(module, factory)
    // bind adds ItemActionFactory as a secondary type, so a lookup of ItemActionFactory can also
    // resolve to a new DividendsFeature.
    koinDefinition.onOptions(null).bind(ItemActionFactory::class)
}

/**
 * TimeFormatter, LanguageSettings and TermResolver are not registered in this file, so another
 * loaded module must supply them or the get fails when the mapper is first requested.
 */
private fun registerTableMapperFactory(module: Module) {
    val function: (Scope, ParametersHolder) -> DividendsTableMapper = { scope, _ ->
        val timeFormatter: TimeFormatter = scope.get(TimeFormatter::class, null, null)
        val languageSettings: LanguageSettings = scope.get(LanguageSettings::class, null, null)
        val termResolver: TermResolver = scope.get(TermResolver::class, null, null)
        DividendsTableMapper(timeFormatter, languageSettings, termResolver)
    }
    val rootScopeQualifier = StringQualifier("_root_")
    val kind = Kind.Factory
    val list = emptyList<KClass<*>>()
    val definition = BeanDefinition(rootScopeQualifier, DividendsTableMapper::class, null, function, kind, list)
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    val koinDefinition = KoinDefinition(module, factory)
    koinDefinition.onOptions(null)
}

/**
 * Registers three factories: the load reducer, the deep-link reducer and a DividendsReducers that
 * collects both.
 */
private fun registerReducerFactories(module: Module) {
    val function: (Scope, ParametersHolder) -> DividendsScreenLoadReducer = { scope, _ ->
        val loadDividendsUseCase: LoadDividendsUseCase =
            scope.get(LoadDividendsUseCase::class, null, null)
        val exceptionClassifier: ExceptionClassifier = scope
            .get(ExceptionClassifier::class, null, null)
        DividendsScreenLoadReducer(loadDividendsUseCase, exceptionClassifier)
    }
    val companionRootQualifier = StringQualifier("_root_")
    val kind = Kind.Factory
    // The same Factory kind value is reused for all three definitions in this function.
    val definition = BeanDefinition(
        companionRootQualifier,
        DividendsScreenLoadReducer::class,
        null,
        function,
        kind,
        emptyList<KClass<*>>()
    )
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    val koinDefinition = KoinDefinition(module, factory)
    koinDefinition.onOptions(null)
    // The deep-link reducer depends only on InstrumentDeepLinkBuilder, which this file does not
    // register.
    val function2: (Scope, ParametersHolder) -> DividendsDeepLinkReducer = { scope, _ ->
        val builder: InstrumentDeepLinkBuilder =
            scope.get(InstrumentDeepLinkBuilder::class, null, null)
        DividendsDeepLinkReducer(builder)
    }
    val rootScopeQualifier1 = StringQualifier("_root_")
    val beanDefinition2 = BeanDefinition(
        rootScopeQualifier1,
        DividendsDeepLinkReducer::class,
        null,
        function2,
        kind,
        emptyList<KClass<*>>()
    )
    val factory2 = FactoryInstanceFactory(beanDefinition2)
    module.indexPrimaryType(factory2)
    val koinDefinition2 = KoinDefinition(module, factory2)
    koinDefinition2.onOptions(null)
    // The collector is built by createReducers, which resolves both reducer factories at lookup
    // time.
    val function3: (Scope, ParametersHolder) -> DividendsReducers = { scope, holder
        ->
        createReducers(scope, holder)
    }
    val rootScopeQualifier2 = StringQualifier("_root_")
    val beanDefinition4 = BeanDefinition(
        rootScopeQualifier2,
        DividendsReducers::class,
        null,
        function3,
        kind,
        emptyList<KClass<*>>()
    )
    val factory3 = FactoryInstanceFactory(beanDefinition4)
    module.indexPrimaryType(factory3)
    val koinDefinition3 = KoinDefinition(module, factory3)
}

/**
 * Resolves new instances of both reducers and wraps them in a two-element set for
 * DividendsReducers.
 */
private fun createReducers(scope: Scope, holder: ParametersHolder): DividendsReducers {
    val dividendsScreenLoadReducer: DividendsScreenLoadReducer =
        scope.get(DividendsScreenLoadReducer::class, null, null)
    val dividendsDeepLinkReducer: DividendsDeepLinkReducer =
        scope.get(DividendsDeepLinkReducer::class, null, null)
    // The cast widens the two concrete reducer types to the shared Reducer type DividendsReducers
    // takes; erasure means it is not checked at runtime.
    @Suppress("UNCHECKED_CAST")
    return DividendsReducers(
        setOf(
            dividendsScreenLoadReducer,
            dividendsDeepLinkReducer
        ) as Set<Reducer<DividendsIntent, DividendsState, DividendsIntent, DividendsEvent>>
    )
}

/**
 * Resolution is lazy, so the call order here fixes only the order definitions are indexed, not the
 * order of dependencies; the use case can be registered after the repository or before it.
 */
fun loadModule(module: Module) {
    registerCoreFactory(module)
    registerRepositoryFactory(module)
    registerFeatureFactory(module)
    registerUseCaseFactory(module)
    registerTableMapperFactory(module)
    registerViewModel(module)
    registerReducerFactories(module)
}

/**
 * Builds the use case from a new repository and a new table mapper on each lookup.
 */
private fun registerUseCaseFactory(module: Module) {
    val function: (Scope, ParametersHolder) -> LoadDividendsUseCase = { scope, _ ->
        val repository: DividendsRepository =
            scope.get(DividendsRepository::class, null, null)
        val mapper: DividendsTableMapper =
            scope.get(DividendsTableMapper::class, null, null)
        LoadDividendsUseCase(repository, mapper)
    }
    val rootScopeQualifier = StringQualifier("_root_")
    val kind = Kind.Factory
    val definition = BeanDefinition(
        rootScopeQualifier,
        LoadDividendsUseCase::class,
        null,
        function,
        kind,
        emptyList<KClass<*>>()
    )
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    val koinDefinition = KoinDefinition(module, factory)
    koinDefinition.onOptions(null)
}

/**
 * The ViewModel uses plain Factory kind like the other definitions, so each get creates a new
 * OverviewDividendsViewModel along with a new DividendsReducers.
 */
private fun registerViewModel(module: Module) {
    val function: (Scope, ParametersHolder) -> OverviewDividendsViewModel = { scope, _ ->
        val dispatchers: CoroutineDispatchers =
            scope.get(CoroutineDispatchers::class, null, null)
        val reducers: DividendsReducers = scope.get(DividendsReducers::class, null, null)
        OverviewDividendsViewModel(dispatchers, reducers)
    }
    val rootScopeQualifier = StringQualifier("_root_")
    val kind = Kind.Factory
    val definition = BeanDefinition(
        rootScopeQualifier,
        OverviewDividendsViewModel::class,
        null,
        function,
        kind,
        emptyList<KClass<*>>()
    )
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    val koinDefinition = KoinDefinition(module, factory)
    koinDefinition.onOptions(null)
}
