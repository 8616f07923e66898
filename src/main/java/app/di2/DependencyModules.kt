// The definitions are assembled the way Koin's inline DSL does it, which relies on Koin's internal members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di2

import ads.data.AdsRepository
import ads.data.AdsRepositoryImpl
import ads.data.AdsServerRepository
import ads.keyvalues.DfpKeyValuesApi
import analytics2.AppsFlyerParams
import analytics2.GeneralParams
import analytics2.GuestUserParams
import analytics2.InstallDateParams
import analytics2.LoggedInUserParams
import analytics2.PortfolioParams
import app.ads.targeting.AdParamsProvider
import app.ads.targeting.AdParamsProviderImpl
import app.ads.targeting.InstrumentTargetingParametersProvider
import app.ads.targeting.InstrumentTargetingParametersProviderImpl
import app.ads.targeting.RandomDelayProvider
import app.footer.FooterBannerHost
import app.footer.FooterBannerHostImpl
import app.footer.FooterBannerManager
import app.footer.FooterBannerParamsMapper
import app.network.retrofit.RetrofitProvider2
import app.lorlenia.AdViewDisplay
import app.lorlenia.LorleNiaAdUnitIdMapper
import app.lorlenia.LorleNiaAdViewDisplay
import app.lorlenia.LorleNiaAnalytics
import app.lorlenia.LorleNiaEventSender
import app.lorlenia.LorleNiaUserAttributesProvider
import dfp.DfpSectionsPrefs
import com.quaterex.investing.services.ads.AdCallback
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.binds

/**
 * Fills a Koin Module with ad, ad-targeting, analytics-parameter and footer-banner definitions,
 * building each one by hand the same way the inline DSL would. Each block creates a BeanDefinition
 * in the root scope with no qualifier and wraps it in a FactoryInstanceFactory, which builds a new
 * object on every lookup, or a SingleInstanceFactory, which builds one object and reuses it. The
 * block then indexes that wrapper under its primary type and finishes it through KoinDefinition,
 * where bind or binds add interface keys. declareModules is the only public entry and runs the
 * private register functions in a fixed order. Constructor arguments are get() calls inside
 * lambdas, so they are looked up when an instance is requested, not during registration.
 */
private fun registerUseCaseDefinitions(module: Module) {
    // Definitions here use the root scope qualifier, so they live in Koin's global scope rather
    // than in a custom scope.
    val rootScopeQualifier = StringQualifier("_root_")

    // The positional meaning is scope, primary type, qualifier, creation lambda, kind and extra
    // lookup types. A null qualifier means the type alone is the lookup key.
    val definition = BeanDefinition<LorleNiaEventSender>(
        scopeQualifier = rootScopeQualifier,
        primaryType = LorleNiaEventSender::class,
        qualifier = null,
        definition = { LorleNiaEventSender(analyticsModule = get()) },
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )
    // The factory wrapper runs the lambda on every resolution and keeps no reference, so two
    // get<LorleNiaEventSender>() calls give two distinct senders.
    val factory = FactoryInstanceFactory(definition)
    // Indexing stores the wrapper under a key built from the primary type, qualifier and scope.
    // Without this call, get() for this type would fail even though the definition object exists.
    module.indexPrimaryType(factory)
    // Passing null to onOptions applies no extra settings. The returned KoinDefinition is dropped
    // because this definition adds no binding.
    KoinDefinition(module = module, factory = factory).onOptions(null)

    // All four constructor arguments are resolved again each time this factory runs, so a missing
    // definition for any of them fails only when LorleNiaAdViewDisplay or AdViewDisplay is
    // requested.
    val definition2 = BeanDefinition<LorleNiaAdViewDisplay>(
        scopeQualifier = rootScopeQualifier,
        primaryType = LorleNiaAdViewDisplay::class,
        qualifier = null,
        definition = { LorleNiaAdViewDisplay(adViewsFactory = get(), lorleNiaAnalytics = get(), lorleNiaUserAttributesProvider = get(), lorleNiaAdUnitIdMapper = get()) },
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )
    val factory2 = FactoryInstanceFactory(definition2)
    module.indexPrimaryType(factory2)
    // bind adds AdViewDisplay as a second lookup key for the same factory. Requests for the
    // interface get a new LorleNiaAdViewDisplay each time.
    KoinDefinition(module = module, factory = factory2).onOptions(null).bind(AdViewDisplay::class)

    // This factory needs a preferences dependency and build data, each fetched by type on every
    // creation.
    val definition3 = BeanDefinition<LorleNiaAdUnitIdMapper>(
        scopeQualifier = rootScopeQualifier,
        primaryType = LorleNiaAdUnitIdMapper::class,
        qualifier = null,
        definition = { LorleNiaAdUnitIdMapper(prefsManager = get(), appBuildData = get()) },
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )
    val factory3 = FactoryInstanceFactory(definition3)
    module.indexPrimaryType(factory3)
    KoinDefinition(module = module, factory = factory3).onOptions(null)

    // This is a factory whose single repository argument is resolved anew for each instance.
    val definition4 = BeanDefinition<LorleNiaUserAttributesProvider>(
        scopeQualifier = rootScopeQualifier,
        primaryType = LorleNiaUserAttributesProvider::class,
        qualifier = null,
        definition = { LorleNiaUserAttributesProvider(repository = get()) },
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )
    val factory4 = FactoryInstanceFactory(definition4)
    module.indexPrimaryType(factory4)
    KoinDefinition(module = module, factory = factory4).onOptions(null)

    // This is the only singleton in this function. Its kind must match the SingleInstanceFactory
    // below.
    val definition5 = BeanDefinition<LorleNiaAnalytics>(
        scopeQualifier = rootScopeQualifier,
        primaryType = LorleNiaAnalytics::class,
        qualifier = null,
        definition = { LorleNiaAnalytics(lorleNiaEventSender = get()) },
        kind = Kind.Singleton,
        secondaryTypes = emptyList()
    )
    // The singleton instance factory builds LorleNiaAnalytics once per container and reuses it. It
    // therefore holds the single LorleNiaEventSender resolved at its first creation, even though
    // the sender itself is a factory.
    val factory5 = SingleInstanceFactory(definition5)
    module.indexPrimaryType(factory5)
    // Only singleton blocks check this flag. When the module is marked createdAtStart, the wrapper
    // is queued so Koin builds it at startup instead of on the first get(). Factory blocks keep no
    // instance, so nothing is queued for them.
    if (module._createdAtStart) {
        module.prepareForCreationAtStart(factory5)
    }
    KoinDefinition(module = module, factory = factory5).onOptions(null)
}

