package webinar.container

import analysis.container.FragmentNavigator
import android.os.Bundle
import app.subscription.ui.PurchaseSubscriptionFragment

/**
 * Opens PurchaseSubscriptionFragment with the given arguments and adds it to the back stack
 * through the FragmentNavigator.
 */
class WebinarFragmentLauncher(private val containerHost: FragmentNavigator) {

    fun showWebinarFragment(args: Bundle?) {
        containerHost.openFragment(PurchaseSubscriptionFragment().apply { arguments = args }, addToBackStack = true)
    }
}
