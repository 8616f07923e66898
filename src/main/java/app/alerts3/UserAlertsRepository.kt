package app.alerts3

import alerts.AlertCounterData
import app.obroren.AlertsFeedRepository
import app.monitoring.Result
import com.google.gson.JsonObject

/**
 * Orchestrates user alerts feed retrieval.
 *
 * Responsibility: build request parameters and delegate to AlertsFeedRepository.
 */
class UserAlertsRepository(
    private val api: AlertsFeedRepository,
) {

    /** Builds the query and fetches from the API. */
    suspend fun fetchUserAlerts(lastTimeStamp: Long): Result<List<AlertCounterData>> {
        val params = buildFeedQuery(lastTimeStamp)
        return api.getAlertsFeedScreen(params)
    }

    /**
     * JSON query for the alerts feed endpoint.
     */
    private fun buildFeedQuery(lastTimeStamp: Long): String {
        val data = JsonObject()
        data.addProperty("action", "get_user_alerts_feed")
        // Keys are sent exactly as written, so renaming one changes the request body.
        data.addProperty("lastTimestemp", lastTimeStamp)
        // Sent as the string "true", not a JSON boolean.
        data.addProperty(
            "clearFeedCounter",
            "true"
        )
        // Compact JSON, e.g. lastTimeStamp 0 gives
        // {"action":"get_user_alerts_feed","lastTimestemp":0,"clearFeedCounter":"true"}.
        return data.toString()
    }
}
