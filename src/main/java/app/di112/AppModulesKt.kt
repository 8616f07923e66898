/*
 * Registers the app's sign-in, analytics, state and sync objects in a Koin module:
 * registerAllModules hands the module to a series of private helpers, and each helper adds the
 * definitions for one group of types. Every live definition here is a factory, so each resolution
 * builds a new instance and no registered object is shared between consumers. Constructor
 * arguments come from get(), which Koin resolves by the expected parameter type when the
 * definition is requested, not when it is registered.
 */
package app.di112

import app.analytics.AnalyticsEventSender
import app.login.reducer.AnalyticsOnlyReducer
import app.login.reducer.FacebookLoginReducer
import app.login.reducer.GoogleLoginReducer
import app.login.reducer.GoogleLoginReducer2
import app.login.reducer.LoginButtonReducer
import app.login.reducer.LoginScreenViewedReducer
import app.login.reducer.LoginTrackingReducer
import app.login.reducer.SignInReducer
import app.login.reducer.SignInReducerSet
import app.login.reducer.SocialLoginReducer
import app.login.reducer.SocialNetworkChoiceReducer
import app.login.reducer.UiValidatorReducer
import app.login.reducer.UserStateLoginReducer
import app.login.reducer.ValidateEmailReducer
// set aside until part ? is built: import app.resource.ResourceLoader
// set aside until part ? is built: import app.session.SessionManager
import app.state.ComposeEventHost
import app.state.StateMapper
import app.sync.SyncWorker
import app.validation.CredentialsValidator
import app.signin5.SignInNavigator
import app.signin5.SignInNavigationData
import org.koin.core.module.Module
import org.koin.dsl.bind
import signin.viewmodel.SignInViewModel

/**
 * Koin resolves definitions lazily, so these calls need not follow dependency order; a missing
 * dependency only surfaces as a resolution error when the type is first requested.
 */
internal fun registerAllModules(module: Module) {
    registerCacheDefinitions(module)
    registerScreenDefinitions(module)
    registerSessionDefinitions(module)
    registerRepositoryDefinitions(module)
    registerUseCaseDefinitions(module)
    registerSyncDefinitions(module)
    registerResourceDefinitions(module)
    registerSerializerDefinitions(module)
}

private fun registerCacheDefinitions(module: Module) {
    module.factory { AnalyticsEventSender(get()) }
}

private fun registerSessionDefinitions(module: Module) {
    // As a factory, this builds a fresh SessionManager on every resolution instead of reusing one.
    // set aside until part ? is built: module.factory { SessionManager(get(), get()) }
}

private fun registerRepositoryDefinitions(module: Module) {
    // bind makes this definition also answer requests for SignInNavigator; each such request still
    // gets its own ComposeEventHost, so a navigator and a host obtained separately are different
    // objects.
    module.factory { ComposeEventHost() } bind SignInNavigator::class
    module.factory { StateMapper(get()) }
}

private fun registerResourceDefinitions(module: Module) {
    // set aside until part ? is built: module.factory { ResourceLoader() }
}

private fun registerUseCaseDefinitions(module: Module) {
    module.factory { AnalyticsOnlyReducer(get()) }
    module.factory { LoginButtonReducer(get(), get()) }
    module.factory { GoogleLoginReducer(get(), get()) }
    module.factory { FacebookLoginReducer(get(), get()) }
    module.factory { LoginScreenViewedReducer(get(), get()) }
    module.factory { UiValidatorReducer(get()) }
    module.factory { LoginTrackingReducer(get()) }
    module.factory { UserStateLoginReducer(get(), get()) }
    module.factory { GoogleLoginReducer2(get(), get()) }
    module.factory { SocialLoginReducer(get(), get(), get()) }
    module.factory { ValidateEmailReducer(get()) }
    module.factory { SocialNetworkChoiceReducer(get()) }
    // The get<T>() calls below go through these factories, so the set holds fresh reducer
    // instances; setOf keeps insertion order and drops any element equal to one added earlier.
    module.factory { SignInReducer(get(), get()) }
    // Collects every reducer registered above, in registration order
    module.factory { SignInReducerSet(
        setOf(
            get<AnalyticsOnlyReducer>(),
            get<LoginButtonReducer>(),
            get<GoogleLoginReducer>(),
            get<FacebookLoginReducer>(),
            get<LoginScreenViewedReducer>(),
            get<UiValidatorReducer>(),
            get<LoginTrackingReducer>(),
            get<UserStateLoginReducer>(),
            get<GoogleLoginReducer2>(),
            get<SocialLoginReducer>(),
            get<ValidateEmailReducer>(),
            get<SocialNetworkChoiceReducer>(),
            get<SignInReducer>()
        )
) }
}

private fun registerSyncDefinitions(module: Module) {
    module.factory { SyncWorker(get(), get(), get()) }
}

private fun registerSerializerDefinitions(module: Module) {
    module.factory { CredentialsValidator() }
}

private fun registerScreenDefinitions(module: Module) {
    // navigationData is taken from the parameters supplied at resolution, so callers must pass it
    // with parametersOf when getting SignInViewModel; the two get() calls fill the remaining
    // constructor arguments from the module.
    module.factory { (navigationData: SignInNavigationData) -> SignInViewModel(get(), get(), navigationData) }
}
