package app.position.add

import androidx.core.text.HtmlCompat
import app.core.TimeFormatter
import app.edition2.LanguageSettings
import app.position.AddPositionModel
import app.position.AmountFieldModel
import app.position.CommissionFieldModel
import app.position.LeverageFieldModel
import app.position.LeverageItemModel
import app.position.PointValueField
import app.position.PositionType
import app.position.PriceFieldModel
import app.util3.TimeProvider
import com.quaterex.investing.feature.position.add.data.response.InstrumentResponse
import instrument.provider.PriceParser

internal class AddPositionModelFactory(
    private val dateFormatter: TimeFormatter,
    private val languageManager: LanguageSettings,
    private val priceParser: PriceParser,
    private val dateTimeProvider: TimeProvider,
) {
    /**
     * Formats the current time for the default position date, using the locale from the language
     * settings.
     */
    private fun currentDate(): String =
        dateFormatter.formatBestPattern(dateTimeProvider.getCurrentTimeMillis(), "MMM dd, yyyy", languageManager.getLocale())

    /**
     * Only the 1:1 entry passes true as its third argument, which matches the 1:1 leverage
     * preselected in buildAddPositionModel.
     */
    private fun leverageOptions(): List<LeverageItemModel> =
        listOf(
            LeverageItemModel(leverageValue = 1, leverageText = "1:1", true),
            LeverageItemModel(leverageValue = 10, leverageText = "1:10"),
            LeverageItemModel(leverageValue = 25, leverageText = "1:25"),
            LeverageItemModel(leverageValue = 50, leverageText = "1:50"),
            LeverageItemModel(leverageValue = 100, leverageText = "1:100"),
            LeverageItemModel(leverageValue = 200, leverageText = "1:200"),
            LeverageItemModel(leverageValue = 400, leverageText = "1:400"),
            LeverageItemModel(leverageValue = 500, leverageText = "1:500"),
            LeverageItemModel(leverageValue = 1000, leverageText = "1:1000"),
        )

    /**
     * Server strings such as the currency sign may contain HTML markup or entities, so they are
     * turned into plain text before display.
     */
    private fun String.fromHtml(): String =
        HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

    fun buildAddPositionModel(
        portfolioId: Long,
        data: InstrumentResponse.InstrumentScreenDataResponse,
    ): AddPositionModel {
        // Only the first entry of each list is used, and first() throws NoSuchElementException if
        // pairs_attr or pairs_data is empty.
        val attr = data.attr.first()
        val pair = data.data.first()
        // The new position starts as a buy with zero amount and commission, stamped with the
        // current time, which is also the latest date the picker allows. An unparseable price or
        // point value becomes 0, while the display fields keep the raw text. Point value is shown
        // only when the raw value is non-blank, and leverage only when the instrument type
        // is "Currency".
        return AddPositionModel(
            portfolioId,
            instrumentId = attr.id,
            instrumentName = attr.name,
            symbol = attr.symbol,
            amountField = AmountFieldModel(amount = 0.00, amountText = ""),
            priceField =
                PriceFieldModel(
                    price = priceParser.parsePrice(pair.last) ?: 0.00,
                    priceText = priceParser.normalizeSeparators(pair.last),
                ),
            commissionField =
                CommissionFieldModel(
                    currencySign = attr.currencySign.fromHtml(),
                    commission = 0.00,
                    commissionText = "0.0",
                ),
            leverageField =
                LeverageFieldModel(
                    isEnabled = attr.type == "Currency",
                    leverage = 1,
                    leverageText = "1:1",
                    leveragesSelectionsItems = leverageOptions(),
                ),
            positionTimestamp = dateTimeProvider.getCurrentTimeMillis(),
            maxDateInMillis = dateTimeProvider.getCurrentTimeMillis(),
            date = currentDate(),
            pointValueField =
                PointValueField(
                    isEnabled = attr.pointValue.isNotBlank(),
                    currencySign = attr.pointValueCurrency.fromHtml(),
                    pointValue = priceParser.parsePrice(attr.pointValue) ?: 0.0,
                    pointValueText = attr.pointValue,
                ),
            type = PositionType.BUY,
            currencySign = attr.currencySign.fromHtml(),
            exchangeName = attr.exchangeName,
        )
    }
}
