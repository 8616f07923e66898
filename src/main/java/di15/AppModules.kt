/*
 * Registers Koin definitions for a screen built around WelbeVioViewModel and its sort, currency
 * and filters dialogs. These cover view models, interactors, use cases, repositories, mappers, a
 * number formatter, a navigator and an analytics sender. Each definition is built by hand as a
 * BeanDefinition of Kind.Factory in the root scope, wrapped in a FactoryInstanceFactory and
 * indexed under its primary type. Because every definition here is a factory, each lookup builds a
 * fresh object and fresh copies of the dependencies defined here. registerAll is the only public
 * entry point and fills a caller-supplied Module. Definitions run only when resolved, so
 * registration order does not limit which definitions can depend on which.
 */
package di15

import app.analytics4.AnalyticsModule
import app.util3.CoroutineDispatchers
import app.util3.TimeProvider
import crypto.tracking.CryptoTableTracker as AnalyticsEventSender
import app.welbevio.factory.FiltersItemFactory
import app.welbevio.factory.PlaceholderRowsFactory
import app.welbevio.factory.TableHeadersFactory
import app.welbevio.interactor.WelbeVioHeaderInteractor
import app.welbevio.interactor.WelbeVioStateReducer
import app.welbevio.interactor.CryptoTableInteractor
import app.welbevio.interactor.SaveFiltersInteractor
import app.welbevio.repository.AvailableCryptosRepository
import app.welbevio.repository.CryptocurrencyRepository
import app.welbevio.repository.CryptosInfoRepository
import app.welbevio.repository.CurrencyRepository
import app.welbevio.repository.LocalAvailableCryptosRepository
import app.welbevio.repository.PaginatedCryptosRepository
import app.milezo.WelbeVioViewModel
import app.milezo.CurrencyDialogViewModel
import app.milezo.FiltersDialogViewModel
import app.milezo.SortDialogViewModel
import app.dao.CryptocurrenciesDao
import app.edition2.LanguageSettings
import app.calretia.LiveSubscriptionManager
import app.obvotia.QuoteUpdateBuffer
import localization.Localizer
import app.network.retrofit.RetrofitProvider2
import app.preferences.storage.AppPreferences
import app.screenapi.ScreenApiProvider
import analysis.container.FragmentNavigator
import common.experiments.StringResourceProvider
import colors.PriceChangeColorResolver
import container.nav.ContainerNavigator
import crypto.mapping.ChangeColorMapper
import crypto.mapping.CryptocurrencyUiMapper
import crypto.mapping.CryptosDataMapper
import crypto.mapping.CryptosDataResponseMapper
import crypto.mapping.UniqueCryptoMapper
import crypto.screener.GetFiltersUseCase
import crypto.screener.LoadCryptosInfoUseCase
import crypto.screener.LoadPaginatedCryptosUseCase
import crypto.screener.RefreshLocalAvailableCryptosUseCase
import crypto.screener.ResetFiltersUseCase
import format.compact.CompactNumberFormatter
import format.compact.NumberFormatter
import com.google.gson.Gson
import org.koin.android.ext.koin.androidApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import screener.routing.CryptoScreenerRouter as WelbeVioRouter

/**
 * BeanDefinition, FactoryInstanceFactory and Module.indexPrimaryType belong to Koin's internal
 * API, which is why this opt-in covers the whole object. The hand-built definitions depend on it.
 */
@OptIn(KoinInternalApi::class)
object AppModules {
    // Qualifier of Koin's root scope
    private val rootScopeQualifier = StringQualifier("_root_")

    /**
     * Resolving AnalyticsEventSender first resolves AnalyticsEventSender's AnalyticsModule
     * dependency. That type is not registered by registerAll, so another module in the same Koin
     * application has to provide it, or the lookup throws.
     */
    private fun registerAnalyticsFactory(module: Module) {
        // A null qualifier means a plain unqualified get<AnalyticsEventSender>() matches this
        // definition. The empty secondaryTypes list means no other type resolves to it.
        val beanDefinition1 = BeanDefinition<AnalyticsEventSender>(
            scopeQualifier = rootScopeQualifier,
            primaryType = AnalyticsEventSender::class,
            qualifier = null,
            definition = {
                val module1 = get<AnalyticsModule>()
                AnalyticsEventSender(module1)
            },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        // A FactoryInstanceFactory runs the definition lambda on every get and keeps no instance.
        // This is what makes each WelbeVioViewModel receive its own sender.
        val factoryInstanceFactory1 = FactoryInstanceFactory<AnalyticsEventSender>(beanDefinition1)
        // Indexing under the primary type, with the null qualifier and root scope qualifier, is
        // what makes the definition reachable. Without this call, get<AnalyticsEventSender>()
        // would find nothing, even though the BeanDefinition exists.
        module.indexPrimaryType(factoryInstanceFactory1)
        // onOptions with null applies no options, so the definition stays exactly as built above.
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory1).onOptions(null)
    }

