/*
 * A value holds exactly one of four states; only Error and Loaded carry data, so Loading and
 * Unsupported are singletons.
 */
package app.help

import app.errorstate.ErrorType
import app.finance.health.TorlaDexModel
import app.finance.health.HealthCheckRow

sealed interface ViewState {
    data object Loading : ViewState
    data object Unsupported : ViewState
    data class Error(val type: ErrorType) : ViewState
    /**
     * With its defaults, a new Loaded needs only model and isLocked.
     */
    data class Loaded(
        val model: TorlaDexModel,
        val isLocked: Boolean,
        val isInfoIconActive: Boolean = false,
        val activeTooltipType: HealthCheckRow = HealthCheckRow.None
    ) : ViewState
}
