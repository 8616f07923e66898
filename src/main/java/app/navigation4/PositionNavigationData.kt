/*
 * Carries the data for position and position-detail navigation as one immutable value; only
 * viewType, name, portfolioId and instrumentId must be set, and all other fields may be null.
 */
package app.navigation4

internal data class PositionNavigationData(
    val viewType: ViewType,
    val rowId: String?,
    val name: String,
    val portfolioId: Long,
    val instrumentId: Long,
    val type: String?,
    val isCurrency: Boolean?,
    val leverage: String?,
    val pointValue: String?,
    val pointValueRaw: String?,
    val openColor: String?,
    val dailyColor: String?,
    val dailyText: String?,
    val openText: String?,
    val marketText: String?,
    val average: String?,
    val numberOfPositions: Int?,
    val positionId: String?,
    val openPrice: String?,
    val openTime: Long?,
    val amount: Double?,
    val commission: Double?,
    val currencySign: String?
)
