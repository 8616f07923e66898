/*
 * Registers the landing feature's objects in a Koin module, all as factory definitions, so each
 * request builds a new instance. registerAll is the one public entry point and runs the private
 * Module extensions grouped by concern. Arguments are filled by get() only when an instance is
 * requested, so the call order in registerAll does not matter. Any type not defined here must come
 * from another loaded module, or resolution fails at runtime.
 */
package landing.di

import app.entry.EntryPointListener
import app.landing.subscriptions.FetchSubscriptionsInfoUseCase
import app.landing.viewmodel.LandingPageViewModel
import landing.LandingPageUrlFactory
import landing.LandingUrlQueryParametersFactory
import landing.datasource.ProSubscriptionScreenTracker
import landing.tracking.LandingPageNavigator
import landing.tracking.NavigationDataMapper
import org.koin.core.module.Module
import org.koin.dsl.bind

object LandingModule {

    /**
     * with(module) makes module the receiver, so the private Module extensions below can be called
     * on it without qualification.
     */
    fun registerAll(module: Module) = with(module) {
        registerTracking()
        registerLandingPage()
        registerNavigation()
        registerContent()
        registerDataSources()
    }

    private fun Module.registerDataSources() {
        factory { ProSubscriptionScreenTracker(analytics = get()) }
    }

    private fun Module.registerNavigation() {
        factory {
            LandingPageUrlFactory(
                landingUrlQueryParametersFactory = get(),
                landingPageFetchSubscriptionsInfoUseCase = get(),
                remoteConfigRepository = get()
            )
        }

        factory {
            LandingUrlQueryParametersFactory(
                appSettings = get(),
                appBuildData = get(),
                languageManager = get(),
                userState = get(),
                smdProvider = get(),
                deviceIdProvider = get(),
                userFirebasePropertiesFactory = get()
            )
        }
    }

    private fun Module.registerTracking() {
        factory { NavigationDataMapper() }
        // bind adds EntryPointListener as a second type for this same definition, so asking for
        // either type yields a new LandingPageNavigator.
        factory {
            LandingPageNavigator(
                navigationDataParser = get(),
                containerHost = get(),
            )
        }.bind<EntryPointListener>()
    }

    private fun Module.registerContent() {
        factory {
            FetchSubscriptionsInfoUseCase(
                gpSubscriptionRepository = get(),
                languageManager = get(),
                remoteConfigRepository = get(),
            )
        }
    }

    private fun Module.registerLandingPage() {
        factory {
            LandingPageViewModel(
                navigationData = get(),
                landingPageUrlFactory = get(),
                gpSubscriptionManager = get(),
                sharedMetaDataHelper = get(),
                coroutineContextProvider = get(),
                landingPageAnalytics = get(),
                inAppMessageManager = get()
            )
        }
    }
}
