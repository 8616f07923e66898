package app.portfolio.request

import app.navigation4.PositionNavigationData
import app.navigation4.ViewType
import app.portfolio.model.PositionStatus
import model.HoldingsItemModel

internal fun HoldingsItemModel.toRequest(
    portfolioId: Long,
    viewOption: PositionStatus
): PositionNavigationData {
    // This when is exhaustive over PositionStatus, so a new status will not compile until it is
    // mapped here. CLOSED maps to ViewType.CLOSE.
    val viewType = when (viewOption) {
        PositionStatus.SUMMARY -> ViewType.SUMMARY
        PositionStatus.OPEN -> ViewType.OPEN
        PositionStatus.CLOSED -> ViewType.CLOSE
    }
    // Only the title, the instrument id and compoundId (taken from portfolioId) are always set.
    // Every field read from legacy is null when legacy is null.
    return PositionNavigationData(
        viewOption = viewType,
        rowId = this.legacy?.rowId,
        instrumentTitle = this.instrumentTitle,
        compoundId = portfolioId,
        instrumentPrimaryId = this.instrumentId,
        type = this.legacy?.type,
        isCurrency = this.legacy?.isCurrency,
        leverage = this.legacy?.leverage,
        pointValue = this.legacy?.pointValue,
        pointValueString = this.legacy?.pointValueRaw,
        openColor = this.legacy?.openColor,
        dailyChangeColor = this.legacy?.dailyColor,
        dailyChangeText = this.legacy?.dailyText,
        currGain = this.legacy?.openText,
        marketValue = this.legacy?.marketText,
        openPriceString = this.legacy?.average,
        numberOfShares = this.legacy?.numberOfPositions,
        appTitle = this.legacy?.positionId,
        price = this.legacy?.openPrice,
        time = this.legacy?.openTime,
        amount = this.legacy?.amount,
        closeFee = this.legacy?.commission,
        sign = this.legacy?.currencySign,
    )
}
