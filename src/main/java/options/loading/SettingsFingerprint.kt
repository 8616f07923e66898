/*
 * Combines the hashes of the row config and the column order with XOR, so a change in either
 * usually changes the number.
 */
package options.loading

import options.data.OptionRowConfigPreferences
import options.data.TableColumnsPreferences

class SettingsFingerprint(
    private val rowsSettingsRepository: OptionRowConfigPreferences,
    private val columnSettingsRepository: TableColumnsPreferences,
) {
    fun fingerprint(): Int = rowsSettingsRepository.getRowConfig().hashCode() xor columnSettingsRepository.getColumnOrder().hashCode()
}
