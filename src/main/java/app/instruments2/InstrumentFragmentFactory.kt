/*
 * Contract that builds a fragment for an instrument id.
 */
package app.instruments2

import androidx.fragment.app.Fragment

interface InstrumentFragmentFactory {
    fun createInstrumentFragment(
        instrumentId: Long
    ): Fragment
}
