/*
 * Opens the editions chooser from a deep link, reads its Compose semantics to check the listed
 * languages and clicks the node tagged de through its action. It then waits for a main activity
 * started after that click, checks that a splash came first and reads the stored language through
 * Koin.
 */
package com.quaterex.investing.jobs

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.edition2.LanguageSettings
import com.quaterex.investing.editions_chooser.ui.activities.LanguagePreferenceActivity
import com.quaterex.investing.features.splash.activity.SplashSplitter
import com.quaterex.investing.ui.activities.LiveActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * The editions link lists the editions with the current one checked; choosing another
 * registers it with the server, stores it and restarts the app through the splash in that edition.
 */
@RunWith(RobolectricTestRunner::class)
class EditionsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun choosingAnEditionStoresItAndRestartsTheApp() {
        assertNotNull(host.run(host.linkIntent("https://markets.example/apps?screen=editions")) { it is LanguagePreferenceActivity })
        // A fixed one-second idle lets the list compose before its semantics are read; no
        // condition is polled here.
        host.idle(Duration.ofSeconds(1))
        // Gathers every node's Text entries into one flat list; orEmpty turns nodes without text
        // into nothing instead of null.
        val texts = ScreenText.nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("English", "Deutsch", "Français")))

        // Counts the activities started so far, so the checks below look only at what the click
        // starts.
        val started = host.started.size
        val german = ScreenText.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "de" }
        // Invokes the click lambda straight from the semantics config rather than touching the
        // screen.
        german.config[SemanticsActions.OnClick].action!!.invoke()
        // With no intent it only waits; the size check keeps out any main screen that existed
        // before the click.
        val main = host.run(null) { it is LiveActivity && it.tabManager?.currentFragment != null && host.started.size > started }
        assertNotNull("the app did not restart; started: ${host.started.map { it.javaClass.simpleName }}", main)
        // Past the earlier activities, the first new one must be the splash, so the app really
        // went through its start path again.
        assertTrue(host.started.drop(started).first() is SplashSplitter)
        // Reads the stored setting, so the choice must be saved and not only shown; 8 is the id
        // this test expects.
        assertEquals(8, KoinJavaComponent.get<LanguageSettings>(LanguageSettings::class.java).getLangId())
    }
}
