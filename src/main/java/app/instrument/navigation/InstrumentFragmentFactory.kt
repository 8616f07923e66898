/*
 * Builds the fragment for an instrument: always a RegistrationFragment whose arguments carry the
 * instrument id.
 */
package app.instrument.navigation

import androidx.fragment.app.Fragment
import registration.ui.RegistrationFragment

class InstrumentFragmentFactory (
    private val navigationDataParser: InstrumentNavigationDataParser
) :
    app.instruments2.InstrumentFragmentFactory {
    override fun createInstrumentFragment(instrumentId: Long): Fragment {
        return RegistrationFragment().apply {
            // The parser writes the arguments, so the key matches what getInstrumentId reads.
            arguments = navigationDataParser.createArguments(instrumentId)
        }
    }
}
