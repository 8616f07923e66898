/*
 * Registers the reset-password dependencies in a Koin module: a dialog presenter, a Retrofit-built
 * API service, a repository, a use case, a view model and a tracker. registerDefinitions is the
 * single entry point and calls each private helper once. Each helper uses factory or viewModel
 * definitions, so factory types give a fresh instance on every injection.
 */
package app.search.di2

import dranenia.DialogPresenter
import app.auth.forgotpassword.ForgotPasswordTracker
import app.network.retrofit.RetrofitProvider2
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import resetPassword.ResetPasswordApi
import resetpassword.ResetPasswordRepository
import resetpassword.dialog.DialogPresenterImpl
import email.SubmitEmailUseCase as ResetPasswordUseCase
import resetpassword.viewmodel.ResetPasswordViewModel

internal fun Module.registerDefinitions() {
    registerHistoryStore()
    registerRepository()
    registerInteractor()
    registerReducer()
    registerViewModel()
    registerAnalytics()
}

private fun Module.registerAnalytics() {
    factoryOf(::ForgotPasswordTracker)
}

private fun Module.registerRepository() {
    // The service instance is created by the shared RetrofitProvider2 each time it is requested,
    // since this is a factory and not a single.
    factory {
        val provider = get<RetrofitProvider2>()
        provider.getService(ResetPasswordApi::class.java)
    }
}

private fun Module.registerHistoryStore() {
    // bind also makes the implementation resolvable by the DialogPresenter interface, so consumers
    // can depend on the abstraction.
    factoryOf(::DialogPresenterImpl) bind DialogPresenter::class
}

private fun Module.registerInteractor() {
    factoryOf(::ResetPasswordRepository)
}

private fun Module.registerReducer() {
    factoryOf(::ResetPasswordUseCase)
}

private fun Module.registerViewModel() {
    // viewModelOf resolves every constructor parameter from the definitions above.
    viewModelOf(::ResetPasswordViewModel)
}
