/*
 * Registers the fair value top list feature's dependencies into a Koin module, each as a factory,
 * so every lookup builds a new instance. loadModules runs the private Module extensions, whose
 * names do not always match their contents: registerVisualizers, for example, adds the
 * repositories. Dependencies run from Retrofit API clients through repositories and load use cases
 * to nine reducers gathered into ToplistReducerStore. Every get() sits inside a factory lambda, so
 * it is resolved when an instance is requested, not while the module is being filled.
 */
package app.di107

import app.callbacks5.FairValueNavigator as LegacyFairValueNavigator
import app.config.ConfigStore
import app.edition2.LanguageSettings
import app.fairvalue.mapping2.CountryMapper
import app.fairvalue.mapping2.FairValueTopListMapper
import app.fairvalue.mapping2.InstrumentMapper
import app.fairvalue2.FairValueTopListViewModel
import app.network.retrofit.RetrofitProvider2
import app.watchlist8.WatchlistMembership
import deeplink8.OvervaluedLinkHandler
import deeplink8.UndervaluedLinkHandler
import fairvalue.navigation.FairValueNavigator
import fairvalue.navigation.TopListNavigationDataParser
import fairvalue.navigation.TopListNavigator
import usecase.LoadCountryUseCase
import usecase.LoadFairValueTopListDataUseCase
import usecase.LoadFairValueTopListUseCase
import usecase.LoadInstrumentsUseCase
import fairvalue8.CountryRepository
import fairvalue8.FairValueTopListRepository
import instrument.provider.InstrumentDataProvider
import instrument.sort.AddToWatchlistReducer
import instrument.sort.ChangeColorHandler
import instrument.sort.ClearEffectReducer
import instrument.sort.ItemEffectReducer
import instrument.sort.OpenItemReducer
import instrument.sort.ResetStateReducer
import instrument.sort.SaveCountryReducer
import instrument.sort.ScreenLoadReducer
import instrument.sort.SortInstrumentsHandler
import instrument.sort.ToplistReducerStore
import investing.fairvalue.network.CountriesApi
import investing.fairvalue.network.FairValueTopListApi
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * The call order only adds definitions, because Koin resolves each get() at lookup time.
 */
fun loadModules(module: Module) {
    module.registerVisualizers()
    module.registerViewModels()
    module.registerDetailServices()
    module.registerDataSources()
    module.registerRepositories()
    module.registerAdapters()
    module.registerApiClients()
    module.registerUseCases()
}

private fun Module.registerApiClients() {

    factory {
        // The two named providers are distinct Koin definitions, so this API and CountriesApi can
        // come from different Retrofit setups.
        val provider = get<RetrofitProvider2>(named("proApi"))
        provider.getServiceWithMoshi(FairValueTopListApi::class.java)
    }

    factory {
        val provider = get<RetrofitProvider2>(named("newApi"))
        provider.getServiceWithMoshi(CountriesApi::class.java)
    }
}

private fun Module.registerUseCases() {

    // Each named argument is resolved by Koin from the constructor's parameter type.
    factory {
        OvervaluedLinkHandler(
            fairValueRouter = get(),
            containerHost = get(),
        )
    }

    factory {
        UndervaluedLinkHandler(
            fairValueRouter = get(),
            containerHost = get(),
        )
    }
}

private fun Module.registerRepositories() {

    factory {
        FairValueTopListMapper(
            localizer = get(),
        )
    }

    factory {
        InstrumentMapper(
            localizer = get(),
        )
    }

    // Has no dependencies, so it needs no get() calls.
    factory { CountryMapper() }
}

private fun Module.registerDataSources() {

    // The reducers are also registered on their own, which lets the store definition below request
    // each one by type.
    factory { ItemEffectReducer() }

    factory { OpenItemReducer() }

    factory { SortInstrumentsHandler() }

    factory {
        ScreenLoadReducer(
            useCase = get(),
            errorMapper = get(),
        )
    }

    factory { ClearEffectReducer() }

    factory { ResetStateReducer() }

    factory { ChangeColorHandler() }

    factory {
        SaveCountryReducer(
            prefsManager = get(),
        )
    }

    factory { AddToWatchlistReducer() }

    // Because every reducer is a factory, each new store gets its own fresh reducer instances.
    // setOf keeps insertion order, and its nine entries are distinct types.
    factory {
        ToplistReducerStore(
            reducers = setOf(
                get<ItemEffectReducer>(),
                get<OpenItemReducer>(),
                get<SortInstrumentsHandler>(),
                get<ScreenLoadReducer>(),
                get<ClearEffectReducer>(),
                get<ResetStateReducer>(),
                get<ChangeColorHandler>(),
                get<SaveCountryReducer>(),
                get<AddToWatchlistReducer>()
            )
        )
    }
}

private fun Module.registerVisualizers() {

    factory {
        // Gets the FairValueTopListApi produced by the "proApi" Retrofit provider.
        FairValueTopListRepository(
            get<FairValueTopListApi>()
        )
    }

    factory {
        // Gets CountriesApi from the "newApi" provider, plus the language settings.
        CountryRepository(
            get<LanguageSettings>(),
            get<CountriesApi>()
        )
    }
}

private fun Module.registerAdapters() {

    // bind also lets callers that ask for ConfigStore (the overvalued and undervalued links) receive this
    // TopListNavigator.
    factory {
        // The parser comes from the TopListNavigationDataParser factory registered just below.
        TopListNavigator(
            navigationDataParser = get(),
            containerHost = get(),
        )
    }.bind<ConfigStore>()

    factory {
        TopListNavigationDataParser()
    }

    factory {

        // The five positional get() calls are matched by Koin to the constructor's parameter
        // types.
        FairValueNavigator(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}

private fun Module.registerDetailServices() {

    factory {
        // Combines the three load use cases registered below with a mapper and a prefs manager,
        // each resolved by type.
        LoadFairValueTopListDataUseCase(
            loadFairValueUseCase = get(),
            loadInstrumentsUseCase = get(),
            loadCountryUseCase = get(),
            mapper = get(),
            prefsManager = get(),
        )
    }

    factory {
        // The first two types are explicit; Koin infers the third from the constructor.
        LoadInstrumentsUseCase(
            get<InstrumentDataProvider>(),
            get<WatchlistMembership>(),
            get(),
        )
    }

    factory {
        LoadCountryUseCase(
            get(),
            get(),
        )
    }

    factory {
        LoadFairValueTopListUseCase(
            repository = get(),
        )
    }
}

private fun Module.registerViewModels() {

    factory {
        // Defined with factory, so each resolution returns a new view model rather than a shared
        // one.
        FairValueTopListViewModel(
            coroutineContextProvider = get(),
            actionProcessor = get()
        )
    }
}
