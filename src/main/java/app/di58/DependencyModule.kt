/*
 * Registers the deep-link components in a Koin module. The API service, repository, handler and
 * URL resolver are factories, built anew on each request. The resolver and the handler registry
 * are singletons. The API service is built from a Retrofit provider looked up under a named
 * qualifier, and the other components get their constructor arguments from the container by type.
 */
package app.di58

import deeplink5.DeepLinkHandler
import deeplinks.DeepLinkApi
import app.deeplink7.DeepLinkRepository
import app.deeplink8.DeeplinkUrlResolver
import app.deeplinks.DeepLinkHandlerRegistry
import app.deeplinks.DeepLinkNavigator
import app.deeplinks.DeepLinkResolverImpl
import app.network.retrofit.RetrofitProvider2
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind

fun loadModules(module: Module) {

    registerFactories(module)
    registerSingletons(module)
    registerAnalyticsFactory(module)
    registerBridgeFactory(module)
}


private fun registerFactories(module: Module) {
    module.factory<DeepLinkApi> { createNewApiInstance(this,it) }
    module.factory { DeepLinkRepository(get()) }
}

private fun registerSingletons(module: Module) {
    // Koin resolves each of the seven constructor arguments by its type. The bind makes this same
    // single instance the answer when DeepLinkNavigator is requested.
    module.single {
        DeepLinkResolverImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    } bind DeepLinkNavigator::class
    // Registered as a single, so every consumer shares one registry.
    module.single { DeepLinkHandlerRegistry() }
}

private fun registerAnalyticsFactory(module: Module) {
    module.factory { DeepLinkHandler(get(),get()) }
}


private fun registerBridgeFactory(module: Module) {
    module.factory { DeeplinkUrlResolver(get()) }
}



// Builds the API service from the Retrofit provider registered under the "newApi" qualifier.
private fun createNewApiInstance(scope: Scope, params: ParametersHolder): DeepLinkApi {
    // Koin resolution fails here if no RetrofitProvider2 is registered under this qualifier.
    val provider = scope.get<RetrofitProvider2>(qualifier = named("newApi"))
    return provider.getService(DeepLinkApi::class.java)
}
