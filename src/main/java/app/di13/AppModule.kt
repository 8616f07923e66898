/*
 * Registers the Koin definitions for the instrument profile screen. The chain runs from a
 * Retrofit-built ProfileService to ProfileRepository, then LoadProfileUseCase with ProfileMapper,
 * then four reducers gathered into a ProfileReducerGroup, and finally the view model. Only
 * loadModules is public, and each private helper adds its definitions to the module it is given.
 * Everything except the view model is a factory, so every injection builds a new instance.
 */
package app.di13

import feature.InstrumentOverviewProfileFeatureImpl
import profile2.InstrumentOverviewProfileViewModel
import actions.AdActionFactory
import app.network.retrofit.RetrofitProvider2
import app.profile2.LoadProfileUseCase
import app.util3.CoroutineDispatchers
import feature.profile.reducer.IndustryReducer
import feature.profile.reducer.ProfileDeepLinkReducer
import feature.profile.reducer.ProfileReducerGroup
import feature.profile.reducer.ProfileScreenLoadReducer
import feature.profile.reducer.SectorReducer
import instrument.navigation3.InstrumentDeepLinkBuilder
import instrument.profile.ProfileService
import instrument.profile2.ProfileRepository
import profile.mapper.ProfileMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/**
 * The service implementation comes from RetrofitProvider2.getService for the interface class, so
 * any Retrofit setup lives in that provider.
 */
private fun registerInterfaceProvider(module: Module) {

    val provider: (Scope, ParametersHolder) -> ProfileService = { s, _ ->
        s.get<RetrofitProvider2>().getService(ProfileService::class.java)
    }

    module.factory<ProfileService> { holder -> provider(this, holder) }
}

private fun registerHelperFactory(module: Module) {

    val createHelper: (Scope, ParametersHolder) -> InstrumentOverviewProfileFeatureImpl = { scope, params ->
        InstrumentOverviewProfileFeatureImpl()
    }

    // bind also registers this definition under AdActionFactory, so asking for that type returns
    // an InstrumentOverviewProfileFeatureImpl.
    module.factory {
        createHelper(this, it)
    }.onOptions(null) .bind(AdActionFactory::class)

}

private fun registerFormatterFactory(module: Module) {

    val createFormatter: (Scope, ParametersHolder) -> ProfileMapper = { scope, params ->
        ProfileMapper()
    }

    module.factory {
        createFormatter(this, it)
    }.onOptions(null)

}

private fun registerRepositories(module: Module) {

    module.factory {
        // LoadProfileUseCase is registered later in loadModules, but Koin resolves get only when
        // an instance is built, so registration order does not matter.
        ProfileScreenLoadReducer(get<LoadProfileUseCase>())
    }.onOptions(null)



    module.factory {
        IndustryReducer()
    }.onOptions(null)

    module.factory {
        SectorReducer()
    }.onOptions(null)
    module.factory {
        ProfileDeepLinkReducer(get<InstrumentDeepLinkBuilder>())
    }.onOptions(null)

    // Each group gets fresh reducer instances because all four are factories. The set keeps the order here,
    // the order ProfileReducerGroup receives them.
    val createRepositoryAggregate: (Scope, ParametersHolder) -> ProfileReducerGroup = { scope, params ->
        ProfileReducerGroup(
            reducers = setOf(
                scope.get<ProfileScreenLoadReducer>(),

                scope.get<IndustryReducer>(),
                scope.get<SectorReducer>(),
                scope.get<ProfileDeepLinkReducer>(),
            )
        )
    }
    // The definition's type is inferred from the lambda's return type, ProfileReducerGroup.
    module.factory { holder -> createRepositoryAggregate(this, holder) }

}

/**
 * The call order is not tied to dependency order, because definitions are only resolved at
 * injection time.
 */
fun loadModules(module: Module) {
    registerHelperFactory(module)
    registerRepositories(module)
    registerViewModels(module)

    registerMapperFactory(module)
    registerInterfaceProvider(module)
    registerFormatterFactory(module)
    registerInteractorFactory(module)
}

private fun registerMapperFactory(module: Module) {

    val createMapper: (Scope, ParametersHolder) -> ProfileRepository = { scope, params ->
        ProfileRepository(scope.get<ProfileService>())
    }
    module.factory { holder -> createMapper(this, holder) }.onOptions(null)

}

private fun registerInteractorFactory(module: Module) {

    // Both arguments are resolved by the constructor's declared parameter types.
    val createInteractor: (Scope, ParametersHolder) -> LoadProfileUseCase = { scope, params ->
        LoadProfileUseCase(
            repository = scope.get(),
            mapper = scope.get()
        )
    }
    module.factory { holder -> createInteractor(this, holder) }.onOptions(null)

}

private fun registerViewModels(module: Module) {

    // The viewModel DSL hands creation to Android's ViewModel machinery, so one instance is kept
    // per owner instead of one per injection.
    module.viewModel{holder->
        InstrumentOverviewProfileViewModel(
            coroutineContextProvider = get<CoroutineDispatchers>(),
            actionProcessor = get()
        )
    }.onOptions(null)


}
