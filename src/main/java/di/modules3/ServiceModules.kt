/*
 * Adds authentication, permission, JWT-session and subscription API definitions to a Koin module
 * supplied by the caller. loadModules applies four private helpers to that one module. They
 * declare factories, which build a new instance per request, and singletons, which share one. Each
 * get() resolves its dependency when an instance is requested.
 */
package di.modules3

import app.auth.permissions.GetUserPermissionsListUseCase
import app.auth.permissions.ProAuthenticationManagerImpl
import app.login.LoginRepository
import app.pro.auth.ProAuthenticatorProvider
import app.pro.auth.ProAuthenticatorProviderImpl
import auth.repository.ProAuthenticationRepository
import auth.repository.UserPermissionsRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind

/**
 * Регистрирует провайдеры сервисов и бизнес-логики: auth, subscriptions.
 */
private fun Module.registerPresentationModules() {
    factory { auth.jwt.JwtSessionDecoder() }
    factory {
        ProAuthenticatorProviderImpl(
            proAuthenticationManagerImpl = get(),
            userState = get(),
            coroutineContextProvider = get()
        )
    } bind ProAuthenticatorProvider::class

    factory { network.api.AuthApiProvider(appUrlProvider = get(), retrofitApiClientBuilder = get()) }

    factory { GetUserPermissionsListUseCase(userPermissionsRepository = get()) }

    factory {
        network.api.SubscriptionApiProvider(
            appUrlProvider = get(),
            retrofitApiClientBuilder = get()
        )
    }
}

/**
 * Регистрирует менеджер Pro-аутентификации.
 */
private fun Module.registerRepositories() {
    // One shared ProAuthenticationManagerImpl is created and can also be resolved as
    // LoginRepository, so both lookups get the same instance.
    singleOf(::ProAuthenticationManagerImpl) bind LoginRepository::class
}

/**
 * Регистрирует фабрику JWT-сессий.
 */
private fun Module.registerDataProviders() {
    factory { auth.session.JwtSessionFactory(jwtTokenParser = get()) }
}

private fun Module.registerDataSources() {
    singleOf(::ProAuthenticationRepository)
    // Gives a fresh UserPermissionsRepository on each request, such as for each
    // GetUserPermissionsListUseCase built above.
    factoryOf(::UserPermissionsRepository)
}

/**
 * Загружает все service-модули.
 */
fun loadModules(module: Module) {
    // The call order here only sets the order of declaration; dependencies are resolved later,
    // when get() runs.
    module.registerRepositories()
    module.registerDataProviders()
    module.registerPresentationModules()
    module.registerDataSources()
}
