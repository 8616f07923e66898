package app.di87

import app.network.retrofit.RetrofitProvider2
import app.webinar.phone.CountdownMessageFormatter
// set aside until part webinars-learning-ai is built: import app.webinar.phone.GenerateCodeResultMapper
// set aside until part webinars-learning-ai is built: import app.webinar.phone.WebinarDataFactory
import app.webinars2.WebinarPhoneVerificationTracker
// set aside until part auth-account is built: import consent.phone.reducer.ActionTrackingReducer
// set aside until part auth-account is built: import consent.phone.reducer.AnalyticsTrackingReducer
// set aside until part auth-account is built: import consent.phone.reducer.CallCodeReducer
import consent.phone.reducer.ClearSearchReducer
import consent.phone.reducer.CombinedPhoneReducer
import consent.phone.reducer.CountrySearchReducer
import consent.phone.reducer.CountrySelectedReducer
// set aside until part auth-account is built: import consent.phone.reducer.ErrorTimerReducer
import consent.phone.reducer.PhoneNumberValidReducer
// set aside until part auth-account is built: import consent.phone.reducer.ScreenLoadReducer
import consent.phone.reducer.ShowProgressReducer
// set aside until part auth-account is built: import consent.phone.reducer.TextCodeReducer
// set aside until part auth-account is built: import consent.phone.reducer.TimerErrorMessageReducer
import consent.phone.reducer.TimerStartReducer
// set aside until part webinars-learning-ai is built: import usecase3.CallCodeUseCase
// set aside until part webinars-learning-ai is built: import usecase3.LoadPhoneDataUseCase
// set aside until part webinars-learning-ai is built: import usecase3.TextCodeUseCase
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import phoneverification.CountriesApi
import consentrepository.CountriesRepository
import phoneverification.GenerateCodeApi
// set aside until part auth-account is built: import consentrepository.PhoneCodeRepository
// set aside until part webinars-learning-ai is built: import webinar.consent.phone2.PhoneViewModel

/**
 * Koin looks definitions up only when an instance is requested, so the call order here does not
 * decide which dependency a get() resolves to.
 */
fun registerAll(module: Module) {
    registerLocalDataServices(module)
    registerCoreServices(module)
    registerViewModels(module)
    registerTasks(module)
    registerProcessors(module)
    registerRepositories(module)
    registerNetworkServices(module)
}

private fun registerCoreServices(module: Module) {
    // Every registration in this file is a factory, so each get() builds a new instance and
    // nothing is shared or cached between callers.
    module.factory {
        WebinarPhoneVerificationTracker(get(), get())
    }
}

private fun registerNetworkServices(module: Module) {
    module.factory {
        createNetworkClient(this, it)
    }
    module.factory {
        createRemoteClient(this, it)
    }
}

/**
 * Uses the RetrofitProvider2 bound under the "newApi" qualifier. createRemoteClient takes the
 * unqualified one, so swapping them sends each API through the other provider.
 */
private fun createNetworkClient(scope: Scope, params: ParametersHolder): CountriesApi {
    return scope.get<RetrofitProvider2>(named("newApi")).getService(CountriesApi::class.java)
}

private fun createRemoteClient(scope: Scope, params: ParametersHolder): GenerateCodeApi {
    return scope.get<RetrofitProvider2>().getService(GenerateCodeApi::class.java)

}

private fun registerRepositories(module: Module) {
    module.factory {
        CountdownMessageFormatter(get())
    }
    // set aside until part webinars-learning-ai is built: module.factory {
        // set aside until part webinars-learning-ai is built: WebinarDataFactory(get())
    // set aside until part webinars-learning-ai is built: }
    // set aside until part webinars-learning-ai is built: module.factory {
        // set aside until part webinars-learning-ai is built: GenerateCodeResultMapper()
    // set aside until part webinars-learning-ai is built: }
}