    /**
     * Every repository below that needs a ScreenApiProvider gets its own, each wrapping a separate
     * RetrofitProvider2 lookup. For one WelbeVioViewModel that makes 4 providers: one in
     * PaginatedCryptosRepository, two in the two CryptosInfoRepository copies, and one in
     * AvailableCryptosRepository.
     */
    private fun registerScreenApiFactory(module: Module) {
        val beanDefinition1 = BeanDefinition<ScreenApiProvider>(
            scopeQualifier = rootScopeQualifier,
            primaryType = ScreenApiProvider::class,
            qualifier = null,
            definition = {
                val retrofitProvider = get<RetrofitProvider2>()
                ScreenApiProvider(retrofitProvider)
            },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory1 = FactoryInstanceFactory<ScreenApiProvider>(beanDefinition1)
        module.indexPrimaryType(factoryInstanceFactory1)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory1).onOptions(null)
    }

    /**
     * The definition lambda passes its receiver scope in as scope, so the lookups here resolve
     * from the root scope. A new CurrencyRepository is built for every TableHeadersFactory.
     */
    private fun createTableHeadersFactory(
        scope: org.koin.core.scope.Scope,
        dp: ParametersHolder
    ): TableHeadersFactory {
        val stringResourceProvider = scope.get<StringResourceProvider>()
        val CurrencyRepository = scope.get<CurrencyRepository>()
        // Arguments are positional and must follow TableHeadersFactory's constructor order: string
        // provider, currency repository, then dispatchers.
        return TableHeadersFactory(stringResourceProvider, CurrencyRepository, scope.get<CoroutineDispatchers>())
    }

    /**
     * The factory takes no dependencies, but it is still registered as a factory, so each
     * CryptoTableInteractor gets its own instance.
     */
    private fun createPlaceholderRowsFactory(
        scope: org.koin.core.scope.Scope,
        dp: ParametersHolder
    ): PlaceholderRowsFactory {
        return PlaceholderRowsFactory()
    }

    /**
     * Each FiltersItemFactory gets its own GetFiltersUseCase. That use case repeats the
     * CoroutineDispatchers and AppPreferences lookups, so building one FiltersItemFactory resolves
     * CoroutineDispatchers twice.
     */
    private fun createFiltersItemFactory(
        scope: org.koin.core.scope.Scope,
        dp: ParametersHolder
    ): FiltersItemFactory {
        val dispatchers = scope.get<CoroutineDispatchers>()
        val StringResourceProvider = scope.get<StringResourceProvider>()
        val GetFiltersUseCase = scope.get<GetFiltersUseCase>()
        return FiltersItemFactory(dispatchers, StringResourceProvider, GetFiltersUseCase)
    }

    /**
     * All three definitions here delegate to the create helpers above, handing over the resolving
     * scope as this and the call's ParametersHolder as it.
     */
    private fun registerTableFactories(module: Module) {
        val beanDefinition1 = BeanDefinition<TableHeadersFactory>(
            scopeQualifier = rootScopeQualifier,
            primaryType = TableHeadersFactory::class,
            qualifier = null,
            definition = { createTableHeadersFactory(this, it) },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory1 = FactoryInstanceFactory<TableHeadersFactory>(beanDefinition1)
        module.indexPrimaryType(factoryInstanceFactory1)
        // The definition is already indexed on the line above. This KoinDefinition wrapper applies
        // no options and binds no extra type, so registration does not depend on it.
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory1)
        val beanDefinition2 = BeanDefinition<PlaceholderRowsFactory>(
            scopeQualifier = rootScopeQualifier,
            primaryType = PlaceholderRowsFactory::class,
            qualifier = null,
            definition = { createPlaceholderRowsFactory(this, it) },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory2 = FactoryInstanceFactory<PlaceholderRowsFactory>(beanDefinition2)
        module.indexPrimaryType(factoryInstanceFactory2)
        // As with the headers factory, indexing on the previous line is what registers
        // PlaceholderRowsFactory. The wrapper adds nothing.
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory2)
        val beanDefinition3 = BeanDefinition<FiltersItemFactory>(
            scopeQualifier = rootScopeQualifier,
            primaryType = FiltersItemFactory::class,
            qualifier = null,
            definition = { createFiltersItemFactory(this, it) },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory3 = FactoryInstanceFactory<FiltersItemFactory>(beanDefinition3)
        module.indexPrimaryType(factoryInstanceFactory3)
        // FiltersItemFactory is reachable once indexed on the previous line. Its only consumer in
        // this object is createFiltersDialogViewModel.
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory3)
    }

