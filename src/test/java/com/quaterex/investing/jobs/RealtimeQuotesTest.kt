package com.quaterex.investing.jobs

import android.app.Application
import app.login.LoginRepository
import com.quaterex.investing.TestInvestingApplication
import common.settings.RemoteConfigKey
import common.settings.RemoteConfigRepository
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * With real-time quotes on (remote setting rtq_enable, set as the app's settings override does),
 * a Pro user's instrument page gets its pair from the quotes socket under the delayed id; once the server grants the
 * user real-time quotes (pro_rtq, the test's own call) and the Pro session is refreshed, the page asks for it under
 * its real-time id (the server's rtquotes answer: ACME 21 is 2021) and shows those ticks as ACME's.
 */
@RunWith(RobolectricTestRunner::class)
class RealtimeQuotesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    private fun onMain(block: suspend () -> Unit) {
        val job = MainScope().launch { block() }
        repeat(100) { if (!job.isCompleted) host.idle(Duration.ofMillis(100)) }
        assertTrue(job.isCompleted)
    }

    @Test
    fun aRealTimeQuotesUserGetsThePairUnderItsRealTimeId() {
        val server = (app as TestInvestingApplication).server
        onMain { KoinJavaComponent.get<RemoteConfigRepository>(RemoteConfigRepository::class.java).overrideSetting(RemoteConfigKey.RTQ_ENABLE, "true") }
        ProUser.signIn(host, app)
        InstrumentLink.open(host, 21, "overview")
        host.run(null) { "pid-21" in server.subscribedQuotes() }
        assertFalse(server.subscribedQuotes().toString(), "pid-2021" in server.subscribedQuotes())

        server.grantPermission("alex@example.com", "pro_rtq")
        onMain { KoinJavaComponent.get<LoginRepository>(LoginRepository::class.java).getProProperties() }
        InstrumentLink.open(host, 21, "overview")
        // The page subscribes the real-time twin and drops the delayed pair (the socket's messages come in their own time).
        host.run(null) { "pid-2021" in server.subscribedQuotes() && "pid-21" !in server.subscribedQuotes() }
        assertFalse(server.subscribedQuotes().toString(), "pid-21" in server.subscribedQuotes())
        val price = InstrumentLink.headerPrice(host)
        val shown = mutableSetOf<String>()
        repeat(40) { if (shown.size < 3) { shown.add(price.text.toString()); host.idle(Duration.ofMillis(250)) } }
        assertTrue(shown.toString(), shown.size >= 3 && shown.all { Regex("18[0-9]\\.[0-9]{2}").matches(it) })
    }
}
