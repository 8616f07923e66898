package app.di94

// set aside until part markets-discovery is built: import app.broker.BrokerRequestParamsFactory
import app.login.api.BrokerDealApi
import app.login.api.LoginApi
import app.login.model.AuthRepository
// set aside until part auth-account is built: import app.login2.LoginErrorMapper
// set aside until part auth-account is built: import app.login2.LoginResultMapper
import app.login2.NextActionResolver
// set aside until part auth-account is built: import app.login2.ResendCodeMapper
import app.login3.AdsFreePurchaseChecker
// set aside until part auth-account is built: import app.login3.CompleteSignUpUseCase
// set aside until part auth-account is built: import app.login3.ProLoginUseCase
// set aside until part auth-account is built: import app.login3.ProcessLoginFinishedUseCase
// set aside until part auth-account is built: import app.login3.ProcessLoginResponseUseCase
// set aside until part auth-account is built: import app.login3.ResendCodeUseCase
// set aside until part auth-account is built: import app.login3.ResetMetadataUseCase
// set aside until part auth-account is built: import app.login3.SignInUseCase
// set aside until part auth-account is built: import app.login3.SignUpUseCase
// set aside until part auth-account is built: import app.login3.SocialLoginUseCase
// set aside until part auth-account is built: import app.login3.VerifyCodeUseCase
import app.network.retrofit.RetrofitProvider2
// set aside until part auth-account is built: import app.signin3.SignInTracker
// set aside until part auth-account is built: import auth.AuthRepositoryImpl
// set aside until part auth-account is built: import login.broker.BrokerRepository
// set aside until part auth-account is built: import login.broker.LoginRepository
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Koin resolves definitions only when get() runs, so this call order does not matter. Each type
 * just has to be declared in some loaded module by the time it is requested.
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
    // With factory, every consumer, including ProcessLoginFinishedUseCase, gets its own
    // SignInTracker and none is shared.
    // set aside until part auth-account is built: factory {
        // set aside until part auth-account is built: SignInTracker(
            // set aside until part auth-account is built: signInSource = get(),
            // set aside until part auth-account is built: tracking = get(),
            // set aside until part auth-account is built: analytics = get(),
            // set aside until part auth-account is built: userState = get(),
        // set aside until part auth-account is built: )
    // set aside until part auth-account is built: }
}

private fun Module.registerMappers() {

    // The cast supplies get()'s type argument so Koin looks up RetrofitProvider2. As a factory,
    // every injection calls getService again.
    factory<LoginApi> { (get() as RetrofitProvider2).getService(LoginApi::class.java) }

    factory<BrokerDealApi> { (get() as RetrofitProvider2).getService(BrokerDealApi::class.java) }
}

private fun Module.registerPresenters() {
    // set aside until part markets-discovery is built: factory { BrokerRequestParamsFactory(repository = get()) }
}

private fun Module.registerInteractors() {
    // The bind makes this definition resolvable as AuthRepository too. Without it, a request for
    // the interface would find no definition.
    // set aside until part auth-account is built: factory {
        // set aside until part auth-account is built: AuthRepositoryImpl(
            // set aside until part auth-account is built: completeSignUpUseCase = get(),
            // set aside until part auth-account is built: socialLoginUseCase = get(),
            // set aside until part auth-account is built: verifyCodeUseCase = get(),
            // set aside until part auth-account is built: resendCodeUseCase = get(),
            // set aside until part auth-account is built: signInUseCase = get(),
            // set aside until part auth-account is built: signUpUseCase = get()
        // set aside until part auth-account is built: )
    // set aside until part auth-account is built: } bind AuthRepository::class
}

private fun Module.registerDataSources() {
    // NextActionResolver is declared below, which works because resolution is lazy.
    // set aside until part auth-account is built: factory { LoginResultMapper(nextActionMapper = get()) }
    // set aside until part auth-account is built: factory { ResendCodeMapper() }
    factory { NextActionResolver() }
    // set aside until part auth-account is built: factory { LoginErrorMapper() }
}

private fun Module.registerRepositories() {
    // set aside until part auth-account is built: factory { BrokerRepository(api = get()) }

    // set aside until part auth-account is built: factory {
        // set aside until part auth-account is built: LoginRepository(
            // set aside until part auth-account is built: appInstallationInfoRepository = get(),
            // set aside until part auth-account is built: brokerRequestParamsFactory = get(),
            // set aside until part auth-account is built: signInSourceRepository = get(),
            // set aside until part auth-account is built: userFirebasePropertiesFactory = get(),
            // set aside until part auth-account is built: md5EncryptUseCase = get(),
            // set aside until part auth-account is built: prefsManager = get(),
            // set aside until part auth-account is built: smdProvider = get(),
            // set aside until part auth-account is built: api = get()
        // set aside until part auth-account is built: )
    // set aside until part auth-account is built: }
}

private fun Module.registerUseCases() {
    // set aside until part auth-account is built: factory { SignInUseCase(processLoginResponseUseCase = get(), repository = get()) }
    // set aside until part auth-account is built: factory {  SignUpUseCase(processLoginResponseUseCase = get(), repository = get()) }
    // set aside until part auth-account is built: factory { VerifyCodeUseCase(processLoginResponseUseCase = get(), repository = get()) }
    // set aside until part auth-account is built: factory { ResendCodeUseCase(repository = get(), mapper = get()) }
    // set aside until part auth-account is built: factory { SocialLoginUseCase(processLoginResponseUseCase = get(), repository = get()) }
    // set aside until part auth-account is built: factory { CompleteSignUpUseCase(processLoginResponseUseCase = get(), repository = get()) }
    // Each use case that injects this gets a new instance, built together with a new
    // ProcessLoginFinishedUseCase and its dependencies.
    // set aside until part auth-account is built: factory { ProcessLoginResponseUseCase(
        // set aside until part auth-account is built: processLoginFinishedUseCase = get(),
        // set aside until part auth-account is built: resultMapper = get(),
        // set aside until part auth-account is built: errorMapper = get()
    // set aside until part auth-account is built: ) }
    // set aside until part auth-account is built: factory { ProLoginUseCase(
        // set aside until part auth-account is built: proAuthManager = get(),
    // set aside until part auth-account is built: ) }

    // set aside until part auth-account is built: factory {
        // set aside until part auth-account is built: ProcessLoginFinishedUseCase(
            // set aside until part auth-account is built: coroutineContextProvider = get(),
            // set aside until part auth-account is built: watchlistWidgetManager = get(),
            // set aside until part auth-account is built: restoreAdsFreeUseCase = get(),
            // set aside until part auth-account is built: userPropertiesManager = get(),
            // set aside until part auth-account is built: resetMetadataUseCase = get(),
            // set aside until part auth-account is built: analyticsManager = get(),
            // set aside until part auth-account is built: dateTimeProvider = get(),
            // set aside until part auth-account is built: proLoginUseCase = get(),
            // set aside until part auth-account is built: adsLoginManager = get(),
            // set aside until part auth-account is built: prefsManager = get(),
            // set aside until part auth-account is built: analytics = get()
        // set aside until part auth-account is built: )
    // set aside until part auth-account is built: }

    // set aside until part auth-account is built: factory {
        // set aside until part auth-account is built: ResetMetadataUseCase(
            // set aside until part auth-account is built: metadataUpdateTimeRepository = get(),
            // set aside until part auth-account is built: userState = get()
        // set aside until part auth-account is built: )
    // set aside until part auth-account is built: }

    factory {
        AdsFreePurchaseChecker(
            remoteConfigRepository = get(),
            billingRepository = get(),
            userState = get()
        )
    }

}