    /**
     * Registers the four interactor-layer definitions. Each builds its own dependency chain from
     * the use case, mapper and factory definitions elsewhere in this object.
     */
    private fun registerInteractorFactories(module: Module) {
        // One interactor ends up with two ChangeColorMapper instances: the direct argument, and
        // the one built inside its own CryptocurrencyUiMapper. Each of those resolves its own
        // PriceChangeColorResolver.
        val beanDefinition1 = BeanDefinition<CryptoTableInteractor>(
            scopeQualifier = rootScopeQualifier,
            primaryType = CryptoTableInteractor::class,
            qualifier = null,
            definition = {
                val dispatchers = get<CoroutineDispatchers>()
                val TableHeadersFactory = get<TableHeadersFactory>()
                val PlaceholderRowsFactory = get<PlaceholderRowsFactory>()
                val Localizer = get<Localizer>()
                val LoadCryptosInfoUseCase = get<LoadCryptosInfoUseCase>()
                val TimeProvider = get<TimeProvider>()
                val CryptocurrencyUiMapper = get<CryptocurrencyUiMapper>()
                val ChangeColorMapper = get<ChangeColorMapper>()
                CryptoTableInteractor(
                    dispatchers,
                    TableHeadersFactory,
                    PlaceholderRowsFactory,
                    Localizer,
                    LoadCryptosInfoUseCase,
                    TimeProvider,
                    CryptocurrencyUiMapper,
                    ChangeColorMapper
                )
            },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory1 = FactoryInstanceFactory<CryptoTableInteractor>(beanDefinition1)
        module.indexPrimaryType(factoryInstanceFactory1)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory1).onOptions(null)
        // The reducer has no dependencies. Because it is a factory, each WelbeVioViewModel gets
        // its own reducer, and no reducer instance is shared between view models.
        val beanDefinition2 = BeanDefinition<WelbeVioStateReducer>(
            scopeQualifier = rootScopeQualifier,
            primaryType = WelbeVioStateReducer::class,
            qualifier = null,
            definition = { WelbeVioStateReducer() },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory2 = FactoryInstanceFactory<WelbeVioStateReducer>(beanDefinition2)
        module.indexPrimaryType(factoryInstanceFactory2)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory2).onOptions(null)
        // AppPreferences is looked up twice per interactor: once directly, and once inside the
        // interactor's own ResetFiltersUseCase. Whether both lookups give the same object depends
        // on how AppPreferences is defined elsewhere.
        val beanDefinition3 = BeanDefinition<SaveFiltersInteractor>(
            scopeQualifier = rootScopeQualifier,
            primaryType = SaveFiltersInteractor::class,
            qualifier = null,
            definition = {
                val dispatchers = get<CoroutineDispatchers>()
                val AppPreferences = get<AppPreferences>()
                val ResetFiltersUseCase = get<ResetFiltersUseCase>()
                SaveFiltersInteractor(dispatchers, AppPreferences, ResetFiltersUseCase)
            },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory3 = FactoryInstanceFactory<SaveFiltersInteractor>(beanDefinition3)
        module.indexPrimaryType(factoryInstanceFactory3)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory3).onOptions(null)
        // Takes the same three kinds of dependency as FiltersItemFactory. Its GetFiltersUseCase is
        // a separate instance from the one WelbeVioViewModel receives directly.
        val beanDefinition4 = BeanDefinition<WelbeVioHeaderInteractor>(
            scopeQualifier = rootScopeQualifier,
            primaryType = WelbeVioHeaderInteractor::class,
            qualifier = null,
            definition = {
                val dispatchers = get<CoroutineDispatchers>()
                val StringResourceProvider = get<StringResourceProvider>()
                val GetFiltersUseCase = get<GetFiltersUseCase>()
                WelbeVioHeaderInteractor(dispatchers, StringResourceProvider, GetFiltersUseCase)
            },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory4 = FactoryInstanceFactory<WelbeVioHeaderInteractor>(beanDefinition4)
        module.indexPrimaryType(factoryInstanceFactory4)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory4).onOptions(null)
    }

