/*
 * Registers login and sign-in classes as Koin factories, so each request builds a fresh instance
 * and Koin resolves its get() arguments from other definitions. load must run on the module before
 * these types are requested.
 */
package app.di.modules14

import app.login4.LoginDialogs
import app.signin4.SignInPopup
import login.navigation.CompleteDetailsNavigationDataParser
import login.navigation.EmailVerificationNavigationDataParser
import login.navigation.LoginNavigator
import login.navigation.NavigationDataParser
import login.navigation.SignInLauncher
import org.koin.core.module.Module
import org.koin.dsl.bind

fun load(module: Module) {
    registerDataDefinitions(module)
    registerCommonDefinitions(module)
}

private fun registerCommonDefinitions(module: Module) {
    module.apply {
        // The bind also lets requests for LoginDialogs receive a new SignInLauncher.
        factory {
            SignInLauncher(get(), get(), get())
        }.bind(LoginDialogs::class)

        factory {
            EmailVerificationNavigationDataParser(get())
        }

        factory {
            CompleteDetailsNavigationDataParser(get())
        }

        factory {
            NavigationDataParser()
        }

        factory {
            LoginNavigator(get(), get(), get(), get(), get())
        }
    }
}

private fun registerDataDefinitions(module: Module) {
    module.apply {
        factory { SignInPopup(get(), get()) }
    }
}
