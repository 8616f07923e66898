package com.quaterex.investing.jobs

import android.app.Application
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.activities.valdaToPopups.ValdaToFairValuePopupActivity
import com.quaterex.investing.ui.fragments.InstrumentFragment
import com.quaterex.investing.ui.fragments.containers.Container
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * For a Pro user, the fair value on a stock's page opens the fair value screen with the stub
 * server's figures for it: the fair value, its upside over ACME's price and the analysts' target range around it.
 */
@RunWith(RobolectricTestRunner::class)
class FairValueTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theFairValueOpensWithItsRanges() {
        ProUser.signIn(host, app)
        InstrumentLink.open(host, 21, "overview")
        // Back from another stock's page, its fair value shows again.
        ProUser.tap(host, "GLBX")
        host.waitFor({ ((host.top as LiveActivity).tabManager.currentFragment as Container).currentFragment }) { (it as? InstrumentFragment)?.instrumentId == 22L }
        host.pressBack()
        ProUser.tap(host, "ACME205.14")
        val popup = host.run(null) { it is ValdaToFairValuePopupActivity }!!
        val expected = listOf("ACME205.14", "12.50%", "ACME184.63", "ACME225.66")
        var texts = emptyList<String>()
        host.run(null) {
            texts = ScreenText.texts(popup.window.decorView)
            texts.containsAll(expected)
        }
        assertTrue(texts.toString(), texts.containsAll(expected))
    }
}
