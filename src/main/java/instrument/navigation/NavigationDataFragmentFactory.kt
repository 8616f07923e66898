/*
 * Creates an InstrumentPagerFragment with the navigation data serialized into its arguments by
 * InstrumentNavigationDataBundleParser, whose fromBundle reads it back under the same key.
 */
package instrument.navigation

import instrument.ui2.InstrumentPagerFragment

class NavigationDataFragmentFactory(
    private val dataParser: InstrumentNavigationDataBundleParser
) {

    fun createFragment(navigationData: InstrumentPagerNavigationData): InstrumentPagerFragment {
        return InstrumentPagerFragment().apply {
            arguments = dataParser.toBundle(navigationData)
        }
    }
}
