/*
 * Builds the navigation payload that opens a holding's position screen. It takes a
 * HoldingsItemModel, a portfolio id and the chosen view. The view choice is first translated into
 * a ViewType. The rest of the payload is then copied field by field, mostly from the item's legacy
 * data.
 */
package app.portfolio.request

import app.navigation4.PositionNavigationData
import app.navigation4.ViewType
import app.portfolio.model.PositionStatus
import model.HoldingsItemModel

internal fun HoldingsItemModel.toRequest(
    portfolioId: Long,
    viewOption: PositionStatus
): PositionNavigationData {
    // This when is an expression with no else branch, so it must cover every PositionStatus. A new
    // status will not compile here until it is mapped. CLOSED maps to ViewType.CLOSE.
    val viewType = when (viewOption) {
        PositionStatus.SUMMARY -> ViewType.SUMMARY
        PositionStatus.OPEN -> ViewType.OPEN
        PositionStatus.CLOSED -> ViewType.CLOSE
    }
    // Only the title, the instrument id and portfolioId are always set.
    // Every field read from legacy is null when legacy is null.
    return PositionNavigationData(
        viewType = viewType,
        rowId = this.legacy?.rowId,
        name = this.instrumentTitle,
        portfolioId = portfolioId,
        instrumentId = this.instrumentId,
        type = this.legacy?.type,
        isCurrency = this.legacy?.isCurrency,
        leverage = this.legacy?.leverage,
        pointValue = this.legacy?.pointValue,
        pointValueRaw = this.legacy?.pointValueRaw,
        openColor = this.legacy?.openColor,
        dailyColor = this.legacy?.dailyColor,
        dailyText = this.legacy?.dailyText,
        openText = this.legacy?.openText,
        marketText = this.legacy?.marketText,
        average = this.legacy?.average,
        numberOfPositions = this.legacy?.numberOfPositions,
        positionId = this.legacy?.positionId,
        openPrice = this.legacy?.openPrice,
        openTime = this.legacy?.openTime,
        amount = this.legacy?.amount,
        commission = this.legacy?.commission,
        currencySign = this.legacy?.currencySign,
    )
}
