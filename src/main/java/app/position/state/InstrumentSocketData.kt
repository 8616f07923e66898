package app.position.state

import androidx.annotation.ColorInt

/**
 * Live instrument values, with a flag for pre-market or after-market trading.
 */
data class InstrumentSocketData(
    val last: String,
    val value: String,
    @ColorInt val valueColor: Int,
    val isPremarketOrAftermarket: Boolean
)
