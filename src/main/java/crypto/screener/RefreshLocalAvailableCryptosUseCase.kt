/*
 * Refreshes the local list of available cryptos by loading it remotely, removing duplicates
 * through the mapper, and then replacing local storage with the result, all on the main
 * dispatcher.
 */
package crypto.screener

import app.welbevio.repository.AvailableCryptosRepository
import app.welbevio.repository.LocalAvailableCryptosRepository
import app.monitoring.Result
import app.util3.CoroutineDispatchers
import crypto.mapping.UniqueCryptoMapper
import kotlinx.coroutines.withContext

class RefreshLocalAvailableCryptosUseCase(
    private val localAvailableCryptosRepository: LocalAvailableCryptosRepository,
    private val availableCryptoEntityMapper: UniqueCryptoMapper,
    private val availableCryptosRepository: AvailableCryptosRepository,
    private val coroutineContextProvider: CoroutineDispatchers
) {
    suspend fun refresh() {
        withContext(coroutineContextProvider.mainDispatcher) {
            val response = availableCryptosRepository.load()
            // Only a successful response clears local storage, so a failed load leaves the
            // previously saved list in place.
            if (response is Result.Success) {
                val availableCryptos =
                    availableCryptoEntityMapper.mapDistinct(response.value.cryptoData)
                localAvailableCryptosRepository.clearAndSave(availableCryptos)
            }
        }
    }
}
