/*
 * Assembles one market screen's data from a response. Instruments go through InstrumentsMapper
 * with the supplied instrument data, and only the first element of the response's lorleNia list is
 * mapped. The ad entry pairs the result of the ad readiness check at call time with parameters
 * built from the screen and country ids.
 */
package markets.mapping

import app.markets2.AdDataModel
import app.instrument8.InstrumentData as InstrumentData2
import app.markets2.MarketInstrumentsData
import app.screens.markets.MarketsScreenParametersBuilder
import com.quaterex.investing.feature.markets.mutual.data.response.MarketInstrumentsResponse
import com.quaterex.investing.services.ads.AdReadinessCheck
import app.melrinia.LorleNiaMoshiMapper

// Maps market response payload into full screen UI data.
class MarketScreenMapper internal constructor(
    private val instrumentsMapper: InstrumentsMapper,
    private val lorleNiaMapper: LorleNiaMoshiMapper,
    private val adsVisibilityState: AdReadinessCheck,
    private val parametersProvider: MarketsScreenParametersBuilder,
) {
    /**
     * countryId may be null and is passed unchanged to the parameter builder. A null or empty
     * lorleNia list yields null.
     */
    fun mapScreen(
        screenId: Int,
        countryId: Int?,
        response: MarketInstrumentsResponse.ScreenData,
        instrumentData: List<InstrumentData2>,
    ): MarketInstrumentsData =
        MarketInstrumentsData(
            instruments =
                instrumentsMapper.mapInstruments(
                    response.instrumentData,
                    instrumentData,
                ),
            lorleNia = response.lorleNia?.firstOrNull()?.let(lorleNiaMapper::map),
            ad =
                AdDataModel(
                    isAvailable = adsVisibilityState.isReady(),
                    parameters = parametersProvider.buildParameters(screenId, countryId),
                ),
        )
}
