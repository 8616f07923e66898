package pair

import app.instrument.contract.InstrumentTopAppBarModel
import app.instrument.contract.TopAppBarExchangeModel
import app.instrument.contract.TopAppBarValueModel
import app.obvoro.PriceColorMapper
import instrument2.InstrumentInfoResponse2

public class PairUiMapper(
    private val priceChangeColorProvider: PriceColorMapper,
) {
    public fun map(
        model: InstrumentInfoResponse2,
        isAddedToWatchlist: Boolean,
    ): InstrumentTopAppBarModel {
        // Indexes show `currencyIn` and `symbol`. Other instruments show `headerSubtext` and
        // `name`.
        return InstrumentTopAppBarModel(
            exchange = TopAppBarExchangeModel(
                name = model.symbol,
                flag = model.flagUrl,
                currency = if (model.isIndex) model.currencyIn else model.headerSubtext,
                hasMenu = model.hasSiblings,
            ),
            value = TopAppBarValueModel(
                symbol = if (model.isIndex) model.symbol else model.name,
                price = model.lastValue,
                change = model.changePercent,
                priceColor = priceChangeColorProvider.colorForText(model.change),
            ),
            isAddedToWatchlist = isAddedToWatchlist,
        )
    }
}