private fun registerProcessors(module: Module) {
    module.factory {
        ClearSearchReducer()
    }
    module.factory {
        ShowProgressReducer()
    }
    module.factory {
        CountrySearchReducer()
    }
    // set aside until part auth-account is built: module.factory {
        // set aside until part auth-account is built: ActionTrackingReducer(get())
    // set aside until part auth-account is built: }
    // set aside until part auth-account is built: module.factory {
        // set aside until part auth-account is built: AnalyticsTrackingReducer(get())
    // set aside until part auth-account is built: }
    module.factory {
        CountrySelectedReducer()
    }
    module.factory {
        PhoneNumberValidReducer()
    }
    // set aside until part auth-account is built: module.factory {
        // set aside until part auth-account is built: ScreenLoadReducer(get(), get(), get())
    // set aside until part auth-account is built: }
    // set aside until part auth-account is built: module.factory {
        // set aside until part auth-account is built: ErrorTimerReducer(get())
    // set aside until part auth-account is built: }
    // set aside until part auth-account is built: module.factory {
        // set aside until part auth-account is built: TextCodeReducer(get())
    // set aside until part auth-account is built: }
    // set aside until part auth-account is built: module.factory {
        // set aside until part auth-account is built: CallCodeReducer(get())
    // set aside until part auth-account is built: }
    module.factory {
        TimerStartReducer()
    }

    // set aside until part auth-account is built: module.factory {
        // set aside until part auth-account is built: TimerErrorMessageReducer(get())
    // set aside until part auth-account is built: }

    // Gets its own factory so a consumer can request only CombinedPhoneReducer without naming the
    // individual reducers.
    // set aside until part auth-account is built: module.factory {
        // set aside until part auth-account is built: createProcessorList(this, it)
    // set aside until part auth-account is built: }

}

/**
 * Each entry is its own factory, so every CombinedPhoneReducer gets fresh reducer instances that
 * no other get() shares. The list order is the order the reducers are handed to
 * CombinedPhoneReducer. A reducer added here also needs a factory in registerProcessors, or this
 * get() fails when the combined reducer is built.
 */
// set aside until part auth-account is built: private fun createProcessorList(scope: Scope, params: ParametersHolder): CombinedPhoneReducer {
    // set aside until part auth-account is built: return CombinedPhoneReducer(
        // set aside until part auth-account is built: listOf(
            // set aside until part auth-account is built: scope.get<ClearSearchReducer>(),
            // set aside until part auth-account is built: scope.get<ShowProgressReducer>(),
            // set aside until part auth-account is built: scope.get<CountrySearchReducer>(),
            // set aside until part auth-account is built: scope.get<ActionTrackingReducer>(),
            // set aside until part auth-account is built: scope.get<AnalyticsTrackingReducer>(),
            // set aside until part auth-account is built: scope.get<CountrySelectedReducer>(),
            // set aside until part auth-account is built: scope.get<PhoneNumberValidReducer>(),
            // set aside until part auth-account is built: scope.get<ScreenLoadReducer>(),
            // set aside until part auth-account is built: scope.get<ErrorTimerReducer>(),
            // set aside until part auth-account is built: scope.get<TextCodeReducer>(),
            // set aside until part auth-account is built: scope.get<CallCodeReducer>(),
            // set aside until part auth-account is built: scope.get<TimerStartReducer>(),
            // set aside until part auth-account is built: scope.get<TimerErrorMessageReducer>()
        // set aside until part auth-account is built: )
    // set aside until part auth-account is built: )
// set aside until part auth-account is built: }

private fun registerLocalDataServices(module: Module) {
    module.factory {
        CountriesRepository(get(), get())
    }
    // set aside until part auth-account is built: module.factory {
        // set aside until part auth-account is built: PhoneCodeRepository(get())
    // set aside until part auth-account is built: }
}

private fun registerTasks(module: Module) {
    // set aside until part webinars-learning-ai is built: module.factory {
        // set aside until part webinars-learning-ai is built: LoadPhoneDataUseCase(get(), get())
    // set aside until part webinars-learning-ai is built: }
    // set aside until part webinars-learning-ai is built: module.factory {
        // set aside until part webinars-learning-ai is built: TextCodeUseCase(get(), get())
    // set aside until part webinars-learning-ai is built: }
    // set aside until part webinars-learning-ai is built: module.factory {
        // set aside until part webinars-learning-ai is built: CallCodeUseCase(get(), get())
    // set aside until part webinars-learning-ai is built: }
}

private fun registerViewModels(module: Module) {
    // set aside until part webinars-learning-ai is built: module.factory {
        // set aside until part webinars-learning-ai is built: PhoneViewModel(
            // set aside until part webinars-learning-ai is built: get(),
            // set aside until part webinars-learning-ai is built: get()
        // set aside until part webinars-learning-ai is built: )
    // set aside until part webinars-learning-ai is built: }
}
