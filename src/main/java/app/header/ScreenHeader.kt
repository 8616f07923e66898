package app.header

import com.quaterex.investing_base.model.ScreenType

/**
 * A screen's label and its screen id; the id defaults to the crypto app's analysis screen.
 */
data class ScreenHeader(
    val label: String,
    val screenId: Int = ScreenType.CRYPTOCURRENCY_ANALYSIS.screenId,
)
