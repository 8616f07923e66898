/*
 * Loads FennoTec pairs data from the API, wrapped in a Result.
 */
package app.fennotec

import app.monitoring.Result
import app.fennotec.api.FennoTecApi
import api.network.request.request
import com.quaterex.investing.feature.fennotec.data.response.FennoTecPairsDataResponse

class FennoTecRepository(
    private val api: FennoTecApi
) {

    suspend fun loadFennoTec(): Result<List<FennoTecPairsDataResponse>> =
        request {
            val response = api.getFennoTec()
            // first() throws if data is empty; later entries are ignored.
            response.data.first().screenData.pairsData
        }
}
