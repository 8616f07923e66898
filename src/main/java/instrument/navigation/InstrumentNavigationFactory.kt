/*
 * Creates an InstrumentHoldingFragment whose arguments hold only the instrument id, written by
 * InstrumentIdBundleParser so its fromBundle can read it back.
 */
package instrument.navigation

import features.instrument.holding.InstrumentHoldingFragment

class InstrumentNavigationFactory(
    private val navigationDataParser: InstrumentIdBundleParser
) {

    fun createFragment(instrumentId: Long): InstrumentHoldingFragment {
        return InstrumentHoldingFragment().apply {
            arguments = navigationDataParser.toBundle(instrumentId)
        }
    }
}
