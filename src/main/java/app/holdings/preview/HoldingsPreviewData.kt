/*
 * Holds fixed sample data for a holdings preview. One instrument, one summary and two positions
 * are combined into previewState, a single QualeLinModel built once when the object is first
 * accessed. Colors are read from PreviewColors, so changing those recolors every sample below.
 */
package app.holdings.preview

import app.holdings.model.InstrumentDataModel
import app.holdings.model.PositionData
import app.holdings.model.QualeLinData
import app.holdings.model.QualeLinModel

internal object HoldingsPreviewData {
    /**
     * color marks the instrument change, the summary open P/L and both positions' P/L, while
     * altColor is used only for the summary daily P/L.
     */
    private val color = PreviewColors.primary
    private val altColor = PreviewColors.secondary

    private val instrument = InstrumentDataModel(
        name = "NVIDIA",
        exchange = "NASDAQ | NVDA",
        last = "924.79",
        change = "-18.8 (-1.99%)",
        changeColor = color,
    )

    /**
     * leverageText and pointValueText are null here, so the model must accept missing values.
     */
    private val summary = QualeLinData(
        marketValue = "+$2.774,37",
        amountAndAvgPrice = "3 @ 92.479,00",
        dailyPl = "-kr2,94M (-99,00%)",
        dailyPlColor = altColor,
        openPl = "-kr2.943.174,88 (-99,00%)",
        openPlColor = color,
        leverage = "1",
        leverageText = null,
        pointValue = "0,00",
        pointValueText = null,
        pointValueRaw = "0.00",
        isDaily = true
    )

    /**
     * The two lots of 2 and 1 at the same price add up to the summary's 3 @ 92.479,00.
     */
    private val positions = listOf(
        PositionData(
            id = 48347499L,
            name = "NVIDIA",
            dailyPl = "-kr1,96M",
            dailyPlPercent = "-99,00%",
            dailyPlColor = color,
            openPl = "-kr1,96M",
            openPlPercent = "-99,00%",
            openPlColor = color,
            exchange = "NASDAQ | NVDA",
            buySell = "Köp 2 @ 92.479,00",
            date = "May 19, 2024",
        ),
        PositionData(
            id = 48347392L,
            name = "NVIDIA",
            dailyPl = "-kr981,06K",
            dailyPlPercent = "-99,00%",
            dailyPlColor = color,
            openPl = "-kr981,06K",
            openPlPercent = "-99,00%",
            openPlColor = color,
            exchange = "NASDAQ | NVDA",
            buySell = "Köp 1 @ 92.479,00",
            date = "May 19, 2024",
        )
    )

    /**
     * Declared last because object properties initialize in order; placed above the others it
     * would receive null for them.
     */
    val previewState = QualeLinModel(instrument, summary, positions)
}
