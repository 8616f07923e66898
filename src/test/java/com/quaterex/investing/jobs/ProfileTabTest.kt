package com.quaterex.investing.jobs

import android.app.Application
import com.quaterex.investing.ui.fragments.FenmeViaFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * Job 34 (plan/jobs.md): a stock's Profile tab shows the stub server's company summary, sector, industry, employees
 * and contacts. Waits for the Profile tab's screener navigator (analytics.AnalyticsTracker: app/navigation15/
 * ZennoTecNavigator and its app/di93 line) and for the Comments tab beside it (CommentsFragment3's layout).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {

    private val host = AppHost(RuntimeEnvironment.getApplication() as Application)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theProfileTabShowsTheCompany() {
        val tab = InstrumentLink.open(host, 21, "profile") as FenmeViaFragment
        val texts = ScreenText.texts(tab.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Acme Corporation makes anvils, rockets and other tools.", "Industrials", "Tools",
            "161000", "+1 555 0100", "https://acme.example")))
    }
}
