package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import app.outbrain.ui3.OutbrainFragment
import instrument.overview.InstrumentOverviewFragment
import app.outbrain.widget.ListState
import outbrain.viewmodel.OutbrainViewModelOld
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * Job 63 (plan/jobs.md): a signed-in user's stock overview places the sponsored stories block, which asks the
 * recommendations SDK for stories and hides itself when none come.
 */
@RunWith(RobolectricTestRunner::class)
class SponsoredStoriesTest {

    private val host = AppHost(RuntimeEnvironment.getApplication() as Application)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theOverviewAsksForSponsoredStories() {
        // Sponsored stories are ads: a guest sees none, a signed-in user does.
        PortfolioSteps(host).signInToPortfolios()
        val tab = InstrumentLink.open(host, 21, "overview") as InstrumentOverviewFragment
        var block: OutbrainFragment? = null
        host.run(null) { block = tab.childFragmentManager.fragments.filterIsInstance<OutbrainFragment>().singleOrNull(); block?.view != null }
        // The block asks for stories in the overview's widget; the recommendations stand-in has none, so it hides.
        val store = block!!.viewModelStore
        val model = store.keys().map { store[it] }.filterIsInstance<OutbrainViewModelOld>().single()
        assertEquals("SDK_11", model.config?.widgetId)
        host.run(null) { model.state.value is ListState.ErrorState }
        assertEquals(View.GONE, block!!.requireView().visibility)
    }
}
