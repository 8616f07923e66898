/*
 * Packs instrument and earnings-alert context into a Bundle under fixed string keys for the alert
 * screen.
 */
package app.instrument.navigation3

import android.os.Bundle

class AlertArgsFactory {

    fun buildArguments(
        instrumentId: Long,
        hasEarningsAlert: Boolean,
        isOnEarningTab: Boolean,
        selectedScreenId: Int,
    ): Bundle {
        return Bundle().apply {
            putLong("item_id", instrumentId)
            putBoolean("ALERTS_IS_EARNINGS", hasEarningsAlert)
            // This value and the next are constant and do not depend on any parameter.
            putInt("INTENT_FROM_WHERE", 0)
            putBoolean("fromAlertCenter", false)
            putBoolean("INTENT_INSTRUMENT_IS_ON_EARNING_PAGE", isOnEarningTab)
            putInt("ALERTS_FROM_SCREEN_ID", selectedScreenId)
        }
    }
}
