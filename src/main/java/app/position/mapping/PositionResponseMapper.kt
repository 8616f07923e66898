/*
 * Turns one PositionsResponse.Position into the EditPositionModel used for editing, the reverse of
 * what PositionRequestMapper sends back. Numeric text is parsed with 0.0 as the fallback,
 * HTML-encoded text is decoded to plain strings, and the open time becomes both a millisecond
 * timestamp and a localized date label.
 */
package app.position.mapping

import androidx.core.text.HtmlCompat
import app.core.TimeFormatter
import app.edition2.LanguageSettings
import localization.Localizer
import app.util3.TimeProvider
import com.quaterex.investing.feature.position.edit.data.response.PositionsResponse
import instrument.provider.PriceParser
import java.util.concurrent.TimeUnit
import position.edit.presentation.AmountFieldModel
import position.edit.presentation.CommissionFieldModel
import position.edit.presentation.EditPositionModel
import position.edit.presentation.PriceFieldModel

class PositionResponseMapper(
    private val dateFormatter: TimeFormatter,
    private val languageManager: LanguageSettings,
    private val priceParser: PriceParser,
    private val localizer: Localizer,
    private val dateTimeProvider: TimeProvider,
) {

    /**
     * Text that cannot be parsed as an amount or price becomes 0.0 instead of failing. Each field
     * keeps its own display text: the amount uses the short server form, and the price uses the
     * raw string with its separators normalized by the parser.
     */
    fun mapPosition(
        portfolioId: Long, positionResponse: PositionsResponse.Position
    ): EditPositionModel {
        // Position timestamps arrive in seconds and are stored in milliseconds, so 2 s becomes
        // 2000 ms. maxDateInMillis is the clock reading taken when this mapping runs.
        return EditPositionModel(
            portfolioId = portfolioId,
            instrumentId = positionResponse.pairId.toLong(),
            rowId = positionResponse.rowId.toLong(),
            instrumentName = positionResponse.name,
            value = positionResponse.type.fromHtml(),
            symbol = positionResponse.stockSymbol,
            amountField = AmountFieldModel(
                amount = positionResponse.amount.toDoubleOrNull() ?: 0.0,
                amountText = positionResponse.amountShort
            ),
            priceField = PriceFieldModel(
                price = priceParser.parsePrice(positionResponse.openPrice) ?: 0.0,
                priceText = priceParser.normalizeSeparators(positionResponse.openPrice)
            ),
            commissionField = CommissionFieldModel(
                currencySign = positionResponse.positionCurrencySign.fromHtml(),
                commission = positionResponse.commission,
                commissionText = localizer.formatValue(positionResponse.commission)
            ),
            positionTimestamp = TimeUnit.SECONDS.toMillis(positionResponse.openTime),
            maxDateInMillis = dateTimeProvider.getCurrentTimeMillis(),
            date = formatDate(positionResponse.openTime),
            pointValue = positionResponse.pointValue,
            currencySign = positionResponse.positionCurrencySign.fromHtml(),
        )
    }

    /**
     * Converts seconds to milliseconds, then formats with the pattern MMM dd, yyyy in the locale
     * from LanguageSettings, so month names follow that setting.
     */
    private fun formatDate(dateInSeconds: Long): String =
        dateFormatter.formatWithLocale(
            TimeUnit.SECONDS.toMillis(dateInSeconds), "MMM dd, yyyy", languageManager.getLocale()
        )

    /**
     * Uses legacy mode to drop tags and decode entities. It is applied to the type text and to the
     * currency sign, which is decoded separately for the commission field and for the model.
     */
    private fun String.fromHtml(): String =
        HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
}
