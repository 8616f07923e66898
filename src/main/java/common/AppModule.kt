package common

/** The common definitions (country and geo preferences, string and system-service providers) of app/di70/AppModule.kt. */
object AppModule { fun getAppModule() = app.di70.appModule }
