/*
 * Builds a contract table model from contract responses: a header row of resolved terms, then one
 * row for each of the first three contracts. Each row's change cell carries a background color
 * picked from the sign in the change text. The other cells are built with only their text.
 */
package instrument.contracts4

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import colors.PriceChangeColorResolver
import app.content.TermResolver
import contracts.screen.ContractItemModel
import contracts.screen.ContractTableCellModel
import contracts.screen.ContractTableDataModel
import com.quaterex.investing.feature.instrument.overview.contracts.data.response.InstrumentContractResponse
import overview2.ContractsFilterKeys
import app.theme.ColorTokens

class InstrumentContractMapper(
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val termProvider: TermResolver
) {

    /**
     * "+" is tested first, so "+0.40" gets the up color and "-0.35" the down color. A string with
     * neither sign, such as "0.00", gets the default color.
     */
    private fun resolveChangeColor(change: String): Int = when {
        change.contains("+") -> priceResourcesProvider.upBackgroundColor
        change.contains("-") -> priceResourcesProvider.downBackgroundColor
        else -> priceResourcesProvider.defaultColor
    }

    fun mapContracts(response: List<InstrumentContractResponse>): ContractTableDataModel {
        // Keeps at most the first three responses. Fewer give fewer rows, and an empty list yields
        // a table with only the header row.
        val contractItems = response.take(3).map {
            ContractItemModel(
                month = it.month,
                last = it.last,
                change = it.change,
                volume = it.volume,
                changeColorId = resolveChangeColor(it.change)
            )
        }

        val headerColor = ColorTokens.SECONDARY_TEXT

        // The header order (month, last, change, volume) must match the cell order in each row
        // below, or columns misalign.
        val headerCells = persistentListOf(
            ContractTableCellModel(
                termProvider.resolve(ContractsFilterKeys.monthKey),
                headerColor
            ),
            ContractTableCellModel(
                termProvider.resolve(ContractsFilterKeys.lastKey),
                headerColor
            ),
            ContractTableCellModel(
                termProvider.resolve(ContractsFilterKeys.changeKey),
                headerColor
            ),
            ContractTableCellModel(
                termProvider.resolve(ContractsFilterKeys.volumeKey),
                headerColor
            ),
        )

        val rows = contractItems.map {
            persistentListOf(
                ContractTableCellModel(it.month),
                ContractTableCellModel(it.last),
                ContractTableCellModel(it.change, it.changeColorId),
                ContractTableCellModel(it.volume)
            )
        }

        // The header list is wrapped as the first element so it comes before the data rows in the
        // final table.
        return ContractTableDataModel((persistentListOf(headerCells) + rows).toImmutableList())
    }
}
