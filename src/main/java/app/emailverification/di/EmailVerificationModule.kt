/*
 * Wires the email-verification feature into a Koin module: an analytics tracker, the view model,
 * the screen, a store and the reducers it chains. load applies four private registration
 * extensions to the module it is given. The store's factory pulls each reducer from the same scope
 * through getLazyReducers, so every reducer needs a definition in this or another loaded module.
 * Apart from the view model, each registration is a factory, so every resolution builds a new
 * instance.
 */
package app.emailverification.di

import app.emailverification3.EmailVerificationAnalytics
import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.emailverification.EmailVerificationScreen
import app.emailverification2.EmailVerificationViewModel
import app.mvi.Reducer
import app.verification2.VerifyCodeEffect
import app.verification2.VerifyCodeEvent
import app.verification2.VerifyCodeState
import emailverification.reducer.ChangeEmailAnalyticsReducer
import emailverification.reducer.CodeSentAnalyticsReducer
import emailverification.reducer.EditEmailReducer
import emailverification.reducer.EmailVerificationStore
import emailverification.reducer.ResendCodeReducer
import emailverification.reducer.ResendCodeTimerReducer
import emailverification.reducer.SubmitEmailReducer
import emailverification.reducer.VerifyCodeStartReducer as UserState
import emailverification.reducer.VerifyCodeReducer
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import registration.analytics.RegistrationTracker

/**
 * Call order here does not matter, since Koin resolves definitions only when they are requested.
 */
fun load(module: Module) {
    module.registerRepositoryFactory()
    module.registerViewModelFactory()
    module.registerScreenFactory()
    module.registerPresenterFactories()
}

private fun Module.registerRepositoryFactory() {
    factory {
        // AnalyticsModule and SessionProvider must be defined elsewhere in the graph, or resolving
        // the tracker fails.
        RegistrationTracker(get<AnalyticsModule>(), get<SessionProvider>())
    }
}

private fun Module.registerScreenFactory() {
    // The bind lets a request for EmailVerificationAnalytics return a new EmailVerificationScreen
    // from this factory.
    factory {
        EmailVerificationScreen()
    } bind EmailVerificationAnalytics::class
}

private fun Module.registerViewModelFactory() {
    viewModel {
        // The three arguments are resolved by type; a missing definition fails when the view model
        // is first requested.
        EmailVerificationViewModel(get(), get(), get())
    }
}

private fun Module.registerPresenterFactories() {

    factory {
        // Reducers are fetched inside this factory, so each store gets freshly built reducers.
        EmailVerificationStore(getLazyReducers())
    }

    factory {
        // UserState is the import alias for VerifyCodeStartReducer.
        UserState(get())
    }

    factory {
        SubmitEmailReducer(get())
    }
    factory {
        ResendCodeTimerReducer(get())
    }
    factory {
        ChangeEmailAnalyticsReducer(get())
    }
    factory {
        VerifyCodeReducer(get())
    }
    factory {
        ResendCodeReducer(get())
    }
    factory {
        CodeSentAnalyticsReducer(get())
    }

    factory {
        EditEmailReducer()
    }
}

// Resolves every reducer the store chains, in dispatch order.
private fun Scope.getLazyReducers(): Set<Reducer<out VerifyCodeEvent, VerifyCodeState, VerifyCodeEvent, VerifyCodeEffect>> {
    // setOf keeps insertion order, so the listed order is the iteration order; reducers that
    // compared equal would collapse to the first.
    return setOf(
        get<UserState>(),
        get<SubmitEmailReducer>(),
        get<ResendCodeTimerReducer>(),
        get<ChangeEmailAnalyticsReducer>(),
        get<VerifyCodeReducer>(),
        get<ResendCodeReducer>(),
        get<CodeSentAnalyticsReducer>(),
        get<EditEmailReducer>()
    )
}
