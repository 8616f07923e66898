/*
 * Adapts ToggleListener to Compose: each toggle renders OverviewTips for the instrument, passing
 * the enabled flag as isProUser.
 */
package navigation2

import androidx.compose.runtime.Composable
import app.instrument6.ToggleListener
import app.position.ui.OverviewTips

internal class InstrumentScreen : ToggleListener {
    @Composable
    override fun onToggle(instrumentId: Long, enabled: Boolean) = OverviewTips(
        instrumentId = instrumentId,
        isProUser = enabled,
    )
}
