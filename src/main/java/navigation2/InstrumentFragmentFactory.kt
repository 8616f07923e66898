/*
 * Builds a QualeLinFragment whose arguments bundle carries the instrument id, encoded by
 * NavigationDataParser so it is read back with the same key.
 */
package navigation2

import androidx.fragment.app.Fragment
import qualelin.view.QualeLinFragment

internal class InstrumentFragmentFactory(
    private val navigationDataParser: NavigationDataParser
) : FragmentFactory {
    override fun createFragment(instrumentId: Long): Fragment = QualeLinFragment().apply {
        arguments = navigationDataParser.createArguments(instrumentId)
    }
}
