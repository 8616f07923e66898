/*
 * Implements the billing service's show by opening the video tutorials fragment, and close by
 * navigating up through the same navigator.
 */
package app.container.host

import analysis.container.FragmentNavigator
import billing.BillingService
import tutorials.VideoTutorialsFragment

class ContainerPresenter(
    private val containerHost: FragmentNavigator
) : BillingService {
    
    override fun show() {
        containerHost.openFragment(VideoTutorialsFragment(), true)
    }
    
    fun close() {
        containerHost.navigateUp()
    }
}
