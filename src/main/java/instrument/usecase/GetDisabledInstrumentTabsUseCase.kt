/*
 * Reads a comma-separated remote setting and returns the integer tab ids it lists.
 */
package instrument.usecase

import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class GetDisabledInstrumentTabsUseCase(
    private val remoteConfigRepository: SettingValueReader,
) {
    fun getDisabledInstrumentTabIds(): List<Int> {
        // Parts that don't parse are dropped, and nothing is trimmed, so "2,x, 7" gives [2] and an
        // empty setting gives an empty list.
        return remoteConfigRepository
            .getString(RemoteConfigKey.INSTRUMENT_TABS_DISABLED)
            .split(",")
            .mapNotNull { it.toIntOrNull() }
    }
}
