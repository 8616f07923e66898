/*
 * Wires the position-edit feature into a Koin module by running eight private extension functions
 * that each add definitions. The chain runs from the Retrofit API through the repository, the
 * request and response mappers and the two use cases, to the reducers gathered into one reducer
 * group that the view model receives. Apart from the view model, every definition is a factory, so
 * each lookup builds a fresh instance.
 */
package app.di.modules12

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.content.TermResolver
import app.core.TimeFormatter
import app.edition2.LanguageSettings
import localization.Localizer
import app.network.retrofit.RetrofitProvider2
import app.portfolio.analytics.PositionEditAnalytics
import app.portfolio6.RowActionListener
import app.position.mapping.PositionRequestMapper
import app.position.mapping.PositionResponseMapper
import app.position.network.PositionEditApi
import app.util3.CoroutineDispatchers
import app.util3.TimeProvider
import analysis.container.FragmentNavigator
import com.squareup.moshi.Moshi
import errors.ExceptionClassifier
import instrument.provider.PriceParser
import position.NavigationDataParser
import position.PositionEditNavigator
import position.edit.reducer.DateFormatHandler
import position.edit.reducer.EditPositionFlagReducer
import position.edit.reducer.EditPositionReducer
import position.edit.reducer.EditPositionReducerGroup
import position.edit.reducer.LoadScreenDataReducer
import position.edit.reducer.MaxPriceHandler
import position.edit.reducer.MinPriceHandler
import position.edit.reducer.ThresholdPriceHandler
import position.edit.viewmodel.EditPositionViewModel
import position.repository2.PositionRepository
import positionedit.EditPositionUseCase
import positionedit.LoadPositionUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/**
 * Registers all position edit specific services in the DI container.
 *
 * @param module The Koin module to register services in
 */
fun registerAll(module: Module) {
    // Koin resolves each get call only when an instance is requested, so these calls can run in
    // any order as long as all of them finish before the first lookup.
    module.registerNavigationServices()
    module.registerApiFactory()
    module.registerUseCaseServices()
    module.registerMapperServices()
    module.registerViewModels()
    module.registerReducerServices()
    module.registerRepositoryService()
    module.registerRequestFactory()
}


private fun Module.registerApiFactory() {
    factory {
        createApi()
    }
}

/**
 * As a Scope extension, get here resolves from the same scope the factory lambda runs in.
 */
private fun Scope.createApi(): PositionEditApi {
    val retrofitProvider = get<RetrofitProvider2>()
    // Its responses are Moshi classes, read with the Moshi converter.
    return retrofitProvider.getServiceWithMoshi(PositionEditApi::class.java)
}

/**
 * Both LoadScreenDataReducer and EditPositionReducer request PositionEditAnalytics, but as a
 * factory each one receives its own instance.
 */
private fun Module.registerRequestFactory() {
    factory {
        PositionEditAnalytics(
            analyticsModule = get<AnalyticsModule>(),
            trackingFactory = get<SessionProvider>()
        )
    }
}

// Data layer
private fun Module.registerRepositoryService() {
    // Consumes the PositionEditApi that registerApiFactory builds, so each repository lookup also
    // creates a new API instance through the provider.
    factory {
        PositionRepository(
            api = get<PositionEditApi>(),
            moshi = get<Moshi>()
        )
    }
}

// Mapping layer
private fun Module.registerMapperServices() {
    factory {
        PositionRequestMapper()
    }

    // Turns API responses into screen data, so it needs date formatting, language settings, price
    // parsing and localized text.
    factory {
        PositionResponseMapper(
            dateFormatter = get<TimeFormatter>(),
            languageManager = get<LanguageSettings>(),
            priceParser = get<PriceParser>(),
            localizer = get<Localizer>(),
            dateTimeProvider = get<TimeProvider>()
        )
    }
}

// Business logic layer
private fun Module.registerReducerServices() {
    // Reducers
    factory {
        LoadScreenDataReducer(
            get<LoadPositionUseCase>(),
            get<ExceptionClassifier>(),
            get<PositionEditAnalytics>()
        )
    }

    // The three price handlers each receive their own PriceParser instance, because PriceParser is
    // resolved once per factory call.
    factory {
        MaxPriceHandler(get<PriceParser>())
    }
    factory {
        ThresholdPriceHandler(get<PriceParser>())
    }
    factory {
        MinPriceHandler(get<PriceParser>())
    }

    factory {
        DateFormatHandler(get<TimeFormatter>(), get<LanguageSettings>())
    }

    // Main reducer
    factory {
        EditPositionReducer(
            editPositionUseCase = get<EditPositionUseCase>(),
            termProvider = get<TermResolver>(),
            screenAnalytics = get<PositionEditAnalytics>(),
        )
    }
    factory {
        EditPositionFlagReducer()
    }
    factory {
        createReducerGroup()
    }
}

/**
 * setOf keeps insertion order, so the group iterates these seven reducers in the order listed.
 * Each get names its class explicitly, so the element type is fixed by the lookup key and does not
 * depend on inference from the Set.
 */
private fun Scope.createReducerGroup(): EditPositionReducerGroup {
    return EditPositionReducerGroup(
        setOf(
            get(LoadScreenDataReducer::class),
            get(MaxPriceHandler::class),
            get(ThresholdPriceHandler::class),
            get(MinPriceHandler::class),
            get(DateFormatHandler::class),
            get(EditPositionReducer::class),
            get(EditPositionFlagReducer::class)
        )
    )
}

private fun Module.registerNavigationServices() {

    factory { NavigationDataParser() }
    // bind lets a lookup for RowActionListener resolve to this same definition, which only works
    // if PositionEditNavigator implements that interface.
    factory { PositionEditNavigator(get<FragmentNavigator>(), get<NavigationDataParser>()) }
        .bind(RowActionListener::class)
}

// Use case layer
private fun Module.registerUseCaseServices() {
    // The load path reads data through the response mapper, while the edit path below writes data
    // through the request mapper.
    factory {
        LoadPositionUseCase(
            positionRepository = get<PositionRepository>(),
            mapper = get<PositionResponseMapper>()
        )
    }

    factory {
        EditPositionUseCase(
            positionRepository = get<PositionRepository>(),
            mapper = get<PositionRequestMapper>()
        )
    }

}

private fun Module.registerViewModels() {
    // A viewModel definition is kept in the Android ViewModel store, so it survives configuration
    // changes, unlike the factories above.
    viewModel {
        EditPositionViewModel(
            get<CoroutineDispatchers>(),
            get<EditPositionReducerGroup>()
        )
    }
}
