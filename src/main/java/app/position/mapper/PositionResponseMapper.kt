/*
 * Builds the close-position form model from one position in a positions response, filling the
 * amount, price and commission fields with numbers and their display text. Amount and price
 * strings are parsed with a 0.0 fallback, the type goes through a term lookup, and the currency
 * sign has its HTML turned into plain text. The close time, the latest allowed date and the
 * formatted close date all come from the current clock. The result is the same model type that
 * ClosePositionRequestMapper reads.
 */
package app.position.mapper

import androidx.core.text.HtmlCompat
import app.closeposition2.AmountFieldModel
import app.closeposition2.ClosePositionModel
import app.closeposition2.CommissionFieldModel
import app.closeposition2.PriceFieldModel
import app.content.Term
import app.content.TermResolver
import app.core.TimeFormatter
import app.edition2.LanguageSettings
import localization.Localizer
import app.util3.TimeProvider
import com.quaterex.investing.feature.position.close.data.response.PositionsResponse
import instrument.provider.PriceParser

class PositionResponseMapper(
    private val dateFormatter: TimeFormatter,
    private val languageManager: LanguageSettings,
    private val priceParser: PriceParser,
    private val localizer: Localizer,
    private val termProvider: TermResolver,
    private val dateTimeProvider: TimeProvider
) {
    /**
     * Formats the current clock time, not any position time, as abbreviated month, two-digit day
     * and four-digit year in the user's locale.
     */
    private fun formatCurrentDate(): String {
        return dateFormatter.formatBestPattern(
            timestampMillis = dateTimeProvider.getCurrentTimeMillis(),
            pattern = "MMM dd, yyyy",
            locale = languageManager.getLocale()
        )
    }

    /**
     * Turns HTML in the currency sign into plain text, so an entity such as &amp; becomes &.
     */
    private fun parseHtml(text: String): String =
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

    /**
     * portfolioId does not come from the response position; the caller supplies it so that the
     * model carries it to the request.
     */
    fun mapPositionResponse(
        portfolioId: Long,
        positionResponse: PositionsResponse.Position
    ): ClosePositionModel {
        // getCurrentTimeMillis is read separately for closeTimestamp, maxDateInMillis and the
        // formatted date, so the three can differ by the time between calls. An unparseable amount
        // gives 0.0 for both amountLimit and the amount field. operation keeps the raw type
        // lowercased, while type holds the resolved term.
        return ClosePositionModel(
            portfolioId = portfolioId,
            instrumentId = positionResponse.pairId.toLong(),
            rowId = positionResponse.rowId.toLong(),
            type = termProvider.resolve(Term(positionResponse.type)),
            openPrice = positionResponse.openPrice,
            amountLimit = positionResponse.amount.toDoubleOrNull() ?: 0.0,
            instrumentName = positionResponse.name,
            exchangeName = positionResponse.exchangeName,
            symbol = positionResponse.stockSymbol,
            amountField = AmountFieldModel(
                amount = positionResponse.amount.toDoubleOrNull() ?: 0.0,
                amountText = positionResponse.amountShort,
            ),
            priceField = PriceFieldModel(
                price = priceParser.parsePrice(positionResponse.last) ?: 0.0,
                priceText = priceParser.normalizeSeparators(positionResponse.last)
            ),
            commissionField = CommissionFieldModel(
                currencySign = parseHtml(positionResponse.positionCurrencySign),
                commission = positionResponse.commission,
                commissionText = localizer.formatValue(positionResponse.commission),
            ),
            closeTimestamp = dateTimeProvider.getCurrentTimeMillis(),
            maxDateInMillis = dateTimeProvider.getCurrentTimeMillis(),
            closeDateFormatted = formatCurrentDate(),
            pointValue = positionResponse.pointValue,
            currencySign = parseHtml(positionResponse.positionCurrencySign),
            leverage = positionResponse.leverage,
            operation = positionResponse.type.lowercase(),
        )
    }
}
