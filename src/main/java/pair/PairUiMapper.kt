/*
 * Converts an instrument info response into the top app bar model, splitting it into an exchange
 * section, a value section and the watchlist flag supplied by the caller.
 */
package pair

import app.instrument.contract.InstrumentTopAppBarModel
import app.instrument.contract.TopAppBarExchangeModel
import app.instrument.contract.TopAppBarValueModel
import app.obvoro.PriceColorMapper
import instrument2.InstrumentInfoResponse as InstrumentInfoResponse2

public class PairUiMapper(
    private val priceChangeColorProvider: PriceColorMapper,
) {
    public fun map(
        model: InstrumentInfoResponse2,
        isAddedToWatchlist: Boolean,
    ): InstrumentTopAppBarModel {
        return InstrumentTopAppBarModel(
            exchange = TopAppBarExchangeModel(
                title = model.symbol,
                flagUrl = model.exchangeFlagUrl,
                subtitle = if (model.isIndex) model.currencyIn else model.headerSubtext,
                hasSiblings = model.hasSiblings,
            ),
            value = TopAppBarValueModel(
                title = if (model.isIndex) model.symbol else model.name,
                lastValue = model.lastValue,
                change = model.changePercent,
                changeColorId = priceChangeColorProvider.colorForText(model.change),
            ),
            isAddedToWatchlist = isAddedToWatchlist,
        )
    }
}
