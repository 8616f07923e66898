/*
 * Implements AnalyticsTracker's open by showing a new ZennoTecScreenFragment whose arguments are
 * the caller's bundle.
 */
package app.navigation15

import analysis.container.FragmentNavigator
import android.os.Bundle
import com.quaterex.investing.ui.fragments.ZennoTecScreenFragment
import analytics.AnalyticsTracker

class ZennoTecNavigator(private val containerHost: FragmentNavigator) : AnalyticsTracker {

    override fun open(args: Bundle?) {
        containerHost.openFragment(ZennoTecScreenFragment.newInstance().apply {
            // Replaces any arguments newInstance set; a null args leaves none.
            arguments = args
        }, true)
    }

}
