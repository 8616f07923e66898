package com.quaterex.investing

import android.content.pm.PackageManager
import android.provider.Settings
import org.koin.core.context.stopKoin
import stubs.server.StubServer

/**
 * The application that Robolectric creates for each test in place of the manifest's (it takes the
 * class named Test + that name): the stub backend starts, and the app's server settings point at
 * it, before the app's own onCreate reads them; the device gets the ANDROID_ID that every real device
 * has, and the manifest's content providers start with the app, as the system starts them (Robolectric
 * makes a provider only on its first use; here they start right after onCreate, once Koin is up). When
 * the test ends, Koin stops and the server shuts down.
 */
open class TestInvestingApplication : InvestingApplication() {

    val server = StubServer()

    override fun onCreate() {
        // A device's VM is Dalvik's: Retrofit, whose first call the app's start may build, then delivers its callbacks on
        // the main thread (set here as well as in surefire's settings, so that a run outside Maven sees the same).
        System.setProperty("java.vm.name", "Dalvik")
        server.start()
        server.pointAppAt(this)
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "5a1e0f3c9b7d2468")
        super.onCreate()
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { contentResolver.acquireContentProviderClient(it.authority.substringBefore(';'))?.close() }
    }

    override fun onTerminate() {
        super.onTerminate()
        stopKoin()
        server.shutdown()
    }
}
