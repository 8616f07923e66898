/*
 * Builds an instrument info response from a pair's attributes and its header quote data.
 */
package pair

import com.quaterex.investing.feature.instrument.data.response.InstrumentPairsAttr
import com.quaterex.investing.feature.instrument.data.response.InstrumentPairsData
import instrument2.InstrumentInfoResponse as InstrumentInfoResponse2

public class InstrumentPairMapper {
    /**
     * Missing optional fields get defaults. currencyIn and headerSubtext become empty strings.
     * hasSiblings is true only for a non-empty dropdown list. isIndex is true only when the flag
     * is explicitly true, so null counts as false. The earnings alert is set only when the
     * attribute equals exactly "yes".
     */
    public fun mapPair(data: InstrumentPairsData, attr: InstrumentPairsAttr): InstrumentInfoResponse2 = InstrumentInfoResponse2(
        id = attr.pairId,
        symbol = attr.pairName,
        name = attr.pairSymbol,
        precision = attr.decimalPrecision,
        exchangeFlagUrl = attr.exchangeFlag,
        hasSiblings = !attr.siblingsDropdownMenu.isNullOrEmpty(),
        isIndex = attr.relatedIndexExists == true,
        currencyIn = attr.currencyIn ?: "",
        headerSubtext = attr.headerSubtext ?: "",
        lastValue = data.infoHeader.last,
        change = data.infoHeader.change,
        changePercent = data.infoHeader.changePercent,
        hasEarningsAlert = "yes" == attr.earningAlert,
    )
}
