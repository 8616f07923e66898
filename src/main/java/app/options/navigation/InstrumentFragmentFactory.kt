package app.options.navigation

import androidx.fragment.app.Fragment

/**
 * Creates the options table screen of an instrument (InstrumentScreensBuilder's OPTIONS tab).
 */
interface InstrumentFragmentFactory {
    fun createFragment(instrumentId: Long): Fragment
}
