package com.quaterex.investing.jobs

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.login.model.AuthRepository
import com.quaterex.investing.R
import com.quaterex.investing.features.coreg.IFrameActivity
import com.quaterex.investing.features.coreg.IFrameReceiver
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.components.YahooWebView
import com.quaterex.investing.ui.fragments.IcoPagerFragment
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import run.AppHost
import java.time.Duration

/**
 * Co-registration offers. A user whose account has a broker offer (the stub server's second
 * user) signs in; the offer that the server's answers carry is kept by the legacy client (here while the ICO calendar
 * loads), and the offer broadcast opens the iframe screen,
 * which loads the offer's page under its caption; its close button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class CoRegistrationTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theOfferBroadcastOpensTheIframeScreen() {
        val job = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("sam@example.com", "stub-pass-2") }
        host.waitFor({ job.isCompleted }) { it }
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        // The ICO calendar loads through the legacy client, which keeps the offer that the server's answer carries.
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        host.idle(Duration.ofMillis(500))
        val more = main.tabManager.currentFragment as GeneralContainer
        more.currentFragment!!.requireView().findViewById<View>(R.id.calendars_menu_container).performClick()
        host.idle(Duration.ofMillis(500))
        host.waitFor({ ScreenText.texts((more.currentFragment as IcoPagerFragment).requireView()) }) { "StubPay (Finance)" in it }

        app.sendBroadcast(Intent(app, IFrameReceiver::class.java))
        val screen = host.run(null) { it is IFrameActivity } as IFrameActivity
        host.idle(Duration.ofMillis(500))
        assertEquals("Open an account with our partner broker", screen.findViewById<TextView>(R.id.iframe_text).text.toString())
        val page = screen.findViewById<FrameLayout>(R.id.web_view_container).getChildAt(0) as YahooWebView
        assertEquals("https://www.example.com/broker-offer/211", shadowOf(page).lastLoadedUrl)

        screen.findViewById<View>(R.id.close_button).performClick()
        assertTrue(screen.isFinishing)
    }
}
