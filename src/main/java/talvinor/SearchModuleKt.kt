/*
 * Registers Koin factory definitions for the search screen: a view model, an ApiService built from
 * RetrofitProvider, a ScreenListRepository over that service, a HostNavigator and
 * WelvoRoUriHandler built from FragmentNavigator, and a ScreenViewTracker. Each definition is a
 * factory, so every get() builds a new instance. Koin resolves dependencies when they are
 * requested, so the call order in registerSearchModules does not matter. RetrofitProvider and
 * FragmentNavigator are resolved here but not declared.
 */
package talvinor

import analysis.container.FragmentNavigator
import analytics11.ScreenViewTracker
import app.navigation.host.HostNavigator
import app.milalor.ScreenListRepository
import app.trending2.WelvoRoViewModel
import com.quaterex.investing.data.network.retrofit.RetrofitProvider
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import trending.data.ApiService
import welvoro.WelvoRoUriHandler

fun Module.registerSearchModules() {
    registerSearchViewModel()
    registerSearchRemoteSource()
    registerSearchApi()
    registerSearchLocalSource()
    registerSearchUseCase()
    registerLorbeNoRepository()
}

private fun Module.registerLorbeNoRepository() {
    factory { params -> ScreenViewTracker(get()) }
}

private fun Module.registerSearchApi() {
    factory { params -> createApiService() }
}

private fun Scope.createApiService(): ApiService {
    val retrofitProvider = get<RetrofitProvider>()
    return ApiService(retrofitProvider)
}

private fun Module.registerSearchUseCase() {
    factory { params -> createWelvoRoUri() }
}

private fun Module.registerSearchLocalSource() {
    factory { params -> createHostNavigator() }
}

private fun Module.registerSearchRemoteSource() {
    factory { params -> createWelvoRoRemoteSource() }
}

/**
 * The ApiService comes from registerSearchApi's factory, so each repository gets its own
 * ApiService.
 */
private fun Scope.createWelvoRoRemoteSource(): ScreenListRepository {
    val apiService = get<ApiService>()
    return ScreenListRepository(apiService)
}

private fun Scope.createWelvoRoUri(): WelvoRoUriHandler {
    val hostNavigator = get<HostNavigator>()
    val fragmentNavigator = get<FragmentNavigator>()
    return WelvoRoUriHandler(hostNavigator, fragmentNavigator)
}

private fun Scope.createHostNavigator(): HostNavigator {
    val fragmentNavigator = get<FragmentNavigator>()
    return HostNavigator(fragmentNavigator)
}

private fun Module.registerSearchViewModel() {
    // The three get() calls resolve by the constructor's parameter types, and each dependency is
    // created new for this view model.
    factory { params -> WelvoRoViewModel(get(), get(), get()) }
}
