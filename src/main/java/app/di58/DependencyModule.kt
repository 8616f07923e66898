package app.di58

// set aside until part app-shell-navigation is built: import deeplink5.DeepLinkHandler
import deeplinks.DeepLinkApi
// set aside until part app-shell-navigation is built: import app.deeplink7.DeepLinkRepository
// set aside until part app-shell-navigation is built: import app.deeplink8.DeeplinkUrlResolver
import app.deeplinks.DeepLinkHandlerRegistry
import app.deeplinks.DeepLinkNavigator
// set aside until part app-shell-navigation is built: import app.deeplinks.DeepLinkResolverImpl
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
    // A factory, so every injection builds a new service from the provider qualified "newApi".
    module.factory<DeepLinkApi> { createNewApiInstance(this,it) }
    // set aside until part app-shell-navigation is built: module.factory { DeepLinkRepository(get()) }
}

private fun registerSingletons(module: Module) {
    // One shared resolver is returned for requests of either DeepLinkResolverImpl or
    // DeepLinkNavigator; its seven arguments are resolved by type.
    // set aside until part app-shell-navigation is built: module.single {
        // set aside until part app-shell-navigation is built: DeepLinkResolverImpl(
            // set aside until part app-shell-navigation is built: get(),
            // set aside until part app-shell-navigation is built: get(),
            // set aside until part app-shell-navigation is built: get(),
            // set aside until part app-shell-navigation is built: get(),
            // set aside until part app-shell-navigation is built: get(),
            // set aside until part app-shell-navigation is built: get(),
            // set aside until part app-shell-navigation is built: get()
        // set aside until part app-shell-navigation is built: )
    // set aside until part app-shell-navigation is built: } bind DeepLinkNavigator::class
    // Registered as a single, so all callers share one registry.
    module.single { DeepLinkHandlerRegistry() }
}

private fun registerAnalyticsFactory(module: Module) {
    // set aside until part app-shell-navigation is built: module.factory { DeepLinkHandler(get(),get()) }
}


private fun registerBridgeFactory(module: Module) {
    // set aside until part app-shell-navigation is built: module.factory { DeeplinkUrlResolver(get()) }
}



// Builds the API service from the Retrofit provider registered under the "newApi" qualifier.
private fun createNewApiInstance(scope: Scope, params: ParametersHolder): DeepLinkApi {
    val provider = scope.get<RetrofitProvider2>(qualifier = named("newApi"))
    return provider.getService(DeepLinkApi::class.java)
}