private fun registerPresenterDefinitions(module: Module) {
    val scopeQualifier = StringQualifier("_root_")
    // This one empty, read-only list serves as the extra-types argument for all seven definitions
    // in this function, so none of them gains an interface key.
    val list = emptyList<KClass<*>>()

    val definition = BeanDefinition(
        scopeQualifier,
        AppsFlyerParams::class,
        null,
        {
            // This parameter builder needs one state object, looked up by type each time a new
            // AppsFlyerParams is made.
            AppsFlyerParams(appsFlyerDetailsState = get())
        },
        Kind.Factory,
        list
    )
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    KoinDefinition(module = module, factory = factory).onOptions(null)

    val definition2 = BeanDefinition(
        scopeQualifier,
        GeneralParams::class,
        null,
        {
            // Twelve dependencies are resolved for every new GeneralParams. Registration order
            // does not matter to them, because lookup happens only when the lambda runs.
            GeneralParams(
                prefsManager = get(),
                smdProvider = get(),
                sessionManager = get(),
                remoteConfigRepository = get(),
                languageManager = get(),
                appSettings = get(),
                deviceIdProvider = get(),
                resourcesProvider = get(),
                analyticsManager = get(),
                appBuildData = get(),
                randomDataProvider = get(),
                networkConnectionType = get()
            )
        },
        Kind.Factory,
        list
    )
    val factory2 = FactoryInstanceFactory(definition2)
    module.indexPrimaryType(factory2)
    KoinDefinition(module = module, factory = factory2).onOptions(null)

    val definition3 = BeanDefinition(
        scopeQualifier,
        PortfolioParams::class,
        null,
        {
            // Each PortfolioParams gets its provider looked up fresh.
            PortfolioParams(
                portfolioAnalyticsProvider = get()
            )
        },
        Kind.Factory,
        list
    )
    val factory3 = FactoryInstanceFactory(definition3)
    module.indexPrimaryType(factory3)
    KoinDefinition(module = module, factory = factory3).onOptions(null)

    val definition4 = BeanDefinition(
        scopeQualifier,
        LoggedInUserParams::class,
        null,
        {
            // Both arguments are looked up by type when this factory runs. Whatever they resolve
            // to follows that type's own definition kind.
            LoggedInUserParams(
                adsRepository = get(),
                userState = get()
            )
        },
        Kind.Factory,
        list
    )
    val factory4 = FactoryInstanceFactory(definition4)
    module.indexPrimaryType(factory4)
    KoinDefinition(module = module, factory = factory4).onOptions(null)

    val definition5 = BeanDefinition(
        scopeQualifier,
        InstallDateParams::class,
        null,
        {
            // This needs the installation-info repository and a date formatter on every creation.
            InstallDateParams(
                appInstallationInfoRepository = get(),
                dateFormatter = get()
            )
        },
        Kind.Factory,
        list
    )
    val factory5 = FactoryInstanceFactory(definition5)
    module.indexPrimaryType(factory5)
    KoinDefinition(module = module, factory = factory5).onOptions(null)

    val definition6 = BeanDefinition(
        scopeQualifier,
        GuestUserParams::class,
        null,
        { GuestUserParams() },
        Kind.Factory,
        list
    )
    val factory6 = FactoryInstanceFactory(definition6)
    module.indexPrimaryType(factory6)
    KoinDefinition(module = module, factory = factory6).onOptions(null)

    val definition7 = BeanDefinition(
        scopeQualifier,
        FooterBannerParamsMapper::class,
        null,
        {
            // This mapper is registered here as a factory, so every holder of it, such as each
            // FooterBannerHostImpl, gets its own copy.
            FooterBannerParamsMapper(
                dfpSectionHelper = get(),
                instrumentDataProvider = get(),
                appBuildData = get()
            )
        },
        Kind.Factory,
        list
    )
    val factory7 = FactoryInstanceFactory(definition7)
    module.indexPrimaryType(factory7)
    KoinDefinition(module = module, factory = factory7).onOptions(null)
}

