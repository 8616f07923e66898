/*
 * Registers the forgot-password flow's dependencies into a caller-supplied Koin module: a Retrofit
 * reset-password API, tracker, form state holder, navigator, use case, repository and view model.
 * registerModule is the only entry point and delegates to private helpers that each add one
 * definition. Every definition except the view model is a factory, so each lookup builds a new
 * instance.
 */
package investing.fairvalue.di

import app.forgotpassword.ForgotPasswordNavigatorImpl
import app.login.password.ResetPasswordApi
import app.network.retrofit.RetrofitProvider2
import dranenia.ActivityHook
import auth.analytics.ForgotPasswordTracker
import email.SubmitEmailUseCase
import emailform.EmailFormStateHolder
import forgotpassword.viewmodel.ForgotPasswordViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.bind
import password.ResetPasswordRepository

/**
 * The call order here does not matter, because Koin resolves constructor dependencies only when an
 * instance is requested.
 */
fun registerModule(module: Module) {
    registerDataSource(module)
    registerTracker(module)
    registerMapper(module)
    registerPresenter(module)
    registerViewModel(module)
    registerRepository(module)
    registerUseCase(module)
}

private fun registerRepository(module: Module) {
    module.factoryOf(::ForgotPasswordTracker)
}

private fun registerDataSource(module: Module) {
    module.factory { get<RetrofitProvider2>().getService(ResetPasswordApi::class.java) }
}

private fun registerMapper(module: Module) {
    module.factoryOf(::EmailFormStateHolder)
}

private fun registerTracker(module: Module) {
    module.factoryOf(::ForgotPasswordNavigatorImpl).bind(ActivityHook::class)
}

private fun registerPresenter(module: Module) {
    module.factoryOf(::SubmitEmailUseCase)
}

private fun registerViewModel(module: Module) {
    module.viewModelOf(::ForgotPasswordViewModel)
}

private fun registerUseCase(module: Module) {
    module.factoryOf(::ResetPasswordRepository)
}
