package app.position.norvario

import app.errorstate.ErrorType
import app.norvario.ProTipModel

/**
 * State of the pro-tips carousel; Unsupported when the instrument has no tips.
 */
internal sealed interface NorvaRioResult {
    data object Loading : NorvaRioResult
    data object Unsupported : NorvaRioResult

    data class Success(
        val overviewNorvaRio: OverviewNorvaRio,
        val isProUser: Boolean,
        val symbol: String,
        val openedItem: ProTipModel? = null,
    ) : NorvaRioResult

    data class Error(val type: ErrorType) : NorvaRioResult
}
