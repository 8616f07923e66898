/*
 * Wires user attribute, sign-in source, user state and purchase-gate definitions into a Koin
 * module. Single definitions share one instance per container, while factory definitions build a
 * new object on each lookup. Constructor arguments are resolved from other definitions, several of
 * which are registered here.
 */
package di3

import org.koin.core.module.Module
import org.koin.dsl.bind
import app.preferences.storage.AppPreferences
import app.prefs2.CryptoLoginStore
import app.prefs2.PaidStatusStore
import app.prefs2.SignInSourceStore
import common.settings.SettingValueReader
import app.user.StorePurchaseGate
import app.user.UserAttrsRepositoryImpl
import app.user.UserProfileStateManagerImpl
import app.user.UserStateImpl
import user.SignInSourceRepository
import user.UserAttributesRepository
import user.UserProfileStateManager
import user.UserPurchaseSettings
import user.UserState
import userattrs.UserAttrsApiProvider

/**
 * Registers the user attribute, sign-in source and user state definitions in [module].
 */
fun loadModule(module: Module) {
    registerDataDefinitions(module)
    registerQuoteDefinitions(module)
}

private fun registerQuoteDefinitions(module: Module) {
    module.single { UserStateImpl(get()) } bind UserState::class
    // The eight untyped get() calls are resolved from the constructor's parameter types.
    module.single { UserProfileStateManagerImpl(get(), get(), get(), get(), get(), get(), get(), get()) } bind UserProfileStateManager::class
    // Each lookup builds a new gate over the shared UserState single and a fresh PaidStatusStore
    // from its factory.
    module.factory { StorePurchaseGate(get<SettingValueReader>(), get<UserState>(), get<PaidStatusStore>()) } bind UserPurchaseSettings::class
}

private fun registerDataDefinitions(module: Module) {
    // The explicit type arguments pick the API provider, the shared UserState and AppPreferences.
    module.factory { UserAttrsRepositoryImpl(get<UserAttrsApiProvider>(), get<UserState>(), get<AppPreferences>()) } bind UserAttributesRepository::class
    module.factory { UserAttrsApiProvider(get()) }
    module.single { SignInSourceStore() } bind SignInSourceRepository::class

    module.single { CryptoLoginStore(get()) }
    module.factory { PaidStatusStore(get()) }
}
