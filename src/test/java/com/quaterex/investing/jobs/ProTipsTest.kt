package com.quaterex.investing.jobs

import android.app.Application
import com.quaterex.investing.feature.norvario.activity.FullTipsActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * For a Pro user, a stock's overview shows the first five of the stub server's Pro tips for it,
 * and its view-more button opens the full list, which holds the sixth too.
 */
@RunWith(RobolectricTestRunner::class)
class ProTipsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun viewMoreOpensTheFullListOfTips() {
        ProUser.signIn(host, app)
        val overview = InstrumentLink.open(host, 21, "overview")
        ProUser.tap(host, "VIEW MORE")
        val card = ScreenText.texts(overview.requireView())
        assertTrue(card.toString(), "Gross margin is above its industry's" in card)
        assertFalse(card.toString(), "Short interest rose this month" in card)
        val full = host.run(null) { it is FullTipsActivity }!!
        var texts = emptyList<String>()
        host.run(null) {
            texts = ScreenText.texts(full.window.decorView)
            "Short interest rose this month" in texts
        }
        assertTrue(texts.toString(), texts.containsAll(listOf("Earnings per share grew for five quarters in a row", "Short interest rose this month")))
    }
}
