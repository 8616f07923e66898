package run

import android.app.Application
import com.quaterex.investing.ui.activities.LiveActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The start (README: `mvn -B -Prun test`). Robolectric creates the app's Application (as
 * TestInvestingApplication, which first starts the stub backend and points the app's server settings
 * at it); this sends the launcher intent (or the link given
 * as -Dlink=URL, or the launcher intent with -Dextras=mmt=2,item_id=1001 as a push would), lets the
 * main looper run through the splash to the main screen, and writes a PNG of each screen it reaches
 * to target/screenshots/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchApp {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun start() {
        val link = System.getProperty("link")?.takeIf { it.isNotBlank() }
        val intent = if (link != null) host.linkIntent(link) else host.launcherIntent(AppHost.parseExtras(System.getProperty("extras")))
        var shots = 0
        val screen = { activity: android.app.Activity, name: String ->
            val file = AppHost.screenshot(activity, "%02d-%s".format(++shots, name))
            println("screen: ${activity.javaClass.name} -> $file")
        }
        // A link may open its own screen over the main one: the main screen counts as reached once it has started.
        val main = host.run(intent, Duration.ofSeconds(90), onShown = { screen(it, it.javaClass.simpleName) }) {
            host.started.any { started -> started is LiveActivity }
        }
        assertNotNull("the main screen (LiveActivity) was not reached; started: ${host.started.map { it.javaClass.name }}", main)
        // What the main screen opens after it is shown (its first tab, or the linked screen) lands too.
        host.run(null, Duration.ofSeconds(5), onShown = { screen(it, it.javaClass.simpleName) }) { false }
        host.top?.let { screen(it, it.javaClass.simpleName + "-settled") }
    }
}
