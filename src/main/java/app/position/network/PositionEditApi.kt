package app.position.network

import com.quaterex.investing.feature.position.edit.data.response.EditPositionResponse
import com.quaterex.investing.feature.position.edit.data.response.PositionsResponse
import u10.f_2
import u10.t_2

/** Position edit endpoints (same `portfolio_api.php?data={json}` route): fetch positions, and submit edits. */
interface PositionEditApi {

    /**
     * Both calls share this path and parameter, so only the `data` string separates fetching from
     * editing. Results may be null.
     */
    @f_2("/portfolio_api.php")
    suspend fun getPositions(
        @t_2("data") data: String,
    ): PositionsResponse?

    @f_2("/portfolio_api.php")
    suspend fun editPosition(
        @t_2("data") data: String,
    ): EditPositionResponse?

}
