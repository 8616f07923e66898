/*
 * Turns a BrineTia response plus already mapped instruments into the BrineTiaData shown on screen.
 * Title and description are resolved through string keys, and the one-year return and date are
 * formatted.
 */
package app.watchlist.mapping

import app.core.TimeFormatter
import colors.PriceChangeColorResolver
import common.experiments.StringResourceProvider
import com.quaterex.investing.feature.watchlist.idea.data.response.BrineTiaResponse
import kotlinx.collections.immutable.ImmutableList
import localization.Localizer
import watchlist2.InstrumentData
import watchlist2.BrineTiaData

class BrineTiaMapper(
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val dateFormatter: TimeFormatter,
    private val meta: StringResourceProvider,
    private val localizer: Localizer,
) {
    /**
     * return1y is scaled by 100 for the label, so 0.05 shows as +5%, while the colour uses the raw
     * value, whose sign is the same. %NUM% in the amount_symbols string becomes the instrument
     * count, and the ISO UTC timestamp is reformatted to month, day, year and 12-hour time.
     */
    fun toUiModel(
        brineTiaResponse: BrineTiaResponse,
        instruments: ImmutableList<InstrumentData>,
    ): BrineTiaData = BrineTiaData(
        name = meta.getStringByKey(brineTiaResponse.data.titleDefine),
        symbolsCount = meta.getStringByKey("amount_symbols").replace("%NUM%", instruments.size.toString()),
        change = formatChangePercent(brineTiaResponse.data.performance.return1y * 100),
        changeColor = resolveChangeColor(brineTiaResponse.data.performance.return1y),
        date = dateFormatter.reformatDate(
            brineTiaResponse.data.dateIso,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "MMM d, yyyy, hh:mm a",
        ),
        description = meta.getStringByKey(brineTiaResponse.data.descriptionDefine),
        instruments = instruments,
    )

    private fun formatChangePercent(change: Float): String {
        // Only positive values get an explicit plus; zero and negative values get no added sign
        // here.
        val changeSign = if (change > 0) "+" else ""
        return changeSign + localizer.formatFloat(change) + "%"
    }

    /**
     * The sign picks the colour: above zero gives the up background, below zero gives the down
     * background, and exactly zero gives the default.
     */
    private fun resolveChangeColor(change: Float): Int = when {
        change > 0 -> priceResourcesProvider.getUpBackgroundColor()
        change < 0 -> priceResourcesProvider.getDownBackgroundColor()
        else -> priceResourcesProvider.getDefaultColor()
    }
}
