/*
 * Builds sentiment data for one instrument in two steps. The instrument is fetched first; only if
 * that succeeds and the user is logged in are sentiments fetched, and the mapper merges them in.
 * Only a failed instrument fetch fails the result; a failed sentiments fetch falls back to
 * instrument-only data.
 */
package app.sentiments.usecase

import app.monitoring.Result
import app.sentiment.SentimentsData
import app.sentiment.mapper.SentimentsMapper
import Ll.InstrumentRepository
import Ll.SentimentsRepository
import user.UserState
import com.quaterex.investing.feature.weldetro.data.response.InstrumentResponse

class LoadSentimentsUseCase(
    private val instrumentRepository: InstrumentRepository,
    private val sentimentsRepository: SentimentsRepository,
    private val mapper: SentimentsMapper,
    private val userState: UserState
) {
    suspend fun load(instrumentId: Long): Result<SentimentsData> =
        when (val result = instrumentRepository.getInstrument(instrumentId = instrumentId)) {
            is Result.Failure -> Result.Failure(error = result.error)
            is Result.Success -> loadSentiment(result.value)
        }

    /**
     * For logged-in users instrumentAttr must be non-empty, since first() throws on an empty list;
     * sentiments are requested with that entry's id, not the id given to load.
     */
    private suspend fun loadSentiment(data: InstrumentResponse.ScreenData): Result<SentimentsData> {
        if (!userState.isLoggedIn()) return Result.Success(mapper.createSentimentsData(data))

        return when (val result =
            sentimentsRepository.getSentiment(instrumentId = data.instrumentAttr.first().id)) {
            is Result.Failure -> Result.Success(mapper.createSentimentsData(data))
            is Result.Success -> Result.Success(
                mapper.createSentimentsData(
                    instrumentResponse = data,
                    sentimentsResponse = result.value
                )
            )
        }
    }
}
