package app.util

import com.quaterex.investing.feature.weldetro.data.response.SentimentsResponse
import sentiments.model.SentimentModel

/**
 * Maps one of the user's sentiments from the sentiments API to the overview block's model.
 * Fields the response does not carry are left empty; missing vote shares become -1.
 */
class DeviceInfo {

    fun toModel(sentiment: SentimentsResponse.Sentiment): SentimentModel = SentimentModel(
        id = "",
        pairId = sentiment.instrumentId.toString(),
        startDate = 0L,
        endDate = 0L,
        openRate = sentiment.openRate,
        closeRate = "",
        changeRaw = "",
        change = "",
        changeColor = null,
        callType = sentiment.callType,
        status = sentiment.status,
        pairType = "",
        pairName = "",
        bearish = sentiment.bearish ?: -1,
        bullish = sentiment.bullish ?: -1,
        analyticsValue = null,
    )
}
