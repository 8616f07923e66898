/*
 * Turns contract responses into immutable UI item models, copying each text field as is and adding
 * a background color chosen from the sign found in the change text.
 */
package contracts.mapper

import colors.PriceChangeColorResolver
import com.quaterex.investing.feature.instrument.tab.contracts.data.response.InstrumentContract
import instrument.state.ContractItemModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class ContractsMapper(
    private val priceResourcesProvider: PriceChangeColorResolver,
) {
    /**
     * A "+" anywhere wins over "-", so "+1.5" and any text holding both signs get the up color,
     * "-0.3" gets the down color, and "0.00" gets the default.
     */
    private fun InstrumentContract.changeColor(): Int = when {
        this.change.contains("+") -> priceResourcesProvider.getUpBackgroundColor()
        this.change.contains("-") -> priceResourcesProvider.getDownBackgroundColor()
        else -> priceResourcesProvider.getDefaultColor()
    }

    fun mapContracts(contracts: List<InstrumentContract>): ImmutableList<ContractItemModel> =
        contracts.map {
            ContractItemModel(
                month = it.month,
                last = it.last,
                volume = it.volume,
                change = it.change,
                open = it.open,
                high = it.high,
                low = it.low,
                time = it.time,
                changeColorId = it.changeColor(),
            )
        }.toImmutableList()
}
