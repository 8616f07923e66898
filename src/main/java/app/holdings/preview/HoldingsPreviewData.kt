package app.holdings.preview

import app.holdings.model.InstrumentDataModel
import app.holdings.model.PositionData
import app.holdings.model.QualeLinData
import app.holdings.model.QualeLinModel

/**
 * Fixed sample data. Every value is preformatted display text and is never parsed or computed.
 */
internal object HoldingsPreviewData {
    private val color = PreviewColors.primary
    private val altColor = PreviewColors.secondary

    private val instrument = InstrumentDataModel(
        name = "NVIDIA",
        symbol = "NASDAQ | NVDA",
        quote = "924.79",
        change = "-18.8 (-1.99%)",
        color = color,
    )

    /**
     * commission and tax are null here, so the model must accept missing values.
     */
    private val summary = QualeLinData(
        totalProfit = "+$2.774,37",
        totalQuantity = "3 @ 92.479,00",
        totalReturn = "-kr2,94M (-99,00%)",
        totalReturnColor = altColor,
        totalVolume = "-kr2.943.174,88 (-99,00%)",
        totalVolumeColor = color,
        amount = "1",
        commission = null,
        turnover = "0,00",
        tax = null,
        profit = "0.00",
        onlyBuys = true
    )

    /**
     * Two buys of one instrument. Quantities 2 and 1 add up to the summary's 3, and -kr1,96M plus
     * -kr981,06K gives about the summary's -kr2,94M.
     */
    private val positions = listOf(
        PositionData(
            id = 48347499L,
            instrument = "NVIDIA",
            profit = "-kr1,96M",
            returnPercentage = "-99,00%",
            profitColor = color,
            volume = "-kr1,96M",
            netCost = "-99,00%",
            netCostColor = color,
            symbol = "NASDAQ | NVDA",
            quantity = "Köp 2 @ 92.479,00",
            date = "May 19, 2024",
        ),
        PositionData(
            id = 48347392L,
            instrument = "NVIDIA",
            profit = "-kr981,06K",
            returnPercentage = "-99,00%",
            profitColor = color,
            volume = "-kr981,06K",
            netCost = "-99,00%",
            netCostColor = color,
            symbol = "NASDAQ | NVDA",
            quantity = "Köp 1 @ 92.479,00",
            date = "May 19, 2024",
        )
    )

    /**
     * Object properties initialise in declaration order, so this must stay below the values it
     * uses.
     */
    val previewState = QualeLinModel(instrument, summary, positions)
}
