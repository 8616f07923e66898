/*
 * Sends the bearish or bullish choice held in a SentimentsData. On success it returns that data
 * with the vote response applied by the mapper; on failure it passes the error through.
 */
package app.sentiments.usecase

import app.monitoring.Result
import app.sentiment.SentimentsData
import app.sentiment.mapper.SentimentsMapper
import Ll.SentimentsRepository

class VoteSentimentUseCase(
    private val repository: SentimentsRepository,
    private val mapper: SentimentsMapper
) {
    suspend fun vote(data: SentimentsData): Result<SentimentsData> =
        when (val result = repository.vote(
            instrumentId = data.instrumentId,
            isBearish = data.isVotingBear
        )) {
            is Result.Failure -> Result.Failure(error = result.error)
            is Result.Success -> Result.Success(
                mapper.applySentiments(data, result.value)
            )
        }
}
