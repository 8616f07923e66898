package com.quaterex.investing.jobs

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.minonix.ui.MinoNixFragment
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import interstitial.signup.ui.InterstitialSignUpFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * This build has no Explore tab, so a tapped SEARCH_EXPLORE push (mmt 31) opens explore
 * home in the current tab: the search entry over the blocks an unpaid user sees: trending events (this week's economic events), the Pro
 * strategies' cards (locked) and, further down, trending symbols.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreHomeTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun anExplorePushOpensExploreHome() {
        val push = host.launcherIntent(mapOf("mmt" to "31", "from_push" to "true"))
        val main = host.run(push) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        host.idle(Duration.ofSeconds(3))
        val tab = main.tabManager.currentFragment as Container
        // On a first start the sign-up offer opens over it; the user closes it with back.
        if (tab.currentFragment is InterstitialSignUpFragment) host.pressBack()

        val explore = tab.currentFragment
        assertTrue("$explore", explore is MinoNixFragment)
        // Its sections fill as their answers come (the strategies' last, from the Pro API).
        val shown = host.waitFor({ ScreenText.texts(explore!!.requireView()) }) { it.containsAll(listOf("tag:caltaTixSectionHeader", "Nonfarm Payrolls", "tag:proUnlockButton")) }
        for (tag in listOf("tag:searchExplorerContainer", "tag:caltaTixSectionHeader", "tag:cyriVikSectionHeader")) {
            assertTrue("$tag not in $shown", tag in shown)
        }
        // Trending events open on this week's economic events (the stub's calendar: Nonfarm Payrolls, United States).
        assertTrue("no economic event in $shown", "Nonfarm Payrolls" in shown)
        // Its Earnings chip shows the upcoming earnings (the stub's Acme), each figure under its EPS caption.
        ScreenText.nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Earnings") } }
            .config[SemanticsActions.OnClick].action!!()
        val earnings = host.waitFor({ ScreenText.texts(explore.requireView()).map { it.trim() } }) { it.any { t -> t.startsWith("Acme Corporation") } }
        assertTrue("no EPS caption in $earnings", "EPS:" in earnings && "Rev.:" in earnings)
        // The Pro strategies' cards come from the Pro API; an unpaid user's card has the unlock button.
        assertTrue("no strategy card in $shown", "tag:cyriVikCardContent" in shown && "tag:proUnlockButton" in shown)
        // Trending symbols follow below: the user scrolls down to them.
        val list = ScreenText.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "searchExplorerContainer" }
        var below = shown
        repeat(10) {
            if ("tag:fennoTecSection" !in below) {
                list.config[SemanticsActions.ScrollBy].action!!(0f, 300f)
                host.idle(Duration.ofMillis(500))
                below = ScreenText.texts(explore.requireView())
            }
        }
        assertTrue("no trending symbols in $below", "tag:fennoTecSection" in below)
        val screen = ScreenText.texts(main.window.decorView)
        assertTrue("no search entry in $screen", screen.any { it.contains("a3_full_search_placeholder", ignoreCase = true) || it.startsWith("Search") })
    }
}
