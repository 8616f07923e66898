/*
 * Chooses one of two fragments for the container when the activity is created: the watchlist
 * boarding flow if the view model asks for it or the intent carries a starting route, otherwise
 * the what's-new pager. Each path passes the intent's "from_push" flag to its fragment and then
 * reports the shown screen to the Koin-injected view model.
 */
package com.quaterex.investing.ui.activities.whatsNew

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.crypto.currency.R
import com.quaterex.investing.ui.fragments.whatsNew.WhatsNewProFragment
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.WatchlistBoardingFragment
import com.quaterex.investing.ui.fragments.whatsNew.watchlist.compose.WatchlistBoardingNavigationScreen
import viewmodel.WhatsNewViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WhatsNewActivity : AppCompatActivity() {

    private val viewModel: WhatsNewViewModel by viewModel()

    private fun showWhatsNewFragment() {
        val fromPush = intent.getBooleanExtra("from_push", false)
        val fragment = WhatsNewProFragment().apply {
            arguments = bundleOf("from_push" to fromPush)
        }
        // Using replace rather than add means that when onCreate runs again after recreation, the
        // restored fragment is swapped out instead of a second one being stacked.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
        // Page 0 is reported at once, before the fragment is attached, because commit() only
        // schedules the transaction.
        viewModel.onPageShown(0, fromPush)
        viewModel.onWhatsNewShown()
    }

    private fun showWatchlistBoardingFragment() {
        val fromPush = intent.getBooleanExtra("from_push", false)
        // The as? cast gives null when the extra is missing or not a
        // WatchlistBoardingNavigationScreen, and that null is passed on to newInstance.
        val startingRoute: WatchlistBoardingNavigationScreen? =
            intent.getSerializableExtra("ONBOARDING_STARTING_ROUTE_KEY") as? WatchlistBoardingNavigationScreen
        val fragment = WatchlistBoardingFragment.newInstance(startingRoute, fromPush)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
        viewModel.onWatchlistBoardingShown()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.whats_new_activity)
        // An explicit starting route always opens the watchlist boarding flow
        when {
            viewModel.shouldShowWatchlistBoarding() || intent.hasExtra("ONBOARDING_STARTING_ROUTE_KEY") ->
                showWatchlistBoardingFragment()
            else -> showWhatsNewFragment()
        }
    }
}