    /**
     * Registers five mapper definitions. Only three take constructor dependencies:
     * CryptosDataResponseMapper, CryptocurrencyUiMapper and ChangeColorMapper.
     */
    private fun registerMapperFactories(module: Module) {
        // Wraps a fresh CryptosDataMapper. One WelbeVioViewModel therefore holds 3
        // CryptosDataMapper objects: one here via LoadPaginatedCryptosUseCase, and one in each of
        // its two LoadCryptosInfoUseCase copies.
        val beanDefinition1 = BeanDefinition<CryptosDataResponseMapper>(
            scopeQualifier = rootScopeQualifier,
            primaryType = CryptosDataResponseMapper::class,
            qualifier = null,
            definition = {
                val cryptosDataMapper = get<CryptosDataMapper>()
                CryptosDataResponseMapper(cryptosDataMapper)
            },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory1 = FactoryInstanceFactory<CryptosDataResponseMapper>(beanDefinition1)
        module.indexPrimaryType(factoryInstanceFactory1)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory1).onOptions(null)
        val beanDefinition2 = BeanDefinition<CryptosDataMapper>(
            scopeQualifier = rootScopeQualifier,
            primaryType = CryptosDataMapper::class,
            qualifier = null,
            definition = { CryptosDataMapper() },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory2 = FactoryInstanceFactory<CryptosDataMapper>(beanDefinition2)
        module.indexPrimaryType(factoryInstanceFactory2)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory2).onOptions(null)
        // In this object, UniqueCryptoMapper is consumed only by
        // RefreshLocalAvailableCryptosUseCase.
        val beanDefinition3 = BeanDefinition<UniqueCryptoMapper>(
            scopeQualifier = rootScopeQualifier,
            primaryType = UniqueCryptoMapper::class,
            qualifier = null,
            definition = { UniqueCryptoMapper() },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory3 = FactoryInstanceFactory<UniqueCryptoMapper>(beanDefinition3)
        module.indexPrimaryType(factoryInstanceFactory3)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory3).onOptions(null)
        // Each CryptocurrencyUiMapper resolves its own ChangeColorMapper. One WelbeVioViewModel
        // holds two UiMappers (its direct one and the one inside CryptoTableInteractor), plus a
        // third ChangeColorMapper passed straight to the interactor.
        val beanDefinition4 = BeanDefinition<CryptocurrencyUiMapper>(
            scopeQualifier = rootScopeQualifier,
            primaryType = CryptocurrencyUiMapper::class,
            qualifier = null,
            definition = {
                val TimeProvider = get<TimeProvider>()
                val ChangeColorMapper = get<ChangeColorMapper>()
                CryptocurrencyUiMapper(TimeProvider, ChangeColorMapper)
            },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory4 = FactoryInstanceFactory<CryptocurrencyUiMapper>(beanDefinition4)
        module.indexPrimaryType(factoryInstanceFactory4)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory4).onOptions(null)
        // PriceChangeColorResolver is not registered by registerAll. It has to come from another
        // module loaded into the same Koin application, or every mapper chain that reaches this
        // definition fails.
        val beanDefinition5 = BeanDefinition<ChangeColorMapper>(
            scopeQualifier = rootScopeQualifier,
            primaryType = ChangeColorMapper::class,
            qualifier = null,
            definition = {
                val colorResolver = get<PriceChangeColorResolver>()
                ChangeColorMapper(colorResolver)
            },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory5 = FactoryInstanceFactory<ChangeColorMapper>(beanDefinition5)
        module.indexPrimaryType(factoryInstanceFactory5)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory5).onOptions(null)
    }

    /**
     * The concrete CompactNumberFormatter is returned as NumberFormatter and indexed only under
     * that type. get<CompactNumberFormatter>() therefore does not resolve through this definition.
     */
    private fun createNumberFormatter(scope: org.koin.core.scope.Scope, dp: ParametersHolder): NumberFormatter {
        val LanguageSettings = scope.get<LanguageSettings>()
        return CompactNumberFormatter(LanguageSettings)
    }

