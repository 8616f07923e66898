package watchlist4

import kotlinx.collections.immutable.ImmutableList
import app.monitoring.Result as AppResult
import app.brinetia.repository.InstrumentsRepository
import app.watchlist.mapping.WatchlistInstrumentMapper
import app.watchlist8.WatchlistMembership
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import watchlist2.InstrumentData as InstrumentData2

/**
 * Caso de uso para carregar os dados dos instrumentos e o status de presença deles na watchlist.
 *
 * Realiza a busca concorrente (Async) entre os dados dos instrumentos
 * ([InstrumentsRepository]) e o status de presença na watchlist ([WatchlistMembership]).
 *
 * @property isInstrumentsInWatchlistUseCase Regra de negócios para consulta da presença dos instrumentos na watchlist.
 * @property instrumentsRepository Repositório para consulta de informações de instrumentos.
 * @property mapper Mapeador que combina os instrumentos e o status de watchlist nos itens resultantes.
 */
class LoadInstrumentsUseCase(
    private val isInstrumentsInWatchlistUseCase: WatchlistMembership,
    private val instrumentsRepository: InstrumentsRepository,
    private val mapper: WatchlistInstrumentMapper
) {
    /**
     * Executa de forma concorrente a consulta de informações de instrumentos e o status de
     * presença na watchlist para um conjunto de [instrumentIds].
     *
     * Se alguma das consultas falhar, retorna a falha da primeira que falhou.
     *
     * @param instrumentIds Lista com os identificadores dos instrumentos que se deseja carregar.
     * @return `AppResult<ImmutableList<InstrumentData2>>` com os itens mapeados ou a falha ocorrida.
     */
    suspend fun load(instrumentIds: List<Long>): AppResult<ImmutableList<InstrumentData2>> =
        coroutineScope {

        // Both requests start before either is awaited, so they run at the same time; if one
        // throws, coroutineScope cancels the other.
        val instrumentsDeferred = async { instrumentsRepository.getInstruments(instrumentIds) }
        val watchlistDeferred = async { isInstrumentsInWatchlistUseCase.fetchMembershipStatus(instrumentIds) }

        // Awaiting the instruments first does not slow the other request; it only fixes which
        // failure is reported.
        val instruments = instrumentsDeferred.await()
        val watchlist = watchlistDeferred.await()

        // When both fail, only the instruments exception is returned. The else branch treats every
        // non-Failure result as Success, and the casts below depend on that.
        when {
            instruments is AppResult.Failure -> AppResult.Failure(instruments.error)
            watchlist is AppResult.Failure -> AppResult.Failure(watchlist.error)
            else -> AppResult.Success(
                mapper.toInstrumentItems(
                    instrumentsIds = instrumentIds,
                    instrumentsResponse = (instruments as AppResult.Success).value,
                    instrumentsInWatchlistMap = (watchlist as AppResult.Success).value
                )
            )
        }
    }
}
