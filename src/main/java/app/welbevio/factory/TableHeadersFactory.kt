/*
 * Builds the screener table header items, one per entry of TableColumnLabels and in its order,
 * looking up each title by column id. The price column is the only special case: its title gets
 * the selected currency code appended and it is the only clickable header. Its icon is the value
 * paired with it in TableColumnLabels, and all other headers get null.
 */
package app.welbevio.factory

import app.welbevio.repository.CurrencyRepository
import app.resources.ids2.TableColumnIds
import app.screener.state.TableHeaderItem
import app.util3.CoroutineDispatchers
import common.experiments.StringResourceProvider
import kotlinx.coroutines.withContext

class TableHeadersFactory(
    private val metaDataHelper: StringResourceProvider,
    private val currencyRepository: CurrencyRepository,
    private val coroutineContextProvider: CoroutineDispatchers,
) {
    suspend fun createTableHeader(): List<TableHeaderItem> =
        withContext(coroutineContextProvider.unconfinedDispatcher) {
            // The code is read once before mapping, so the price header always uses a single
            // value.
            val selectedCurCode = currencyRepository.getSelectedCurrencyCode()
            // Example: if the price string is "Price" and the selected code is "USD", the price
            // title becomes "Price (USD)".
            TableColumnLabels.getLabels()
                .map { (tableColumnId, tableColumnValueId) ->
                    TableHeaderItem(
                        id = tableColumnId,
                        title =
                            if (tableColumnId == TableColumnIds.price) {
                                "${metaDataHelper.getStringById(tableColumnId)} ($selectedCurCode)"
                            } else {
                                metaDataHelper.getStringById(tableColumnId)
                            },
                        icon = tableColumnValueId,
                        isClickable = tableColumnId == TableColumnIds.price
                    )
                }
        }
}