    /**
     * The second definition is reachable under two types: its primary ContainerNavigator and the
     * bound WelbeVioRouter.
     */
    private fun registerFormatterAndNavigatorFactories(module: Module) {
        // Within this object, the number formatter is consumed only by
        // createFiltersDialogViewModel.
        val beanDefinition1 = BeanDefinition<NumberFormatter>(
            scopeQualifier = rootScopeQualifier,
            primaryType = NumberFormatter::class,
            qualifier = null,
            definition = { createNumberFormatter(this, it) },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory1 = FactoryInstanceFactory<NumberFormatter>(beanDefinition1)
        module.indexPrimaryType(factoryInstanceFactory1)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory1)
        // Every lookup, whether through ContainerNavigator or WelbeVioRouter, builds a new
        // navigator around a freshly resolved FragmentNavigator.
        val beanDefinition2 = BeanDefinition<ContainerNavigator>(
            scopeQualifier = rootScopeQualifier,
            primaryType = ContainerNavigator::class,
            qualifier = null,
            definition = {
                val fragmentNavigator = get<FragmentNavigator>()
                ContainerNavigator(fragmentNavigator)
            },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        // secondaryTypes starts empty. The bind below adds WelbeVioRouter and indexes the
        // same factory under it, so both types go through this one definition.
        val factoryInstanceFactory2 = FactoryInstanceFactory<ContainerNavigator>(beanDefinition2)
        module.indexPrimaryType(factoryInstanceFactory2)
        // The navigator is also resolvable as the screener router
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory2).onOptions(null)
            .bind(WelbeVioRouter::class)
    }

    /**
     * JvmStatic exposes registerAll as a static method, so Java callers can write
     * AppModules.registerAll(module) without going through INSTANCE.
     */
    @JvmStatic
    fun registerAll(module: Module) {
        // The order of these calls does not affect resolution, because lookups happen only when a
        // definition runs. For example, use cases registered here depend on repositories
        // registered five calls later.
        registerUseCaseFactories(module)
        registerViewModelFactories(module)
        registerTableFactories(module)
        registerInteractorFactories(module)
        registerFormatterAndNavigatorFactories(module)
        registerRepositoryFactories(module)
        registerMapperFactories(module)
        registerScreenApiFactory(module)
        registerAnalyticsFactory(module)
    }

    /**
     * Registers six repository definitions. Four of them reach the network through a
     * ScreenApiProvider, or, for CryptosInfoRepository and PaginatedCryptosRepository, also
     * through a fresh CurrencyRepository.
     */
    private fun registerRepositoryFactories(module: Module) {
        // Gson is resolved from outside registerAll. Along with a ScreenApiProvider and a
        // CurrencyRepository, it completes the three positional constructor arguments.
        val beanDefinition1 = BeanDefinition<PaginatedCryptosRepository>(
            scopeQualifier = rootScopeQualifier,
            primaryType = PaginatedCryptosRepository::class,
            qualifier = null,
            definition = {
                val screenApiProvider = get<ScreenApiProvider>()
                val currencyrepository = get<CurrencyRepository>()
                val gson = get<Gson>()
                PaginatedCryptosRepository(screenApiProvider, currencyrepository, gson)
            },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory1 = FactoryInstanceFactory<PaginatedCryptosRepository>(beanDefinition1)
        module.indexPrimaryType(factoryInstanceFactory1)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory1).onOptions(null)
        // This is the remote side, paired with LocalAvailableCryptosRepository below.
        // RefreshLocalAvailableCryptosUseCase is the one definition here that takes both.
        val beanDefinition2 = BeanDefinition<AvailableCryptosRepository>(
            scopeQualifier = rootScopeQualifier,
            primaryType = AvailableCryptosRepository::class,
            qualifier = null,
            definition = {
                val screenApiProvider = get<ScreenApiProvider>()
                AvailableCryptosRepository(screenApiProvider)
            },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory2 = FactoryInstanceFactory<AvailableCryptosRepository>(beanDefinition2)
        module.indexPrimaryType(factoryInstanceFactory2)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory2).onOptions(null)
        // Wraps CryptocurrenciesDao, which is resolved from outside registerAll. WelbeVioViewModel
        // receives one instance directly and another inside RefreshLocalAvailableCryptosUseCase,
        // so the two are separate repository objects.
        val beanDefinition3 = BeanDefinition<LocalAvailableCryptosRepository>(
            scopeQualifier = rootScopeQualifier,
            primaryType = LocalAvailableCryptosRepository::class,
            qualifier = null,
            definition = {
                val dao = get<CryptocurrenciesDao>()
                LocalAvailableCryptosRepository(dao)
            },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory3 = FactoryInstanceFactory<LocalAvailableCryptosRepository>(beanDefinition3)
        module.indexPrimaryType(factoryInstanceFactory3)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory3).onOptions(null)
        // WelbeVioViewModel is the only consumer in this object. It takes a
        // LiveSubscriptionManager and dispatchers, both resolved from outside registerAll.
        val beanDefinition4 = BeanDefinition<CryptocurrencyRepository>(
            scopeQualifier = rootScopeQualifier,
            primaryType = CryptocurrencyRepository::class,
            qualifier = null,
            definition = {
                val LiveSubscriptionManager = get<LiveSubscriptionManager>()
                val CoroutineDispatchers = get<CoroutineDispatchers>()
                CryptocurrencyRepository(LiveSubscriptionManager, CoroutineDispatchers)
            },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory4 = FactoryInstanceFactory<CryptocurrencyRepository>(beanDefinition4)
        module.indexPrimaryType(factoryInstanceFactory4)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory4).onOptions(null)
        // Built twice per WelbeVioViewModel: once through its direct LoadCryptosInfoUseCase and
        // once through the LoadCryptosInfoUseCase inside CryptoTableInteractor.
        val beanDefinition5 = BeanDefinition<CryptosInfoRepository>(
            scopeQualifier = rootScopeQualifier,
            primaryType = CryptosInfoRepository::class,
            qualifier = null,
            definition = {
                val screenApiProvider = get<ScreenApiProvider>()
                val currencyrepository = get<CurrencyRepository>()
                CryptosInfoRepository(screenApiProvider, currencyrepository)
            },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory5 = FactoryInstanceFactory<CryptosInfoRepository>(beanDefinition5)
        module.indexPrimaryType(factoryInstanceFactory5)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory5).onOptions(null)
        // Each resolution builds a new CurrencyRepository. One WelbeVioViewModel causes 5 of
        // them: its direct argument, one inside PaginatedCryptosRepository, one inside
        // CryptosInfoRepository, and two inside CryptoTableInteractor (TableHeadersFactory and its
        // own CryptosInfoRepository).
        val beanDefinition6 = BeanDefinition<CurrencyRepository>(
            scopeQualifier = rootScopeQualifier,
            primaryType = CurrencyRepository::class,
            qualifier = null,
            definition = {
                val preferences = get<AppPreferences>()
                val dispatchers = get<CoroutineDispatchers>()
                CurrencyRepository(preferences, dispatchers)
            },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory6 = FactoryInstanceFactory<CurrencyRepository>(beanDefinition6)
        module.indexPrimaryType(factoryInstanceFactory6)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory6).onOptions(null)
    }

