package app.options.navigation

import androidx.fragment.app.Fragment
import options.table.OptionsTableFragment

/**
 * Opens the options table of an instrument, its id in the fragment's arguments.
 */
class InstrumentFragmentProvider(
    private val instrumentIdArgs: InstrumentIdArgs
) : InstrumentFragmentFactory {
    override fun createFragment(instrumentId: Long): Fragment = OptionsTableFragment().apply {
        arguments = instrumentIdArgs.toBundle(instrumentId)
    }
}
