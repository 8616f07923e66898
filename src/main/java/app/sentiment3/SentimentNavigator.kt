/*
 * Implements sentiments navigation by passing SentimentsPagerFragment instances to the injected
 * FragmentNavigator, and both calls add the fragment to the back stack.
 */
package app.sentiment3

import androidx.core.os.bundleOf
import com.quaterex.investing.ui.fragments.datafragments.SentimentsPagerFragment
import analysis.container.FragmentNavigator
import app.navigation10.SentimentsNavigator

class SentimentNavigator(private val containerHost: FragmentNavigator) : SentimentsNavigator {
    override fun openSentimentsPager(instrumentId: Long, startedFromOverview: Boolean) {
        containerHost.openFragment(
            fragment = SentimentsPagerFragment().apply {
                arguments = bundleOf(
                    "item_id" to instrumentId,
                    "STARTED_FROM_OVERVIEW" to startedFromOverview
                )
            },
            addToBackStack = true
        )
    }

    override fun dismissSentimentsPager() {
        // Unlike the opening call, this pager gets no arguments bundle, so neither an instrument
        // id nor the overview flag is passed.
        containerHost.openFragment(SentimentsPagerFragment(), addToBackStack = true)
    }
}