    /**
     * Registers five use case definitions. Each takes its repositories and mappers from the
     * definitions in this object, and CoroutineDispatchers and AppPreferences from outside it.
     */
    private fun registerUseCaseFactories(module: Module) {
        // Consumed by WelbeVioViewModel directly and by CryptoTableInteractor. Each consumer gets
        // its own use case, repository and mapper chain.
        val beanDefinition1 = BeanDefinition<LoadCryptosInfoUseCase>(
            scopeQualifier = rootScopeQualifier,
            primaryType = LoadCryptosInfoUseCase::class,
            qualifier = null,
            definition = {
                val CryptosInfoRepository = get<CryptosInfoRepository>()
                val CryptosDataMapper = get<CryptosDataMapper>()
                LoadCryptosInfoUseCase(CryptosInfoRepository, CryptosDataMapper)
            },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory1 = FactoryInstanceFactory<LoadCryptosInfoUseCase>(beanDefinition1)
        module.indexPrimaryType(factoryInstanceFactory1)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory1).onOptions(null)
        // Three consumers in this object each get a separate instance: FiltersItemFactory,
        // WelbeVioHeaderInteractor and WelbeVioViewModel. Any state kept inside the use case is
        // therefore not shared between them.
        val beanDefinition2 = BeanDefinition<GetFiltersUseCase>(
            scopeQualifier = rootScopeQualifier,
            primaryType = GetFiltersUseCase::class,
            qualifier = null,
            definition = {
                val dispatchers = get<CoroutineDispatchers>()
                val AppPreferences = get<AppPreferences>()
                GetFiltersUseCase(dispatchers, AppPreferences)
            },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory2 = FactoryInstanceFactory<GetFiltersUseCase>(beanDefinition2)
        module.indexPrimaryType(factoryInstanceFactory2)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory2).onOptions(null)
        // Takes the same inputs as GetFiltersUseCase. It is built both for SaveFiltersInteractor
        // and directly for WelbeVioViewModel, as separate instances.
        val beanDefinition3 = BeanDefinition<ResetFiltersUseCase>(
            scopeQualifier = rootScopeQualifier,
            primaryType = ResetFiltersUseCase::class,
            qualifier = null,
            definition = {
                val dispatchers = get<CoroutineDispatchers>()
                val AppPreferences = get<AppPreferences>()
                ResetFiltersUseCase(dispatchers, AppPreferences)
            },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory3 = FactoryInstanceFactory<ResetFiltersUseCase>(beanDefinition3)
        module.indexPrimaryType(factoryInstanceFactory3)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory3).onOptions(null)
        // The only definition here that combines the remote and local available-crypto
        // repositories. It adds UniqueCryptoMapper and dispatchers to build its four positional
        // constructor arguments.
        val beanDefinition4 = BeanDefinition<RefreshLocalAvailableCryptosUseCase>(
            scopeQualifier = rootScopeQualifier,
            primaryType = RefreshLocalAvailableCryptosUseCase::class,
            qualifier = null,
            definition = {
                val LocalAvailableCryptosRepository = get<LocalAvailableCryptosRepository>()
                val UniqueCryptoMapper = get<UniqueCryptoMapper>()
                val AvailableCryptosRepository = get<AvailableCryptosRepository>()
                val CoroutineDispatchers = get<CoroutineDispatchers>()
                RefreshLocalAvailableCryptosUseCase(
                    LocalAvailableCryptosRepository,
                    UniqueCryptoMapper,
                    AvailableCryptosRepository,
                    CoroutineDispatchers
                )
            },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory4 = FactoryInstanceFactory<RefreshLocalAvailableCryptosUseCase>(beanDefinition4)
        module.indexPrimaryType(factoryInstanceFactory4)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory4).onOptions(null)
        // The paginated path uses CryptosDataResponseMapper, which wraps its own
        // CryptosDataMapper, rather than the plain CryptosDataMapper used by
        // LoadCryptosInfoUseCase.
        val beanDefinition5 = BeanDefinition<LoadPaginatedCryptosUseCase>(
            scopeQualifier = rootScopeQualifier,
            primaryType = LoadPaginatedCryptosUseCase::class,
            qualifier = null,
            definition = {
                val PaginatedCryptosRepository = get<PaginatedCryptosRepository>()
                val CryptosDataResponseMapper = get<CryptosDataResponseMapper>()
                LoadPaginatedCryptosUseCase(PaginatedCryptosRepository, CryptosDataResponseMapper)
            },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory5 = FactoryInstanceFactory<LoadPaginatedCryptosUseCase>(beanDefinition5)
        module.indexPrimaryType(factoryInstanceFactory5)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory5).onOptions(null)
    }