private fun registerMapperDefinitions(module: Module) {
    // The mapper, provider and targeting definitions below share this root scope.
    val scopeQualifier = StringQualifier("_root_")
    val list = emptyList<KClass<*>>()

    // This factory builds a new RandomDelayProvider per lookup, with its languageManager resolved
    // at that moment.
    val definition = BeanDefinition<RandomDelayProvider>(
        scopeQualifier = scopeQualifier,
        primaryType = RandomDelayProvider::class,
        qualifier = null,
        definition = { RandomDelayProvider(languageManager = get()) },
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    KoinDefinition(module = module, factory = factory).onOptions(null)

    val definition2 = BeanDefinition(
        scopeQualifier,
        AdParamsProviderImpl::class,
        null,
        {
            // Seven collaborators are fetched by parameter type on each creation, so two lookups
            // produce two provider objects with separately resolved arguments.
            AdParamsProviderImpl(
                appsFlyerAdParamsFactory = get(),
                registeredUserAdParamsFactory = get(),
                installationDateAdParamsFactory = get(),
                userState = get(),
                generalAdParamsFactory = get(),
                watchlistAdParamsFactory = get(),
                guestUserAdParamsFactory = get()
            )
        },
        Kind.Factory,
        list
    )
    val factory2 = FactoryInstanceFactory(definition2)
    module.indexPrimaryType(factory2)
    // With bind, AdParamsProvider becomes a second key for the same factory.
    // get<AdParamsProvider>() and get<AdParamsProviderImpl>() both produce new
    // AdParamsProviderImpl objects.
    KoinDefinition(module = module, factory = factory2).onOptions(null).bind(AdParamsProvider::class)

    val definition3 = BeanDefinition(
        scopeQualifier,
        InstrumentTargetingParametersProviderImpl::class,
        null,
        {
            InstrumentTargetingParametersProviderImpl(
                instrumentDataProvider = get()
            )
        },
        Kind.Factory,
        list
    )
    val factory3 = FactoryInstanceFactory(definition3)
    module.indexPrimaryType(factory3)
    // The interface key is added the same way here, so callers can ask for
    // InstrumentTargetingParametersProvider without naming the implementation.
    KoinDefinition(module = module, factory = factory3).onOptions(null).bind(InstrumentTargetingParametersProvider::class)
}

private fun registerRepositoryDefinitions(module: Module) {
    // FooterBannerManager is a singleton. Every FooterBannerHostImpl created below resolves the
    // same manager through get(), as long as its manager parameter has this type.
    val definition = BeanDefinition(
        StringQualifier("_root_"),
        FooterBannerManager::class,
        null,
        { FooterBannerManager(get()) },
        Kind.Singleton,
        emptyList<KClass<*>>()
    )
    val factory = SingleInstanceFactory(definition)
    module.indexPrimaryType(factory)
    // This eager-creation check is the same one used for the other singletons, and it depends only
    // on the module's createdAtStart flag.
    if (module._createdAtStart) {
        module.prepareForCreationAtStart(factory)
    }
    KoinDefinition(module = module, factory = factory).onOptions(null)
    val definition3 = BeanDefinition(
        StringQualifier("_root_"),
        FooterBannerHostImpl::class,
        null,
        { 
            // A new host is built per lookup. Its mapper is a fresh factory instance, while its
            // manager is shared if it comes from the singleton above.
            FooterBannerHostImpl(
                manager = get(), 
                footerBannerParamsMapper = get(), 
                investingAdViewsFactory = get(), 
                footerBannerEventSender = get(), 
                contextProvider = get(), 
                adsVisibilityState = get()
            )
        },
        Kind.Factory,
        emptyList<KClass<*>>()
    )
    val factory2 = FactoryInstanceFactory(definition3)
    module.indexPrimaryType(factory2)
    // This binding makes FooterBannerHost resolvable as a new FooterBannerHostImpl on each
    // request.
    KoinDefinition(module = module, factory = factory2).onOptions(null).bind(FooterBannerHost::class)
}

/**
 * This is the public entry point and must run before the container resolves any of these types.
 * Because every dependency is fetched lazily inside lambdas, the call order below only decides the
 * indexing sequence. It does not decide whether a dependency exists.
 */
fun declareModules(module: Module) {
    registerRepositoryDefinitions(module)
    // DfpSectionsPrefs is registered inline as a factory rather than inside a register function.
    val definition = BeanDefinition(
        StringQualifier("_root_"),
        DfpSectionsPrefs::class,
        null,
        {
            DfpSectionsPrefs(
                prefsManager = get()
            )
        },
        Kind.Factory,
        emptyList<KClass<*>>()
    )
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    KoinDefinition(
        module = module,
        factory = factory
    ).onOptions(null)
    registerUseCaseDefinitions(module)
    registerMapperDefinitions(module)
    registerPresenterDefinitions(module)
    // The session definitions are registered last, including the AdsRepositoryImpl singleton, even
    // though earlier factories may ask for it. Lookup happens later, so this order still works.
    registerSessionDefinitions(module)
}

private fun registerSessionDefinitions(module: Module) {
    val scopeQualifier = StringQualifier("_root_")
    // These kind and list values apply only to the AdsRepositoryImpl definition. The later blocks
    // declare their own.
    val kind = Kind.Singleton
    val emptyList = emptyList<KClass<*>>()

    val definition = BeanDefinition(
        scopeQualifier = scopeQualifier,
        primaryType = AdsRepositoryImpl::class,
        qualifier = null,
        definition = {
            AdsRepositoryImpl(
                userState = get(),
                serverApi = get(),
                coroutineContextProvider = get()
            )
        },
        kind = kind,
        secondaryTypes = emptyList
    )
    // The singleton wrapper caches the first AdsRepositoryImpl it builds for the life of the
    // container.
    val factory = SingleInstanceFactory(definition)
    module.indexPrimaryType(factory)
    if (module._createdAtStart) {
        module.prepareForCreationAtStart(factory)
    }
    // binds adds two interface keys to the one singleton. For example, one
    // get<AdsRepositoryImpl>(), two get<AdsRepository>() and one get<AdCallback>() calls return a
    // single object, built on the first of those calls.
    KoinDefinition(module = module, factory = factory).onOptions(null).binds(
        arrayOf<KClass<*>>(AdsRepository::class, AdCallback::class)
    )
    val scopeQualifier2 = StringQualifier("_root_")
    val kind2 = Kind.Factory
    val emptyList3 = emptyList<KClass<*>>()
    // As a factory, this block asks RetrofitProvider2 for the DfpKeyValuesApi service again on
    // every lookup.
    val definition3 = BeanDefinition(
        scopeQualifier = scopeQualifier2,
        primaryType = DfpKeyValuesApi::class,
        qualifier = null,
        // The API instance is created by the retrofit provider.
        definition = {
            get<RetrofitProvider2>().getService(DfpKeyValuesApi::class.java)
        },
        kind = kind2,
        secondaryTypes = emptyList3
    )
    val factory2 = FactoryInstanceFactory(definition3)
    module.indexPrimaryType(factory2)
    // The indexing on the line before already makes DfpKeyValuesApi resolvable. This wrapper adds
    // no binding and its result is not used.
    KoinDefinition(
        module = module,
        factory = factory2
    )
    val scopeQualifier3 = StringQualifier("_root_")
    val kind3 = Kind.Factory
    val emptyList4 = emptyList<KClass<*>>()
    // A new AdsServerRepository is made per request, and its adsApi is resolved by type at that
    // moment.
    val definition5 = BeanDefinition(
        scopeQualifier = scopeQualifier3,
        primaryType = AdsServerRepository::class,
        qualifier = null,
        definition = {
            AdsServerRepository(adsApi = get())
        },
        kind = kind3,
        secondaryTypes = emptyList4
    )
    val factory3 = FactoryInstanceFactory(definition5)
    module.indexPrimaryType(factory3)
    // No binding is added, so only AdsServerRepository itself is a lookup key for this factory.
    KoinDefinition(
        module = module,
        factory = factory3
    ).onOptions(null)
}
