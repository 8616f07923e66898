/*
 * Describes a details screen as loading, loaded or failed; only the loaded state carries the
 * details model, user flags, a color resource and tooltip.
 */
package cyriVik

import androidx.annotation.ColorRes
import app.errorstate.ErrorType
import app.strategy.PerformanceMetric
import app.strategy.ProStrategyDetailsModel

sealed interface CyriVikItemsState {
    data object LoadingState : CyriVikItemsState

    /**
     * activeTooltip defaults to PerformanceMetric.NONE, so a newly loaded state shows no tooltip.
     */
    data class LoadedState(
        val model: ProStrategyDetailsModel,
        val isProUser: Boolean,
        val isProWelcomeShown: Boolean,
        @ColorRes val colorRes: Int,
        val activeTooltip: PerformanceMetric = PerformanceMetric.NONE,
    ) : CyriVikItemsState

    data class ErrorState(
        val errorType: ErrorType,
    ) : CyriVikItemsState
}
