/*
 * Fetches the user's sentiments from the event store with a fixed request and picks the open entry
 * for one instrument, converting it to a SentimentModel. Failures from the store are passed
 * through unchanged.
 */
package app.sentiments3

import app.data.EventStore
import app.monitoring.Result
import app.util.DeviceInfo
import com.google.gson.JsonObject
import sentiments.model.SentimentModel

//todo check generic and abstraction this usecase is copy of the voteUseCase
class LoadInstrumentSentimentUseCase(
    private val repository: EventStore,
    private val mapper: DeviceInfo
) {
    /**
     * The body has only an action property and no instrument id, so the filtering by instrument
     * happens on the response.
     */
    private fun buildSentimentsRequest(): String {
        val requestBody = JsonObject()
        requestBody.addProperty("action", "get_user_sentiments")
        return requestBody.toString()
    }
    
    suspend fun execute(instrumentId: Long):
            Result<SentimentModel> {

        return when (val result = repository.fetch(buildSentimentsRequest())) {
            is Result.Success -> {
                // first() throws if the response data list is empty, and only the first element's
                // screen data is read.
                val resData = result.value.data.first()
                val data = resData.screenData
                val pairVotes =
                    data.sentiments.firstOrNull {
                        // Only the first open entry for this instrument is used.
                        it.instrumentId == instrumentId && it.status == "Open"
                    }
                if (pairVotes != null) {
                    val sentiment = mapper.toModel(pairVotes)
                    return Result.Success(sentiment)
                } else {
                    // A missing entry for the id, or one whose status is not "Open", becomes a
                    // Failure instead of a null model.
                    return Result.Failure(Exception("Sentiments is null"))
                }
            }
            
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
