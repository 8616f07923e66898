/*
 * Registers Koin factory definitions for the phone-verification screen: the view model, use cases,
 * repositories, mappers, network APIs, a tracker and the reducers that a combined reducer groups
 * together. Every definition is a factory, so each request builds a new instance and resolves its
 * constructor arguments through get() by their declared types. Koin resolves these lookups only
 * when an instance is requested, so the order of the register calls does not have to follow the
 * dependency order.
 */
package app.di87

import app.network.retrofit.RetrofitProvider2
import app.webinar.phone.CountdownMessageFormatter
import app.webinar.phone.GenerateCodeResultMapper
import app.webinar.phone.WebinarDataFactory
import app.webinars2.WebinarPhoneVerificationTracker
import consent.phone.reducer.ActionTrackingReducer
import consent.phone.reducer.AnalyticsTrackingReducer
import consent.phone.reducer.CallCodeReducer
import consent.phone.reducer.ClearSearchReducer
import consent.phone.reducer.CombinedPhoneReducer
import consent.phone.reducer.CountrySearchReducer
import consent.phone.reducer.CountrySelectedReducer
import consent.phone.reducer.ErrorTimerReducer
import consent.phone.reducer.PhoneNumberValidReducer
import consent.phone.reducer.ScreenLoadReducer
import consent.phone.reducer.ShowProgressReducer
import consent.phone.reducer.TextCodeReducer
import consent.phone.reducer.TimerErrorMessageReducer
import consent.phone.reducer.TimerStartReducer
import usecase3.CallCodeUseCase
import usecase3.LoadPhoneDataUseCase
import usecase3.TextCodeUseCase
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import phoneverification.CountriesApi
import consentrepository.CountriesRepository
import phoneverification.GenerateCodeApi
import consentrepository.PhoneCodeRepository
import webinar.consent.phone2.PhoneViewModel

/**
 * Fills the caller's module. Calling it twice on the same module would declare each type again.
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

/**
 * The tracker's two constructor arguments are inferred from its parameter types and looked up in
 * the same Koin graph.
 */
private fun registerCoreServices(module: Module) {
    module.factory {
        WebinarPhoneVerificationTracker(get(), get())
    }
}

/**
 * Each lambda receives the scope as this and the definition parameters as it, and hands both to a
 * builder function.
 */
private fun registerNetworkServices(module: Module) {
    module.factory {
        createNetworkClient(this, it)
    }
    module.factory {
        createRemoteClient(this, it)
    }
}

/**
 * Looks up the RetrofitProvider2 registered under the "newApi" qualifier, so the countries API can
 * use a different Retrofit setup from GenerateCodeApi.
 */
private fun createNetworkClient(scope: Scope, params: ParametersHolder): CountriesApi {
    return scope.get<RetrofitProvider2>(named("newApi")).getServiceWithMoshi(CountriesApi::class.java)
}

/**
 * Uses the unqualified RetrofitProvider2 definition, which is a separate binding from the "newApi"
 * one.
 */
private fun createRemoteClient(scope: Scope, params: ParametersHolder): GenerateCodeApi {
    return scope.get<RetrofitProvider2>().getServiceWithMoshi(GenerateCodeApi::class.java)

}

private fun registerRepositories(module: Module) {
    module.factory {
        CountdownMessageFormatter(get())
    }
    module.factory {
        WebinarDataFactory(get())
    }
    module.factory {
        GenerateCodeResultMapper()
    }
}

/**
 * Registers each reducer on its own, so createProcessorList can fetch it by type. Ones that take
 * get() receive their dependency by type.
 */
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
    module.factory {
        ActionTrackingReducer(get())
    }
    module.factory {
        AnalyticsTrackingReducer(get())
    }
    module.factory {
        CountrySelectedReducer()
    }
    module.factory {
        PhoneNumberValidReducer()
    }
    module.factory {
        ScreenLoadReducer(get(), get(), get())
    }
    module.factory {
        ErrorTimerReducer(get())
    }
    module.factory {
        TextCodeReducer(get())
    }
    module.factory {
        CallCodeReducer(get())
    }
    module.factory {
        TimerStartReducer()
    }

    module.factory {
        TimerErrorMessageReducer(get())
    }

    // The combined reducer is a factory too, so each request also builds fresh instances of all
    // thirteen reducers.
    module.factory {
        createProcessorList(this, it)
    }

}

/**
 * setOf returns a LinkedHashSet, so iterating over it yields the reducers in the order they are
 * listed here.
 */
private fun createProcessorList(scope: Scope, params: ParametersHolder): CombinedPhoneReducer {
    return CombinedPhoneReducer(
        setOf(
            scope.get<ClearSearchReducer>(),
            scope.get<ShowProgressReducer>(),
            scope.get<CountrySearchReducer>(),
            scope.get<ActionTrackingReducer>(),
            scope.get<AnalyticsTrackingReducer>(),
            scope.get<CountrySelectedReducer>(),
            scope.get<PhoneNumberValidReducer>(),
            scope.get<ScreenLoadReducer>(),
            scope.get<ErrorTimerReducer>(),
            scope.get<TextCodeReducer>(),
            scope.get<CallCodeReducer>(),
            scope.get<TimerStartReducer>(),
            scope.get<TimerErrorMessageReducer>()
        )
    )
}

/**
 * The repositories are factories, so they keep no state between separate requests.
 */
private fun registerLocalDataServices(module: Module) {
    module.factory {
        CountriesRepository(get(), get())
    }
    module.factory {
        PhoneCodeRepository(get())
    }
}

/**
 * Each use case gets two dependencies by type, such as a repository and a mapper registered above.
 */
private fun registerTasks(module: Module) {
    module.factory {
        LoadPhoneDataUseCase(get(), get())
    }
    module.factory {
        TextCodeUseCase(get(), get())
    }
    module.factory {
        CallCodeUseCase(get(), get())
    }
}

/**
 * A PhoneViewModel is built through factory, so every request gets a new one rather than a
 * retained instance.
 */
private fun registerViewModels(module: Module) {
    module.factory {
        PhoneViewModel(
            get(),
            get()
        )
    }
}
