/*
 * Registers the legal and terms data layer in a Koin module as factories. PrivacyApiFactory, built
 * from the Retrofit provider, feeds LegalRepository. LegalRepository and TermsManager together
 * feed UpdateLocalTermsAndConditionsUseCase. A navigator and an analytics tracker are registered
 * alongside them. Each resolution builds a fresh object.
 */
package app.di.data

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.resources3.AssetsProvider
import app.util3.CoroutineDispatchers
import app.legal.analytics.LegalAnalyticsTracker
import app.legal2.LegalRepository
import app.legal2.TermsManager
import app.legal3.LegalNavigator
import legal.LegalScreensRouter
import app.legal.usecase.UpdateLocalTermsAndConditionsUseCase
import app.network.retrofit.RetrofitProvider2 as RetrofitProvider
import app.preferences.storage.AppPreferences
import com.google.gson.Gson
import org.koin.core.module.Module
import org.koin.dsl.bind
import privacy.api.PrivacyApiFactory
import ui.text2.NameProvider

object DataModule {

    fun load(module: Module) {
        module.registerPrivacyApiFactory()
        module.registerLegalDataFactories()
        module.registerUpdateTermsUseCaseFactory()
        module.registerLegalNavigatorFactory()
        module.registerLegalAnalyticsTrackerFactory()
    }

    private fun Module.registerLegalAnalyticsTrackerFactory() {
        factory {
            LegalAnalyticsTracker(get<AnalyticsModule>(), get<SessionProvider>())
        }
    }

    private fun Module.registerPrivacyApiFactory() {
        factory {
            PrivacyApiFactory(get<RetrofitProvider>())
        }
    }

    private fun Module.registerLegalNavigatorFactory() {
        // Because of bind, a get<LegalScreensRouter>() call also resolves to this definition and
        // returns a new LegalNavigator.
        factory {
            LegalNavigator()
        }.bind(LegalScreensRouter::class)
    }

    private fun Module.registerLegalDataFactories() {
        factory {
            LegalRepository(get<PrivacyApiFactory>())
        }
        // The bind below also makes TermsManager resolvable as NameProvider. Because this is a
        // factory, the TermsManager given to the use case and one fetched as NameProvider are
        // separate objects.
        factory {
            TermsManager(get<Gson>(), get<AppPreferences>(), get<AssetsProvider>())
        }.bind(NameProvider::class)
    }

    /**
     * Unlike the other registration helpers, this one is public, so it can be called on a Module
     * without going through load.
     */
    fun Module.registerUpdateTermsUseCaseFactory() {
        factory {
            UpdateLocalTermsAndConditionsUseCase(
                get<CoroutineDispatchers>(),
                get<TermsManager>(),
                get<LegalRepository>()
            )
        }
    }
}
