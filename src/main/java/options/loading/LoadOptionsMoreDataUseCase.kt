/*
 * Loads another page of option rows beyond one edge of the table. The edge sets the sort order
 * sent to the repository: TOP asks for descending order and BOTTOM for ascending. Each request
 * asks for a fixed number of rows starting from the given strike, which may be null. The mapper
 * builds rows for that edge, and failures pass through unchanged.
 */
package options.loading

import app.dates.OptionChainMapper
import app.monitoring.Result
import app.options.EdgePosition
import app.options.IdentifiedRowModel
import app.sort.SortOrder
import options.data.OptionsRepository

internal class LoadOptionsMoreDataUseCase(
    private val dataRepository: OptionsRepository,
    private val responseMapper: OptionChainMapper,
) {
    suspend fun loadMoreOptions(
        instrumentId: Long,
        typeDataLoading: EdgePosition,
        strike: Double?,
    ): Result<List<IdentifiedRowModel>> =
        when (
            val response = dataRepository.loadInstrumentOptions(
                instrumentId = instrumentId,
                number = LOAD_MORE_OPTIONS_NUMBER_OF_ROWS,
                orderType = typeDataLoading.sortOrder(),
                strike = strike,
            )
        ) {
            is Result.Success ->
                Result.Success(
                    responseMapper.buildItems(
                        response = response.value.items,
                        typeDataLoading = typeDataLoading,
                    ),
                )
            is Result.Failure -> Result.Failure(response.error)
        }

    private fun EdgePosition.sortOrder(): SortOrder =
        when (this) {
            EdgePosition.TOP -> SortOrder.DESC
            EdgePosition.BOTTOM -> SortOrder.ASC
        }

    companion object {
        /**
         * Row count for every load-more request, independent of the saved row settings.
         */
        const val LOAD_MORE_OPTIONS_NUMBER_OF_ROWS = 20
    }
}
