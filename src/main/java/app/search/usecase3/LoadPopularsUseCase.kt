/*
 * Supplies popular instruments, reusing a non-empty list the caller already holds, or else
 * fetching from the search repository and mapping the response.
 */
package app.search.usecase3

import app.monitoring.AppInfo
import app.monitoring.Result
import search.repository2.SearchRepository
import search6.InstrumentModel
import app.search7.InstrumentItemMapper

class LoadPopularsUseCase(
    private val repository: SearchRepository,
    private val appBuildData: AppInfo,
    private val mapper: InstrumentItemMapper
) {

    suspend fun load(populars: List<InstrumentModel>?): List<InstrumentModel> {

        // Store builds always get an empty list, checked before the cached list or any network
        // call.
        if (appBuildData.isPlayStoreBuild()) {
            return emptyList()
        }

        // A null or empty cached list falls through to a fresh fetch.
        populars?.let {
            if (it.isNotEmpty()) {
                return populars
            }
        }

        val response = repository.getPopulars()
        return if (response is Result.Success) {
            val list = response.value
            mapper.mapSearchInstruments(list)
        } else {
            emptyList()
        }

    }

}
