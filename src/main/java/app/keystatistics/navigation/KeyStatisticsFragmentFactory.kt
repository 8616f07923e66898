/*
 * Builds the key statistics fragments. The detail fragment gets the navigation data as arguments,
 * encoded by the injected KeyStatisticsArgs; the empty fragment gets no arguments.
 */
package app.keystatistics.navigation

import androidx.fragment.app.Fragment
import com.quaterex.investing.features.overview.block.table.router.KeyStatisticsNavigationData
import keystatistics2.ComposeFragment
import keystatistics3.KeyStatisticsFragment

internal class KeyStatisticsFragmentFactory(
    private val dataParser: KeyStatisticsArgs,
) {
    fun createDetailFragment(data: KeyStatisticsNavigationData): Fragment = KeyStatisticsFragment().apply {
        arguments = dataParser.toBundle(data)
    }

    /**
     * Created without an arguments Bundle.
     */
    fun createEmptyFragment(): Fragment = ComposeFragment()
}
