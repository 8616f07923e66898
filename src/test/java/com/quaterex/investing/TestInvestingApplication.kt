package com.quaterex.investing

import org.koin.core.context.stopKoin
import stubs.server.StubServer

/**
 * The application that Robolectric creates for each test in place of the manifest's (it takes the
 * class named Test + that name): the stub backend starts, and the app's server settings point at
 * it, before the app's own onCreate reads them. When the test ends, Koin stops and the server shuts down.
 */
class TestInvestingApplication : InvestingApplication() {

    val server = StubServer()

    override fun onCreate() {
        server.start()
        server.pointAppAt(this)
        super.onCreate()
    }

    override fun onTerminate() {
        super.onTerminate()
        stopKoin()
        server.shutdown()
    }
}
