package com.quaterex.investing.jobs

import android.app.Application
import app.terminal.ui3.ProStrategyDetailsFragment
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * The Pro strategy link (screen=pro_strategy with a strategy_id) opens that strategy's
 * details in the current tab, loaded from the Pro picks API; a user without Pro sees its holdings locked behind the
 * unlock button.
 */
@RunWith(RobolectricTestRunner::class)
class ProStrategyTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theStrategyLinkOpensTheStrategyDetails() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=pro_strategy&strategy_id=1")) {
            it is LiveActivity && (it.tabManager?.currentFragment as? Container)?.currentFragment is ProStrategyDetailsFragment
        } as LiveActivity
        val details = (main.tabManager.currentFragment as Container).currentFragment as ProStrategyDetailsFragment
        val strategy = listOf("Beat the market", "Large caps with strong momentum.", "tag:proUnlockButton", "North America")
        val texts = host.waitFor({ ScreenText.texts(details.requireView()) }) { it.containsAll(strategy) }
        assertTrue(texts.toString(), texts.containsAll(strategy))
    }
}
