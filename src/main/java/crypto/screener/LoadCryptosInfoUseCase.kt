/*
 * Loads crypto data for the given ids from the repository and maps it to Cryptocurrency models; a
 * failure is passed on with the repository's original error.
 */
package crypto.screener

import app.welbevio.repository.CryptosInfoRepository
import app.crypto.market.Cryptocurrency
import app.monitoring.Result
import crypto.mapping.CryptosDataMapper

class LoadCryptosInfoUseCase(
    private val cryptosInfoRepository: CryptosInfoRepository,
    private val responseMapper: CryptosDataMapper
) {
    /**
     * Empty or duplicate ids are handed to the repository unchanged, since this method applies no
     * checks of its own.
     */
    suspend fun load(ids: List<String>): Result<List<Cryptocurrency>> {
        return when (val response = cryptosInfoRepository.load(ids)) {
            is Result.Success -> {
                val resultData =
                    responseMapper.mapToCryptoModels(response.value.cryptoData)
                Result.Success(resultData)
            }
            is Result.Failure -> Result.Failure(response.error)
        }
    }
}
