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
        dateFormatter.formatBestPattern(dateTimeProvider.currentTimeMillis, "MMM dd, yyyy", languageManager.locale)

    /**
     * Only the 1:1 entry passes true as its third argument, which matches the 1:1 leverage
     * preselected in buildAddPositionModel.
     */
    private fun leverageOptions(): List<LeverageItemModel> =
        listOf(
            LeverageItemModel(amount = 1, displayText = "1:1", true),
            LeverageItemModel(amount = 10, displayText = "1:10"),
            LeverageItemModel(amount = 25, displayText = "1:25"),
            LeverageItemModel(amount = 50, displayText = "1:50"),
            LeverageItemModel(amount = 100, displayText = "1:100"),
            LeverageItemModel(amount = 200, displayText = "1:200"),
            LeverageItemModel(amount = 400, displayText = "1:400"),
            LeverageItemModel(amount = 500, displayText = "1:500"),
            LeverageItemModel(amount = 1000, displayText = "1:1000"),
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
        // pairsAttr or pairsData is empty.
        val attr = data.pairsAttr.first()
        val pair = data.pairsData.first()
        // The new position starts as a buy with zero amount and commission, stamped with the
        // current time, which is also the latest date the picker allows. An unparseable price or
        // point value becomes 0, while the display fields keep the raw text. Point value is shown
        // only when the raw value is non-blank, and leverage only when instrumentType is
        // "Currency".
        return AddPositionModel(
            portfolioId,
            instrumentId = attr.pairId,
            title = attr.pairName,
            subTitle = attr.pairSymbol,
            amountField = AmountFieldModel(amount = 0.00, errorMessage = ""),
            priceField =
                PriceFieldModel(
                    price = priceParser.parsePrice(pair.last) ?: 0.00,
                    displayPrice = priceParser.normalizeSeparators(pair.last),
                ),
            commissionField =
                CommissionFieldModel(
                    label = attr.currencySign.fromHtml(),
                    commission = 0.00,
                    displayCommission = "0.0",
                ),
            leverageField =
                LeverageFieldModel(
                    isVisible = attr.instrumentType == "Currency",
                    selectedLeverageIndexAmount = 1,
                    selectedLeverageDisplayText = "1:1",
                    leverageOptions = leverageOptions(),
                ),
            positionTimestamp = dateTimeProvider.currentTimeMillis,
            maxDatePickerMillis = dateTimeProvider.currentTimeMillis,
            positionDate = currentDate(),
            pointValueField =
                PointValueField(
                    isVisible = attr.pointValue.isNotBlank(),
                    label = attr.pointValueCurrency.fromHtml(),
                    pointValue = priceParser.parsePrice(attr.pointValue) ?: 0.0,
                    displayPointValue = attr.pointValue,
                ),
            type = PositionType.BUY,
            currencySign = attr.currencySign.fromHtml(),
            exchangeName = attr.exchangeName,
        )
    }
}
