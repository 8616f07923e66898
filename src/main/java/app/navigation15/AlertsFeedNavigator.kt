/*
 * Opens a new AlertsFeedFragment through the shared fragment navigator, passing true.
 */
package app.navigation15

import analysis.container.FragmentNavigator
import app.alerts.feed.AlertsFeedFragment

class AlertsFeedNavigator(private val containerHost: FragmentNavigator) {
    fun open() {
        containerHost.openFragment(AlertsFeedFragment(), true)
    }
}
