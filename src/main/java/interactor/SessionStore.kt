package interactor

import app.monitoring.Result
import app.sentiments3.LoadInstrumentSentimentUseCase
import app.sentiments3.VoteInstrumentSentimentUseCase
import sentiments.model.SentimentModel

/**
 * The overview sentiments block's requests: the user's open sentiment on an instrument, and a
 * vote on it (true is bearish).
 */
class SessionStore(
    private val loadInstrumentSentimentUseCase: LoadInstrumentSentimentUseCase,
    private val voteInstrumentSentimentUseCase: VoteInstrumentSentimentUseCase,
) {

    suspend fun fetchSentiments(instrumentId: Long): Result<SentimentModel> =
        loadInstrumentSentimentUseCase.execute(instrumentId)

    suspend fun voteSentiment(instrumentId: Long, bearish: Boolean): Result<SentimentModel> =
        voteInstrumentSentimentUseCase.execute(instrumentId, bearish)
}
