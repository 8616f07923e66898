/*
 * Opens CryptoPagerFragment with an optional starting tab passed in its arguments bundle.
 */
package app.navigation15

import analysis.container.FragmentNavigator
import androidx.core.os.bundleOf
import com.quaterex.investing.ui.fragments.datafragments.CryptoPagerFragment

class CryptoPagerNavigator(private val containerHost: FragmentNavigator) {
    fun open(activeTab: String? = null) {
        containerHost.openFragment(CryptoPagerFragment().apply {
            // With no tab given, the "active_tab" key is still stored, holding null.
            arguments = bundleOf("active_tab" to activeTab)
        }, true)
    }
}
