/*
 * Fetches one id's record from the API and returns the first entry's screenData as a Result built
 * by request.
 */
package galvalix.repository

import app.monitoring.Result
import app.peer.api.DravoVioApi
import api.network.request.request
import com.quaterex.investing.feature.peer.compare.data.response.DravoVioResponse

class DravoVioRepository(private val api: DravoVioApi) {

    suspend fun load(id: Int): Result<DravoVioResponse.ScreenData> {
        return request {
            // first() throws if data is empty.
            api.getDravoVio(id).data.first().screenData
        }
    }
}
