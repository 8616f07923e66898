/*
 * Registers Koin definitions for the login, sign-up and broker flow, from Retrofit service
 * interfaces through repositories, mappers and use cases up to the sign-in tracker. Every
 * definition is a factory, so each get() builds a fresh instance and nothing here is shared as a
 * singleton. Constructor arguments are resolved by type when an instance is requested, so
 * dependencies that are not declared in this module must exist elsewhere in the same Koin graph.
 */
package app.di94

import app.broker.BrokerRequestParamsFactory
import app.login.api.BrokerDealApi
import app.login.api.LoginApi
import app.login.model.AuthRepository
import app.login2.LoginErrorMapper
import app.login2.LoginResultMapper
import app.login2.NextActionResolver
import app.login2.ResendCodeMapper
import app.login3.AdsFreePurchaseChecker
import app.login3.CompleteSignUpUseCase
import app.login3.ProLoginUseCase
import app.login3.ProcessLoginFinishedUseCase
import app.login3.ProcessLoginResponseUseCase
import app.login3.ResendCodeUseCase
import app.login3.ResetMetadataUseCase
import app.login3.SignInUseCase
import app.login3.SignUpUseCase
import app.login3.SocialLoginUseCase
import app.login3.VerifyCodeUseCase
import app.network.retrofit.RetrofitProvider2
import app.signin3.SignInTracker
import auth.AuthRepositoryImpl
import login.broker.BrokerRepository
import login.broker.LoginRepository
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Definitions are only resolved when get() runs, so the order of these helper calls is not a
 * dependency order.
 */
fun Module.installModules() {
    registerMappers()
    registerRepositories()
    registerDataSources()
    registerInteractors()
    registerPresenters()
    registerCoordinators()
    registerUseCases()
}

private fun Module.registerCoordinators() {
    factory {
        SignInTracker(
            signInSource = get(),
            tracking = get(),
            analytics = get(),
            userState = get(),
        )
    }
}

private fun Module.registerMappers() {

    // The cast makes get() look up RetrofitProvider2 by type, and LoginApi is then created through
    // the provider's Moshi-configured service builder.
    factory<LoginApi> { (get() as RetrofitProvider2).getServiceWithMoshi(LoginApi::class.java) }

    // BrokerDealApi uses the provider's getService rather than the Moshi variant used for
    // LoginApi.
    factory<BrokerDealApi> { (get() as RetrofitProvider2).getService(BrokerDealApi::class.java) }
}

private fun Module.registerPresenters() {
    factory { BrokerRequestParamsFactory(repository = get()) }
}

private fun Module.registerInteractors() {
    // The bind clause makes this factory also answer requests for AuthRepository, so code asking
    // for the interface receives a new AuthRepositoryImpl.
    factory {
        AuthRepositoryImpl(
            completeSignUpUseCase = get(),
            socialLoginUseCase = get(),
            verifyCodeUseCase = get(),
            resendCodeUseCase = get(),
            signInUseCase = get(),
            signUpUseCase = get()
        )
    } bind AuthRepository::class
}

private fun Module.registerDataSources() {
    // nextActionMapper is resolved by type when the mapper is created, like every argument in this
    // module.
    factory { LoginResultMapper(nextActionMapper = get()) }
    factory { ResendCodeMapper() }
    factory { NextActionResolver() }
    factory { LoginErrorMapper() }
}

private fun Module.registerRepositories() {
    factory { BrokerRepository(api = get()) }

    factory {
        LoginRepository(
            appInstallationInfoRepository = get(),
            brokerRequestParamsFactory = get(),
            signInSourceRepository = get(),
            userFirebasePropertiesFactory = get(),
            md5EncryptUseCase = get(),
            prefsManager = get(),
            smdProvider = get(),
            api = get()
        )
    }
}

private fun Module.registerUseCases() {
    // Each of these use cases gets its own new ProcessLoginResponseUseCase, because that type is
    // also registered as a factory.
    factory { SignInUseCase(processLoginResponseUseCase = get(), repository = get()) }
    factory {  SignUpUseCase(processLoginResponseUseCase = get(), repository = get()) }
    factory { VerifyCodeUseCase(processLoginResponseUseCase = get(), repository = get()) }
    factory { ResendCodeUseCase(repository = get(), mapper = get()) }
    factory { SocialLoginUseCase(processLoginResponseUseCase = get(), repository = get()) }
    factory { CompleteSignUpUseCase(processLoginResponseUseCase = get(), repository = get()) }
    // The error and result mappers plus ProcessLoginFinishedUseCase form the shared post-login
    // response path.
    factory { ProcessLoginResponseUseCase(
        processLoginFinishedUseCase = get(),
        resultMapper = get(),
        errorMapper = get()
    ) }
    factory { ProLoginUseCase(
        proAuthManager = get(),
    ) }

    // ResetMetadataUseCase and ProLoginUseCase are defined in this module; the remaining arguments
    // must come from other modules, or resolution fails when this factory first runs.
    factory {
        ProcessLoginFinishedUseCase(
            coroutineContextProvider = get(),
            watchlistWidgetManager = get(),
            restoreAdsFreeUseCase = get(),
            userPropertiesManager = get(),
            resetMetadataUseCase = get(),
            analyticsManager = get(),
            dateTimeProvider = get(),
            proLoginUseCase = get(),
            adsLoginManager = get(),
            prefsManager = get(),
            analytics = get()
        )
    }

    factory {
        ResetMetadataUseCase(
            metadataUpdateTimeRepository = get(),
            userState = get()
        )
    }

    // AdsFreePurchaseChecker is built from remote config, billing and user state, each resolved by
    // type.
    factory {
        AdsFreePurchaseChecker(
            remoteConfigRepository = get(),
            billingRepository = get(),
            userState = get()
        )
    }

}
