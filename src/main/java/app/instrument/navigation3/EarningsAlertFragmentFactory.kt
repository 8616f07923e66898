/*
 * Creates a new instrument fragment on each call. Its arguments come from the injected parser's
 * bundle for the id and optional deep link.
 */
package app.instrument.navigation3

import android.net.Uri
import androidx.fragment.app.Fragment
import instrument.navigation2.InstrumentNavigationArgs
import instrument.navigation3.InstrumentFragmentFactory
import instrument3.InstrumentFragment as InstrumentFragment2

class EarningsAlertFragmentFactory(private val parser: InstrumentNavigationArgs) : InstrumentFragmentFactory {

    override fun createFragment(instrumentId: Long, deepLink: Uri?): Fragment =
        InstrumentFragment2().apply {
            arguments = parser.createBundle(instrumentId, deepLink)
        }

}
