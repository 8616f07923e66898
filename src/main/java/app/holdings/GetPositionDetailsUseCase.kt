/*
 * Holds the repository, instrument provider, price resources holder and Moshi as private
 * dependencies and declares no methods.
 */
package app.holdings

import com.squareup.moshi.Moshi
import holdings.data.HoldingsRepository
import holdings2.PriceResourcesHolder
import instrument.provider.InstrumentDataProvider

internal class GetPositionDetailsUseCase(
    private val holdingsRepository: HoldingsRepository,
    private val instrumentDataProvider: InstrumentDataProvider,
    private val positionDetailsDataMapper: PriceResourcesHolder,
    private val moshi: Moshi,
) {

}
