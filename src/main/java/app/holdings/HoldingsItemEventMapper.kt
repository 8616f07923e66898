/*
 * Applies a live quote event to a holdings item by rewriting only the price, change text and
 * change colour of its premarket model.
 */
package app.holdings

import app.livedata.QuoteLiveData
import localization.Localizer
import holdings2.PriceDirectionColorMapper
import model.HoldingsItemModel

class HoldingsItemEventMapper(
    private val colorResourceMapper: PriceDirectionColorMapper,
    private val localizer: Localizer
) {
    /**
     * Returns a copy with all other fields kept. If premarketModel is null the result stays null,
     * so the event leaves the item as it was. For example, changeValue 1.5 and
     * changePercentFormatted "+2%" give the change text "1.5 (+2%)".
     */
    fun applyEvent(item: HoldingsItemModel, event: QuoteLiveData): HoldingsItemModel {

        // 1. Update Premarket if it exists
        val updatedPremarket = item.premarketModel?.copy(
            price = localizer.formatValue(event.lastValue, item.precision),
            change = "${event.changeValue} (${event.changePercentFormatted})",
            changeColorRes = colorResourceMapper.colorForValue(event.changeValue)
        )

        // 2. Replace the premarket model
        return item.copy(
            premarketModel = updatedPremarket
        )
    }
}
