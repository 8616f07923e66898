/*
 * Position attributes as strings; leverageText and pointValueText may be null, and pointValueRaw
 * sits beside pointValue.
 */
package app.position.state

data class PositionData(
    val leverage: String,
    val leverageText: String?,
    val pointValue: String,
    val pointValueRaw: String,
    val type: String,
    val pointValueText: String?,
    val date: String,
    val buySell: String
)
