package main

/** The app-wide definitions (analytics, portfolio info, AppsFlyer details) that app/di56/AppModule.kt builds. */
object AppModule { fun getModule() = app.di56.getModule() }