    /**
     * Resolves fifteen dependencies in constructor order. If any lookup throws, the view model is
     * not built and the exception reaches whoever requested it. Every dependency defined in this
     * object arrives as a fresh instance.
     */
    private fun createWelbeVioViewModel(scope: org.koin.core.scope.Scope, dp: ParametersHolder): WelbeVioViewModel {
        val cryptocurrencyRepository = scope.get<CryptocurrencyRepository>()
        val LoadPaginatedCryptosUseCase = scope.get<LoadPaginatedCryptosUseCase>()
        val LoadCryptosInfoUseCase = scope.get<LoadCryptosInfoUseCase>()
        val RefreshLocalAvailableCryptosUseCase = scope.get<RefreshLocalAvailableCryptosUseCase>()
        val LocalAvailableCryptosRepository = scope.get<LocalAvailableCryptosRepository>()
        val CoroutineDispatchers = scope.get<CoroutineDispatchers>()
        val CryptoTableInteractor = scope.get<CryptoTableInteractor>()
        val WelbeVioStateReducer = scope.get<WelbeVioStateReducer>()
        val currencyrepository = scope.get<CurrencyRepository>()
        val GetFiltersUseCase = scope.get<GetFiltersUseCase>()
        val ResetFiltersUseCase = scope.get<ResetFiltersUseCase>()
        val WelbeVioHeaderInteractor = scope.get<WelbeVioHeaderInteractor>()
        val AnalyticsEventSender = scope.get<AnalyticsEventSender>()
        val CryptocurrencyUiMapper = scope.get<CryptocurrencyUiMapper>()
        val QuoteUpdateBuffer = scope.get<QuoteUpdateBuffer>()
        // The arguments are positional. Several neighbours share types with related roles
        // (LoadPaginatedCryptosUseCase and LoadCryptosInfoUseCase, or the two local and remote
        // repositories), so reordering them must follow WelbeVioViewModel's constructor exactly.
        return WelbeVioViewModel(cryptocurrencyRepository, LoadPaginatedCryptosUseCase, LoadCryptosInfoUseCase, RefreshLocalAvailableCryptosUseCase, LocalAvailableCryptosRepository, CoroutineDispatchers, CryptoTableInteractor, WelbeVioStateReducer, currencyrepository, GetFiltersUseCase, ResetFiltersUseCase, WelbeVioHeaderInteractor, AnalyticsEventSender, CryptocurrencyUiMapper, QuoteUpdateBuffer)
    }

