/*
 * Starts the application's Koin container, registers the application as the Android Context and
 * loads all the feature modules from one list.
 */
package app.di51

import main.AppModule
import common.AppModule as CommonAppModule
import app.di51.AppModule as CoreAppModule
import com.quaterex.investing.InvestingApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import subscription.di.SubscriptionModule
import di14.KoinModules

object KoinStarter {

    fun startKoin(application: InvestingApplication) {
        startKoin { configureKoin(application) }
    }

    private fun KoinApplication.configureKoin(application: InvestingApplication) {

        // Because overriding is allowed, a later module in the list may redefine a type that an
        // earlier one declared, so the list order decides which definition wins.
        allowOverride(true)
        androidContext(application)

        modules(
            SubscriptionModule.getModule(),
            AppModule.getModule(),
            KoinModules.getModule(),
            getModule(),
            CommonAppModule.getAppModule(),
            CoreAppModule.getKoinModule(),
            SharedUiAppModule.getModule(),
            CoreKoinModule.getCoreModule(),
            AppModules.module,
            NetworkModule.module
        )
    }
}
