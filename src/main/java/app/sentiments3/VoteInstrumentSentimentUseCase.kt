package app.sentiments3

import app.data.EventStore
import app.monitoring.Result
import app.util.DeviceInfo
import com.google.gson.JsonObject
import sentiments.model.SentimentModel

//todo check generic and abstraction this usecase is copy of the LoadInstrumentSentimentUseCase
class VoteInstrumentSentimentUseCase(
    private val repository: EventStore,
    private val mapper: DeviceInfo
) {
    private fun buildVoteRequest(
        instrumentId: Long,
        bearish: Boolean
    ): String {
        val requestBody = JsonObject().apply {
            addProperty("action", "add")
            // content_ID is sent as the decimal string of the id, not as a JSON number.
            addProperty("content_ID", "$instrumentId")
            // false always means bullish. There is no neutral vote.
            addProperty("type", if (bearish) "bearish" else "bullish")
            addProperty("category", "pairs")
        }
        return requestBody.toString()
    }
    
    suspend fun execute(instrumentId: Long, bearish: Boolean):
            Result<SentimentModel> {
        return when (val result = repository.send(buildVoteRequest(instrumentId, bearish))) {
            is Result.Success -> {
                // The model is read from the send response itself. first() throws if data is
                // empty.
                val data = result.value.data.first().screenData
                val pairVotes =
                    data.sentiments.firstOrNull {
                        // Matching is the same as in loading: the pair id must equal the id
                        // and the status must be "Open", so closed entries are ignored.
                        it.instrumentId == instrumentId
                                && it.status == "Open"
                    }
                if (pairVotes != null) {
                    val sentiment = mapper.toModel(pairVotes)
                    return Result.Success(sentiment)
                } else {
                    return Result.Failure(Exception("Sentiments is null"))
                }
            }
            
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
