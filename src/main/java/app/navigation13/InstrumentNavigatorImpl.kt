/*
 * Opens instrument screens in the container, always asking for a back-stack entry. Only
 * showInstrument reads the NEW_INSTRUMENT_ENABLED remote flag. openInstrument and
 * openInstrumentAction always build the legacy InstrumentFragment, and openInstrumentDeepLink
 * always uses the factory.
 */
package app.navigation13

import analysis.container.FragmentNavigator
import android.net.Uri
import androidx.core.os.bundleOf
import com.quaterex.investing.ui.fragments.InstrumentFragment
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import instrument.navigation3.InstrumentFragmentFactory
import instrument.navigation3.InstrumentNavigator

class InstrumentNavigatorImpl(
    private val containerHost: FragmentNavigator,
    private val remoteConfigRepository: SettingValueReader,
    private val instrumentFactory: InstrumentFragmentFactory,
) : InstrumentNavigator {

    override fun openInstrument(instrumentId: Long, tabId: Int, action: String?) {
        InstrumentFragment().apply {
            // The same tabId is stored under both screen_id and PARENT_SCREEN_ID; a null action is
            // stored as a null nextAction entry.
            arguments = bundleOf(
                "item_id" to instrumentId,
                "screen_id" to tabId,
                "PARENT_SCREEN_ID" to tabId,
                "nextAction" to action
            )
        }.also { containerHost.openFragment(it, addToBackStack = true) }
    }

    override fun showInstrument(instrumentId: Long) {
        // With the flag on, the factory builds the fragment with no deep link; with it off, the
        // legacy fragment gets only item_id, so no tab or next action.
        val fragment = if (remoteConfigRepository.getBoolean(RemoteConfigKey.NEW_INSTRUMENT_ENABLED)) {
            instrumentFactory.createFragment(instrumentId, null)
        } else {
            InstrumentFragment().apply {
                arguments = bundleOf(
                    "item_id" to instrumentId
                )
            }
        }
        containerHost.openFragment(fragment, addToBackStack = true)
    }

    override fun openInstrumentAction(instrumentId: Long, action: String?) {
        InstrumentFragment().apply {
            arguments = bundleOf(
                "item_id" to instrumentId,
                "nextAction" to action
            )
        }.also { containerHost.openFragment(it, addToBackStack = true) }
    }

    override fun openInstrumentDeepLink(instrumentId: Long, deepLink: Uri) {
        containerHost.openFragment(instrumentFactory.createFragment(instrumentId, deepLink), addToBackStack = true)
    }
}
