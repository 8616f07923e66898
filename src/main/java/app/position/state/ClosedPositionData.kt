/*
 * Preformatted strings for a closed position, plus a P/L colour resource id.
 */
package app.position.state

import androidx.annotation.ColorRes

data class ClosedPositionData(
    val pl: String,
    @ColorRes val plColor: Int,
    val price: String,
    val date: String
)
