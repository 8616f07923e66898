package app.di49

import app.beldaza.BeldaZaScreen
import app.galvavik.BeldaZaViewModel
import app.legal.DeepLinkNavigator
import app.mvi.Reducer
import app.signup2.SignUpTracker
import app.userdetails.navigation.BeldaZaNavigator
import beldaza.mapper.BeldaZaStateFactory
import org.koin.core.module.Module
import org.koin.dsl.bind
import reducers.CloseReducer
import reducers.CompositeReducer
import reducers.ConfirmPasswordReducer
import reducers.EmailReducer
import reducers.NavigateReducer
import reducers.OpenLoginReducer
import reducers.PasswordReducer
import reducers.SignUpClickReducer
import reducers.SignUpReducer
import reducers.SubmitTrackingReducer
import validation.FormValidator

/**
 * Registers all dependencies of the complete user details feature, including:
 * - the sign up tracker, the screen navigator and the deep link navigator
 * - Reducers (MVI) and the composite reducer combining them
 * - the state factory, the form validator and the ViewModel
 *
 * @param module The Koin module to which dependencies are registered.
 */
fun loadModules(module: Module) {
    // Koin runs get() only when a definition is requested, so the order of these calls does not
    // affect resolution. Each call just adds definitions to the same module.
    registerRemoteDataSource(module)
    registerViewModelDefinitions(module)
    registerHttpDefinitions(module)
    registerInteractorDefinitions(module)
    registerProfileDefinitions(module)
    registerTrackingDefinitions(module)
    registerErrorDefinitions(module)
}

/**
 * Registers the deep link navigator.
 *
 * @param module The Koin module to which dependencies are registered.
 */
private fun registerTrackingDefinitions(module: Module) {
    module.factory {
        // Each get() is resolved by its constructor parameter type at injection time. A type with
        // no definition makes that injection fail, not this registration.
        DeepLinkNavigator(get(), get(), get(), get())
    }
}

/**
 * Registers the form validator.
 *
 * @param module The Koin module to which dependencies are registered.
 */
private fun registerErrorDefinitions(module: Module) {
    module.factory {
        FormValidator()
    }
}

/**
 * Registers the complete user details state factory.
 *
 * @param module The Koin module to which dependencies are registered.
 */
private fun registerProfileDefinitions(module: Module) {
    module.factory {
        BeldaZaStateFactory(get(), get())
    }
}

/**
 * Registers reducer implementations for the MVI pattern and the composite reducer combining them.
 *
 * @param module The Koin module to which dependencies are registered.
 */
private fun registerInteractorDefinitions(module: Module) {
    module.run {
        factory { CloseReducer() }
        factory { PasswordReducer(get()) }
        factory { ConfirmPasswordReducer(get()) }
        factory { OpenLoginReducer() }
        factory { SignUpClickReducer(get()) }
        factory { NavigateReducer() }
        factory { EmailReducer(get()) }
        factory { SubmitTrackingReducer(get()) }
        factory { SignUpReducer(get(), get()) }
        factory {
            // Only reducers listed here reach the composite; registering a factory above is not
            // enough. setOf keeps this listing order when iterated, and that order differs from
            // the registration order above.
            CompositeReducer(
                setOf(
                    get<CloseReducer>(),
                    get<PasswordReducer>(),
                    get<ConfirmPasswordReducer>(),
                    get<OpenLoginReducer>(),
                    get<NavigateReducer>(),
                    get<SignUpClickReducer>(),
                    get<EmailReducer>(),
                    get<SubmitTrackingReducer>(),
                    get<SignUpReducer>()
                )
            )
        }
    }
}

/**
 * Registers the complete user details screen, also bound as its navigator.
 *
 * @param module The Koin module to which dependencies are registered.
 */
private fun registerHttpDefinitions(module: Module) {
    module.run {
        // bind lets requests for BeldaZaNavigator use this same factory. Every request
        // under either type builds a new screen, so an injected screen and an injected navigator
        // are separate instances.
        factory { BeldaZaScreen() }
            .bind<BeldaZaNavigator>()
    }
}

/**
 * Registers the sign up tracker.
 *
 * @param module The Koin module to which dependencies are registered.
 */
private fun registerRemoteDataSource(module: Module) {
    module.run {
        factory {
            SignUpTracker(get())
        }
    }
}

/**
 * Registers ViewModels for the complete user details feature.
 *
 * @param module The Koin module to which dependencies are registered.
 */
private fun registerViewModelDefinitions(module: Module) {
    module.factory {
        // As a factory, every request builds a new ViewModel, and each get() here resolves by the
        // named parameter's declared type.
        BeldaZaViewModel(
            coroutineContextProvider = get(),
            actionProcessor = get(),
            navigationData = get(),
            navigationDataMapper = get()
        )
    }
}
