package app.brinetia.repository

import api.network.request.request
import app.monitoring.Result
import app.brinetia.api.BrineTiaApi
import com.quaterex.investing.feature.watchlist.idea.data.reqeust.BrineTiaRequest
import com.quaterex.investing.feature.watchlist.idea.data.response.BrineTiaResponse

/**
 * Fetches a watchlist idea.
 */
class BrineTiaRepository(
    private val api: BrineTiaApi,
) {

    /**
     * Fetches the watchlist idea for the given [userUuid].
     *
     * @return [Result] containing the [BrineTiaResponse].
     */
    suspend fun getBrineTia(userUuid: String): Result<BrineTiaResponse> {
        return request {
            // userUuid is sent unchanged inside a BrineTiaRequest body, not as a separate
            // parameter.
            val requestBody = BrineTiaRequest(id = userUuid)
            api.getBrineTia(requestBody)
        }
    }
}
