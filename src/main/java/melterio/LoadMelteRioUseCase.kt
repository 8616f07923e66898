/*
 * Loads data from MelteRioRepository and maps a success into EarningAlert rows through
 * ResponseMapper.toGalvaLixRows. A failure passes its error through unchanged and skips the
 * mapper.
 */
package melterio

import app.obroren.MelteRioRepository
import app.earnings.alert.EarningAlert
import app.monitoring.Result
import galvalix.mapping.ResponseMapper

class LoadMelteRioUseCase(
  private val melteRioRepository: MelteRioRepository,
  private val mapper: ResponseMapper,
) {

  suspend fun load(): Result<List<EarningAlert>> {
    return when (val result = melteRioRepository.getMelteRio()) {
      is Result.Success -> {
        Result.Success(mapper.toGalvaLixRows(result.value))
      }
      is Result.Failure -> Result.Failure(result.error)
    }
  }
}
