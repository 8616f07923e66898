package app.di.data

import app.analytics4.AnalyticsModule
// set aside until part analytics is built: import app.analytics4.SessionProvider
import app.resources3.AssetsProvider
import app.util3.CoroutineDispatchers
// set aside until part auth-account is built: import app.legal.analytics.LegalAnalyticsTracker
// set aside until part auth-account is built: import app.legal2.LegalRepository
// set aside until part auth-account is built: import app.legal2.TermsManager
// set aside until part auth-account is built: import app.legal3.LegalNavigator
import legal.LegalScreensRouter
// set aside until part auth-account is built: import app.legal.usecase.UpdateLocalTermsAndConditionsUseCase
import app.network.retrofit.RetrofitProvider2 as RetrofitProvider
import app.preferences.storage.AppPreferences
import com.google.gson.Gson
import org.koin.core.module.Module
import org.koin.dsl.bind
import privacy.api.PrivacyApiFactory
import ui.text2.NameProvider

object DataModule {

    /**
     * Order here doesn't matter because dependencies are looked up only at construction time.
     */
    fun load(module: Module) {
        module.registerPrivacyApiFactory()
        module.registerLegalDataFactories()
        module.registerUpdateTermsUseCaseFactory()
        module.registerLegalNavigatorFactory()
        module.registerLegalAnalyticsTrackerFactory()
    }

    private fun Module.registerLegalAnalyticsTrackerFactory() {
        // set aside until part analytics is built: factory {
            // set aside until part analytics is built: LegalAnalyticsTracker(get<AnalyticsModule>(), get<SessionProvider>())
        // set aside until part analytics is built: }
    }

    private fun Module.registerPrivacyApiFactory() {
        factory {
            PrivacyApiFactory(get<RetrofitProvider>())
        }
    }

    private fun Module.registerLegalNavigatorFactory() {
        // bind makes a LegalScreensRouter request also yield a new LegalNavigator.
        // set aside until part auth-account is built: factory {
            // set aside until part auth-account is built: LegalNavigator()
        // set aside until part auth-account is built: }.bind(LegalScreensRouter::class)
    }

    private fun Module.registerLegalDataFactories() {
        // set aside until part auth-account is built: factory {
            // set aside until part auth-account is built: LegalRepository(get<PrivacyApiFactory>())
        // set aside until part auth-account is built: }
        // Also resolvable as NameProvider, but as a factory each lookup builds a separate
        // TermsManager.
        // set aside until part auth-account is built: factory {
            // set aside until part auth-account is built: TermsManager(get<Gson>(), get<AppPreferences>(), get<AssetsProvider>())
        // set aside until part auth-account is built: }.bind(NameProvider::class)
    }

    fun Module.registerUpdateTermsUseCaseFactory() {
        // Each request builds a fresh TermsManager and LegalRepository for this use case.
        // set aside until part auth-account is built: factory {
            // set aside until part auth-account is built: UpdateLocalTermsAndConditionsUseCase(
                // set aside until part auth-account is built: get<CoroutineDispatchers>(),
                // set aside until part auth-account is built: get<TermsManager>(),
                // set aside until part auth-account is built: get<LegalRepository>()
            // set aside until part auth-account is built: )
        // set aside until part auth-account is built: }
    }
}
