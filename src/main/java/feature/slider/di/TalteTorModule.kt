/*
 * Adds the slider feature's Koin definitions to a module that the caller passes in. The
 * definitions cover the API, config repository, mapper, navigator, navigation parser, deep link
 * handler, config-loading use case and view model. Every definition is a factory, so each
 * injection builds a new instance. Constructor arguments are filled by type through get().
 */
package feature.slider.di

import app.taltetor.TalteTorApi
import app.taltetor.TalteTorConfigRepository
import app.deeplink.taltetor.TalteTorDeepLinkHandler
import app.network.retrofit.RetrofitProvider2
import app.slider.viewmodel.TalteTorViewModel
import com.quaterex.investing.feature.dynamic.slider.data.TalteTorResponseAdapter
import com.squareup.moshi.Moshi
import taltetor.LoadConfigUseCase
import taltetor.mapper.TalteTorMapper
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import slider.navigation.TalteTorNavigationDataParser
import slider.navigation.TalteTorNavigator
import ui.typed.TypeCallback

/**
 * This is the only public function, and it applies every private registration helper below to the
 * same module.
 */
fun registerModules(module: Module) {
    module.registerVoteBeans()
    module.registerViewModels()
    module.registerSliderDataBeans()
    module.registerMetadataBeans()
    module.registerSliderPresenterBeans()
}

private fun Scope.provideNewApi(params: ParametersHolder): TalteTorApi {
    // Uses the Retrofit provider registered under "newApi". TalteTorResponseAdapter is added
    // to Moshi so slider responses are parsed through it.
    return get<RetrofitProvider2>(qualifier = named("newApi"))
        .getServiceWithMoshi(
            TalteTorApi::class.java, Moshi.Builder()
                .add(TalteTorResponseAdapter())
                .build()
        )
}

private fun Module.registerSliderDataBeans() {
    // As a factory, each injection of TalteTorApi builds a new Moshi instance and asks the
    // provider for the service again.
    factory<TalteTorApi> { provideNewApi(it) }
    factory { TalteTorConfigRepository(get(), get()) }
}
private fun Module.registerMetadataBeans() {
    factory { TalteTorMapper(get(), get()) }
}

private fun Module.registerVoteBeans() {
    // The bind call also makes this navigator resolvable when TypeCallback is requested.
    factory { TalteTorNavigator(get(), get()) } bind TypeCallback::class
    factory { TalteTorNavigationDataParser() }
    factory { TalteTorDeepLinkHandler(get()) }

}
private fun Module.registerSliderPresenterBeans() {
    factory { LoadConfigUseCase(get(), get()) }
}



private fun Module.registerViewModels() {
    // Because the view model is a factory, each resolution gives a separate instance with freshly
    // resolved dependencies.
    factory { TalteTorViewModel(get(), get()) }
}
