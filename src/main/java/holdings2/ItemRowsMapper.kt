/*
 * Builds the optional extra detail rows for one holdings item. These are a closed-positions row, a
 * leverage row and a point-value row. Each builder returns null when its row does not apply, and
 * mapItemRows drops those nulls while keeping that fixed order, so an item can end up with zero to
 * three rows.
 */
package holdings2

import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.ImmutableList
import com.quaterex.investing.holdings.data.response.HoldingsDataItemResponse
import app.core.TimeFormatter
import app.edition2.LanguageSettings
import model.HoldingsItemModel
import common.experiments.StringResourceProvider
import java.util.concurrent.TimeUnit

class ItemRowsMapper(
    private val metadata: StringResourceProvider,
    private val dateFormatter: TimeFormatter,
    private val languageManager: LanguageSettings,
) {
    fun mapItemRows(item: HoldingsDataItemResponse): ImmutableList<HoldingsItemModel.RowModel> {
        return listOf(
            closedPositionsRow(item),
            leverageRow(item),
            pointValueRow(item)
        ).mapNotNull { it }.toImmutableList()
    }

    private fun closedPositionsRow(item: HoldingsDataItemResponse) : HoldingsItemModel.RowModel? {
        // The title exists only when a close price is present. For example, amount "10" and close
        // price "150.2" give the localized "closed positions" text followed by "10 @ 150.2".
        val closedPositionsInfo = item.closePrice?.let { currentAmountShort ->
            "${metadata.getStringByKey("closed_positions")} ${item.amountShort} @ $currentAmountShort"
        }
        // The close date is read as seconds since the epoch and converted to milliseconds before
        // it is formatted as a date without time.
        val date = item.closeDate?.toLong()
            ?.let {
                dateFormatter.formatWithLocale(
                    milliseconds = TimeUnit.SECONDS.toMillis(it),
                    pattern = "MMM dd, yyyy",
                    locale = languageManager.getLocale()
                )
            }

        // The row is kept when either the title or the date exists, so one of its two fields may
        // still be null.
        return if (closedPositionsInfo != null || date != null){
            HoldingsItemModel.RowModel(title = closedPositionsInfo, value = date)
        } else {
            null
        }
    }

    private fun leverageRow(item: HoldingsDataItemResponse) : HoldingsItemModel.RowModel? =
        item.takeIf { it.isCurrency }?.let {
            HoldingsItemModel.RowModel(
                title = metadata.getStringByKey("Leverage"),
                value = "1:${it.leverage}"
            )
        }

    private fun pointValueRow(item: HoldingsDataItemResponse) : HoldingsItemModel.RowModel? {
        val pointValue = item.pointValue
        // The row is hidden when the point value is blank, zero in either decimal-separator form
        // ("0.00" or "0,00"), or the item is a currency. Otherwise the raw string is shown
        // unchanged.
        return when {
            pointValue.isNullOrBlank() -> null
            pointValue == "0.00" || pointValue == "0,00" -> null
            item.isCurrency -> null
            else -> {
                HoldingsItemModel.RowModel(
                title = metadata.getStringByKey("point_value"),
                value = pointValue
                )
            }
        }
    }
}
