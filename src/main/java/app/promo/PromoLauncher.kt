/*
 * When attached, opens an AccountSettingsFragment through the injected navigator with
 * addToBackStack set, ignoring the activity argument.
 */
package app.promo

import account.delete.AccountSettingsFragment
import analysis.container.FragmentNavigator
import android.app.Activity
import ui.activity.ActivityCallback

internal class PromoLauncher(private val containerHost: FragmentNavigator) : ActivityCallback {

    override fun attach(activity: Activity) =
        containerHost.openFragment(AccountSettingsFragment(), addToBackStack = true)
}
