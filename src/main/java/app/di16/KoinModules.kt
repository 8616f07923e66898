/*
 * Registers Koin factory definitions for a code-verification flow: a Retrofit API built with Moshi
 * feeds a repository, which feeds a use case, and the verify reducer wraps that use case alongside
 * analytics, tracking and value-update reducers inside one composite reducer. Every definition is
 * a factory, so each resolution builds fresh instances. Dependencies are looked up only when
 * resolved, so the call order in install need not follow the dependency chain.
 */
package app.di16

import app.analytics.webinar.WebinarPhoneVerificationAnalytics
import app.network.retrofit.RetrofitProvider2
import app.reducers.AnalyticsActionReducer
import app.reducers.CompositeReducer
import app.reducers.ConfirmReducer
import app.reducers.NoOpReducer
import app.reducers.TrackingReducer
import app.reducers.ValueUpdateReducer
import app.reducers.VerifyReducer
import app.webinar.verify.VerifyCodeRepository
import app.webinar.consent.VerifyCodeUseCase
import webinar.consent.code.CodeViewModel
import org.koin.core.module.Module
import webinar.consent.network.VerifyCodeApi

fun install(module: Module) {
    module.registerMapper()
    module.registerRepository()
    module.registerViewModels()
    module.registerUseCases()
    module.registerAdapter()
    module.registerSettings()
}

private fun Module.registerRepository() {
    factory { WebinarPhoneVerificationAnalytics(analyticsModule = get(), trackingFactory = get()) }
}

private fun Module.registerSettings() {
    factory<VerifyCodeApi> {
        // Builds the API through the provider's Moshi-backed service creation on every request.
        get<RetrofitProvider2>().getServiceWithMoshi(VerifyCodeApi::class.java)
    }
}

private fun Module.registerUseCases() {
    factory { AnalyticsActionReducer(analytics = get()) }
    factory { ConfirmReducer(analytics = get()) }
    factory { TrackingReducer(analytics = get()) }
    factory { ValueUpdateReducer() }
    factory { VerifyReducer(useCase = get()) }
    factory { NoOpReducer() }

    factory {
        // Each composite gets its own new instance of all six reducers.
        CompositeReducer(
            reducers = setOf(
                get<AnalyticsActionReducer>(),
                get<ConfirmReducer>(),
                get<TrackingReducer>(),
                get<ValueUpdateReducer>(),
                get<VerifyReducer>(),
                get<NoOpReducer>(),
            )
        )
    }
}

private fun Module.registerMapper() {
    factory { VerifyCodeRepository(get<VerifyCodeApi>()) }
}

private fun Module.registerAdapter() {
    factory { VerifyCodeUseCase(repository = get<VerifyCodeRepository>()) }
}

private fun Module.registerViewModels() {
    factory { CodeViewModel(coroutineContextProvider = get(), actionProcessor = get()) }
}
