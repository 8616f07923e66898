/*
 * Registers ad-related dependencies into a Koin module: ad policies, SDK setup, visibility checks,
 * analytics and ad view factories. `install` adds the core, services and session groups to the
 * given module in that order, then passes the same module to `declareModules`. Entries declared
 * with `single` are created once per container and shared; `factory` entries build a new instance
 * on every lookup. Constructor arguments are resolved by type through `get()`, so each parameter
 * type must be registered in the container.
 */
package app.di12

import com.quaterex.investing.InvestingApplication
import com.quaterex.investing.services.ads.AdReadinessCheck
import com.quaterex.investing.services.ads.InterstitialAd2
import ads.AdMobInterstitialTitleProvider
import ads.interstitial.InterstitialBehavior
import ads2.AmazonAdsPolicy
import ads2.InterstitialAdsPolicy
import ads2.YandexAdsPolicy
import app.ads.createAdsProvider
import app.ads.AdsSdkInitializer
import app.ads.DeviceIdResolver
import app.ads.FooterBannerAnalytics
import app.ads.UserAdsVisibility
import app.ads2.AdLogBroadcaster
import app.ads2.AdVisibilityController
import app.ads2.LazyAdInitializer
import app.di2.declareModules
import analytics2.AdViewProvider
import analytics2.AdViewsFactory
import app.footer.FooterBannerEvents
import app.monitoring.AppInfo
import app.monitoring.CrashReporter
import common.experiments.StringResourceSource
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind

object KoinAppModules {

    @JvmStatic
    fun install(koinModule: Module) {
        koinModule.registerCoreModule()
        koinModule.registerServices()
        koinModule.registerSessionModule()
        // Receives the module after the three groups above have been added to it.
        declareModules(koinModule)
    }

    private fun Module.registerCoreModule() {

        // The three policies are factories, so each consumer gets its own instance.
        factory {
            YandexAdsPolicy(get(), get(), get())
        }
        factory {
            InterstitialAdsPolicy(get(), get(), get())
        }
        factory {
            AmazonAdsPolicy(get(), get())
        }
    }

    private fun Module.registerServices() {

        // Single, so one initializer is shared by everything that requests it.
        single {
            AdsSdkInitializer(
                applicationContext = get(),
                shouldUseYandexAdsUseCase = get(),
                shouldUseAmazonTestAdsUseCase = get(),
            )
        }

        // `bind` lets requests for `InterstitialAd2` resolve to this same factory, still producing
        // a new instance per lookup.
        factory {
            AdVisibilityController(get())
        } bind InterstitialAd2::class

        // Requests for `AdReadinessCheck` also resolve here, to a new `UserAdsVisibility`.
        factory {
            createUserAdsVisibility()
        } bind AdReadinessCheck::class

        single {
            DeviceIdResolver(get(), get())
        }

        single {
            AdLogBroadcaster(get(), get())
        }

        single {
            // The first argument's type is given explicitly; the rest are inferred from the
            // constructor.
            InterstitialBehavior(
                get<CrashReporter>(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }

        factory {
            FooterBannerAnalytics(get(), get(), get())
        } bind FooterBannerEvents::class

        factory {
            LazyAdInitializer(get())
        }

        factory {
            AdMobInterstitialTitleProvider(get<StringResourceSource>(), get(), get<AppInfo>())
        }
    }

    /**
     * Scope extension, so `get()` resolves from the scope Koin passes into the factory lambda.
     */
    private fun Scope.createUserAdsVisibility(): UserAdsVisibility {
        return UserAdsVisibility(
            userState = get(),
            remoteConfigRepository = get(),
            sessionManager = get(),
        )
    }

    private fun Module.registerSessionModule() {

        factory {
            createAdViewsFactory()
        }

        factory {
            AdViewProvider(get())
        }
    }

    private fun Scope.createAdViewsFactory(): AdViewsFactory {
        // Resolving `AdViewsFactory` throws `ClassCastException` if the Android application is not
        // an `InvestingApplication`.
        val koinModule = androidApplication() as InvestingApplication
        // The application comes first, followed by eleven dependencies resolved by type in the
        // order `createAdsProvider` declares them.
        return createAdsProvider(
            koinModule,
            get<StringResourceSource>(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}