    /**
     * These are plain Kind.Factory definitions, so Koin keeps none of the view models. Each lookup
     * builds a new one, and keeping it across recreation is left to the caller.
     */
    private fun registerViewModelFactories(module: Module) {
        val beanDefinition1 = BeanDefinition<WelbeVioViewModel>(
            scopeQualifier = rootScopeQualifier,
            primaryType = WelbeVioViewModel::class,
            qualifier = null,
            definition = { createWelbeVioViewModel(this, it) },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory1 = FactoryInstanceFactory<WelbeVioViewModel>(beanDefinition1)
        module.indexPrimaryType(factoryInstanceFactory1)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory1)
        val beanDefinition2 = BeanDefinition<SortDialogViewModel>(
            scopeQualifier = rootScopeQualifier,
            primaryType = SortDialogViewModel::class,
            qualifier = null,
            definition = { createSortDialogViewModel(this, it) },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory2 = FactoryInstanceFactory<SortDialogViewModel>(beanDefinition2)
        module.indexPrimaryType(factoryInstanceFactory2)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory2)
        val beanDefinition3 = BeanDefinition<CurrencyDialogViewModel>(
            scopeQualifier = rootScopeQualifier,
            primaryType = CurrencyDialogViewModel::class,
            qualifier = null,
            definition = { createCurrencyDialogViewModel(this, it) },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory3 = FactoryInstanceFactory<CurrencyDialogViewModel>(beanDefinition3)
        module.indexPrimaryType(factoryInstanceFactory3)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory3)
        val beanDefinition4 = BeanDefinition<FiltersDialogViewModel>(
            scopeQualifier = rootScopeQualifier,
            primaryType = FiltersDialogViewModel::class,
            qualifier = null,
            definition = { createFiltersDialogViewModel(this, it) },
            kind = org.koin.core.definition.Kind.Factory,
            secondaryTypes = emptyList()
        )
        val factoryInstanceFactory4 = FactoryInstanceFactory<FiltersDialogViewModel>(beanDefinition4)
        module.indexPrimaryType(factoryInstanceFactory4)
        org.koin.core.definition.KoinDefinition(module, factoryInstanceFactory4)
    }

    /**
     * The sort dialog needs only strings and dispatchers, so building it pulls in no definitions
     * from this object.
     */
    private fun createSortDialogViewModel(scope: org.koin.core.scope.Scope, dp: ParametersHolder): SortDialogViewModel {
        val StringResourceProvider = scope.get<StringResourceProvider>()
        val CoroutineDispatchers = scope.get<CoroutineDispatchers>()
        return SortDialogViewModel(StringResourceProvider, CoroutineDispatchers)
    }

    /**
     * The currency dialog takes the Application directly, along with its own fresh
     * CurrencyRepository.
     */
    private fun createCurrencyDialogViewModel(scope: org.koin.core.scope.Scope, dp: ParametersHolder): CurrencyDialogViewModel {
        // androidApplication() only works if the Koin application was started with an Android
        // context. Otherwise this lookup fails and the dialog view model cannot be built.
        val application = scope.androidApplication()
        val CoroutineDispatchers = scope.get<CoroutineDispatchers>()
        val StringResourceProvider = scope.get<StringResourceProvider>()
        val currencyrepository = scope.get<CurrencyRepository>()
        return CurrencyDialogViewModel(application, CoroutineDispatchers, StringResourceProvider, currencyrepository)
    }

    /**
     * One filters dialog resolves CoroutineDispatchers five times: directly, in
     * FiltersItemFactory, in that factory's GetFiltersUseCase, in SaveFiltersInteractor, and in
     * its ResetFiltersUseCase.
     */
    private fun createFiltersDialogViewModel(scope: org.koin.core.scope.Scope, dp: ParametersHolder): FiltersDialogViewModel {
        val StringResourceProvider = scope.get<StringResourceProvider>()
        val NumberFormatter = scope.get<NumberFormatter>()
        val FiltersItemFactory = scope.get<FiltersItemFactory>()
        val SaveFiltersInteractor = scope.get<SaveFiltersInteractor>()
        val CoroutineDispatchers = scope.get<CoroutineDispatchers>()
        // The arguments are positional in FiltersDialogViewModel's constructor order: strings,
        // formatter, item factory, save interactor, dispatchers.
        return FiltersDialogViewModel(StringResourceProvider, NumberFormatter, FiltersItemFactory, SaveFiltersInteractor, CoroutineDispatchers)
    }
}
