package app.di.modules14

import app.login4.LoginDialogs
import app.signin4.SignInPopup
// set aside until part auth-account is built: import login.navigation.CompleteDetailsNavigationDataParser
import login.navigation.EmailVerificationNavigationDataParser
// set aside until part auth-account is built: import login.navigation.LoginNavigator
import login.navigation.NavigationDataParser
// set aside until part auth-account is built: import login.navigation.SignInLauncher
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Registers the data definitions into the given module before the common ones.
 */
fun load(module: Module) {
    registerDataDefinitions(module)
    registerCommonDefinitions(module)
}

private fun registerCommonDefinitions(module: Module) {
    module.apply {
        // Each factory here builds a new instance on every resolution.
        // set aside until part auth-account is built: factory {
            // set aside until part auth-account is built: // Binding also makes SignInLauncher resolvable where LoginDialogs is requested.
            // set aside until part auth-account is built: SignInLauncher(get(), get(), get())
        // set aside until part auth-account is built: }.bind(LoginDialogs::class)

        factory {
            EmailVerificationNavigationDataParser(get())
        }

        // set aside until part auth-account is built: factory {
            // set aside until part auth-account is built: CompleteDetailsNavigationDataParser(get())
        // set aside until part auth-account is built: }

        factory {
            NavigationDataParser()
        }

        // set aside until part auth-account is built: factory {
            // set aside until part auth-account is built: // All five constructor arguments are resolved from the Koin graph.
            // set aside until part auth-account is built: LoginNavigator(get(), get(), get(), get(), get())
        // set aside until part auth-account is built: }
    }
}

private fun registerDataDefinitions(module: Module) {
    module.apply {
        factory { SignInPopup(get(), get()) }
    }
}
