package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import app.outbrain.ui3.OutbrainFragment
import instrument.overview.InstrumentOverviewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * A signed-in user's stock overview places the sponsored stories block, which asks the
 * recommendations SDK for stories; the SDK here brings none, and the block hides itself, leaving no empty space.
 */
@RunWith(RobolectricTestRunner::class)
class SponsoredStoriesTest {

    private val host = AppHost(RuntimeEnvironment.getApplication() as Application)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theOverviewHidesTheSponsoredStoriesWhenNoneCome() {
        // Sponsored stories are ads: a guest sees none, a signed-in user does.
        PortfolioSteps(host).signInToPortfolios()
        val tab = InstrumentLink.open(host, 21, "overview") as InstrumentOverviewFragment
        val block = host.waitFor({ tab.childFragmentManager.fragments.filterIsInstance<OutbrainFragment>().singleOrNull() }) { it?.view != null }
        assertNotNull(block)
        assertEquals(View.GONE, host.waitFor({ block!!.requireView().visibility }) { it == View.GONE })
    }
}
