package holdings2

import androidx.core.text.HtmlCompat
import com.quaterex.investing.holdings.data.response.HoldingsDataItemResponse
import app.edition2.LanguageSettings
import model.HoldingsItemModel

class LegacyModelMapper(
    private val languageManager: LanguageSettings,
) {
    /**
     * The P/L strings are built as "value (percent)", e.g. "12.5 (1.2%)", then parsed as compact
     * HTML so entities and tags in the values become plain text.
     */
    fun mapLegacyModel(item: HoldingsDataItemResponse): HoldingsItemModel.Legacy {
        // leverage is the bare number with no "1:" prefix, unlike the leverage row. A null
        // short market value becomes an empty string rather than the text "null".
        return HoldingsItemModel.Legacy(
            rowId = item.rowId,
            type = item.type,
            isCurrency = item.isCurrency,
            leverage = item.leverage.toString(),
            pointValue = item.pointValue,
            pointValueRaw = item.pointValueRaw,
            openColor = item.openPLColor,
            dailyColor = item.positionDailyPLColor,
            dailyText = HtmlCompat.fromHtml(
                "${item.positionDailyPL} (${item.positionDailyPLPerc})",
                HtmlCompat.FROM_HTML_MODE_COMPACT
            ).toString(),
            openText = HtmlCompat.fromHtml(
                "${item.openPL} (${item.openPLPerc})",
                HtmlCompat.FROM_HTML_MODE_COMPACT
            ).toString(),
            marketText = HtmlCompat.fromHtml(
                "${item.positionMarketValueShort ?: ""}",
                HtmlCompat.FROM_HTML_MODE_COMPACT
            ).toString(),
            // The order of amount and price depends on the language settings
            average = if (languageManager.isRtlEdition()) "${item.avgPrice} @ ${item.amountShort}" else
                "${item.amountShort} @ ${item.avgPrice}",
            numberOfPositions = item.numberOfPositions,
            positionId = item.positionId,
            openPrice = item.openPrice,
            openTime = item.openTime,
            amount = item.amount,
            commission = item.commission,
            currencySign = item.positionCurrencySign,
        )
    }
}
