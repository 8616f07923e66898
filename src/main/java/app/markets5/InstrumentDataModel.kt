package app.markets5

import androidx.annotation.ColorRes

/**
 * Represents an individual instrument within the Markets screen.
 * Contains display-ready values.
 *
 * @param id The unique identifier of the instrument.
 * @param name The display name of the instrument.
 * @param last The last price.
 * @param change The price change value.
 * @param exchange The exchange where the instrument is traded.
 * @param volume The traded volume.
 * @param time The last updated time.
 * @param changeColorResId The color used to show the price change.
 * @param blinkColorResId The color used for UI blinking on update.
 */
data class InstrumentDataModel(
    val id: Long,
    val name: String,
    val last: String,
    @ColorRes val blinkColorResId: Int,
    val change: String,
    @ColorRes val changeColorResId: Int,
    val time: String,
    val exchange: String,
    val volume: String,
)
